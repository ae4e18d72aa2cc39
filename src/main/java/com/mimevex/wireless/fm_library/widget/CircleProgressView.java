/*
 * Draws two arcs with one stroke paint on the same centred square oval: a full ring in mRingColor,
 * and a clockwise arc from the top in mProgressColor whose sweep is progress over max. The setters
 * only store the value and call invalidate, so the ring redraws on the next frame. Subclasses set
 * the two protected colours.
 */
package com.mimevex.wireless.fm_library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring whose arc shows progress out of max, starting at the top and going clockwise.
 */
public class CircleProgressView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    protected int mRingColor = 0xffe0e0e0;
    protected int mProgressColor = 0xff1e88e5;
    private int mMax = 100;
    private int mProgress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setMax(int max) {
        mMax = max;
        invalidate();
    }

    public int getMax() {
        return mMax;
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke width keeps the stroke, which is centred on the oval's
        // edge, inside the view.
        float inset = mPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        mOval.set((getWidth() - size) / 2 + inset, (getHeight() - size) / 2 + inset,
                (getWidth() + size) / 2 - inset, (getHeight() + size) / 2 - inset);
        mPaint.setColor(mRingColor);
        canvas.drawArc(mOval, 0, 360, false, mPaint);
        mPaint.setColor(mProgressColor);
        // Progress is capped at max, and a max of zero or less draws no arc. For example, progress
        // 25 of max 100 sweeps 90 degrees, from the top to the right, and progress 150 of 100 is
        // capped to a full circle.
        float sweep = mMax <= 0 ? 0 : 360f * Math.min(mProgress, mMax) / mMax;
        canvas.drawArc(mOval, -90, sweep, false, mPaint);
    }
}
