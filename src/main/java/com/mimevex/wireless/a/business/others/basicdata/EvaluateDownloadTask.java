/*
 * Downloads the current project's demand evaluations in one unpaged request and stores them in the
 * local demand database. The request carries a last-sync time, so the server can return only
 * changes; when nothing is stored locally, the time is 0. Both the response and the error callback
 * call begin(null) and then finish. finish saves on a new thread, marks the task END and then
 * calls finishAfter with the status.
 */
package com.mimevex.wireless.a.business.others.basicdata;

import android.content.Context;
import android.os.Handler;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.reportfault.net.ReportNetRequest;
import com.mimevex.wireless.a.business.servicecontrol.db.DemandDBHelper;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.EvaluationInfoEntity;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.db.DBOutLineSysDate;
import com.mimevex.wireless.a.common.net.NetRequest;

import java.util.List;

/**
 * 下载需求评价到本地
 */
public class EvaluateDownloadTask extends DownloadTask {
    /**
     * Static, so every constructor call replaces the helper that all instances of this task share.
     */
    private static DemandDBHelper dbHelper;

    private List<EvaluationInfoEntity.EInfo> eInfoList = null;

    public EvaluateDownloadTask(Handler handler, int threadId, Context context,
                                String finishTaskMsg) {
        super(handler, threadId, context, finishTaskMsg);
        dbHelper = DemandDBHelper.getInstance(context);
    }

    @Override
    public void execute() {
        synEvaluateInfo();
    }

    /**
     * 同步需求评价数据
     */
    private void synEvaluateInfo() {
        Long projectId = UserPrefEntity.getProjectId();
        DBOutLineSysDate sysDate = DBHelper.getInstance(FMAPP.getContext()).querySysDateByProject(projectId);
        // The stored sync time is used only when this project already has local evaluations and a
        // sync record exists. For example, 0 local rows gives 0 even if a sync time is stored, so
        // the server is asked for everything.
        long date = (dbHelper.getEInfoByProject(projectId).size() > 0 && sysDate != null) ? sysDate.getSysDate() : 0;
        EvaluationInfoEntity.EvaluationInfoListRequest request = new EvaluationInfoEntity.EvaluationInfoListRequest(
                date);
        ReportNetRequest.getInstance(context).requestGetEInfoList(
                request, new Response.Listener<EvaluationInfoEntity.EvalutionInfoResponse>() {
                    @Override
                    public void onResponse(
                            EvaluationInfoEntity.EvalutionInfoResponse response) {
                        // A null response or null data leaves eInfoList null, so finish writes
                        // nothing but still ends the task.
                        if (response != null && response.data != null) {
                            eInfoList = response.data;
                        } else {
                            eInfoList = null;
                        }
                        // There is no page here, so begin gets null before finish is called.
                        begin(null);
                        // Success marks a completed response and error a network error; both run the
                        // same save-and-end path.
                        finish(DownloadTask.TASK_DOWNLOAD_STATUS_SUCCESS);
                    }
                }, new NetRequest.NetErrorListener<EvaluationInfoEntity.EvalutionInfoResponse>() {
                    @Override
                    public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                        eInfoList = null;
                        begin(null);
                        finish(DownloadTask.TASK_DOWNLOAD_STATUS_ERROR);
                    }
                }, context);
    }

    /**
     * Saving runs on its own thread, apart from the thread that delivered the callback. status is
     * set to END before finishAfter, so it already reads END when finishAfter runs.
     */
    public void finish(final int action) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (eInfoList != null) {
                    // The project id is read when the saving thread runs, not when the request was
                    // sent, and it is stamped onto every entity before the save.
                    Long projectId = UserPrefEntity.getProjectId();
                    for (EvaluationInfoEntity.EInfo info : eInfoList) {
                        info.projectId = projectId;
                    }
                    dbHelper.saveEvaluateInfo(eInfoList);
                }
                EvaluateDownloadTask.this.status = TaskStatus.END;
                finishAfter(action);
            }
        }).start();
    }

}
