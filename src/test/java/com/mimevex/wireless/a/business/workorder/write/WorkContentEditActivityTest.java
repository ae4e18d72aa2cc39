/*
 * Edits an order's work content from its detail screen, with photos taken or picked. One path
 * checks that the save request waits for the photo upload and carries its file ids. Another checks
 * that an upload with no id stops the save. A third checks that a gallery photo is added to the
 * grid without its file being changed. Each test signs in and opens the editor afresh.
 */
package com.mimevex.wireless.a.business.workorder.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.workorder.WoTests;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import fm.server.StubServer;

/**
 * Writing the work content of an order in progress, with a photo.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkContentEditActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = WoTests.start();
        // Signs in before every test, since each one opens an order as the signed-in user.
        WoTests.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Opens the detail of an order in status 2 with the user as a laborer in status 1, then the
     * content editor.
     */
    private WorkContentEditActivity openEditor() {
        WorkOrderDetailActivity detail = WoTests.openDetail(server, WoTests.detail(2, WoTests.meAsLaborer(1)));
        detail.findViewById(R.id.work_order_detail_work_content_ll).performClick();
        return WoTests.follow(detail, WorkContentEditActivity.class);
    }

    /** The text and a photo saved, with the upload answered as given. */
    private WorkContentEditActivity saveWithPhoto(String uploadAnswer) throws Exception {
        // The upload answer differs per test, so it is set before the editor opens.
        server.put("/m/v1/files/upload/picture", uploadAnswer);
        server.put("/m/v1/workorder/save/workcontent", "{\"fmcode\":0}");
        WorkContentEditActivity edit = openEditor();
        ((EditText) edit.findViewById(R.id.multi_input_content_et)).setText("更换了排水管");
        // Hands the editor a photo as if the camera had returned one, so it must be uploaded
        // before the text is saved.
        edit.androidTakePhotoResult(WoTests.photo("content.jpg"));
        WoTests.tapMenu(edit);
        return edit;
    }

    @Test
    public void savesTheTextWithTheUploadedPhoto() throws Exception {
        // The upload returns id 9001, which must come back as the pictures array.
        WorkContentEditActivity edit = saveWithPhoto("{\"fmcode\":0,\"data\":[9001]}");

        JsonObject sent = WoTests.sent(server, "/m/v1/workorder/save/workcontent", 1);
        assertEquals(WoTests.WO_ID, sent.get("woId").getAsLong());
        assertEquals("更换了排水管", sent.get("workContent").getAsString());
        assertEquals("[9001]", sent.get("pictures").toString());
        assertTrue(WoTests.finished(edit));
    }

    @Test
    public void anUploadThatGivesNoFileIdIsToldAndNothingIsSaved() throws Exception {
        // An empty id list counts as a failed upload: the failure toast is shown, no content save
        // is sent and the editor stays open.
        WorkContentEditActivity edit = saveWithPhoto("{\"fmcode\":0,\"data\":[]}");

        AppUnderTest.idleUntil(() -> ShadowToast.showedToast("操作失败"));
        assertTrue(ShadowToast.showedToast("操作失败"));
        assertTrue(server.received("/m/v1/workorder/save/workcontent").isEmpty());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void aPhotoPickedFromTheGalleryIsLeftAsItWas() throws Exception {
        WorkContentEditActivity edit = openEditor();
        GridView photos = edit.findViewById(R.id.work_order_detail_history_gv);
        // The grid fills asynchronously. Its first cell is the one whose image opens the photo
        // popup.
        AppUnderTest.idleUntil(() -> photos.getChildCount() > 0);
        RestTests.touchUp(photos.getChildAt(0).findViewById(R.id.image_item_default_iv));
        // Chooses the gallery option in the popup.
        WoTests.tapInPopup(R.id.write_order_photo_tv);
        // A file in a fresh temporary DCIM folder, used as the picked gallery photo.
        File photo = new File(Files.createTempDirectory("DCIM").toFile(), "IMG_0001.jpg");
        RestTests.answerPickedPhoto(edit, photo, "photo");

        // One photo is added: the grid grows from one cell to two.
        AppUnderTest.idleUntil(() -> photos.getChildCount() > 1);
        assertEquals(2, photos.getChildCount());
        // The picked file must still hold exactly the bytes it was given, "photo".
        assertEquals("photo", new String(Files.readAllBytes(photo.toPath())));
    }
}
