/*
 * Downloads the repair flows for the current project page by page and saves them to the local
 * report database once the last page arrives. flowPage is a cursor that each response replaces and
 * nextPage advances. The next page is requested through onRequestListener, which calls synFlow
 * again. Rows collect in flowList until finish writes them on a background thread. An empty
 * response or a network error clears the list, so nothing is saved, and the task still ends.
 */
package com.mimevex.wireless.a.business.others.basicdata;

import android.content.Context;
import android.os.Handler;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.reportfault.db.ReportDBHelper;
import com.mimevex.wireless.a.business.reportfault.net.ReportNetRequest;
import com.mimevex.wireless.a.business.reportfault.net.entity.FlowEntity;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.db.DBOutLineSysDate;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载报修流程线程任务
 */
public class FlowDownloadTask extends DownloadTask {
    /**
     * Each request asks for up to 1000 flows.
     */
    private static final int PAGE_SIZE = 1000;
    /**
     * Static, so each new task replaces the helper used by every instance.
     */
    private static ReportDBHelper dbHelper;

    private List<FlowEntity.Flow> flowList;
    private NetPage.NetPageResponse flowPage;

    public FlowDownloadTask(Handler handler, int threadId, Context context,
                            String finishTaskMsg) {
        super(handler, threadId, context, finishTaskMsg);
        dbHelper = ReportDBHelper.getInstance(context);
        flowList = new ArrayList<>();
        initFlowPage();
    }

    /**
     * An existing cursor object is reused and only reset to page 0 with the fixed page size.
     */
    private void initFlowPage() {
        if (flowPage == null) {
            flowPage = new NetPage.NetPageResponse();
        }
        flowPage.pageNumber = 0;
        flowPage.pageSize = PAGE_SIZE;
    }

    @Override
    public void execute() {
        synFlow();
    }

    /**
     * 流程
     */
    private void synFlow() {
        ReportNetRequest report = ReportNetRequest.getInstance(context);
        Long projectId = UserPrefEntity.getProjectId();
        DBOutLineSysDate sysDate = DBHelper.getInstance(FMAPP.getContext()).querySysDateByProject(projectId);
        // This is recomputed for every page. The task saves only in finish, so the local count
        // does not change between pages of one run. With no stored flows, the time is 0 and a full
        // download is asked for.
        long date = (dbHelper.getFlowByProject(projectId).size() > 0 && sysDate != null) ? sysDate.getSysDate() : 0;
        report.requestGetFlowList(new FlowEntity.ReportGetFlowListRequest(date, flowPage.pageNumber, flowPage.pageSize),
                new Response.Listener<FlowEntity.FlowInfoResponse>() {
                    @Override
                    public void onResponse(FlowEntity.FlowInfoResponse response) {
                        // A missing response, missing data or a null contents list counts as
                        // empty here.
                        if (response != null && response.data != null && response.data.contents != null) {
                            // 第一页
                            if (flowPage.isFirstPage()) {
                                // begin gets the server's page data on the first page only. The
                                // list is cleared so that rows from an earlier run of this
                                // instance are not saved twice.
                                begin(response.data.page);
                                flowList.clear();
                            }
                            // The cursor becomes the server's page object, so nextPage and
                            // havePage work on the server's totals.
                            flowPage = response.data.page;
                            flowList.addAll(response.data.contents);
                            // While more pages remain, progress is reported and the cursor is
                            // advanced. If onRequestListener is null, nothing further is requested
                            // from here and finish is not called.
                            if (flowPage.havePage()) {
                                progress(response.data.page);
                                flowPage.nextPage();
                                if (onRequestListener != null) {
                                    onRequestListener.onRequestListener();
                                }
                            } else {
                                finish(DownloadTask.TASK_DOWNLOAD_STATUS_SUCCESS);
                            }
                        } else {
                            // Setting the list to null drops any rows collected from earlier
                            // pages, so finish saves nothing in this case.
                            flowPage.totalPage = 0;
                            flowList = null;
                            begin(flowPage);
                            finish(DownloadTask.TASK_DOWNLOAD_STATUS_SUCCESS);
                        }
                    }
                }, new NetRequest.NetErrorListener<FlowEntity.FlowInfoResponse>() {
                    @Override
                    public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                        // An error takes the same empty path as an empty response but ends with
                        // the ERROR status.
                        flowPage.totalPage = 0;
                        flowList = null;
                        begin(flowPage);
                        finish(DownloadTask.TASK_DOWNLOAD_STATUS_ERROR);
                    }
                }, context);
    }

    /**
     * The save runs on a new thread and is skipped when the list is null. status is set to END
     * before finishAfter reports the action.
     */
    public void finish(final int action) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (flowList != null) {
                    dbHelper.saveFlow(flowList);
                }
                FlowDownloadTask.this.status = TaskStatus.END;
                finishAfter(action);
            }
        }).start();
    }

    /**
     * Issues the next request, using the page number that nextPage has already advanced.
     */
    @Override
    public void onRequestListener() {
        synFlow();
    }
}
