/*
 * Robolectric tests for the patrol scan flow against a stub server. setUp loads server answers
 * from patrol/sync.json, stores that file's task list as offline data and stubs the task status
 * check for task 9001. The first test goes from the patrol menu through a scan result to the
 * spot's task list, a task's start action and its device list. The second builds the scan list
 * adapter directly and reuses one row for a second spot. The spot helper builds those spots in
 * memory.
 */
package com.mimevex.wireless.a.business.patrol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.patrol.PatrolTestSupport;
import com.mimevex.wireless.a.business.patrol.adapter.PatrolScanAdapter;
import com.mimevex.wireless.a.common.db.DBPatrolBaseSpot;
import com.mimevex.wireless.a.common.db.DBPatrolDoSpot;
import com.mimevex.wireless.a.common.db.DBPatrolDoTask;
import com.mimevex.wireless.fm_library.scan.ScanCodeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import fm.server.StubServer;

/**
 * Scanning a spot's code from the patrol home opens the spot's tasks; a task opens the spot's
 * devices.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolScanActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        PatrolTestSupport.start(server);
        PatrolTestSupport.answers(server, "patrol/sync.json");
        // The offline data is taken from the same resource the server answers with, so local and
        // remote tasks agree.
        PatrolTestSupport.storeOfflineData(PatrolTestSupport.resource("patrol/sync.json").get("/m/v3/patrol/tasklist"));
        // Task 9001 is reported as present with status 0.
        server.put("/m/v3/patrol/status", "{\"fmcode\":0,\"data\":[{\"patrolTaskId\":9001,\"deleted\":false,\"status\":0}]}");
    }

    @After
    public void tearDown() {
        // Stops the server directly instead of going through AppUnderTest.finish.
        server.stop();
    }

    @Test
    public void scannedCodeOpensTheSpotsTasksAndDevices() {
        PatrolMenuActivity menu = Robolectric.buildActivity(PatrolMenuActivity.class).setup().get();
        menu.findViewById(R.id.patrol_scan_ll).performClick();
        Intent scan = shadowOf(menu).getNextStartedActivity();
        // Feeds a scanner result back to the menu as if the scan screen returned it; the menu then
        // starts the scan screen with that content.
        shadowOf(menu).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(ScanCodeActivity.QR_CODE_CONTENT, "SP-011 |泵房|A座"));
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(PatrolScanActivity.class.getName(), started.getComponent().getClassName());

        PatrolScanActivity spots = Robolectric.buildActivity(PatrolScanActivity.class, started).setup().get();
        ListView lv = spots.findViewById(R.id.patrol_task_detail_lv);
        // The list fills after loading, so the test waits first for one row and then for the task
        // name.
        AppUnderTest.idleUntil(() -> lv.getAdapter().getCount() == 1);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(lv).contains("泵房日巡检"));
        List<String> texts = AppUnderTest.texts(lv);
        assertTrue(texts.toString(), texts.contains("A座B1"));
        assertEquals("一号泵房", spots.getActionBarTitle());
        // The start action lives inside the first row; it is scrolled into view and tapped with a
        // touch, and the intent it starts must carry spot id 11.
        View go = lv.getChildAt(0).findViewById(R.id.rl_show);
        AppUnderTest.fingerScrollTo(spots, lv, go);
        RestTests.fingerTap(go);
        assertEquals(11, AppUnderTest.nextStarted(spots).getLongExtra("patrol_spot_id", -1));

        // A fresh row built with no recycled view is what the item click receives; clicking row 0
        // opens the device list.
        View row = lv.getAdapter().getView(0, null, lv);
        lv.performItemClick(row, 0, 0);
        Intent devicesIntent = AppUnderTest.nextStarted(spots);
        assertEquals(PatrolDeviceListActivity.class.getName(), devicesIntent.getComponent().getClassName());

        PatrolDeviceListActivity devices = Robolectric.buildActivity(PatrolDeviceListActivity.class, devicesIntent).setup().get();
        ListView dl = devices.findViewById(R.id.patrol_dianwei_content_lv);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(dl).contains("一号水泵(P-01)"));
        texts = AppUnderTest.texts(dl);
        // Waits for the device row, then checks that both the section heading and the device name
        // are shown.
        assertTrue(texts.toString(), texts.contains(devices.getString(R.string.patrol_task_spot_content)));
        assertTrue(texts.toString(), texts.contains("一号水泵(P-01)"));
    }

    @Test
    public void rowReusedForASpotNobodyHandledShowsNoHandler() {
        // Only the scan text extra is given; the screen serves here as the adapter's context.
        PatrolScanActivity screen = Robolectric.buildActivity(PatrolScanActivity.class,
                new Intent().putExtra("patrol_scan_result", "SP-011 |泵房|A座")).setup().get();
        DBPatrolDoSpot done = spot(1L, "泵房日巡检", "张三");
        DBPatrolDoSpot open = spot(2L, "泵房夜巡检", null);
        PatrolScanAdapter adapter = new PatrolScanAdapter(screen, Arrays.asList(done, open));
        FrameLayout parent = new FrameLayout(screen);
        // Position 0 is the handled spot, so its row shows the handler's name.
        View row = adapter.getView(0, null, parent);
        assertTrue(AppUnderTest.texts(row).contains("张三"));
        // the list scrolls the first spot away and gives its row to the second
        List<String> texts = AppUnderTest.texts(adapter.getView(1, row, parent));
        // Passing the first row back as the recycled view for position 1 checks that the adapter
        // clears the handler text when the spot has none.
        assertTrue(texts.toString(), texts.contains("泵房夜巡检") && !texts.contains("张三"));
    }

    /**
     * Builds a spot whose id is also its task's id; every spot shares spot 11 at the same location
     * with one component and one device. It is completed exactly when a handler is given, so
     * passing null gives an open spot.
     */
    private static DBPatrolDoSpot spot(Long id, String taskName, String handler) {
        DBPatrolDoTask task = new DBPatrolDoTask();
        task.setAutoTaskId(id);
        task.setTaskName(taskName);
        DBPatrolBaseSpot base = new DBPatrolBaseSpot();
        base.setSpotId(11L);
        base.setSpotLocation("A座B1");
        DBPatrolDoSpot spot = new DBPatrolDoSpot(id);
        spot.setPatrolTask(task);
        spot.setPatrolSpot(base);
        spot.setCompNumber(1);
        spot.setEqNumber(1);
        spot.setCompleted(handler != null);
        spot.setHandler(handler);
        return spot;
    }
}
