/*
 * Feeds a list of people to a list view but shows at most the first two, each row giving the
 * person's name and group. getCount caps the rows at two, getView inflates or reuses a row and
 * binds text through a ButterKnife-filled holder, then chooses a dotted or solid divider per row
 * from the row count and the real list size. getView depends on getCount and getItem for these
 * choices, and all methods read the same shared list.
 */
package com.mimevex.wireless.a.business.clock.setting.adapter.clocksettingfragmentadaptesr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

/**
 * 打卡设置 人员adapter
 */
public class ClockFragmentPersonAdapter extends BaseAdapter {
    /**
     * The caller's list itself, not a copy, so later changes to it are read on the next getView
     * call.
     */
    private List<ClockWayListEntity.PersonBean> mData;
    private Context mContext;
    private LayoutInflater mLI;

    public ClockFragmentPersonAdapter(Context cx, List<ClockWayListEntity.PersonBean> list) {
        mContext = cx;
        mData = list;
        mLI = (LayoutInflater) cx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // 0 for a null or empty list, 1 for one entry, 2 for two or more; ten people still give
        // two rows.
        int peoplecount = 0;
        if (mData != null && mData.size() > 0) {
            if (mData.size() > 0 && mData.size() < 2) {
                peoplecount = mData.size();
            }
            if (mData.size() >= 2) {
                peoplecount = 2;
            }
        }
        return peoplecount;
    }

    @Override
    public Object getItem(int position) {
        // Null when there is no data; otherwise the entry at position, which getCount limits to 0
        // or 1.
        return mData != null && mData.size() > 0 ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as id, or 0 with no data.
        long id = 0;
        if (mData != null && mData.size() > 0)
            id = position;
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemHolder holder;
        // The holder is created once per inflated row and kept as its tag, so a recycled row skips
        // the view lookups.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.clock_setting_people_item, parent, false);
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        } else holder = (ListItemHolder) convertView.getTag();
        // Binds only positions inside the list; a null name or org is shown as empty text.
        if (mData.size() > 0 && position <= mData.size() - 1) {
            ClockWayListEntity.PersonBean personBean = (ClockWayListEntity.PersonBean) getItem(position);
            if (personBean != null) {
                holder.tvPeopleName.setText(personBean.name == null ? "" : personBean.name);
                holder.tvPeopleGroup.setText(personBean.org == null ? "" : personBean.org);
            }
        }
        // Both dividers are set in each branch because recycled rows carry old visibility. Two
        // rows: row 0 dotted, row 1 solid; one row: no divider.
        if (getCount() == 2) {
            holder.dotline.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
            holder.solidline.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        } else if (getCount() == 1) {
            holder.dotline.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            holder.solidline.setVisibility(View.GONE);
        }
        // When exactly two people exist, row 1 loses its solid line too; with three or more, row 1
        // keeps it, marking that more entries exist than are shown.
        if (mData.size() == 2) {
            if (position == 1) {
                holder.dotline.setVisibility(View.GONE);
                holder.solidline.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Row view cache; package-visible fields let the injector class assign them.
     */
    class ListItemHolder {
        @InjectView(R.id.tv_people_name)
        TextView tvPeopleName;
        @InjectView(R.id.tv_people_group)
        TextView tvPeopleGroup;
        @InjectView(R.id.settings_people_item_dotline)
        DotView dotline;
        @InjectView(R.id.settings_people_item_solidline)
        View solidline;

        ListItemHolder(View view) {
            // ButterKnife finds the matching $$ViewInjector class and fills the four fields from
            // this row.
            ButterKnife.inject(this, view);
        }
    }
}
