/*
 * Writes records through the database helpers used by the screens and reads them back: push
 * messages, permission keys and a downloaded patrol task with its spots. Each test uses its own
 * ids, and the lookups pass the same id pair that the write used. A different second id must find
 * nothing.
 */
package com.mimevex.wireless.a.common.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mimevex.wireless.a.business.message.db.MessageDBHelper;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.patrol.bean.PatrolTaskBean;
import com.mimevex.wireless.a.business.patrol.callback.PatrolTaskSveDBListener;
import com.mimevex.wireless.a.business.patrol.db.PatrolDBHelper;
import com.mimevex.wireless.a.common.entity.PushEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * Records the jobs keep on the phone, written and read back through the helpers the screens use.
 */
@RunWith(RobolectricTestRunner.class)
public class DBRecordsTest {

    @Test
    public void pushMessagesOfAProjectAreStoredAndTheNewestReadBack() {
        // The helper is built on Robolectric's application. Each test gets a fresh application and
        // so a fresh store.
        MessageDBHelper helper = MessageDBHelper.getInstance(RuntimeEnvironment.getApplication());
        // Two work-order messages, 501 at time 1000 and 502 at time 2000, so 502 is the newer.
        PushEntity.SavePushInfo older = message(501L, "工单已派工", 1_000L);
        PushEntity.SavePushInfo newer = message(502L, "工单待审批", 2_000L);
        // Both are stored under the pair 7 and 3, and every lookup below uses that pair.
        helper.insertPushInfo(Arrays.asList(older, newer), 7L, 3L);

        // The newest is chosen by time: 2000 > 1000 gives 502. Its msgId comes back as id, time as
        // date and read as isReaded.
        PushEntity.SavePushInfo newest = helper.queryNewPushInfo(7L, 3L, false, PushEntity.PUSH_WORK_ORDER);
        assertEquals(Long.valueOf(502), newest.id);
        assertEquals("工单待审批", newest.title);
        assertEquals(Long.valueOf(88), newest.woId);
        assertEquals(Long.valueOf(2_000), newest.date);
        assertFalse(newest.isReaded);
        assertEquals(2, helper.queryAllPushInfoCount(7L, 3L, false));
        // The same first id with a different second id finds no message.
        assertEquals(null, helper.queryNewPushInfo(7L, 4L, false, PushEntity.PUSH_WORK_ORDER));
    }

    /**
     * Builds an unread work-order message for order 88, so only id, title and time differ between
     * the two.
     */
    private static PushEntity.SavePushInfo message(Long msgId, String title, Long time) {
        PushEntity.SavePushInfo info = new PushEntity.SavePushInfo();
        info.msgId = msgId;
        info.title = title;
        info.time = time;
        info.type = PushEntity.PUSH_WORK_ORDER;
        info.woId = 88L;
        info.read = false;
        return info;
    }

    @Test
    public void permissionListOfAnEmployeeInAProjectIsKeptAndReplaced() {
        DBHelper helper = DBHelper.getInstance(RuntimeEnvironment.getApplication());
        // Inserts two keys, then updates the same pair with three. The read below must return only
        // the three, in order.
        helper.insertPermission(Arrays.asList("m-wo", "m-patrol"), 11L, 3L);
        helper.updatePermission(Arrays.asList("m-wo", "m-patrol-task", "m-inventory"), 11L, 3L);

        // The keys are kept as one JSON array string and parsed back into a list with a TypeToken.
        List<String> keys = new Gson().fromJson(helper.queryPermission(11L, 3L).getPermission(),
                new TypeToken<List<String>>() {
                }.getType());
        assertEquals(Arrays.asList("m-wo", "m-patrol-task", "m-inventory"), keys);
        // A different second id has no permission row.
        assertEquals(null, helper.queryPermission(11L, 4L));
    }

    @Test
    public void downloadedPatrolTaskIsSavedWithItsSpots() {
        // The save reads these ids from FMAPP, and the lookups below pass the same 21 and 3.
        FMAPP.setEmployeeId(21L);
        FMAPP.setCurProjectId(3L);
        // One task, 9001, with two spots. Spot 301 has one equipment and spot 302 has none, so the
        // saved counts must be 2 spots and 1 equipment.
        String page = "{\"contents\":[{\"taskId\":9001,\"planId\":40,\"taskName\":\"配电房日巡\",\"status\":0,"
                + "\"dueStartDateTime\":1000,\"dueEndDateTime\":5000,"
                + "\"spots\":[{\"sort\":1,\"spotId\":301,\"patrolSpotId\":7001,\"contents\":[{\"contentId\":1,\"sort\":1}],"
                + "\"equipments\":[{\"sort\":1,\"eqId\":601,\"contents\":[{\"contentId\":2,\"sort\":1}]}]},"
                + "{\"sort\":2,\"spotId\":302,\"patrolSpotId\":7002,\"contents\":[]}]}]}";
        PatrolTaskBean bean = new Gson().fromJson(page, PatrolTaskBean.class);
        // Progress is ignored, and onActivityDestroy always returns false here.
        PatrolDBHelper.getInstance().saveTaskData2DB(bean.contents, new PatrolTaskSveDBListener() {
            @Override
            public void onProcessChange(long total, int process) {
            }

            @Override
            public boolean onActivityDestroy() {
                return false;
            }
        });

        DBPatrolDoTask task = PatrolDBHelper.getInstance().obtainPatrolDoTaskByPatrolTaskId(9001L, 21L, 3L);
        assertNotNull(task);
        assertEquals("配电房日巡", task.getTaskName());
        assertEquals(Long.valueOf(40), task.getPlanId());
        assertEquals(Integer.valueOf(2), task.getSpotNumber());
        assertEquals(Integer.valueOf(1), task.getEqNumber());
        // A freshly saved task is not completed.
        assertFalse(task.getCompleted());
        // Spots are looked up by the task's local auto id, not by the server task id 9001.
        List<DBPatrolDoSpot> spots = PatrolDBHelper.getInstance().obtainAllDoSpots(task.getAutoTaskId(), 21L, 3L);
        assertEquals(2, spots.size());
    }
}
