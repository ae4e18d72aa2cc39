/*
 * Queues the report screens' network calls. Callers get one shared, lazily created instance and
 * pass in a BaseRequest that supplies the URL and body. Each method hands that request to the
 * inherited addRequest, together with the response class to parse into, a success listener and an
 * error listener typed to that class, and a Context tag. The methods differ only in that response
 * class.
 */
package com.mimevex.wireless.a.business.reportfault.net;

import android.content.Context;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.reportfault.net.entity.FlowEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.OrgEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionFloorEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionPlaceEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionRoomEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.PriorityEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.ReportEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.StypeEntity;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.DemandTypeEntity;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.EvaluationInfoEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseRequest;

public class ReportNetRequest extends NetRequest {
    /**
     * Created by the first getInstance call and kept after that.
     */
    private static ReportNetRequest instance;
    /**
     * Holds the context from the first getInstance call for as long as the class stays loaded.
     */
    private static Context mContext;

    public static ReportNetRequest getInstance(Context context) {
        // Only the first call builds the instance, so a different context passed later is ignored.
        if (instance == null) {
            mContext = context;
            instance = new ReportNetRequest(mContext);
        }
        return instance;
    }

    private ReportNetRequest(Context context) {
        super(context);
    }

    /**
     * Parses the reply as a list of OrgEntity.Org. OrgEntity.ReportGetOrgListRequest supplies the
     * organization-list URL, and OrgEntity.getNodesOfOrgList turns the result into a selection
     * tree.
     */
    public void requestGetOrgList(BaseRequest baseRequest, Response.Listener<OrgEntity.OrgInfoResponse> listener, NetRequest.NetErrorListener<OrgEntity.OrgInfoResponse> errorListener, Context tag) {
        addRequest(baseRequest, OrgEntity.OrgInfoResponse.class, listener, errorListener, tag);
    }

    public void requestGetStypeList(BaseRequest baseRequest, Response.Listener<StypeEntity.StypeInfoResponse> listener, NetRequest.NetErrorListener<StypeEntity.StypeInfoResponse> errorListener, Context tag) {
        addRequest(baseRequest, StypeEntity.StypeInfoResponse.class, listener, errorListener, tag);
    }

    /**
     * The place reply holds only city, site and building lists; floors and rooms come through the
     * two calls below.
     */
    public void requestGetPositionPlaceList(BaseRequest baseRequest, Response.Listener<PositionPlaceEntity.PositionPlaceResponse> listener, NetRequest.NetErrorListener<PositionPlaceEntity.PositionPlaceResponse> errorListener, Context tag) {
        addRequest(baseRequest, PositionPlaceEntity.PositionPlaceResponse.class, listener, errorListener, tag);
    }

    /**
     * The floor reply is paged, like the flow list, and PositionFloorEntity.PositionFloorRequest
     * carries the page number and size.
     */
    public void requestGetPositionFloorList(BaseRequest baseRequest, Response.Listener<PositionFloorEntity.PositionFloorResponse> listener, NetRequest.NetErrorListener<PositionFloorEntity.PositionFloorResponse> errorListener, Context tag) {
        addRequest(baseRequest, PositionFloorEntity.PositionFloorResponse.class, listener, errorListener, tag);
    }

    public void requestGetPositionRoomList(BaseRequest baseRequest, Response.Listener<PositionRoomEntity.PositionRoomResponse> listener, NetRequest.NetErrorListener<PositionRoomEntity.PositionRoomResponse> errorListener, Context tag) {
        addRequest(baseRequest, PositionRoomEntity.PositionRoomResponse.class, listener, errorListener, tag);
    }

    public void requestGetPriorityList(BaseRequest baseRequest, Response.Listener<PriorityEntity.PriorityInfoResponse> listener, NetRequest.NetErrorListener<PriorityEntity.PriorityInfoResponse> errorListener, Context tag) {
        addRequest(baseRequest, PriorityEntity.PriorityInfoResponse.class, listener, errorListener, tag);
    }

    /**
     * Parses a paged list of FlowEntity.Flow records, each tying a position to organization,
     * priority and service type ids.
     */
    public void requestGetFlowList(BaseRequest baseRequest, Response.Listener<FlowEntity.FlowInfoResponse> listener, NetRequest.NetErrorListener<FlowEntity.FlowInfoResponse> errorListener, Context tag) {
        addRequest(baseRequest, FlowEntity.FlowInfoResponse.class, listener, errorListener, tag);
    }

    public void requestUploadReportInfo(BaseRequest baseRequest, Response.Listener<ReportEntity.ReportUploadResponse> listener, NetRequest.NetErrorListener<ReportEntity.ReportUploadResponse> errorListener, Context tag) {
        addRequest(baseRequest, ReportEntity.ReportUploadResponse.class, listener, errorListener, tag);
    }

    /**
     * This call and the next take their response classes from the service-control package, so
     * those reply shapes are defined there rather than in the report entities.
     */
    public void requestGetDtypeList(BaseRequest baseRequest, Response.Listener<DemandTypeEntity.DtypeInfoResponse> listener, NetRequest.NetErrorListener<DemandTypeEntity.DtypeInfoResponse> errorListener, Context tag) {
        addRequest(baseRequest, DemandTypeEntity.DtypeInfoResponse.class, listener, errorListener, tag);
    }

    public void requestGetEInfoList(BaseRequest baseRequest, Response.Listener<EvaluationInfoEntity.EvalutionInfoResponse> listener, NetRequest.NetErrorListener<EvaluationInfoEntity.EvalutionInfoResponse> errorListener, Context tag) {
        addRequest(baseRequest, EvaluationInfoEntity.EvalutionInfoResponse.class, listener, errorListener, tag);
    }
}
