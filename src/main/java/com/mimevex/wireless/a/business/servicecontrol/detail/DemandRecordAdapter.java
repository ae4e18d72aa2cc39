/*
 * Renders the processing records of a demand as rows, one per DemandRecord. Each row shows the
 * handler and content text, a formatted date, a label image chosen by recordType, and connector
 * lines above and below. Which connector lines are visible also depends on recordType. Rows are
 * inflated through a LayoutInflater cached at construction and reused through a ListItemHolder
 * stored in the view tag.
 */
package com.mimevex.wireless.a.business.servicecontrol.detail;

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
import com.mimevex.wireless.a.business.servicecontrol.net.entity.NetServiceDemandBaseEntity;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.widget.TriMouthView;

import java.util.List;

public class DemandRecordAdapter extends BaseAdapter {
    private List<NetServiceDemandBaseEntity.DemandRecord> demandRecords = null;
    private Context mContext = null;
    private LayoutInflater mLI = null;
    private boolean mEdit = false;

    public void setmEdit(boolean mEdit) {
        this.mEdit = mEdit;
    }

    public boolean ismEdit() {
        return mEdit;
    }

    public DemandRecordAdapter(Context context,List<NetServiceDemandBaseEntity.DemandRecord> data, boolean edit) {
        mContext = context;
        demandRecords = data;
        mEdit = edit;
        // Looked up once here and reused for every row inflation.
        mLI = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return demandRecords.size();
    }

    @Override
    public Object getItem(int i) {
        return demandRecords.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ListItemHolder holder;
        if (view == null) {
            // Inflated with no parent, so the root layout params from the XML are not applied and
            // the list supplies its default ones.
            view = mLI.inflate(
                    R.layout.activity_service_demand_record_items, null);
            holder = new ListItemHolder(view);
            view.setTag(holder);
        } else {
            holder = (ListItemHolder) view.getTag();
        }
        NetServiceDemandBaseEntity.DemandRecord record = demandRecords.get(i);
        // Null entries are skipped, and the row is returned without being rebound.
        if(record != null){
            // Without a handler the record text stays empty
            String content = "";
            if(record.handler != null){
                // A null content counts as empty, and each line break tag becomes a newline.
                // Example: handler "H" with content "a<br/>b" yields "H\na\nb".
                String recordContent = record.content != null ? record.content : "";
                if(recordContent.contains("<br/>")){
                    recordContent = recordContent.replaceAll("<br/>","\n");
                }
                content = record.handler + "\n" + recordContent;
            }
            // The text goes to the inner view returned by getmContentIv, not to the TriMouthView
            // itself.
            holder.mContentTv.getmContentIv().setText(content);

            // A null date shows as empty; otherwise Dateformat formats it with a string resource
            // as the format argument.
            String date = record.date != null ? Dateformat.getFormatString(record.date, mContext.getString(R.string.function_service_demand_detail_record_tip)): "";
            holder.mDateTv.setText(date);
            // Compared with null, so recordType is a boxed type; switching on null would throw on
            // unboxing. Values outside 0 to 6 leave the label and lines as they were.
            if(record.recordType != null){
                // Type 0 hides the top line, and types 5 and 6 hide the bottom line, so a first
                // record has nothing above it and a closing record nothing below. Types 1 to 4
                // show both lines.
                switch (record.recordType){
                    case 0:
                        holder.mPriorityView.setBackgroundResource(R.drawable.service_control_label_create_demand);
                        holder.mTopLine.setVisibility(View.INVISIBLE);
                        holder.mBottomLine.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        holder.mPriorityView.setBackgroundResource(R.drawable.service_control_label_approval);
                        holder.mTopLine.setVisibility(View.VISIBLE);
                        holder.mBottomLine.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        holder.mPriorityView.setBackgroundResource(R.drawable.service_control_label_create_work_order);
                        holder.mTopLine.setVisibility(View.VISIBLE);
                        holder.mBottomLine.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        holder.mPriorityView.setBackgroundResource(R.drawable.service_control_label_progress);
                        holder.mTopLine.setVisibility(View.VISIBLE);
                        holder.mBottomLine.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        holder.mPriorityView.setBackgroundResource(R.drawable.service_control_label_evaluated);
                        holder.mTopLine.setVisibility(View.VISIBLE);
                        holder.mBottomLine.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        holder.mPriorityView.setBackgroundResource(R.drawable.service_control_label_completed);
                        holder.mTopLine.setVisibility(View.VISIBLE);
                        holder.mBottomLine.setVisibility(View.INVISIBLE);
                        break;
                    // Uses the same label image as case 3 but hides the bottom line like case 5.
                    case 6:
                        holder.mPriorityView.setBackgroundResource(R.drawable.service_control_label_progress);
                        holder.mTopLine.setVisibility(View.VISIBLE);
                        holder.mBottomLine.setVisibility(View.INVISIBLE);
                        break;
                }
            }
        }
        return view;
    }

    /**
     * Static, so holders keep no reference to the adapter; the public fields are what the view
     * binder assigns.
     */
    public static class ListItemHolder {
        @InjectView(R.id.service_demand_detail_priority_view)
        public ImageView mPriorityView;
        @InjectView(R.id.service_demand_detail_record_date_tv)
        public TextView mDateTv;
        @InjectView(R.id.service_demand_detail_record_content_tv)
        public TriMouthView mContentTv;
        @InjectView(R.id.service_demand_detail_record_top_line)
        public View mTopLine;
        @InjectView(R.id.service_demand_detail_record_bottom_line)
        public View mBottomLine;

        public ListItemHolder(View v) {
            ButterKnife.inject(this,v);
        }
    }
}
