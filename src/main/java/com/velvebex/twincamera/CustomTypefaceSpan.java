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
        // Example: old BOLD_ITALIC and new NORMAL give fake = BOLD_ITALIC, so both bold and italic
        // are faked.
        int fake = (old == null ? 0 : old.getStyle()) & (~newTf.getStyle());
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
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
