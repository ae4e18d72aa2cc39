/*
 * Shows a list of people, each row with a name, an organisation and a divider that is solid under
 * the last row and dotted elsewhere. Row views are recycled through a ViewHolder kept as the view
 * tag.
 */
package com.mimevex.wireless.a.business.clock.setting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

/**
 * 签到方式：人员
 */
public class ClockPeopleAdapter extends BaseAdapter {

    private LayoutInflater mLayoutInflater;
    /**
     * The list passed in, held directly. A null list shows no rows.
     */
    private List<ClockWayListEntity.PersonBean> data;

    public ClockPeopleAdapter(Context context, List<ClockWayListEntity.PersonBean> data) {
        mLayoutInflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * The position must lie within 0 to getCount()-1, and data must be non-null.
     */
    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.clock_setting_examine_people_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ClockWayListEntity.PersonBean bean = data.get(position);
        // TextUtils.isEmpty treats null and empty alike, so either shows as blank text.
        holder.mTvPeopleName.setText(TextUtils.isEmpty(bean.name) ? "" : bean.name);
        holder.mTvPeopleGroup.setText(!TextUtils.isEmpty(bean.org) ? bean.org : "");
        // For 4 people, position 3 hides the dotted line and shows the solid one, and positions 0
        // to 2 do the reverse.
        holder.mDotView.setVisibility(position == data.size() - 1 ? View.GONE : View.VISIBLE);
        holder.mSolide.setVisibility(position == data.size() - 1 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter. Its fields are filled by ButterKnife from
     * the row view.
     */
    static class ViewHolder{
        TextView mTvPeopleName;
        TextView mTvPeopleGroup;
        DotView mDotView;
        View mSolide;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
