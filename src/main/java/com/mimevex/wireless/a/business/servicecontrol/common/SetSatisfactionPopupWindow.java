/*
 * Popup in which the user picks one satisfaction grade and types a remark for a service demand,
 * then submits both. setData loads the current project's grades from the local demand database
 * into eInfoList and pre-selects the first one. EvaluateAdapter renders that list and writes the
 * user's choice back into eInfoList and gradeId, both shared with the outer class. saveData, fired
 * by the injected button, sends the demand id, remark and gradeId, reports success to
 * OnSaveDataListener with the stored position, and dismisses the popup on either outcome.
 */
package com.mimevex.wireless.a.business.servicecontrol.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.servicecontrol.db.DemandDBHelper;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandNetRequest;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.EvaluationInfoEntity;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.NetOperateDemandDetailEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;
import com.mimevex.wireless.fm_library.dialog.WaittingDialog;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.MyRadioButton;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 满意度选中框
 */
public class SetSatisfactionPopupWindow extends CustomPopWindow {
    @InjectView(R.id.service_demand_satisfy_content_et)//评价内容
    EditText mContentEt;
    @InjectView(R.id.service_demand_satisfy_ll)//评价标签选项
    LinearLayout mEvaluteLl;
    @InjectView(R.id.service_demand_satisfy_lv)
    NoScrollListView mEvaluteLv;
    @InjectView(R.id.root)
    ScrollView mScrollView;


    private boolean externalOperate = false;//标志外部操作

    /**
     * Row index from the caller, given back through OnSaveDataListener after a successful save.
     */
    private int position;
    /**
     * Demand being rated; it stays 0 until setData runs.
     */
    private long mDemandId;

    /**
     * for listener
     */
    private OnSaveDataListener mOnSaveDataListener;
    private WaittingDialog mLoadingDialog;

    /**
     * Replaced wholesale by setData; each entry's isSelected flag decides whether its row shows as
     * checked.
     */
    private List<EvaluationInfoEntity.EInfo> eInfoList = new ArrayList<EvaluationInfoEntity.EInfo>();
    /**
     * Starts at -1 and gets a real sdId only through setData or a tap in the list.
     */
    private long gradeId = -1;
    private EvaluateAdapter evaluateAdapter = new EvaluateAdapter();


    /**
     * constructors
     */
    public SetSatisfactionPopupWindow(Activity context) {
        super(context);
        // This line must come after super, because mEvaluteLv is already bound by the time it is
        // used here.
        mEvaluteLv.setAdapter(evaluateAdapter);
    }

    @Override
    protected void initSetParams() {
        heightIsWrap = true;
    }

    public void setData(long mDemandId, int positon) {
        this.position = positon;
        this.mDemandId = mDemandId;
        // The query may return null; the else branch and getCount both handle that case.
        eInfoList = DemandDBHelper.getInstance(mContext).getEInfoByProject(UserPrefEntity.getProjectId());
        if (eInfoList != null && eInfoList.size() > 0) {
            // The first grade is pre-checked in the list, and gradeId follows it until the user
            // touches another row.
            eInfoList.get(0).isSelected = true;
            gradeId = eInfoList.get(0).sdId;
            mEvaluteLl.setVisibility(View.VISIBLE);
        } else {
            gradeId = -1;
            mEvaluteLl.setVisibility(View.GONE);
        }
        evaluateAdapter.notifyDataSetChanged();
    }

    public void setExternalOperate(boolean value) {
        externalOperate = value;
    }

