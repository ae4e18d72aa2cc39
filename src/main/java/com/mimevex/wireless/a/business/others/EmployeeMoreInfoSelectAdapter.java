/*
 * Supplies one row per employee to a list view, reusing row views through ListItemHolder. It reads
 * the list passed to its constructor directly, so changes the owner makes to that list appear
 * after notifyDataSetChanged.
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

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.net.entity.EmployeeListEntity;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class EmployeeMoreInfoSelectAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mLI;
    private List<EmployeeListEntity.EmployeeMoreInfo> list;

    public EmployeeMoreInfoSelectAdapter(Context context, List<EmployeeListEntity.EmployeeMoreInfo> list) {
        this.mContext = context;
        this.list = list;
        mLI = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when the list is filtered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemHolder holder = null;
        // A new row view is inflated and its holder is stored in the tag; a recycled row returns
        // that holder, which saves repeating the view lookups.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.report_info_select_list_item, parent, false);
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }
        // Rows are read through the Employee type, to which EmployeeMoreInfo is assignable. The
        // description and more icon are hidden for every non-null row.
        EmployeeListEntity.Employee employee = list.get(position);
        if (employee != null) {
            holder.tvContent.setText(employee.name != null ? employee.name : "");
            holder.tvContentDesc.setVisibility(View.GONE);
            holder.ivMore.setVisibility(View.GONE);
        }
        // Both separators are set on every call because rows are recycled. With three rows, rows 0
        // and 1 show the dotted line and row 2 the solid one.
        if (position == list.size() - 1) {
            holder.mLineDv.setVisibility(View.GONE);
            holder.mLine.setVisibility(View.VISIBLE);
        } else {
            holder.mLineDv.setVisibility(View.VISIBLE);
            holder.mLine.setVisibility(View.GONE);
        }
        return convertView;
    }

    public static class ListItemHolder {
        TextView tvContent;
        TextView tvContentDesc;
        ImageView ivMore;
        DotView mLineDv;
        View mLine;

        ListItemHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
