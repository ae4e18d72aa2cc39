/*
 * Shows one inspection content record: its type, handler, finish time, exception count, the items
 * checked and an optional linked work order. startActivity packs the id, type and name into the
 * intent, and initData reads them back. setUpViewAndData then builds the adapter over an empty
 * list, binds views and starts one network request. The success callback stores the returned
 * detail, fills the shared item list the adapter reads, and calls refreshBasic to fill the labels.
 * A failed request or missing data shows a toast and closes the screen.
 */
package com.mimevex.wireless.a.business.inspection.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inspection.adapter.ContentAdapter;
import com.mimevex.wireless.a.business.inspection.net.InspectionNetRequest;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionContentDetailEntity;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionContentDetailEntity.InspectionContentDetail;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionContentDetailEntity.InspectionContentDetailRequest;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionContentDetailEntity.InspectionContentDetailResponse;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InspectionContentDetailActivity extends BaseActivity {
    /**
     * These seven package-private fields are set by the generated view injector, so they are
     * usable only after ButterKnife.inject in setUpViewAndData.
     */
    TextView                                                               mTypeTv;
    TextView                                                               mSubmitorTv;
    TextView                                                               mOrderTv;
    TextView                                                               mExceptionCount;
    TextView                                                               mTimeTv;
    NoScrollListView                                                       contentLv;
    LinearLayout                                                           mLlOrder;

    /**
     * Extra keys shared by startActivity, which writes them, and initData, which reads them.
     */
    private static final String                                            INSPECTION_CONTENT_ID   = "inspection_content_id";
    private static final String                                            INSPECTION_CONTENT_TYPE = "inspection_content_type";
    private static final String                                            INSPECTION_CONTENT_NAME = "inspection_content_name";

    private ContentAdapter                                                 mAdapter;

    /**
     * The adapter holds this same list object; it is cleared and refilled in place, never
     * replaced, so notifyDataSetChanged shows the new rows.
     */
    private List<InspectionContentDetail.Item> mContentItems;
    private InspectionContentDetail                                        mContentDetail;

    /**
     * Boxed because they stay null when the intent has no extras bundle, and that null is sent
     * as-is in the request.
     */
    private Long                                                           mContentId;
    private Integer                                                        mContentType;
    private String                                                         mContentName;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // The layout must be set before inject, because the injector looks up views in it.
        setContentView(R.layout.activity_inspection_content_detail);
        ButterKnife.inject(this);

        // initData runs first: it creates the adapter and reads the title name that initView uses.
        initData();
        initView();
        work();
    }

    private void initView() {
        setActionBarTitle(mContentName);

        contentLv.setAdapter(mAdapter);
    }

    private void work() {
        // The wait dialog opened here is closed in both the success and the error callback.
        showWaitting("");
        requestData();
    }

    private void requestData() {
        InspectionContentDetailRequest param = new InspectionContentDetailRequest();
        param.contentId = mContentId;
        param.contentType = mContentType;
        InspectionNetRequest.getInstance(InspectionContentDetailActivity.this).getContentDetail(param, new Response.Listener<InspectionContentDetailEntity.InspectionContentDetailResponse>() {
            @Override
            public void onResponse(InspectionContentDetailResponse response) {
                closeWaitting();
                // Only a non-null data object replaces mContentDetail.
                if (response != null && response.data != null) {
                    // If the response or its data is null, mContentDetail keeps its earlier value,
                    // which is null on the first load; that case is handled as a failed load.
                    mContentDetail =  response.data;
                }
                if (mContentDetail == null) {
                    ToastUtils.toast(getString(R.string.load_fail));
                    InspectionContentDetailActivity.this.finish();
                    return;
                }
                // A null item list leaves the current rows in place; a non-null empty list clears
                // them.
                if (mContentDetail.items != null) {
                    mContentItems.clear();
                    mContentItems.addAll(mContentDetail.items);
                    mAdapter.notifyDataSetChanged();
                }

                // Nothing in this class sets the list back to visible once it is hidden.
                if (mContentItems.size() == 0) {
                    contentLv.setVisibility(View.GONE);
                }

                refreshBasic();
            }
        }, new NetRequest.NetErrorListener<InspectionContentDetailEntity.InspectionContentDetailResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType type) {
                closeWaitting();
                ToastUtils.toast(getString(R.string.load_fail));
                InspectionContentDetailActivity.this.finish();
            }
        }, this);
    }

    /**
     * 刷新基本信息
     */
    private void refreshBasic() {
        // A null type leaves the type label as the layout set it; any non-null type other than the
        // position constant shows the device label.
        if (mContentDetail.type != null) {
            if (mContentDetail.type == InspectionContentDetailEntity.CONTENT_TYPE_POSITION) {
                mTypeTv.setText(R.string.inspection_target_locaton);
            } else {
                mTypeTv.setText(R.string.inspection_target_device);
            }
        }

        mSubmitorTv.setText(mContentDetail.handler);

        // The count is shown only when the record has both a finish time and a non-empty handler;
        // otherwise the field is blank.
        if (mContentDetail.finishTime == null || TextUtils.isEmpty(mContentDetail.handler)) {
            mExceptionCount.setText("");
        } else {
            // The string concatenation turns the int into text; for example, three items flagged
            // true, false and null give "1".
            mExceptionCount.setText("" + getExceptionCount());
        }
        if (mContentDetail.finishTime != null) {
            // The finish time is formatted to minute precision; a null time gives an empty label.
            mTimeTv.setText(Dateformat.getFormatString(mContentDetail.finishTime, "yyyy-MM-dd HH:mm"));
        } else {
            mTimeTv.setText("");
        }

        if (mContentDetail.orderId != null) {
            mLlOrder.setVisibility(View.VISIBLE);
            // The id is copied into a final local so the click listener opens this order even if
            // mContentDetail changes later.
            final long orderId = mContentDetail.orderId;
            // 状态 9 按状态 3 显示
            Map<Integer, String> statusMap = NetWorkJobBaseEntity.getStatusMap(this);
            // For example, status 9 looks up the name of status 3, and status 5 looks up its own
            // name. The label then reads as the order code followed by that status name in
            // parentheses.
            int workOrderStatus = mContentDetail.orderStatus == 9 ? 3 : mContentDetail.orderStatus;
            String statusStr = statusMap.get(workOrderStatus);
            mOrderTv.setText(mContentDetail.orderCode + "(" + statusStr + ")");
            mOrderTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WorkOrderDetailActivity.startActivity(InspectionContentDetailActivity.this, orderId, false);
                }
            });
        } else {
            mLlOrder.setVisibility(View.GONE);
        }
    }

    /**
     * Counts items whose isException is Boolean true; null counts as not exceptional. It reads
     * mContentItems, so it must run after the response has filled that list.
     */
    private int getExceptionCount() {
        int count = 0;
        for (InspectionContentDetail.Item item : mContentItems) {
            if (item.isException != null && item.isException) {
                count ++;
            }
        }
        return count;
    }

    private void initData() {
        mContentItems = new ArrayList<>();
        mAdapter = new ContentAdapter(mContentItems, this);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // A missing id key gives -1, and a missing type key gives 0 from getInt.
                mContentId = bundle.getLong(INSPECTION_CONTENT_ID, -1);
                mContentType = bundle.getInt(INSPECTION_CONTENT_TYPE);
                mContentName = bundle.getString(INSPECTION_CONTENT_NAME);
            }
        }
    }

    /**
     * The id and type are unboxed by putLong and putInt, so both must be non-null.
     */
    public static void startActivity(Activity fromAc, Long id, Integer type, String name) {
        Intent it = new Intent(fromAc, InspectionContentDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(INSPECTION_CONTENT_ID, id);
        bundle.putInt(INSPECTION_CONTENT_TYPE, type);
        bundle.putString(INSPECTION_CONTENT_NAME, name);
        it.putExtras(bundle);
        fromAc.startActivity(it);
    }
}
