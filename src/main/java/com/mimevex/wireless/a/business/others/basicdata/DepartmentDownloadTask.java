/*
 * Downloads the current project's organisation list and saves it through ReportDBHelper. One
 * request is sent, incremental when local rows exist. The success and error callbacks both call
 * begin(null) and then finish(), which saves any list on a background thread and sends the end
 * message with the success or error code.
 */
package com.mimevex.wireless.a.business.others.basicdata;

import android.content.Context;
import android.os.Handler;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.reportfault.db.ReportDBHelper;
import com.mimevex.wireless.a.business.reportfault.net.ReportNetRequest;
import com.mimevex.wireless.a.business.reportfault.net.entity.OrgEntity;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.db.DBOutLineSysDate;
import com.mimevex.wireless.a.common.net.NetRequest;

import java.util.List;

public class DepartmentDownloadTask extends DownloadTask {

    /**
     * Static, so the last constructed instance sets the helper that every instance uses.
     */
    private static ReportDBHelper dbHelper;

    public DepartmentDownloadTask(Handler handler, int what, Context context, String finishMsg) {
        super(handler, what, context, finishMsg);
        dbHelper = ReportDBHelper.getInstance(context);
    }

    @Override
    public void execute() {
        synReportOrg();
    }

    private List<OrgEntity.Org> orgsList = null;

    private void synReportOrg() {

        ReportNetRequest reportNetRequest = ReportNetRequest.getInstance(context);
        Long projectId = UserPrefEntity.getProjectId();
        DBOutLineSysDate dbSysDateByProject = DBHelper.getInstance(FMAPP.getContext()).querySysDateByProject(projectId);
        long sysDate = 0;
        // Falls back to 0 unless this project already has stored organisations and a sync-date row
        // exists. For example, one stored row and no date row still gives 0.
        if(dbHelper.getOrgByProject(projectId).size() > 0 && dbSysDateByProject != null) {
            sysDate = dbSysDateByProject.getSysDate();
        }
        OrgEntity.ReportGetOrgListRequest reportGetOrgListRequest = new OrgEntity.ReportGetOrgListRequest(sysDate);
        reportNetRequest.requestGetOrgList(reportGetOrgListRequest, new Response.Listener<OrgEntity.OrgInfoResponse>() {
            @Override
            public void onResponse(OrgEntity.OrgInfoResponse response) {
                if (response != null && response.data != null) {
                    orgsList = response.data;
                } else {
                    orgsList = null;
                }
                // Sends the begin notice late, once the reply is in, and without a page object.
                begin(null);
                finish(DownloadTask.TASK_DOWNLOAD_STATUS_SUCCESS);
            }
        }, new NetRequest.NetErrorListener<OrgEntity.OrgInfoResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                // Cleared so that finish() skips the database write.
                orgsList = null;
                begin(null);
                finish(DownloadTask.TASK_DOWNLOAD_STATUS_ERROR);
            }
        }, context);
    }

    /**
     * Writes the rows first, then sets END and notifies the handler, so END is never observed
     * before the save completes.
     */
    public void finish(final int success) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                if (orgsList != null) {
                    dbHelper.saveOrgs(orgsList);
                }

                status = TaskStatus.END;
                finishAfter(success);
            }
        }).start();
    }
}
