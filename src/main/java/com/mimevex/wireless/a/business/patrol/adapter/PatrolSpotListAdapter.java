/*
 * Feeds a ListView with one row per DBPatrolDoSpot. The constructor keeps the caller's list by
 * reference, so the caller's later edits show on the next redraw. getView inflates
 * patrol_task_detail_item only when no recycled row is given and keeps the row's ListItemHolder in
 * the view tag. It fills the name, location, item and device counts, completion badge, sync label
 * and handler from the spot and its base spot. The last row shows the long bottom line and every
 * other row the short one. getSummary separately builds a count text from a DBPatrolSpot.
 */
package com.mimevex.wireless.a.business.patrol.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.db.DBPatrolBaseSpot;
import com.mimevex.wireless.a.common.db.DBPatrolDoSpot;
import com.mimevex.wireless.a.common.db.DBPatrolSpot;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

/**
 * 详情:巡检点列表的适配器
 */

public class PatrolSpotListAdapter extends BaseAdapter {
    /**
     * Must be non-null: getCount, getItem and getView all call it directly.
     */
    private List<DBPatrolDoSpot> mData = null;
    private Context mContext;
    private LayoutInflater mLI;


    public PatrolSpotListAdapter(Context context, List<DBPatrolDoSpot> data) {
        mContext = context;
        mData = data;
        // The inflater is fetched once from the context's system service and reused for every new
        // row.
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so an id follows the position and not the spot when the
        // list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemHolder holder = null;
        // A null convertView means there is no recycled row. Otherwise the holder stored in its
        // tag is reused, so each view state below must be set on every call or values from an
        // earlier position remain.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.patrol_task_detail_item, parent, false);
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }

        DBPatrolDoSpot patrolSpot = mData.get(position);
        // When the spot or its base spot is null, the text views are left as they are and only the
        // bottom lines below are set.
        if (null != patrolSpot && patrolSpot.getPatrolSpot() != null) {
            DBPatrolBaseSpot patrolBaseSpot = patrolSpot.getPatrolSpot();
            holder.nameTv.setText(patrolBaseSpot.getName());
            holder.placeTv.setText(patrolBaseSpot.getSpotLocation());
            // The count is concatenated with a unit string: a compNumber of 3 gives "3" followed
            // by the patrol_task_zonghe_xiang text.
            holder.summaryTv.setText(patrolSpot.getCompNumber() + mContext.getString(R.string.patrol_task_zonghe_xiang));
            holder.deviceTv.setText(patrolSpot.getEqNumber() + mContext.getString(R.string.patrol_task_diawei_ge));
            //无论是否异常,都要提示处理完成
            if (patrolSpot.getCompleted() != null && patrolSpot.getCompleted()) {
                holder.stateTv.setText(R.string.patrol_check_content_finish);
                holder.stateTv.setTextColor(mContext.getResources().getColor(R.color.main_white));
                holder.stateTv.setBackgroundResource(R.drawable.patrol_complete_tag_background);
            } else {
                holder.stateTv.setText(R.string.patrol_check_content_unfinish);
                holder.stateTv.setTextColor(mContext.getResources().getColor(R.color.main_white));
                holder.stateTv.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
            }
            //1.是否提交
            //2.是否提交成功
            //3.是否提交失败
            if (patrolSpot.getSynced()!=null&&patrolSpot.getSynced()) {
                //未同步
                holder.noSyncTv.setVisibility(View.VISIBLE);
                holder.noSyncTv.setText(mContext.getString(R.string.patrol_not_sync));
            } else if (patrolSpot.getSynced() != null && !patrolSpot.getSynced()) {
                //同步
                holder.noSyncTv.setVisibility(View.VISIBLE);
                holder.noSyncTv.setText(mContext.getString(R.string.patrol_sync));
            } else {
//                同步异常
                holder.noSyncTv.setVisibility(View.GONE);
                holder.noSyncTv.setText("");
            }
            //有处理人
            if (!TextUtils.isEmpty(patrolSpot.getHandler())) {
                holder.handlerTv.setText(patrolSpot.getHandler());
            } else {
                holder.handlerTv.setText("");
            }
        }

        // Both lines' visibility is set on every call, because a recycled row may carry either
        // state from its previous position.
        if (position == mData.size() - 1) {
            holder.longLine.setVisibility(View.VISIBLE);
            holder.shortLine.setVisibility(View.GONE);
        } else {
            holder.shortLine.setVisibility(View.VISIBLE);
            holder.longLine.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * 拼接巡检情况,如,总项1项,设备1个
     */
    public String getSummary(DBPatrolSpot info) {
        // Joins the spot-check part and the device-check part with two tab characters. Each part
        // is a tip string, the number and a unit string. info must be non-null.
        StringBuffer sb = new StringBuffer();
        sb.append(mContext.getString(R.string.patrol_task_zonghe_tip)).append(info.getSpotCheckNumber()).append(mContext.getString(R.string.patrol_task_zonghe_xiang)).append("\t\t").append(mContext.getString(R.string.patrol_task_device_tip)).append(info.getDeviceCheckNumber()).append(mContext.getString(R.string.patrol_task_diawei_ge));

        return sb.toString();
    }

    /**
     * Inner holder whose annotated ids must match those used by
     * PatrolSpotListAdapter$ListItemHolder$$ViewInjector. After the constructor returns, all
     * eleven fields point at views of the given row.
     */
    class ListItemHolder {
        @InjectView(R.id.patrol_task_detail_item_name_tv)
        TextView nameTv;
        @InjectView(R.id.patrol_task_detail_item_place_tv)
        TextView placeTv;
        @InjectView(R.id.patrol_task_detail_item_state_tv)
        TextView stateTv;
        @InjectView(R.id.patrol_task_detail_item_no_sync_tv)
        TextView noSyncTv;
        @InjectView(R.id.patrol_task_detail_item_comprehensive_tv)
        TextView summaryTv;
        @InjectView(R.id.patrol_task_detail_item_device_tv)
        TextView deviceTv;
        @InjectView(R.id.work_order_bottom_line)
        DotView shortLine;
        @InjectView(R.id.work_order_bottom_long_line)
        View longLine;
        //        异常的布局
        @InjectView(R.id.patrol_task_item_exception_tv)
        public TextView exceptionTv;
        @InjectView(R.id.patrol_task_detail_item_handler_tv)
        TextView handlerTv;
        @InjectView(R.id.patrol_task_detail_item_handler_ll)
        LinearLayout handlerLl;

        ListItemHolder(View convertView) {
            ButterKnife.inject(this, convertView);
        }
    }

}
