/*
 * Shows one person's name next to a check box and reports box clicks to a caller-supplied
 * CheckListener. setParams fills the row and getName reads the name back. setonCheckListener must
 * be called before any clicks reach the caller.
 */
package com.mimevex.wireless.a.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimevex.wireless.a.R;

public class PersonCheckView extends RelativeLayout {
	private TextView mPersonNameTv;
    private CheckBox mCheckRb;
    private CheckListener mCheckListener;

    public PersonCheckView(Context context) {
        super(context);
        init(null);
    }

    public PersonCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PersonCheckView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.custom_view_person_check, this, true);
        mPersonNameTv = (TextView) findViewById(R.id.person_name_tv);
        mCheckRb = (CheckBox) findViewById(R.id.person_check_rb);
        // mCheckListener is still null during construction, so no click handler is attached until
        // setonCheckListener runs.
        mCheckRb.setOnClickListener(mCheckListener);
    }

    public void setonCheckListener(CheckListener mEditListener) {
        this.mCheckListener = mEditListener;
        mCheckRb.setOnClickListener(mEditListener);
    }

    public String getName() {
        return mPersonNameTv.getText().toString();
    }

    /**
     * A null name keeps the previous text. setChecked does not invoke the click listener, so
     * filling the row reports no click.
     */
    public void setParams(String personName, boolean isChecked) {
        if (personName != null) {
        	mPersonNameTv.setText(personName);
        }
        mCheckRb.setChecked(isChecked);
    }

    /**
     * Extends OnClickListener so an instance can be handed straight to the check box.
     */
    public interface CheckListener extends OnClickListener{
    }
}
