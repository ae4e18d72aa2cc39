/*
 * Downloads the priority list for the current project in one request and stores it in the local
 * report database. The request carries the last sync date, or 0 when no priorities are stored
 * locally or no date is recorded. Either callback sets priorityList and then calls begin(null)
 * before finish. finish saves a non-null list on a new thread, marks the task END and passes the
 * status to finishAfter.
 */
package com.mimevex.wireless.a.business.others.basicdata;

import android.content.Context;
import android.os.Handler;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.reportfault.db.ReportDBHelper;
import com.mimevex.wireless.a.business.reportfault.net.ReportNetRequest;
import com.mimevex.wireless.a.business.reportfault.net.entity.PriorityEntity;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.db.DBOutLineSysDate;
import com.mimevex.wireless.a.common.net.NetRequest;

import java.util.List;

/**
 * 优先级下载
 */
public class PriorityDownloadTask extends DownloadTask {
    /**
     * Static, so every instance shares it and each constructor reassigns it.
     */
    private static ReportDBHelper dbHelper;
    /**
     * Holds the last response's data until finish saves it; null means nothing to save.
     */
    private List<PriorityEntity.Priority> priorityList = null;

    public PriorityDownloadTask(Handler mHandler, int task, Context context, String taskName) {
        super(mHandler, task, context, taskName);
        dbHelper = ReportDBHelper.getInstance(context);
    }

    @Override
    public void execute() {
        synPriority();
    }

    /**
     * 优先级
     */
    private void synPriority() {

        final ReportNetRequest reportNetRequest = ReportNetRequest.getInstance(context);
        Long pid = UserPrefEntity.getProjectId();
        //查询上次同步的日期
        DBOutLineSysDate mSysDate = DBHelper.getInstance(FMAPP.getContext()).querySysDateByProject(pid);
        Long sysDate = 0L;
        // An empty local table forces a sync date of 0 even when a date is recorded.
        if (dbHelper.getPriorityByProject(pid).size() > 0 && mSysDate != null) {
            sysDate = mSysDate.getSysDate();
        }

        PriorityEntity.ReportGetPriorityListRequest mReportGetPriorityListRequest = new PriorityEntity.ReportGetPriorityListRequest(sysDate);
        reportNetRequest.requestGetPriorityList(mReportGetPriorityListRequest, new Response.Listener<PriorityEntity.PriorityInfoResponse>() {
            @Override
            public void onResponse(PriorityEntity.PriorityInfoResponse response) {
                // A missing payload leaves the list null, so finish saves nothing but still
                // reports success.
                if (response == null || response.data == null) {
                    priorityList = null;
                } else {
                    priorityList = response.data;
                }
                // No paging here, so begin gets no page information.
                begin(null);
                finish(DownloadTask.TASK_DOWNLOAD_STATUS_SUCCESS);
            }
        }, new NetRequest.NetErrorListener<PriorityEntity.PriorityInfoResponse>() {

            @Override
            public void onResponseError(ErrorType type) {
                // Nulling the list keeps a failed request from writing anything; the error status
                // marks the failure.
                priorityList = null;
                begin(null);
                finish(DownloadTask.TASK_DOWNLOAD_STATUS_ERROR);
            }
        }, context);

    }

    /**
     * Saving is done before status is set to END, so finishAfter runs only once the write has
     * returned.
     */
    public void finish(final int type) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                if (priorityList != null) {
                    dbHelper.savePriority(priorityList);
                }
                status = TaskStatus.END;
                finishAfter(type);
            }
        }).start();
    }

}
