/*
 * A card showing one work-order person: name, job, contact, a status tag, arrival time and finish
 * time. init inflates the layout and caches its text views. After that, setParams fills them, and
 * the getters read the name, status, job and contact texts back. setParams turns a numeric status
 * code into one of the fixed label strings and a colored tag style, and unknown codes fall back to
 * the code 0 label.
 */
package com.mimevex.wireless.a.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimevex.wireless.a.R;

public class WorkOrderDetailPerson extends RelativeLayout {

    /**
     * Status codes that setParams accepts. Each code pairs with the matching *_STR label declared
     * below.
     */
    public static final int STATUS_PERSONAL_NULL = 0;
    public static final int STATUS_PERSONAL_WAITING = 1;
    public static final int STATUS_PERSONAL_UPLOAD = 2;
    public static final int STATUS_PERSONAL_BACK = 3;// 已退回
    public static final int STATUS_PERSONAL_RECEIVE = 4;//已接收
    public static final String STATUS_PERSONAL_NULL_STR = "未知";
    public static final String STATUS_PERSONAL_WAITING_STR = "未接收";
    public static final String STATUS_PERSONAL_UPLOAD_STR = "已上交";
    public static final String STATUS_PERSONAL_BACK_STR = "已退回";
    public static final String STATUS_PERSONAL_RECEIVE_STR="已接收";

    private LinearLayout mRootLl;

    private TextView mPersonNameTv;
    private TextView mFinishStatusTv;
    private TextView mJobTv;
    private TextView mContactTv;
    private TextView mArriveTimeTv;
    private TextView mFinishTimeTv;

    public WorkOrderDetailPerson(Context context) {
        super(context);

        init(null);
    }

    public WorkOrderDetailPerson(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    public WorkOrderDetailPerson(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs);
    }

    /**
     * Every constructor ends here. The view lookups assume the inflated layout contains each of
     * these ids.
     */
    private void init(AttributeSet attrs) {
        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_view_work_order_detail_person, this, true);

        mRootLl = (LinearLayout) findViewById(R.id.work_order_person_ll);

        mPersonNameTv = (TextView) findViewById(R.id.work_order_person_name_tv);
        mFinishStatusTv = (TextView) findViewById(R.id.work_order_person_finish_status_tv);
        mJobTv = (TextView) findViewById(R.id.work_order_person_job_tv);
        mContactTv = (TextView) findViewById(R.id.work_order_person_contact_tv);
        mArriveTimeTv = (TextView) findViewById(R.id.work_order_person_arrive_time_tv);
        mFinishTimeTv = (TextView) findViewById(R.id.work_order_person_finish_time_tv);
    }

    public String getName() {
        return mPersonNameTv.getText().toString();
    }

    /**
     * Returns the displayed label, not the numeric code. For example, after status 3 it returns
     * STATUS_PERSONAL_BACK_STR.
     */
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
     * A null text argument leaves that field's current text in place rather than clearing it, so
     * calling again with nulls keeps the earlier values. The status tag is rewritten on every
     * call.
     */
    public void setParams(String name, String job, String contact, int status, String arriveTime, String finishTime) {
        if (name != null) {
            mPersonNameTv.setText(name);
        }

        if (job != null) {
            mJobTv.setText(job);
        }

        if (contact != null) {
            mContactTv.setText(contact);
        }

        // Codes 0–2 get the blue tag style, 3 gets orange and 4 gets red. Any other code, for
        // example 7, shows the code 0 label in blue.
        switch (status) {
            case STATUS_PERSONAL_NULL:
                mFinishStatusTv.setText(STATUS_PERSONAL_NULL_STR);
                mFinishStatusTv.setTextAppearance(getContext(), R.style.tag_empty_blue_tv_style);
                break;
            case STATUS_PERSONAL_WAITING:
                mFinishStatusTv.setText(STATUS_PERSONAL_WAITING_STR);
                mFinishStatusTv.setTextAppearance(getContext(), R.style.tag_empty_blue_tv_style);

                break;
            case STATUS_PERSONAL_UPLOAD:
                mFinishStatusTv.setText(STATUS_PERSONAL_UPLOAD_STR);
                mFinishStatusTv.setTextAppearance(getContext(), R.style.tag_empty_blue_tv_style);

                break;
            case STATUS_PERSONAL_BACK:
                mFinishStatusTv.setText(STATUS_PERSONAL_BACK_STR);
                mFinishStatusTv.setTextAppearance(getContext(), R.style.tag_empty_orange_tv_style);

                break;

            case STATUS_PERSONAL_RECEIVE://返回为4时已接收
                mFinishStatusTv.setText(STATUS_PERSONAL_RECEIVE_STR);
                mFinishStatusTv.setTextAppearance(getContext(), R.style.tag_empty_red_tv_style);
                break;
            default:
                mFinishStatusTv.setText(STATUS_PERSONAL_NULL_STR);
                mFinishStatusTv.setTextAppearance(getContext(), R.style.tag_empty_blue_tv_style);

                break;
        }

        if (arriveTime != null) {
            mArriveTimeTv.setText(arriveTime);
        }

        if (finishTime != null) {
            mFinishTimeTv.setText(finishTime);
        }
    }


    /**
     * Declares no methods of its own, so implementing it means implementing View.OnClickListener's
     * onClick.
     */
    public interface EditListener extends View.OnClickListener{

    }

}
