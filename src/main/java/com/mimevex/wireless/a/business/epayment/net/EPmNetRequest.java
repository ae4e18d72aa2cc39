/*
 * Gives the e-payment screens one entry point for their server calls. Every method hands its
 * request, listener, error listener and context straight to the inherited addRequest. The only
 * thing a method adds is the response class, which sets the type the reply is parsed into before
 * it reaches a listener. Which server operation runs therefore depends on the request object the
 * caller builds. Instances come from getInstance, which creates one on first use and returns that
 * same instance afterwards.
 */
package com.mimevex.wireless.a.business.epayment.net;

import android.content.Context;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.epayment.net.entity.NetChargesEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetChargesUploadEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetCustomerEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmCreateEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmDetailEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmDetailOptEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmQueryEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmRefundDetailEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmRefundEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmRefundQueryEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetPayEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetPayOptionEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetPaymentEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetRefundCreateEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

public class EPmNetRequest extends NetRequest {
    /**
     * Created by the first getInstance call and kept in this static field from then on.
     */
    private static EPmNetRequest instance;
    /**
     * Holds the context from the first getInstance call; later calls do not replace it.
     */
    private static Context mContext;

    public static EPmNetRequest getInstance( Context context ) {
        // The null check and assignment are not synchronized, so first use is expected from a
        // single thread. A context passed after the instance exists is ignored.
        if ( null == instance ) {
            mContext = context;
            instance = new EPmNetRequest( context );
        }
        return instance;
    }

    /**
     * Public, so code can still build its own instance outside getInstance; doing so leaves the
     * static fields untouched.
     */
    public EPmNetRequest( Context context ) {
        super( context );
    }

    /**
     * Get the list of WorkOrder
     */
    public void getPaymentWoList( BaseRequest request, final Response.Listener<NetPaymentEntity.NetPaymentResponse> listener, NetErrorListener<NetPaymentEntity.NetPaymentResponse> errorListener, Context
            context ) {
        // Replies are parsed into NetPaymentResponse, the type both listeners are parameterized
        // with.
        addRequest( request, NetPaymentEntity.NetPaymentResponse.class, listener, errorListener, context );
    }

    /**
     * Query the list of WorkOrder
     */
    public void queryEpmWoList( BaseRequest request, final Response.Listener<NetEpmQueryEntity.NetQueryEpmWoResponse> listener, NetErrorListener<NetEpmQueryEntity.NetQueryEpmWoResponse> errorListener, Context
            context ) {
        // Query results arrive already parsed as NetQueryEpmWoResponse.
        addRequest( request, NetEpmQueryEntity.NetQueryEpmWoResponse.class, listener, errorListener, context );
    }

    /**
     * Get the list of customers
     */
    public void getCustomerList( BaseRequest request, final Response.Listener<NetCustomerEntity.EpmCustomerResponse> listener, NetErrorListener<NetCustomerEntity.EpmCustomerResponse> errorListener, Context
            context ) {
        // Parsed into EpmCustomerResponse; the per-call context goes to addRequest unchanged and
        // is separate from the context the instance was built with.
        addRequest( request, NetCustomerEntity.EpmCustomerResponse.class, listener, errorListener, context );
    }

    /**
     * Get the list of charges
     */
    public void getChargesList( BaseRequest request, final Response.Listener<NetChargesEntity.EpmChargesResponse> listener, NetErrorListener<NetChargesEntity.EpmChargesResponse> errorListener, Context
            context ) {
        // Charge items come back parsed as EpmChargesResponse.
        addRequest( request, NetChargesEntity.EpmChargesResponse.class, listener, errorListener, context );
    }

    /**
     * Create E-Payment work order
     */
    public void createEpmWo( BaseRequest request, final Response.Listener<NetEpmCreateEntity.EpmCreateResponse> listener, NetErrorListener<NetEpmCreateEntity.EpmCreateResponse> errorListener, Context
            context ) {
        // The creation reply is parsed into EpmCreateResponse before the listener sees it.
        addRequest( request, NetEpmCreateEntity.EpmCreateResponse.class, listener, errorListener, context );
    }

    /**
     * Get the detail from E-Payment work order
     */
    public void getEpmWoDetail( BaseRequest request, final Response.Listener<NetEpmDetailEntity.EpmDetailResponse> listener, NetErrorListener<NetEpmDetailEntity.EpmDetailResponse> errorListener, Context
            context ) {
        // Parsed into EpmDetailResponse from NetEpmDetailEntity, the same entity whose nested
        // Refund and RelatedOrder types the detail adapters display.
        addRequest( request, NetEpmDetailEntity.EpmDetailResponse.class, listener, errorListener, context );
    }

    /**
     * Operate the E-Payment work order
     */
    public void optEpmWoDetail( BaseRequest request, final Response.Listener listener, NetErrorListener errorListener, Context
            context ) {
        // Both listener types are raw and the reply is parsed only as BaseResponse, so callers get
        // nothing more specific than that base type.
        addRequest( request, BaseResponse.class, listener, errorListener, context );
    }

    /**
     * Get the payment code
     */
    public void getPayQrCode( BaseRequest request, final Response.Listener<NetPayEntity.NetPayQrCodeResponse> listener, NetErrorListener errorListener, Context
            context ) {
        // Success is typed as NetPayQrCodeResponse, but the error listener is raw, so its callback
        // is not tied to that type.
        addRequest( request, NetPayEntity.NetPayQrCodeResponse.class, listener, errorListener, context );
    }

