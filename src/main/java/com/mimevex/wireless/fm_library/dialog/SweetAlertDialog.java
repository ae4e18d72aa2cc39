/*
 * Texts and button settings can be set before or after the dialog is shown. Each setter stores its
 * value in a field and calls refreshViews, which writes the values into the views only after
 * onCreate has found them; onCreate then calls refreshViews again so values set earlier appear.
 * The type fixed in the constructor decides in onCreate whether the spinner or the button row is
 * shown. Button taps go to onClick, which passes them to a listener or closes the dialog itself.
 */
package com.mimevex.wireless.fm_library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mimevex.wireless.fm.library.R;

/**
 * The app's alert dialog: a title, a text and a confirm button, with a cancel button once it has
 * a text or showCancelButton(true) is set. The progress type (5) shows a spinner and its tip
 * instead of buttons. The click listeners get the dialog and 1 for confirm, 0 for cancel; without
 * a listener a button just closes the dialog.
 */
public class SweetAlertDialog extends Dialog implements View.OnClickListener {
    public static final int WARNING_TYPE = 3;
    private static final int PROGRESS_TYPE = 5;
    private static final int CLICK_CANCEL = 0;
    private static final int CLICK_CONFIRM = 1;

    /**
     * Only compared with PROGRESS_TYPE, so any other value, such as 0 from the one-argument
     * constructor, gives the button layout.
     */
    private final int mType;
    private int mDialogId;
    private String mTitleText;
    private String mContentText;
    private String mConfirmText;
    private String mCancelText;
    /**
     * Set by both setCancelText (true for any non-null text) and showCancelButton, and whichever
     * is called last wins.
     */
    private boolean mShowCancel;
    private OnSweetClickListener mConfirmClickListener;
    private OnSweetClickListener mCancelClickListener;

    private TextView mTitleTv;
    private TextView mContentTv;
    private ProgressBar mProgressBar;
    private View mButtonsLl;
    private Button mConfirmBtn;
    private Button mCancelBtn;

    public SweetAlertDialog(Context context) {
        this(context, 0);
    }

    public SweetAlertDialog(Context context, int type) {
        super(context, R.style.alert_dialog);
        mType = type;
        setCancelable(true);
        // The back key still closes the dialog, but a tap outside it does not.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to come before setContentView, because window features must be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fm_sweet_alert_dialog);
        mTitleTv = (TextView) findViewById(R.id.sweet_alert_title_tv);
        mContentTv = (TextView) findViewById(R.id.sweet_alert_content_tv);
        mProgressBar = (ProgressBar) findViewById(R.id.sweet_alert_progress);
        mButtonsLl = findViewById(R.id.sweet_alert_buttons_ll);
        mConfirmBtn = (Button) findViewById(R.id.sweet_alert_confirm_btn);
        mCancelBtn = (Button) findViewById(R.id.sweet_alert_cancel_btn);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn.setOnClickListener(this);
        boolean progress = mType == PROGRESS_TYPE;
        // The progress type shows the spinner and hides the whole button row; every other type
        // does the opposite.
        mProgressBar.setVisibility(progress ? View.VISIBLE : View.GONE);
        mButtonsLl.setVisibility(progress ? View.GONE : View.VISIBLE);
        refreshViews();
    }

    private void refreshViews() {
        // Setters can run before show, when onCreate has not yet found the views; their values
        // wait in the fields until onCreate applies them.
        if (mTitleTv == null) {
            return;
        }
        mTitleTv.setText(mTitleText);
        mTitleTv.setVisibility(TextUtils.isEmpty(mTitleText) ? View.GONE : View.VISIBLE);
        mContentTv.setText(mContentText);
        mContentTv.setVisibility(TextUtils.isEmpty(mContentText) ? View.GONE : View.VISIBLE);
        // Only a null text falls back to the platform's OK and Cancel labels; an empty string is
        // kept and gives a blank button.
        mConfirmBtn.setText(mConfirmText != null ? mConfirmText : getContext().getString(android.R.string.ok));
        mCancelBtn.setText(mCancelText != null ? mCancelText : getContext().getString(android.R.string.cancel));
        mCancelBtn.setVisibility(mShowCancel ? View.VISIBLE : View.GONE);
    }

    public SweetAlertDialog setTitleText(String text) {
        mTitleText = text;
        refreshViews();
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        mContentText = text;
        refreshViews();
        return this;
    }

    /**
     * The text under the spinner of the progress type.
     */
    public SweetAlertDialog setTipText(String text) {
        return setContentText(text);
    }

    public SweetAlertDialog setConfirmText(String text) {
        mConfirmText = text;
        refreshViews();
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        mCancelText = text;
        // Passing null clears the text and hides the button; a later showCancelButton(true) shows
        // it again with the default Cancel label.
        mShowCancel = text != null;
        refreshViews();
        return this;
    }

    public SweetAlertDialog showCancelButton(boolean show) {
        mShowCancel = show;
        refreshViews();
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        mCancelClickListener = listener;
        return this;
    }

    /**
     * An id the owner gives the dialog to tell its dialogs apart in a shared listener.
     */
    public void setDialogId(int dialogId) {
        mDialogId = dialogId;
    }

    public int getDialogId() {
        return mDialogId;
    }

    @Override
    public void onClick(View v) {
        if (v == mConfirmBtn) {
            // With a listener set, the dialog stays open unless the listener itself dismisses it.
            if (mConfirmClickListener != null) {
                mConfirmClickListener.onClick(this, CLICK_CONFIRM);
            } else {
                dismiss();
            }
        } else if (v == mCancelBtn) {
            if (mCancelClickListener != null) {
                mCancelClickListener.onClick(this, CLICK_CANCEL);
            } else {
                // This uses cancel rather than dismiss, so a cancel listener set on the dialog
                // also runs before it closes.
                cancel();
            }
        }
    }
}
