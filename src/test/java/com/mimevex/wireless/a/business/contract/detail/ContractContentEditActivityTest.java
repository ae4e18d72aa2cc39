/*
 * Drives the contract acceptance screen against a stub server. setUp signs in, answers the operate
 * path with success and the picture upload with the id list [91], then opens the screen for
 * contract 51. Passing goes through the photo picker: the picked file is uploaded and operate is
 * sent with type 3 and the returned ids. Rejecting is refused with a toast until a description is
 * typed; it is then sent with type 2 and no upload.
 */
package com.mimevex.wireless.a.business.contract.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.contract.ContractTests;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.photoselector.model.PhotoModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import fm.server.StubServer;

/** The acceptance check uploads its photos and passes, or rejects with a reason. */
@RunWith(RobolectricTestRunner.class)
public class ContractContentEditActivityTest {

    /**
     * The path that receives the pass or reject decision as JSON.
     */
    private static final String OPERATE = "/m/v1/contract/operate";
    /**
     * The multipart photo upload; its reply is the list of ids that the decision then carries.
     */
    private static final String UPLOAD = "/m/v1/files/upload/picture";
    private StubServer server;
    private ContractContentEditActivity check;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        ContractTests.signIn();
        server.put(OPERATE, ContractTests.OK);
        // [91] is the id list expected back in the "photos" field of the operate body.
        server.put(UPLOAD, ContractTests.data("[91]"));
        Intent intent = new Intent(AppUnderTest.context(), ContractContentEditActivity.class)
                .putExtra(ContractContentEditActivity.CONTRACT_ID, 51L);
        // The contract id 51 reaches the screen only through this extra and comes back as
        // "contractId" in the body.
        check = Robolectric.buildActivity(ContractContentEditActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void passUploadsThePhotoAndSendsItsId() throws Exception {
        GridView grid = check.findViewById(R.id.work_order_detail_history_gv);
        // The first cell of the photo grid is built through the adapter, and its add image is the
        // view that opens the photo menu.
        View add = grid.getAdapter().getView(0, null, grid).findViewById(R.id.image_item_default_iv);
        // Only an ACTION_UP event at (0, 0) is dispatched, with no preceding down, directly to the
        // add image.
        add.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        ContractTests.tap(ContractTests.popup().getContentView().findViewById(R.id.write_order_photo_tv));
        // The started intent is kept so the gallery's result can be delivered to the same request
        // below.
        Intent gallery = shadowOf(check).getNextStartedActivityForResult().intent;
        File photo = new File(check.getCacheDir(), "accept.jpg");
        // A small real file is written in the cache dir so the upload has a named file with
        // content to send.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write("acceptance photo".getBytes("UTF-8"));
        }
        ArrayList<PhotoModel> photos = new ArrayList<>();
        photos.add(new PhotoModel(photo.getPath()));
        // The chosen photos go back as a list of PhotoModel under the "photos" extra.
        shadowOf(check).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra("photos", photos));

        // Menu item 0 opens the popup holding the pass and reject buttons.
        ContractTests.tapMenu(check, 0);
        ContractTests.tap(ContractTests.popup().getContentView().findViewById(R.id.pass_btn));
        // The screen finishes only after the upload and the operate call have both been answered.
        AppUnderTest.idleUntil(check::isFinishing);

        // The multipart body names the picked file.
        assertTrue(server.received(UPLOAD).get(0).contains("filename=\"accept.jpg\""));
        JsonObject sent = ContractTests.json(server.received(OPERATE).get(0));
        assertEquals(51, sent.get("contractId").getAsLong());
        assertEquals(3, sent.get("type").getAsInt());
        assertEquals("[91]", sent.get("photos").toString());
        // A successful pass leaves RESULT_OK for the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
    }

    @Test
    public void rejectNeedsAReason() {
        // The save button sends a rejection without asking for a reason, so it is not offered.
        assertEquals(View.GONE, check.findViewById(R.id.work_content_save_btn).getVisibility());
        ContractTests.tapMenu(check, 0);
        ContractTests.tap(ContractTests.popup().getContentView().findViewById(R.id.un_pass_btn));
        // With an empty description the reject button only shows this toast.
        assertEquals(check.getString(R.string.hint_reason_desc), ContractTests.toast());
        // No decision is sent while the reason is missing.
        assertTrue(server.received(OPERATE).isEmpty());

        ((MultiInputView) check.findViewById(R.id.work_content_describe_et)).getmContentTv().setText("消防泵未调试");
        ContractTests.tapMenu(check, 0);
        ContractTests.tap(ContractTests.popup().getContentView().findViewById(R.id.un_pass_btn));
        AppUnderTest.idleUntil(check::isFinishing);
        JsonObject sent = ContractTests.json(server.received(OPERATE).get(0));
        assertEquals(2, sent.get("type").getAsInt());
        assertEquals("消防泵未调试", sent.get("desc").getAsString());
        // No photo was picked, so no upload is made before the rejection.
        assertTrue(server.received(UPLOAD).isEmpty());
    }
}
