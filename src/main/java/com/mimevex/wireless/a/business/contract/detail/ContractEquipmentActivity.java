/*
 * Loads a contract's equipment page by page. initData reads the contract id from the intent and
 * closes the screen when it is absent; otherwise it creates the page tracker, and work shows the
 * loading dialog and sends the request for the tracker's current page. Each response is merged
 * into mEquipments and updates the tracker.
 */
package com.mimevex.wireless.a.business.contract.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.contract.net.ContractNetRequest;
import com.mimevex.wireless.a.business.contract.net.entity.NetContractEquipmentEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.tools.ShowNotice;

import java.util.ArrayList;
import java.util.List;

public class ContractEquipmentActivity extends BaseActivity {
    /**
     * Extra key shared by startActivity and initData.
     */
    private static final String CONTRACT_ID = "contract_id";
    private long mContractId;
    private NetPage.NetPageResponse mPage;
    private List<NetContractEquipmentEntity.EquipmentEntity> mEquipments = new ArrayList<>();

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.contract_equipment_activity);
        ButterKnife.inject(this);
        initData();
        // When initData finishes early, the screen is closing and mPage is still null, so initView
        // and work do not run.
        if(mPage==null)
        {
            return;
        }
        initView();
        work();
    }

    private void initData()
    {
        // -1 is both the default for a missing extra and the value treated as no contract.
        mContractId=getIntent().getLongExtra(CONTRACT_ID,-1);
        if(mContractId==-1)
        {
            ShowNotice.showShortNotice(this,getString(R.string.contract_details_unexist));
            finish();
            return;
        }
        mPage=new NetPage.NetPageResponse();
    }

    private void initView()
    {

    }

    private void work()
    {
        showWaitting(getString(R.string.net_loading));
        requestData();
    }

    private void requestData()
    {
        // The request reads page number and size from mPage, which setPageParams updates from each
        // response.
        NetContractEquipmentEntity.NetContractEquipmentRequest request=new NetContractEquipmentEntity.NetContractEquipmentRequest(mContractId,mPage.pageNumber,mPage.pageSize);
        ContractNetRequest.getInstance(this).requestContractEquipment(request, new Response.Listener<NetContractEquipmentEntity.NetContractEquipmentResponse>() {
            @Override
            public void onResponse(NetContractEquipmentEntity.NetContractEquipmentResponse response) {
                // A first-page response replaces the list; later pages append to it. Null contents
                // or page leave the list or the tracker as they were.
                if(mPage.isFirstPage())
                {
                    mEquipments.clear();
                }
                if(response.data.contents!=null)
                {
                    mEquipments.addAll(response.data.contents);
                }
                if(response.data.page!=null)
                {
                    mPage.setPageParams(response.data.page);
                }
            }
        }, new NetRequest.NetErrorListener<NetContractEquipmentEntity.NetContractEquipmentResponse>() {

            @Override
            public void onResponseError(ErrorType type) {

            }
        },this);
    }

    /**
     * The id is passed as a long extra; an id of -1 makes the screen close with a notice.
     */
    public static void startActivity(Activity fromActivity, long id)
    {
        Intent intent=new Intent(fromActivity, ContractEquipmentActivity.class);
        intent.putExtra(CONTRACT_ID,id);
        fromActivity.startActivity(intent);
    }
}
