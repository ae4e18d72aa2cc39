/*
 * Lists the work orders linked to a patrol point, one row each with code, creation time and
 * laborer. Row views are recycled through a holder stored in the view tag. The status label gets
 * its text from a status map but stays hidden in both branches, and the divider under the last row
 * is removed.
 */
package com.mimevex.wireless.a.business.patrol.query;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class PatrolQueryTaskDianweiWorkOrderAdapter extends BaseAdapter {

    private List<NetWorkJobBaseEntity.SimpleWorkOrder> mData = null;
    private LayoutInflater mLI;
    private Context mContext;



    /**
     * Keeps the caller's list by reference, and takes the inflater from the context once for all
     * rows.
     */
    public PatrolQueryTaskDianweiWorkOrderAdapter(Context context, List<NetWorkJobBaseEntity.SimpleWorkOrder> list) {
        super();
        mContext = context;
        mData = list;
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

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
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ListItemHolder itemHolder;
        if (view == null) {
            view = mLI.inflate(R.layout.patrol_task_history_dianwei_workorder_item, parent, false);
            itemHolder = new ListItemHolder(view);
            view.setTag(itemHolder);
        } else {
            itemHolder = (ListItemHolder) view.getTag();
        }

        NetWorkJobBaseEntity.SimpleWorkOrder workOrder = mData.get(position);
        if (workOrder != null) {
            itemHolder.codeTv.setText(workOrder.code);
            // The date is cleared when absent, so a recycled row with a null date does not keep
            // the previous row's text.
            if(workOrder.createDateTime != null) {
                itemHolder.dateTv.setText(Dateformat.getFormatString(workOrder.createDateTime, "yyyy-MM-dd HH:mm"));
            }else {
                itemHolder.dateTv.setText("");
            }
            // The looked-up status text is set but stays hidden, so showing it needs only a
            // visibility change. A status missing from the map yields null text.
            if(workOrder.status != null){
                itemHolder.statusTv.setVisibility(View.GONE);//隐藏工单状态显示
                itemHolder.statusTv.setText(NetWorkJobBaseEntity.getStatusMap(mContext).get(workOrder.status));
            }else {
                itemHolder.statusTv.setVisibility(View.GONE);//隐藏工单状态显示
            }


            itemHolder.nameTv.setText(workOrder.laborer);
        }

        // Unlike the question list, the last divider is GONE and takes no space. With a single
        // order, position 0 hides it.
        if(position == mData.size()-1) {
            itemHolder.btmDv.setVisibility(View.GONE);
        } else {
            itemHolder.btmDv.setVisibility(View.VISIBLE);
        }


        return view;
    } //getView


    /**
     * Holds the bound child views for one row; ButterKnife fills them in the constructor.
     */
    class ListItemHolder {
        TextView codeTv;
        TextView dateTv;
        TextView statusTv;
        TextView nameTv;
        DotView btmDv;


        ListItemHolder(View view) {
            ButterKnife.inject(this, view);
        }

    } //Viewholder


}
