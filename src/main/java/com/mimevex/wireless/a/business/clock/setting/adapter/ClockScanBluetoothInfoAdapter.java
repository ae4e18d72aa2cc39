/*
 * Shows Bluetooth entries with a check box each and collects the ones the user ticks. Tapping a
 * row's container stores the position's new flag in mCheckedMap and adds the entry to or removes
 * it from mSelectedBluetooth. It then calls notifyDataSetChanged so every check box is redrawn
 * from the map. getSelectetData hands out the live selection list.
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
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity.BluetoothBean;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ClockScanBluetoothInfoAdapter extends BaseAdapter {

    private ArrayList<BluetoothBean> mData;//数据源
    /**
     * Keyed by row position; a position with no key is shown unchecked.
     */
    private Map<Integer, Boolean> mCheckedMap;//checkBox的状态
    private Context mContext;
    private LayoutInflater mLI;
    /**
     * Holds each entry at most once, in tick order, as contains is checked before add.
     */
    private ArrayList<BluetoothBean> mSelectedBluetooth;//被选中的数据

    public ClockScanBluetoothInfoAdapter(Context context, ArrayList<BluetoothBean> mData) {
        this.mContext = context;
        this.mData = mData;
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mCheckedMap = new HashMap<>();
        mSelectedBluetooth = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, giving no rows.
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
        // Text and the click listener are bound only for a position inside the list; the check
        // state and divider below are set either way.
        if (position <= mData.size() - 1 && mData.size() > 0) {
            final BluetoothBean info = mData.get(position);
            viewHolder.nameView.setText(info.name);
            viewHolder.macView.setText(info.mac);
            // Each bind sets a new listener, replacing the one from the row's earlier position.
            viewHolder.llSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check box as shown decides the direction: an unchecked row is ticked, a
                    // checked one unticked. The box itself changes only when notifyDataSetChanged
                    // rebinds it from mCheckedMap.
                    if (!viewHolder.checkBox.isChecked()) {
                        //没有被选中:选中
                        mCheckedMap.put(position, true);
                        if (!mSelectedBluetooth.contains(info)) {
                            mSelectedBluetooth.add(info);
                        }
                    } else {
                        mCheckedMap.put(position, false);
                        if (mSelectedBluetooth.contains(info)) {
                            mSelectedBluetooth.remove(info);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }
        // Set on every bind, since a recycled row may still show another position's state.
        if (mCheckedMap != null && mCheckedMap.containsKey(position)) {
            viewHolder.checkBox.setChecked(mCheckedMap.get(position));
        } else {
            viewHolder.checkBox.setChecked(false);
        }
        //显示实线
        if (position == mData.size() - 1) {
            // With four entries only position 3 shows the solid line.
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
     * Returns the adapter's own list, so later taps change what the caller holds.
     */
    public ArrayList<BluetoothBean> getSelectetData() {
        return mSelectedBluetooth;
    }

}
