/*
 * Collects the inventory module's network calls behind one shared object. Each method takes a
 * caller-built request, a success listener, a NetErrorListener typed to one response class, and a
 * context, and passes them unchanged to the inherited addRequest together with that class. The
 * constructor is private, so callers go through getInstance, whose first call builds the object
 * and keeps its context in static fields. No method reads or alters the request. The methods
 * differ only in the response class, which is the plain BaseResponse for five of them.
 */
package com.mimevex.wireless.a.business.inventory.net;

import android.content.Context;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.inventory.net.entity.InventoryBookDetailEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.InventoryMaterialInfoEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetBatchSelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetCreateMaterialEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetGetInventoryDetailEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetGetInventoryRecordEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetGetProviderListEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetGetWorkorderInventoryDetailEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryMultiShowListEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryQueryListEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventorySelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetSaveInventoryEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetSimpleInventoryEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetSupervisorSelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetWarehouseListEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetWarehouseSelectEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * @des
 * 库存模块的网络请求
 */
public class InventoryNetRequest extends NetRequest {

    /**
     * Shared by all callers; it is set once by getInstance and not reassigned anywhere in this
     * class.
     */
    private static InventoryNetRequest instance = null;
    /**
     * Holds the context from the first getInstance call; later calls do not overwrite it.
     */
    private static android.content.Context mContext = null;

    /**
     * 私有构造方法
     */
    private InventoryNetRequest(Context context) {
        // The context reaches the NetRequest constructor only once, when the shared instance is
        // first built.
        super(context);
    }

    public static InventoryNetRequest getInstance(Context context) {
        // Only the first call creates the instance. A context passed on any later call is ignored
        // here and matters only to the individual request methods.
        if (instance == null) {
            mContext = context;
            instance = new InventoryNetRequest(context);
        }
        // Every call returns the same object once it exists.
        return instance;
    }

    /**
     * 获取物料仓库里存在的批次信息
     *
     * @param requestObject 请求实体对象
     * @param listener      成功得到的回调对象
     * @param errorListener 失败调用的网络错误回调对象
     * @param context       网络请求生命周期绑定的上下文对象
     */
    public void requestGetMaterialInfo(BaseRequest requestObject, Response.Listener<InventoryMaterialInfoEntity.InventoryMaterialInfoResponse> listener,
                                       NetErrorListener<InventoryMaterialInfoEntity.InventoryMaterialInfoResponse> errorListener, Context context) {

        // The class literal names the same type as the listener and error listener parameters.
        // Keep all three naming one type when changing any of them.
        addRequest(requestObject, InventoryMaterialInfoEntity.InventoryMaterialInfoResponse.class, listener, errorListener, context);
    }

    /**
     * 请求库存记录
     */
    public void requestInventoryRecord(BaseRequest request, Response.Listener<NetGetInventoryRecordEntity.InventoryRecordResponse> listener,
                                       NetErrorListener<NetGetInventoryRecordEntity.InventoryRecordResponse> errorListener, Context context) {
        // A pass-through like the method above; the per-call context is handed on separately from
        // the one stored at construction.
        addRequest(request, NetGetInventoryRecordEntity.InventoryRecordResponse.class, listener, errorListener, context);
    }


    /**
     * 获取库存清单
     */
    public void requestGetSimpleInventory(BaseRequest request, Response.Listener<NetSimpleInventoryEntity.InventorySimpleResponse> listener,
                                          NetErrorListener<NetSimpleInventoryEntity.InventorySimpleResponse> errorListener, Context context) {
        // Only its response class, InventorySimpleResponse, distinguishes this call from the other
        // list requests in this class.
        addRequest(request, NetSimpleInventoryEntity.InventorySimpleResponse.class, listener, errorListener, context);
    }

    /**
     * 入库、盘点的提交
     */
    public void requestOptInventory(BaseRequest request, Response.Listener<BaseResponse> listener,
                                    NetErrorListener<BaseResponse> errorListener, Context context) {
        // Both listeners are typed to the plain BaseResponse. The same holds for
        // requestBookInventory, requestDeliveryOpt, requestApprovalOpt and requestBookInfo.
        addRequest(request, BaseResponse.class, listener, errorListener, context);
    }

    /**
     * 获取所有的供应商列表
     */
    public void requestProviders(BaseRequest request, Response.Listener<NetGetProviderListEntity.ProviderListResponse> listener,
                                 NetErrorListener<NetGetProviderListEntity.ProviderListResponse> errorListener, Context context) {
        // Uses ProviderListResponse as its response class; nothing is added to the caller's
        // request here.
        addRequest(request, NetGetProviderListEntity.ProviderListResponse.class, listener, errorListener, context);
    }

