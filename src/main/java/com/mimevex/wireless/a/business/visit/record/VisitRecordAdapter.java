/*
 * Renders visitor rows from a list it shares with its owner, reusing row views through a holder
 * stored as the view tag. Each row shows the code, the creation time, the visitor name with
 * company, and a status label whose background colour follows the status code. The list is read on
 * every call and never copied, so the owner must call notifyDataSetChanged after changing it.
 */
package com.mimevex.wireless.a.business.visit.record;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.visit.net.entity.NetVisitBaseEntity;
import com.mimevex.wireless.a.business.visit.net.entity.NetVisitRecordEntity;
import com.mimevex.wireless.fm_library.tools.Dateformat;

import java.util.List;
import java.util.Map;

public class VisitRecordAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The caller's list itself, not a copy.
     */
    private List<NetVisitRecordEntity.VisitRecord> mData = null;
    private LayoutInflater mLI;

    public VisitRecordAdapter(Context context,
                              List<NetVisitRecordEntity.VisitRecord> data) {
        super();
        mContext = context;
        mData = data;
        mLI = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the position itself, so a row's id shifts when rows are inserted or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row view is inflated only when none is offered for reuse. Storing the holder as its
        // tag lets later reuse skip the id lookups.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.activity_visit_record_item,
                    parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NetVisitRecordEntity.VisitRecord entity = mData.get(position);
        if (entity != null) {
            //单号
            holder.mCodeTv.setText(TextUtils.isEmpty(entity.code) ? "" : entity.code);

            //创建时间
            if (entity.createDateTime != null) {
                // Pattern gives year-month-day followed by hour and minute.
                String date = Dateformat.getFormatString(entity.createDateTime, "yyyy-MM-dd HH:mm");
                holder.mTimeTv.setText(date);
            } else {
                holder.mTimeTv.setText("");
            }

            //内容显示
            if(!TextUtils.isEmpty(entity.visitorName)){
                // With a name, the name and company are joined by two spaces; without one, only
                // the company is shown.
                holder.mContentTv.setText(entity.visitorName+"  "+entity.visitorCompany);
            }else{
                holder.mContentTv.setText(entity.visitorCompany);
            }

            //状态
            if (entity.status != null) {
                // The label map is rebuilt from resources for each row. A code not in the map gets
                // a null label.
                Map<Integer, String> statusMap = NetVisitBaseEntity.getStatusMap(mContext);
                holder.mStateTv.setText(statusMap.get(entity.status));
                int status = entity.status;
                switch (status) {
                    case NetVisitBaseEntity.UN_VISIT:
                        holder.mStateTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        break;
                    case NetVisitBaseEntity.VISITED:
                        holder.mStateTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                        break;
                    case NetVisitBaseEntity.CLOSED:
                        holder.mStateTv.setBackgroundResource(R.drawable.fm_tag_fill_gray_background);
                        break;

                }
            }

        }
        return convertView;
    }

    /**
     * Holds the four text views of one row; the constructor fills them through the generated
     * injector.
     */
    static class ViewHolder {
        TextView mCodeTv;


        TextView mTimeTv;

        TextView mContentTv;

        TextView mStateTv;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
