/*
 * Exercises the demand query screen against one canned list answer. On open, the screen must
 * request the current month (queryType 4 with a start and end time), label the header with that
 * month and show the single row. Next, a status chosen in the filter drawer must go out as a
 * searchCondition. Stepping back a month must then relabel the header and reload. Every list
 * request gets the same answer, so the steps are told apart by counting received requests and by
 * the loading view, not by row contents. Finally, the row's button must start the detail screen
 * marked as coming from a query.
 */
package com.mimevex.wireless.a.business.servicecontrol.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.servicecontrol.detail.DemandDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import fm.server.StubServer;

/**
 * Querying demands (4104): month by month, with the filter drawer's conditions sent along.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryDemandActivityTest {
    private static final String LIST = "/m/v1/servicecenter/list";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        // A single row, reqId 7 with status 3, which the screen is expected to label 已评价. The same
        // answer is returned for every list request in the test.
        server.put(LIST, "{\"fmcode\":0,\"data\":{\"page\":{\"pageNumber\":0,\"pageSize\":100,\"totalPage\":1,"
                + "\"totalCount\":1},\"contents\":[{\"reqId\":7,\"code\":\"REQ-007\",\"requester\":\"演示用户\","
                + "\"desc\":\"会议室空调不制冷\",\"status\":3,\"createDate\":1700000000000}]}}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Clicks, then drains the main looper so that work posted by the click runs before the next
     * step.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks only at the group's direct children and casts each one to TextView. It returns the
     * first child whose text matches exactly; with no match, the test fails and names the missing
     * text.
     */
    private static View withText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (text.equals(((TextView) group.getChildAt(i)).getText().toString())) {
                return group.getChildAt(i);
            }
        }
        throw new AssertionError("no tag " + text);
    }

    @Test
    public void queryByMonthAndFilter() {
        QueryDemandActivity activity = Robolectric.buildActivity(QueryDemandActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The first answer is bound off the main thread; the row code showing up is the sign that
        // it has arrived.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(root).contains("REQ-007"));

        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so the header for January is expected as the year, 年, 1, 月.
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月",
                ((TextView) activity.findViewById(R.id.history_time_sep)).getText().toString());
        assertTrue(AppUnderTest.texts(root).contains("已评价"));
        String first = server.received(LIST).get(0);
        // Index 0 is the first request, sent on open for the current month.
        assertTrue(first, first.contains("\"queryType\":4") && first.contains("\"timeStart\"") && first.contains("\"timeEnd\""));

        click(activity.findViewById(R.id.history_work_order_fliter_btn));
        // Selecting the 已完成 tag is expected to send status 5, checked on the second request below.
        click(withText(activity.findViewById(R.id.work_order_query_menu_filter_status_fl), "已完成"));
        click(activity.findViewById(R.id.work_order_query_menu_filter_sure_btn));
        // the filter's answer puts back the same row and ends the list's loading (in its empty view,
        // hidden under the row): the month changes only then, so the row waited for below comes from
        // the month's answer, not from the filter's answer arriving late into the emptied list
        View loading = activity.findViewById(R.id.patrol_task_query_net_request_view).findViewById(R.id.net_request_loading_ll);
        AppUnderTest.idleUntil(() -> server.received(LIST).size() > 1 && loading.getVisibility() == View.GONE);
        // Index 1 is the filter's request, which follows the month load at index 0.
        String filtered = server.received(LIST).get(1);
        assertTrue(filtered, filtered.contains("\"searchCondition\":{") && filtered.contains("\"status\":[5]"));

        click(activity.findViewById(R.id.s_history_pre_iv));
        // Calendar.add also carries into the year, so in January the expected header is 12月 of the
        // previous year.
        now.add(Calendar.MONTH, -1);
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月",
                ((TextView) activity.findViewById(R.id.history_time_sep)).getText().toString());

        // The row shows again once the earlier month's answer has been bound.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(root).contains("REQ-007"));
        // Searching from the decor view finds the button of the first row holding that id, here
        // the only row.
        click(root.findViewById(R.id.query_demand_item_btn));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DemandDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(DemandDetailActivity.FROM_TYPE_QUERY, detail.getIntExtra(DemandDetailActivity.FROM_TYPE, -1));
    }
}
