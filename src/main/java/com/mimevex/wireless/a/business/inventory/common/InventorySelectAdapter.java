/*
 * Feeds a list of inventory records to a ListView, one row per record. Each row shows the name,
 * the brand, the model in parentheses when present, and a stock status. The adapter shares the
 * caller's list by reference, so callers change that list and call notifyDataSetChanged rather
 * than passing in a new one. getView reuses recycled rows through a ViewHolder kept in the view's
 * tag, then rewrites every field so no value from a row's earlier position remains. The last row
 * swaps the dashed separator for the other bottom-line view.
 */
package com.mimevex.wireless.a.business.inventory.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventorySelectEntity;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class InventorySelectAdapter extends BaseAdapter {

    /**
     * The list is stored as given, and a null list makes getCount return 0.
     */
    public InventorySelectAdapter(Context context, List<NetInventorySelectEntity.InventorySelect> list) {
        this.mContext = context;
        this.list = list;
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so they shift whenever the caller filters the list.
        return position;
    }

    /**
     * A null convertView means there is no row to recycle, so one is inflated and its holder saved
     * as the tag. Otherwise the saved holder is reused.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.material_select_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final NetInventorySelectEntity.InventorySelect inventory = list.get(position);
        holder.mMaterialNameTv.setText(!TextUtils.isEmpty(inventory.materialName) ? inventory.materialName : "");
        holder.mMaterialBrandTv.setText(!TextUtils.isEmpty(inventory.materialBrand) ? inventory.materialBrand : "");
        holder.mMaterialVerTv.setText(!TextUtils.isEmpty(inventory.materialModel) ? (" (" + inventory.materialModel + ")") : "");
        // With 5 rows, only position 4 hides the dashed line and shows mView, and every other row
        // does the reverse. Both branches set both views because a recycled row may carry either
        // state.
        if (position == list.size() - 1) {
            holder.mDashView.setVisibility(View.INVISIBLE);
            holder.mView.setVisibility(View.VISIBLE);
        } else {
            holder.mDashView.setVisibility(View.VISIBLE);
            holder.mView.setVisibility(View.INVISIBLE);
        }
        // Cleared first so a recycled row starts blank before its status is chosen.
        holder.tvStatus.setText("");
        holder.tvStatus.setTextColor(0);
        // A null or non-positive totalNumber shows as out of stock in red, and anything above 0
        // shows as in stock in green, so a stock of 0.5 counts as in stock.
        if (inventory.totalNumber == null || inventory.totalNumber <= 0) {
            holder.tvStatus.setText(mContext.getString(R.string.material_stock_status__no_in_stock));
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.main_red));
        } else {
            holder.tvStatus.setText(mContext.getString(R.string.material_stock_status_in_stock));
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.main_green));
        }
        return convertView;
    }

    private Context mContext;
    private LayoutInflater mLI;
    private List<NetInventorySelectEntity.InventorySelect> list;

    /**
     * Holds one row's views so recycled rows skip repeated lookups; the constructor injects them
     * from the row view.
     */
    static class ViewHolder {
        TextView mMaterialNameTv;
        TextView mMaterialBrandTv;
        TextView mMaterialVerTv;
        TextView tvStatus;
        DotView mDashView;
        View mView;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
