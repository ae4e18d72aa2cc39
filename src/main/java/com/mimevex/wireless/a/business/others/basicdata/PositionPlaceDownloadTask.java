/*
 * Downloads the cities, sites and buildings of the current project in one unpaged request and
 * saves all three lists in the report database. The request carries a last-sync time that depends
 * only on whether buildings are stored locally. Both callbacks call begin(null) and then finish,
 * which saves on a new thread, marks the task END and calls finishAfter.
 */
package com.mimevex.wireless.a.business.others.basicdata;

import android.content.Context;
import android.os.Handler;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.reportfault.db.ReportDBHelper;
import com.mimevex.wireless.a.business.reportfault.net.ReportNetRequest;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionPlaceEntity;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.db.DBOutLineSysDate;
import com.mimevex.wireless.a.common.net.NetRequest;

/**
 * 拉取城市、站点、建筑数据
 */
public class PositionPlaceDownloadTask extends DownloadTask {
    /**
     * Static, so every constructor call replaces the helper that all instances share.
     */
    private static ReportDBHelper dbHelper;

    private PositionPlaceEntity.PositionPlace positionPlace = null;

    public PositionPlaceDownloadTask(Handler handler, int threadId, Context context,
                                     String finishTaskMsg) {
        super(handler, threadId, context, finishTaskMsg);
        dbHelper = ReportDBHelper.getInstance(context);
    }

    @Override
    public void execute() {
        synPositionPlace();
    }

    /**
     * 同步位置数据：城市，站点，建筑
     */
    private void synPositionPlace() {
        ReportNetRequest report = ReportNetRequest.getInstance(context);
        Long projectId = UserPrefEntity.getProjectId();

        DBOutLineSysDate sysDate = DBHelper.getInstance(FMAPP.getContext()).querySysDateByProject(projectId);
        // Only the building count decides the time. If cities or sites are stored but no
        // buildings, the time is 0 and everything is downloaded again.
        long date = (dbHelper.getBuildingByProject(projectId).size() > 0 && sysDate != null) ? sysDate.getSysDate() : 0;

        report.requestGetPositionPlaceList(
                new PositionPlaceEntity.PositionPlaceRequest(date),
                new Response.Listener<PositionPlaceEntity.PositionPlaceResponse>() {
                    @Override
                    public void onResponse(PositionPlaceEntity.PositionPlaceResponse response) {
                        // A null response or null data leaves positionPlace as it was, unlike the
                        // error path, which clears it. A value from an earlier run of this
                        // instance would then be saved again.
                        if (response != null && response.data != null) {
                            positionPlace = response.data;
                        }
                        begin(null);
                        finish(DownloadTask.TASK_DOWNLOAD_STATUS_SUCCESS);
                    }
                }, new NetRequest.NetErrorListener<PositionPlaceEntity.PositionPlaceResponse>() {
                    @Override
                    public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                        positionPlace = null;
                        begin(null);
                        finish(DownloadTask.TASK_DOWNLOAD_STATUS_ERROR);
                    }
                }, context);
    }

    /**
     * The save is skipped when nothing was received. Otherwise cities, sites and buildings are
     * written in that order, and then status is set to END before finishAfter runs.
     */
    public void finish(final int action) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (positionPlace != null) {
                    dbHelper.saveCities(positionPlace.city);
                    dbHelper.saveSites(positionPlace.site);
                    dbHelper.saveBuildings(positionPlace.building);
                }
                PositionPlaceDownloadTask.this.status = TaskStatus.END;
                finishAfter(action);
            }
        }).start();
    }

}
