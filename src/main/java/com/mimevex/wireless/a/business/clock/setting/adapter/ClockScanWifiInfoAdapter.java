/*
 * Lists Wi-Fi entries with a check box per row and gathers the entries the user ticks. A tap on a
 * row's container records the new state for that position in mCheckedMap, updates mSelectedWifi
 * and calls notifyDataSetChanged. getView then redraws each check box from the map. getSelectData
 * returns the live selection list, not a copy.
 */
package com.mimevex.wireless.a.business.clock.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity.WifiBean;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClockScanWifiInfoAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<WifiBean> mData;
    private LayoutInflater mLI;
    /**
     * Keys are positions, not entries; an absent key means unchecked.
     */
    private Map<Integer, Boolean> mCheckedMap;//wifi条目中checkbox的状态
    //选中的wifi
    private ArrayList<WifiBean> mSelectedWifi;

    public ClockScanWifiInfoAdapter(Context context, ArrayList<WifiBean> data) {
        this.mContext = context;
        this.mData = data;
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mCheckedMap = new HashMap<>();
        mSelectedWifi = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        if (mData == null) {
            return 0;
        }
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.activity_clock_possible_needed_wifi_bluetooth_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // No range check here: position is taken from the ListView, bounded by getCount.
        final WifiBean info = mData.get(position);
        viewHolder.nameView.setText(info.name);
        viewHolder.macView.setText(info.mac);
        //点击条目切换选中状态
        viewHolder.llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box as shown decides tick or untick. For example, a row at position 2 shown
                // unchecked stores 2 -> true and adds its entry, and a second tap reverses both.
                if (!viewHolder.checkBox.isChecked()) {
                    //没有被选中，设置选中
                    mCheckedMap.put(position, true);
                    if (!mSelectedWifi.contains(info)) {
                        mSelectedWifi.add(info);
                    }
                } else {
                    mCheckedMap.put(position, false);
                    if (mSelectedWifi.contains(info)) {
                        mSelectedWifi.remove(info);
                    }
                }
                // Rebinds every row so each check box follows mCheckedMap.
                notifyDataSetChanged();
            }
        });
        // Set on every bind, because a recycled row may still show another position's state.
        if (mCheckedMap != null && mCheckedMap.containsKey(position)) {
            viewHolder.checkBox.setChecked(mCheckedMap.get(position));
        } else {
            viewHolder.checkBox.setChecked(false);
        }
        //显示实线
        if (position == mData.size() - 1) {
            // With three entries only position 2 shows the solid line.
            viewHolder.dotline.setVisibility(View.GONE);
            viewHolder.solidline.setVisibility(View.VISIBLE);
        } else {
            viewHolder.dotline.setVisibility(View.VISIBLE);
            viewHolder.solidline.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.cb_wifi_bluetooth_needed)
        CheckBox checkBox;
        @InjectView(R.id.iv_wifi_bluetooth_needed_name)
        TextView nameView;
        @InjectView(R.id.iv_wifi_bluetooth_needed_mac)
        TextView macView;
        @InjectView(R.id.wifi_bluetooth_needed_dotline)
        DotView dotline;
        @InjectView(R.id.wifi_bluetooth_needed_solidline)
        View solidline;
        @InjectView(R.id.ll_select)
        LinearLayout llSelect;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Returns the adapter's own list, so later taps change what the caller sees.
     */
    public List<WifiBean> getSelectData() {
        return mSelectedWifi;
    }
}
