/*
 * Shows one person on a work order (name, job, contact, arrival time, finish time and a colored
 * status label) with an optional edit mode. Every constructor runs init, which inflates the layout
 * into this view and caches the child views; the other methods work only on those cached fields.
 * setParams fills the texts and turns an integer status code into a label and a color. editAble
 * shows or hides the time rows and the edit icon, and setonEditListener sends taps on the icon or
 * the row to one listener. The getters read back whatever text is currently shown.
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

public class WorkOrderPersonWithEdit extends RelativeLayout {
    /**
     * Status codes that setParams accepts. Any other integer falls to the default branch and is
     * shown exactly like STATUS_PERSONAL_NULL.
     */
    public static final int STATUS_PERSONAL_NULL = 0;
    public static final int STATUS_PERSONAL_WAITING = 1;
    public static final int STATUS_PERSONAL_UPLOAD = 2;
    public static final int STATUS_PERSONAL_BACK = 3;
    public static final int STATUS_PERSONAL_RECEIVE = 4;

    /**
     * Labels that setParams writes into the status view, one for each code above, so getStatus
     * returns one of these once setParams has run.
     */
    public static final String STATUS_PERSONAL_NULL_STR = "未知";
    public static final String STATUS_PERSONAL_WAITING_STR = "未接收";
    public static final String STATUS_PERSONAL_UPLOAD_STR = "已上交";
    public static final String STATUS_PERSONAL_BACK_STR = "已退回";
    public static final String STATUS_PERSONAL_RECEIVE_STR = "已接收";

    private TextView mPersonNameTv;
    private TextView mFinishStatusTv;
    private TextView mJobTv;
    private TextView mContactTv;
    private TextView mArriveTimeTv;
    private TextView mFinishTimeTv;

    /**
     * mArriveTimeLl and mFinishTimeLl are the rows that editAble toggles; mRootLl is the row that
     * gets the edit click listener.
     */
    private LinearLayout mRootLl;
    private LinearLayout mArriveTimeLl;
    private LinearLayout mFinishTimeLl;

    private ImageView mEditIv;

    /**
     * All three constructors call init, so the view is built the same way whether it is created in
     * code or inflated from XML.
     */
    public WorkOrderPersonWithEdit(Context context) {
        super(context);
        init(null);
    }

    public WorkOrderPersonWithEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public WorkOrderPersonWithEdit(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout and
        // the findViewById calls below search inside it; until this runs, every field is null.
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.custom_view_work_order_person_with_edit, this, true);

        mRootLl = (LinearLayout) findViewById(R.id.work_order_person_ll);
        mArriveTimeLl = (LinearLayout) findViewById(R.id.work_order_person_arrive_time_ll);
        mFinishTimeLl = (LinearLayout) findViewById(R.id.work_order_person_finish_time_ll);

        mPersonNameTv = (TextView) findViewById(R.id.work_order_person_name_tv);
        mFinishStatusTv = (TextView) findViewById(R.id.work_order_person_finish_status_tv);
        mJobTv = (TextView) findViewById(R.id.work_order_person_job_tv);
        mContactTv = (TextView) findViewById(R.id.work_order_person_contact_tv);
        mArriveTimeTv = (TextView) findViewById(R.id.work_order_person_arrive_time_tv);
        mFinishTimeTv = (TextView) findViewById(R.id.work_order_person_finish_time_tv);

        mEditIv = (ImageView) findViewById(R.id.work_order_person_edit_iv);
    }

    /**
     * One listener goes on both the icon and the whole row, so a tap on either fires it; the View
     * passed to onClick tells the two apart.
     */
    public void setonEditListener(EditListener editListener) {
        mEditIv.setOnClickListener(editListener);
        mRootLl.setOnClickListener(editListener);
    }

    /**
     * Adds no methods of its own; an implementer supplies OnClickListener.onClick.
     */
    public interface EditListener extends OnClickListener {

    }

    /**
     * Returns the text now shown, which is the layout's own text until setParams sets a value.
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

    public String getArriveTime() {
        return mArriveTimeTv.getText().toString();
    }

    public String getFinishTime() {
        return mFinishTimeTv.getText().toString();
    }

    /**
     * The status label is made visible in both modes. When editing is off, the time rows become
     * GONE and take no space, while the icon becomes INVISIBLE and keeps its space in the row.
     */
    public void editAble(boolean able) {
        mFinishStatusTv.setVisibility(View.VISIBLE);
        if (able) {
            mArriveTimeLl.setVisibility(View.VISIBLE);
            mFinishTimeLl.setVisibility(View.VISIBLE);
            mEditIv.setVisibility(View.VISIBLE);
        } else {
            mArriveTimeLl.setVisibility(View.GONE);
            mFinishTimeLl.setVisibility(View.GONE);
            mEditIv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A null argument leaves that field's earlier text unchanged, so callers can update only some
     * fields; the status is applied on every call. For example, setParams(null, "x", null, null,
     * null, 1) changes only the job text and shows the waiting label in main_red.
     */
    public void setParams(String name, String job, String contact, String arrivetime, String finishtime, int status) {
        if (name != null) {
            mPersonNameTv.setText(name);
        }
        if (job != null) {
            mJobTv.setText(job);
        }
        if (contact != null) {
            mContactTv.setText(contact);
        }
        if (arrivetime != null) {
            mArriveTimeTv.setText(arrivetime);
        }
        if (finishtime != null) {
            mFinishTimeTv.setText(finishtime);
        }
        // Only WAITING is drawn in main_red; every other case, including the default, uses
        // main_green.
        switch (status) {
            case STATUS_PERSONAL_NULL:
                mFinishStatusTv.setText(STATUS_PERSONAL_NULL_STR);
                mFinishStatusTv.setTextColor(getResources().getColor(R.color.main_green));
                break;
            case STATUS_PERSONAL_WAITING:
                mFinishStatusTv.setText(STATUS_PERSONAL_WAITING_STR);
                mFinishStatusTv.setTextColor(getResources().getColor(R.color.main_red));
                break;
            case STATUS_PERSONAL_UPLOAD:
                mFinishStatusTv.setText(STATUS_PERSONAL_UPLOAD_STR);
                mFinishStatusTv.setTextColor(getResources().getColor(R.color.main_green));
                break;
            case STATUS_PERSONAL_BACK:
                mFinishStatusTv.setText(STATUS_PERSONAL_BACK_STR);
                mFinishStatusTv.setTextColor(getResources().getColor(R.color.main_green));
                break;
            case STATUS_PERSONAL_RECEIVE:
                mFinishStatusTv.setText(STATUS_PERSONAL_RECEIVE_STR);
                mFinishStatusTv.setTextColor(getResources().getColor(R.color.main_green));
                break;
            default:
                mFinishStatusTv.setText(STATUS_PERSONAL_NULL_STR);
                mFinishStatusTv.setTextColor(getResources().getColor(R.color.main_green));
                break;
        }
    }
}
