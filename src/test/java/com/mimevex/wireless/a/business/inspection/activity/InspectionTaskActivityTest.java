/*
 * Drives the inspection task list and one task's check-list screen through Robolectric, against a
 * StubServer loaded with the canned answers in inspection/inspection.json. The first test loads
 * the list and taps its first task row. It then builds the check-list screen from the intent the
 * list recorded and shows the contents stay closed until the task is started. Finally it switches
 * the detail answer to a started status, so content taps open the check or the view screen. The
 * second test answers a repeated task request with no data and expects the list to hide.
 */
package com.mimevex.wireless.a.business.inspection.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.patrol.PatrolTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import fm.server.StubServer;

/**
 * Tasks to inspect (grid 21100), then one task: a handler starts it and opens its contents, an
 * unfinished one to check, a finished one to view.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionTaskActivityTest {

    /**
     * A new server is made in each setUp, so every test starts with no recorded requests.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        PatrolTestSupport.start(server);
        // Answers are registered before any activity is built, so the first requests a screen
        // makes on creation already find them.
        PatrolTestSupport.answers(server, "inspection/inspection.json");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void taskStartedThenItsContentsOpened() {
        InspectionTaskActivity tasks = Robolectric.buildActivity(InspectionTaskActivity.class).setup().get();
        ListView lv = tasks.findViewById(R.id.inspection_task_lv);
        AppUnderTest.idleUntil(() -> PatrolTestSupport.rowTexts(lv).contains("十二月消防巡查"));
        // The first task-list request must carry type 1.
        assertTrue(server.received("/m/v1/inspection/task").get(0).contains("\"type\":1"));
        // Header rows come first in a ListView's positions, so the first task sits at the header
        // count: with one header, the first task is position 1.
        int row = lv.getHeaderViewsCount();
        lv.performItemClick(lv.getAdapter().getView(row, null, lv), row, row);
        Intent open = shadowOf(tasks).getNextStartedActivity();

        // Robolectric records started intents without launching them, so the test builds the next
        // screen from the recorded intent.
        InspectionCheckListActivity task = Robolectric.buildActivity(InspectionCheckListActivity.class, open).setup().get();
        View start = task.findViewById(R.id.inspection_start_ll);
        ListView contents = task.findViewById(R.id.inspection_content);
        // the screen asks the detail when made and again when resumed: the test changes that answer
        // only once both were asked, and reads the rows once the answer shows them
        AppUnderTest.idleUntil(() -> PatrolTestSupport.rowTexts(contents).contains("喷淋泵(PL-1)")
                && server.received("/m/v1/inspection/detail").size() == 2);
        List<String> texts = PatrolTestSupport.rowTexts(contents);
        assertTrue(texts.toString(), texts.contains("消防泵房") && texts.contains("喷淋泵(PL-1)"));
        // A visible start bar means the canned detail still reports the task as not started
        // (status 0).
        assertEquals(View.VISIBLE, start.getVisibility());
        // not started: the contents don't open yet
        contents.performItemClick(contents.getAdapter().getView(0, null, contents), 0, 0);
        // A null next intent proves that tapping a content row started nothing.
        assertEquals(null, shadowOf(task).getNextStartedActivity());

        server.put("/m/v1/inspection/detail", PatrolTestSupport.resource("inspection/inspection.json")
                .get("/m/v1/inspection/detail").toString().replace("\"status\":0", "\"status\":1"));
        task.findViewById(R.id.inspection_start_btn).performClick();
        AppUnderTest.idleUntil(() -> start.getVisibility() == View.GONE);
        // The body is compared as an exact string, so any change in field order or spacing fails
        // this check.
        assertEquals("{\"taskId\":501,\"type\":1}", server.received("/m/v1/inspection/operate").get(0));

        contents.performItemClick(contents.getAdapter().getView(0, null, contents), 0, 0);
        Intent check = shadowOf(task).getNextStartedActivity();
        assertEquals(InspectionCheckActivity.class.getName(), check.getComponent().getClassName());
        // The default of 0 makes the check fail if the extra is missing, not only if it is wrong.
        assertEquals(601L, check.getLongExtra(InspectionCheckActivity.TASK_CONTENT_ID, 0));
        contents.performItemClick(contents.getAdapter().getView(1, null, contents), 1, 1);
        Intent view = shadowOf(task).getNextStartedActivity();
        assertEquals(InspectionContentDetailActivity.class.getName(), view.getComponent().getClassName());
    }

    @Test
    public void answerWithoutTasksOnComingBackEmptiesTheList() {
        // The controller is kept rather than only its activity, so the test can pause and resume
        // the screen.
        ActivityController<InspectionTaskActivity> screen = Robolectric.buildActivity(InspectionTaskActivity.class).setup();
        ListView lv = screen.get().findViewById(R.id.inspection_task_lv);
        AppUnderTest.idleUntil(() -> PatrolTestSupport.rowTexts(lv).contains("十二月消防巡查"));
        // coming back to the screen asks the first page again; now no task is left to inspect
        server.put("/m/v1/inspection/task", "{\"fmcode\":0}");
        screen.pause().resume();
        // Waiting for a second request and the hidden list together makes sure the empty answer
        // was sent and then handled.
        AppUnderTest.idleUntil(() -> server.received("/m/v1/inspection/task").size() == 2 && lv.getVisibility() == View.GONE);
        assertEquals(View.GONE, lv.getVisibility());
        // The ListView's own count must match its adapter's, which shows the list was told the
        // data emptied and isn't left with the old row count.
        assertEquals(lv.getAdapter().getCount(), lv.getCount());
    }
}
