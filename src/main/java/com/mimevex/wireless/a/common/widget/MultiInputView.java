/*
 * Builds a multi-line text box with a counter under it that shows how many characters are left
 * before a maximum, and trims typed text back to that maximum. init inflates the layout into this
 * view, looks up the container, the EditText and the tip TextView, attaches the watcher and then
 * applies any XML attributes. The watcher reads mMaxNumber on every change, so a value passed to
 * setMaxNumber takes effect at the next edit; the setter does not refresh the tip text itself.
 */
package com.mimevex.wireless.a.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimevex.wireless.a.R;

public class MultiInputView extends LinearLayout {

    /**
     * Character limit used by both the counter and the trimming; it stays 1000 unless setMaxNumber
     * is called, since no attribute sets it.
     */
    private int               mMaxNumber = 1000;
    private LinearLayout      mLl;
    private EditText          mContentTv;
    private TextView          mTipTv;

    public MultiInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MultiInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public MultiInputView(Context context) {
        super(context);
        init(null);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching with true makes the inflated views children of this LinearLayout, which the
        // findViewById calls below rely on.
        inflater.inflate(R.layout.custom_view_multi_input_view, this, true);

        mLl = (LinearLayout) findViewById(R.id.multi_input_rl);
        mContentTv = (EditText) findViewById(R.id.multi_input_content_et);
        mTipTv = (TextView) findViewById(R.id.multi_input_tip_tv);

        mContentTv.addTextChangedListener(new EditChangedListener());

        if (null != attrs) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MultiInputView);

            // attribute indices follow the order of the MultiInputView styleable
            int bgId = a.getResourceId(0, 0);
            // A resource id of 0 is the default returned when the attribute is absent, so in that
            // case the layout's own background or colour is kept.
            if (bgId > 0) {
                mLl.setBackgroundResource(bgId);
            }
            int cl = a.getResourceId(2, 0);
            if (cl > 0) {
                mContentTv.setHintTextColor(getResources().getColor(cl));
            }

            cl = a.getResourceId(4, 0);
            if (cl > 0) {
                mContentTv.setTextColor(getResources().getColor(cl));
            }
            // Without a minLines attribute the box is at least 8 lines tall.
            mContentTv.setMinLines(a.getInteger(3, 8));
            mContentTv.setHint(a.getString(1));
            cl = a.getResourceId(6, 0);
            if (cl > 0) {
                mTipTv.setTextColor(getResources().getColor(cl));
            }

            float size = a.getDimension(7, 0);
            // A single pixel dimension sets the text size of both the tip and the content; 0 or
            // absent leaves both sizes unchanged.
            if (size > 0) {
                mTipTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                mContentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }

            mTipTv.setText(a.getString(5));

            a.recycle();
        }
    }

    public String getContent() {
        return mContentTv.getText().toString();
    }

    public void setMaxNumber(int maxNumber) {
        mMaxNumber = maxNumber;
    }

    public void setMinLines(int minLines) {
        mContentTv.setMinLines(minLines);
    }

    public void setMaxLines(int maxLines) {
        mContentTv.setMaxLines(maxLines);
    }

    public void setContentTip(String tip) {
        mContentTv.setHint(tip);
    }

    public void setContentText(String contentTest) {
        mContentTv.setText(contentTest);
    }

    public EditText getmContentTv() {
        return mContentTv;
    }

    /**
     * Only the field is replaced; the watcher added in init stays on the inflated EditText, while
     * getContent and the setters act on the new reference.
     */
    public void setmContentTv(EditText mContentTv) {
        this.mContentTv = mContentTv;
    }

    public TextView getmTipTv() {
        return mTipTv;
    }

    public void setmTipTv(TextView mTipTv) {
        this.mTipTv = mTipTv;
    }

    class EditChangedListener implements TextWatcher {

        private CharSequence temp;
        private int          editStart;
        private int          editEnd;

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text uses a different leading string from non-empty text. Both show the
            // remaining count clamped at 0: with a limit of 1000, 990 characters shows 10 and 1005
            // shows 0.
            if (s.length() == 0) {
                mTipTv.setText(getResources().getString(R.string.multi_input_view_top_length_tip) + (s.length() <= mMaxNumber ? (mMaxNumber - s.length())
                        : 0) + getResources().getString(R.string.multi_input_tip));
            } else {
                mTipTv.setText(getResources().getString(R.string.multi_input_view_left_length_tip) + (s.length() <= mMaxNumber ? (mMaxNumber - s.length())
                        : 0) + getResources().getString(R.string.multi_input_tip));
            }
        }

        public void afterTextChanged(Editable s) {
            editStart = mContentTv.getSelectionStart();
            editEnd = mContentTv.getSelectionEnd();
            // Uses the length of the sequence captured in beforeTextChanged. When it is over the
            // limit, the character just before the selection start is removed together with any
            // selected range.
            if (temp.length() > mMaxNumber) {

                s.delete(editStart - 1, editEnd);
                int tempSelection = editStart;
                // Setting the text again fires this watcher again, so trimming repeats one
                // character at a time while the length stays above mMaxNumber. The delete fires it
                // too, which reads editStart again, so the cursor is put where the removed
                // character was.
                mContentTv.setText(s);
                mContentTv.setSelection(tempSelection);
            }
        }

    }
}
