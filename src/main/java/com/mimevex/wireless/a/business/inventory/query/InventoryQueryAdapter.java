/*
 * Turns a list of warehouses into list rows for the warehouse query screen. The adapter keeps the
 * list it was given, which the activity also fills, so the activity's notifyDataSetChanged calls
 * show its updates. getView reuses rows through a ViewHolder stored in the view's tag, fills the
 * texts with empty strings in place of null counts, and draws a solid divider under the last row
 * and dotted dividers under the others.
 */
package com.mimevex.wireless.a.business.inventory.query;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.entity.NetWarehouseListEntity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

/**
 * @desc 库存查询
 *
 */
public class InventoryQueryAdapter extends BaseAdapter{
    private List<NetWarehouseListEntity.WareHouse> mWareHouses;
    public InventoryQueryAdapter(List<NetWarehouseListEntity.WareHouse> wareHouses){
        this.mWareHouses = wareHouses;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so an unset list draws an empty list.
        return mWareHouses == null ? 0 : mWareHouses.size();
    }

    @Override
    public Object getItem(int position) {
        return mWareHouses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows are inflated once and given a holder in their tag; a recycled row reuses that
        // holder instead of looking up its views again.
        if(convertView == null){
            convertView = LayoutInflater.from(FMAPP.getContext()).inflate(R.layout.inventory_query_item_view,
                    parent ,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final NetWarehouseListEntity.WareHouse wareHouse = mWareHouses.get(position);
        holder.mTvName.setText(wareHouse.warehouseName);
        holder.mTvAdmin.setText(wareHouse.contact);
        holder.mTvLocation.setText(wareHouse.location);
        // Null counts become empty text so that a recycled row does not keep the previous
        // warehouse's number.
        holder.mTvKind.setText(wareHouse.materialTypeCount == null ? "" : wareHouse.materialTypeCount);
        holder.mTvTotal.setText(wareHouse.materialCount == null ? "" : wareHouse.materialCount);
        holder.mTvShortage.setText(wareHouse.lackMaterialCount != null ? wareHouse.lackMaterialCount : "");
        // Only the last row gets the solid line: with 5 warehouses, position 4 shows it and
        // positions 0 to 3 show the dotted line. Both branches set both views, because a recycled
        // row may carry the other state.
        if(position == mWareHouses.size() - 1){
            holder.mDotLine.setVisibility(View.GONE);
            holder.mSolidLine.setVisibility(View.VISIBLE);
        } else {
            holder.mDotLine.setVisibility(View.VISIBLE);
            holder.mSolidLine.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds one row's views; its constructor fills them through ButterKnife, so the row layout
     * must contain every bound id.
     */
    static class ViewHolder {
        TextView mTvName;
        TextView mTvAdmin;
        TextView mTvLocation;
        TextView mTvKind;
        TextView mTvTotal;
        TextView mTvShortage;
        DotView mDotLine;
        View mSolidLine;
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
