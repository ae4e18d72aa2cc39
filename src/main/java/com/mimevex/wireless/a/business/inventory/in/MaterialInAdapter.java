/*
 * Feeds a ListView with one row per inventory batch, showing provider, unit price, quantity and
 * due date. getView reuses recycled rows through a ViewHolder kept in the row's tag. It formats
 * the batch values for display and draws a solid line under the final row and a dotted line under
 * every other row.
 */
package com.mimevex.wireless.a.business.inventory.in;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryOptEntity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

/**
 * 入库单页面Listview的自定义适配器类
 */
public class MaterialInAdapter extends BaseAdapter {

    /**
     * The caller's list itself is kept here, not a copy. getCount and getView read it on each
     * call.
     */
    private List<NetInventoryOptEntity.InventoryBatch> mBatch;    //批次列表

    public MaterialInAdapter(List<NetInventoryOptEntity.InventoryBatch> batch) {

        mBatch=batch;

    }

    @Override
    public int getCount() {
        // A null list shows as an empty list instead of failing.
        return mBatch == null ? 0 : mBatch.size();
    }

    @Override
    public Object getItem(int position) {
        return mBatch.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MaterialInAdapter.ViewHolder mHolder;
        // A row is inflated only when no recycled view is offered. Its holder goes into the tag,
        // so reuse skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(FMAPP.getContext()).inflate(
                    R.layout.inventory_in_material_and_batch_item_view, parent, false);
            mHolder = new MaterialInAdapter.ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (MaterialInAdapter.ViewHolder) convertView.getTag();
        }

        /**
         * 获得对应批次信息
         */
        NetInventoryOptEntity.InventoryBatch batch=mBatch.get(position);
        mHolder.mMaterialProviderTv.setText(batch.providerName);
        mHolder.mMaterialUnitTv.setText(StringUtil.formatDoubleCost(Double.valueOf(batch.price)));    //价格由字符串转浮点型再格式化
        // A null quantity is shown as the literal "0" and is not formatted.
        mHolder.mMaterialCountTv.setText(batch.number==null?"0":StringUtil.formatDoubleCost(batch.number.doubleValue()));  //由大数类型转浮点型再格式化
        if(batch.dueDate!=null) {

            mHolder.mMaterialExpirationTimeTv.setText(Dateformat.getFormatString(batch.dueDate, "yyyy-MM-dd"));
        }
        else{
            mHolder.mMaterialExpirationTimeTv.setText("");  //复用的视图不保留上一条的过期时间
        }

        // With three batches, for example, position 2 gets the solid line and positions 0 and 1
        // get the dotted one. Both branches set both views because a recycled row keeps its last
        // visibility state.
        if(position==(mBatch.size()-1)){    //该批次是否为最后一条数据

            mHolder.mViewLine.setVisibility(View.VISIBLE);  //显示线条
            mHolder.mDvLine.setVisibility(View.GONE);   //隐藏虚线
        }
        else{

            mHolder.mDvLine.setVisibility(View.VISIBLE);   //显示虚线
            mHolder.mViewLine.setVisibility(View.GONE); //隐藏线条
        }

        return convertView;
    }

    /**
     *
     * 说明:
     * 入库准备界面的批次项控件绑定类
     *
     */
    static class ViewHolder {

        @InjectView(R.id.material_provider_tv)  //物料供应商
        TextView mMaterialProviderTv;

        @InjectView(R.id.material_unit_tv)  //物料单价
        TextView mMaterialUnitTv;

        @InjectView(R.id.material_count_tv) //物料数量
        TextView mMaterialCountTv;

        @InjectView(R.id.material_expiration_time_tv)   //物料过期时间
        TextView mMaterialExpirationTimeTv;

        @InjectView(R.id.dv_line)   //虚线
        DotView mDvLine;

        @InjectView(R.id.view_line) //线条
        View mViewLine;

        /**
         * Fills the annotated fields from the row view; this must run before getView touches them.
         */
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
