package com.ixlador.audioconverter;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Draws and measures its text in the given typeface; a null typeface leaves the text's font alone.
 */
public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface newType;

    public CustomTypefaceSpan(String family, Typeface type) {
        // The family is never applied, because both overrides below skip super.
        super(family);
        newType = type;
    }

    public void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(ds);
    }

    /**
     * Applied when measuring too, so the laid-out width matches the typeface that is drawn.
     */
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint);
    }

    private void applyCustomTypeFace(Paint paint) {
        if (newType != null) {
            paint.setTypeface(newType);
        }
    }
}
