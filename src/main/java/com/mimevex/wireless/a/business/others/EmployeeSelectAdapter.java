/*
 * Adapts a list of employees to rows that show only the name, hiding the description and
 * more-icon. Rows are recycled through a ListItemHolder stored in the view's tag. The list is held
 * by reference, so changes the owner makes become visible after notifyDataSetChanged.
 */
package com.mimevex.wireless.a.business.others;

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
import com.mimevex.wireless.a.business.others.net.entity.EmployeeListEntity;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class EmployeeSelectAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mLI;
    /**
     * Shared with the caller, not copied; getCount and getView read its current contents.
     */
    private List<EmployeeListEntity.Employee> list;

    public EmployeeSelectAdapter(Context context, List<EmployeeListEntity.Employee> list) {
        this.mContext = context;
        this.list = list;
        this.mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable across filtering.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemHolder holder = null;
        // A new row is inflated and tagged with its holder only when there is no recycled view.
        // Otherwise the holder is read back from the tag, avoiding repeated view lookups.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.report_info_select_list_item, parent, false);
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }
        EmployeeListEntity.Employee employee = list.get(position);
        if (employee != null) {
            holder.tvContent.setText(employee.name != null ? employee.name : "");
            holder.tvContentDesc.setVisibility(View.GONE);
            holder.ivMore.setVisibility(View.GONE);
        }

        //最后一项显示整条分隔线，其余显示虚线
        if (position == (list.size() - 1)) {
            holder.mLineDv.setVisibility(View.GONE);
            holder.mLine.setVisibility(View.VISIBLE);
        } else {
            holder.mLineDv.setVisibility(View.VISIBLE);
            holder.mLine.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Fields are filled by the generated injector through ButterKnife.inject.
     */
    public static class ListItemHolder {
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

        ListItemHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }
}
