/*
 * Null-tolerant show and hide helpers for views, plus an input filter that limits an EditText to a
 * decimal number with a set count of digits after the point.
 */
package com.mimevex.wireless.fm_library.tools;

import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;

public class ViewUtil {

    public static void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Lets the field take a decimal number with at most the given digits after the point.
     */
    public static void setNumberPoint(EditText editText, final int decimals) {
        // The numeric keyboard with a decimal point is requested here; the filter below does the
        // actual checking of each edit.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // setFilters replaces any filters set on the field earlier, such as a length limit.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // This builds the text the field would hold if the edit were accepted; for
                // example, "3.1" with "5" typed at the end gives "3.15".
                String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length());
                int point = result.indexOf('.');
                // An edit is rejected when more than `decimals` digits follow the point or a
                // second point appears. With decimals 2, "3.156" and "3.1." are both refused.
                if (point >= 0 && (result.length() - point - 1 > decimals || result.indexOf('.', point + 1) >= 0)) {
                    // Returning the span being replaced keeps the old text, so the edit is undone.
                    return dest.subSequence(dstart, dend);
                }
                // Null lets the input through unchanged.
                return null;
            }
        }});
    }
}
