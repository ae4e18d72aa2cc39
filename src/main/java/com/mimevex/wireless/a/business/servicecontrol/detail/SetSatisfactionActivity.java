/*
 * Screen where the user rates a demand and submits the rating to the server. A caller opens it
 * through startActivityForResult with the demand id, which initData stores in mDemandId. Tapping
 * the OK menu item runs saveData, which shows a waiting dialog and builds a request from the
 * demand id, the three ratings and optional text. It then sends the request through
 * ServiceDemandNetRequest. Both callbacks close the dialog, show a notice, set a result code and
 * finish, so one submit always ends the screen.
 */
package com.mimevex.wireless.a.business.servicecontrol.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandNetRequest;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.NetSatisfactionEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.ratingbar.BrRatingBar;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.umeng.analytics.MobclickAgent;

public class SetSatisfactionActivity extends BaseActivity {
    private enum MenuType {
        MENU_OK
    }

    BrRatingBar qualityRb;
    BrRatingBar speedRb;
    BrRatingBar atitudeRb;
    EditText contentEt;

    /**
     * Stays -1 only when the intent has no extras. If extras exist but lack DEMAND_ID, getLong
     * returns 0.
     */
    private long mDemandId = -1;

    /**
     * These hold the values last sent, already converted to the request's scale, and start at 10
     * before any submit.
     */
    private int quality = 10;
    private int speed = 10;
    private int attitude = 10;
    private String desc;

    public static final String DEMAND_ID = "demand_id";

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_service_satisfaction);
        ButterKnife.inject(this);


        initTitle();
        initData();
    }

    private void initTitle() {
        //标题
        setActionBarTitle(R.string.function_service_demand_satisfy_content_title);
    }

    private void initData(){
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mDemandId = bundle.getLong(DEMAND_ID);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        addMenuTextBtnItem(MenuType.MENU_OK.ordinal(),
                R.string.function_history_work_order_query_evaluate_tip);

        return true;
    }

    @Override
    protected void onClickMenuItem(int id) {
        super.onClickMenuItem(id);
        // The id must be a MenuType ordinal, because any other value is out of range for values().
        MenuType state = MenuType.values()[id];
        switch (state) {
            case MENU_OK:
                saveData();
                break;
        }
    }

    /**
     * 保存满意度数据
     */
    private void saveData(){
        showWaitting(getString(R.string.net_loading));

        NetSatisfactionEntity.NetSatisfactionRequest request = new NetSatisfactionEntity.NetSatisfactionRequest();
        request.reqId = mDemandId;

        // The bar rating is doubled and rounded to a whole number. For example, 3.5 gives 7, and
        // 4.3 gives 8.6, which rounds to 9.
        quality = request.quality = Math.round(qualityRb.getRating() * 2);
        speed = request.speed = Math.round(speedRb.getRating() * 2);
        attitude = request.attitude = Math.round(atitudeRb.getRating() * 2);
        desc = contentEt.getText().toString();
        // An empty comment leaves request.desc as constructed, so no text is set.
        if (!desc.isEmpty()){
            request.desc = desc;
        }

        ServiceDemandNetRequest.getInstance(SetSatisfactionActivity.this).requestSatisfactionDemand(request,
                new Response.Listener<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        closeWaitting();
                        ShowNotice.showShortNotice(SetSatisfactionActivity.this, R.string.work_order_operate_ok);
                        // RESULT_OK tells the caller the rating was saved, so it can refresh the
                        // demand.
                        setResult(RESULT_OK);
                        finish();
                    }
                },
                new NetRequest.NetErrorListener<BaseResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        // A failed request returns RESULT_CANCELED, so the caller can tell
                        // success from failure by the result code.
                        closeWaitting();
                        ShowNotice.showShortNotice(SetSatisfactionActivity.this, R.string.work_order_operate_fail);
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                },
                SetSatisfactionActivity.this
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldReStart && !haveUp) {
            restartApp();
            return;
        }
        MobclickAgent.onPageStart("满意度评价"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满意度评价");
        MobclickAgent.onPause(this);
    }


    /**
     * dmandId is unboxed by putLong, so passing null throws NullPointerException.
     */
    public static void startActivityForResult(Activity fromActivity, Long dmandId, int requestCode) {
        Intent intent = new Intent(fromActivity, SetSatisfactionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(DEMAND_ID, dmandId);
        intent.putExtras(bundle);
        fromActivity.startActivityForResult(intent, requestCode);
    }
}
