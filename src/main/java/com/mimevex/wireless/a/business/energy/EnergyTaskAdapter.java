/*
 * Turns a list of energy tasks into list rows. getView inflates a row only when no recycled view
 * is given and keeps its ListItemHolder in the view tag; it then sets the task name, a monthly or
 * other cycle label, and the last submit time, and shows one of two separators depending on
 * whether the row is last. The list is held by reference, so what is shown changes as soon as the
 * caller edits the list and calls notifyDataSetChanged.
 */
package com.mimevex.wireless.a.business.energy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.energy.net.entity.GetEnergyTaskEntity;
import com.mimevex.wireless.fm_library.tools.Dateformat;

import java.util.List;

public class EnergyTaskAdapter extends BaseAdapter {


    /**
     * The same list object the caller passed in, so the caller's additions and removals show up
     * here.
     */
    private List<GetEnergyTaskEntity.EnergyTask> mListViewItemList = null;
    private Context mContext;
    private LayoutInflater mLI = null;


    public EnergyTaskAdapter(Context context,
                             List<GetEnergyTaskEntity.EnergyTask> gridviewitemlist) {
        this.mContext = context;
        this.mListViewItemList = gridviewitemlist;
        this.mLI = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {

        return mListViewItemList.size();
    }

    @Override
    public Object getItem(int position) {

        return mListViewItemList.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The row position is used as the id, so ids are not stable across reloads.
        return position;
    }

    /**
     * The constructor binds all the fields through ButterKnife, so a holder is ready as soon as it
     * is built.
     */
    public static class ListItemHolder {
        public TextView nameTv;
        public LinearLayout lastTimeLl;
        public TextView lastTimeTv;
        public TextView cycleTv;
        View mLineDv, mLine;

        public ListItemHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        ListItemHolder holder = null;

        // Only new rows are inflated and get a holder; recycled rows reuse the holder kept in
        // their tag.
        if (convertView == null) {
            convertView = mLI.inflate(
                    R.layout.enery_task_item, parent, false);
            holder = new ListItemHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView
                    .getTag();
        }

        GetEnergyTaskEntity.EnergyTask task = mListViewItemList.get(position);
        if (task != null) {
            holder.nameTv.setText(task.meterReadingName);
            // Any cycle value other than MONTH gets the other_time label.
            if (task.readingCycle != GetEnergyTaskEntity.MONTH) {
                holder.cycleTv.setText(mContext.getString(R.string.other_time));
            } else {
                holder.cycleTv.setText(mContext.getString(R.string.month_time));
            }
            // The container is hidden and the text is cleared, so a recycled row does not keep an
            // earlier task's time.
            if (task.lastSubmitTime != null) {
                holder.lastTimeLl.setVisibility(View.VISIBLE);
                holder.lastTimeTv.setText(Dateformat.getFormatString(task.lastSubmitTime, "yyyy-MM-dd HH:mm"));
            } else {
                holder.lastTimeLl.setVisibility(View.GONE);

                holder.lastTimeTv.setText("");
            }
            holder.nameTv.setText(task.meterReadingName);

        }
        // Only the final row shows mLine instead of mLineDv: with 3 tasks, position 2 gets mLine
        // and positions 0 and 1 get mLineDv.
        if (position == mListViewItemList.size() - 1) {
            holder.mLineDv.setVisibility(View.GONE);
            holder.mLine.setVisibility(View.VISIBLE);
        } else {
            holder.mLineDv.setVisibility(View.VISIBLE);
            holder.mLine.setVisibility(View.GONE);
        }

        return convertView;
    }

}
