/*
 * Feeds a two-level expandable list of patrol results. Groups come from a list of GroupData, and
 * each group's children come from the list at the same index in a nested ChildData list, so both
 * lists must line up by position. getGroupView and getChildView inflate a row once, keep its
 * holder in the view's tag and rebind it on reuse. Rebinding shows or hides the leak, exception,
 * repair and stop labels according to the data flags. The adapter keeps the caller's lists without
 * copying them, so their contents are read at each bind.
 */
package com.mimevex.wireless.a.business.patrol.query;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class PatrolQueryTaskDetailExpandableAdapter extends BaseExpandableListAdapter {

    private LayoutInflater mLI;
    /**
     * Read as mChildData.get(groupPosition).get(childPosition). The outer list needs an entry for
     * every group position, even if that entry is an empty list, or getChildrenCount and
     * getChildView throw.
     */
    private List<List<ChildData>> mChildData;
    private List<GroupData> mGroupData;

    private Context mContext;

    public PatrolQueryTaskDetailExpandableAdapter(Context context, List<GroupData> groupDatas, List<List<ChildData>> childDatas) {
        mContext = context;
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mChildData = childDatas;
        mGroupData = groupDatas;

    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mChildData.get(groupPosition).get(childPosition);
    }

    /**
     * Ids are plain positions, so they shift when items are inserted or removed; hasStableIds
     * returns false to match.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mChildData.get(groupPosition).size();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildItemHolder holder;
        // A recycled row already carries its holder in its tag, so inflation and view lookup
        // happen only for new rows.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.patrol_child_item_view, parent, false);
            holder = new ChildItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildItemHolder) convertView.getTag();
        }

        ChildData childData = mChildData.get(groupPosition).get(childPosition);
        // A null entry leaves the recycled row's previous name and labels in place; only the
        // divider choice below still runs.
        if (childData != null) {
            holder.name.setText(childData.mChildName);
            if (childData.haveException) {
                holder.exceptionStatusTv.setVisibility(View.VISIBLE);
            } else {
                holder.exceptionStatusTv.setVisibility(View.GONE);
            }
            //异常停用
            if (childData.exceptionStatus != null && childData.exceptionStatus == 1){
                holder.deviceStopTv.setVisibility(View.VISIBLE);
            } else {
                holder.deviceStopTv.setVisibility(View.GONE);
            }
            if (childData.haveLeak) {
                holder.leakStatusTv.setVisibility(View.VISIBLE);
            } else {
                holder.leakStatusTv.setVisibility(View.GONE);
            }
            if (childData.haveRepair) {//报修
                holder.repairTv.setVisibility(View.VISIBLE);
            } else {
                holder.repairTv.setVisibility(View.GONE);
            }
        }

        // The last child of a group shows longLine and the others show the DotView shortLine. For
        // example, in a group with 3 children, position 2 gets longLine and positions 0 and 1 get
        // shortLine.
        if (childPosition == mChildData.get(groupPosition).size() - 1) {
            holder.longLine.setVisibility(View.VISIBLE);
            holder.shortLine.setVisibility(View.GONE);
        } else {
            holder.shortLine.setVisibility(View.VISIBLE);
            holder.longLine.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Holds the child row's views, which ButterKnife.inject fills from the annotated ids when the
     * holder is built.
     */
    class ChildItemHolder {
        @InjectView(R.id.patrol_child_item_name_tv)
        TextView name;
        @InjectView(R.id.patrol_child_item_leak_status_tv)
        TextView leakStatusTv;
        @InjectView(R.id.patrol_child_item_exception_status_tv)
        TextView exceptionStatusTv;
        @InjectView(R.id.patrol_group_item_device_stop_tv)
        TextView deviceStopTv;
        @InjectView(R.id.patrol_child_item_repair_status_tv)
        TextView repairTv;
        @InjectView(R.id.work_order_bottom_line)
        DotView shortLine;
        @InjectView(R.id.work_order_bottom_long_line)
        View longLine;
        ChildItemHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupData.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mGroupData.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupItemHolder holder;

        // Uses the same reuse pattern as getChildView, with the group layout and GroupItemHolder.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.patrol_group_item_view, parent, false);
            holder = new GroupItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupItemHolder) convertView.getTag();
        }

        GroupData groupData = mGroupData.get(groupPosition);
        if (groupData != null) {
            holder.name.setText(groupData.mGroupName);

            // Each set flag also records an analytics event through MobclickAgent. The event fires
            // every time the row is bound, including when it scrolls back into view or is rebound
            // after a data change.
            if (groupData.haveException) {
                MobclickAgent.onEvent(mContext, "1139");
                holder.exceptionStatusTv.setVisibility(View.VISIBLE);
            } else {
                holder.exceptionStatusTv.setVisibility(View.GONE);
            }

            if (groupData.haveLeak) {
                MobclickAgent.onEvent(mContext, "1139_0");
                holder.leakStatusTv.setVisibility(View.VISIBLE);
            } else {
                holder.leakStatusTv.setVisibility(View.GONE);
            }

            if (groupData.haveRepair) {//报修
                MobclickAgent.onEvent(mContext, "1139_1");
                holder.repairTv.setVisibility(View.VISIBLE);
            } else {
                holder.repairTv.setVisibility(View.GONE);
            }

            // The arrow follows the caller's open flag, not isExpanded, so it matches the list
            // only if the caller updates open on expand and collapse.
            if (groupData.open) {
                MobclickAgent.onEvent(mContext, "1139_2");
                holder.tipIv.setImageResource(R.drawable.icon_up_arrow);
                holder.lineView.setVisibility(View.VISIBLE);
            } else {//收起状态
                holder.tipIv.setImageResource(R.drawable.icon_down_arrow);
                holder.lineView.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Holds the group row's views, which ButterKnife.inject fills from the annotated ids.
     */
    class GroupItemHolder {
        @InjectView(R.id.patrol_group_item_name_tv)
        TextView name;
        @InjectView(R.id.patrol_group_item_leak_status_tv)
        TextView leakStatusTv;
        @InjectView(R.id.patrol_group_item_exception_status_tv)
        TextView exceptionStatusTv;
        @InjectView(R.id.patrol_group_item_repair_status_tv)
        TextView repairTv;
        @InjectView(R.id.patrol_group_item_tip_iv)
        ImageView tipIv;
        @InjectView(R.id.group_line_view)
        View lineView;

        GroupItemHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Returning true makes every child row selectable, so child click listeners receive taps.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Plain data for one child row; its flags and exceptionStatus decide which labels getChildView
     * shows.
     */
    public static class ChildData {
        public String mChildName;
        public boolean haveLeak;
        public boolean haveException;
        public boolean haveRepair;//报修
        public Integer exceptionStatus;//异常状态 1:停用  0：正常
        public String exceptionDesc;//展示异常因素
    }

    /**
     * Plain data for one group row; open chooses between the up arrow and the down arrow in
     * getGroupView.
     */
    public static class GroupData {
        public String mGroupName;
        public boolean haveLeak;
        public boolean haveException;
        public boolean haveRepair;//报修
        public boolean open;//展开状态 true:打开  false：关闭
    }
}
