/*
 * Fills a ListView with the laborers assigned to a work order, one row each with name, responsible
 * badge, colored status, arrival-to-completion time, phone icon and edit marker. getView inflates
 * a row once, binds a PersonItemHolder through ButterKnife and keeps it as the row's tag for
 * reuse. Tapping the phone icon hands the row position to the registered OnCallClickListener. In
 * edit mode, tapping the row of the laborer whose id matches UserPrefEntity's employee id opens
 * PersonEditActivity for that laborer, unless the work order set by setWorkOrder has status 3. The
 * edit flag and work order can change after construction and are read again when a row is clicked.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

/**
 * 工单分配人适配器
 */
public class OrderPersonAdapter extends BaseAdapter {
    private Context mContext;
    private List<NetWorkJobBaseEntity.WorkOrderLaborer> mData;
    private boolean mEdit;
    /**
     * The constructor always overwrites this default; the id is passed unchanged to
     * PersonEditActivity.
     */
    private long woId = -1;
    /**
     * Optional; while it is unset the status check on row click is skipped and the edit screen
     * opens.
     */
    private NetWorkJobBaseEntity.DetailWorkOrder mWorkJobDetail;

    public OrderPersonAdapter(Context context, List<NetWorkJobBaseEntity.WorkOrderLaborer> data, long woId, boolean isEdit) {
        mContext = context;
        mData = data;
        this.woId = woId;
        mEdit = isEdit;
    }

    public void setWorkOrder(NetWorkJobBaseEntity.DetailWorkOrder workJobDetail) {
        mWorkJobDetail = workJobDetail;
    }

    /**
     * Affects rows bound afterwards, and also the click check of rows already bound, since their
     * listener reads this field when clicked.
     */
    public void setmEdit(boolean isEdit) {
        mEdit = isEdit;
    }

    public void setData(List<NetWorkJobBaseEntity.WorkOrderLaborer> data) {
        mData = data;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PersonItemHolder holder;
        if (convertView == null) {
            LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating against the parent without attaching keeps the row's declared layout
            // parameters and leaves adding the view to the ListView.
            convertView = li.inflate(R.layout.custom_view_work_order_detail_person_new, parent, false);
            holder = new PersonItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PersonItemHolder) convertView.getTag();
        }

