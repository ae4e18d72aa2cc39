/*
 * Drives the inventory hub screen against a StubServer that grants only the stock-in and
 * reservation-approval function keys, then checks the grid of function tiles, the pending-count
 * badge and the scan button. setUp connects the server and a signed-in project, registers the
 * inventory permission set, initialises it with the two keys, and answers the undo-task count with
 * 5. The test holds back the badge request until the grid shows a tile, then releases it so the
 * count lands on a grid that already exists. tearDown stops the server after every test.
 */
package com.mimevex.wireless.a.business.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionPermissionManager;
import com.mimevex.wireless.a.business.inventory.details.InventoryMaterialDetailsActivity;
import com.mimevex.wireless.a.business.inventory.permission.InventoryFunctionPermission;
import com.mimevex.wireless.a.business.others.AppUnderTest;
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

/** The inventory hub shows the permitted functions with their badges, and its scan opens a material. */
@RunWith(RobolectricTestRunner.class)
public class InventoryActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        // Registration comes before initialising with key names so the two keys can be matched
        // against the inventory functions. No key is granted for the move tile, which is why its
        // label must be absent from the grid.
        FunctionPermissionManager.getInstance().registerFunction(InventoryFunctionPermission.getInstance(AppUnderTest.context()));
        FunctionPermissionManager.getInstance().initPermissionWithFunctionKeyArray(
                Arrays.asList("m-inventory-in", "m-inventory-approval"));
        // The count 5 given here is the text the second wait looks for in the grid.
        server.put("/m/v1/common/tasks/undo", InventoryTests.data("{\"unApprovalInventoryNumber\":5}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void hubShowsPermittedFunctionsWithBadgeAndScanOpensTheMaterial() {
        // the badge answer is kept back until the grid is built, as a count that comes first sets nothing
        server.hold("\"type\":4");
        InventoryActivity hub = Robolectric.buildActivity(InventoryActivity.class).setup().get();
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(hub.findViewById(R.id.recyclerview)).contains("入库"));
        // The release happens only after the first tile's label is present, so the count arrives
        // after the grid is built.
        server.release();
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(hub.findViewById(R.id.recyclerview)).contains("5"));

        List<String> grid = AppUnderTest.texts(hub.findViewById(R.id.recyclerview));
        assertTrue(grid.toString(), grid.contains("入库") && grid.contains("预定审批") && grid.contains("5"));
        assertFalse(grid.contains("移库"));

        InventoryTests.tap(hub.findViewById(R.id.inventory_scan_ll));
        // The scan screen is opened for a result. Replying RESULT_OK with the pipe-separated text
        // hands that text back to the hub. The hub must then start the material card with the
        // fourth field, M001, as qr_code and the third field, 11, as warehouse_id.
        Intent scan = shadowOf(hub).getNextStartedActivityForResult().intent;
        shadowOf(hub).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(ScanCodeActivity.QR_CODE_CONTENT, "3|1|11|M001|华东供应"));
        Intent card = shadowOf(hub).getNextStartedActivity();
        assertEquals(InventoryMaterialDetailsActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("M001", card.getStringExtra("qr_code"));
        assertEquals(11L, card.getLongExtra("warehouse_id", -1));
    }
}
