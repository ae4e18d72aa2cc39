/*
 * Turns a list of payment order entities into list rows. getView inflates activity_payment_item
 * only when no recycled view is offered, keeps that row's views in a ViewHolder stored as the
 * view's tag, and fills six text fields from the entity at that position. The list is held by
 * reference, so a caller that edits it and then calls notifyDataSetChanged gets the new rows. The
 * entity's status picks both the label text, looked up in NetEpmBaseEntity's status map, and a
 * coloured tag background.
 */
package com.mimevex.wireless.a.business.epayment.unpay;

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
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmBaseEntity;
import com.mimevex.wireless.fm_library.tools.Dateformat;

import java.util.List;

public class EpaymentWoAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mLI;

    /**
     * This is the same list object the constructor received. It must be non-null, because getCount
     * calls size() on it.
     */
    private List<NetEpmBaseEntity.simpleEpaymentEntity> mData = null;

    public EpaymentWoAdapter(Context context, List<NetEpmBaseEntity.simpleEpaymentEntity> data) {
        mContext = context;
        this.mData = data;
        mLI = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the index, so it changes when items are inserted before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Passing parent with false takes the parent's layout parameters without attaching the
            // row; the ListView adds the row itself.
            convertView = mLI.inflate(R.layout.activity_payment_item, parent,
                    false);
            holder = new ViewHolder(convertView);
            // The tag lets a recycled convertView reuse its holder without another view lookup.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        NetEpmBaseEntity.simpleEpaymentEntity entity = mData.get(position);

        // Empty fields clear the old text, so a recycled row shows no value from an earlier
        // entity.
        if (!TextUtils.isEmpty(entity.code)) {
            holder.CodeTv.setText(entity.code);
        } else {
            holder.CodeTv.setText("");
        }

        if (entity.createDateTime != null) {
            // Formatted with the pattern yyyy-MM-dd HH:mm, so seconds are dropped.
            holder.TimeTv.setText(Dateformat.getFormatString(entity.createDateTime,
                    "yyyy-MM-dd HH:mm"));
        } else {
            holder.TimeTv.setText("");
        }

        if (!TextUtils.isEmpty(entity.cost)) {
            // The cost gets the cost_unit string as a prefix, so a cost of 120 shows as that unit
            // directly followed by 120.
            holder.CostTv.setText(mContext.getString(R.string.cost_unit) + entity.cost);
        } else {
            holder.CostTv.setText("");
        }

        if (!TextUtils.isEmpty(entity.customer)) {
            holder.CustomerTv.setText(entity.customer);
        } else {
            holder.CustomerTv.setText("");
        }

        if (!TextUtils.isEmpty(entity.location)) {
            holder.PositionTv.setText(entity.location);
        } else {
            holder.PositionTv.setText("");
        }

        // The null check comes first because switching on a null status would throw a
        // NullPointerException.
        if (entity.status != null) {
            holder.StateTv.setVisibility(View.VISIBLE);
            holder.StateTv.setText(NetEpmBaseEntity.getStatusMap(mContext).get(entity.status));
            switch (entity.status) {
                case NetEpmBaseEntity.EPM_STATUS_UNPAY:
                    holder.StateTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                    break;
                case NetEpmBaseEntity.EPM_STATUS_PAIED:
                    holder.StateTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                    break;
                case NetEpmBaseEntity.EPM_STATUS_INVOICE:
                    holder.StateTv.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
                    break;
                case NetEpmBaseEntity.EPM_STATUS_CLOSE:
                    holder.StateTv.setBackgroundResource(R.drawable.fm_tag_fill_gray_level1_background);
                    break;
                case NetEpmBaseEntity.EPM_STATUS_INVALID:
                    holder.StateTv.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
                    break;
            }

        } else {
            // GONE rather than INVISIBLE, so the row takes no space for a missing status.
            holder.StateTv.setVisibility(View.GONE);
        }

        return convertView;
    }


    /**
     * Holds one row's six TextViews, filled by ButterKnife from the annotated ids when the
     * constructor runs.
     */
    static class ViewHolder {
        @InjectView(R.id.work_order_code_tv)
        TextView CodeTv;

        @InjectView(R.id.work_order_time_tv)
        TextView TimeTv;

        @InjectView(R.id.work_order_cost_tv)
        TextView CostTv;

        @InjectView(R.id.work_order_customer_tv)
        TextView CustomerTv;

        @InjectView(R.id.work_order_position_tv)
        TextView PositionTv;

        @InjectView(R.id.work_order_state_tv)
        TextView StateTv;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
