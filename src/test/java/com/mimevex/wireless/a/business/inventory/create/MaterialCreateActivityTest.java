/*
 * Creates a material in a warehouse with one photo, against a StubServer that answers the
 * existence check, the picture upload and the create call. Saving first asks whether the code
 * exists. The answer 1 must stop with the same-warehouse toast and no create request. The answer 2
 * must raise a confirm dialog, whose confirm uploads the photo and creates the material. The photo
 * is a three-byte file in a JUnit temporary folder, returned through the photos picker key. The
 * create body must carry warehouse 11, code M001, the name, and picture id 77 from the upload
 * answer.
 */
package com.mimevex.wireless.a.business.inventory.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.InventoryTests;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.photoselector.model.PhotoModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import fm.server.StubServer;

/** A new material with a photo; a code that exists in this warehouse is refused, in another one saved on confirm. */
@RunWith(RobolectricTestRunner.class)
public class MaterialCreateActivityTest {

    /**
     * The rule deletes the folder and the photo file in it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void materialIsCreatedWithItsPhotoUnlessItsCodeExistsInThisWarehouse() throws Exception {
        server.put("/m/v1/stock/inventory/exist", InventoryTests.data("1"));
        server.put("/m/v1/files/upload/picture", InventoryTests.data("[77]"));
        server.put("/m/v1/stock/inventory/create", InventoryTests.OK);
        MaterialCreateActivity create = Robolectric.buildActivity(MaterialCreateActivity.class).setup().get();
        InventoryTests.tap(create.findViewById(R.id.et_select_storage));
        InventoryTests.answerPicker(create, InventoryTests.warehouse(11, "一号库", 1001, "demo"));
        ((EditText) create.findViewById(R.id.material_info_name)).setText("水泵密封圈");
        ((EditText) create.findViewById(R.id.material_info_code)).setText("M001");
        ((EditText) create.findViewById(R.id.material_info_unit)).setText("个");

        GridView photos = create.findViewById(R.id.material_photos_gv);
        // The photo grid fills asynchronously, so the test waits for a child to exist before
        // touching its add tile.
        AppUnderTest.idleUntil(() -> photos.getChildCount() > 0);
        // The add tile is touched with a single ACTION_UP event at (1,1), using the current uptime
        // as both the down time and the event time.
        long now = SystemClock.uptimeMillis();
        photos.getChildAt(0).findViewById(R.id.image_item_default_iv)
                .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        InventoryTests.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.write_order_photo_tv));
        File photo = folder.newFile("p1.jpg");
        // Three bytes give a non-empty file for the upload to send.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<PhotoModel> picked = new ArrayList<>();
        picked.add(new PhotoModel(photo.getPath()));
        InventoryTests.answerPicker(create, "photos", picked);

        // The first save meets the existence answer 1 set above.
        InventoryTests.tap(create.findViewById(R.id.material_save_btn));
        AppUnderTest.idleUntil(() -> InventoryTests.toast() != null);
        assertEquals(create.getString(R.string.inventory_exist_same_warehouse_tip), InventoryTests.toast());
        assertTrue(server.received("/m/v1/stock/inventory/create").isEmpty());

        // Switching the existence answer to 2 sends the second save down the confirm path.
        server.put("/m/v1/stock/inventory/exist", InventoryTests.data("2"));
        InventoryTests.tap(create.findViewById(R.id.material_save_btn));
        // the confirm dialog, not the wait dialog (a SweetAlertDialog too) shown while the server is asked
        AppUnderTest.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().getClass() == SweetAlertDialog.class);
        // The confirm button id comes from the library's R class, because the dialog belongs to
        // the library.
        ShadowDialog.getLatestDialog().findViewById(com.mimevex.wireless.fm.library.R.id.sweet_alert_confirm_btn).performClick();
        AppUnderTest.idleUntil(create::isFinishing);

        // The picture id 77 in the create body can only come from the upload answer, so the upload
        // request must have been made.
        assertFalse(server.received("/m/v1/files/upload/picture").isEmpty());
        JsonObject sent = InventoryTests.json(server.received("/m/v1/stock/inventory/create").get(0));
        assertEquals(11, sent.get("warehouseId").getAsLong());
        assertEquals("M001", sent.get("code").getAsString());
        assertEquals("水泵密封圈", sent.get("name").getAsString());
        assertEquals(77, sent.getAsJsonArray("pictures").get(0).getAsLong());
        assertTrue(create.isFinishing());
    }
}
