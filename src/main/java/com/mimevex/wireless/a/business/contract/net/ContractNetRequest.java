/*
 * Wraps network calls for the contract module. Each public method takes a BaseRequest the caller
 * has already built, a success listener, an error listener and a Context tag, and passes them to
 * the inherited addRequest together with one fixed response class. The request object's getUrl
 * chooses the endpoint, and the method the caller picks sets the parsed response type. One shared
 * instance is kept in static fields and returned by getInstance.
 */
package com.mimevex.wireless.a.business.contract.net;

import android.content.Context;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.contract.net.entity.NetContractAnalyzeEntity;
import com.mimevex.wireless.a.business.contract.net.entity.NetContractDetailEntity;
import com.mimevex.wireless.a.business.contract.net.entity.NetContractEquipmentEntity;
import com.mimevex.wireless.a.business.contract.net.entity.NetQueryContractEntity;
import com.mimevex.wireless.a.business.contract.net.entity.NetUndoContractEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 合同网络请求
 */
public class ContractNetRequest extends NetRequest {

    /**
     * Created by the first getInstance call and reused after that; because it is static, it
     * outlives any single caller.
     */
    private static ContractNetRequest instance;
    /**
     * Holds only the Context from the first getInstance call, because later calls skip the
     * assignment once the instance exists.
     */
    private static Context mContext;

    /**
     * Hands the Context to NetRequest; the constructor is public, so code outside getInstance can
     * also create separate instances.
     */
    public ContractNetRequest(Context context) {
        super(context);
    }

    /**
     * Creates the instance lazily while the static field is null and returns the stored one
     * otherwise. For example, a first call with context A and a later call with context B both
     * return the object built with A.
     */
    public static ContractNetRequest getInstance(Context context) {
        if (instance == null) {
            mContext = context;
            instance = new ContractNetRequest(mContext);
        }
        return instance;
    }

    /**
     * 合同操作
     *
     * @param request
     * @param listener
     * @param errorListener
     * @param tag
     */
    public void requestOptContract(BaseRequest request, Response.Listener<BaseResponse> listener,
                                   NetErrorListener<BaseResponse> errorListener, Context tag) {
        // The endpoint comes from request.getUrl(), so any BaseRequest can be passed here; the
        // reply is parsed only as a plain BaseResponse, with no contract-specific data type.
        addRequest(request, BaseResponse.class, listener, errorListener, tag);
    }

    /**
     * 未归档合同
     *
     * @param request
     * @param listener
     * @param errorListener
     * @param tag
     */
    public void requestUndoContract(BaseRequest request, Response.Listener<NetUndoContractEntity.NetUndoContractResponse> listener,
                                    NetErrorListener<NetUndoContractEntity.NetUndoContractResponse> errorListener, Context tag) {
        // The class argument has to match the listener's generic type; here that is a page of
        // simple contract rows.
        addRequest(request, NetUndoContractEntity.NetUndoContractResponse.class, listener, errorListener, tag);
    }

    /**
     * 查询合同
     *
     * @param request
     * @param listener
     * @param errorListener
     * @param tag
     */
    public void requestQueryContract(BaseRequest request, Response.Listener<NetQueryContractEntity.NetQueryContractResponse> listener,
                                     NetErrorListener<NetQueryContractEntity.NetQueryContractResponse> errorListener, Context tag) {
        // The reply uses the same row-plus-page shape as the undo list but is read as a separate
        // response class.
        addRequest(request, NetQueryContractEntity.NetQueryContractResponse.class, listener, errorListener, tag);
    }

    /**
     * 合同详情
     *
     * @param request
     * @param listener
     * @param errorListener
     * @param tag
     */
    public void requestContractDetail(BaseRequest request, Response.Listener<NetContractDetailEntity.NetContractDetailResponse> listener,
                                      NetErrorListener<NetContractDetailEntity.NetContractDetailResponse> errorListener, Context tag) {
        // The reply's data is a single ContractDetailEntity, which includes every list-row field.
        addRequest(request, NetContractDetailEntity.NetContractDetailResponse.class, listener, errorListener, tag);
    }

    /**
     * 合同设备
     *
     * @param request
     * @param listener
     * @param errorListener
     * @param tag
     */
    public void requestContractEquipment(BaseRequest request, Response.Listener<NetContractEquipmentEntity.NetContractEquipmentResponse> listener,
                                         NetErrorListener<NetContractEquipmentEntity.NetContractEquipmentResponse> errorListener, Context tag) {
        // The reply holds one page of equipment rows, so callers must send a separate request for
        // each further page.
        addRequest(request, NetContractEquipmentEntity.NetContractEquipmentResponse.class, listener, errorListener, tag);
    }

    /**
     * 合同统计
     *
     * @param request
     * @param listener
     * @param errorListener
     * @param tag
     */
    public void requestContractStatistics(BaseRequest request, Response.Listener<NetContractAnalyzeEntity.NetContractAnalyzeResponse> listener,
                                          NetErrorListener<NetContractAnalyzeEntity.NetContractAnalyzeResponse> errorListener, Context tag) {
        // The reply's data is the statistics aggregate, not a list of contracts.
        addRequest(request, NetContractAnalyzeEntity.NetContractAnalyzeResponse.class, listener, errorListener, tag);
    }
}
