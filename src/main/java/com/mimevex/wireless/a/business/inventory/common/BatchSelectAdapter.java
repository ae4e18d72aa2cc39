/*
 * Shows a read-only list of stock batches, one row per NetBatchSelectEntity.Batch. The constructor
 * keeps a reference to the caller's list, and getCount, getItem and getView all read it directly.
 * getView reuses a recycled row through the ViewHolder stored in the row's tag, then fills the
 * text fields from the batch. It also picks which bottom separator to show, depending on whether
 * the row is the last one.
 */
package com.mimevex.wireless.a.business.inventory.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.entity.NetBatchSelectEntity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class BatchSelectAdapter extends BaseAdapter {

    private Context mContext;
    private List<NetBatchSelectEntity.Batch> mBatch;
    private LayoutInflater mLI;

    public BatchSelectAdapter(Context context, List<NetBatchSelectEntity.Batch> data) {
        this.mContext = context;
        this.mBatch = data;
        this.mLI = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so a list view can hold this adapter before any data
        // arrives.
        return mBatch == null ? 0 : mBatch.size();
    }

    @Override
    public Object getItem(int position) {
        return mBatch.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row index, so it changes whenever rows are inserted or removed before
        // this one.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflation happens only when no recycled row is passed in. The holder is kept in the
        // row's tag, which is the only link from a row back to its views.
        if (convertView == null) {
            convertView = LayoutInflater.from(FMAPP.getContext()).inflate(R.layout.inventory_batch_adjust_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The adjust-line container is hidden on every call, including for recycled rows, because
        // this list never shows it.
        viewHolder.mLinearLayout.setVisibility(View.GONE);

        NetBatchSelectEntity.Batch item = mBatch.get(position);

        // For a null batch the texts of a recycled row are left as they were. Only the separators
        // below are reset.
        if (item != null) {

            if (TextUtils.isEmpty(item.providerName)) {
                viewHolder.mMaterialProviderTv.setText("");
            } else {
                viewHolder.mMaterialProviderTv.setText(item.providerName);
            }

            // Dates are printed at day precision as yyyy-MM-dd, and any time of day is dropped. A
            // null date blanks the field so a recycled row does not keep an old value.
            if (item.date != null) {
                viewHolder.mMaterialInTimeTv.setText(Dateformat.getFormatString(item.date, "yyyy-MM-dd"));
            } else {
                viewHolder.mMaterialInTimeTv.setText("");
            }

            if (TextUtils.isEmpty(item.cost)) {
                viewHolder.mMaterialUnitTv.setText("");
            } else {
                viewHolder.mMaterialUnitTv.setText(item.cost);
            }

            // A null or negative amount leaves the field blank. Zero counts as valid and is shown
            // as a number through String.valueOf.
            if (item.amount == null || item.amount < 0) {
                viewHolder.mEffectNumTv.setText("");
            } else {
                viewHolder.mEffectNumTv.setText(String.valueOf(item.amount));
            }

            if (item.dueDate != null) {
                viewHolder.mMaterialExpirationTimeTv.setText(Dateformat.getFormatString(item.dueDate, "yyyy-MM-dd"));
            } else {
                viewHolder.mMaterialExpirationTimeTv.setText("");
            }

            // localNum follows the same rule as amount: null or negative shows nothing, unlike
            // InventoryAdjustAdapter, which shows a default there.
            if (item.localNum == null || item.localNum < 0) {
                viewHolder.mInventoryCountTv.setText("");
            } else {
                viewHolder.mInventoryCountTv.setText(String.valueOf(item.localNum));
            }

        }
        // The last row shows the solid line and hides the dotted one, and every other row does the
        // opposite. With 3 batches, position 2 shows mViewLine while positions 0 and 1 show
        // mDvLine. Both branches set both views, so a recycled row cannot keep a stale separator.
        if (position == mBatch.size() - 1) {
            viewHolder.mViewLine.setVisibility(View.VISIBLE);
            viewHolder.mDvLine.setVisibility(View.GONE);
        } else {
            viewHolder.mDvLine.setVisibility(View.VISIBLE);
            viewHolder.mViewLine.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches the row's views after the first lookup. Every annotated id must exist in
     * inventory_batch_adjust_item, because the injector requires each one.
     */
    static class ViewHolder {
        @InjectView(R.id.material_provider_tv)
        TextView mMaterialProviderTv;
        @InjectView(R.id.material_in_time_tv)
        TextView mMaterialInTimeTv;
        @InjectView(R.id.material_unit_tv)
        TextView mMaterialUnitTv;
        @InjectView(R.id.material_expiration_time_tv)
        TextView mMaterialExpirationTimeTv;
        @InjectView(R.id.material_effective_number_tv)
        TextView mEffectNumTv;
        @InjectView(R.id.material_inventory_count_tip_tv)
        TextView mInventoryCountTipTv;
        @InjectView(R.id.material_inventory_count_tv)
        TextView mInventoryCountTv;
        @InjectView(R.id.material_adjust_num_tv)
        TextView mAdjustNumTv;
        @InjectView(R.id.dv_line)
        DotView mDvLine;
        @InjectView(R.id.view_line)
        View mViewLine;
        @InjectView(R.id.ll_change_line)
        LinearLayout mLinearLayout;

        ViewHolder(View view) {
            // Fills the annotated fields through the matching injector. This must run before
            // getView reads any field.
            ButterKnife.inject(this, view);
        }
    }


}
