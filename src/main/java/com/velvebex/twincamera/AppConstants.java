/*
 * Static values shared by the screens: store links, share text and a font file name, plus the
 * typeface and image path, which stay null until assigned.
 */
package com.velvebex.twincamera;

import android.graphics.Typeface;

public class AppConstants {

    /**
     * VideoViewActivity decodes and shows the file at this path.
     */
    public static String imagePath;
    public static String rateUrl = "https://play.google.com/store/apps/details?id=com.velvebex.twincamera";
    public static String developerUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";
    public static String shareText = "Hey! Check Out Multi Photo Camera helps to make twin photos of a single person. You can also make triplet photos.!!!";
    public static String fontFileName = "FallingSky.otf";
    public static Typeface typeface;
}
