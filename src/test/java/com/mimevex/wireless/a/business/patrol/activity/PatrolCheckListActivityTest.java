/*
 * Walks one patrol spot from its device list through the checklist to submission, against offline
 * data loaded from patrol/sync.json. setUp stores that data and looks up task 9001 and its first
 * spot for the test user and project. It also answers the picture upload with id 7001 and the save
 * call with success. The main test fills the spot's own content and the pump's contents and
 * attaches a generated photo. It then checks the stored results and the exception, completed and
 * synced flags rolled up to devices, spot and task, then submits from PatrolSpotListActivity and
 * inspects the upload and the save body.
 */
package com.mimevex.wireless.a.business.patrol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.patrol.PatrolTestSupport;
import com.mimevex.wireless.a.business.patrol.db.PatrolDBHelper;
import com.mimevex.wireless.a.common.db.DBPatrolDoContent;
import com.mimevex.wireless.a.common.db.DBPatrolDoDevice;
import com.mimevex.wireless.a.common.db.DBPatrolDoSpot;
import com.mimevex.wireless.a.common.db.DBPatrolDoTask;
import com.mimevex.wireless.fm_library.photoselector.model.PhotoModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import fm.server.StubServer;

/**
 * A spot's checklist filled in offline (a wrong choice, a value above its limit, a photo), rolled
 * up into the spot and the task, then the task submitted: the photo upload and the result body.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolCheckListActivityTest {

    private StubServer server;
    /**
     * Read once in setUp and never refreshed; later state is read again through PatrolDBHelper.
     */
    private DBPatrolDoTask task;
    private DBPatrolDoSpot spot;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        PatrolTestSupport.start(server);
        // The tasklist answer from the sync resource is stored directly, so task 9001 is in the
        // database without running the sync screen.
        PatrolTestSupport.storeOfflineData(PatrolTestSupport.resource("patrol/sync.json").get("/m/v3/patrol/tasklist"));
        // 9001 is the server's task id; getAutoTaskId is the local key that the spot, device and
        // activity lookups use.
        task = PatrolDBHelper.getInstance().obtainPatrolDoTaskByPatrolTaskId(9001L, AppUnderTest.USER_ID, AppUnderTest.PROJECT_ID);
        spot = PatrolDBHelper.getInstance().obtainAllDoSpots(task.getAutoTaskId(), AppUnderTest.USER_ID, AppUnderTest.PROJECT_ID).get(0);
        // The id 7001 in this answer is the one that later must appear in the result's photoIds.
        server.put("/m/v1/files/upload/picture", "{\"fmcode\":0,\"data\":[7001]}");
        server.put("/m/v4/patrol/tasks/save", "{\"fmcode\":0,\"data\":{}}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void checklistFilledOfflineThenSubmitted() throws Exception {
        // the spot's devices: its own contents (id 0) first, then the pump
        Intent devicesIntent = new Intent(AppUnderTest.context(), PatrolDeviceListActivity.class)
                .putExtra("spot_name", "一号泵房").putExtra("patrol_auto_spot_id", spot.getAutoSpotId());
        PatrolDeviceListActivity devices = Robolectric.buildActivity(PatrolDeviceListActivity.class, devicesIntent).setup().get();
        // Two rows are expected: device 0 for the spot's own contents, then the pump. Row 0 is
        // clicked and its checklist intent taken.
        ListView dl = devices.findViewById(R.id.patrol_dianwei_content_lv);
        AppUnderTest.idleUntil(() -> dl.getAdapter().getCount() == 2);
        dl.performItemClick(dl.getAdapter().getView(0, null, dl), 0, 0);
        Intent checkIntent = AppUnderTest.nextStarted(devices);

        PatrolCheckListActivity check = Robolectric.buildActivity(PatrolCheckListActivity.class, checkIntent).setup().get();
        ListView lv = check.findViewById(R.id.content_lv);
        // Device 0 has a single content, so one row.
        AppUnderTest.idleUntil(() -> lv.getChildCount() == 1);
        // 地面积水: the right answer 无 is preset; choosing 有 is an exception
        RadioGroup choices = lv.getChildAt(0).findViewById(R.id.question_content_rg);
        // Child 1 of the group is the second choice.
        choices.getChildAt(1).performClick();
        TextView next = check.findViewById(R.id.patrol_check_next_btn);
        // The label counts the device the button leads to: the second of two.
        assertEquals(check.getString(R.string.patrol_check_next) + "(2/2)", next.getText().toString());
        // Next stays in the same activity; the wait for two rows and the finish label shows the
        // pump, the last device, is loaded.
        next.performClick();

        AppUnderTest.idleUntil(() -> lv.getChildCount() == 2 && check.getString(R.string.patrol_finish_x2).equals(next.getText().toString()));
        // The title is also the failure message, so a wrong device name shows in the report.
        assertTrue(check.getActionBarTitle(), check.getActionBarTitle().startsWith("一号水泵"));
        // 出水压力 0.2–0.8 MPa: 0.9 is above the limit
        EditText pressure = lv.getChildAt(0).findViewById(R.id.question_input_et);
        pressure.setText("0.9");
        // The photo button opens a popup, laid out by the idle, and its write_order_photo_tv entry
        // starts the picker whose intent is taken next.
        lv.getChildAt(0).findViewById(R.id.question_take_photo_iv).performClick();
        PatrolTestSupport.idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.write_order_photo_tv).performClick();
        Intent pick = shadowOf(check).getNextStartedActivity();
        // A real 40x30 JPEG is written to the cache, so the upload has a file to send under the
        // name pump.jpg that the upload body is later checked for.
        File photo = new File(check.getCacheDir(), "pump.jpg");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ArrayList<PhotoModel> photos = new ArrayList<>();
        photos.add(new PhotoModel(photo.getPath()));
        shadowOf(check).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("photos", photos));
        // The finish is tapped only after the picture is recorded as not yet uploaded against
        // content 101.
        AppUnderTest.idleUntil(() -> !PatrolDBHelper.getInstance().getNoUploadedPictures(contentOf(101L).getAutoContentId(), false).isEmpty());
        // On the last device this button finishes the checklist and closes the activity.
        next.performClick();
        AppUnderTest.idleUntil(check::isFinishing);
        assertTrue(check.isFinishing());

        // Content 103 holds the chosen answer, 101 the typed pressure, and 102, never touched,
        // keeps its preset answer.
        assertEquals("有", contentOf(103L).getResultSelect());
        assertEquals("0.9", contentOf(101L).getResultInput());
        assertEquals("正常", contentOf(102L).getResultSelect());
        assertEquals(Boolean.TRUE, contentOf(101L).getCompleted());
        List<DBPatrolDoDevice> both = PatrolDBHelper.getInstance().obtainAllDoDevice(spot.getAutoSpotId());
        // Both devices are marked exceptions: device 0 through the wrong choice, the pump through
        // 0.9 above its limit.
        assertEquals(Boolean.TRUE, both.get(0).getException());
        assertEquals(Boolean.TRUE, both.get(1).getException());
        DBPatrolDoSpot done = PatrolDBHelper.getInstance().obtainDoSpot(spot.getAutoSpotId());
        // The spot rolls up both: completed, and an exception because a device has one.
        assertEquals(Boolean.TRUE, done.getCompleted());
        assertEquals(Boolean.TRUE, done.getException());
        // "synced" marks local results not yet sent
        assertEquals(Boolean.TRUE, done.getSynced());
        assertEquals(Boolean.TRUE, PatrolDBHelper.getInstance().obtainPatrolDoTask(task.getAutoTaskId()).getSynced());

        // submit from the task's spot list: the photo goes up first, its id rides with the result
        Intent spotsIntent = new Intent(AppUnderTest.context(), PatrolSpotListActivity.class)
                .putExtra("patrol_item_id", task.getAutoTaskId().longValue()).putExtra("patrol_spot_id", -1L)
                .putExtra("patrol_item_name", "泵房日巡检");
        PatrolSpotListActivity spots = Robolectric.buildActivity(PatrolSpotListActivity.class, spotsIntent).setup().get();
        TextView finished = spots.findViewById(R.id.patrol_task_detail_finish_tag_tv);
        // The finished tag ends in (1) once the one completed spot is counted.
        AppUnderTest.idleUntil(() -> finished.getText().toString().endsWith("(1)"));
        // menuButton finds submit by its text among the action bar's right-hand views; assertInBar
        // checks it sits in the bar before the tap.
        View submit = menuButton(spots, spots.getString(R.string.patrol_task_submit));
        AppUnderTest.assertInBar(spots, submit);
        RestTests.fingerTap(submit);
        // Waits for both the recorded save request and the list closing after the success.
        AppUnderTest.idleUntil(() -> !server.received("/m/v4/patrol/tasks/save").isEmpty() && spots.isFinishing());

        String upload = server.received("/m/v1/files/upload/picture").get(0);
        // The multipart upload names the file as it was picked.
        assertTrue(upload, upload.contains("filename=\"pump.jpg\""));
        String body = server.received("/m/v4/patrol/tasks/save").get(0);
        // operateType 2 marks a submit; a plain sync sends 1.
        assertTrue(body, body.contains("\"operateType\":2") && body.contains("\"patrolTaskId\":9001"));
        // Result ids pair with content ids by the values they carry: 80001 gets 0.9 and photo 7001
        // from content 101, 80003 gets the choice from 103, 80002 the preset from 102.
        assertTrue(body, body.contains("{\"patrolTaskSpotResultId\":80001,\"resultInput\":\"0.9\",\"photoIds\":[7001]}"));
        assertTrue(body, body.contains("\"patrolTaskSpotResultId\":80003,\"resultSelect\":\"有\""));
        assertTrue(body, body.contains("\"patrolTaskSpotResultId\":80002,\"resultSelect\":\"正常\""));
        assertEquals(spots.getString(R.string.patrol_task_submit_ok), ShadowToast.getTextOfLatestToast());
        // a submitted task leaves the device
        assertNull(PatrolDBHelper.getInstance().obtainPatrolDoTask(task.getAutoTaskId()));
    }

    @Test
    public void valueTypedBeforeStoppingTheDeviceIsKept() {
        Intent devicesIntent = new Intent(AppUnderTest.context(), PatrolDeviceListActivity.class)
                .putExtra("spot_name", "一号泵房").putExtra("patrol_auto_spot_id", spot.getAutoSpotId());
        PatrolDeviceListActivity devices = Robolectric.buildActivity(PatrolDeviceListActivity.class, devicesIntent).setup().get();
        ListView dl = devices.findViewById(R.id.patrol_dianwei_content_lv);
        AppUnderTest.idleUntil(() -> dl.getAdapter().getCount() == 2);
        // Row 1 opens the pump directly, whose checklist shows two contents.
        dl.performItemClick(dl.getAdapter().getView(1, null, dl), 1, 0);
        PatrolCheckListActivity check = Robolectric.buildActivity(PatrolCheckListActivity.class, AppUnderTest.nextStarted(devices)).setup().get();
        ListView lv = check.findViewById(R.id.content_lv);
        AppUnderTest.idleUntil(() -> lv.getChildCount() == 2);
        ((EditText) lv.getChildAt(0).findViewById(R.id.question_input_et)).setText("0.9");
        // stopping the pump leaves only the contents valid in every state
        ((CompoundButton) check.findViewById(R.id.patrol_dianwei_device_stop_sb)).setChecked(true);
        // Stopping the pump drops the first row, the pressure input, from the list.
        AppUnderTest.idleUntil(() -> lv.getChildCount() == 1);
        // The value typed into the row that left the list is already stored on content 101.
        assertEquals("0.9", contentOf(101L).getResultInput());
    }

    /**
     * Scans the right-hand action bar views in order and returns the first TextView whose text
     * equals text, or null when none does.
     */
    private static View menuButton(PatrolSpotListActivity activity, String text) {
        ViewGroup menu = activity.getmActionBarRightLl();
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (menu.getChildAt(i) instanceof TextView && text.equals(((TextView) menu.getChildAt(i)).getText().toString())) {
                return menu.getChildAt(i);
            }
        }
        return null;
    }

    private static DBPatrolDoContent contentOf(long contentId) {
        // The chain is rebuilt from the database on every call: task 9001, its first spot, then
        // that spot's contents. A missing id returns null, so the caller's getter throws a
        // NullPointerException.
        for (DBPatrolDoContent c : PatrolDBHelper.getInstance().queryAllContentsBySpot(
                PatrolDBHelper.getInstance().obtainAllDoSpots(
                        PatrolDBHelper.getInstance().obtainPatrolDoTaskByPatrolTaskId(9001L, AppUnderTest.USER_ID,
                                AppUnderTest.PROJECT_ID).getAutoTaskId(), AppUnderTest.USER_ID, AppUnderTest.PROJECT_ID)
                        .get(0).getAutoSpotId())) {
            if (c.getContentId() == contentId) {
                return c;
            }
        }
        return null;
    }
}
