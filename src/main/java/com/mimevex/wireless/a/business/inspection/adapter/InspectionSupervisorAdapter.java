/*
 * Shows a task's supervisors as list rows. Each row has the supervisor's name, plus a status tag
 * and arrow that appear only when that supervisor has finished. The divider is solid under the
 * last row and dotted elsewhere. getView reuses recycled rows through the ViewHolder held in the
 * view's tag, and every view in the row is set on each bind.
 */
package com.mimevex.wireless.a.business.inspection.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionTaskDetailEntity;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class InspectionSupervisorAdapter extends BaseAdapter{
    private List<InspectionTaskDetailEntity.InspecTaskDetail.Supervisor> mSupervisors;
    private LayoutInflater mInflater;
    private Context mContext;
    public InspectionSupervisorAdapter(List<InspectionTaskDetailEntity.InspecTaskDetail.Supervisor> supervisors,final Context context) {
        this.mSupervisors=supervisors;
        this.mContext=context;
        this.mInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        // A null list counts as empty, but getItem and getView index the list directly.
        return mSupervisors==null?0:mSupervisors.size();
    }

    @Override
    public Object getItem(int position) {
        return mSupervisors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView==null){
            convertView=mInflater.inflate(R.layout.item_inspection_supervisor,parent,false);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }

        InspectionTaskDetailEntity.InspecTaskDetail.Supervisor supervisor=mSupervisors.get(position);
        // An empty or null name is shown as an empty string, so a recycled row never keeps the
        // previous name.
        viewHolder.nameTv.setText(TextUtils.isEmpty(supervisor.name)?"":supervisor.name);
        viewHolder.statusTv.setVisibility(supervisor.finished?View.VISIBLE:View.GONE);
        // The tag always takes the green background, since it is visible only for finished
        // supervisors.
        viewHolder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
        viewHolder.rightArrow.setVisibility(supervisor.finished?View.VISIBLE:View.GONE);
        // For example, with three supervisors only position 2 shows the solid line.
        if (position==mSupervisors.size()-1){
            viewHolder.soldLine.setVisibility(View.VISIBLE);
            viewHolder.dotLine.setVisibility(View.GONE);
        }else{
            viewHolder.soldLine.setVisibility(View.GONE);
            viewHolder.dotLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView nameTv;
        TextView statusTv;
        ImageView rightArrow;
        DotView dotLine;
        View soldLine;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
