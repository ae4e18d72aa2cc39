/*
 * Feeds a list view with Bluetooth entries, one row each showing the name, enabled status and MAC
 * address. Rows reuse inflated views through a holder stored as the view tag. The enable flag
 * picks the status text, its colour and the view type. The last row gets a solid divider and the
 * other rows get a dotted one.
 */
package com.mimevex.wireless.a.business.clock.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.ArrayList;

public class ClockBluetoothAdapter extends BaseAdapter {

    /**
     * Must match the two values getItemViewType returns, 0 and 1.
     */
    private final static int ITEM_TYPE = 2;
    private LayoutInflater mLI;
    /**
     * This is the caller's list itself, not a copy, and it may be null.
     */
    private ArrayList<ClockWayListEntity.BluetoothBean> mData;
    private Context mContext;

    public ClockBluetoothAdapter(Context context, ArrayList<ClockWayListEntity.BluetoothBean> list) {
        super();
        mContext = context;
        mData = list;
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Null and empty lists both count as zero rows.
     */
    @Override
    public int getCount() {
        if ((mData != null) && (mData.size() > 0)) {
            return mData.size();
        }
        return 0;

    }

    /**
     * Returns null when there is no data. Otherwise the position must be inside the list, or get
     * throws.
     */
    @Override
    public Object getItem(int position) {
        if ((mData != null) && (mData.size() > 0)) {
            return mData.get(position);
        }
        return null;

    }

    @Override
    public long getItemId(int position) {
        if ((mData != null) && (mData.size() > 0)) {
            return position;
        }
        return 0;
    }

    class ListItemHolder {
        TextView nameView;
        TextView statusView;
        TextView MacAdressView;
        View solidline;
        DotView dotline;

        ListItemHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Enabled entries are type 0, and disabled, null or out-of-range entries are type 1, so
     * [enabled, disabled] gives 0 then 1. Both types inflate the same layout, so the type only
     * keeps recycled views apart.
     */
    @Override
    public int getItemViewType(int position) {

        if ((mData.size() > 0 && position <= mData.size() - 1) && (mData.get(position) != null && mData.get(position).enable))
            return 0;
        else
            return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemHolder mHolder = null;

        final ClockWayListEntity.BluetoothBean item;
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.activity_wifibluetooth_list_item, parent, false);

            mHolder = new ListItemHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ListItemHolder) convertView.getTag();
        }

        // Text is filled only for a position inside the list that holds a non-null entry. A
        // missing name or MAC shows as empty text.
        if (mData.size() > 0 && position <= mData.size() - 1) {
            item = mData.get(position);

            if (item != null) {
                mHolder.nameView.setText(item.name == null ? "" : item.name);
                mHolder.statusView.setText(item.enable ? mContext.getString(R.string.clock_enable) : mContext.getString(R.string.clock_disable));
                mHolder.statusView.setTextColor(item.enable ? mContext.getResources().getColor(R.color.clock_setting) : mContext.getResources().getColor(R.color.clock_setting_disable));
                mHolder.MacAdressView.setText(item.mac == null ? "" : item.mac);
            }
        }
        // With a getCount() of 3, position 2 shows the solid line and positions 0 and 1 show the
        // dotted line.
        if (position == getCount() - 1) {
            mHolder.solidline.setVisibility(View.VISIBLE);
            mHolder.dotline.setVisibility(View.GONE);
        } else {
            mHolder.dotline.setVisibility(View.VISIBLE);
            mHolder.solidline.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {

        return ITEM_TYPE;
    }
}
