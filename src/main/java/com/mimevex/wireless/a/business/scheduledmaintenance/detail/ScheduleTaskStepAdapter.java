/*
 * Lists the steps of a scheduled maintenance detail, each row showing the step text, its sort
 * number and the work team name. getView binds a Step into a recycled or newly inflated row
 * through the ListItemHolder kept in the view's tag. It hides the divider on the final row, so the
 * list ends without one.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.scheduledmaintenance.net.entity.ScheduledMaintainDetailEntity.ScheduledMaintainDetail.Step;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.ArrayList;
import java.util.List;

public class ScheduleTaskStepAdapter extends BaseAdapter {

    private List<Step> mListViewItemList = null;

    private Context mContext;
    private LayoutInflater mLI;

    public ScheduleTaskStepAdapter(Context context, ArrayList<Step> gridviewitemlist) {
        mContext = context;
        // The caller's list is held directly, not copied.
        mListViewItemList = gridviewitemlist;
        this.mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return mListViewItemList.size();
    }

    public Object getItem(int pos) {
        return mListViewItemList.get(pos);
    }

    public long getItemId(int pos) {
        return pos;
    }

    public View getView(final int pos, View convertView, ViewGroup parent) {
        ListItemHolder viewHolder;
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.schedule_task_step_item, parent, false);
            viewHolder = new ListItemHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ListItemHolder) convertView.getTag();
        }
        Step step = mListViewItemList.get(pos);
        if (step != null) {
            viewHolder.tvContent.setText(step.step);
            // sort is turned into text before setText, so it is not taken as a resource id.
            viewHolder.stepIdTv.setText(step.sort + "");
            // A missing team name shows as an empty group field.
            viewHolder.groupTv.setText(step.workTeamName != null ? step.workTeamName : "");
        }
        // The last position (size minus one) gets an INVISIBLE divider, and every other row sets
        // VISIBLE again because a recycled row may have been the last one.
        if (pos == mListViewItemList.size() - 1) {
            viewHolder.btDv.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.btDv.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ListItemHolder {
        TextView tvContent;
        TextView stepIdTv;
        TextView groupTv;
        DotView btDv;

        ListItemHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
