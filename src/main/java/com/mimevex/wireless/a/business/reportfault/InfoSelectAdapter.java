/*
 * Shows NodeItem entries as selectable rows, each with a name, an optional description line and an
 * arrow, recycling row views through a holder kept in each view's tag. The list type set in the
 * constructor decides what the description holds. For device lists it is a device code read from
 * the local report database. For position lists it is a node's full name, once setList turns that
 * on. setList replaces the data and redraws; the last row gets a solid line and the others a
 * dotted divider.
 */
package com.mimevex.wireless.a.business.reportfault;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.reportfault.db.ReportDBHelper;
import com.mimevex.wireless.a.common.db.DBDevice;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

/**
 * 信息选择通用适配器
 */
public class InfoSelectAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference; a null list gives 0 rows.
     */
    private List<NodeItem> mData;
    /**
     * Selects the row style: INFO_TYPE_DEVICE looks up a device code, and INFO_TYPE_POSITION
     * allows the full name to be shown.
     */
    private int mType;
    private LayoutInflater mLI;
    /**
     * Only set when mType is INFO_TYPE_POSITION; see setList.
     */
    private boolean showFullName = false;

    /**
     * type is compared with the ReportInfoSelectActivity INFO_TYPE constants in getView and
     * setList, and it is set only here.
     */
    public InfoSelectAdapter(Context context, List<NodeItem> data, int type) {
        mContext = context;
        mData = data;
        mType = type;
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemHolder listItemHolder;
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.report_info_select_list_item, parent, false);
            listItemHolder = new ListItemHolder(convertView);
            convertView.setTag(listItemHolder);
        } else {
            listItemHolder = (ListItemHolder) convertView.getTag();
        }
        NodeItem node = mData.get(position);
        if (node != null) {
            // The name is set for every non-null node; a null node keeps the recycled row's old
            // content.
            listItemHolder.tvContent.setText(node.getName());
            // An id of 0 hides the description. For any other type than INFO_TYPE_DEVICE it is
            // hidden too.
            if (node.id != 0) {
                if (mType == ReportInfoSelectActivity.INFO_TYPE_DEVICE) {
                    // Looks the device up by node id within the current project each time the row
                    // is bound.
                    DBDevice dbDevice = ReportDBHelper.getInstance(mContext).getDBDevice(node.id, UserPrefEntity.getProjectId());
                    // With no matching device the description is hidden.
                    if (dbDevice != null) {
                        listItemHolder.tvContentDesc.setVisibility(View.VISIBLE);
                        listItemHolder.tvContentDesc.setText(dbDevice.getCode());
                    } else {
                        listItemHolder.tvContentDesc.setVisibility(View.GONE);
                    }
                }else {
                    listItemHolder.tvContentDesc.setVisibility(View.GONE);
                }
            } else {
                listItemHolder.tvContentDesc.setVisibility(View.GONE);
            }
            // Runs after the id checks. For a position list with full names on, the full name is
            // shown even when the id is 0.
            if (showFullName) {
                if (mType == ReportInfoSelectActivity.INFO_TYPE_POSITION) {
                    listItemHolder.tvContentDesc.setVisibility(View.VISIBLE);
                    listItemHolder.tvContentDesc.setText(node.getFullName());
                }
            }
            // The arrow shows only for a node that has children but cannot go next; any other
            // combination hides it.
            if (node.haveChild && !node.canNext) {
                listItemHolder.ivMore.setVisibility(View.VISIBLE);
            } else {
                listItemHolder.ivMore.setVisibility(View.GONE);
            }
        }
        // Example: with 5 nodes, position 4 gets the solid line and positions 0 to 3 the dotted
        // divider.
        if (position == mData.size() - 1) {
            listItemHolder.mLineDv.setVisibility(View.GONE);
            listItemHolder.mLine.setVisibility(View.VISIBLE);
        } else {
            listItemHolder.mLineDv.setVisibility(View.VISIBLE);
            listItemHolder.mLine.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches a row's views; stored as the row view's tag so recycled rows skip the id lookups.
     */
    public class ListItemHolder {

        @InjectView(R.id.tvContent)
        TextView tvContent;

        @InjectView(R.id.tvContentDesc)
        TextView tvContentDesc;

        @InjectView(R.id.ivMore)
        ImageView ivMore;

        @InjectView(R.id.person_search_line_dv)
        DotView mLineDv;

        @InjectView(R.id.person_search_line)
        View mLine;

        ListItemHolder(View contentView) {
            ButterKnife.inject(this, contentView);
        }
    }

    /**
     * Replaces the list and refreshes it. The showFullName flag is ignored unless mType is
     * INFO_TYPE_POSITION.
     */
    public void setList(List<NodeItem> list, boolean showFullName) {
        // The new list is held by reference; null gives an empty list.
        mData = list;
        if (mType == ReportInfoSelectActivity.INFO_TYPE_POSITION) {
            this.showFullName = showFullName;
        }
        notifyDataSetChanged();
    }
}
