/*
 * Lists the fault equipment of a work order as rows showing code, name and location, recycling row
 * views through a holder kept in each view's tag. The data list comes from the constructor or from
 * setData. setData does not refresh the view by itself, so callers must call notifyDataSetChanged
 * afterwards. The last row gets a solid bottom line and the others a dotted divider.
 */
package com.mimevex.wireless.a.business.reportfault;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

/**
 * 故障设备adapter
 */

public class AddFaultDeviceAdapter extends BaseAdapter {
    private Context mContext;
    private List<NetWorkJobBaseEntity.WorkOrderEquipment> mData;
    private boolean mSimple;
    private OnDeleteListener mOnDeleteListener;
    /**
     * Set only by the constructor, so the default of -1 is always overwritten.
     */
    private long woId = -1;

    /**
     * mContext must stay valid for the adapter's life, because getView asks it for a
     * LayoutInflater each time a new row is created.
     */
    public AddFaultDeviceAdapter(Context context, List<NetWorkJobBaseEntity.WorkOrderEquipment> data, long woId, boolean simple, boolean isEdit) {
        mContext = context;
        mData = data;
        mSimple = simple;
        this.woId = woId;
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Swaps only the list reference; nothing redraws until notifyDataSetChanged. Passing null
     * makes the adapter empty.
     */
    public void setData(List<NetWorkJobBaseEntity.WorkOrderEquipment> mData) {
        this.mData = mData;
    }

    @Override
    public int getCount() {
        // A null list counts as 0 rows, so the list view shows its empty state instead of failing.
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
        FaultDeviceItemHolder itemHolder = null;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.custom_view_fault_device_detail_t_show, null);
            itemHolder = new FaultDeviceItemHolder(convertView);
            convertView.setTag(itemHolder);
        } else {
            // A recycled view already carries its holder, so reusing it needs no id lookups.
            itemHolder = (FaultDeviceItemHolder) convertView.getTag();
        }
        NetWorkJobBaseEntity.WorkOrderEquipment equipment = mData.get(position);
        // A null entry leaves the recycled row's old texts in place; only the dividers below are
        // updated.
        if (equipment != null) {
            // Each missing field is cleared to empty text, so a recycled row never shows a
            // previous device's value for a non-null device.
            if (equipment.equipmentCode != null) {
                itemHolder.mNumberTv.setText(equipment.equipmentCode);
            } else {
                itemHolder.mNumberTv.setText("");
            }
            if (equipment.equipmentName != null) {
                itemHolder.mNameTv.setText(equipment.equipmentName);
            } else {
                itemHolder.mNameTv.setText("");
            }

            if (equipment.location != null) {
                itemHolder.tvLocation.setText(equipment.location);
            } else {
                itemHolder.tvLocation.setText("");
            }
        }
        // Example: with 4 devices, position 3 shows the solid bottom line and hides the dotted
        // one, while positions 0 to 2 show the dotted divider.
        if (position == mData.size() - 1) {
            itemHolder.mDvLine.setVisibility(View.GONE);
            itemHolder.mBottomLine.setVisibility(View.VISIBLE);
        } else {
            itemHolder.mDvLine.setVisibility(View.VISIBLE);
            itemHolder.mBottomLine.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setDeleteListener(OnDeleteListener onDeleteListener) {
        mOnDeleteListener = onDeleteListener;
    }

    /**
     * Callback taking the index of the row to delete; it is stored by setDeleteListener.
     */
    public interface OnDeleteListener {
        public void delete(int index);
    }

    private LayoutInflater mLI;

    class FaultDeviceItemHolder {
        @InjectView(R.id.fault_device_id_tv)
        TextView mNumberTv;
        @InjectView(R.id.fault_device_name_tv)
        TextView mNameTv;
        @InjectView(R.id.fault_device_location_tv)
        TextView tvLocation;
        @InjectView(R.id.fault_device_dv)
        DotView mDvLine;
        @InjectView(R.id.fault_device_line)
        View mBottomLine;

        FaultDeviceItemHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
