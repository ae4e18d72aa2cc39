/*
 * Downloads the floors of the current project page by page and saves them to the report database
 * once the last page has arrived. positionFloorPage is created on the first request and then
 * replaced by each response's page, and nextPage advances it. onRequestListener calls
 * synPositionFloor again to fetch the following page. mFloors collects the floors across pages
 * until finish writes them on a new thread. A null result or a network error sets mFloors to null
 * and finishes with no save.
 */
package com.mimevex.wireless.a.business.others.basicdata;

import android.content.Context;
import android.os.Handler;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.reportfault.db.ReportDBHelper;
import com.mimevex.wireless.a.business.reportfault.net.ReportNetRequest;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionFloorEntity;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.db.DBOutLineSysDate;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载楼层线程任务
 */
public class PositionFloorDownloadTask extends DownloadTask {
    /**
     * Each request asks for up to 1000 floors.
     */
    private static final int PAGE_SIZE = 1000;
    /**
     * Static, so each new instance replaces the helper that all instances use.
     */
    private static ReportDBHelper dbHelper;

    /**
     * This cursor is not set in the constructor; it is built lazily on the first synPositionFloor
     * call.
     */
    private NetPage.NetPageResponse positionFloorPage;
    private List<PositionFloorEntity.Floor> mFloors = null;

    public PositionFloorDownloadTask(Handler handler, int threadId,
                                     Context context, String finishTaskMsg) {
        super(handler, threadId, context, finishTaskMsg);
        dbHelper = ReportDBHelper.getInstance(context);
        mFloors = new ArrayList<PositionFloorEntity.Floor>();
    }

    @Override
    public void execute() {
        synPositionFloor();
    }

    /**
     * 位置楼层
     */
    private void synPositionFloor() {
        ReportNetRequest report = ReportNetRequest.getInstance(context);
        Long projectId = UserPrefEntity.getProjectId();

        DBOutLineSysDate sysDate = DBHelper.getInstance(FMAPP.getContext()).querySysDateByProject(projectId);
        // Floors already stored for the project, together with a sync record, give the stored
        // time; otherwise 0 asks for every floor. The value is recomputed for every page.
        long date = (dbHelper.queryFloorByProject(projectId).size() > 0 && sysDate != null) ? sysDate.getSysDate() : 0;
        // The cursor is created only once. On later pages it is already the server's page object,
        // advanced by nextPage.
        if (positionFloorPage == null) {
            positionFloorPage = new NetPage.NetPageResponse();
            positionFloorPage.pageNumber = 0;
            positionFloorPage.pageSize = PAGE_SIZE;
        }
        report.requestGetPositionFloorList(
                new PositionFloorEntity.PositionFloorRequest(date,
                        positionFloorPage.pageNumber,
                        positionFloorPage.pageSize),
                new Response.Listener<PositionFloorEntity.PositionFloorResponse>() {

                    @Override
                    public void onResponse(PositionFloorEntity.PositionFloorResponse response) {
                        // Missing data or null contents is treated as an empty result.
                        if (response != null && response.data != null && response.data.contents != null) {
                            // 第一页
                            if (positionFloorPage.isFirstPage()) {
                                // Only the first page calls begin, and it also empties the list so
                                // that floors from an earlier run of this instance are not kept.
                                begin(response.data.page);
                                mFloors.clear();
                            }
                            // After this assignment the cursor is the server's page object, so the
                            // progress call below reports that same object.
                            positionFloorPage = response.data.page;
                            mFloors.addAll(response.data.contents);
                            // More pages mean a progress report, an advanced cursor and another
                            // request through the listener. With no listener, nothing more happens
                            // from here.
                            if (positionFloorPage.havePage()) {
                                progress(positionFloorPage);
                                positionFloorPage.nextPage();
                                if (onRequestListener != null) {
                                    onRequestListener.onRequestListener();
                                }
                            } else {
                                finish(DownloadTask.TASK_DOWNLOAD_STATUS_SUCCESS);
                            }
                        } else {
                            // Floors collected from earlier pages are dropped, because null tells
                            // finish to skip the save.
                            positionFloorPage.totalPage = 0;
                            mFloors = null;
                            begin(positionFloorPage);
                            finish(DownloadTask.TASK_DOWNLOAD_STATUS_SUCCESS);
                        }
                    }
                }, new NetRequest.NetErrorListener<PositionFloorEntity.PositionFloorResponse>() {
                    @Override
                    public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                        // The error path matches the empty path but ends with ERROR.
                        positionFloorPage.totalPage = 0;
                        mFloors = null;
                        begin(positionFloorPage);
                        finish(DownloadTask.TASK_DOWNLOAD_STATUS_ERROR);
                    }
                }, context);
    }

    /**
     * Saves on a new thread, then marks END and reports the action: success for completed, error for error.
     */
    public void finish(final int action) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mFloors != null) {
                    dbHelper.saveFloors(mFloors);
                }
                PositionFloorDownloadTask.this.status = TaskStatus.END;
                finishAfter(action);
            }
        }).start();
    }

    /**
     * Requests the next page with the cursor that nextPage has already moved on.
     */
    @Override
    public void onRequestListener() {
        synPositionFloor();
    }
}
