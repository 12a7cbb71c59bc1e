package com.velvebex.twincamera;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Span that draws with a given Typeface object. These overrides never consult the family name
 * passed to the superclass.
 */
public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        this.typeface = type;
    }

    // Fakes bold/italic styles the new typeface lacks but the old one had.
    private static void applyTypeface(Paint paint, Typeface newTf) {
        Typeface old = paint.getTypeface();
        // Style bits are 1 for bold and 2 for italic. Example: old BOLD_ITALIC (3) and new NORMAL
        // (0) give fake = 3, so both bold and italic are faked.
        int fake = (old == null ? 0 : old.getStyle()) & (~newTf.getStyle());
        if ((fake & 1) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & 2) != 0) {
            // A negative skew slants the glyphs to the right, imitating italic.
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(newTf);
    }

    @Override
    public void updateDrawState(TextPaint drawState) {
        applyTypeface(drawState, this.typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, this.typeface);
    }
}
