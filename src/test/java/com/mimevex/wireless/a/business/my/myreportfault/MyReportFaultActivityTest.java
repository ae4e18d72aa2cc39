/*
 * Opens MyReportFaultActivity against a StubServer answering the work-order history query, with
 * employee id 2001 set after sign-in. It checks that the request filters by that employee, and
 * that tapping the WO-009 row starts WorkOrderDetailActivity for work order 9.
 */
package com.mimevex.wireless.a.business.my.myreportfault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fm.server.StubServer;

/**
 * My fault reports (from Mine): the work orders the signed-in employee reported, each opening its
 * work-order detail.
 */
@RunWith(RobolectricTestRunner.class)
public class MyReportFaultActivityTest {
    private static final String QUERY = "/m/v2/workorder/hquery";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        // Overrides the employee id, which signedInWithProject set to the user id 1001. The
        // request must then carry 2001, showing it sends the employee id, not the user id.
        UserPrefEntity.setUserEmployeeId(2001L);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsMyReportsOfTheEmployeeAndOpensOne() {
        // One work order, woId 9 with code WO-009; the row is found by the code and the detail
        // must get id 9.
        server.put(QUERY, "{\"fmcode\":0,\"data\":{\"page\":{\"pageNumber\":0,\"pageSize\":100,\"totalPage\":1,"
                + "\"totalCount\":1},\"contents\":[{\"woId\":9,\"code\":\"WO-009\",\"woDescription\":\"电梯异响\","
                + "\"createDateTime\":1700000000000}]}}");
        MyReportFaultActivity activity = Robolectric.buildActivity(MyReportFaultActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.history_lv);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(list).contains("WO-009"));

        // The body is also the failure message, so a failing check shows what was sent.
        String body = server.received(QUERY).get(0);
        assertTrue(body, body.contains("\"emId\":2001"));
        // Clicks, through the list's item click, the first row whose texts contain WO-009.
        shadowOf(list).clickFirstItemContainingText("WO-009");
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(WorkOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(9L, detail.getLongExtra(WorkOrderDetailActivity.WORK_ORDER_ID, -1));
    }
}
