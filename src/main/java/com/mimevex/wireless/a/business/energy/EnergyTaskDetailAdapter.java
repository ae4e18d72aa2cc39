/*
 * Turns each energy sub-task in a caller-owned list into a row of the energy detail layout. The
 * list is held by reference, so getCount and getView always read its current contents, and changes
 * show after notifyDataSetChanged. getView inflates a row only when none is recycled and keeps a
 * ListItemHolder in the row's tag. It then fills the name, location, status, last reading and
 * time, and current result, and picks the divider style for the last row.
 */
package com.mimevex.wireless.a.business.energy;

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
import com.mimevex.wireless.a.business.energy.net.entity.GetEnergyTaskEntity;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class EnergyTaskDetailAdapter extends BaseAdapter {

    /**
     * Shared with the caller; the adapter never copies it.
     */
    private List<GetEnergyTaskEntity.SubEnergyTask> mListViewItemList = null;
    private LayoutInflater mLI;
    private Context mContext;

    public EnergyTaskDetailAdapter(Context context, List<GetEnergyTaskEntity.SubEnergyTask> list) {
        super();
        mContext = context;
        mListViewItemList = list;
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // Row ids are positions, so an item's id changes when items before it are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemHolder item;

        // A new row is inflated and its holder bound once. A recycled row reuses the holder from
        // its tag, so each view set below must be set on every call or it keeps old values.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.enery_task_detail_item, parent, false);
            item = new ListItemHolder(convertView);
            convertView.setTag(item);
        } else {
            item = (ListItemHolder) convertView.getTag();
        }
        GetEnergyTaskEntity.SubEnergyTask task = mListViewItemList.get(position);
        if (task != null) {
            item.nameTv.setText(task.meterName);
            item.locationTv.setText(task.location);
            // Status is hidden only when both flags are null. Either flag being true gives the
            // green finished label; otherwise the label is red unfinished. Example: finish false
            // and finished null shows red.
            if (task.finished == null && task.finish == null) {
                item.statusTv.setVisibility(View.GONE);
            } else {
                item.statusTv.setVisibility(View.VISIBLE);
                if (task.finish != null && task.finish || task.finished != null && task.finished) {
                    item.statusTv.setText(mContext.getString(R.string.patrol_finish));
                    item.statusTv.setTextColor(mContext.getResources().getColor(R.color.outline_green));
                } else {
                    item.statusTv.setTextColor(mContext.getResources().getColor(R.color.outline_red_high));
                    item.statusTv.setText(mContext.getString(R.string.patrol_unfinish));
                }
            }
            // Last reading and time are cleared when absent, so a recycled row does not keep text
            // from an earlier item.
            if (!TextUtils.isEmpty(task.lastRecord)) {
                // The stored reading is trimmed before being formatted by
                // StringUtil.formatStringCost.
                item.lastMeterTv.setText(StringUtil.formatStringCost(TextUtils.isEmpty(task.lastRecord) ? "" : task.lastRecord.trim()));
            } else {
                item.lastMeterTv.setText("");
            }
            if (task.lastRecordTime != null) {
                // The last reading time is shown as year-month-day hours:minutes:seconds.
                item.lastTimeTv.setText(Dateformat.getFormatString(task.lastRecordTime, "yyyy-MM-dd HH:mm:ss"));
            } else {
                item.lastTimeTv.setText("");
            }
            // Both result blocks show only when resultStr is non-empty, and the text view gets an
            // empty string for null.
            item.checkRecordLl.setVisibility(TextUtils.isEmpty(task.resultStr) ? View.GONE : View.VISIBLE);
            item.checkMeterLl.setVisibility(TextUtils.isEmpty(task.resultStr) ? View.GONE : View.VISIBLE);
            item.checkMeterTv.setText(task.resultStr == null ? "" : task.resultStr);
        }
        // 控制列表线，当前数据为最后一条时，不显示列表线，并显示底线
        if (position == mListViewItemList.size() - 1) {
            item.mLineDv.setVisibility(View.GONE);
            item.mLine.setVisibility(View.VISIBLE);
        } else {
            item.mLineDv.setVisibility(View.VISIBLE);
            item.mLine.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Holds one row's views. The constructor has ButterKnife fill every annotated field from the
     * row view, so the fields are ready as soon as the holder is built.
     */
    public static class ListItemHolder {

        @InjectView(R.id.enery_task_detail_item_name_tv)
        public TextView nameTv;

        @InjectView(R.id.enery_task_detail_item_status_tv)
        public TextView statusTv;

        @InjectView(R.id.enery_task_detail_item_location_tv)
        public TextView locationTv;

        @InjectView(R.id.enery_task_detail_item_time_tv)
        public TextView timeTv;

        /**
         * Dotted divider, shown on every row except the last.
         */
        @InjectView(R.id.person_search_line_dv)
        public DotView mLineDv;

        /**
         * Plain line, shown only on the last row in place of the dotted divider.
         */
        @InjectView(R.id.person_search_line)
        public View mLine;

        @InjectView(R.id.ll_end_time)
        public LinearLayout llEndTime;

        @InjectView(R.id.enery_task_detail_item_check_meter_ll)
        public LinearLayout checkMeterLl;

        @InjectView(R.id.enery_task_detail_item_check_meter_tv)
        public TextView checkMeterTv;

        @InjectView(R.id.enery_task_detail_item_last_check_meter_tv)
        public TextView lastMeterTv;

        @InjectView(R.id.enery_task_detail_item_last_check_time_tv)
        public TextView lastTimeTv;

        @InjectView(R.id.new_record_ll)
        public LinearLayout checkRecordLl;

        public ListItemHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
