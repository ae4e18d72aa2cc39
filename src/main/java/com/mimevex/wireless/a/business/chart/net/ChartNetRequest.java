/*
 * Gives one shared request helper for chart data. getInstance creates it on the first call, using
 * that call's context, and later calls return the same object whatever context they pass. Each
 * request method forwards the prepared BaseRequest, its listeners and a context to the inherited
 * addRequest, together with the response class that matches the listener's type. Adding an
 * endpoint therefore means adding a method with its own response class.
 */
package com.mimevex.wireless.a.business.chart.net;

import android.content.Context;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.chart.net.entity.ChartDataEntity;
import com.mimevex.wireless.a.business.chart.net.entity.ChartEntity;
import com.mimevex.wireless.a.business.chart.net.entity.ChartWoCurrentlyEntity;
import com.mimevex.wireless.a.business.chart.net.entity.ChartWoMonthEntity;
import com.mimevex.wireless.a.business.chart.net.entity.ChartWoTodayEntity;
import com.mimevex.wireless.a.business.chart.net.entity.ChartWoTotalEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseRequest;

/**
 * 图表数据请求
 */
public class ChartNetRequest extends NetRequest {

    /**
     * Created lazily in getInstance and never replaced once set.
     */
    private static ChartNetRequest instance;
    /**
     * Holds the context from the creating call only; later getInstance contexts do not change it.
     */
    private static Context mContext;

    public static ChartNetRequest getInstance(Context context) {
        if (instance == null) {
            mContext = context;
            instance = new ChartNetRequest(context);
        }
        return instance;
    }

    /**
     * Private so that instances come only from getInstance.
     */
    private ChartNetRequest(Context context) {
        super(context);
    }

    /**
     * The context argument is passed per call, separate from the context held since construction.
     */
    public void requestReportData(BaseRequest request, Response.Listener<ChartEntity.ChartDataResponse> listener,
                                  NetErrorListener<ChartEntity.ChartDataResponse> errorListener, Context context) {

        // The response class and the listener type must name the same class, and each method below
        // pairs them the same way.
        addRequest(request, ChartEntity.ChartDataResponse.class, listener, errorListener, context);
    }

    public void requestWoToday(BaseRequest request, Response.Listener<ChartWoTodayEntity.ChartWoTodayResponse> listener,
                               NetErrorListener<ChartWoTodayEntity.ChartWoTodayResponse> errorListener, Context context) {

        addRequest(request, ChartWoTodayEntity.ChartWoTodayResponse.class, listener, errorListener, context);
    }

    public void requestWoCurrently(BaseRequest request, Response.Listener<ChartWoCurrentlyEntity.ChartWoCurrentlyResponse> listener,
                                   NetErrorListener<ChartWoCurrentlyEntity.ChartWoCurrentlyResponse> errorListener, Context context) {

        addRequest(request, ChartWoCurrentlyEntity.ChartWoCurrentlyResponse.class, listener, errorListener, context);
    }

    public void requestWoTotal(BaseRequest request, Response.Listener<ChartWoTotalEntity.ChartWoTotalResponse> listener,
                               NetErrorListener<ChartWoTotalEntity.ChartWoTotalResponse> errorListener, Context context) {

        addRequest(request, ChartWoTotalEntity.ChartWoTotalResponse.class, listener, errorListener, context);
    }

    public void requestWoMonth(BaseRequest request, Response.Listener<ChartWoMonthEntity.ChartWoMonthResponse> listener,
                               NetErrorListener<ChartWoMonthEntity.ChartWoMonthResponse> errorListener, Context context) {

        addRequest(request, ChartWoMonthEntity.ChartWoMonthResponse.class, listener, errorListener, context);
    }

    /**
     * Follows the same pattern for the general chart response in ChartDataEntity.
     */
    public void requestChartGeneral(BaseRequest request, Response.Listener<ChartDataEntity.ChartResponse> listener,
                                    NetErrorListener<ChartDataEntity.ChartResponse> errorListener, Context context) {

        addRequest(request, ChartDataEntity.ChartResponse.class, listener, errorListener, context);
    }
}
