/*
 * Shows a list of patrol device records as rows, each with the device name and code, a finished or
 * unfinished tag, a stopped label, an item count, exception and missed tags, and a divider line.
 * getView inflates a row only when no recycled view is offered, keeps a ListItemHolder in the
 * view's tag, and rebinds the fields from the record at that position. The holder's fields are
 * filled by its ViewInjector through ButterKnife.inject. Status 1 and 2 choose which count and
 * labels appear, and the last position picks the long divider.
 */
package com.mimevex.wireless.a.business.patrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.db.DBDevice;
import com.mimevex.wireless.a.common.db.DBPatrolDoDevice;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class PatrolDeviceListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept by reference and read on every call; getCount calls size on it, so it must be non-null.
     */
    private List<DBPatrolDoDevice> mListViewItemList = null;
    private LayoutInflater mLI;

    public PatrolDeviceListAdapter(Context mContext,
            List<DBPatrolDoDevice> data) {
        super();
        this.mContext = mContext;
        this.mListViewItemList = data;
        this.mLI = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * One holder per inflated row view, stored as its tag so the view lookups run once per view
     * rather than once per bind.
     */
    public class ListItemHolder {
        @InjectView(R.id.patrol_dianwei_item_name_tv)
        TextView nameTv;// 名称
        @InjectView(R.id.patrol_dianwei_item_state_tv)
        TextView statusTv;// 巡查状态
        @InjectView(R.id.patrol_dianwei_item_status_tv)
        TextView deviceStatusTv;// 设备状态
        @InjectView(R.id.patrol_dianwei_item_miss_tv)
        TextView deviceMissTv;// 漏巡状态
        @InjectView(R.id.patrol_dianwei_item_summary_tv)
        TextView summaryTv;// 综合检查
        @InjectView(R.id.patrol_dianwei_item_exception_tv)
        TextView exceptionTv;  // 异常数
        @InjectView(R.id.work_order_bottom_line)
        DotView shortLine;
        @InjectView(R.id.work_order_bottom_long_line)
        View longLine;

        ListItemHolder(View itemView) {
            ButterKnife.inject(this, itemView);
        }
    }

    @Override
    public int getCount() {
        return mListViewItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return mListViewItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow rows rather than records when the list
        // changes.
        return position;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ListItemHolder itemHolder;

        if (null == convertView) {
            convertView = mLI.inflate(R.layout.patrol_dianwei_item_view, parent,
                    false);
            itemHolder = new ListItemHolder(convertView);
            convertView.setTag(itemHolder);
        } else {
            itemHolder = (ListItemHolder) convertView.getTag();
        }

        DBPatrolDoDevice dev = mListViewItemList.get(position);
        if (dev != null) {
            DBDevice equ = dev.getPatrolEqu();
            // A record with id 0 shows a fixed spot-content label instead of a device; otherwise
            // the name is written only when a device is attached.
            if (dev.getId() == 0) {
                itemHolder.nameTv.setText(mContext.getString(R.string
                        .patrol_task_spot_content));
            } else {
                if (equ != null) {
                    // Name and code are joined as name(code), so a device named Pump with code P1
                    // reads Pump(P1).
                    itemHolder.nameTv.setText(equ.getName() + "(" + equ.getCode() + ")");
                }
            }

            // A null status becomes 0, which matches no case below and leaves the device-status
            // label as the reused view had it.
            int state = dev.getStatus() == null ? 0 : dev.getStatus();
            switch (state) {
                case 1:// 停用设备
                    itemHolder.deviceStatusTv.setText(mContext
                            .getString(R.string.patrol_dianwei_disable_label));// 设备状态
                    itemHolder.deviceStatusTv.setVisibility(View.VISIBLE);
                    break;
                case 2:// 投用设备
                    itemHolder.deviceStatusTv.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

            // A null completed flag counts as unfinished; both branches set text, white text
            // colour and background so a reused row carries none of them over.
            if (dev.getCompleted() != null && dev.getCompleted()) {
                itemHolder.statusTv.setText(mContext.getString(R.string
                        .patrol_finish));
                itemHolder.statusTv.setTextColor(mContext.getResources()
                        .getColor(R.color.main_white));
                itemHolder
                        .statusTv
                        .setBackgroundResource(R.drawable.patrol_complete_tag_background);
            } else {
                itemHolder.statusTv.setText(mContext.getString(R.string.patrol_unfinish));
                itemHolder.statusTv.setTextColor(mContext.getResources()
                        .getColor(R.color.main_white));
                itemHolder
                        .statusTv
                        .setBackgroundResource(R.drawable.fm_tag_fill_red_background);
            }


            // 当前设备状态下检查项数量为0时，不显示巡查状态
            if (dev.getId() != 0
                    && dev.getCheckNumberStop() != null
                    && dev.getStatus() != null
                    && dev.getCheckNumberStop() == 0
                    && dev.getStatus() == 1) {
                // Status 1 pairs with the stop count and status 2 with the use count; id 0 rows
                // and any null count or status fall through to the visible case.
                itemHolder.statusTv.setVisibility(View.GONE);
            } else if (dev.getId() != 0
                    && dev.getCheckNumberUse() != null
                    && dev.getStatus() != null
                    && dev.getCheckNumberUse() == 0
                    && dev.getStatus() == 2) {
                itemHolder.statusTv.setVisibility(View.GONE);
            } else {
                itemHolder.statusTv.setVisibility(View.VISIBLE);
            }

            if(dev.getException()){
                // Both branches set visibility, so a reused row never keeps the previous record's
                // exception tag.
                itemHolder.exceptionTv.setVisibility(View.VISIBLE);
            }
            else{
                itemHolder.exceptionTv.setVisibility(View.GONE);
            }

            // 设置综合项
            if (state == 1) {
                // A null status counts as 0 here and sets no summary. A null count shows as
                // 0, so 3 items read as "3" plus the unit text.
                itemHolder.summaryTv.setText((dev.getCheckNumberStop() == null ? 0
                        : dev.getCheckNumberStop())
                        + mContext.getString(R.string.unit_per));
            } else if (state == 2) {
                // Status 2 uses the use count the same way; any other status leaves the summary
                // text unchanged.
                itemHolder.summaryTv.setText((dev.getCheckNumberUse() == null ? 0
                        : dev.getCheckNumberUse())
                        + mContext.getString(R.string.unit_per));
            }

            // 漏巡标签
            if (dev.getMissStatus() != null && dev.getMissStatus()) {
                // A null miss flag counts as not missed and hides the tag.
                itemHolder.deviceMissTv.setText(R.string.patrol_query_menu_status_leak);
                itemHolder.deviceMissTv.setVisibility(View.VISIBLE);
            } else {
                itemHolder.deviceMissTv.setVisibility(View.GONE);
            }

            // Only the last row gets the long line, the others the short dotted one; with five
            // records, position 4 shows the long line and 0 to 3 the short.
            if (position == mListViewItemList.size() - 1) {
                itemHolder.longLine.setVisibility(View.VISIBLE);
                itemHolder.shortLine.setVisibility(View.GONE);
            } else {
                itemHolder.shortLine.setVisibility(View.VISIBLE);
                itemHolder.longLine.setVisibility(View.GONE);
            }
        }
        // When the record at this position is null, the row is returned with whatever the reused
        // view last showed.
        return convertView;
    }

}
