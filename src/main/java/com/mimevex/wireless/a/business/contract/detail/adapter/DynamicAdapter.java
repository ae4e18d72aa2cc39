/*
 * List adapter for a contract's dynamic fields, each row showing a field name and its value.
 * getView recycles rows through a tagged ViewHolder and picks the value text by the bean's type.
 * Date fields format the numeric lValue, and every other type shows the value string. The adapter
 * keeps the caller's list reference, and getCount treats a null list as empty.
 */
package com.mimevex.wireless.a.business.contract.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.contract.net.entity.ContractBaseEntity;
import com.mimevex.wireless.fm_library.tools.Dateformat;

import java.util.List;

public class DynamicAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mLI;
    private List<ContractBaseEntity.DynamicBean> mData;

    /**
     * Type codes matched against DynamicBean.type. Code 2 has no constant, so it falls to the
     * default branch like any unknown code.
     */
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_NUM = 1;
    private static final int TYPE_SELECTOR = 3;
    private static final int TYPE_DATE = 4;

    public DynamicAdapter(Context context, List<ContractBaseEntity.DynamicBean> data) {
        mContext = context;
        mData = data;
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return null == mData ? 0 : mData.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated without attaching to the parent because the list view adds it;
            // later binds reuse the holder from the tag.
            convertView = mLI.inflate(R.layout.contract_dynamic_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ContractBaseEntity.DynamicBean bean = mData.get(position);
        // A null bean skips binding, so the row keeps whatever text it already had.
        if (null != bean) {
            switch (bean.type) {
                case TYPE_TEXT://TEXT
                    holder.dynamicNameTv.setText(bean.name == null ? "" : bean.name);
                    holder.dynamicValueTv.setText(bean.value == null ? "" : bean.value);
                    break;
                case TYPE_NUM://NUM
                    holder.dynamicNameTv.setText(bean.name == null ? "" : bean.name);
                    holder.dynamicValueTv.setText(bean.value == null ? "" : bean.value);
                    break;
                case TYPE_SELECTOR://SELECTOR
                    holder.dynamicNameTv.setText(bean.name == null ? "" : bean.name);
                    holder.dynamicValueTv.setText(bean.value == null ? "" : bean.value);
                    break;
                case TYPE_DATE://DATE
                    holder.dynamicNameTv.setText(bean.name == null ? "" : bean.name);
                    // A null lValue shows as empty. Otherwise the long is passed to Dateformat
                    // with the pattern yyyy-MM-dd, so a date field ignores bean.value.
                    holder.dynamicValueTv.setText(bean.lValue == null ? "" : Dateformat.getFormatString(bean.lValue.longValue(), "yyyy-MM-dd"));
                    break;
                default://OTHER
                    // Unknown types still show name and value, the same as text, number and
                    // selector rows.
                    holder.dynamicNameTv.setText(bean.name == null ? "" : bean.name);
                    holder.dynamicValueTv.setText(bean.value == null ? "" : bean.value);
                    break;
            }
        }
        return convertView;
    }

    static class ViewHolder {
        TextView dynamicNameTv;
        TextView dynamicValueTv;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
