/*
 * Shows one fault-device row with code, name and location text plus a delete control. After a
 * confirmation dialog, the row can be removed from its container. It also stores a number string
 * that is not displayed and only comes back through getNumber. Removal goes through
 * DeleteListener, which copies the parent, this row, the position and the Context when
 * setOnDeleteListener runs, so setParent has to be called first. setEditAble enables or disables
 * the three text views together.
 */
package com.mimevex.wireless.a.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;

public class FaultDeviceViewWithDelete extends RelativeLayout {

    private TextView mCodeTv;
    private TextView mNameTv;
    private TextView mPositionTv;
    private TextView mDeleteIv;
    private ViewGroup mParent;
    private int mPosition;
    private String mNumber;
    boolean editAble = true;
    OnEditListener editListener = null;
    View.OnClickListener onClickListener = null;
    /**
     * Kept from the constructor so the delete listener can build its dialog and load string
     * resources.
     */
    private Context mContext;

    public FaultDeviceViewWithDelete(Context context) {
        super(context);
        mContext = context;
        init(null);
    }

    public FaultDeviceViewWithDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    public FaultDeviceViewWithDelete(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_view_fault_device_with_delete, this, true);
        mCodeTv = (TextView) findViewById(R.id.fault_device_id_tv);
        mNameTv = (TextView) findViewById(R.id.fault_device_name_tv);
        mPositionTv = (TextView) findViewById(R.id.fault_device_location_tv);
        mDeleteIv = (TextView) findViewById(R.id.fault_device_delete_tv);

        // The three text fields are made non-focusable, so focus cannot land on them.
        mCodeTv.setFocusable(false);
        mNameTv.setFocusable(false);
        mPositionTv.setFocusable(false);
    }

    public interface OnEditListener {
        public void onEdit();
    }

    /**
     * Acts only on the row and container handed over by setViews. A tap opens a warning dialog:
     * cancel just closes it, and confirm closes it and then removes the row. Until setViews has
     * run, the Context and parent it needs are still null.
     */
    public static class DeleteListener implements View.OnClickListener {
        private View mChild;
        private ViewGroup mParent;
        private int mPosition;
        private Context mContext;

        public void onClick(View v, int position) {
            new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(mContext.getString(R.string.report_fault_device_delete_title))
                    .setCancelText(mContext.getString(R.string.report_fault_device_delete_cancel))
                    .setConfirmText(mContext.getString(R.string.report_fault_device_delete_sure))
                    .showCancelButton(true).setCancelClickListener(new OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog, int type) {
                    sDialog.cancel();
                }
            }).setConfirmClickListener(new OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog, int type) {
                    sDialog.cancel();
                    mParent.removeView(mChild);
                    mParent.invalidate();
                }
            }).show();
        }

        /**
         * Stores a snapshot of these values. Calling setParent on the row later does not update a
         * listener that is already registered.
         */
        public void setViews(View child, ViewGroup parent, int position, Context context) {
            mParent = parent;
            mChild = child;
            mPosition = position;
            mContext = context;
        }

        @Override
        public void onClick(View v) {
            onClick(v, mPosition);
        }
    }

    public void setParent(ViewGroup parent) {
        this.mParent = parent;
    }

    /**
     * Registers the listener on the delete control and gives it this row, the current parent, the
     * position and the Context in the same call.
     */
    public void setOnDeleteListener(DeleteListener deleteListener) {
        mDeleteIv.setOnClickListener(deleteListener);
        deleteListener.setViews(this, mParent, mPosition, mContext);
    }

    /**
     * Returns the value from setNumber, or null if it was never called. It is independent of the
     * displayed code text.
     */
    public String getNumber() {
        return mNumber;
    }

    public String getCode() {
        return mCodeTv.getText().toString();
    }

    public String getName() {
        return mNameTv.getText().toString();
    }

    public String getPosition() {
        return mPositionTv.getText().toString();
    }

    public void setNumber(String number) {
        mNumber = number;
    }

    /**
     * A null code becomes "", so getCode afterwards returns an empty string. setName and
     * setPosition follow the same rule.
     */
    public void setCode(String code) {
        if (code == null)
            code = "";
        mCodeTv.setText(code);
    }

    public void setName(String name) {
        if (name == null)
            name = "";
        mNameTv.setText(name);
    }

    public void setPosition(String position) {
        if (position == null)
            position = "";
        mPositionTv.setText(position);
    }

    public void setClassic(String classic) {

    }

    /**
     * The flag is stored and applied right away to the three text views. The delete control is not
     * affected.
     */
    public void setEditAble(boolean editAble) {
        this.editAble = editAble;
        updateEdit();
    }

    private void updateEdit() {
        mCodeTv.setEnabled(editAble);
        mNameTv.setEnabled(editAble);
        mPositionTv.setEnabled(editAble);
    }


}
