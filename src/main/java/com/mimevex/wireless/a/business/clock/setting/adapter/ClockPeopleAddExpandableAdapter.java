/*
 * Drives an expandable list where each group is an organisation with a checkbox and each child is
 * a person with a checkbox. Every group shows the same person list, set through setChildData, so
 * the children do not depend on which group is expanded. Tapping a group's checkbox area flips the
 * organisation's selected flag. When that group is expanded and people are loaded, it also sets
 * every person to the same state and reports them through OnCheckedListener. Selection lives in
 * the entities' selected fields, which the rows reread on each bind.
 */
package com.mimevex.wireless.a.business.clock.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.clock.net.entity.ClockPeopleOrgEntity;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class ClockPeopleAddExpandableAdapter extends BaseExpandableListAdapter {

    private List<ClockPeopleOrgEntity.PeopleOrg> mOrgs;
    private List<ClockWayListEntity.PersonBean> mPersons;
    private OnCheckedListener mOnCheckedListener;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public ClockPeopleAddExpandableAdapter(Context context, List<ClockPeopleOrgEntity.PeopleOrg> orgs) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.mOrgs = orgs;
    }

    /**
     * Replaces the shared child list and redraws, so every group's children change at once.
     */
    public void setChildData(List<ClockWayListEntity.PersonBean> data) {
        this.mPersons = data;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mOrgs == null ? 0 : mOrgs.size();
    }

    /**
     * Ignores groupPosition: any group has as many children as mPersons holds, or none when it is
     * null.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return mPersons == null ? 0 : mPersons.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mOrgs.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mPersons.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Ids are plain positions, which shift when the data changes, so they are not stable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupViewHolder groupViewHolder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.clock_group_item_view, parent, false);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        final ClockPeopleOrgEntity.PeopleOrg peopleOrg = mOrgs.get(groupPosition);
        String numbers = mContext.getString(R.string.clock_people_numbers);
        // A null count shows as 0. The count is followed by the clock_people_numbers string, so 12
        // gives "12" plus that suffix.
        groupViewHolder.mClockOrgPeopleCount.setText((peopleOrg.count == null ? "0" : peopleOrg.count + "") + numbers);
        groupViewHolder.mClockOrgName.setText(peopleOrg.name == null ? "" : peopleOrg.name);
        if (groupPosition == mOrgs.size() - 1) {
            groupViewHolder.mDotView.setVisibility(View.GONE);
            groupViewHolder.mView.setVisibility(View.GONE);
        }
        // Open groups show the up arrow and the solid line. Closed groups show the down arrow and
        // the dotted line, except the last group, which shows neither. So the last group shows
        // only the line when open and no divider when closed.
        if (peopleOrg.open) {
            groupViewHolder.mIvDown.setImageResource(R.drawable.icon_up_arrow);
            groupViewHolder.mDotView.setVisibility(View.GONE);
            groupViewHolder.mView.setVisibility(View.VISIBLE);
        } else {
            groupViewHolder.mIvDown.setImageResource(R.drawable.icon_down_arrow);
            groupViewHolder.mView.setVisibility(View.GONE);
            groupViewHolder.mDotView.setVisibility(View.VISIBLE);
            if (groupPosition == mOrgs.size() - 1) {
                groupViewHolder.mDotView.setVisibility(View.GONE);
            }
        }

        // The checkbox is reset from peopleOrg.selected on each bind, so a recycled row does not
        // keep another group's state.
        groupViewHolder.mCbClockStatus.setChecked(peopleOrg.selected);
        groupViewHolder.ll_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state comes from the checkbox as shown, not from peopleOrg.selected.
                // Both are set to its inverse.
                boolean checked = groupViewHolder.mCbClockStatus.isChecked();
                peopleOrg.selected = !checked;
                groupViewHolder.mCbClockStatus.setChecked(!checked);
                // mOnCheckedListener must be set before any tap, since it is called here without a
                // check.
                mOnCheckedListener.refGroup(groupPosition);
                // isExpanded is the value from the bind that created this listener. For example,
                // an expanded, unchecked group with 5 loaded people marks all 5 selected, passes
                // the list to checked, then redraws so the child boxes follow.
                if (isExpanded && mPersons != null) {
                    for (ClockWayListEntity.PersonBean bean : mPersons) {
                        bean.selected = !checked;
                    }
                    if (!checked) {
                        mOnCheckedListener.checked(mPersons);
                    } else {
                        mOnCheckedListener.unchecked(mPersons);
                    }
                    notifyDataSetChanged();
                }
            }
        });
        return convertView;
    }

    static class GroupViewHolder {
        CheckBox mCbClockStatus;
        TextView mClockOrgName;
        TextView mClockOrgPeopleCount;
        ImageView mIvDown;
        LinearLayout mLlRoot;
        LinearLayout ll_cb;
        DotView mDotView;
        View mView;

        GroupViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder = null;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.clock_group_child_item_view, parent, false);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // childPosition indexes the shared person list, whatever the group.
        ClockWayListEntity.PersonBean person = mPersons.get(childPosition);
        childViewHolder.mClockPeopleName.setText(person.name == null ? "" : person.name);
        childViewHolder.mCbClockStatus.setChecked(person.selected);
        // The last row is found from mPersons.size() rather than isLastChild. It gets the solid
        // line, and the other rows get the dotted one.
        if (childPosition == mPersons.size() - 1) {
            childViewHolder.mLineView.setVisibility(View.VISIBLE);
            childViewHolder.mDotView.setVisibility(View.GONE);
        } else {
            childViewHolder.mLineView.setVisibility(View.GONE);
            childViewHolder.mDotView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ChildViewHolder {
        CheckBox mCbClockStatus;
        TextView mClockPeopleName;
        DotView mDotView;
        View mLineView;
        LinearLayout mLlRoot;

        ChildViewHolder(View v) {
            ButterKnife.inject(this, v);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setOnCheckedListener(OnCheckedListener mOnCheckedListener) {
        this.mOnCheckedListener = mOnCheckedListener;
    }

    /**
     * Callbacks from group checkbox taps. refGroup gets the tapped group's position on every tap,
     * while checked or unchecked get the whole shared person list only when the group was expanded
     * and people were loaded.
     */
    public interface OnCheckedListener {
        void checked(List<ClockWayListEntity.PersonBean> persons);
        void unchecked(List<ClockWayListEntity.PersonBean> persons);
        void refGroup(int position);
    }
}
