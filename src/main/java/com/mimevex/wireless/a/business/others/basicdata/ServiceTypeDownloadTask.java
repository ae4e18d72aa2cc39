/*
 * Downloads the service type list for the current project in one request and saves it to the local
 * report database. The sync date sent is the recorded one only when types already exist locally,
 * otherwise 0. Success stores the response data, and both an error and a null payload leave the
 * list null. In every case begin(null) runs before finish. finish writes a non-null list on a new
 * thread, sets END and calls finishAfter with the status.
 */
package com.mimevex.wireless.a.business.others.basicdata;

import android.content.Context;
import android.os.Handler;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.reportfault.db.ReportDBHelper;
import com.mimevex.wireless.a.business.reportfault.net.ReportNetRequest;
import com.mimevex.wireless.a.business.reportfault.net.entity.StypeEntity;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.db.DBOutLineSysDate;
import com.mimevex.wireless.a.common.net.NetRequest;

import java.util.List;

/**
 * 报事类型下载
 */
public class ServiceTypeDownloadTask extends DownloadTask {
    /**
     * Static, shared by all instances and reassigned by each constructor.
     */
    private static ReportDBHelper dbHelper;
    /**
     * Null means finish skips the database write.
     */
    private List<StypeEntity.Stype> stypeList = null;

    public ServiceTypeDownloadTask(Handler mHandler, int task, Context context, String taskName) {
        super(mHandler, task, context, taskName);
        dbHelper = ReportDBHelper.getInstance(context);
    }

    @Override
    public void execute() {
        synServiceType();
    }

    /**
     * 报事类型
     */
    private void synServiceType() {

        final ReportNetRequest reportNetRequest = ReportNetRequest.getInstance(context);
        Long pid = UserPrefEntity.getProjectId();
        //查询上次同步的日期
        DBOutLineSysDate mSysDate = DBHelper.getInstance(FMAPP.getContext()).querySysDateByProject(pid);
        Long sysDate = 0L;
        // Without stored types the sync date stays 0 even when a date is recorded.
        if (dbHelper.getStypeByProject(pid).size() > 0 && mSysDate != null) {
            sysDate = mSysDate.getSysDate();
        }

        // Built once per sync with the date chosen above.
        final StypeEntity.ReportGetServiceTypeListRequest serviceType = new StypeEntity.ReportGetServiceTypeListRequest(sysDate);
        reportNetRequest.requestGetStypeList(serviceType, new Response.Listener<StypeEntity.StypeInfoResponse>() {

            @Override
            public void onResponse(StypeEntity.StypeInfoResponse response) {
                // A missing payload means nothing is saved, yet the task still ends with the success status.
                if (response == null || response.data == null) {
                    stypeList = null;
                } else {
                    stypeList = response.data;
                }
                begin(null);
                finish(DownloadTask.TASK_DOWNLOAD_STATUS_SUCCESS);
            }
        }, new NetRequest.NetErrorListener<StypeEntity.StypeInfoResponse>() {

            @Override
            public void onResponseError(ErrorType type) {
                // On error the list is cleared so no stale data is saved; the error status
                // marks the failure.
                stypeList = null;
                begin(null);
                finish(DownloadTask.TASK_DOWNLOAD_STATUS_ERROR);
            }
        }, context);

    }

    /**
     * The write happens off the callback thread; END and finishAfter follow it in that order.
     */
    public void finish(final int type) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                if (stypeList != null) {
                    dbHelper.saveStypes(stypeList);
                }
                status = TaskStatus.END;
                finishAfter(type);
            }
        }).start();
    }

}
