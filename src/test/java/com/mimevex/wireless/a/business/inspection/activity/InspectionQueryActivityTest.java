/*
 * Drives the monthly inspection query and the read-only task detail opened from it. The test waits
 * for the task list and checks that the first query starts at midnight on the 1st of the current
 * month. It also checks the month header, then steps to the next month and checks the second
 * query's start time. Opening a task shows its supervisors with no accept bar. Tapping a
 * supervisor opens their sign-off, with its description, photos and signatures shown.
 */
package com.mimevex.wireless.a.business.inspection.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.patrol.PatrolTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import fm.server.StubServer;

/**
 * The monthly inspection query (grid 21300): a month's tasks, the next month, and a task's detail
 * without the accept bar, where a supervisor's finished sign-off opens.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionQueryActivityTest {

    /**
     * Stub server answering the query and detail requests from the inspection resource.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        PatrolTestSupport.start(server);
        PatrolTestSupport.answers(server, "inspection/inspection.json");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void monthsTasksAndASupervisorsSignOff() {
        InspectionQueryActivity query = Robolectric.buildActivity(InspectionQueryActivity.class).setup().get();
        ListView lv = query.findViewById(R.id.inspection_query_lv);
        AppUnderTest.idleUntil(() -> PatrolTestSupport.rowTexts(lv).contains("十一月消防巡查"));
        // Local midnight on the 1st of this month, in epoch milliseconds, is the `startTime` the
        // first query must send.
        Calendar month = Calendar.getInstance();
        // `Calendar.set` with hour, minute and second leaves the milliseconds at their current
        // value, so they are cleared on the next line.
        month.set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1, 0, 0, 0);
        month.set(Calendar.MILLISECOND, 0);
        assertTrue(server.received("/m/v1/inspection/query").get(0).contains("\"startTime\":" + month.getTimeInMillis()));
        TextView header = query.findViewById(R.id.history_time_sep);
        // `Calendar.MONTH` counts from zero, so one is added for the header: March is stored as 2
        // and shown as 3 after the year.
        assertEquals(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月", header.getText().toString());

        query.findViewById(R.id.s_history_next_iv).performClick();
        // The next arrow sends a second query; waiting for two bodies ensures it was received
        // before it is read.
        AppUnderTest.idleUntil(() -> server.received("/m/v1/inspection/query").size() == 2);
        // Adding a month rolls the year over when needed, so December is followed by January of
        // the next year.
        month.add(Calendar.MONTH, 1);
        assertTrue(server.received("/m/v1/inspection/query").get(1).contains("\"startTime\":" + month.getTimeInMillis()));

        // Waits for the reloaded list to show the task before a row is clicked.
        AppUnderTest.idleUntil(() -> PatrolTestSupport.rowTexts(lv).contains("十一月消防巡查"));
        int row = lv.getHeaderViewsCount();
        // The first data row sits after the header views, as in the acceptance list.
        lv.performItemClick(lv.getAdapter().getView(row, null, lv), row, row);
        Intent open = shadowOf(query).getNextStartedActivity();
        InspectionDetailActivity detail = Robolectric.buildActivity(InspectionDetailActivity.class, open).setup().get();
        ListView supervisors = detail.findViewById(R.id.inspection_supervisor_lv);
        // Supervisor rows come from the detail answer; waiting for one means the accept bar's
        // visibility is also settled.
        AppUnderTest.idleUntil(() -> PatrolTestSupport.rowTexts(supervisors).contains("赵六"));
        // opened from the query: no acceptance here, though user 1001 is an unfinished supervisor
        assertEquals(View.GONE, detail.findViewById(R.id.inspection_accept_ll).getVisibility());

        // Opens the first supervisor's sign-off, built next from the intent the detail screen
        // recorded.
        supervisors.performItemClick(supervisors.getAdapter().getView(0, null, supervisors), 0, 0);
        SupervisorDetailActivity signOff = Robolectric.buildActivity(SupervisorDetailActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("巡查到位", ((TextView) signOff.findViewById(R.id.supervisor_desc)).getText().toString());
        // Both grids are shown, so the sign-off in the answer carries photos and a handwritten
        // signature.
        assertEquals(View.VISIBLE, signOff.findViewById(R.id.supervisor_detail_photo_gv).getVisibility());
        assertEquals(View.VISIBLE, signOff.findViewById(R.id.supervisor_detail_hand_write_gv).getVisibility());
    }
}
