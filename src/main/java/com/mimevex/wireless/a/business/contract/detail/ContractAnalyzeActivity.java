/*
 * Fetches contract statistics once, when the screen is set up, and keeps the result: the whole
 * data object goes to mAnalyzeEntity and its amount entries are appended to mAmountBeens. A
 * waiting indicator is shown before the request and closed in both the success callback and the
 * error callback.
 */
package com.mimevex.wireless.a.business.contract.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.contract.net.ContractNetRequest;
import com.mimevex.wireless.a.business.contract.net.entity.NetContractAnalyzeEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;

import java.util.ArrayList;
import java.util.List;

public class ContractAnalyzeActivity extends BaseActivity {
    private NetContractAnalyzeEntity.ContractAnalyzeEntity mAnalyzeEntity;
    /**
     * Entries are appended, not replaced, so each successful response adds its amount entries to
     * those already held.
     */
    private List<NetContractAnalyzeEntity.AmountBean> mAmountBeens = new ArrayList<>();

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.contract_analyze_activity);
        ButterKnife.inject(this);
        work();
    }



    private void work() {
        showWaitting(getString(R.string.net_loading));
        requestData();
    }

    private void requestData() {
        // The statistics request is built with no arguments of its own.
        NetContractAnalyzeEntity.NetContractAnalyzeRequest contractAnalyzeRequest = new NetContractAnalyzeEntity.NetContractAnalyzeRequest();
        ContractNetRequest.getInstance(this).requestContractStatistics(contractAnalyzeRequest, new Response.Listener<NetContractAnalyzeEntity.NetContractAnalyzeResponse>() {
            @Override
            public void onResponse(NetContractAnalyzeEntity.NetContractAnalyzeResponse analyzeEntity) {
                // A response without data leaves both fields unchanged but still closes the
                // waiting indicator.
                if (analyzeEntity.data != null) {
                    mAnalyzeEntity = analyzeEntity.data;
                    mAmountBeens.addAll(mAnalyzeEntity.amount);
                }
                closeWaitting();
            }
        }, new NetRequest.NetErrorListener<NetContractAnalyzeEntity.NetContractAnalyzeResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                closeWaitting();
            }
        }, this);
    }

    public static void startActivity(Activity fromActivity) {
        Intent intent = new Intent(fromActivity, ContractAnalyzeActivity.class);
        fromActivity.startActivity(intent);
    }
}
