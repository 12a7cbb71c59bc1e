/*
 * Stands in for the gallery in tests. Any query returns a one-row cursor whose only value is the
 * URI's path, and the other operations do nothing.
 */
package com.velvebex.twincamera;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * The gallery for the tests: content://picked/PATH answers PATH as the picture's file.
 */
public class PickedPictures extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The caller's projection names the single column; a projection of any other length makes
        // addRow throw.
        MatrixCursor cursor = new MatrixCursor(projection);
        cursor.addRow(new Object[]{uri.getPath()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Every URI reports image/jpeg, including ones that name no file.
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The provider is read-only: nothing is stored, and nothing is deleted or updated.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
