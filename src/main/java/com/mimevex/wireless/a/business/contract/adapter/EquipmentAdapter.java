/*
 * Feeds a list of contract equipment entries to a list widget, one row per entry. The list is held
 * by the reference passed to the constructor. getCount, getItem and getItemId treat a null or
 * empty list as having no rows. getView inflates a row layout only when no recycled view is passed
 * in and keeps its ViewHolder in the view's tag. It then writes the entry's name, code and
 * location and picks the bottom separator by position.
 */
package com.mimevex.wireless.a.business.contract.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.contract.net.entity.NetContractEquipmentEntity;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class EquipmentAdapter extends BaseAdapter {

    private Context mContext;
    private List<NetContractEquipmentEntity.EquipmentEntity> mData;
    private LayoutInflater mLI;

    public EquipmentAdapter(Context context, List<NetContractEquipmentEntity.EquipmentEntity> list) {
        this.mContext = context;
        this.mData = list;
        this.mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows instead of throwing.
        return mData != null && mData.size() > 0 ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mData != null && mData.size() > 0 ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return mData != null && mData.size() > 0 ? position : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            // Inflated without a parent, so layout params from the row's root element are not
            // resolved against the list.
            convertView = mLI.inflate(R.layout.contract_equipment_item, null, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            // A recycled view already carries the holder set in the branch above, so the view
            // lookups are not repeated.
            vh = (ViewHolder) convertView.getTag();
        }

        NetContractEquipmentEntity.EquipmentEntity item = mData.get(position);
        if (item != null) {
            // leftTv and rightTv are hidden when name is null. Null text fields are written as
            // empty strings, so a recycled row never keeps the previous entry's text.
            vh.leftTv.setVisibility(item.name == null ? View.GONE : View.VISIBLE);
            vh.rightTv.setVisibility(item.name == null ? View.GONE : View.VISIBLE);
            vh.tvEquipmentName.setText(item.name == null ? "" : item.name);
            vh.tvCode.setText(item.code == null ? "" : item.code);
            vh.tvEquipmentLocation.setText(item.location == null ? "" : item.location);
        }

        // The last row shows the solid line and hides the dotted one, and every other row does the
        // reverse. Both views are set in each branch because a recycled row may come from either
        // case. With 3 entries, position 2 gets the solid line.
        if (position == mData.size() - 1) {
            vh.bottomDotLine.setVisibility(View.GONE);
            vh.bottomSolidLine.setVisibility(View.VISIBLE);
        } else {
            vh.bottomDotLine.setVisibility(View.VISIBLE);
            vh.bottomSolidLine.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds one row's views. The constructor fills them through the generated injector.
     */
    static class ViewHolder {
        @InjectView(R.id.tv_equipment_name)
        TextView tvEquipmentName;
        @InjectView(R.id.tv_equipment_code)
        TextView tvCode;
        @InjectView(R.id.tv_equipment_location)
        TextView tvEquipmentLocation;
        @InjectView(R.id.left_tv)
        TextView leftTv;
        @InjectView(R.id.right_tv)
        TextView rightTv;
        @InjectView(R.id.bottom_dot_line)
        DotView bottomDotLine;
        @InjectView(R.id.bottom_solid_line)
        View bottomSolidLine;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
