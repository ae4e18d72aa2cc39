/*
 * Turns a list of simple work orders into list rows showing code, priority tag, status tag, grab
 * tag, creation time and description. getView reuses recycled rows through a ListItemHolder stored
 * as the row's tag. Each shown field is either set or hidden on every call, so a reused row does
 * not keep a previous order's values. The list is held by reference, so callers change it in place
 * and then call notifyDataSetChanged.
 */
package com.mimevex.wireless.a.business.my.myreportfault;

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
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.reportfault.net.entity.PriorityEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.fm_library.tools.Dateformat;

import java.util.List;

/**
 * 工单列表适配器
 */
public class MyReportFaultAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Shared with the caller by reference with no copy made, so the caller's changes show after
     * notifyDataSetChanged.
     */
    private List<NetWorkJobBaseEntity.SimpleWorkOrder> mData;
    private LayoutInflater mLI;
    private boolean mEdit;    //false 正常状态   true 编辑状态

    private OperateWorkOrderListener mOperateWorkOrderListener;

    public MyReportFaultAdapter(Context context, List<NetWorkJobBaseEntity.SimpleWorkOrder> data, boolean edit) {
        mContext = context;
        mData = data;
        mEdit = edit;
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setmEdit(boolean mEdit) {
        this.mEdit = mEdit;
    }

    public boolean ismEdit() {
        return mEdit;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view requests no rows from it.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they shift when rows are inserted or removed earlier in the
        // list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemHolder itemHolder;
        // A new row is inflated and its holder, which binds the six views once, is stored as the
        // tag. Recycled rows reuse that holder without searching the view tree again.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.my_report_fault_item, null);
            itemHolder = new ListItemHolder(convertView);
            convertView.setTag(itemHolder);
        } else {
            itemHolder = (ListItemHolder) convertView.getTag();
        }

        NetWorkJobBaseEntity.SimpleWorkOrder simpleWorkOrder = mData.get(position);

        if (simpleWorkOrder != null) {
            itemHolder.codeTv.setText(simpleWorkOrder.code);

            //设置优先级
            PriorityEntity.Priority priority = FMAPP.getPriority(simpleWorkOrder.priorityId);
            if (priority != null) {
                itemHolder.priorityTv.setVisibility(View.VISIBLE);
                itemHolder.priorityTv.setText(priority.name);
            } else {
                itemHolder.priorityTv.setVisibility(View.GONE);
            }

            //设置状态相关
            if (simpleWorkOrder.status != null) {
                itemHolder.statusTv.setVisibility(View.VISIBLE);
                // Clearing the background first matters for statuses the switch does not handle,
                // since a recycled row would otherwise keep the colour of its previous status.
                itemHolder.statusTv.setBackgroundResource(0);
                int statusRes = simpleWorkOrder.status;
                //状态9与状态3显示相同文字
                if (statusRes == 9) {
                    statusRes = 3;
                }

                itemHolder.statusTv.setText(NetWorkJobBaseEntity.getStatusMap(mContext).get(statusRes));
                switch (simpleWorkOrder.status) {
                    case 0:
                        itemHolder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
                        break;
                    case 1:
                        itemHolder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        break;
                    case 2:
                        itemHolder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        break;
                    case 3:
                        itemHolder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        break;
                    case 4:
                        itemHolder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
                        break;
                    case 5:
                        itemHolder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                        break;
                    case 6:
                        itemHolder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                        break;
                    case 7:
                        itemHolder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_grey_background);
                        break;
                    case 8:
                        itemHolder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        break;
                    default:
                        break;
                }
            } else {
                itemHolder.statusTv.setVisibility(View.GONE);
            }

            // grabType is a boxed number checked for null before the comparison, so a null
            // grabType hides the tag instead of failing on unboxing. Only the value 1 shows it.
            itemHolder.grabRightTv.setVisibility((simpleWorkOrder.grabType != null && simpleWorkOrder.grabType == 1)
                    ? View.VISIBLE : View.GONE);

            if (simpleWorkOrder.createDateTime != null) {//设置创建时间
                // A creation time is shown with the pattern MM-dd HH:mm, month-day then
                // hour:minute, and a null time clears the text.
                itemHolder.createTimeTv.setText(Dateformat.getFormatString(simpleWorkOrder.createDateTime, "MM-dd HH:mm"));
            } else {
                itemHolder.createTimeTv.setText("");
            }

            //设置工单描述
            if (!TextUtils.isEmpty(simpleWorkOrder.woDescription)) {
                itemHolder.contentTv.setVisibility(View.VISIBLE);
                itemHolder.contentTv.setText(simpleWorkOrder.woDescription);
            } else {
                itemHolder.contentTv.setVisibility(View.GONE);
                // Text is cleared as well as hidden so a recycled row holds no old description.
                itemHolder.contentTv.setText("");
            }
        }

        return convertView;
    }

    public void setOperateListener(OperateWorkOrderListener operateWorkOrderListener) {
        mOperateWorkOrderListener = operateWorkOrderListener;
    }

    /**
     * Holds the six row views found once per inflated row, so getView only sets their values.
     */
    class ListItemHolder {

        /**
         * 工单状态
         */
        @InjectView(R.id.work_order_state_tv)
        TextView statusTv;
        /**
         * 工单描述
         */
        @InjectView(R.id.work_order_content_tv)
        TextView contentTv;
        /**
         * 创建时间
         */
        @InjectView(R.id.work_order_create_time_tv)
        TextView createTimeTv;
        /**
         * 优先级
         */
        @InjectView(R.id.work_order_priority_tv)
        TextView priorityTv;
        @InjectView(R.id.work_order_item_grab_right_tv)
        TextView grabRightTv;

        /**
         * 工单编号
         */
        @InjectView(R.id.work_order_code_tv)
        TextView codeTv;

        ListItemHolder(View paramView) {
            ButterKnife.inject(this, paramView);
        }
    }

    public interface OperateWorkOrderListener {
        void operateOrder(int index);

        void clickOrder(int index);
    }

}
