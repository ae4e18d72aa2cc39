/*
 * Builds itself in code as a row made of a search icon and a single-line EditText that takes the
 * remaining width. Two listeners hang off the field: after each edit the whole current text goes
 * to OnSearchBox, and a click on the field goes to OnBoxClickListener. Both are optional and can
 * be set at any time.
 */
package com.mimevex.wireless.fm_library.widget.PinyinSearchListView;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mimevex.wireless.fm.library.R;

/**
 * The search field above the selection lists: every change of its text is handed to the listener.
 */
public class SearchBox extends LinearLayout {
    private final EditText mSearchEt;
    private OnSearchBox mOnSearchBox;
    private OnBoxClickListener mOnBoxClickListener;

    public interface OnSearchBox {
        void onSearchTextChanged(String curCharacter);
    }

    public interface OnBoxClickListener {
        void onBoxClick();
    }

    public SearchBox(Context context) {
        this(context, null);
    }

    public SearchBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        // The padding is 8 dp at the sides and half that above and below.
        setPadding(padding, padding / 2, padding, padding / 2);
        ImageView icon = new ImageView(context);
        icon.setImageResource(android.R.drawable.ic_menu_search);
        addView(icon, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mSearchEt = new EditText(context);
        mSearchEt.setSingleLine(true);
        mSearchEt.setHint(R.string.search_box_hint);
        mSearchEt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // A width of 0 with weight 1 lets the field fill whatever space the icon leaves.
        addView(mSearchEt, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mOnSearchBox != null) {
                    mOnSearchBox.onSearchTextChanged(s.toString());
                }
            }
        });
        mSearchEt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBoxClickListener != null) {
                    mOnBoxClickListener.onBoxClick();
                }
            }
        });
    }

    public void setOnSearchBox(OnSearchBox onSearchBox) {
        mOnSearchBox = onSearchBox;
    }

    public void setOnSeachBoxClick(OnBoxClickListener listener) {
        mOnBoxClickListener = listener;
    }

    /**
     * Returns the inner EditText itself, so changes made through it act on the live field.
     */
    public EditText getSearchEt() {
        return mSearchEt;
    }

    public void clearSearchBox() {
        // Emptying the text goes through the watcher, so the search listener receives an empty
        // string.
        mSearchEt.setText("");
    }
}
