/*
 * Supplies the album grid with one image view per saved file. Each picture is decoded again at
 * reduced size every time a cell is requested, with no cache between calls.
 */
package com.velvebex.twincamera;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.io.File;

/**
 * A thumbnail of each saved picture for the album's grid.
 */
class AlbumAdapter extends ArrayAdapter<File> {

    /**
     * Resource id 0 is passed because getView inflates album_item itself and never uses
     * ArrayAdapter's default layout.
     */
    AlbumAdapter(Context context, File[] pictures) {
        super(context, 0, pictures);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as is, and only a missing one is inflated; the cast holds only
        // while album_item's root is an ImageView.
        ImageView imageView = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.album_item, parent, false));
        // An eighth of each side is plenty for a thumbnail.
        BitmapFactory.Options options = new BitmapFactory.Options();
        // For example, a 4000 by 3000 photo decodes to 500 by 375, which is one sixty-fourth of
        // the pixels.
        options.inSampleSize = 8;
        // decodeFile returns null for a file it cannot decode, which leaves the cell empty.
        imageView.setImageBitmap(BitmapFactory.decodeFile(getItem(position).getPath(), options));
        return imageView;
    }
}
