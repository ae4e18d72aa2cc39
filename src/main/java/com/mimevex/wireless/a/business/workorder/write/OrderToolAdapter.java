/*
 * Shows a work order's tools as list rows and offers row deletion through a confirm dialog.
 * getView inflates a row once and keeps its looked-up views in a FaultDeviceItemHolder stored as
 * the view's tag. On each call it refills every text field from the tool at that position. The
 * edit flag and the data list are read on each getView, so setmEdit and setData take effect on
 * rows bound afterwards. A confirmed deletion is passed as a position to the registered
 * OnDeleteListener, and the adapter never removes entries from its list itself.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class OrderToolAdapter extends BaseAdapter {

    /**
     * Optional; when it is unset, confirming the delete dialog only closes it.
     */
    private OnDeleteListener mOnDeleteListener;

    /**
     * Receives the row position the user confirmed for deletion. The adapter leaves its list
     * unchanged, so any removal happens in the implementer.
     */
    public interface OnDeleteListener {
        void delete(int pos);
    }

    private Context mContext;
    private List<NetWorkJobBaseEntity.WorkOrderTool> mData;
    private LayoutInflater mLI;
    private boolean mEdit;
    private long woId;

    public OrderToolAdapter(Context context, List<NetWorkJobBaseEntity.WorkOrderTool> data, long woId, boolean edit) {
        this.mContext = context;
        this.mData = data;
        this.mEdit = edit;
        this.woId = woId;
        mLI = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setmEdit(boolean mEdit) {
        this.mEdit = mEdit;
    }

    /**
     * Swaps only the reference; getCount, getItem and getView read the new list from their next
     * call on.
     */
    public void setData(List<NetWorkJobBaseEntity.WorkOrderTool> data) {
        mData = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        if (mData == null) {
            return 0;
        }
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        if (mData == null) {
            return null;
        }
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when earlier rows are removed.
        return i;
    }

    /**
     * Caches the row's views so that recycled rows skip the id lookups; the injector fills the
     * fields in the constructor.
     */
    class FaultDeviceItemHolder {
        TextView mNameTv;

        TextView mCountTv;

        TextView mBrandTv;
        TextView mModelTv;

        TextView mUnitTv;

        TextView mCostTv;

        TextView mNumberTv;
        TextView mCommentTv;
        TextView mDeleteTv;

        RelativeLayout mRootLl;

        DotView mDashView;

        FaultDeviceItemHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FaultDeviceItemHolder faultDeviceItemHolder;
        // Rows are recycled: a new row is inflated and tagged with its holder only when no old row
        // is passed in; otherwise the tag set here is read back.
        if (convertView == null) {
            LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = li.inflate(R.layout.custom_view_repair_tool, null);
            faultDeviceItemHolder = new FaultDeviceItemHolder(convertView);
            convertView.setTag(faultDeviceItemHolder);
        } else {
            faultDeviceItemHolder = (FaultDeviceItemHolder) convertView.getTag();
        }
        NetWorkJobBaseEntity.WorkOrderTool workOrderTool = mData.get(position);
        if (workOrderTool != null) {
            // Each field is set to an empty string when its value is null, because a recycled row
            // would otherwise keep the text of the tool it showed before. A name "Drill" with unit
            // "pcs" shows as "Drill(pcs)"; with no unit it shows as "Drill".
            if (workOrderTool.name != null) {
                String name = workOrderTool.name + (workOrderTool.unit == null ? "" : ("(" + workOrderTool.unit + ")"));
                faultDeviceItemHolder.mNameTv.setText(name);
            } else {
                faultDeviceItemHolder.mNameTv.setText("");
            }


            // The count gets an x prefix, so an amount of 3 reads "x3"; mNumberTv below shows the
            // same amount without the prefix.
            if (workOrderTool.amount != null) {
                faultDeviceItemHolder.mCountTv.setText("x" + workOrderTool.amount);
            } else {
                faultDeviceItemHolder.mCountTv.setText("");
            }


            if (workOrderTool.brand != null) {
                faultDeviceItemHolder.mBrandTv.setText(workOrderTool.brand);
            } else {
                faultDeviceItemHolder.mBrandTv.setText("");
            }


            if (workOrderTool.model != null) {
                faultDeviceItemHolder.mModelTv.setText(workOrderTool.model);
            } else {
                faultDeviceItemHolder.mModelTv.setText("");
            }


            if (workOrderTool.unit != null) {
                faultDeviceItemHolder.mUnitTv.setText(workOrderTool.unit);
            } else {
                faultDeviceItemHolder.mUnitTv.setText("");
            }


            if (workOrderTool.amount != null) {
                faultDeviceItemHolder.mNumberTv.setText(workOrderTool.amount + "");
            } else {
                faultDeviceItemHolder.mNumberTv.setText("");
            }


            // The cost follows the cost-unit string resource and is formatted by
            // StringUtil.formatDoubleCost.
            if (workOrderTool.cost != null) {
                faultDeviceItemHolder.mCostTv.setText(mContext.getString(R.string.write_order_work_detail_cost_unit) + StringUtil.formatDoubleCost(workOrderTool.cost.doubleValue()));
            } else {
                faultDeviceItemHolder.mCostTv.setText("");
            }
            if (workOrderTool.comment != null) {
                faultDeviceItemHolder.mCommentTv.setText(workOrderTool.comment);
            } else {
                faultDeviceItemHolder.mCommentTv.setText("");
            }
        }

        // Rows can be pressed only in edit mode.
        faultDeviceItemHolder.mRootLl.setEnabled(mEdit);
        // The click handler is replaced on every call, so a recycled row reports its current
        // position and not the one it was first built for.
        faultDeviceItemHolder.mDeleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDelTip(position);
            }
        });
        if (mEdit) {
            faultDeviceItemHolder.mDeleteTv.setVisibility(View.GONE);
        } else {
            faultDeviceItemHolder.mDeleteTv.setVisibility(View.GONE);
        }

        // The divider under the last row is hidden, and INVISIBLE keeps its space so row heights
        // stay equal. With four tools, only position 3 hides it.
        if (position == mData.size() - 1) {
            faultDeviceItemHolder.mDashView.setVisibility(View.INVISIBLE);
        } else {
            faultDeviceItemHolder.mDashView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Confirm passes pos to the listener, if one is set, and then dismisses; cancel only
     * dismisses. The position is captured when the row was bound, so it refers to the list as it
     * stood then.
     */
    public void showDelTip(final int pos) {
        SweetAlertDialog sDialog = new SweetAlertDialog(mContext);
        sDialog.setTitleText(mContext.getString(R.string.write_order_delete_device_tip_title));
        sDialog.setConfirmText(mContext.getString(R.string.write_order_delete_device_tip_sure));
        sDialog.setCancelText(mContext.getString(R.string.write_order_delete_device_tip_cancel));
        sDialog.setConfirmClickListener(new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog, int id) {
                if (mOnDeleteListener != null) {
                    mOnDeleteListener.delete(pos);
                }
                sweetAlertDialog.dismiss();
            }
        });
        sDialog.setCancelClickListener(new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog, int id) {
                sweetAlertDialog.dismiss();
            }
        });
        sDialog.setContentText(mContext.getString(R.string.write_order_delete_tool_tip_content));
        sDialog.show();
    }

    /**
     * Replaces any earlier listener; passing null stops deletion reports.
     */
    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.mOnDeleteListener = deleteListener;
    }
}
