/*
 * Adapts a list of inventory history records to a ListView, one row per record. getView inflates a
 * row only when no recycled view is offered and keeps a ViewHolder in the view's tag. It then
 * fills in status, handler, content and date, and chooses which connector line the row shows.
 */
package com.mimevex.wireless.a.business.inventory.book;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.entity.InventoryBookDetailEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryQueryListEntity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;
import java.util.Map;

public class OptAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so callers must call notifyDataSetChanged after changing it;
     * a null list gives a count of 0.
     */
    private List<InventoryBookDetailEntity.InventoryHistories> mRecords;
    private Context mContext;

    public OptAdapter(Context context, List<InventoryBookDetailEntity.InventoryHistories> records) {
        mRecords = records;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mRecords == null ? 0 : mRecords.size();
    }

    @Override
    public Object getItem(int position) {
        return mRecords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // A recycled row already carries its holder in the tag, so the view lookups happen only
        // once per inflated row.
        if (convertView == null) {
            view = LayoutInflater.from(FMAPP.getContext()).inflate(R.layout.inventory_opt_item_view, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        InventoryBookDetailEntity.InventoryHistories record = mRecords.get(position);
        //状态
        if (record.step == null) {
            holder.tvStatus.setText("");
        } else {
            // The step is translated through the status map; a step with no entry in the map shows
            // no status.
            Map<?, ?> statues = NetInventoryQueryListEntity.getInventoryOptStatusMap(mContext);
            String status = (String) statues.get(record.step);
            holder.tvStatus.setText(status);
        }
        //办理人
        holder.tvName.setText(StringUtil.stringNullDefault(record.handler));

        holder.tvContent.setText(StringUtil.stringNullDefault(record.content));

        // operationDate is unboxed directly, so every record must carry one, unlike handler and
        // content, which fall back through stringNullDefault.
        String time = Dateformat.getFormatString(record.operationDate.longValue(), "yyyy-MM-dd HH:mm");
        holder.tvDate.setText(time);
        // Both lines are set on every bind because rows are recycled. With three records, position
        // 2 shows mViewLine and hides the dotted mDvLine, while positions 0 and 1 do the opposite.
        if (position == mRecords.size() - 1) {
            holder.mViewLine.setVisibility(View.VISIBLE);
            holder.mDvLine.setVisibility(View.GONE);
        } else {
            holder.mDvLine.setVisibility(View.VISIBLE);
            holder.mViewLine.setVisibility(View.GONE);
        }
        return view;
    }

    static class ViewHolder {
        @InjectView(R.id.tv_opt_name)
        TextView tvName;
        @InjectView(R.id.tv_opt_status)
        TextView tvStatus;
        @InjectView(R.id.tv_opt_date)
        TextView tvDate;
        @InjectView(R.id.tv_opt_content)
        TextView tvContent;
        @InjectView(R.id.dv_line)
        DotView mDvLine;
        @InjectView(R.id.view_line)
        View mViewLine;

        /**
         * Fills the annotated fields from the given row view.
         */
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
