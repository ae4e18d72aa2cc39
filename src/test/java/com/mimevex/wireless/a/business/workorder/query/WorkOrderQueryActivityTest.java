/*
 * Drives the work-order query screen against a StubServer that answers the history-query path with
 * a canned page of two orders. The tests check what the list shows, the date window of the first
 * request, how a row opens the detail, and which statuses the paused filter asks for. setUp
 * registers the reply before the screen is started, so the screen's first query already has an
 * answer. Each test gets its own server, which tearDown stops.
 */
package com.mimevex.wireless.a.business.workorder.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.manager.StartActivityHelper;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.workorder.WoTests;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;

import fm.server.StubServer;

/**
 * Querying work orders by month and filter.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderQueryActivityTest {
    private static final String HQUERY = "/m/v1/workorder/hquery";
    private StubServer server;
    private WorkOrderQueryActivity activity;

    @Before
    public void setUp() throws Exception {
        server = WoTests.start();
        // One page (totalPage 1) with two orders: woId 71 with status 7 and woId 72 with status 3,
        // in that order.
        server.put(HQUERY, "{\"fmcode\":0,\"data\":{\"page\":{\"pageNumber\":0,\"totalPage\":1},\"contents\":["
                + "{\"woId\":71,\"code\":\"WO-0071\",\"status\":7,\"woDescription\":\"灯不亮\"},"
                + "{\"woId\":72,\"code\":\"WO-0072\",\"status\":3,\"woDescription\":\"门禁坏了\"}]}}");
        Activity hub = Robolectric.buildActivity(Activity.class).setup().get();
        // The screen is opened through the helper from a bare host activity and then followed to
        // WorkOrderQueryActivity, rather than being built directly.
        StartActivityHelper.startActivityHelper(5108, hub);
        activity = WoTests.follow(hub, WorkOrderQueryActivity.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void thisMonthsOrdersAreListedAndOpenReadOnly() {
        ListView lv = activity.findViewById(R.id.history_lv);
        // The list fills only after the asynchronous reply, so the test waits for the last row's
        // code before asserting.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(lv).contains("WO-0072"));
        // Status 7 must show as "已归档" and status 3 as "已暂停".
        assertTrue(AppUnderTest.texts(lv).containsAll(Arrays.asList("WO-0071", "灯不亮", "已归档", "WO-0072", "已暂停")));
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1: with month index 0 the header must read
        // "<year>年1月".
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月",
                ((TextView) activity.findViewById(R.id.history_time_sep)).getText().toString());

        JsonObject condition = WoTests.sent(server, HQUERY, 1).getAsJsonObject("searchCondition");
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(condition.get("startDateTime").getAsLong());
        // The first request's window starts on day 1 of the current month.
        assertEquals(1, start.get(Calendar.DAY_OF_MONTH));
        assertEquals(now.get(Calendar.MONTH), start.get(Calendar.MONTH));
        // The window's end must be no earlier than about one second before now, allowing for the
        // time spent since the request was sent.
        assertTrue(condition.get("endDateTime").getAsLong() > System.currentTimeMillis() - 1000);

        // Row 1 is the second order, woId 72.
        WoTests.tapRow(lv, 1);
        Intent next = AppUnderTest.nextStarted(activity);
        assertEquals(WorkOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(72, next.getLongExtra(WorkOrderDetailActivity.WORK_ORDER_ID, -1));
        // The default passed here is true, so the assertion holds only if the extra is present and
        // false, which means the detail opens read-only.
        assertFalse(next.getBooleanExtra(WorkOrderDetailActivity.WORK_ORDER_EDITED, true));
    }

    @Test
    public void pausedStatusFilterAsksForBothPausedStatuses() {
        // Waits for the screen's initial query, so the filter's query below is the second request
        // to this path.
        WoTests.sent(server, HQUERY, 1);
        GridView statuses = activity.findViewById(R.id.work_order_query_menu_filter_status_fl);
        // Waits until at least five status cells are laid out, because the fifth (index 4) is
        // clicked.
        AppUnderTest.idleUntil(() -> statuses.getChildCount() > 4);
        assertEquals("已暂停", ((TextView) statuses.getChildAt(4).findViewById(R.id.filter_condition_content_tv)).getText().toString());
        statuses.performItemClick(statuses.getChildAt(4), 4, 4);
        activity.findViewById(R.id.work_order_query_menu_filter_sure_btn).performClick();

        JsonObject condition = WoTests.sent(server, HQUERY, 2).getAsJsonObject("searchCondition");
        // The single paused choice is sent as both statuses, 9 then 3, in that order.
        assertEquals("[9,3]", condition.get("status").toString());
    }
}
