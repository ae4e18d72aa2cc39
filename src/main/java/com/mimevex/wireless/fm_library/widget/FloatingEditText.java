/*
 * Draws the original hint as small text in the top padding once the field is non-empty. The
 * constructor grows the top padding by that text's size, so the floating label has room above the
 * typed text.
 */
package com.mimevex.wireless.fm_library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A text field whose hint moves above the text, in small type, once something is typed, so the
 * field keeps its label.
 */
public class FloatingEditText extends EditText {
    private final Paint mHintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence mFloatingHint;

    public FloatingEditText(Context context) {
        this(context, null);
    }

    public FloatingEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        mFloatingHint = getHint();
        // The label is 70% of the text size; for example, 14 px text gives a 9.8 px label and 9
        // extra pixels of top padding.
        mHintPaint.setTextSize(getTextSize() * 0.7f);
        mHintPaint.setColor(getCurrentHintTextColor());
        setPadding(getPaddingLeft(), getPaddingTop() + (int) mHintPaint.getTextSize(), getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(mFloatingHint) && length() > 0) {
            // Adding getScrollX keeps the label at the visible left edge when the text scrolls
            // sideways.
            canvas.drawText(mFloatingHint.toString(), getPaddingLeft() + getScrollX(),
                    getPaddingTop() - mHintPaint.descent(), mHintPaint);
        }
    }
}
