/*
 * Adapter that lists charges one per row, showing the name, the cost with a unit prefix, the rate,
 * the taxes and an optional description. It keeps the list passed in by reference, so changes to
 * that list show after notifyDataSetChanged. Rows are recycled through a ViewHolder kept as the
 * view tag, so each text and visibility is set again on every getView call.
 */
package com.mimevex.wireless.a.business.epayment.common;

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
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmCreateEntity;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.ArrayList;
import java.util.List;

public class EpmChargesAdapter extends BaseAdapter {
    private Context mContext;
    private List<NetEpmCreateEntity.Charges> mData;
    private LayoutInflater mLI;

    /**
     * The list must be non-null, since getCount, getItem and getView use it without a check.
     */
    public EpmChargesAdapter(Context context, ArrayList<NetEpmCreateEntity.Charges> mChargeses) {
        this.mContext = context;
        mData = mChargeses;
        mLI = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        // The first use of a row inflates the layout and binds a holder once; later uses read the
        // holder back from the tag.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.activity_charges_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Null or empty name, cost, rate and taxes become an empty string, either shown directly
        // or passed to StringUtil.formatStringCost; cost is also prefixed with the cost_unit
        // string resource.
        NetEpmCreateEntity.Charges charges = mData.get(position);

        //费用名称
        holder.nameTv.setText(TextUtils.isEmpty(charges.name) ? "" : charges.name);
        //费用成本
        holder.mCostTv.setText(mContext.getString(R.string.cost_unit) + StringUtil.formatStringCost(TextUtils.isEmpty(charges.cost) ? "" : charges.cost));
        //佣金
        holder.mRateTv.setText(StringUtil.formatStringCost(TextUtils.isEmpty(charges.rate) ? "" : charges.rate));
        //税费
        holder.mTaxesTv.setText(StringUtil.formatStringCost(TextUtils.isEmpty(charges.taxes) ? "" : charges.taxes));
        //描述
        if (!TextUtils.isEmpty(charges.desc)) {
            holder.mDescLl.setVisibility(View.VISIBLE);
            holder.mDescTv.setText(charges.desc);
        } else {
            // An empty description hides its whole section and clears the text, so a recycled row
            // keeps no stale description.
            holder.mDescLl.setVisibility(View.GONE);
            holder.mDescTv.setText("");
        }

        // The last row gets the solid divider and the others the dotted one; e.g. with 4 charges,
        // only position 3 is solid.
        if (position == mData.size() - 1) {
            holder.mDotLine.setVisibility(View.GONE);
            holder.mSoldLine.setVisibility(View.VISIBLE);
        } else {
            holder.mDotLine.setVisibility(View.VISIBLE);
            holder.mSoldLine.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches a row's views, which ButterKnife binds in the constructor.
     */
    static class ViewHolder {
        @InjectView(R.id.work_order_code_tv)
        TextView nameTv;
        @InjectView(R.id.work_order_cost_tv)
        TextView mCostTv;

        @InjectView(R.id.work_order_rate_tv)
        TextView mRateTv;
        @InjectView(R.id.work_order_rate_ll)
        LinearLayout mRateLl;

        @InjectView(R.id.work_order_taxes_tv)
        TextView mTaxesTv;
        @InjectView(R.id.work_order_taxes_ll)
        LinearLayout mTaxesLl;

        @InjectView(R.id.work_order_desc_tv)
        TextView mDescTv;
        @InjectView(R.id.work_order_desc_ll)
        LinearLayout mDescLl;

        @InjectView(R.id.work_order_dot_line)
        DotView mDotLine;
        @InjectView(R.id.work_order_sold_line)
        View mSoldLine;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
