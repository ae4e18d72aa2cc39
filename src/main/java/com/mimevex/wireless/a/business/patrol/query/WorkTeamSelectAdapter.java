/*
 * Shows work teams as list rows that hold only the team name, reusing row views through a holder
 * kept in each view's tag. The list is held by reference, so callers change it in place and then
 * call notifyDataSetChanged. The last row gets a solid line beneath it, while every other row gets
 * a dotted divider.
 */
package com.mimevex.wireless.a.business.patrol.query;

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
import com.mimevex.wireless.a.business.patrol.net.entity.WorkTeamEntity;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

/**
 * 工作组查询通用适配器
 */
public class WorkTeamSelectAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held, not copied; getCount treats a null list as empty.
     */
    private List<WorkTeamEntity.WorkTeam> list;
    private LayoutInflater mLI;

    public WorkTeamSelectAdapter(Context context, List<WorkTeamEntity.WorkTeam> entityList) {
        mContext = context;
        list = entityList;
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so the same team gets a different id once the list is filtered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemHolder listItemHolder;
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.work_team_select_list_item, parent, false);
            listItemHolder = new ListItemHolder(convertView);
            // Storing the holder as the tag lets recycled views skip the id lookups.
            convertView.setTag(listItemHolder);
        } else {
            listItemHolder = (ListItemHolder) convertView.getTag();
        }
        // A null entry keeps whatever the recycled view last showed, but the dividers below are
        // still set.
        WorkTeamEntity.WorkTeam util = list.get(position);
        if (util != null) {
            listItemHolder.tvContent.setText(util.workTeamName != null ? util.workTeamName : "");
            // The description and arrow are hidden for every non-null team.
            listItemHolder.tvContentDesc.setVisibility(View.GONE);
            listItemHolder.ivMore.setVisibility(View.GONE);
        }
        // Example: with 3 teams, row 2 is last, so its dotted divider is hidden and the solid line
        // shows; rows 0 and 1 show the dotted one.
        if (position == list.size() - 1) {
            listItemHolder.mLineDv.setVisibility(View.GONE);
            listItemHolder.mLine.setVisibility(View.VISIBLE);
        } else {
            listItemHolder.mLineDv.setVisibility(View.VISIBLE);
            listItemHolder.mLine.setVisibility(View.GONE);
        }
        return convertView;
    }

    static public class ListItemHolder {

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
}
