/*
 * Opens MyDemandActivity against a StubServer that answers the service-center list with one
 * demand, and waits for its code to show. It checks the request and the row, then that a row tap
 * starts DemandDetailActivity for that demand in query mode.
 */
package com.mimevex.wireless.a.business.my.myDemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.servicecontrol.detail.DemandDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fm.server.StubServer;

/**
 * My demands (from Mine): each opens the demand detail in its read-only form.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDemandActivityTest {
    private static final String LIST = "/m/v1/servicecenter/list";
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
    public void listsMyDemandsAndOpensOne() {
        // One demand, reqId 7 with code REQ-007. The row is found by REQ-007, and the detail must
        // get id 7.
        server.put(LIST, "{\"fmcode\":0,\"data\":{\"page\":{\"pageNumber\":0,\"pageSize\":100,\"totalPage\":1,"
                + "\"totalCount\":1},\"contents\":[{\"reqId\":7,\"code\":\"REQ-007\",\"requester\":\"演示用户\","
                + "\"type\":\"空调维修\",\"desc\":\"空调不制冷\",\"status\":1,\"createDate\":1700000000000}]}}");
        MyDemandActivity activity = Robolectric.buildActivity(MyDemandActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The texts of the whole window are searched, so the wait ends once REQ-007 is shown
        // anywhere on the screen.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(root).contains("REQ-007"));

        // My demands are asked for with queryType 3.
        assertTrue(server.received(LIST).get(0).contains("\"queryType\":3"));
        assertTrue(AppUnderTest.texts(root).contains("空调维修"));
        // The click goes to the first un_check_demand_main_rl found in the window, which is the
        // row of the only demand.
        root.findViewById(R.id.un_check_demand_main_rl).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DemandDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(7L, detail.getLongExtra(DemandDetailActivity.DEMAND_ID, -1));
        // Both extras are read with -1 as default, so a missing id or from-type fails rather than
        // passing by chance.
        assertEquals(DemandDetailActivity.FROM_TYPE_QUERY, detail.getIntExtra(DemandDetailActivity.FROM_TYPE, -1));
    }
}
