/*
 * A LinearLayout holding one TextView that it creates itself. Its onDraw paints a rounded box,
 * starting one mouth width from the left edge, and a left-pointing triangle in that strip. onDraw
 * runs before the children are drawn, so the text appears on top of the bubble.
 */
package com.mimevex.wireless.fm_library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A speech bubble: a light box with a small triangle (its mouth) pointing left, holding a text.
 */
public class TriMouthView extends LinearLayout {
    private static final int BUBBLE_COLOR = 0xfff2f2f2;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mMouth = new Path();
    private final TextView mContentTv;
    private final int mMouthSize;

    public TriMouthView(Context context) {
        this(context, null);
    }

    public TriMouthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default; without this call the bubble would not be painted.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        // Mouth size and padding are both 8 dp in pixels.
        mMouthSize = (int) (8 * density);
        int padding = (int) (8 * density);
        mPaint.setColor(BUBBLE_COLOR);
        mContentTv = new TextView(context);
        mContentTv.setTextColor(Color.DKGRAY);
        mContentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The left padding includes the mouth width, so the text stays inside the box and clear of
        // the triangle.
        mContentTv.setPadding(mMouthSize + padding, padding, padding, padding);
        addView(mContentTv, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Returns the content TextView; callers set the bubble's text through it.
     */
    public TextView getmContentIv() {
        return mContentTv;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The triangle's tip sits at half the height, but never lower than two mouth sizes from
        // the top. With a 16 px mouth and a 100 px height it sits at 32, not 50.
        float mid = Math.min(getHeight() / 2f, 2f * mMouthSize);
        // The box corners are rounded by half the mouth size.
        canvas.drawRoundRect(mMouthSize, 0, getWidth(), getHeight(), mMouthSize / 2f, mMouthSize / 2f, mPaint);
        mMouth.reset();
        mMouth.moveTo(0, mid);
        // The triangle's base lies on the box's left edge and is one mouth size tall, centred on
        // mid.
        mMouth.lineTo(mMouthSize, mid - mMouthSize / 2f);
        mMouth.lineTo(mMouthSize, mid + mMouthSize / 2f);
        mMouth.close();
        canvas.drawPath(mMouth, mPaint);
        super.onDraw(canvas);
    }
}
