/*
 * Fills list rows for a task's inspection contents, with a divider that changes on the last row.
 * The constructor stores the content list and an inflater. setInspecStatus may pass the task
 * status at any time; rows drawn afterwards hide their status tag when it equals the created
 * status. getView reuses recycled rows through the tagged ViewHolder and sets the name, count,
 * finished tag, leak and exception badges, handler, location, linked order and divider. Unlike
 * InspectionDetailAdapter it needs no task detail object, and with a null status the tag follows
 * the badges alone.
 */
package com.mimevex.wireless.a.business.inspection.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionTaskDetailEntity;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionTaskEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class InspectionDetailCheckAdapter extends BaseAdapter {
    private List<InspectionTaskDetailEntity.InspecTaskDetail.Content> mContents;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Null by default, in which case no created-status rule applies.
     */
    private Integer mInspectionDetailStatus = null;//巡检任务状态


    public InspectionDetailCheckAdapter(List<InspectionTaskDetailEntity.InspecTaskDetail.Content> contents, Context context) {
        this.mContents = contents;
        this.mContext=context;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mContents == null ? 0 : mContents.size();
    }

    @Override
    public Object getItem(int position) {
        return mContents.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder as its tag, so views are looked up only
        // when a row is first inflated.
        if(convertView==null){
            convertView=mInflater.inflate(R.layout.item_inspection_device_positon,parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        InspectionTaskDetailEntity.InspecTaskDetail.Content content=mContents.get(position);
        // Device rows get the equipment code in parentheses after the name, e.g. "Valve" with "B2"
        // gives "Valve(B2)".
        if(content.type== InspectionTaskDetailEntity.CONTENT_TYPE_DEVICE) {
            String code=TextUtils.isEmpty(content.eqCode)?"":"("+content.eqCode+")";
            holder.mContentNameTv.setText(content.name + code);
        }else{
            if(!TextUtils.isEmpty(content.name)){
                holder.mContentNameTv.setText(content.name);
            }
        }
        holder.mCountTv.setText(content.count+"");
        // A null finished flag counts as unfinished.
        holder.mStatusTv.setText(Boolean.TRUE.equals(content.finished)? mContext.getString(R.string.patrol_finish):mContext.getString(R.string.patrol_unfinish));
        // The background uses the same test as the text, so a green tag never carries the
        // unfinished label.
        holder.mStatusTv.setBackgroundResource(Boolean.TRUE.equals(content.finished)?R.drawable.fm_tag_fill_green_background:R.drawable.fm_tag_fill_red_background);
        if(content.leakCount!=null&&content.leakCount>0){
            holder.mLeakStatusTv.setVisibility(View.VISIBLE);
        }else{
            holder.mLeakStatusTv.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(content.handler)){
            holder.mHandlerLl.setVisibility(View.VISIBLE);
            holder.mHandlerTv.setText(content.handler);
        }else{
            holder.mHandlerLl.setVisibility(View.GONE);
            holder.mHandlerTv.setText("");
        }
        if(content.exceptionCount!=null&&content.exceptionCount>0){
            holder.mExceptionStatusTv.setVisibility(View.VISIBLE);
        }else{
            holder.mExceptionStatusTv.setVisibility(View.GONE);
        }
        // Must come after the badge updates because it reads their visibility. Either badge
        // replaces the status tag.
        if (holder.mExceptionStatusTv.getVisibility() == View.VISIBLE||holder.mLeakStatusTv.getVisibility()==View.VISIBLE){
            holder.mStatusTv.setVisibility(View.GONE);
        }else{
            holder.mStatusTv.setVisibility(View.VISIBLE);
        }

        if(content.type==InspectionTaskDetailEntity.CONTENT_TYPE_DEVICE){
            holder.mLocationLl.setVisibility(View.VISIBLE);
            holder.mLocationTv.setText(!TextUtils.isEmpty(content.location)?content.location:"");
        }else{
            holder.mLocationLl.setVisibility(View.GONE);
        }

        // Applied after the badge rule so that, for a created task, it overrides the visibility
        // chosen above.
        if(mInspectionDetailStatus!=null&&mInspectionDetailStatus==InspectionTaskEntity.TASK_STATUS_CREATED){
            holder.mStatusTv.setVisibility(View.GONE);
        }
        if(content.orderId!=null){
            // Status 9 is looked up in the status map under key 3; any other value is its own key.
            int key = content.orderStatus == 9 ? 3 : content.orderStatus;
            String tipText = NetWorkJobBaseEntity.getStatusMap(mContext).get(key);
            holder.mOrderTv.setText(content.orderCode + "(" + tipText + ")");
            holder.mOrderLl.setVisibility(View.VISIBLE);
        }else{
            holder.mOrderLl.setVisibility(View.GONE);
        }

        // Only the last row, e.g. position 4 of 5, gets the solid line; every other row gets the
        // dotted one.
        if (position==mContents.size()-1){
            holder.soldLine.setVisibility(View.VISIBLE);
            holder.dotLine.setVisibility(View.GONE);
        }else{
            holder.soldLine.setVisibility(View.GONE);
            holder.dotLine.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
    /**
     * Takes effect at the next getView. Rows already on screen keep their look until they are
     * bound again.
     */
    public void setInspecStatus(Integer status){
        mInspectionDetailStatus = status;
    }

    static class ViewHolder {
        TextView mContentNameTv;
        TextView mExceptionStatusTv;
        TextView mLeakStatusTv;
        TextView mStatusTv;
        TextView mCountTv;
        TextView mHandlerTv;
        LinearLayout mHandlerLl;
        LinearLayout mLocationLl;
        LinearLayout mOrderLl;
        TextView mOrderTv;
        TextView mLocationTv;
        DotView dotLine;
        View soldLine;
        ViewHolder(View view){
            ButterKnife.inject(this,view);
        }
    }
}
