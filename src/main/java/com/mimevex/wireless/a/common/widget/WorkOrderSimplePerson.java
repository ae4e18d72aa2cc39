/*
 * Shows a person on a work order in a compact form: name, job, contact and a status tag, with no
 * times and no edit mode. Each constructor runs init, which inflates the layout and caches the
 * text views. setParams fills the texts and turns an integer status code into a tag label, a text
 * style and a background drawable, then asks for a redraw. The getters return the text currently
 * shown.
 */
package com.mimevex.wireless.a.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimevex.wireless.a.R;

public class WorkOrderSimplePerson extends RelativeLayout {
    /**
     * Same status codes and labels as WorkOrderPersonWithEdit; the switch below lists its cases in
     * a different order but matches them by value.
     */
    public static final int STATUS_PERSONAL_NULL = 0;
    public static final int STATUS_PERSONAL_WAITING = 1;
    public static final int STATUS_PERSONAL_UPLOAD = 2;
    public static final int STATUS_PERSONAL_BACK = 3;
    public static final int STATUS_PERSONAL_RECEIVE = 4;

    public static final String STATUS_PERSONAL_NULL_STR = "未知";
    public static final String STATUS_PERSONAL_WAITING_STR = "未接收";
    public static final String STATUS_PERSONAL_UPLOAD_STR = "已上交";
    public static final String STATUS_PERSONAL_BACK_STR = "已退回";
    public static final String STATUS_PERSONAL_RECEIVE_STR = "已接收";

    private TextView mPersonNameTv;
    private TextView mFinishStatusTv;
    private TextView mJobTv;
    private TextView mContactTv;

    /**
     * The view with this id is cast to RelativeLayout, so the layout must use that type there or
     * init throws ClassCastException.
     */
    private RelativeLayout mRootLl;

    public WorkOrderSimplePerson(Context context) {
        super(context);
        init(null);
    }

    public WorkOrderSimplePerson(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public WorkOrderSimplePerson(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Inflates the layout into this view with attachToRoot true so the lookups below find its
     * children; the fields stay null until this runs.
     */
    private void init(AttributeSet attrs) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.custom_view_work_order_simple_person, this, true);

        mRootLl = (RelativeLayout) findViewById(R.id.work_order_person_ll);

        mPersonNameTv = (TextView) findViewById(R.id.work_order_person_name_tv);
        mFinishStatusTv = (TextView) findViewById(R.id.work_order_person_finish_status_tv);
        mJobTv = (TextView) findViewById(R.id.work_order_person_job_tv);
        mContactTv = (TextView) findViewById(R.id.work_order_person_contact_tv);
    }

    /**
     * Returns the current text, which is the layout's own text until setParams sets a value.
     */
    public String getName() {
        return mPersonNameTv.getText().toString();
    }

    public String getStatus() {
        return mFinishStatusTv.getText().toString();
    }

    public String getJob() {
        return mJobTv.getText().toString();
    }

    public String getContact() {
        return mContactTv.getText().toString();
    }

    /**
     * Null strings leave the earlier text in place, while the status tag is restyled on every
     * call.
     */
    public void setParams(String name, String job, String contact, int status) {
        if (name != null) {
            mPersonNameTv.setText(name);
        }
        if (job != null) {
            mJobTv.setText(job);
        }
        if (contact != null) {
            mContactTv.setText(contact);
        }
        // Each case sets the text appearance, the label and the background together, so switching
        // from one status to another fully replaces the earlier look. Blue is used for NULL,
        // RECEIVE, UPLOAD and the default, red for WAITING and orange for BACK; for example,
        // status 3 shows the BACK label in the orange style on the orange background.
        switch (status) {
            case STATUS_PERSONAL_NULL:
                mFinishStatusTv.setTextAppearance(getContext(), R.style.tag_empty_blue_tv_style);
                mFinishStatusTv.setText(STATUS_PERSONAL_NULL_STR);
                mFinishStatusTv.setBackgroundResource(R.drawable.fm_tag_empty_blue_background);
                break;
            case STATUS_PERSONAL_RECEIVE:
                mFinishStatusTv.setTextAppearance(getContext(), R.style.tag_empty_blue_tv_style);
                mFinishStatusTv.setText(STATUS_PERSONAL_RECEIVE_STR);
                mFinishStatusTv.setBackgroundResource(R.drawable.fm_tag_empty_blue_background);
                break;
            case STATUS_PERSONAL_UPLOAD:
                mFinishStatusTv.setTextAppearance(getContext(), R.style.tag_empty_blue_tv_style);
                mFinishStatusTv.setText(STATUS_PERSONAL_UPLOAD_STR);
                mFinishStatusTv.setBackgroundResource(R.drawable.fm_tag_empty_blue_background);
                break;
            case STATUS_PERSONAL_WAITING:
                mFinishStatusTv.setTextAppearance(getContext(), R.style.tag_empty_red_tv_style);
                mFinishStatusTv.setText(STATUS_PERSONAL_WAITING_STR);
                mFinishStatusTv.setBackgroundResource(R.drawable.fm_tag_empty_red_background);
                break;
            case STATUS_PERSONAL_BACK:
                mFinishStatusTv.setTextAppearance(getContext(), R.style.tag_empty_orange_tv_style);
                mFinishStatusTv.setText(STATUS_PERSONAL_BACK_STR);
                mFinishStatusTv.setBackgroundResource(R.drawable.fm_tag_empty_orange_background);
                break;
            // Unknown codes such as -1 are shown exactly like STATUS_PERSONAL_NULL.
            default:
                mFinishStatusTv.setTextAppearance(getContext(), R.style.tag_empty_blue_tv_style);
                mFinishStatusTv.setText(STATUS_PERSONAL_NULL_STR);
                mFinishStatusTv.setBackgroundResource(R.drawable.fm_tag_empty_blue_background);
                break;
        }
        // Asks the framework to redraw this view after the restyling above.
        invalidate();
    }
}
