/*
 * Feeds location entries into a ListView, one reused row per entry. Each row shows the name, the
 * description, and either an enabled or disabled label or, when a non-empty status list is given,
 * no label. Rows are inflated once and later taken back through the ListItemHolder kept in the
 * view tag. With a status list, the first bind marks the first DatasStatus as selected and sets
 * isSelected; setIsSelected(false) lets the next bind do so again.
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
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity.LocationsRequest;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class ClockPositionAdapter extends BaseAdapter {
    private List<LocationsRequest> mListViewData = null;
    private List<DatasStatus> mShowStatus = null;
    private LayoutInflater mLI;
    private Context mContext;
    private boolean isSelected;//第一次进展示中选中第一次定位
    /**
     * Count of row types, matching the 0 and 1 returned by getItemViewType.
     */
    private static final int ITEM_TYPE = 2;

    /**
     * Keeps the caller's list itself, which must not be null since getCount calls size on it.
     */
    public ClockPositionAdapter(Context context, List<LocationsRequest> listData) {
        this.mContext = context;
        mListViewData = listData;
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * When this status list is non-empty, the enable label is hidden in every row.
     */
    public ClockPositionAdapter(Context context, List<LocationsRequest> listData, List<DatasStatus> mShowStatus) {
        this(context, listData);
        mLI = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mShowStatus = mShowStatus;
    }

    @Override
    public int getCount() {
        return mListViewData.size();
    }

    @Override
    public Object getItem(int position) {
        return mListViewData.get(position);
    }


    @Override
    public int getItemViewType(int position) {
        // Type 0 needs a non-null entry whose enable is Boolean.TRUE; a null entry, a null or
        // false flag, or a position past the end gives 1. With three entries, position 3 fails the
        // range check and returns 1.
        int type;
        if (mListViewData.size() > 0 && position <= mListViewData.size() - 1) {
            if (mListViewData.get(position) != null && mListViewData.get(position).enable != null
                    && mListViewData.get(position).enable) {
                type = 0;
            } else {
                type = 1;
            }
        } else {
            type = 1;
        }
        return type;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return ITEM_TYPE;
    }

    /**
     * One selection flag in the status list; getView only ever sets the first one to true.
     */
    public static class DatasStatus {
        public boolean selected = false;

        void reverse() {
            selected = !selected;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemHolder holder;
        // Because rows are recycled, every field below must be set on each bind.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.clock_setting_position_item2, parent, false);
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }
        final LocationsRequest location = mListViewData.get(position);
        // A null entry skips all binding and the row is returned as it came.
        if (location != null) {
            holder.mNameTv.setText(location.name);
            holder.mDescTv.setText(TextUtils.isEmpty(location.desc) ? "" : location.desc);
            if (mShowStatus != null && mShowStatus.size() > 0) {
                holder.mEnableTv.setVisibility(View.GONE);
                // The flag makes this a one-time step, so later binds leave the first status as it
                // is.
                if (!isSelected) {
                    mShowStatus.get(0).setSelected(true);
                    isSelected = true;
                }
            } else {
                holder.mEnableTv.setVisibility(View.VISIBLE);
                // A null enable flag is shown as disabled when no status list is
                // given.
                holder.mEnableTv.setText(Boolean.TRUE.equals(location.enable) ? mContext.getString(R.string.clock_enable) : mContext
                        .getString(R.string.clock_disable));
                holder.mEnableTv.setTextColor(Boolean.TRUE.equals(location.enable) ? mContext.getResources().getColor(
                        R.color.clock_setting) : mContext.getResources().getColor(R.color.clock_setting_disable));
            }
            //最后一行需要显示实线
            if (position == getCount() - 1) {
                // With five entries only position 4 gets the solid line; the others show the
                // dotted one.
                holder.settingsPositionItemSolidline.setVisibility(View.VISIBLE);
                holder.settingsPositionItemDotline.setVisibility(View.GONE);
            } else {
                holder.settingsPositionItemDotline.setVisibility(View.VISIBLE);
                holder.settingsPositionItemSolidline.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Passing false lets the next bound row select the first status again.
     */
    public void setIsSelected(boolean selected) {
        this.isSelected = selected;
    }

    class ListItemHolder {
        @InjectView(R.id.tv_position_name)
        TextView mNameTv;
        @InjectView(R.id.tv_position_adress)
        TextView mDescTv;
        @InjectView(R.id.tv_position_state)
        TextView mEnableTv;
        @InjectView(R.id.settings_position_item_dotline)
        DotView settingsPositionItemDotline;
        @InjectView(R.id.settings_position_item_solidline)
        View settingsPositionItemSolidline;

        public ListItemHolder(View itemView) {
            ButterKnife.inject(this, itemView);
        }
    }
}
