/*
 * Draws its own switch in onDraw instead of using a button drawable or a background. A pill-shaped
 * track fills the padded area, and a white knob sits at the right end when checked and at the left
 * end when not. CompoundButton's click handling toggles it.
 */
package com.mimevex.wireless.fm_library.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * An on/off switch: a rounded track (blue when on, grey when off) with a white knob at the
 * matching end; a tap toggles it.
 */
public class SwitchButton extends CompoundButton {
    private static final int ON_COLOR = 0xff1e88e5;
    private static final int OFF_COLOR = 0xffcccccc;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
        setButtonDrawable(null);
        setBackground(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 50 x 30 dp; resolveSize keeps an exact size from the parent and caps the
        // request at an at-most limit.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        mRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        mPaint.setColor(isChecked() ? ON_COLOR : OFF_COLOR);
        if (!isEnabled()) {
            // The knob's later setColor resets full alpha, so only the track dims.
            mPaint.setAlpha(120);
        }
        canvas.drawRoundRect(mRect, h / 2, h / 2, mPaint);
        mPaint.setColor(0xffffffff);
        // The knob is inset 2 dp and centred h / 2 from the end: a 60 px tall track at density 2
        // gives a 26 px radius.
        float radius = h / 2 - 2 * getResources().getDisplayMetrics().density;
        float cx = isChecked() ? mRect.right - h / 2 : mRect.left + h / 2;
        canvas.drawCircle(cx, mRect.centerY(), radius, mPaint);
    }
}
