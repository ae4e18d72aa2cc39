/*
 * Downloads the position/room list for the current project page by page and stores it in the local
 * report database. Each request carries the last sync date, or 0 when no rooms are stored for the
 * project or no sync date is recorded. Pages pile up in mRooms until a response reports no further
 * page. finish then saves them on a new thread, marks the task END and calls finishAfter. Between
 * pages the task reports progress, advances the page and calls onRequestListener if one is set.
 * This class's own onRequestListener runs the sync again for the next page.
 */
package com.mimevex.wireless.a.business.others.basicdata;

import android.content.Context;
import android.os.Handler;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.reportfault.db.ReportDBHelper;
import com.mimevex.wireless.a.business.reportfault.net.ReportNetRequest;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionRoomEntity;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.db.DBOutLineSysDate;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 报告故障  位置属性
 */

public class PositionRoomDownloadTask extends DownloadTask {
    /**
     * Rooms asked for per request; the first request uses page 0 with this size.
     */
    private static final int PAGE_SIZE = 1000;
    /**
     * Static, so every instance shares it and each constructor reassigns it.
     */
    private static ReportDBHelper dbHelper;
    /**
     * Paging state carried across requests: null until the first sync, then replaced by each
     * response's page so nextPage and havePage follow the server's totals.
     */
    private NetPage.NetPageResponse positionRoomPage;
    /**
     * Collects rooms from all pages; set to null on failure or an empty payload so finish saves
     * nothing.
     */
    private List<PositionRoomEntity.Room> mRooms = null;

    public PositionRoomDownloadTask(Handler mHandler, int task, Context context, String taskName) {
        super(mHandler, task, context, taskName);
        dbHelper = ReportDBHelper.getInstance(context);
        mRooms = new ArrayList<PositionRoomEntity.Room>();
    }

    @Override
    public void execute() {
        synPositionRoom();
    }

    /**
     * 获取数据中心及位置列表
     */
    private void synPositionRoom() {
        final ReportNetRequest mReportNetRequest = ReportNetRequest.getInstance(context);
        Long pid = UserPrefEntity.getProjectId();
        //查询上次同步的日期
        DBOutLineSysDate mSysDate = DBHelper.getInstance(FMAPP.getContext()).querySysDateByProject(pid);
        Long sysDate = 0L;
        // Both a stored room and a recorded date are needed; with no local rooms the sync date
        // stays 0 even if a date exists.
        if (dbHelper.queryRoomByProject(pid).size() > 0 && mSysDate != null) {
            sysDate = mSysDate.getSysDate();
        }
        // Created only once, so later calls keep the page number advanced by the previous
        // response.
        if (positionRoomPage == null) {
            positionRoomPage = new NetPage.NetPageResponse();
            positionRoomPage.pageNumber = 0;
            positionRoomPage.pageSize = PAGE_SIZE;
        }
        mReportNetRequest.requestGetPositionRoomList(new PositionRoomEntity.PositionRoomRequest(sysDate, positionRoomPage.pageNumber, positionRoomPage.pageSize), new Response.Listener<PositionRoomEntity.PositionRoomResponse>() {
            @Override
            public void onResponse(PositionRoomEntity.PositionRoomResponse response) {
                // A missing payload is handled like an empty finish: nothing is saved, progress
                // gets a zero-page total, and the task still ends with the success status.
                if (response == null || response.data == null || response.data.contents == null) {
                    positionRoomPage.totalPage = 0;
                    mRooms = null;
                    begin(positionRoomPage);
                    finish(DownloadTask.TASK_DOWNLOAD_STATUS_SUCCESS);
                    return;
                }
                //开始下载
                if (positionRoomPage.isFirstPage()) {//如果是第一个页则设置进度，清空数据
                    // Progress starts from the first response's page, and rooms left from an
                    // earlier run are dropped.
                    begin(response.data.page);
                    mRooms.clear();
                }
                positionRoomPage = response.data.page;
                mRooms.addAll(response.data.contents);
                //下载完成
                if (!positionRoomPage.havePage()) {
                    finish(DownloadTask.TASK_DOWNLOAD_STATUS_SUCCESS);
                } else {
                    // Progress is reported before nextPage, so it reflects the page just received.
                    progress(positionRoomPage);
                    positionRoomPage.nextPage();
                    if (onRequestListener != null) {
                        onRequestListener.onRequestListener();
                    }
                }
            }
        }, new NetRequest.NetErrorListener<PositionRoomEntity.PositionRoomResponse>() {
            @Override
            public void onResponseError(ErrorType type) {
                // A zero total lets begin report an empty download before the error status is
                // sent.
                positionRoomPage.totalPage = 0;
                mRooms = null;
                begin(positionRoomPage);
                finish(DownloadTask.TASK_DOWNLOAD_STATUS_ERROR);
            }
        }, context);
    }


    /**
     * Saving runs on a new thread; status becomes END only after the save, so finishAfter sees the
     * task done with rooms written.
     */
    public void finish(final int type) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                if (mRooms != null) {
                    dbHelper.saveRooms(mRooms);
                }
                status = TaskStatus.END;
                finishAfter(type);
            }
        }).start();
    }

    @Override
    public void onRequestListener() {
        // Fetches the next page using the page state advanced in onResponse.
        synPositionRoom();
    }
}
