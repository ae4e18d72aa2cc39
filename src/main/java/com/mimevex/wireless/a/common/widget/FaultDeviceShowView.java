/*
 * Inflates a fault-device row layout into this RelativeLayout and exposes its six text fields
 * through getters and a single setParams call. Every constructor runs init, so the cached child
 * views exist before any other method is used. editAble shows or hides the error section, the
 * repair section and the edit icon together. setonEditListener sends clicks on the icon and on the
 * whole row to one listener.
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

public class FaultDeviceShowView extends RelativeLayout {

    private LinearLayout mRootLl;
    private TextView mNumberTv;
    private TextView mNameTv;
    private TextView mPositionTv;
    private TextView mClassicTv;
    private TextView mErrorTv;
    private TextView mRepairTv;

    private ImageView mEditIv;
    private LinearLayout mRepairLl;
    private LinearLayout mErrorLl;

    public FaultDeviceShowView(Context context) {
        super(context);
        init(null);
    }

    public FaultDeviceShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FaultDeviceShowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with attachToRoot true makes the inflated layout a child of this view,
        // which is why the findViewById lookups below resolve. The attrs argument is not read
        // here.
        inflater.inflate(R.layout.custom_view_fault_device_show_with_edit, this, true);

        mRootLl = (LinearLayout) findViewById(R.id.falut_device_ll);
        mRepairLl = (LinearLayout) findViewById(R.id.fault_device_repair_ll);
        mErrorLl = (LinearLayout) findViewById(R.id.fault_device_error_ll);
        mNumberTv = (TextView) findViewById(R.id.fault_device_id_tv);
        mNameTv = (TextView) findViewById(R.id.fault_device_name_tv);
        mPositionTv = (TextView) findViewById(R.id.fault_device_position_tv);
        mClassicTv = (TextView) findViewById(R.id.fault_device_classic_tv);
        mErrorTv = (TextView) findViewById(R.id.fault_device_error_tv);
        mRepairTv = (TextView) findViewById(R.id.fault_device_repair_tv);
        mEditIv = (ImageView) findViewById(R.id.fault_device_edit_iv);
    }

    /**
     * Adds no methods of its own. It only limits what setonEditListener accepts to implementations
     * of this interface.
     */
    public interface EditListener extends View.OnClickListener {
    }

    /**
     * One listener instance serves both the edit icon and the row container, so its onClick can
     * tell them apart by the View it receives. A later call replaces the listener on both views.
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

    public String getError() {
        return mErrorTv.getText().toString();
    }

    public String getRepair() {
        return mRepairTv.getText().toString();
    }

    /**
     * Hiding uses GONE, so the error and repair sections give up their space instead of leaving
     * blank rows. The number, name, position and classic rows stay visible either way.
     */
    public void editAble(boolean editAble) {
        if (editAble) {
            mErrorLl.setVisibility(VISIBLE);
            mRepairLl.setVisibility(VISIBLE);
            mEditIv.setVisibility(VISIBLE);
        } else {
            mErrorLl.setVisibility(GONE);
            mRepairLl.setVisibility(GONE);
            mEditIv.setVisibility(GONE);
        }
    }

    /**
     * A null argument leaves that field's current text unchanged, while an empty string does
     * overwrite it. For example, setParams(null, null, null, null, null, "text") changes only the
     * repair text.
     */
    public void setParams(String number, String name, String position, String classic, String errorContext, String repair) {
        if (number != null) {
            mNumberTv.setText(number);
        }
        if (name != null) {
            mNameTv.setText(name);
        }
        if (position != null) {
            mPositionTv.setText(position);
        }
        if (classic != null) {
            mClassicTv.setText(classic);
        }

        if (errorContext != null) {
            mErrorTv.setText(errorContext);
        }

        if (repair != null) {
            mRepairTv.setText(repair);
        }
    }
}
