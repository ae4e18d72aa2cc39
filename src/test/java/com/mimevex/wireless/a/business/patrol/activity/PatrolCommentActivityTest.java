/*
 * Follows one checklist item's comment through the patrol screens, starting from offline data
 * stored in setUp. The test moves from the device list to the checklist, to the comment screen and
 * then to the preset selector. It builds each screen from the intent the previous one started.
 * Results are passed back by hand with receiveResult, because no screen really returns to another.
 * The test ends when the chosen preset shows in the checklist row.
 */
package com.mimevex.wireless.a.business.patrol.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.patrol.PatrolTestSupport;
import com.mimevex.wireless.a.business.patrol.db.PatrolDBHelper;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.NodeList;
import com.mimevex.wireless.a.business.reportfault.ReportInfoSelectActivity;
import com.mimevex.wireless.a.common.db.DBPatrolDoSpot;
import com.mimevex.wireless.a.common.db.DBPatrolDoTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fm.server.StubServer;

/**
 * An item's comment, written or picked from the item's preset exceptions, goes back to the
 * checklist row.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolCommentActivityTest {

    /**
     * A new server for each test, stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        PatrolTestSupport.start(server);
        // The task list stored here is the one in sync.json, so task 9001 and its spots come from
        // that file.
        PatrolTestSupport.storeOfflineData(PatrolTestSupport.resource("patrol/sync.json").get("/m/v3/patrol/tasklist"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void presetExceptionBecomesTheItemsComment() {
        // Task 9001 must be stored for the test's user and project, or task is null and the next
        // line throws.
        DBPatrolDoTask task = PatrolDBHelper.getInstance().obtainPatrolDoTaskByPatrolTaskId(9001L, AppUnderTest.USER_ID, AppUnderTest.PROJECT_ID);
        DBPatrolDoSpot spot = PatrolDBHelper.getInstance().obtainAllDoSpots(task.getAutoTaskId(), AppUnderTest.USER_ID, AppUnderTest.PROJECT_ID).get(0);
        // The device list finds its spot by the auto id stored in the database, not by the
        // server's spot id.
        Intent devicesIntent = new Intent(AppUnderTest.context(), PatrolDeviceListActivity.class)
                .putExtra("spot_name", "一号泵房").putExtra("patrol_auto_spot_id", spot.getAutoSpotId());
        PatrolDeviceListActivity devices = Robolectric.buildActivity(PatrolDeviceListActivity.class, devicesIntent).setup().get();
        ListView dl = devices.findViewById(R.id.patrol_dianwei_content_lv);
        // The spot holds two devices. Waiting for both makes row 1 exist.
        AppUnderTest.idleUntil(() -> dl.getAdapter().getCount() == 2);
        // The second device's row is passed as a freshly built view, with its position also used
        // as the id.
        dl.performItemClick(dl.getAdapter().getView(1, null, dl), 1, 1);
        PatrolCheckListActivity check = Robolectric.buildActivity(PatrolCheckListActivity.class, AppUnderTest.nextStarted(devices)).setup().get();
        ListView lv = check.findViewById(R.id.content_lv);
        // getChildAt below needs both items laid out as child views, not just present in the
        // adapter.
        AppUnderTest.idleUntil(() -> lv.getChildCount() == 2);

        // 运行声音 has the presets 异响||振动大
        lv.getChildAt(1).findViewById(R.id.question_edit_iv).performClick();
        // This intent is kept so the comment's result can later be delivered to the checklist
        // under the same request.
        Intent commentIntent = shadowOf(check).getNextStartedActivity();
        PatrolCommentActivity comment = Robolectric.buildActivity(PatrolCommentActivity.class, commentIntent).setup().get();
        comment.findViewById(R.id.patrol_comment_content_model_ll).performClick();
        Intent select = shadowOf(comment).getNextStartedActivity();
        assertEquals(ReportInfoSelectActivity.class.getName(), select.getComponent().getClassName());
        // The selector's extra key is not known here, so it is found by the value's type.
        NodeList presets = (NodeList) select.getSerializableExtra(firstSerializableKey(select));
        // The preset string 异响||振动大 yields two selectable nodes.
        assertEquals(2, presets.list.size());
        // The selector's answer is simulated with request code 0x10, node id 1 and the text 振动大.
        // The comment screen must treat that code as the selector's reply for the text to be
        // filled in.
        shadowOf(comment).receiveResult(select, 0x10, new Intent().putExtra("key_node_item", new NodeItem(1L, "振动大")));
        EditText text = comment.findViewById(R.id.patrol_comment_content_et);
        assertEquals("振动大", text.getText().toString());
        comment.findViewById(R.id.patrol_comment_sure_btn).performClick();
        // Confirming sets result code 101, which the checklist is expected to accept.
        assertEquals(101, shadowOf(comment).getResultCode());

        // The checklist receives exactly the code and intent that the comment screen set.
        shadowOf(check).receiveResult(commentIntent, shadowOf(comment).getResultCode(), shadowOf(comment).getResultIntent());
        // The row may refresh in posted work, so the test waits before reading it.
        AppUnderTest.idleUntil(() -> "振动大".contentEquals(((TextView) lv.getChildAt(1).findViewById(R.id.question_comment_tv)).getText()));
        assertEquals("振动大", ((TextView) lv.getChildAt(1).findViewById(R.id.question_comment_tv)).getText().toString());
    }

    /**
     * Returns the first extra key whose value is a NodeList, or null when there is none. Bundle
     * key order is not fixed, so this works because the intent carries only one NodeList.
     */
    private static String firstSerializableKey(Intent intent) {
        for (String key : intent.getExtras().keySet()) {
            if (intent.getExtras().get(key) instanceof NodeList) {
                return key;
            }
        }
        return null;
    }
}
