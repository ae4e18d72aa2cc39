/*
 * Fills a ListView with one row per inventory query record, binding its reservation code, person,
 * warehouse, work order code, date, status tag and reason. getView reuses a row's ViewHolder
 * through the view tag. Every field is either set or explicitly cleared, so recycled rows never
 * keep text from an earlier record. The adapter reads the same list it was given and does not copy
 * it. Because getView reads mData.size() directly, it also assumes mData is non-null whenever rows
 * are shown, while getCount and getItem tolerate a null list.
 */
package com.mimevex.wireless.a.business.inventory.wobook;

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

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryQueryListEntity;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

/**
 * 本类实现Adapter 为ListView 更新数据。
 */
public class InventoryMultiShowAdapter extends BaseAdapter {

    /**
     * Created once in the constructor from the context's layout inflater service and reused for
     * every new row.
     */
    private LayoutInflater mLI;
    private List<NetInventoryQueryListEntity.InventoryQuery> mData;
    private Context mContext;

    /**
     * Takes the list as given and does not copy it, so later changes to that list are seen on the
     * next getView.
     */
    public InventoryMultiShowAdapter(List<NetInventoryQueryListEntity.InventoryQuery> mData, Context mContext) {
        this.mData = mData;
        this.mContext = mContext;
        mLI = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the ListView never calls getView in that case.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids are only stable while the list order stays
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // When convertView is null a row is inflated and its holder is stored as the view's tag.
        // Otherwise the tag is read back, which assumes every recycled view came from this method.
        ViewHolder holder;
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.inventory_book_out_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NetInventoryQueryListEntity.InventoryQuery item = mData.get(position);
        // A null record returns the row without rebinding it, so its views still show whatever was
        // last bound.
        if (item == null) {
            return convertView;
        }

        if (!TextUtils.isEmpty(item.reservationCode)) {
            holder.tvReservationCode.setText(item.reservationCode);
        } else {
            holder.tvReservationCode.setText("");
        }

        // The reason block appears only when operateDesc has text. Otherwise both the text and the
        // block are cleared and hidden.
        if (!TextUtils.isEmpty(item.operateDesc)) {
            holder.tvReason.setText(item.operateDesc);
            holder.llReason.setVisibility(View.VISIBLE);
        } else {
            holder.tvReason.setText("");
            holder.llReason.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.reservationPersonName)) {
            holder.tvReservationPeople.setText(item.reservationPersonName);
        } else {
            holder.tvReservationPeople.setText("");
        }
        if (!TextUtils.isEmpty(item.warehouseName)) {
            holder.tvMaterialStorageName.setText(item.warehouseName);
        } else {
            holder.tvMaterialStorageName.setText("");
        }
        if (!TextUtils.isEmpty(item.woCode)) {
            holder.tvReservationWoCode.setText(item.woCode);
        } else {
            holder.tvReservationWoCode.setText("");
        }
        // reservationDate is used as epoch milliseconds and shown as a calendar date in the
        // device's time zone. For example, 86400000 shows as 1970-01-02 in UTC.
        if (item.reservationDate != null) {
            String date = (String) DateFormat.format("yyyy-MM-dd", item.reservationDate.longValue());
            holder.tvReservationTime.setText(date);
        } else {
            holder.tvReservationTime.setText("");
        }

        if (item.status != null) {
            holder.tvTagWaitCheck.setText("");
            holder.tvTagWaitCheck.setVisibility(View.VISIBLE);
            // The label comes from the status map that the entity provides for this context. The
            // switch then picks a background colour for statuses 0 to 5.
            holder.tvTagWaitCheck.setText(NetInventoryQueryListEntity.getInventoryStatusMap(mContext).get(item.status));
            // Status values outside 0 to 5 match no case, so the background keeps whatever a
            // recycled row last had.
            switch (item.status) {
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
                    holder.tvTagWaitCheck.setBackgroundResource(R.drawable.fm_tag_fill_grey_background);
                    break;
                case 4:
                case 5:
                    holder.tvTagWaitCheck.setBackgroundResource(R.drawable.fm_tag_fill_grey5_background);
                    break;
            }
        } else {
            holder.tvTagWaitCheck.setVisibility(View.GONE);
            holder.tvTagWaitCheck.setText("");
        }
        // The last row shows a solid line and every other row shows a dotted one. For example,
        // with 3 records, position 2 gets the solid line and positions 0 and 1 get dotted lines.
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
     * Holds one row's views so getView avoids repeated lookups. The fields are filled by the
     * generated injector when ButterKnife.inject runs in the constructor.
     */
    static class ViewHolder {
        TextView tvReservationCode;
        TextView tvTagWaitCheck;
        TextView tvReservationPeople;
        TextView tvReservationTime;
        TextView tvMaterialStorageName;
        TextView tvReservationWoCode;
        DotView materialItemDotline;
        View materialItemSolidline;
        LinearLayout llReason;
        TextView tvReason;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


}
