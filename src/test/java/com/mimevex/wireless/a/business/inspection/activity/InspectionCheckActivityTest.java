/*
 * Records check results for one inspection position and submits them. The screen is started with
 * task and content extras, and the stub answers from a shared JSON resource. The test waits for
 * both check items, fills the first item's input and attaches a newly picked photo to it, then
 * taps finish. The photo is uploaded first, and the submit body carries the first item's new photo
 * id beside the second item's preset choice and its existing photo id. The screen then finishes
 * with success and a flag saying not every position was checked.
 */
package com.mimevex.wireless.a.business.inspection.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionTaskSubmitEntity;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.patrol.PatrolTestSupport;
import com.mimevex.wireless.fm_library.photoselector.model.PhotoModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import fm.server.StubServer;

/**
 * Check results recorded for one position: an input value, the preset choice, a new photo next
 * to one already on the server; the photo goes up first and the results follow with its id.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionCheckActivityTest {

    /**
     * Stub server answering every request from the inspection resource file.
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
    public void resultsAndPhotoRecorded() throws Exception {
        // The task id, content id and content type go into the detail request and the submit body;
        // the name and location are display-only extras.
        Intent intent = new Intent(AppUnderTest.context(), InspectionCheckActivity.class)
                .putExtra(InspectionCheckActivity.TASK_ID, 501L).putExtra(InspectionCheckActivity.TASK_CONTENT_ID, 601L)
                .putExtra(InspectionCheckActivity.TASK_CONTENT_TYPE, 1).putExtra(InspectionCheckActivity.TASK_CONTENT_NAME, "消防泵房")
                .putExtra(InspectionCheckActivity.TASK_CONTENT_LOCATION, "B1层").putExtra("task_permission", true);
        InspectionCheckActivity check = Robolectric.buildActivity(InspectionCheckActivity.class, intent).setup().get();
        ListView lv = check.findViewById(R.id.content_lv);
        // both items come; the list's height shows the first
        AppUnderTest.idleUntil(() -> lv.getAdapter().getCount() == 2 && lv.getChildCount() > 0);
        // The detail request carries exactly the content id and type from the extras.
        assertEquals("{\"contentId\":601,\"contentType\":1}", server.received("/m/v1/inspection/content/detail").get(0));
        // with items, neither the empty nor the disabled note nor the unused stop switch shows
        String shown = AppUnderTest.texts(check.getWindow().getDecorView()).toString();
        assertFalse(shown, shown.contains("暂无检查项") || shown.contains("该点位暂不可巡检")
                || check.findViewById(R.id.inspection_dianwei_device_stop_ll).isShown());

        ((EditText) lv.getChildAt(0).findViewById(R.id.question_input_et)).setText("1.2");
        lv.getChildAt(0).findViewById(R.id.question_take_photo_iv).performClick();
        // The popup is shown after the click's queued work runs, so the looper is drained before
        // the popup is read.
        PatrolTestSupport.idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.write_order_photo_tv).performClick();
        Intent pick = shadowOf(check).getNextStartedActivity();
        File photo = new File(check.getCacheDir(), "pump-room.jpg");
        // A real 40 by 30 JPEG is written, not plain bytes, so image decoding on the way to the
        // upload can succeed.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ArrayList<PhotoModel> photos = new ArrayList<>();
        photos.add(new PhotoModel(photo.getPath()));
        // The picker's result is handed back under the literal `photos` key, with the single file
        // picked.
        shadowOf(check).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("photos", photos));
        // The images grid of the first item turns visible once the picked photo is attached to it.
        AppUnderTest.idleUntil(() -> lv.getChildAt(0).findViewById(R.id.question_images_gv).getVisibility() == View.VISIBLE);

        check.findViewById(R.id.inspection_finish_btn).performClick();
        AppUnderTest.idleUntil(check::isFinishing);
        // The upload is a multipart request whose file part keeps the picked file's name.
        assertTrue(server.received("/m/v1/files/upload/picture").get(0).contains("filename=\"pump-room.jpg\""));
        String body = server.received("/m/v1/inspection/submit").get(0);
        // The body begins with the task and content ids from the extras, followed by `operateType`
        // 0.
        assertTrue(body, body.startsWith("{\"taskId\":501,\"contentId\":601,\"operateType\":0,\"contentType\":1,"));
        assertTrue(body, body.contains("{\"itemId\":7001,\"resultInput\":\"1.2\",\"photoIds\":[8001]}"));
        assertTrue(body, body.contains("{\"itemId\":7002,\"resultInput\":\"\",\"resultSelect\":\"正常\",\"photoIds\":[801]}"));
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        // The default given to `getBooleanExtra` is true, so only an explicit false in the result
        // passes.
        assertFalse(shadowOf(check).getResultIntent().getBooleanExtra(InspectionTaskSubmitEntity.TASK_ALL_CHECKED, true));
    }
}