    /**
     * Get the result of payment
     */
    public void getPayResult( BaseRequest request, final Response.Listener<NetPayEntity.NetPayResultResponse> listener, NetErrorListener<NetPayEntity.NetPayResultResponse> errorListener, Context
            context ) {
        // Each call queues one request, so checking the payment result again means calling this
        // method again.
        addRequest( request, NetPayEntity.NetPayResultResponse.class, listener, errorListener, context );
    }

    /**
     * OffLine payment
     */
    public void OutLinePay( BaseRequest request, final Response.Listener<NetPayEntity.NetOutLinePayResponse> listener, NetErrorListener<NetPayEntity.NetOutLinePayResponse> errorListener, Context
            context ) {
        // Offline payment replies are parsed into NetOutLinePayResponse.
        addRequest( request, NetPayEntity.NetOutLinePayResponse.class, listener, errorListener, context );
    }

    /**
     * Refund-Get the list of WorkOrder
     */
    public void getRefundWoList( BaseRequest request, final Response.Listener<NetEpmRefundEntity.NetEpmRefundResponse> listener, NetRequest.NetErrorListener<NetEpmRefundEntity.NetEpmRefundResponse> errorListener, Context
            context ) {
        // Refund work order lists are parsed into NetEpmRefundResponse; these refund methods name
        // the error listener through NetRequest, which is the same inherited type.
        addRequest( request, NetEpmRefundEntity.NetEpmRefundResponse.class, listener, errorListener, context );
    }

    /**
     * Refund-Query the list of WorkOrder
     */
    public void queryEpmRefundWo( BaseRequest request, final Response.Listener<NetEpmRefundQueryEntity.EpmRefundQueryResponse> listener, NetRequest.NetErrorListener<NetEpmRefundQueryEntity.EpmRefundQueryResponse> errorListener, Context
            context ) {
        // Refund query results are parsed as EpmRefundQueryResponse.
        addRequest( request, NetEpmRefundQueryEntity.EpmRefundQueryResponse.class, listener, errorListener, context );
    }

    /**
     * Refund-Get the detail of WorkOrder
     */
    public void getEpmRefundWoDetail( BaseRequest request, final Response.Listener<NetEpmRefundDetailEntity.EpmRefundDetailResponse> listener, NetRequest.NetErrorListener<NetEpmRefundDetailEntity.EpmRefundDetailResponse> errorListener, Context
            context ) {
        // The refund detail reply becomes EpmRefundDetailResponse, a separate entity from the
        // payment detail response.
        addRequest( request, NetEpmRefundDetailEntity.EpmRefundDetailResponse.class, listener, errorListener, context );
    }

    /**
     * Refund-Operate the WorkOrder
     */
    public void optEpmRefundWoDetail( BaseRequest request, final Response.Listener<NetEpmDetailOptEntity.EpmOptRefundResponse> listener, NetRequest.NetErrorListener<NetEpmDetailOptEntity.EpmOptRefundResponse> errorListener, Context
            context ) {
        // Unlike optEpmWoDetail, a refund operation gets a typed EpmOptRefundResponse rather than
        // a bare BaseResponse.
        addRequest( request, NetEpmDetailOptEntity.EpmOptRefundResponse.class, listener, errorListener, context );
    }

    /**
     * Save the list of charges
     */
    public void saveEpmCharges( BaseRequest request, final Response.Listener<NetChargesUploadEntity.ChargesUploadResponse> listener, NetRequest.NetErrorListener<NetChargesUploadEntity.ChargesUploadResponse> errorListener, Context
            context ) {
        // The saved charges reply is parsed into ChargesUploadResponse.
        addRequest( request, NetChargesUploadEntity.ChargesUploadResponse.class, listener, errorListener, context );
    }

    /**
     * Create E-Payment work order for refund
     */
    public void createRefundEpmWo( BaseRequest request, final Response.Listener<NetRefundCreateEntity.RefundCreateResponse> listener, NetRequest.NetErrorListener<NetRefundCreateEntity.RefundCreateResponse> errorListener, Context
            context ) {
        // Refund creation replies are parsed into RefundCreateResponse.
        addRequest( request, NetRefundCreateEntity.RefundCreateResponse.class, listener, errorListener, context );
    }

    /**
     * transform payment type to OffLine
     */
    public void transformPayType( BaseRequest request, final Response.Listener<BaseResponse> listener, NetErrorListener<BaseResponse> errorListener, Context
            context ) {
        // Like optEpmWoDetail, this parses only a BaseResponse, but here both listeners are typed
        // to it.
        addRequest( request, BaseResponse.class, listener, errorListener, context );
    }

    /**
     *  get the options of pay type
     */
    public void getPayOption( BaseRequest request, final Response.Listener<NetPayOptionEntity.NetPayOptionResponse> listener, NetErrorListener<NetPayOptionEntity.NetPayOptionResponse> errorListener, Context
            context ) {
        // Pay type options are parsed into NetPayOptionResponse.
        addRequest( request, NetPayOptionEntity.NetPayOptionResponse.class, listener, errorListener, context );
    }
}
