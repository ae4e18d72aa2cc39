/*
 * Supplies rows for a list of work order locations; each row shows the location name, its repair
 * description and a connector line whose style marks the last row. getView inflates a row only
 * when no recycled view is offered. It keeps the found views in a ViewHolder stored as the row's
 * tag and rebinds every field on each call. Deleting goes through delPositionTip, which asks for
 * confirmation and on confirm passes the position to the registered OnDeleteListener. Changing the
 * list and refreshing are left to that listener.
 */
package com.mimevex.wireless.a.business.workorder.write;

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
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class OrderPositionAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Holds the caller's own list, so changes the caller makes to it appear once the list is
     * redrawn.
     */
    private List<NetWorkJobBaseEntity.workOrderLocations> mData;
    private OnDeleteListener mOnDeleteListener;
    private boolean mEdit;
    private LayoutInflater mLI;

    public OrderPositionAdapter(Context context, List<NetWorkJobBaseEntity.workOrderLocations> mData, boolean edit) {
        mContext = context;
        this.mData = mData;
        mEdit = edit;
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mLI
                    .inflate(R.layout.custom_view_fault_postion_detail_show, null);
            ViewHolder viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // The holder is read back from the tag for both new and recycled rows, so one code path
        // binds either kind.
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        if (mData != null) {
            // Null or empty text becomes "", and setText runs on every call, so a recycled row
            // never keeps the previous row's text.
            viewHolder.descTV.setText(
                    TextUtils.isEmpty(mData.get(position).repairDesc) ? "" : mData.get(position).repairDesc);
            viewHolder.locationTv.setText(
                    !TextUtils.isEmpty(mData.get(position).locationName) ? mData.get(position).locationName : "");
        }

        // Both visibilities are set on each call because rows are recycled; with three locations,
        // positions 0 and 1 show the dotted line and position 2 shows the solid one.
        if (position == mData.size() - 1) {
            viewHolder.dotLine.setVisibility(View.GONE);
            viewHolder.soldLine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.dotLine.setVisibility(View.VISIBLE);
            viewHolder.soldLine.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView locationTv;
        TextView descTV;
        LinearLayout positionLl;
        LinearLayout descLl;
        DotView dotLine;
        View soldLine;


        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * With no listener set, confirming the dialog only dismisses it.
     */
    public void setDeleteListener(OnDeleteListener listener) {
        mOnDeleteListener = listener;
    }

    public interface OnDeleteListener {
        void delete(int position);
    }

    /**
     * 删除位置时提示
     */
    public void delPositionTip(final int position) {
        SweetAlertDialog dialog = new SweetAlertDialog(mContext);
        dialog.setTitleText(mContext.getString(R.string.write_order_delete_device_tip_title));
        dialog.setConfirmText(mContext.getString(R.string.write_order_delete_device_tip_sure));
        dialog.setCancelText(mContext.getString(R.string.write_order_delete_device_tip_cancel));
        // On confirm, the position captured when the dialog was built is passed on and then the
        // dialog is dismissed; cancelling only dismisses it.
        dialog.setConfirmClickListener(new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog, int type) {
                if (mOnDeleteListener != null) {
                    mOnDeleteListener.delete(position);
                }
                sweetAlertDialog.dismiss();
            }
        });
        dialog.setCancelClickListener(new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog, int type) {
                sweetAlertDialog.dismiss();
            }
        });
        dialog.setContentText(mContext.getString(R.string.write_order_delete_location_tip_content));
        dialog.show();
    }
}