    /**
     * 预定  使用
     */
    public void requestBookInventory(BaseRequest request, Response.Listener<BaseResponse> listener,
                                     NetErrorListener<BaseResponse> errorListener, Context context) {
        // Its body matches requestBookInfo exactly; in this class the two calls differ only by
        // name.
        addRequest(request, BaseResponse.class, listener, errorListener, context);
    }

    /**
     * 预定记录
     */
    public void requestBookInventoryList(BaseRequest request,
                                         Response.Listener<NetInventoryQueryListEntity.InventoryQueryListResponse> listener,
                                         NetErrorListener<NetInventoryQueryListEntity.InventoryQueryListResponse> errorListener, Context context) {
        // Uses InventoryQueryListResponse from NetInventoryQueryListEntity, and both listeners are
        // typed to that class.
        addRequest(request, NetInventoryQueryListEntity.InventoryQueryListResponse.class, listener, errorListener, context);
    }

    /**
     * 预定的具体详情
     */
    public void requestBookInventoryDetail(BaseRequest request,
                                           Response.Listener<InventoryBookDetailEntity.InventoryBookDetailResponse> listener,
                                           NetErrorListener<InventoryBookDetailEntity.InventoryBookDetailResponse> errorListener, Context context) {
        // The success and error listeners share InventoryBookDetailResponse, matching the class
        // given to addRequest.
        addRequest(request, InventoryBookDetailEntity.InventoryBookDetailResponse.class, listener, errorListener, context);
    }

    /**
     * 拨款——选择仓库
     */
    public void requestWareHouseSelect(BaseRequest request,
                                       Response.Listener<NetWarehouseSelectEntity.NetWareHouseSelectResponse> listener,
                                       NetErrorListener<NetWarehouseSelectEntity.NetWareHouseSelectResponse> errorListener, Context context) {
        // Typed to NetWareHouseSelectResponse, which is distinct from the NetWareHouseListResponse
        // used by requestWareHouseList further down.
        addRequest(request, NetWarehouseSelectEntity.NetWareHouseSelectResponse.class, listener, errorListener, context);
    }

    /**
     * 拨款选择——选择物料
     */
    public void requestInventoryList(BaseRequest request,
                                     Response.Listener<NetInventorySelectEntity.NetInventorySelectResponse> listener,
                                     NetErrorListener<NetInventorySelectEntity.NetInventorySelectResponse> errorListener, Context context) {
        // Uses NetInventorySelectResponse as its response class; no paging or filtering is done in
        // this method.
        addRequest(request, NetInventorySelectEntity.NetInventorySelectResponse.class, listener, errorListener, context);
    }


    /**
     * 拨款——选择批号
     */
    public void requestBatchList(BaseRequest request,
                                 Response.Listener<NetBatchSelectEntity.NetBatchSelectResponse> listener,
                                 NetErrorListener<NetBatchSelectEntity.NetBatchSelectResponse> errorListener, Context context) {
        // Typed to NetBatchSelectResponse. Like every request method here, it makes one addRequest
        // call and returns nothing.
        addRequest(request, NetBatchSelectEntity.NetBatchSelectResponse.class, listener, errorListener, context);
    }

    /**
     * 拨款提交
     */
    public void requestDeliveryOpt(BaseRequest request,
                                   Response.Listener<BaseResponse> listener,
                                   NetErrorListener<BaseResponse> errorListener, Context context) {
        // This method and requestApprovalOpt below have identical bodies, and both are typed to
        // BaseResponse.
        addRequest(request, BaseResponse.class, listener, errorListener, context);
    }


    /**
     * 拨款审批操作
     */
    public void requestApprovalOpt(BaseRequest request,
                                   Response.Listener<BaseResponse> listener,
                                   NetErrorListener<BaseResponse> errorListener, Context context) {
        // Typed to BaseResponse like requestDeliveryOpt; only the caller's request object sets the
        // two apart.
        addRequest(request, BaseResponse.class, listener, errorListener, context);
    }

    /**
     * 仓库列表
     */
    public void requestWareHouseList(BaseRequest request,
                                     Response.Listener<NetWarehouseListEntity.NetWareHouseListResponse> listener,
                                     NetErrorListener<NetWarehouseListEntity.NetWareHouseListResponse> errorListener, Context context) {
        // Uses NetWareHouseListResponse, unlike the picker variant requestWareHouseSelect, which
        // uses NetWareHouseSelectResponse.
        addRequest(request, NetWarehouseListEntity.NetWareHouseListResponse.class, listener, errorListener, context);
    }

