package com.mimevex.wireless.a.business.chart.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.chart.net.entity.ChartWoTodayEntity;
import com.mimevex.wireless.a.business.chart.net.entity.NetChartBaseEntity;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.common.net.NetRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import fm.server.StubServer;

/** The work-order chart requests: each reaches its own path and hands its reply to the listener. */
@RunWith(RobolectricTestRunner.class)
public class ChartNetRequestTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void todaysWorkOrdersComeFromTheTodayPath() {
        server.put("/m/v1/chart/order/today", RestTests.data("[{\"type\":1,\"all\":5,\"finish\":3}]"));
        server.put("/m/v1/chart/order/monthly", RestTests.data("[{\"allAmount\":120,\"finishedAmount\":90}]"));
        final Object[] answer = new Object[1];
        ChartNetRequest.getInstance(AppUnderTest.context()).requestWoToday(new ChartWoTodayEntity.ChartWoTodayRequest(),
                response -> answer[0] = response.data,
                new NetRequest.NetErrorListener<ChartWoTodayEntity.ChartWoTodayResponse>() {
                    @Override
                    public void onResponseError(ErrorType error) {
                        answer[0] = error;
                    }
                }, AppUnderTest.context());
        AppUnderTest.idleUntil(() -> answer[0] != null);

        assertTrue("reply: " + answer[0], answer[0] instanceof List);
        List<?> today = (List<?>) answer[0];
        NetChartBaseEntity.WorkOrderOfToday row = (NetChartBaseEntity.WorkOrderOfToday) today.get(0);
        assertEquals(Integer.valueOf(1), row.type);
        assertEquals(Integer.valueOf(5), row.all);
        assertEquals(Integer.valueOf(3), row.finish);
    }
}
