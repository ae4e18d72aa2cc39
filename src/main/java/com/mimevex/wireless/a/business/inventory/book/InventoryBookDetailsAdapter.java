/*
 * Fills a ListView row for each material entry of an inventory book, showing its code, name,
 * model, brand, unit and book count. The adapter is built with a start type, and setBookStatus
 * supplies a status later. Only when the start type equals InventoryBookDetailEntity.BOOK_OUT and
 * the status is 1 does a row hide its price, show the received amount and forward clicks to the
 * listener set by setOnRootClickListener. Every other row shows the cost and is disabled. The last
 * row ends with a solid separator, and every other row ends with a dotted one.
 */
package com.mimevex.wireless.a.business.inventory.book;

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
import com.mimevex.wireless.a.business.inventory.net.entity.InventoryBookDetailEntity;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class InventoryBookDetailsAdapter extends BaseAdapter {
    /**
     * The list is held by reference, not copied, and getView reads its size on every bind to
     * decide which row is last.
     */
    private List<MaterialAndBatchBean> mData;
    private Context mContext;
    private LayoutInflater mLI;
    /**
     * Kept as an Integer so null can mean that no status has been set yet. getView checks for null
     * before comparing with 1, because unboxing a null would throw.
     */
    private Integer mBookStatus;
    private int mStartType;
    private OnRootClickListener onRootClickListener;

    public InventoryBookDetailsAdapter(List<MaterialAndBatchBean> data, Context context, int startType) {
        mData = data;
        mContext = context;
        mStartType = startType;
        // The inflater is fetched once here and reused for every new row view.
        mLI = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list never calls getView, which indexes mData
        // without a null check.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled. A new view gets a holder stored as its tag, and a reused view gives
        // back the holder stored earlier, so the lookups in ViewHolder run once per view, not once
        // per bind.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.inventory_book_details_materail_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        InventoryBookDetailEntity.InventoryBook bookDetailsBean = mData.get(position).mBookMaterial;
        // An entry without book material returns the view without setting any text, so it keeps
        // whatever it showed when it was inflated or last bound.
        if (bookDetailsBean == null) {
            return convertView;
        }
        holder.tvBookDetailsOrderNumber.setText(bookDetailsBean.materialCode);
        holder.tvBookDetailsMaterialName.setText(bookDetailsBean.materialName);
        holder.tvBookDetailsModel.setText(bookDetailsBean.materialModel);
        holder.tvBookDetailsBrand.setText(bookDetailsBean.materialBrand);
        holder.tvBookDetailsUnit.setText(bookDetailsBean.materialUnit);
        // A missing bookAmount shows the double 0.0, which concatenates as "0.0". A present one
        // goes through StringUtil.formatDoubleCost.
        holder.tvBookDetailsBookCount.setText(mContext.getString(R.string.inventory_book_count) + (bookDetailsBean.bookAmount == null ? 0.0 : StringUtil.formatDoubleCost(bookDetailsBean.bookAmount)));
        // start type 4 with book status 1: rows are clickable and show the received amount
        if (mStartType == InventoryBookDetailEntity.BOOK_OUT && mBookStatus != null && mBookStatus == 1) {
            holder.tvBookDetailsPrice.setVisibility(View.GONE);
            holder.tvBookDetailsBookCount.setText(mContext.getString(R.string.inventory_book_count) + (bookDetailsBean.bookAmount == null ? 0.0 : StringUtil.formatDoubleCost(bookDetailsBean.bookAmount)));
            // A null receiveAmount falls back to the literal 0.0 rather than calling
            // formatDoubleCost.
            if (bookDetailsBean.receiveAmount != null) {
                holder.tvBookDetailsReceiveCount.setText(mContext.getString(R.string.inventory_book_receiver_count) + StringUtil.formatDoubleCost(bookDetailsBean.receiveAmount));
            } else {
                holder.tvBookDetailsReceiveCount.setText(mContext.getString(R.string.inventory_book_receiver_count) + 0.0);
            }
            holder.tvBookDetailsReceiveCount.setVisibility(View.VISIBLE);
            // A new listener is attached on every bind and captures this bind's position. A
            // recycled view therefore reports the row it currently shows, not the row it was
            // created for.
            holder.mRootLl.setEnabled(true);
            holder.mRootLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRootClickListener != null) {
                        onRootClickListener.onRootClickListener(position);
                    }
                }
            });
        } else {
            // A null cost shows the string "0.00", while a null count shows "0.0" in both
            // branches.
            holder.tvBookDetailsPrice.setText(mContext.getString(R.string.write_order_work_detail_cost_unit) + (bookDetailsBean.cost == null ? "0.00" : StringUtil.formatDoubleCost(bookDetailsBean.cost)));
            holder.tvBookDetailsBookCount.setText(mContext.getString(R.string.inventory_book_count) + (bookDetailsBean.bookAmount == null ? 0.0 : StringUtil.formatDoubleCost(bookDetailsBean.bookAmount)));
            holder.tvBookDetailsReceiveCount.setText(mContext.getString(R.string.inventory_book_receiver_count) + 0.0);
            // INVISIBLE keeps the receive-count text's space in the layout, so disabled rows keep
            // the same height as clickable ones.
            holder.tvBookDetailsReceiveCount.setVisibility(View.INVISIBLE);
            holder.mRootLl.setEnabled(false);
            holder.mRootLl.setBackgroundColor(mContext.getResources().getColor(R.color.main_white));
        }

        //虚线和实线处理
        if (position == (mData.size() - 1)) {
            // With 5 entries, only position 4 matches mData.size() - 1, so that row shows the
            // solid line and positions 0 to 3 show the dotted one.
            holder.dotline.setVisibility(View.GONE);
            holder.solidline.setVisibility(View.VISIBLE);
        } else {
            holder.dotline.setVisibility(View.VISIBLE);
            holder.solidline.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Holds a row's views so that recycled rows skip the id lookups. The constructor binds every
     * annotated field through ButterKnife.inject.
     */
    static class ViewHolder {
        @InjectView(R.id.ll_book_details_order_number)
        LinearLayout mRootLl;
        @InjectView(R.id.tv_book_details_order_number)
        TextView tvBookDetailsOrderNumber;
        @InjectView(R.id.tv_book_details_material_name)
        TextView tvBookDetailsMaterialName;
        @InjectView(R.id.tv_book_details_price)
        TextView tvBookDetailsPrice;
        @InjectView(R.id.tv_book_details_model)
        TextView tvBookDetailsModel;
        @InjectView(R.id.tv_book_details_book_count)
        TextView tvBookDetailsBookCount;
        @InjectView(R.id.tv_book_details_brand)
        TextView tvBookDetailsBrand;
        @InjectView(R.id.tv_book_details_receive_count)
        TextView tvBookDetailsReceiveCount;
        @InjectView(R.id.tv_book_details_unit)
        TextView tvBookDetailsUnit;
        @InjectView(R.id.dotline)
        DotView dotline;
        @InjectView(R.id.solidline_item)
        View solidline;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Only stores the value. Rows already on screen keep their current state until they are bound
     * again.
     */
    public void setBookStatus(Integer bookStatus) {
        mBookStatus = bookStatus;
    }

    /**
     * Receives the position of a tapped row. It is called only for rows bound while the clickable
     * start type and status 1 were in effect.
     */
    public interface OnRootClickListener {
        void onRootClickListener(int position);
    }

    public void setOnRootClickListener(OnRootClickListener listener) {
        onRootClickListener = listener;
    }
}
