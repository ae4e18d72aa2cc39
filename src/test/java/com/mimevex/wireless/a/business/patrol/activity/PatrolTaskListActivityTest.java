/*
 * Checks the task list screen after it syncs with the server. setUp stores the tasks from
 * tasks.json offline and serves the same file's answers. Opening the list sends the stored task
 * ids for status. The screen then removes submitted tasks and copies status, handler and
 * completion into the database. Clicking the later task of a plan is refused with a toast and
 * starts nothing, while the started task opens its spot list.
 */
package com.mimevex.wireless.a.business.patrol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.patrol.PatrolTestSupport;
import com.mimevex.wireless.a.business.patrol.db.PatrolDBHelper;
import com.mimevex.wireless.a.common.db.DBPatrolDoDevice;
import com.mimevex.wireless.a.common.db.DBPatrolDoSpot;
import com.mimevex.wireless.a.common.db.DBPatrolDoTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import fm.server.StubServer;

/**
 * My patrol tasks (grid 3100): the stored tasks merged with the server's execution status, and
 * the rule that a later task of a plan can't be done while an earlier one is still there.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolTaskListActivityTest {

    /**
     * A new server for each test, stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        PatrolTestSupport.start(server);
        // The tasks stored offline come from the file's "tasklist" entry, before any server answer
        // is read.
        PatrolTestSupport.storeOfflineData(PatrolTestSupport.resource("patrol/tasks.json").get("tasklist"));
        // Every entry of the same file is registered as an answer, including the
        // /m/v3/patrol/status reply.
        PatrolTestSupport.answers(server, "patrol/tasks.json");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listMergesServerStatusAndRefusesOverdueTask() {
        PatrolTaskListActivity list = Robolectric.buildActivity(PatrolTaskListActivity.class).setup().get();
        TextView all = list.findViewById(R.id.patrol_task_detail_all_tag_tv);
        // Three tasks are stored and 9003 is removed as submitted, so the tab reads 全部(2).
        AppUnderTest.idleUntil(() -> "全部(2)".equals(all.getText().toString()));
        assertEquals("全部(2)", all.getText().toString());
        // The status request lists all three stored ids, 9001, 9002 and 9003, in that order. This
        // is checked in the request body.
        assertTrue(server.received("/m/v3/patrol/status").get(0).contains("\"task\":[9001,9002,9003]"));

        // 9003 was submitted (status 2) and is gone with its spots
        assertNull(PatrolDBHelper.getInstance().obtainPatrolDoTaskByPatrolTaskId(9003L, AppUnderTest.USER_ID, AppUnderTest.PROJECT_ID));
        // Task 9001 takes status 1 from the server's answer.
        DBPatrolDoTask first = PatrolDBHelper.getInstance().obtainPatrolDoTaskByPatrolTaskId(9001L, AppUnderTest.USER_ID, AppUnderTest.PROJECT_ID);
        assertEquals(Integer.valueOf(1), first.getStatus());
        DBPatrolDoSpot spot = PatrolDBHelper.getInstance().obtainAllDoSpots(first.getAutoTaskId(), AppUnderTest.USER_ID, AppUnderTest.PROJECT_ID).get(0);
        // The spot's handler is filled in from the status answer.
        assertEquals("张三", spot.getHandler());
        DBPatrolDoDevice pump = PatrolDBHelper.getInstance().obtainAllDoDevice(spot.getAutoSpotId()).get(0);
        // The first device of the spot is marked completed by the merge.
        assertEquals(Boolean.TRUE, pump.getCompleted());

        ListView lv = list.findViewById(R.id.patrol_task_lv);
        List<String> texts = AppUnderTest.texts(lv);
        assertTrue(texts.toString(), texts.contains("泵房日巡检"));
        // No row shows an exception, submit or details label for these tasks.
        assertFalse(texts.toString(), texts.contains("异常") || texts.contains("提交") || texts.contains("查看详情"));

        // the started task (9001) comes first; the later one of the same plan is refused
        click(lv, 1);
        // The toast is posted, so the test waits for it before reading its text.
        AppUnderTest.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(list.getString(R.string.patrol_overdue_task_tip), ShadowToast.getTextOfLatestToast());
        // A refused click must start no activity.
        assertNull(shadowOf(list).getNextStartedActivity());

        click(lv, 0);
        // Row 0 is the started task, 9001.
        Intent next = AppUnderTest.nextStarted(list);
        assertEquals(PatrolSpotListActivity.class.getName(), next.getComponent().getClassName());
        // The spot list is opened with the task's local auto id.
        assertEquals(first.getAutoTaskId().longValue(), next.getLongExtra("patrol_item_id", 0));
        // A spot id of -1 opens the whole task rather than one spot.
        assertEquals(-1L, next.getLongExtra("patrol_spot_id", 0));
    }

    /**
     * Clicks a data row by its index after the headers. The position is offset by
     * getHeaderViewsCount because the adapter counts headers, and the item id is taken from the
     * adapter at that position.
     */
    private static void click(ListView lv, int row) {
        int position = row + lv.getHeaderViewsCount();
        View view = lv.getAdapter().getView(position, null, lv);
        lv.performItemClick(view, position, lv.getAdapter().getItemId(position));
    }
}
