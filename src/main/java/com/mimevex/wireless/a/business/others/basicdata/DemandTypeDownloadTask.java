/*
 * Downloads the demand types for the current project and stores them through DemandDBHelper.
 * execute() sends one request, made incremental by a sync date when local data exists. Both the
 * success and the error callback mark the task begun, then finish() saves any received list on a
 * new thread and reports the outcome to the handler.
 */
package com.mimevex.wireless.a.business.others.basicdata;

import android.content.Context;
import android.os.Handler;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.reportfault.net.ReportNetRequest;
import com.mimevex.wireless.a.business.servicecontrol.db.DemandDBHelper;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.DemandTypeEntity;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.db.DBOutLineSysDate;
import com.mimevex.wireless.a.common.net.NetRequest;

import java.util.List;

public class DemandTypeDownloadTask extends DownloadTask {

    /**
     * Static, so each new instance replaces the helper that all instances use.
     */
    private static DemandDBHelper dbHelper;

    public DemandTypeDownloadTask(Handler handler, int what, Context context, String finishMsg) {
        super(handler, what, context, finishMsg);
        dbHelper = DemandDBHelper.getInstance(context);
    }

    @Override
    public void execute() {
        synDemandType();
    }

    private List<DemandTypeEntity.Dtype> dtypeList = null;

    private void synDemandType() {

        Long projectId = UserPrefEntity.getProjectId();
        DBOutLineSysDate dbSysDateByProject = DBHelper.getInstance(FMAPP.getContext()).querySysDateByProject(projectId);
        long sysDate = 0;
        // The stored sync date is sent only when this project already has demand types locally and
        // a date row exists. For example, an empty local table gives 0 even when a date is stored.
        if (dbHelper.getDtypeByProject(projectId).size() > 0 && dbSysDateByProject != null) {
            sysDate = dbSysDateByProject.getSysDate();
        }
        DemandTypeEntity.DemandTypeListRequest request = new DemandTypeEntity.DemandTypeListRequest(sysDate);
        ReportNetRequest.getInstance(context).requestGetDtypeList(request, new Response.Listener<DemandTypeEntity.DtypeInfoResponse>() {
            @Override
            public void onResponse(DemandTypeEntity.DtypeInfoResponse response) {
                if (response != null && response.data != null) {
                    dtypeList = response.data;
                } else {
                    dtypeList = null;
                }

                // The begin message goes out only after the reply has arrived, and it carries no
                // paging info.
                begin(null);
                finish(DownloadTask.TASK_DOWNLOAD_STATUS_SUCCESS);
            }
        }, new NetRequest.NetErrorListener<DemandTypeEntity.DtypeInfoResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                // A null list means nothing is written to the database after an error.
                dtypeList = null;
                begin(null);

                finish(DownloadTask.TASK_DOWNLOAD_STATUS_ERROR);
            }
        }, context);
    }

    /**
     * The save runs off the callback thread. status becomes END only after it, so the service
     * watcher cannot see END before the rows are written.
     */
    public void finish(final int success) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (dtypeList != null) {
                    dbHelper.saveDtypes(dtypeList);
                }

                status = TaskStatus.END;
                finishAfter(success);
            }
        }).start();
    }
}
