/*
 * Shows reservation records, one row each with a code, reason, person, warehouse, work-order code,
 * date and a colored status tag. getView recycles rows through a ViewHolder kept in the view's
 * tag, so each text field is set in both branches, to the value or to an empty string, which
 * clears what the previous record left behind. The status text comes from
 * NetInventoryQueryListEntity.getInventoryStatusMap for the adapter's context, and the status
 * value also picks the tag background. Only the last row draws the solid divider.
 */
package com.mimevex.wireless.a.business.inventory.out.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryQueryListEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryQueryListEntity.InventoryQuery;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class InventoryQueryAdapter extends BaseAdapter {
    private List<InventoryQuery> mData;
    private Context mContext;
    /**
     * Fetched once from the context's system service and reused for every new row.
     */
    private LayoutInflater mLI;

    public InventoryQueryAdapter(List<InventoryQuery> data, Context context) {
        this.mData = data;
        this.mContext = context;
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.inventory_book_out_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        InventoryQuery inventoryQuery = mData.get(position);
        if (inventoryQuery == null) {
            // A null entry returns the row untouched, so a recycled view keeps showing its former
            // record's data.
            return convertView;
        }
        if (!TextUtils.isEmpty(inventoryQuery.reservationCode)) {
            holder.tvReservationCode.setText(inventoryQuery.reservationCode);
        } else {
            holder.tvReservationCode.setText("");
        }
        // TextUtils.isEmpty treats null and "" alike, so the whole reason line is hidden in both
        // cases.
        if (!TextUtils.isEmpty(inventoryQuery.operateDesc)) {
            holder.tvReason.setText(inventoryQuery.operateDesc);
            holder.llReason.setVisibility(View.VISIBLE);
        } else {
            holder.tvReason.setText("");
            holder.llReason.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(inventoryQuery.reservationPersonName)) {
            holder.tvReservationPeople.setText(inventoryQuery.reservationPersonName);
        } else {
            holder.tvReservationPeople.setText("");
        }
        if (!TextUtils.isEmpty(inventoryQuery.warehouseName)) {
            holder.tvMaterialStorageName.setText(inventoryQuery.warehouseName);
        } else {
            holder.tvMaterialStorageName.setText("");
        }
        if (!TextUtils.isEmpty(inventoryQuery.woCode)) {
            holder.tvReservationWoCode.setText(inventoryQuery.woCode);
        } else {
            holder.tvReservationWoCode.setText("");
        }
        // Formatted with the pattern yyyy-MM-dd; without a date the field is blanked.
        if (inventoryQuery.reservationDate != null) {
            String date = (String) DateFormat.format("yyyy-MM-dd", inventoryQuery.reservationDate);
            holder.tvReservationTime.setText(date);
        } else {
            holder.tvReservationTime.setText("");
        }
        // A null status hides the tag entirely.
        if (inventoryQuery.status != null) {
            holder.tvTagWaitCheck.setVisibility(View.VISIBLE);
            // The status is looked up in the map and cast to CharSequence; a status missing from
            // the map yields null.
            holder.tvTagWaitCheck.setText((CharSequence) NetInventoryQueryListEntity.getInventoryStatusMap(mContext).get(inventoryQuery.status));
            // Switching unboxes the status. 0 gives orange, 1 blue, 2 red, and 3 to 5 grey; any
            // other value, such as 6, hides the tag that was just made visible.
            switch (inventoryQuery.status) {
                case 0:
                    holder.tvTagWaitCheck.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                    break;
                case 1:
                    holder.tvTagWaitCheck.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
                    break;
                case 2:
                    holder.tvTagWaitCheck.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
                    break;
                case 3:
                    holder.tvTagWaitCheck.setBackgroundResource(R.drawable.fm_tag_fill_grey5_background);
                    break;
                case 4:
                    holder.tvTagWaitCheck.setBackgroundResource(R.drawable.fm_tag_fill_grey5_background);
                    break;
                case 5:
                    holder.tvTagWaitCheck.setBackgroundResource(R.drawable.fm_tag_fill_grey5_background);
                    break;
                default:
                    holder.tvTagWaitCheck.setVisibility(View.GONE);

            }
        }else {
            holder.tvTagWaitCheck.setVisibility(View.GONE);
        }

        // With five records only position 4 shows the solid line; the others show the dotted one.
        if (position == mData.size() - 1) {
            holder.materialItemDotline.setVisibility(View.GONE);
            holder.materialItemSolidline.setVisibility(View.VISIBLE);
        } else {
            holder.materialItemDotline.setVisibility(View.VISIBLE);
            holder.materialItemSolidline.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Fields are package-private so the injector can assign them directly.
     */
    static class ViewHolder {
        @InjectView(R.id.tv_reservation_code)
        TextView tvReservationCode;
        @InjectView(R.id.ll_reason)
        LinearLayout llReason;
        @InjectView(R.id.tv_reason)
        TextView tvReason;
        @InjectView(R.id.tv_tag_query)
        TextView tvTagWaitCheck;
        @InjectView(R.id.tv_reservation_people)
        TextView tvReservationPeople;
        @InjectView(R.id.tv_reservation_time)
        TextView tvReservationTime;
        @InjectView(R.id.tv_material_storage_name)
        TextView tvMaterialStorageName;
        @InjectView(R.id.tv_reservation_woCode)
        TextView tvReservationWoCode;
        @InjectView(R.id.material_item_dotline)
        DotView materialItemDotline;
        @InjectView(R.id.material_item_solidline)
        View materialItemSolidline;


        ViewHolder(View view) {
            // Fills every annotated field from the row view, and fails if the layout lacks any of
            // the ids.
            ButterKnife.inject(this, view);
        }
    }
}
