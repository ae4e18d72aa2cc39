/*
 * Feeds a list view with inventory storage records. Each row layout is inflated once and then
 * reused, with a ViewHolder stored in the view's tag. getView fills the row's text fields with a
 * record's code, provider, formatted price and quantities, and its dates. The last row shows a
 * plain divider instead of the dotted line.
 */
package com.mimevex.wireless.a.business.inventory.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.entity.NetGetInventoryRecordEntity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

/**
 *@Description 物料管理 物料详情 存储记录Adapter
 */
public class RecordAdapter extends BaseAdapter {
    /**
     * Kept by reference, not copied; every callback reads this list directly. Null is allowed and
     * counts as empty.
     */
    private List<NetGetInventoryRecordEntity.InventoryRecord> mRecords;

    public RecordAdapter(List<NetGetInventoryRecordEntity.InventoryRecord> records){
        this.mRecords = records;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView and getItem are not reached for it.
        return mRecords == null ? 0 : mRecords.size();
    }

    @Override
    public Object getItem(int position) {
        return mRecords.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view;
        if (convertView == null) {
            // Passing parent with false gives the row the parent's layout params without attaching
            // it, since the list view adds the row itself.
            view = LayoutInflater.from(FMAPP.getContext()).inflate(R.layout.inventory_record_item_view, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            // Recycled views always carry the holder set when they were first inflated.
            holder = (ViewHolder) view.getTag();
        }
        // The price goes through Double.valueOf before formatting. A null or negative count or
        // valid count shows as "0". A null due date shows as an empty string.
        NetGetInventoryRecordEntity.InventoryRecord record = mRecords.get(position);
        holder.mMaterialInCodeTv.setText(record.code);
        holder.mMaterialProviderTv.setText(record.provider);
        //单价
        holder.mMaterialUnitTv.setText(StringUtil.formatDoubleCost(Double.valueOf(record.price)));
        //数量
        holder.mMaterialCountTv.setText(record.number!=null&& !(record.number < 0) ? StringUtil.formatDoubleCost(record.number):"0");
        //有效数量
        holder.mMaterialEffectiveNumberTv.setText(record.validNumber!=null&&!(record.validNumber < 0) ?StringUtil.formatDoubleCost(record.validNumber):"0");
        //存入时间long型时间转成日期字符串显示
        holder.mMaterialStorageTimeTv.setText(Dateformat.getFormatString(record.date,"yyyy-MM-dd"));
        //过期时间
        holder.mMaterialExpirationTimeTv.setText(record.dueDate==null?"":Dateformat.getFormatString(record.dueDate,"yyyy-MM-dd"));
        // With 3 records, only position 2 gets the plain divider; positions 0 and 1 show the
        // dotted line.
        if(position==mRecords.size()-1){
            //最后一项，显示分割线${view_line},隐藏DotView
            holder.mViewLine.setVisibility(View.VISIBLE);
            holder.mDvLine.setVisibility(View.GONE);
        }else{
            //非最后一项，显示DotView,隐藏分割线
            holder.mDvLine.setVisibility(View.VISIBLE);
            holder.mViewLine.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * ButterKnife.inject binds each field from its annotated view id inside the inflated row.
     */
    static class ViewHolder {
        @InjectView(R.id.material_in_code_tv)
        TextView mMaterialInCodeTv;
        @InjectView(R.id.material_provider_tv)
        TextView mMaterialProviderTv;
        @InjectView(R.id.material_unit_tv)
        TextView mMaterialUnitTv;
        @InjectView(R.id.material_count_tv)
        TextView mMaterialCountTv;
        @InjectView(R.id.material_effective_number_tv)
        TextView mMaterialEffectiveNumberTv;
        @InjectView(R.id.material_storage_time_tv)
        TextView mMaterialStorageTimeTv;
        @InjectView(R.id.material_expiration_time_tv)
        TextView mMaterialExpirationTimeTv;
        @InjectView(R.id.dv_line)
        DotView mDvLine;
        @InjectView(R.id.view_line)
        View mViewLine;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
