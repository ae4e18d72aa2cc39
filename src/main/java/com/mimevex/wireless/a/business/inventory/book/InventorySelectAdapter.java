/*
 * Turns a list of material stock entries into rows showing name, brand, model and a stock status.
 * Rows are recycled through a ViewHolder kept as the row view's tag, so getView writes every shown
 * field on each call. The last row swaps its dotted divider for a solid line.
 */
package com.mimevex.wireless.a.business.inventory.book;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventorySelectEntity;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class InventorySelectAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mLI;
    /**
     * Held by reference; getCount and getItem treat null as no rows, and getView reads it only at
     * positions under that count.
     */
    private List<NetInventorySelectEntity.InventorySelect> list;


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
        // The id is just the position, so it changes when rows move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            // Inflated against the parent for its layout params but not attached, since the list
            // view adds the row itself.
            convertView = mLI.inflate(R.layout.material_select_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        NetInventorySelectEntity.InventorySelect inventoryHistories = list.get(position);

        // Empty or null names and brands show as empty text, not "null".
        holder.mMaterialNameTv.setText(!TextUtils.isEmpty(inventoryHistories.materialName) ? inventoryHistories.materialName : "");
        holder.mMaterialBrandTv.setText(!TextUtils.isEmpty(inventoryHistories.materialBrand) ? inventoryHistories.materialBrand : "");
        // A model is wrapped in brackets after a space, e.g. "X1" shows as " (X1)"; none leaves
        // the field empty.
        holder.mMaterialVerTv.setText(!TextUtils.isEmpty(inventoryHistories.materialModel) ? " (" + inventoryHistories.materialModel + ")" : "");


        // Only the last row, e.g. position 2 of 3, shows the solid line; every other row shows the
        // dotted one.
        if (position == list.size() - 1) {
            holder.mDashView.setVisibility(View.INVISIBLE);
            holder.mView.setVisibility(View.VISIBLE);
        } else {
            holder.mDashView.setVisibility(View.VISIBLE);
            holder.mView.setVisibility(View.INVISIBLE);
        }

        holder.tvStatus.setText("");
        // A color of 0 is fully transparent; both branches below set text and color again.
        holder.tvStatus.setTextColor(0);
        // A missing total or one of zero or below counts as out of stock in red; any positive
        // total shows in stock in green.
        if (inventoryHistories.totalNumber == null || inventoryHistories.totalNumber <= 0) {
            holder.tvStatus.setText(mContext.getString(R.string.material_stock_status__no_in_stock));
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.main_red));
        } else {
            holder.tvStatus.setText(mContext.getString(R.string.material_stock_status_in_stock));
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.main_green));
        }

        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.inject in the constructor, so they cannot be private.
     */
    static class ViewHolder {
        // 物料名称
        @InjectView(R.id.material_search_item_name_tv)
        TextView mMaterialNameTv;
        // 物料品牌
        @InjectView(R.id.material_search_item_brand_tv)
        TextView mMaterialBrandTv;
        // 物料型号
        @InjectView(R.id.material_search_item_ver_tv)
        TextView mMaterialVerTv;

        @InjectView(R.id.tv_status)
        TextView tvStatus;
        //虚线布局
        @InjectView(R.id.work_order_bottom_line)
        DotView mDashView;
        // 直线布局
        @InjectView(R.id.work_order_detail_history_bottom_line)
        View mView;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
