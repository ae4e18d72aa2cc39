/*
 * Supplies a list widget with one row per work-order equipment item. A row shows the code, the
 * name, a combined name(code) label, failure and repair descriptions, the location and, when
 * scanning is on, a colored finished status. Three flags shape each row: mSimple hides the failure
 * and repair sections, mEdit enables the row root, and needScan shows the status. The setters only
 * change fields, so the caller must redraw the list. A delete goes through delDeviceTip, which
 * asks for confirmation and then hands the position to the OnDeleteListener; the adapter's own
 * list is never changed.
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
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class OrderDeviceAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * May be null; getCount then reports zero rows.
     */
    private List<NetWorkJobBaseEntity.WorkOrderEquipment> mData;

    private LayoutInflater mLI;

    private boolean mEdit;

    /**
     * Set only in the constructor. When true, the failure and repair blocks are hidden in every
     * row.
     */
    private boolean mSimple;

    /**
     * False by default, so the status label stays hidden until setNeedScan(true) is called and the
     * list is redrawn.
     */
    private boolean needScan;

    private OnDeleteListener mOnDeleteListener;

    private long woId = -1;

    public OrderDeviceAdapter(Context context, List<NetWorkJobBaseEntity.WorkOrderEquipment> data, long woId, boolean simple, boolean edit) {
        mContext = context;
        mData = data;
        mSimple = simple;
        mEdit = edit;
        this.woId = woId;
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setNeedScan(boolean needScan) {
        this.needScan = needScan;
    }

    public void setmEdit(boolean edit) {
        mEdit = edit;
    }

    public void setData(List<NetWorkJobBaseEntity.WorkOrderEquipment> data) {
        mData = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty instead of throwing.
        if (mData == null) return 0;
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        if (mData == null) return null;
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when the listener removes an earlier item.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FaultDeviceItemHolder holder;
        // Recycling: a view is inflated and tagged with its holder only when there is no
        // convertView; otherwise the holder comes from the tag.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.custom_view_fault_device_detail_show, null);
            holder = new FaultDeviceItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FaultDeviceItemHolder) convertView.getTag();
        }
        // Each branch below sets both text and visibility, so a recycled row keeps nothing from
        // the item it showed before.
        final NetWorkJobBaseEntity.WorkOrderEquipment workOrderEquipment = mData.get(position);
        if (workOrderEquipment != null) {

            if (workOrderEquipment.equipmentCode != null) {
                holder.mNumberTv.setText(workOrderEquipment.equipmentCode);
            } else {
                holder.mNumberTv.setText("");
            }

            if (workOrderEquipment.equipmentName != null) {
                holder.mNameTv.setText(workOrderEquipment.equipmentName);
            } else {
                holder.mNameTv.setText("");
            }

            // The status appears only when scanning is needed and finished is set. Its text is
            // looked up in NetWorkJobBaseEntity.getWoEquipStatMap by the finished value.
            if (needScan && workOrderEquipment.finished != null) {
                holder.mStatusTv.setVisibility(View.VISIBLE);
                holder.mStatusTv.setText(NetWorkJobBaseEntity.getWoEquipStatMap(mContext).get(workOrderEquipment.finished));
                // Value 0 gets the red color resource and 1 gets the green one. Any other value
                // leaves the text color as it was.
                switch (workOrderEquipment.finished) {
                    case 0:
                        holder.mStatusTv.setTextColor(mContext.getResources().getColor(R.color.text_btn_red_exit_color));
                        break;
                    case 1:
                        holder.mStatusTv.setTextColor(mContext.getResources().getColor(R.color.outline_green));
                        break;
                    default:
                        break;
                }
            } else {
                holder.mStatusTv.setVisibility(View.GONE);
                holder.mStatusTv.setText("");
            }

            //名称+编号
            if (workOrderEquipment.equipmentName != null && workOrderEquipment.equipmentCode != null) {
                String desc = workOrderEquipment.equipmentName + "(" + workOrderEquipment.equipmentCode + ")";
                holder.mDeviceTv.setText(desc);
            } else {
                holder.mDeviceTv.setText("");
            }

            if (workOrderEquipment.failureDesc != null) {
                holder.mErrorTv.setText(workOrderEquipment.failureDesc);
            } else {
                holder.mErrorTv.setText("");
            }

            if (workOrderEquipment.repairDesc != null) {
                holder.mRepairTv.setText(workOrderEquipment.repairDesc);
            } else {
                holder.mRepairTv.setText("");
            }

            //设置定位信息
            if (!TextUtils.isEmpty(workOrderEquipment.location)) {
                holder.faultDeviceLocationTv.setText(workOrderEquipment.location);
            } else {
                holder.faultDeviceLocationTv.setText("");
            }

            // A new listener on every bind captures this call's position for delDeviceTip.
            holder.mDeleteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delDeviceTip(position);
                }
            });

            if (mEdit) {
                holder.mDeleteTv.setVisibility(View.GONE);
            } else {
                holder.mDeleteTv.setVisibility(View.GONE);
            }
            // Disabling the root makes it ignore taps while the adapter is not in edit mode.
            holder.mRootLl.setEnabled(mEdit);

            if (mSimple) {
                holder.mErrorLl.setVisibility(View.GONE);
                holder.mRepairLl.setVisibility(View.GONE);
            } else {
                holder.mErrorLl.setVisibility(View.VISIBLE);
                holder.mRepairLl.setVisibility(View.VISIBLE);
            }
        }

        // The last row swaps the dotted line for the solid bottom line; every other row shows the
        // dotted one. With one item, position 0 is the last row. This runs outside the null check,
        // so it also applies to null items.
        if (position == mData.size() - 1) {
            holder.mDvLine.setVisibility(View.GONE);
            holder.mBottomLine.setVisibility(View.VISIBLE);
        } else {
            holder.mDvLine.setVisibility(View.VISIBLE);
            holder.mBottomLine.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds the row's views; ButterKnife.inject fills them in the constructor, through the
     * matching injector class.
     */
    class FaultDeviceItemHolder {
        @InjectView(R.id.fault_device_tv)
        TextView mDeviceTv;//名称
        @InjectView(R.id.fault_device_stat_tv)
        TextView mStatusTv;
        @InjectView(R.id.fault_device_id_tv)
        TextView mNumberTv;
        @InjectView(R.id.fault_device_name_tv)
        TextView mNameTv;
        @InjectView(R.id.fault_device_error_tv)
        TextView mErrorTv;
        @InjectView(R.id.fault_device_repair_tv)
        TextView mRepairTv;
        @InjectView(R.id.fault_device_delete_tv)
        TextView mDeleteTv;
        @InjectView(R.id.fault_device_ll)
        LinearLayout mRootLl;
        @InjectView(R.id.fault_device_error_ll)
        LinearLayout mErrorLl;
        @InjectView(R.id.fault_device_repair_ll)
        LinearLayout mRepairLl;
        @InjectView(R.id.fault_device_dv)
        DotView mDvLine;
        @InjectView(R.id.fault_device_line)
        View mBottomLine;
        @InjectView(R.id.fault_device_location_tv)
        TextView faultDeviceLocationTv;
        @InjectView(R.id.fault_device_position_ll)
        LinearLayout faultDevicePositionLl;

        FaultDeviceItemHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        mOnDeleteListener = deleteListener;
    }

    /**
     * Builds and shows a confirmation dialog. Only the confirm button reports the position, and
     * both buttons dismiss the dialog. Because it is public, it can also be called from outside
     * getView for any position.
     */
    public void delDeviceTip(final int position) {
        SweetAlertDialog mAlertViewDialog = new SweetAlertDialog(mContext);
        mAlertViewDialog.setTitleText(mContext.getString(R.string.write_order_delete_device_tip_title));
        mAlertViewDialog.setConfirmText(mContext.getString(R.string.write_order_delete_device_tip_sure));
        mAlertViewDialog.setCancelText(mContext.getString(R.string.write_order_delete_device_tip_cancel));
        mAlertViewDialog.setConfirmClickListener(new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog, int witch) {
                if (mOnDeleteListener != null) {
                    // Only the position is passed on; removing the item and refreshing the list
                    // are left to the listener.
                    mOnDeleteListener.delete(position);
                }
                sweetAlertDialog.dismiss();
            }
        });
        mAlertViewDialog.setCancelClickListener(new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog, int witch) {
                sweetAlertDialog.dismiss();
            }
        });
        mAlertViewDialog.setContentText(mContext.getString(R.string.write_order_delete_device_tip_content));
        mAlertViewDialog.show();
    }

    /**
     * Called after a confirmed delete with the position the row had when it was last bound.
     */
    public interface OnDeleteListener {
        void delete(int position);
    }
}
