/*
 * Draws the parent's progress ring, then writes the progress as a whole percentage centred in the
 * view. The text paint's colour is copied from mProgressColor once, in the constructor.
 */
package com.mimevex.wireless.fm_library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * A progress ring with the percentage written in its middle (upload progress).
 */
public class RingProgressBar extends CircleProgressView {
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RingProgressBar(Context context) {
        this(context, null);
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(mProgressColor);
        // 14 multiplied by scaledDensity gives a 14 sp text size in pixels.
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division truncates, so 2 of 3 shows 66%. A max of zero or less shows 0% instead
        // of dividing by zero.
        int percent = getMax() <= 0 ? 0 : getProgress() * 100 / getMax();
        // ascent is negative and descent positive. Subtracting half their sum from the mid height
        // moves the baseline so the glyphs are centred vertically.
        float y = getHeight() / 2f - (mTextPaint.ascent() + mTextPaint.descent()) / 2;
        canvas.drawText(percent + "%", getWidth() / 2f, y, mTextPaint);
    }
}
