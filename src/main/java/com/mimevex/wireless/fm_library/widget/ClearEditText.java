/*
 * Keeps the right compound drawable in step with focus and text. The focus listener and the text
 * watcher, both registered by the field on itself, call setClearIconVisible, so the mark shows
 * only while the field is focused and non-empty. A touch released over the right drawable's strip
 * empties the text, which fires the watcher and hides the mark, and then calls the optional clear
 * listener.
 */
package com.mimevex.wireless.fm_library.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * A text field with a clear mark at its right while it has focus and text; tapping the mark
 * empties the field and tells the clear listener.
 */
public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {
    private final Drawable mClearDrawable;
    private View.OnClickListener mOnClearListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Bounds are required here because setCompoundDrawables draws with whatever bounds the
        // drawable already has; this makes it 20 dp square.
        mClearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        mClearDrawable.setBounds(0, 0, size, size);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        // Starts hidden; the mark appears on the first focus change or text change.
        setClearIconVisible(false);
    }

    public void setOnClearListener(View.OnClickListener listener) {
        mOnClearListener = listener;
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot changes, so left, top and bottom drawables set elsewhere are kept.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit strip runs from where the total right padding (drawable plus padding) begins to
        // where the plain right padding begins. Requiring a right drawable stops taps there from
        // clearing the text while the mark is hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight()) {
            setText("");
            if (mOnClearListener != null) {
                mOnClearListener.onClick(this);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        setClearIconVisible(hasFocus && length() > 0);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        setClearIconVisible(hasFocus() && s.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
