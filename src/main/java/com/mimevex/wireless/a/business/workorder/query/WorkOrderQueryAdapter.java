/*
 * Supplies the rows of a work-order ListView from a caller-owned list of SimpleWorkOrder items.
 * getView inflates the row layout only when it gets no recycled view, keeps a ListItemHolder in
 * the view's tag, and fills it from the item at that position. Each row gets the code, priority
 * name, a status label with a coloured background, a grab marker, the formatted creation time, the
 * description, and either a short or a long bottom line. The edit flag and the
 * OperateWorkOrderListener are stored through setters so callers can read and replace them.
 */
package com.mimevex.wireless.a.business.workorder.query;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.reportfault.net.entity.PriorityEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;
import java.util.Map;

public class WorkOrderQueryAdapter extends BaseAdapter {
    private boolean mEdit;//当前是否在批量操作
    private Context mContext;
    private LayoutInflater mLI;
    /**
     * Holds the caller's list reference, not a copy. A null list makes getCount return 0, so the
     * framework never calls getView for it.
     */
    private List<NetWorkJobBaseEntity.SimpleWorkOrder> mData;
    private OperateWorkOrderListener mOperateWorkOrderListener;

    public WorkOrderQueryAdapter(Context context, List<NetWorkJobBaseEntity.SimpleWorkOrder> data, boolean edit) {
        this.mContext = context;
        this.mData = data;
        this.mEdit = edit;
        this.mLI = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setmEdit(boolean mEdit) {
        this.mEdit = mEdit;
    }

    public boolean ismEdit() {
        return mEdit;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        // A position outside the list makes the List.get call throw rather than return null.
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ListItemHolder holder;
        // Rows are recycled, so each branch below sets a view's visibility and text for both
        // outcomes. Otherwise a reused row would keep values from the item it showed before.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.work_order_history_item, null);
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }
        final NetWorkJobBaseEntity.SimpleWorkOrder entity = mData.get(position);
        // A null entry changes nothing in the row, so a recycled view still shows its previous
        // item.
        if (entity != null) {
            holder.codeTv.setText(entity.code);
            //优先级
            PriorityEntity.Priority priority = FMAPP.getPriority(entity.priorityId);
            if (priority != null) {
                holder.priorityTv.setVisibility(View.VISIBLE);
                holder.priorityTv.setText(priority.name);
            } else {
                holder.priorityTv.setVisibility(View.GONE);
            }
            //状态
            if (entity.status != null) {
                holder.statusTv.setVisibility(View.VISIBLE);
                Map<Integer, String> states = NetWorkJobBaseEntity.getStatusMap(mContext);
                // Only the text lookup maps STOP_N to key 3. The switch below uses the raw value,
                // so a status with no case leaves the background unchanged.
                String status = states.get(entity.status == NetWorkJobBaseEntity.STOP_N ? 3 : entity.status);
                holder.statusTv.setText(status);
                // Switching on the Integer unboxes it, which is safe only because the null check
                // above has already passed.
                switch (entity.status) {
                    case 0://发布状态
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
                        break;
                    case 1://正在派工
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        break;
                    case 2://派工失败
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        break;
                    case 3://已派工
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        break;
                    case 4://被拒绝
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
                        break;
                    case 5://完成
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                        break;
                    case 6://关闭
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                        break;
                    case 7://取消
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_grey_background);
                        break;
                    case 8://工单创建成功
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        break;
                    case 9://接受
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        break;
                }
            } else {
                holder.statusTv.setVisibility(View.GONE);
            }

            // grabType is checked for null first because comparing it with == 1 unboxes it.
            if (entity.grabType != null && entity.grabType == 1) {
                holder.grabRightTv.setVisibility(View.VISIBLE);
            } else {
                holder.grabRightTv.setVisibility(View.GONE);
            }
            //创建时间
            if (entity.createDateTime != null) {
                // Formats the time with the "MM-dd HH:mm" pattern, so the row shows month, day,
                // hour and minute but no year.
                holder.createTimeTv.setText(Dateformat.getFormatString(entity.createDateTime, "MM-dd HH:mm"));
            } else {
                holder.createTimeTv.setText("");
            }
            //工单内容
            if (TextUtils.isEmpty(entity.woDescription)) {
                holder.contentTv.setVisibility(View.GONE);
                // The description text is cleared even though the view is hidden, so no stale text
                // remains when the view is shown again.
                holder.contentTv.setText("");
            } else {
                holder.contentTv.setVisibility(View.VISIBLE);
                holder.contentTv.setText(entity.woDescription);
            }
            // With 5 items, only position 4 matches 5 − 1, so the last row shows the long line and
            // every other row shows the short one.
            if (position == mData.size() - 1) {
                holder.longLine.setVisibility(View.VISIBLE);
                holder.shortLine.setVisibility(View.GONE);
            } else {
                holder.shortLine.setVisibility(View.VISIBLE);
                holder.longLine.setVisibility(View.GONE);
            }

        }
        return convertView;
    }

    public void setOperateListener(OperateWorkOrderListener operateWorkOrderListener) {
        mOperateWorkOrderListener = operateWorkOrderListener;
    }

    /**
     * The host implements this to receive batch actions and item clicks. Inside this adapter the
     * listener is only stored, never called.
     */
    public interface OperateWorkOrderListener {
        /**
         * 批量操作
         *
         * @param action 操作内容
         */
        void operateOrder(int action);

        /**
         * 点击
         *
         * @param position 单项位置
         */
        void clickOrder(int position);
    }

    /**
     * Its fields are package-visible so that the injector in the same package can assign them.
     * They are filled in the constructor, before getView reads them.
     */
    class ListItemHolder {
        TextView codeTv;
        TextView priorityTv;
        TextView createTimeTv;
        TextView contentTv;
        TextView statusTv;
        public TextView grabRightTv;
        DotView shortLine;
        View longLine;

        ListItemHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
