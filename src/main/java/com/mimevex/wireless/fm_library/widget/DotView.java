/*
 * Draws one dashed line through the centre of the view. The line is vertical when the view is
 * taller than it is wide and horizontal otherwise. Dashes and gaps are 3 dp each, and the stroke
 * is at least 1 px.
 */
package com.mimevex.wireless.fm_library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dotted divider line along the middle of the view (horizontal, or vertical when the view is
 * taller than wide).
 */
public class DotView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DotView(Context context) {
        this(context, null);
    }

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setColor(0xffcccccc);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(Math.max(1f, density));
        mPaint.setPathEffect(new DashPathEffect(new float[]{3 * density, 3 * density}, 0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures to at least the stroke width so that a wrap_content line stays visible. Width
        // uses getDefaultSize, which fills an AT_MOST bound, while height uses resolveSize, which
        // shrinks to this minimum. The value is truncated: a 2.75 density gives 2 px.
        int min = (int) Math.max(1f, getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(min, widthMeasureSpec), resolveSize(min, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getHeight() > getWidth()) {
            canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, getHeight(), mPaint);
        } else {
            canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, mPaint);
        }
    }
}
