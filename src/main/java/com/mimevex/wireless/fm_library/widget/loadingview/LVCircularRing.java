/*
 * Draws a full ring in the view colour and a 90° arc of the bar colour on top of it. startAnim
 * runs a repeating animator from 0 to 360 over one second; each update stores the bar's start
 * angle and redraws. The bar turns only after startAnim is called. stopAnim, or detaching from the
 * window, cancels the animator.
 */
package com.mimevex.wireless.fm_library.widget.loadingview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A loading ring: a bar turning around a ring while the animation runs.
 */
public class LVCircularRing extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mViewColor = 0xffe0e0e0;
    private int mBarColor = 0xff1e88e5;
    /**
     * Start angle of the bar in degrees, measured clockwise from three o'clock as Canvas arcs are.
     */
    private float mStartAngle;
    private ValueAnimator mAnimator;

    public LVCircularRing(Context context) {
        this(context, null);
    }

    public LVCircularRing(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setViewColor(int color) {
        mViewColor = color;
        invalidate();
    }

    public void setBarColor(int color) {
        mBarColor = color;
        invalidate();
    }

    public void startAnim() {
        // Any running animator is cancelled first, so repeated calls leave only one running.
        stopAnim();
        mAnimator = ValueAnimator.ofFloat(0f, 360f);
        mAnimator.setDuration(1000);
        // Infinite repeats with a linear interpolator give one full turn per second at constant
        // speed.
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mStartAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    public void stopAnim() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled on detach, so the animator stops invalidating a view that is no longer shown.
        stopAnim();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's outline, so the oval is inset by half the stroke
        // width; otherwise half the stroke would be clipped at the edges.
        float inset = mPaint.getStrokeWidth() / 2;
        // Uses the largest centred square. For a 200×100 view with a 6 px stroke, the oval is (53,
        // 3, 147, 97).
        float size = Math.min(getWidth(), getHeight());
        mOval.set((getWidth() - size) / 2 + inset, (getHeight() - size) / 2 + inset,
                (getWidth() + size) / 2 - inset, (getHeight() + size) / 2 - inset);
        mPaint.setColor(mViewColor);
        canvas.drawArc(mOval, 0, 360, false, mPaint);
        mPaint.setColor(mBarColor);
        // The bar covers 90 degrees starting at the animated angle.
        canvas.drawArc(mOval, mStartAngle, 90, false, mPaint);
    }
}