    /**
     * The remark is sent exactly as typed, even when it is empty. Success and failure both dismiss
     * the popup, so a failed save can only be retried by opening the popup again.
     */
    public void saveData() {
        showLoading();
        NetOperateDemandDetailEntity.OperateDemandDetailRequest requestEntity = new NetOperateDemandDetailEntity.OperateDemandDetailRequest(mDemandId, NetOperateDemandDetailEntity.OPERATE_TYPE_SATISFY,
                mContentEt.getText().toString());
        // -1 here means no grade is available for the current project.
        requestEntity.gradeId = gradeId;
        // Both callbacks close the loading dialog first, so it never outlives the request.
        ServiceDemandNetRequest.getInstance(mContext).requestOperateDemandDetail(requestEntity, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                closeLoading();
                ShowNotice.showShortNotice(mContext, R.string.work_order_operate_ok);
                if (mOnSaveDataListener != null) {
                    // Passes the position given to setData, not the grade that was chosen.
                    mOnSaveDataListener.OnSaveDataListener(position);
                }
                dismiss();
            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                closeLoading();
                ShowNotice.showShortNotice(mContext, R.string.work_order_operate_fail);
                dismiss();
            }
        }, mContext);
    }

    /**
     * The null check is needed because mLoadingDialog stays null until showLoading first runs.
     */
    private void closeLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    private void showLoading() {
        // An early return here only prevents a second dialog; saveData still sends its request.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        mLoadingDialog = new WaittingDialog(mContext, "");
        mLoadingDialog.show();
        // Cancelling the dialog does nothing more, so the request keeps running and its callbacks
        // still fire.
        mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }

    public void setOnSaveDataListener(OnSaveDataListener l) {
        this.mOnSaveDataListener = l;
    }

    @Override
    protected boolean customOnTouch(View v, MotionEvent event) {
        // Compares the touch's y with the scroll view's top to tell whether the touch landed above
        // the content.
        int top = mScrollView.getTop();
        int y = (int) event.getY();

        // With top = 400, an ACTION_UP at y = 250 dismisses the popup, while one at y = 500 keeps
        // it open; returning true consumes every touch either way.
        if (event.getAction() == MotionEvent.ACTION_UP && y < top) {
            dismiss();
        }

        return true;
    }


    @Override
    public ViewGroup initPopupWindow() {
        // The scroll view from the injected layout serves as the popup's content container.
        return mScrollView;
    }


    // ------------------------------------------------------------------
    // related to @InjectView
    // ------------------------------------------------------------------

    @Override
    public int initView() {
        // Layout whose views the view injector binds into the fields above.
        return R.layout.function_service_satisfaction_menu;
    }

    /**
     * Called only after a successful save, with the position given to setData.
     */
    public interface OnSaveDataListener {
        void OnSaveDataListener(int position);
    }

    /**
     * Reads eInfoList and writes the outer gradeId directly, so a tap changes what saveData will
     * send.
     */
    private class EvaluateAdapter extends BaseAdapter {

        private LayoutInflater mLI;

        public EvaluateAdapter() {
            mLI = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ListItemHolder holder = null;
            // New rows are inflated and tagged with a holder, and recycled rows reuse the holder
            // from their tag.
            if (convertView == null) {
                convertView = mLI.inflate(R.layout.function_service_satisfaction_menu_item, parent, false);
                holder = new ListItemHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ListItemHolder) convertView.getTag();
            }

            holder.radioRb.setText(eInfoList.get(position).degree);
            // Selection is handled by the touch listener below, not by this click listener.
            holder.radioRb.getmSelectRb().setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });
            holder.radioRb.getmSelectRb().setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // With three grades, lifting a finger on row 2 leaves the flags at false,
                    // false, true and sets gradeId to row 2's sdId. Returning false lets the
                    // button still handle the touch itself.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        eInfoList.get(position).isSelected = true;
                        gradeId = eInfoList.get(position).sdId;// 选择标签存一下ID
                        for (int i = 0; i < eInfoList.size(); i++) {
                            if (i != position) {
                                eInfoList.get(i).isSelected = false;
                            }
                        }
                        notifyDataSetChanged();
                    }
                    return false;
                }
            });

            // Set from the model on every bind, so a recycled row never keeps the checked state of
            // its previous item.
            holder.radioRb.setChecked(eInfoList.get(position).isSelected);

            // The divider is hidden only under the last row; with three grades, that is position
            // 2.
            if (position == (eInfoList.size() - 1)) {
                holder.btmLine.setVisibility(View.GONE);
            } else {
                holder.btmLine.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        @Override
        public int getCount() {
            // A null list shows zero rows.
            return eInfoList == null ? 0 : eInfoList.size();
        }

        @Override
        public Object getItem(int position) {
            return eInfoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

    }

    /**
     * Static so it holds no reference to the popup; its fields are filled by ButterKnife.inject.
     */
    public static class ListItemHolder {

        // related to view initialize
        @InjectView(R.id.service_demand_satisfy_ll)
        public LinearLayout radioLl;
        @InjectView(R.id.service_demand_satisfy_rb)
        public MyRadioButton radioRb;
        @InjectView(R.id.service_demand_satisfy_btm_line)
        public View btmLine;

        // constructor
        public ListItemHolder(View view) {
            ButterKnife.inject(this, view);

        }

    }


}
