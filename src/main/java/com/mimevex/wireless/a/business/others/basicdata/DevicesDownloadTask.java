/*
 * Downloads the project's device list in pages of 1000 and saves it through ReportDBHelper. Each
 * successful page is appended to devicesList. While the server page reports more pages, the task
 * posts progress, advances the page and calls onRequestListener. That listener is this task
 * itself, so synDevices runs again for the next page. The last page, an empty reply or an error
 * ends in finish(), which writes any collected rows on a new thread and reports the result.
 */
package com.mimevex.wireless.a.business.others.basicdata;

import android.content.Context;
import android.os.Handler;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.assets.net.AssetsNetRequest;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceBasicEntity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.reportfault.db.ReportDBHelper;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.db.DBOutLineSysDate;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;

import java.util.ArrayList;
import java.util.List;

public class DevicesDownloadTask extends DownloadTask {

    private static final int PAGE_SIZE = 1000;

    /**
     * Starts as a local cursor at page 0 with size 1000. It is then replaced by the page object of
     * each reply, so later requests use the server's numbers.
     */
    private NetPage.NetPageResponse deviceAllPage;
    private static ReportDBHelper dbHelper;
    /**
     * Collects rows across pages. It is set to null on an empty or failed reply, so nothing is
     * saved.
     */
    List<AssetDeviceBasicEntity.AssetDeviceBasic> devicesList;

    public DevicesDownloadTask(Handler handler, int what, Context context, String finishMsg) {
        super(handler, what, context, finishMsg);
        dbHelper = ReportDBHelper.getInstance(context);
        devicesList = new ArrayList<>();
        initDevicePage();
    }

    private void initDevicePage() {
        if (deviceAllPage == null) {
            deviceAllPage = new NetPage.NetPageResponse();
        }
        deviceAllPage.pageNumber = 0;
        deviceAllPage.pageSize = PAGE_SIZE;
    }

    @Override
    public void execute() {
        synDevices();
    }

    private void synDevices() {

        Long projectId = UserPrefEntity.getProjectId();
        DBOutLineSysDate dbSysDateByProject = DBHelper.getInstance(FMAPP.getContext()).querySysDateByProject(projectId);
        long sysDate = 0;
        // The request is incremental only when devices for this project are already stored and a
        // sync date exists. Otherwise 0 is sent.
        if(dbHelper.getDeviceByProject(projectId).size() > 0 && dbSysDateByProject != null) {
            sysDate = dbSysDateByProject.getSysDate();
        }
        AssetDeviceBasicEntity.AssetDeviceBasicRequest request = new AssetDeviceBasicEntity.AssetDeviceBasicRequest(sysDate, deviceAllPage.pageNumber, deviceAllPage.pageSize);
        AssetsNetRequest.getInstance(context).requestAssetBasicList(request, new Response.Listener<AssetDeviceBasicEntity.AssetDeviceBasicResponse>() {
            @Override
            public void onResponse(AssetDeviceBasicEntity.AssetDeviceBasicResponse response) {
                if ( response != null && response.data != null && response.data.contents != null) {

                    // Only the first page announces the start with the server's paging info and
                    // drops rows left over from an earlier run.
                    if(deviceAllPage.isFirstPage()) {
                        begin(response.data.page);
                        devicesList.clear();
                    }

                    deviceAllPage = response.data.page;

                    devicesList.addAll(response.data.contents);
                    if (deviceAllPage.havePage()) {
                        progress(deviceAllPage);

                        deviceAllPage.nextPage();
                        // Calls back into the listener registered in the DownloadTask constructor,
                        // which issues the next request from inside this callback.
                        if (onRequestListener != null) {
                            onRequestListener.onRequestListener();
                        }
                    } else {
                        finish(DownloadTask.TASK_DOWNLOAD_STATUS_SUCCESS);
                    }

                } else {
                    // A reply without contents still counts as success. totalPage 0 is reported
                    // and nothing is saved.
                    deviceAllPage.totalPage = 0;
                    devicesList = null;
                    begin(deviceAllPage);
                    finish(DownloadTask.TASK_DOWNLOAD_STATUS_SUCCESS);
                }
            }
        }, new NetRequest.NetErrorListener<AssetDeviceBasicEntity.AssetDeviceBasicResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                deviceAllPage.totalPage = 0;
                // The error path ends the same way but reports TASK_DOWNLOAD_STATUS_ERROR.
                devicesList = null;
                begin(deviceAllPage);
                finish(DownloadTask.TASK_DOWNLOAD_STATUS_ERROR);
            }
        }, context);
    }

    /**
     * Saves on its own thread and sets END only after the save.
     */
    public void finish(final int success) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                if (devicesList != null) {
                    dbHelper.saveDevices(devicesList);
                }

                status = TaskStatus.END;
                finishAfter(success);
            }
        }).start();
    }

    @Override
    public void onRequestListener() {
        synDevices();
    }
}
