// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting, not served): a chart renderer. This
// placeholder keeps the data it is given (getData()) and, where the chart would be, draws a plain
// frame with the description, or the no-data text while it has no data. Highlighting, drag and
// animation settings have nothing to act on.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {

    private final Legend mLegend = new Legend();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private T mData;
    private String mDescription = "";
    private String mNoDataText = "暂无数据";

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    /**
     * This stub ignores the text. MPAndroidChart draws it as a second line below the no-data text
     * while the chart has no data.
     */
    public void setNoDataTextDescription(String text) {
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void animateY(int durationMillis) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setDragDecelerationEnabled(boolean enabled) {
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(0xFFBBBBBB);
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xFF888888);
        boolean empty = mData == null || mData.getDataSetCount() == 0;
        String text = empty ? mNoDataText : TextUtils.isEmpty(mDescription) ? "图表" : mDescription;
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f, mPaint);
    }
}
