/*
 * Supplies a list widget with one row per material entry, showing its code, name, brand, model,
 * shelf, a stock figure and a quantity for the current operation. The constructor fixes an
 * operation mode, one of OUT, IN, MOVE, CHECK or DIRECT_OUT, and getView uses it to choose which
 * stock figure, which label and which quantity fallback to show. Rows are recycled through a
 * ViewHolder stored as the row view's tag, so getView rewrites the row's fields on every call. The
 * last row draws a solid divider in place of the dotted one.
 */
package com.mimevex.wireless.a.business.inventory.out.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.bean.MaterialAndBatchBean;
import com.mimevex.wireless.a.business.inventory.net.entity.bean.InventoryMaterialBean;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

/**
 * 物资列表适配器
 */
public class MaterialAdapter extends BaseAdapter {
    /**
     * Held as passed to the constructor; a null list makes the adapter report zero rows.
     */
    private List<MaterialAndBatchBean> mData;
    private Context mContext;

    /**
     * All rows share one layout, so any recycled row view can be reused for any position.
     */
    private static final int ITEM_TYPE = 1;
    /**
     * Starts as 0, the OUT value, and is replaced by the constructor argument.
     */
    private int type = 0;
    public static final int OUT = 0;
    public static final int IN = 1;
    public static final int MOVE = 2;
    public static final int CHECK = 3;
    public static final int DIRECT_OUT = 4;

    /**
     * A type outside the five constants reaches the switch's default case, so the row keeps the
     * tool_number label and the quantity text it had before.
     */
    public MaterialAdapter(Context context, List<MaterialAndBatchBean> data, int type) {
        this.mContext = context;
        this.mData = data;
        this.type = type;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        // With a non-null list the position must lie within it, or List.get throws.
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order rather than the entries
        // themselves.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return ITEM_TYPE;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        // Default label, shown only when type matches none of the cases below.
        int type_text = R.string.tool_number;
        if (convertView == null) {
            // Inflating against parent without attaching lets the parent's layout parameters
            // apply, while the list adds the row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.material_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every entry's material must be non-null, since each of its fields is read without a
        // check.
        InventoryMaterialBean item = mData.get(position).material;
        holder.mTvMaterialCode.setText(item.code);
        holder.mTvMaterialName.setText(item.name);
        holder.mTvMaterialBrand.setText(item.brand);
        holder.mTvMaterialModel.setText(item.model);
        holder.mTvMaterialDisplayRack.setText(item.shelves);
        // DIRECT_OUT shows the effective realNumber, and every other mode shows totalNumber; a
        // null value is shown as "0".
        if (type == DIRECT_OUT) {
            holder.mTvCountNameView.setText(R.string.inventory_material_effective_number);
            holder.mTvMaterialRealCount.setText(item.realNumber != null ? StringUtil.formatDoubleCost(item.realNumber) : "0");
        } else {
            holder.mTvCountNameView.setText(R.string.inventory_material_total_amount);
            holder.mTvMaterialRealCount.setText(item.totalNumber != null ? StringUtil.formatDoubleCost(item.totalNumber) : "0");
        }
        // This step must follow the stock figure above, because CHECK with a null number copies
        // that already-set text. For example, a null totalNumber and a null number show "0" in
        // both views. The other modes show "0.00" for a null number.
        switch (type) {
            case OUT:
                type_text = R.string.inventory_material_out_quantity;
                holder.mTvMaterialInOutCount.setText(item.number != null ? StringUtil.formatDoubleCost(item.number) : "0.00");
                break;
            case IN:
                type_text = R.string.inventory_material_inventory_quantity;
                holder.mTvMaterialInOutCount.setText(item.number != null ? StringUtil.formatDoubleCost(item.number) : "0.00");
                break;
            case MOVE:
                type_text = R.string.inventory_material_move_quantity;
                holder.mTvMaterialInOutCount.setText(item.number != null ? StringUtil.formatDoubleCost(item.number) : "0.00");
                break;
            case CHECK:
                type_text = R.string.inventory_material_inventory_count;
                holder.mTvMaterialInOutCount.setText(item.number != null ? StringUtil.formatDoubleCost(item.number) : holder.mTvMaterialRealCount.getText().toString());
                break;
            case DIRECT_OUT:
                type_text = R.string.inventory_material_out_quantity;
                holder.mTvMaterialInOutCount.setText(item.number != null ? StringUtil.formatDoubleCost(item.number) : "0.00");
                break;
            default:
                break;
        }
        holder.mTvType.setText(type_text);
        // With three entries only position 2 gets the solid line; positions 0 and 1 show the
        // dotted one.
        if (position == mData.size() - 1) {
            holder.mMaterialItemDotline.setVisibility(View.GONE);
            holder.mMaterialItemSolidline.setVisibility(View.VISIBLE);
        } else {
            holder.mMaterialItemDotline.setVisibility(View.VISIBLE);
            holder.mMaterialItemSolidline.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Fields are package-private so the injector can assign them directly.
     */
    static class ViewHolder {
        @InjectView(R.id.ll_root)
        LinearLayout mRoot;
        @InjectView(R.id.tv_material_code)
        TextView mTvMaterialCode;
        @InjectView(R.id.tv_material_name)
        TextView mTvMaterialName;
        @InjectView(R.id.tv_material_brand)
        TextView mTvMaterialBrand;
        @InjectView(R.id.tv_material_model)
        TextView mTvMaterialModel;
        @InjectView(R.id.tv_display_rack)
        TextView mTvMaterialDisplayRack;
        @InjectView(R.id.tv_material_real_count)
        TextView mTvMaterialRealCount;
        @InjectView(R.id.tv_count_name_view)
        TextView mTvCountNameView;
        @InjectView(R.id.tv_type)
        TextView mTvType;
        @InjectView(R.id.tv_material_in_out_count)
        TextView mTvMaterialInOutCount;
        @InjectView(R.id.material_item_dotline)
        DotView mMaterialItemDotline;
        @InjectView(R.id.material_item_solidline)
        View mMaterialItemSolidline;

        ViewHolder(View view) {
            // Fills every annotated field from the row view, and fails if the layout lacks any of
            // the ids.
            ButterKnife.inject(this, view);
        }
    }
}
