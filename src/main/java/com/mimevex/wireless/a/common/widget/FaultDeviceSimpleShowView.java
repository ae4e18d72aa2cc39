/*
 * Inflates a compact layout with a device id and a name, caches both TextViews in init, and offers
 * getters plus a setParams that writes only non-null values.
 */
package com.mimevex.wireless.a.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimevex.wireless.a.R;

public class FaultDeviceSimpleShowView extends RelativeLayout {

    private TextView mIDTv;
    private TextView mNameTv;


    public FaultDeviceSimpleShowView(Context context) {
        super(context);
        init(null);
    }

    public FaultDeviceSimpleShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FaultDeviceSimpleShowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this makes the inflated layout children of this view, so the two id lookups
        // below succeed.
        inflater.inflate(R.layout.custom_view_fault_device_simple_show, this, true);

        mIDTv = (TextView) findViewById(R.id.fault_device_id_tv);
        mNameTv = (TextView) findViewById(R.id.fault_device_name_tv);
    }

    public String getDeviceId() {
        return mIDTv.getText().toString();
    }

    public String getName() {
        return mNameTv.getText().toString();
    }

    /**
     * A null leaves the old text in place, so setParams(null, "Pump") changes only the name. An
     * empty string, unlike null, does clear a field.
     */
    public void setParams(String id, String name) {
        if (id != null) {
            mIDTv.setText(id);
        }
        if (name != null) {
            mNameTv.setText(name);
        }
    }

}
