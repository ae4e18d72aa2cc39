/*
 * Checks how a task's spot list gates opening a spot and how it syncs. setUp stores task 9001 from
 * patrol/sync.json with the NFC requirement off and answers the save endpoint with success. open
 * builds the list for the task and waits until its all tag counts one spot; tapSpot clicks the
 * first row after any headers. Scanner results are delivered as activity results carrying the QR
 * text under ScanCodeActivity.QR_CODE_CONTENT.
 */
package com.mimevex.wireless.a.business.patrol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.patrol.PatrolTestSupport;
import com.mimevex.wireless.a.business.patrol.db.PatrolDBHelper;
import com.mimevex.wireless.a.common.db.DBPatrolDoContent;
import com.mimevex.wireless.a.common.db.DBPatrolDoSpot;
import com.mimevex.wireless.a.common.db.DBPatrolDoTask;
import com.mimevex.wireless.fm_library.scan.ScanCodeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import fm.server.StubServer;

/**
 * A task's spots: an undone spot opens only after its own code is scanned (only the pre-scanned
 * spot when the project requires NFC), and the sync sends the local results without submitting.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolSpotListActivityTest {

    private StubServer server;
    private DBPatrolDoTask task;
    private DBPatrolDoSpot spot;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        PatrolTestSupport.start(server);
        // Set before the data is stored, so by default a spot opens by scanning its code.
        UserPrefEntity.setProjectNeedNFC(0);
        PatrolTestSupport.storeOfflineData(PatrolTestSupport.resource("patrol/sync.json").get("/m/v3/patrol/tasklist"));
        task = PatrolDBHelper.getInstance().obtainPatrolDoTaskByPatrolTaskId(9001L, AppUnderTest.USER_ID, AppUnderTest.PROJECT_ID);
        spot = PatrolDBHelper.getInstance().obtainAllDoSpots(task.getAutoTaskId(), AppUnderTest.USER_ID, AppUnderTest.PROJECT_ID).get(0);
        server.put("/m/v4/patrol/tasks/save", "{\"fmcode\":0,\"data\":{}}");
    }

    @After
    public void tearDown() {
        // Reset because one test sets 1, and the setting is kept in preferences rather than in the
        // activity.
        UserPrefEntity.setProjectNeedNFC(0);
        server.stop();
    }

    private PatrolSpotListActivity open() {
        Intent intent = new Intent(AppUnderTest.context(), PatrolSpotListActivity.class)
                .putExtra("patrol_item_id", task.getAutoTaskId().longValue()).putExtra("patrol_spot_id", -1L)
                .putExtra("patrol_item_name", "泵房日巡检");
        PatrolSpotListActivity spots = Robolectric.buildActivity(PatrolSpotListActivity.class, intent).setup().get();
        TextView all = spots.findViewById(R.id.patrol_task_detail_all_tag_tv);
        // The list loads after setup returns, so the tag is waited for.
        AppUnderTest.idleUntil(() -> all.getText().toString().endsWith("(1)"));
        return spots;
    }

    private static void tapSpot(PatrolSpotListActivity spots) {
        ListView lv = spots.findViewById(R.id.patrol_task_detail_lv);
        // With headers the first spot sits at position getHeaderViewsCount(); that value serves as
        // position and id alike.
        int row = lv.getHeaderViewsCount();
        lv.performItemClick(lv.getAdapter().getView(row, null, lv), row, row);
    }

    @Test
    public void undoneSpotOpensAfterItsOwnCodeIsScanned() {
        PatrolSpotListActivity spots = open();
        tapSpot(spots);
        // Tapping an undone spot starts the scanner rather than the spot.
        Intent scan = shadowOf(spots).getNextStartedActivity();
        // SP-012 differs from this spot's code SP-011, so the mismatch toast shows and nothing
        // starts.
        shadowOf(spots).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(ScanCodeActivity.QR_CODE_CONTENT, "SP-012"));
        assertEquals(spots.getString(R.string.patrol_dianwei_match_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(spots).getNextStartedActivity());

        // Pending work runs before the second attempt.
        PatrolTestSupport.idle();
        tapSpot(spots);
        scan = shadowOf(spots).getNextStartedActivity();
        // Only the text before the first | is compared with the stored code, so this full QR text
        // matches SP-011.
        shadowOf(spots).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(ScanCodeActivity.QR_CODE_CONTENT, "SP-011|泵房|A座"));
        Intent devices = shadowOf(spots).getNextStartedActivity();
        assertEquals(PatrolDeviceListActivity.class.getName(), devices.getComponent().getClassName());
        // The device list is opened with the local auto spot id.
        assertEquals(spot.getAutoSpotId().longValue(), devices.getLongExtra("patrol_auto_spot_id", 0));
    }

    @Test
    public void withNfcRequiredOnlyThePreScannedSpotOpens() {
        UserPrefEntity.setProjectNeedNFC(1);
        PatrolSpotListActivity spots = open();
        tapSpot(spots);
        // With NFC required a tap shows a tip and starts nothing, not even the scanner.
        assertEquals(spots.getString(R.string.patrol_spot_operate_tip), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(spots).getNextStartedActivity());
    }

    @Test
    public void syncSendsLocalResultsAndKeepsTheTask() {
        // what the device list and the checklist leave: the items' valid status, a result, and the
        // spot and task marked as holding unsent results
        PatrolDBHelper.getInstance().addWorkStatus(PatrolDBHelper.getInstance().obtainAllDoDevice(spot.getAutoSpotId()));
        DBPatrolDoContent pressure = null;
        for (DBPatrolDoContent c : PatrolDBHelper.getInstance().queryAllContentsBySpot(spot.getAutoSpotId())) {
            if (c.getContentId() == 101L) {
                pressure = c;
            }
        }
        // pressure stays null if content 101 is missing, and this line then throws.
        pressure.setResultInput("0.5");
        pressure.setCompleted(true);
        PatrolDBHelper.getInstance().modifyDoContent(pressure);
        // Both marked as holding unsent results.
        spot.setSynced(true);
        PatrolDBHelper.getInstance().modifyDoSpot(spot);
        task.setSynced(true);
        PatrolDBHelper.getInstance().modifyPatrolDoTask(task);

        PatrolSpotListActivity spots = open();
        spots.findViewById(R.id.patrol_spot_sync_tv).performClick();
        // the task is written after its spots, on a pool thread
        AppUnderTest.idleUntil(() -> Boolean.FALSE.equals(PatrolDBHelper.getInstance().obtainPatrolDoTask(task.getAutoTaskId()).getSynced()));
        String body = server.received("/m/v4/patrol/tasks/save").get(0);
        // operateType 1 marks a sync; no picture was added, so the result carries no photoIds.
        assertTrue(body, body.contains("\"operateType\":1") && body.contains("{\"patrolTaskSpotResultId\":80001,\"resultInput\":\"0.5\"}"));
        // The spot's flag is cleared along with the task's.
        assertEquals(Boolean.FALSE, PatrolDBHelper.getInstance().obtainDoSpot(spot.getAutoSpotId()).getSynced());
        assertEquals(spots.getString(R.string.patrol_task_synced_ok), ShadowToast.getTextOfLatestToast());
    }
}
