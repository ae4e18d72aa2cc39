/*
 * Supplies a list widget with one row per work-order charge: the charge name, and a cost made of
 * the unit string plus the formatted amount. Tapping a row opens ChargeEditActivity for that
 * charge. The charge list, the work order id and the edit flag are shared by all rows. setData and
 * setmEdit only replace fields, so the caller must redraw the list itself. A delete goes through a
 * confirmation dialog and is reported to an OnDeleteListener by position; the adapter never
 * removes anything from its own list.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class OrderChargesAdapter extends BaseAdapter {

    /**
     * Used for inflating, strings and dialogs. In the row click it is cast to Activity, so it must
     * be an Activity for a tap to work.
     */
    private Context mContext;

    /**
     * May be null, which getCount treats as an empty list.
     */
    private List<NetWorkJobBaseEntity.Charge> mData;

    private LayoutInflater mLI;

    private OnDeleteListener mOnDeleteListener;

    /**
     * Work order id handed on to ChargeEditActivity; it is -1 until the constructor assigns it.
     */
    private long woId = -1;

    /**
     * Controls whether the row root is enabled, and so whether a tap on it reaches its click
     * listener.
     */
    private boolean mEdit;

    public OrderChargesAdapter(Context context, List<NetWorkJobBaseEntity.Charge> data, long woId, boolean edit) {
        mContext = context;
        mData = data;
        mEdit = edit;
        this.woId = woId;
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setmEdit(boolean edit) {
        mEdit = edit;
    }

    public void setData(List<NetWorkJobBaseEntity.Charge> data) {
        mData = data;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows instead of throwing.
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
        // The id is just the position, so ids shift whenever the listener removes an earlier
        // charge.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FaultDeviceItemHolder holder;
        // Rows are recycled. A view is inflated and its holder stored as the tag only when there
        // is no convertView; otherwise the holder is taken from the tag. This is why every field
        // below is set again on each call.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.custom_view_charge_item, null);
            holder = new FaultDeviceItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FaultDeviceItemHolder) convertView.getTag();
        }
        final NetWorkJobBaseEntity.Charge charge = mData.get(position);
        if (charge != null) {

            if (charge.name != null) {
                holder.mNameTv.setText(charge.name);
            } else {
                // Setting empty text when the value is missing stops a recycled row from keeping
                // the previous charge's name.
                holder.mNameTv.setText("");
            }

            if (charge.amount != null) {
                // For example, the unit string followed by StringUtil.formatDoubleCost of the
                // amount's float value.
                holder.mCostTv.setText(mContext.getString(R.string.write_order_work_detail_cost_unit) + StringUtil.formatDoubleCost(charge.amount.floatValue()));
            } else {
                holder.mCostTv.setText("");
            }

        }

        // A new listener is set on every bind, so it captures this call's position and not the one
        // the recycled view first showed.
        holder.mDeleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SweetAlertDialog mAlertViewDialog = new SweetAlertDialog(mContext);
                mAlertViewDialog.setTitleText(mContext.getString(R.string.write_order_delete_device_tip_title));
                mAlertViewDialog.setConfirmText(mContext.getString(R.string.write_order_delete_device_tip_sure));
                mAlertViewDialog.setCancelText(mContext.getString(R.string.write_order_delete_device_tip_cancel));
                mAlertViewDialog.setConfirmClickListener(new OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog, int witch) {
                        if (mOnDeleteListener != null) {
                            // Only the position is passed on; removing the charge and refreshing
                            // the list are up to the listener.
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
                mAlertViewDialog.setContentText(mContext.getString(R.string.write_order_delete_charge_tip_content));
                mAlertViewDialog.show();
            }
        });

        if (mEdit) {
            if (charge.chargeId == null) {
                holder.mDeleteTv.setVisibility(View.GONE);
            } else {
                holder.mDeleteTv.setVisibility(View.GONE);
            }
        } else {
            holder.mDeleteTv.setVisibility(View.GONE);
        }

        // Disabling the root makes it ignore taps, so in read-only mode the edit screen cannot be
        // opened from a row.
        holder.mRootRl.setEnabled(mEdit);
        holder.mRootRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing chargeId is sent as -1; a missing amount is sent as 0, and
                // WORK_CHARGE_REQUEST_CODE is the request code the hosting Activity receives back.
                ChargeEditActivity.startActivity((Activity) mContext, woId, position, charge.chargeId != null ? charge.chargeId.longValue() : -1L, charge.name, charge.amount != null ? charge.amount.floatValue() : 0f, ChargeShowActivity.WORK_CHARGE_REQUEST_CODE);
            }
        });

        // The dashed separator is hidden only under the last row. With three charges, positions 0
        // and 1 show it and position 2 does not.
        if (position == mData.size() - 1) {
            holder.mDashView.setVisibility(View.INVISIBLE);
        } else {
            holder.mDashView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Holds the row's views; ButterKnife.inject fills them in the constructor, through the
     * matching injector class.
     */
    class FaultDeviceItemHolder {
        @InjectView(R.id.charge_main_rl)
        RelativeLayout mRootRl;
        @InjectView(R.id.charge_name_tv)
        TextView mNameTv;
        @InjectView(R.id.charge_cost_tv)
        TextView mCostTv;
        @InjectView(R.id.charge_delete_tv)
        TextView mDeleteTv;
        @InjectView(R.id.charge_eidt_iv)
        ImageView mEditIv;
        @InjectView(R.id.charge_bottom_dv)
        DotView mDashView;

        FaultDeviceItemHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        mOnDeleteListener = deleteListener;
    }

    /**
     * Called after a confirmed delete with the position the row had when it was last bound.
     */
    public interface OnDeleteListener {
        void delete(int position);
    }
}
