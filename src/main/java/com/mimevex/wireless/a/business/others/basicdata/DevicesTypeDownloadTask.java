/*
 * Downloads the project's device types in pages of 1000 and stores them through ReportDBHelper.
 * Every non-empty reply adds its contents to deviceTypeList. If the returned page says more
 * remain, the task reports progress, moves the page forward and requests again through
 * onRequestListener, which points at this object. The final page, an empty reply or a failure goes
 * to finish(), which saves whatever was collected on a separate thread before marking END and
 * notifying the handler.
 */
package com.mimevex.wireless.a.business.others.basicdata;

import android.content.Context;
import android.os.Handler;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.assets.net.AssetsNetRequest;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceTypeEntity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.reportfault.db.ReportDBHelper;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.db.DBOutLineSysDate;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;

import java.util.ArrayList;
import java.util.List;

public class DevicesTypeDownloadTask extends DownloadTask {

    private static final int PAGE_SIZE = 1000;

    /**
     * Local paging cursor at page 0 with size 1000 until the first reply. After that it holds the
     * reply's own page object, which the next request reads.
     */
    private NetPage.NetPageResponse deviceTypePage;
    private static ReportDBHelper dbHelper;

    /**
     * Accumulates every page's contents. It becomes null when a reply is empty or fails, which
     * skips the save.
     */
    List<AssetDeviceTypeEntity.AssetDeviceType> deviceTypeList;

    public DevicesTypeDownloadTask(Handler handler, int what, Context context, String finishMsg) {
        super(handler, what, context, finishMsg);
        dbHelper = ReportDBHelper.getInstance(context);
        deviceTypeList = new ArrayList<>();
        initDeviceTypePage();
    }

    private void initDeviceTypePage() {
        if (deviceTypePage == null) {
            deviceTypePage = new NetPage.NetPageResponse();
        }
        deviceTypePage.pageNumber = 0;
        deviceTypePage.pageSize = PAGE_SIZE;
    }

    @Override
    public void execute() {
        synDeviceType();
    }

    private void synDeviceType() {
        Long projectId = UserPrefEntity.getProjectId();
        DBOutLineSysDate dbSysDateByProject = DBHelper.getInstance(FMAPP.getContext()).querySysDateByProject(projectId);
        long sysDate = 0;
        // 0 requests a full list. The stored date is used only if device types for this project
        // are already present and a date row exists.
        if(dbHelper.getDeviceTypeByProject(projectId).size() > 0 && dbSysDateByProject != null) {
            sysDate = dbSysDateByProject.getSysDate();
        }
        AssetDeviceTypeEntity.AssetDeviceTypeRequest deviceTypeRequest = new AssetDeviceTypeEntity.AssetDeviceTypeRequest(sysDate, deviceTypePage.pageNumber, deviceTypePage.pageSize);
        AssetsNetRequest.getInstance(context).requestAssetTypeList(deviceTypeRequest, new Response.Listener<AssetDeviceTypeEntity.AssetDeviceTypeResponse>() {
            @Override
            public void onResponse(AssetDeviceTypeEntity.AssetDeviceTypeResponse response) {
                if (response != null && response.data != null && response.data.contents != null) {

                    // The first page sends the begin notice with the server's totals and clears
                    // any previous contents.
                    if(deviceTypePage.isFirstPage()) {
                        begin(response.data.page);
                        deviceTypeList.clear();
                    }

                    deviceTypePage = response.data.page;

                    deviceTypeList.addAll(response.data.contents);

                    if (deviceTypePage.havePage()) {
                        progress(deviceTypePage);

                        deviceTypePage.nextPage();

                        // Triggers synDeviceType again for the page just advanced to. The call
                        // nests inside the current response callback.
                        if (onRequestListener != null) {
                            onRequestListener.onRequestListener();
                        }
                    } else {
                        finish(DownloadTask.TASK_DOWNLOAD_STATUS_SUCCESS);
                    }

                } else {
                    // An empty reply is reported as success with totalPage 0, and nothing is
                    // written.
                    deviceTypeList = null;
                    deviceTypePage.totalPage = 0;
                    begin(deviceTypePage);
                    finish(DownloadTask.TASK_DOWNLOAD_STATUS_SUCCESS);
                }
            }
        }, new NetRequest.NetErrorListener<AssetDeviceTypeEntity.AssetDeviceTypeResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                deviceTypeList = null;
                deviceTypePage.totalPage = 0;
                begin(deviceTypePage);
                // On failure the same cleanup runs, then the error code is reported.
                finish(DownloadTask.TASK_DOWNLOAD_STATUS_ERROR);
            }
        }, context);
    }

    /**
     * The database write runs on its own thread. status turns END only after the write, so the
     * service cannot stop before the data is written.
     */
    public void finish(final int success) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                if (deviceTypeList != null) {
                    dbHelper.saveDeviceTypes(deviceTypeList);
                }

                status = TaskStatus.END;
                finishAfter(success);
            }
        }).start();
    }

    @Override
    public void onRequestListener() {
        synDeviceType();
    }
}