    /**
     * 指定领用主管
     */
    public void requestSupervisorList(BaseRequest request,
                                      Response.Listener<NetSupervisorSelectEntity.NetSupervisorSelectResponse> listener,
                                      NetErrorListener<NetSupervisorSelectEntity.NetSupervisorSelectResponse> errorListener, Context context) {
        // Typed to NetSupervisorSelectResponse from NetSupervisorSelectEntity.
        addRequest(request, NetSupervisorSelectEntity.NetSupervisorSelectResponse.class, listener, errorListener, context);

    }

    /**
     * 工单相关请求：工单的物料列表
     */
    public void requestWoInventoryList(BaseRequest request,
                                      Response.Listener<NetInventoryMultiShowListEntity.InventoryMultiShowListResponse> listener,
                                      NetErrorListener<NetInventoryMultiShowListEntity.InventoryMultiShowListResponse> errorListener, Context context) {
        // Uses InventoryMultiShowListResponse as its response class; the caller builds the request
        // in full before this call.
        addRequest(request, NetInventoryMultiShowListEntity.InventoryMultiShowListResponse.class, listener, errorListener, context);

    }

    /**
     * 预定接口
     */
    public void requestBookInfo(BaseRequest request,
                                       Response.Listener<BaseResponse> listener,
                                       NetErrorListener<BaseResponse> errorListener, Context context) {
        // Same body as requestBookInventory, with BaseResponse on both listeners.
        addRequest(request, BaseResponse.class, listener, errorListener, context);

    }

    /**
     * 工单保存材料
     */
    public void requestSaveMaterial(BaseRequest request,
                              Response.Listener<NetSaveInventoryEntity.SaveWorkJobMaterialRequest> listener,
                              NetErrorListener<NetSaveInventoryEntity.SaveWorkJobMaterialRequest> errorListener, Context contex) {
        // Here the class handed to addRequest is SaveWorkJobMaterialRequest, and both listeners
        // are typed to it as well.
        addRequest(request, NetSaveInventoryEntity.SaveWorkJobMaterialRequest.class, listener, errorListener, contex);

    }
    /**
     * Pairs the request with InventoryDetailResponse from NetGetInventoryDetailEntity; the success
     * and error listeners share that type.
     */
    public void requestGetInventoryDetail(BaseRequest request,
                                          Response.Listener<NetGetInventoryDetailEntity.InventoryDetailResponse> listener,
                                          NetErrorListener<NetGetInventoryDetailEntity.InventoryDetailResponse> errorListener, Context contex) {
        addRequest(request, NetGetInventoryDetailEntity.InventoryDetailResponse.class, listener, errorListener, contex);

    }
    /**
     * Pairs the request with MaterialDetailResponse from NetGetWorkorderInventoryDetailEntity;
     * both listeners share that type.
     */
    public void requestGetMaterialDetail(BaseRequest request,
                                          Response.Listener<NetGetWorkorderInventoryDetailEntity.MaterialDetailResponse> listener,
                                          NetErrorListener<NetGetWorkorderInventoryDetailEntity.MaterialDetailResponse> errorListener, Context contex) {
        addRequest(request, NetGetWorkorderInventoryDetailEntity.MaterialDetailResponse.class, listener, errorListener, contex);

    }
    /**
     * 创建物料
     */
    public void requestCreateMaterial(BaseRequest request,
                                       Response.Listener<NetCreateMaterialEntity.CreateMaterialResponse> listener,
                                       NetErrorListener<NetCreateMaterialEntity.CreateMaterialResponse> errorListener, Context context) {
        // Typed to CreateMaterialResponse, from the same NetCreateMaterialEntity holder as the
        // existence check below.
        addRequest(request, NetCreateMaterialEntity.CreateMaterialResponse.class, listener, errorListener, context);
    }

    /**
     * 检查物料是否存在
     * @param request 请求实体对象
     * @param listener 成功得到的回调对象
     * @param errorListener 失败调用的网络错误回调对象
     * @param context 网络请求生命周期绑定的上下文对象
     */
    public void requestMaterialExist(BaseRequest request, Response.Listener<NetCreateMaterialEntity.MaterialExistResponse> listener,
                                      NetErrorListener<NetCreateMaterialEntity.MaterialExistResponse> errorListener, Context context) {
        // Uses MaterialExistResponse; as in every other method here, the context argument is
        // passed to addRequest unchanged.
        addRequest(request,NetCreateMaterialEntity.MaterialExistResponse.class,listener,errorListener, context);
    }
}
