/*
 * Fills the rows of a list of inspection task contents, one row per Content, and styles each row
 * by the status of the parent task detail. The constructor takes the content list and context.
 * setDetailData must supply the task detail before any row is drawn, because getView reads
 * mDetail.status for every row. getView reuses recycled rows through the ViewHolder stored as the
 * view's tag, then sets the name, count, handler, status tag, exception and leak badges, location
 * and linked order. When the task is in the created status, the handler, status tag and arrow are
 * hidden.
 */
package com.mimevex.wireless.a.business.inspection.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionTaskDetailEntity;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionTaskEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;

import java.util.List;

public class InspectionDetailAdapter extends BaseAdapter{
    /**
     * Keeps the list reference it was given. getCount treats a null list as empty, but getItem and
     * getView index it directly.
     */
    private List<InspectionTaskDetailEntity.InspecTaskDetail.Content> mContents;
    private LayoutInflater mLI;
    private Context mContext;
    /**
     * Task-level detail shared by all rows; null until setDetailData is called.
     */
    private InspectionTaskDetailEntity.InspecTaskDetail mDetail;

    public InspectionDetailAdapter(List<InspectionTaskDetailEntity.InspecTaskDetail.Content> contents,Context context) {
        this.mContents = contents;
        this.mContext = context;
        mLI = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    public void setDetailData(InspectionTaskDetailEntity.InspecTaskDetail detailData){
        this.mDetail=detailData;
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
        // A recycled row already holds its ViewHolder in its tag, so injection runs only on first
        // inflate.
        if(convertView==null){
            convertView=mLI.inflate(R.layout.item_inspection_detail,parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        InspectionTaskDetailEntity.InspecTaskDetail.Content content=mContents.get(position);
        // Device rows append the equipment code in parentheses, e.g. name "Pump" with eqCode "A1"
        // gives "Pump(A1)"; an empty code adds nothing.
        if(content.type== InspectionTaskDetailEntity.CONTENT_TYPE_DEVICE){
            String code=TextUtils.isEmpty(content.eqCode)?"":"("+content.eqCode+")";
            holder.mContentNameTv.setText(content.name + code);
        }else{
            if(!TextUtils.isEmpty(content.name)){
                holder.mContentNameTv.setText(content.name);
            }
        }
        if(content.count!=null){
            holder.mContentCountTv.setText(content.count.toString());
        }

        // For a created task the handler label is hidden but keeps its space (INVISIBLE).
        // Otherwise the handler row shows only when a handler name is present.
        if (mDetail.status != null && mDetail.status == InspectionTaskEntity.TASK_STATUS_CREATED) {
            holder.mContentHandlerTipTv.setVisibility(View.INVISIBLE);
            holder.mContentHandlerTv.setText("");
        } else {
            holder.mContentHandlerTipTv.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(content.handler)){
                holder.mContentHandlerTv.setText(content.handler);
                holder.mHandlerLl.setVisibility(View.VISIBLE);
            }else{
                holder.mContentHandlerTv.setText("");
                holder.mHandlerLl.setVisibility(View.GONE);
            }
        }

        // The status tag's text and its green or red background are set only when finished is
        // non-null. Its visibility is decided again further down.
        if (mDetail.status != null && mDetail.status == InspectionTaskEntity.TASK_STATUS_CREATED) {
            holder.mContentStatusTv.setVisibility(View.GONE);
            holder.mHandlerLl.setVisibility(View.GONE);
            holder.mArrowIv.setVisibility(View.GONE);
        } else {
            if (content.finished != null) {
                holder.mContentStatusTv.setText(content.finished ? mContext.getString(R.string.patrol_finish) : mContext.getString(R.string.patrol_unfinish));
                if (content.finished) {
                    holder.mContentStatusTv.setBackground(mContext.getResources().getDrawable(R.drawable.fm_tag_fill_green_background));
                } else {
                    holder.mContentStatusTv.setBackground(mContext.getResources().getDrawable(R.drawable.fm_tag_fill_red_background));
                }
            }
        }

        // Each badge shows only for a count above zero; a null count or 0 hides it.
        if(content.exceptionCount!=null&&content.exceptionCount>0){
            holder.mExceptionStatus.setVisibility(View.VISIBLE);
        }else{
            holder.mExceptionStatus.setVisibility(View.GONE);
        }
        if(content.leakCount!=null&&content.leakCount>0){
            holder.mLeakStatus.setVisibility(View.VISIBLE);
        }else {
            holder.mLeakStatus.setVisibility(View.GONE);
        }
        // Runs after the badges are set because it reads their visibility. The finished/unfinished
        // tag gives way to an exception or leak badge, and it is also hidden for a created task.
        if (holder.mExceptionStatus.getVisibility() == View.VISIBLE||holder.mLeakStatus.getVisibility()==View.VISIBLE||(mDetail.status != null && mDetail.status==InspectionTaskEntity.TASK_STATUS_CREATED)){
            holder.mContentStatusTv.setVisibility(View.GONE);
        }else{
            holder.mContentStatusTv.setVisibility(View.VISIBLE);
        }

        if(content.type==InspectionTaskDetailEntity.CONTENT_TYPE_DEVICE){
            holder.mLocationLl.setVisibility(View.VISIBLE);
            holder.mLocationTv.setText(!TextUtils.isEmpty(content.location)?content.location:"");
        }else{
            holder.mLocationLl.setVisibility(View.GONE);
        }

        // Order status 9 is looked up under key 3 and any other status under itself. For example,
        // orderCode "W1" with status 9 shows "W1(", then the map's text for 3, then ")".
        if(content.orderId!=null){
            int key = content.orderStatus == 9 ? 3 : content.orderStatus;
            String tipText = NetWorkJobBaseEntity.getStatusMap(mContext).get(key);
            holder.mOrderTv.setText(content.orderCode + "(" + tipText + ")");
            holder.mOrderLl.setVisibility(View.VISIBLE);
        }else{
            holder.mOrderLl.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches the row's views so getView does not search the layout on each bind. The matching view
     * injector fills these fields, so they must stay package-visible.
     */
    static class ViewHolder {
        TextView mContentNameTv;
        TextView mContentStatusTv;
        TextView mContentCountTv;
        TextView mContentHandlerTipTv;
        TextView mContentHandlerTv;
        TextView mExceptionStatus;
        TextView mLeakStatus;
        ImageView mArrowIv;
        LinearLayout mHandlerLl;
        LinearLayout mLocationLl;
        TextView mLocationTv;
        LinearLayout mOrderLl;
        TextView mOrderTv;
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
