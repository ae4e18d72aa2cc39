/*
 * Password field with a fixed eye drawable on the right. A touch released over that drawable flips
 * mShowPassword, and updateInputType reapplies either the visible-password or the hidden-password
 * input type along with the eye's opacity.
 */
package com.mimevex.wireless.fm_library.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * A password field with an eye mark at its right: tapping it shows or hides the password.
 */
public class ClearEyeEditText extends EditText {
    private final Drawable mEyeDrawable;
    private boolean mShowPassword;

    public ClearEyeEditText(Context context) {
        this(context, null);
    }

    public ClearEyeEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        mEyeDrawable = getResources().getDrawable(android.R.drawable.ic_menu_view);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        mEyeDrawable.setBounds(0, 0, size, size);
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], mEyeDrawable, drawables[3]);
        // Applies the initial hidden state, which replaces any inputType set in the layout.
        updateInputType();
    }

    private void updateInputType() {
        setInputType(InputType.TYPE_CLASS_TEXT | (mShowPassword ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // The eye is drawn at full alpha while the password is shown and at 110 of 255 (dimmed)
        // while it is hidden.
        mEyeDrawable.setAlpha(mShowPassword ? 255 : 110);
        // Puts the cursor back at the end of the text after the input type is reset.
        setSelection(length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight()) {
            mShowPassword = !mShowPassword;
            updateInputType();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
