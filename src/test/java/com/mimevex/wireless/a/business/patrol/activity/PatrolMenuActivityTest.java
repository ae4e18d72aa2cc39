/*
 * Opens the patrol home and checks that the sync it starts stores tasks for offline work. setUp
 * serves every answer in patrol/sync.json, keyed by request path, and grants the m-patrol-task and
 * m-patrol-query function keys so the grid has its two entries. Tests wait until the sync date for
 * the test user and project exists, then read tasks, spots, devices and contents back through
 * PatrolDBHelper. The second test edits the tasklist answer to drop the equipment's contents and
 * checks the spot's own content survives.
 */
package com.mimevex.wireless.a.business.patrol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionPermissionManager;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.patrol.PatrolTestSupport;
import com.mimevex.wireless.a.business.patrol.db.PatrolDBHelper;
import com.mimevex.wireless.a.business.patrol.permission.PatrolFunctionPermission;
import com.mimevex.wireless.a.common.db.DBPatrolBaseSpot;
import com.mimevex.wireless.a.common.db.DBPatrolDoContent;
import com.mimevex.wireless.a.common.db.DBPatrolDoDevice;
import com.mimevex.wireless.a.common.db.DBPatrolDoSpot;
import com.mimevex.wireless.a.common.db.DBPatrolDoTask;
import com.mimevex.wireless.a.common.db.DBSysSyncDate;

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
 * The patrol home (grid 3000): it syncs spots, contents, devices and then the tasks into the local
 * database for offline work, and shows the task/query grid with the to-do count.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolMenuActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        PatrolTestSupport.start(server);
        PatrolTestSupport.answers(server, "patrol/sync.json");
        // The patrol function is registered before the key list is applied.
        FunctionPermissionManager.getInstance().registerFunction(PatrolFunctionPermission.getInstance(AppUnderTest.context()));
        FunctionPermissionManager.getInstance().initPermissionWithFunctionKeyArray(Arrays.asList("m-patrol-task", "m-patrol-query"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void syncStoresTasksForOfflineWork() {
        PatrolMenuActivity menu = Robolectric.buildActivity(PatrolMenuActivity.class).setup().get();
        // lastTaskSync stays null until the sync date row exists, so the wait ends once the task
        // step has recorded its time.
        AppUnderTest.idleUntil(() -> lastTaskSync() != null);
        assertEquals(Long.valueOf(1765800000002L), lastTaskSync());

        List<DBPatrolDoTask> tasks = PatrolDBHelper.getInstance().obtainPatrolDoTaskByProject(AppUnderTest.USER_ID, AppUnderTest.PROJECT_ID);
        assertEquals(1, tasks.size());
        DBPatrolDoTask task = tasks.get(0);
        assertEquals("泵房日巡检", task.getTaskName());
        // The task counts one spot and one piece of equipment.
        assertEquals(Integer.valueOf(1), task.getSpotNumber());
        assertEquals(Integer.valueOf(1), task.getEqNumber());
        List<DBPatrolDoSpot> spots = PatrolDBHelper.getInstance().obtainAllDoSpots(task.getAutoTaskId(), AppUnderTest.USER_ID, AppUnderTest.PROJECT_ID);
        assertEquals(1, spots.size());
        // the spot's code is the part of its QR code before the first "|"
        assertEquals("SP-011", spots.get(0).getCode());
        DBPatrolBaseSpot base = PatrolDBHelper.getInstance().obtainRelationSpot(11L);
        // Spot 11's base record links it to building 3.
        assertEquals(Long.valueOf(3), base.getBuildingId());
        // the equipment and, for the spot's own contents, a device with id 0
        List<DBPatrolDoDevice> devices = PatrolDBHelper.getInstance().obtainAllDoDevice(spots.get(0).getAutoSpotId());
        // Device 0 comes first, so the pump is at index 1.
        assertEquals(2, devices.size());
        assertEquals("一号水泵", devices.get(1).getPatrolEqu().getName());
        List<DBPatrolDoContent> contents = PatrolDBHelper.getInstance().queryAllContentsBySpot(spots.get(0).getAutoSpotId());
        // Three contents: the spot's own one plus the pump's two; the second test leaves only the
        // first.
        assertEquals(3, contents.size());

        RecyclerView grid = menu.findViewById(R.id.recyclerview);
        // the to-do count's answer, and the NFC setting's, which the last two checks read
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(grid).contains("4") && UserPrefEntity.getProjectNeedNFC() == 0);
        List<String> texts = AppUnderTest.texts(grid);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("巡检任务", "巡检查询", "4")));
        // The first tasklist request sends lastRequestTime 0, since no sync date was stored before
        // it.
        assertTrue(server.received("/m/v3/patrol/tasklist").get(0).contains("\"lastRequestTime\":0"));
        // NFC setting 0 keeps the scan entry
        assertEquals(0, menu.findViewById(R.id.patrol_scan_ll).getVisibility());
        assertEquals(Integer.valueOf(0), UserPrefEntity.getProjectNeedNFC());
    }

    @Test
    public void syncStoresTaskWhoseEquipmentHasNoContents() {
        JsonObject answer = PatrolTestSupport.resource("patrol/sync.json").getAsJsonObject("/m/v3/patrol/tasklist");
        // Goes down data.contents[0].spots[0].equipments[0] and removes that equipment's contents
        // array before the answer is served.
        answer.getAsJsonObject("data").getAsJsonArray("contents").get(0).getAsJsonObject().getAsJsonArray("spots")
                .get(0).getAsJsonObject().getAsJsonArray("equipments").get(0).getAsJsonObject().remove("contents");
        server.put("/m/v3/patrol/tasklist", answer.toString());
        // The activity is not kept; only the sync it starts matters.
        Robolectric.buildActivity(PatrolMenuActivity.class).setup();
        AppUnderTest.idleUntil(() -> lastTaskSync() != null);

        List<DBPatrolDoTask> tasks = PatrolDBHelper.getInstance().obtainPatrolDoTaskByProject(AppUnderTest.USER_ID, AppUnderTest.PROJECT_ID);
        assertEquals(1, tasks.size());
        DBPatrolDoSpot spot = PatrolDBHelper.getInstance().obtainAllDoSpots(tasks.get(0).getAutoTaskId(), AppUnderTest.USER_ID, AppUnderTest.PROJECT_ID).get(0);
        // the spot's own content stays
        assertEquals(1, PatrolDBHelper.getInstance().queryAllContentsBySpot(spot.getAutoSpotId()).size());
    }

    private static Long lastTaskSync() {
        DBSysSyncDate date = PatrolDBHelper.getInstance().getLastRequestTime(AppUnderTest.USER_ID, AppUnderTest.PROJECT_ID);
        // Null when no sync date row exists yet for the test user and project.
        return date == null ? null : date.getLastRequestTime();
    }
}
