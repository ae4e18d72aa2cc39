package com.mimevex.wireless.a.business.scheduledmaintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.scheduledmaintenance.detail.ScheduledMaintenanceDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.List;

import fm.server.StubServer;

/** On a tall screen, so the task rows under the calendar are laid out: the month's maintenance calendar (grid 6000) with its tasks, a day's tasks, a task opened. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PlanActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own stub server, handed to the app before sign-in and stopped in
        // tearDown, so the received-request lists checked below start empty.
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the given day and hour of the current month in the default time zone, with the
     * smaller fields zeroed; for example dayOfThisMonth(11, 0) - 1 is the last millisecond of day
     * 10, which is the endTime the day query must send.
     */
    private static long dayOfThisMonth(int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static String task(long todoId, String name, int status, long date) {
        return "{\"pmtodoId\":" + todoId + ",\"pmId\":" + (todoId + 100) + ",\"pmName\":\"" + name
                + "\",\"status\":" + status + ",\"dateTodo\":" + date + "}";
    }

    @Test
    public void calendarCountsTheMonthsTasksAndADayOpensItsTask() {
        // The month answer holds two tasks on day 10 and one on day 12, each with a different
        // status, so every count label and status total has a known value.
        server.put("/m/v1/preventive/todos/query", RestTests.data("[" + task(1, "冷水机组保养", 1, dayOfThisMonth(10, 9)) + ","
                + task(2, "水泵巡检", 3, dayOfThisMonth(10, 14)) + "," + task(3, "配电柜清洁", 4, dayOfThisMonth(12, 9)) + "]"));
        PlanActivity plan = RestTests.start(PlanActivity.class, new Intent(AppUnderTest.context(), PlanActivity.class));
        RecyclerView list = plan.findViewById(R.id.recyclerView);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(list).contains("配电柜清洁"));

        JsonObject month = RestTests.sent(server, "/m/v1/preventive/todos/query");
        // The first query starts the month on day 1 at midnight.
        assertEquals(dayOfThisMonth(1, 0), month.get("startTime").getAsLong());
        // The day grid is the second child of the calendar view; its texts run as a day number
        // followed by that day's count label where the day has tasks.
        GridView days = (GridView) ((android.view.ViewGroup) list.findViewById(R.id.scheduled_calendar)).getChildAt(1);
        List<String> cells = AppUnderTest.texts(days);
        // Day 10 holds tasks 1 and 2, hence two; day 12 holds only task 3.
        assertEquals("2个任务", cells.get(cells.indexOf("10") + 1));
        assertEquals("1个任务", cells.get(cells.indexOf("12") + 1));
        List<String> shown = AppUnderTest.texts(list);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("本月任务", "已完成(1)", "已逾期(1)", "待处理(1)", "处理中(0)")));
        // The expected row order is task 2, then task 3, then task 1, which is not the order of
        // their dateTodo values.
        assertTrue(shown.toString(), shown.indexOf("水泵巡检") < shown.indexOf("配电柜清洁") && shown.indexOf("配电柜清洁") < shown.indexOf("冷水机组保养"));

        // day 10
        server.put("/m/v1/preventive/todos/query", RestTests.data("[" + task(1, "冷水机组保养", 1, dayOfThisMonth(10, 9)) + "]"));
        int cell = 0;
        // Walks the grid cells until it reaches the one whose first text is the day number 10.
        while (!AppUnderTest.texts(days.getChildAt(cell)).get(0).equals("10")) {
            cell++;
        }
        assertTrue(AppUnderTest.shownWhole(days.getChildAt(cell)).bottom <= 470); // whole on the default screen too
        // The answer queued just above holds only task 1, and this tap's day query receives it;
        // the wait below ends once the day heading shows and task 3 is gone.
        RestTests.fingerTap(days.getChildAt(cell));
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(list).contains("当日任务") && !AppUnderTest.texts(list).contains("配电柜清洁"));
        JsonObject day = RestTests.sent(server, "/m/v1/preventive/todos/query");
        assertEquals(dayOfThisMonth(10, 0), day.get("startTime").getAsLong());
        // The day query spans from midnight of day 10 to one millisecond before midnight of day
        // 11.
        assertEquals(dayOfThisMonth(11, 0) - 1, day.get("endTime").getAsLong());
        // Only task 1 remains, so the totals now count it alone.
        assertTrue(AppUnderTest.texts(list).contains("待处理(1)"));

        // Finds the row showing task 1 among the list's laid-out children; the tall-screen
        // qualifier keeps the rows below the calendar laid out.
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppUnderTest.texts(list.getChildAt(i)).contains("冷水机组保养")) {
                row = list.getChildAt(i);
            }
        }
        row.performClick();
        Intent detail = RestTests.next(plan);
        assertEquals(ScheduledMaintenanceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(101L, detail.getLongExtra(ScheduledMaintenanceDetailActivity.PM_ID, -1));
        assertEquals(1L, detail.getLongExtra(ScheduledMaintenanceDetailActivity.TODO_ID, -1));
    }

    @Test
    public void aSwipeToTheNextMonthKeepsItsDaysWhenItsTasksArrive() {
        // The current month starts empty, so the only count label after the swipe can come from
        // the next month's answer.
        server.put("/m/v1/preventive/todos/query", RestTests.data("[]"));
        PlanActivity plan = RestTests.start(PlanActivity.class, new Intent(AppUnderTest.context(), PlanActivity.class));
        RecyclerView list = plan.findViewById(R.id.recyclerView);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(list).contains("本月任务"));
        // Day 15 of next month at the current time of day; Calendar clamps the month add, so a run
        // on the 31st still lands in the following month.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        next.set(Calendar.DAY_OF_MONTH, 15);
        server.put("/m/v1/preventive/todos/query", RestTests.data("[" + task(1, "冷水机组保养", 1, next.getTimeInMillis()) + "]"));

        GridView days = (GridView) ((android.view.ViewGroup) list.findViewById(R.id.scheduled_calendar)).getChildAt(1);
        // A leftward swipe on the grid moves to the next month and sends the query answered above.
        RestTests.fingerSwipe(days, -300);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(list).contains("待处理(1)"));
        List<String> cells = AppUnderTest.texts(days);
        // Day 15 must carry its count once the tasks arrive, so the swiped month's cells are still
        // in the grid when the answer lands.
        assertEquals(cells.toString(), "1个任务", cells.get(cells.indexOf("15") + 1));
    }
}
