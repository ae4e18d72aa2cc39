package com.mimevex.wireless.a.business.multiprojects.net;

import android.content.Context;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.multiprojects.net.entity.GetAllProjectEntity;
import com.mimevex.wireless.a.business.multiprojects.net.entity.ProjectExpiredEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseRequest;

/**
 * 项目相关的网络请求
 */
public class ProjectsNetRequest extends NetRequest {

    /**
     * Holds the first instance created; later calls return it and ignore their context.
     */
    private static ProjectsNetRequest instance = null;

    /**
     * Only the first call's context reaches the NetRequest constructor.
     */
    public static ProjectsNetRequest getInstance(Context context) {
        if (instance == null) {
            instance = new ProjectsNetRequest(context);
        }
        return instance;
    }

    private ProjectsNetRequest(Context context) {
        super(context);
    }

    /**
     * Parses the reply as a list of project groups; the listener and error listener are typed to
     * that reply.
     */
    public void requestGetAllProject(BaseRequest request, Response.Listener<GetAllProjectEntity.GetAllProjectResponseDataResponse> listener,
                                     NetErrorListener<GetAllProjectEntity.GetAllProjectResponseDataResponse> errorListener, Context context) {
        addRequest(request, GetAllProjectEntity.GetAllProjectResponseDataResponse.class, listener, errorListener, context);
    }

    /**
     * Same path as requestGetAllProject, parsed as ProjectExpiredResponse, whose data is a
     * Boolean.
     */
    public void requestProjectExpired(BaseRequest request, Response.Listener<ProjectExpiredEntity.ProjectExpiredResponse> listener,
                                      NetErrorListener<ProjectExpiredEntity.ProjectExpiredResponse> errorListener, Context context) {
        addRequest(request, ProjectExpiredEntity.ProjectExpiredResponse.class, listener, errorListener, context);
    }
}
