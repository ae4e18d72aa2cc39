/*
 * Inflates the same fault-device layout as FaultDeviceShowView but binds only five of its text
 * fields, plus the edit icon and the row container. The error section is left untouched. Each
 * bound field has its own getter and setter, and init runs in every constructor so the cached
 * views are ready first. setonEditListener routes clicks on both the icon and the row to one
 * listener.
 */
package com.mimevex.wireless.a.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimevex.wireless.a.R;

public class FaultDeviceShowViewWithEdit extends RelativeLayout {

    private LinearLayout mRootLl;
    private TextView mNumberTv;
    private TextView mNameTv;
    private TextView mPositionTv;
    private TextView mClassicTv;
    private TextView mRepairTv;

    private ImageView mEditIv;

    public FaultDeviceShowViewWithEdit(Context context) {
        super(context);
        init(null);
    }

    public FaultDeviceShowViewWithEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FaultDeviceShowViewWithEdit(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The true flag adds the inflated views as children of this layout, so the id lookups
        // below search inside it.
        inflater.inflate(R.layout.custom_view_fault_device_show_with_edit, this, true);

        mRootLl = (LinearLayout) findViewById(R.id.falut_device_ll);
        mNumberTv = (TextView) findViewById(R.id.fault_device_id_tv);
        mNameTv = (TextView) findViewById(R.id.fault_device_name_tv);
        mPositionTv = (TextView) findViewById(R.id.fault_device_position_tv);
        mClassicTv = (TextView) findViewById(R.id.fault_device_classic_tv);
        mRepairTv = (TextView) findViewById(R.id.fault_device_repair_tv);
        mEditIv = (ImageView) findViewById(R.id.fault_device_edit_iv);
    }

    public interface EditListener extends View.OnClickListener {
    }

    /**
     * The same listener handles the icon and the whole row, and the View passed to its onClick
     * shows which one was tapped. Calling again replaces the listener on both views.
     */
    public void setonEditListener(EditListener editListener) {
        mEditIv.setOnClickListener(editListener);
        mRootLl.setOnClickListener(editListener);
    }

    public String getNumber() {
        return mNumberTv.getText().toString();
    }

    public String getName() {
        return mNameTv.getText().toString();
    }

    public String getPosition() {
        return mPositionTv.getText().toString();
    }

    public String getClassic() {
        return mClassicTv.getText().toString();
    }

    public String getRepair() {
        return mRepairTv.getText().toString();
    }

    /**
     * These setters have no null guard, so the argument goes straight to setText. This differs
     * from the setParams methods of the sibling views, which skip null values.
     */
    public void setNumber(String s) {
        mNumberTv.setText(s);
    }

    public void setName(String s) {
        mNameTv.setText(s);
    }

    public void setPosition(String s) {
        mPositionTv.setText(s);
    }

    public void setClassic(String s) {
        mClassicTv.setText(s);
    }

    public void setRepair(String s) {
        mRepairTv.setText(s);
    }

}