        final NetWorkJobBaseEntity.WorkOrderLaborer labor = mData.get(position);
        if (labor != null) {
            if (labor.laborer != null) {
                holder.mPersonNameTv.setText(labor.laborer);
            } else {
                holder.mPersonNameTv.setText("");
            }
            if (labor.responsible) {
                holder.mReponsibleTv.setVisibility(View.VISIBLE);
            } else {
                holder.mReponsibleTv.setVisibility(View.GONE);
            }

            if (labor.status != null) {
                // The label comes from getLaborerStatusMap; the switch then colors the four known
                // statuses red, green, orange and blue.
                String value = NetWorkJobBaseEntity.getLaborerStatusMap(mContext).get(labor.status);
                holder.mFinishStatusTv.setText(value);
                switch (labor.status) {
                    case NetWorkJobBaseEntity.STATUS_PERSONAL_UN_ACCEPT:
                        holder.mFinishStatusTv.setTextColor(mContext.getResources().getColor(R.color.text_btn_red_exit_color));
                        break;
                    case NetWorkJobBaseEntity.STATUS_PERSONAL_ACCEPT:
                        holder.mFinishStatusTv.setTextColor(mContext.getResources().getColor(R.color.main_green));
                        break;
                    case NetWorkJobBaseEntity.STATUS_PERSONAL_BACK:
                        holder.mFinishStatusTv.setTextColor(mContext.getResources().getColor(R.color.main_orange));
                        break;
                    case NetWorkJobBaseEntity.STATUS_PERSONAL_SUBMIT:
                        holder.mFinishStatusTv.setTextColor(mContext.getResources().getColor(R.color.main_blue));
                        break;
                }
            }
            // Through operator precedence a missing arrival time blanks the whole field; with an
            // arrival but no completion the text is the arrival followed by " ~ " with nothing
            // after it.
            holder.mWorkDateTv.setText(labor.actualArrivalDateTime == null ? "" : Dateformat.getFormatString(labor.actualArrivalDateTime, "MM-dd HH:mm") +
                    " ~ " + (labor.actualCompletionDateTime == null ? "" : Dateformat.getFormatString(labor.actualCompletionDateTime, "MM-dd HH:mm")));
            // Both ids are unboxed before comparing, because == on two Long objects compares
            // references rather than values.
            if (mEdit && labor.laborerId.longValue() == UserPrefEntity.getUserEmployeeId().longValue()) {
                holder.mEditIv.setVisibility(View.VISIBLE);
            } else {
                holder.mEditIv.setVisibility(View.GONE);
            }
            // INVISIBLE rather than GONE keeps the icon's space, so rows with and without a phone
            // stay aligned.
            if (labor.phone != null)
                holder.mPhoneTv.setVisibility(View.VISIBLE);
            else holder.mPhoneTv.setVisibility(View.INVISIBLE);
            // The callback receives only the row index, captured at bind time, not the laborer
            // itself.
            holder.mPhoneTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCallClickListener != null) {
                        onCallClickListener.onCallClickListener(position);
                    }
                }
            });
            // A disabled row delivers no clicks, so outside edit mode the listener below never
            // runs; in edit mode every row is enabled, which is why the listener checks the
            // laborer id again.
            holder.mRootLl.setEnabled(mEdit);
            holder.mRootLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mEdit && labor.laborerId.longValue() == UserPrefEntity.getUserEmployeeId().longValue()) {// 如果显示编辑按钮，并且是自己的，给了点击功能
                        //如果工单详情状态是暂停，提示不能编辑
                        if(mWorkJobDetail != null && mWorkJobDetail.status.intValue() == 3){
                            ShowNotice.showShortNotice(mContext, R.string.write_order_continue_tip);
                            return;
                        }
                        // The cast requires the context to be an Activity; WORK_LABOR_CODE is the
                        // request code the caller receives in its result.
                        PersonEditActivity.startActivity((Activity) mContext, woId, labor, WorkOrderDetailActivity.WORK_LABOR_CODE);
                    }
                }
            });
            // Only the last row hides its dotted separator.
            if (position == mData.size() -1) {
                holder.mDashView.setVisibility(View.INVISIBLE);
            } else {
                holder.mDashView.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    /**
     * Callback for the phone icon; the argument is the adapter position of the tapped row.
     */
    public interface OnCallClickListener {
        void onCallClickListener(int position);
    }

    /**
     * Phone taps do nothing while no listener is set.
     */
    private OnCallClickListener onCallClickListener;

    public void setOnCallClickListener(OnCallClickListener onCallClickListener) {
        this.onCallClickListener = onCallClickListener;
    }

    /**
     * Row view references kept as the tag of their row view and reused when ListView recycles it.
     */
    class PersonItemHolder {
        @InjectView(R.id.work_order_person_name_tv)
        TextView mPersonNameTv;
        @InjectView(R.id.work_order_person_phone_tv)
        ImageView mPhoneTv;
        @InjectView(R.id.work_order_person_responsible_tv)
        TextView mReponsibleTv;
        @InjectView(R.id.work_order_person_finish_status_tv)
        TextView mFinishStatusTv;
        @InjectView(R.id.work_order_person_work_time_tv)
        TextView mWorkDateTv;
        @InjectView(R.id.work_order_person_eidt_iv)
        TextView mEditIv;
        @InjectView(R.id.work_order_person_ll)
        LinearLayout mRootLl;
        @InjectView(R.id.work_order_person_bottom_dv)
        DotView mDashView;
        @InjectView(R.id.work_order_person_bottom_long_line)
        View botLongLine;

        PersonItemHolder(View view) {
            // Fills the annotated fields through
            // OrderPersonAdapter$PersonItemHolder$$ViewInjector, so a row layout lacking any of
            // these ids throws here.
            ButterKnife.inject(this, view);
        }
    }
}
