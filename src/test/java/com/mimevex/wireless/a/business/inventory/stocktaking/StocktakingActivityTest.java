/*
 * Drives the stock-take screen: it picks warehouse 11, adds material 7 and answers its batch
 * screen with counted batches; saving after scrolling then posts to the check endpoint. The first
 * test reads the batch fields back from the posted JSON. The second skips the batch step and
 * expects the save to be blocked on screen. The OK reply is registered in setUp, so an empty
 * received list in the second test means no request was made.
 */
package com.mimevex.wireless.a.business.inventory.stocktaking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.inventory.InventoryTests;
import com.mimevex.wireless.a.business.inventory.net.entity.NetBatchSelectEntity;
import com.mimevex.wireless.a.business.others.AppUnderTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import fm.server.StubServer;

/** A stock-take sends the counted and the book amount of each batch. */
@RunWith(RobolectricTestRunner.class)
public class StocktakingActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        server.put("/m/v1/stock/check", InventoryTests.OK);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void countSendsCountedAndBookAmountsWithTheMark() {
        StocktakingActivity take = Robolectric.buildActivity(StocktakingActivity.class).setup().get();
        InventoryTests.tap(take.findViewById(R.id.et_materials_add_store_name));
        InventoryTests.answerPicker(take, InventoryTests.warehouse(11, "一号库", 1001, "demo"));
        InventoryTests.tapMenu(take, 1); // MenuType.ADD
        InventoryTests.answerPicker(take, "material_inventory", InventoryTests.material(7, "水泵密封圈"));
        InventoryTests.tapRow(take.findViewById(R.id.my_material_book_lv));
        // Batch 5 is counted at 8.
        ArrayList<NetBatchSelectEntity.Batch> counted = InventoryTests.batches(5, 8);
        // The mark set here is sent with the batch as desc.
        counted.get(0).mark = "破损2个";
        InventoryTests.answerPicker(take, "batch_list", counted);
        AppUnderTest.fingerScrollTo(take, take.findViewById(R.id.ms_view), take.findViewById(R.id.inventory_save_btn));
        RestTests.fingerTap(take.findViewById(R.id.inventory_save_btn));
        AppUnderTest.idleUntil(take::isFinishing);

        // Worked trace: warehouse 11, inventory 7, and batch 5 counted at 8.0 against a book
        // amount of 10.0, with the mark sent as desc.
        JsonObject sent = InventoryTests.json(server.received("/m/v1/stock/check").get(0));
        assertEquals(11, sent.get("warehouseId").getAsLong());
        JsonObject row = sent.getAsJsonArray("inventory").get(0).getAsJsonObject();
        assertEquals(7, row.get("inventoryId").getAsLong());
        JsonObject batch = row.getAsJsonArray("batch").get(0).getAsJsonObject();
        assertEquals(5, batch.get("batchId").getAsLong());
        assertEquals(8.0, batch.get("number").getAsDouble(), 0);
        // The book amount of 10 is separate from the count of 8 set in this test, so number and
        // inventoryNumber must not be mixed up.
        assertEquals(10.0, batch.get("inventoryNumber").getAsDouble(), 0);
        assertEquals("破损2个", batch.get("desc").getAsString());
        assertTrue(take.isFinishing());
    }

    @Test
    public void countWithoutBatchesIsRefusedOnScreen() {
        StocktakingActivity take = Robolectric.buildActivity(StocktakingActivity.class).setup().get();
        InventoryTests.tap(take.findViewById(R.id.et_materials_add_store_name));
        InventoryTests.answerPicker(take, InventoryTests.warehouse(11, "一号库", 1001, "demo"));
        // Same steps as the first test, but the material row is never tapped, so the material has
        // no batches.
        InventoryTests.tapMenu(take, 1);
        InventoryTests.answerPicker(take, "material_inventory", InventoryTests.material(7, "水泵密封圈"));
        AppUnderTest.fingerScrollTo(take, take.findViewById(R.id.ms_view), take.findViewById(R.id.inventory_save_btn));
        RestTests.fingerTap(take.findViewById(R.id.inventory_save_btn));

        // Saving without batches must show the no-batch tip and send nothing.
        assertEquals(take.getString(R.string.material_none_batch_tip), InventoryTests.toast());
        assertTrue(server.received("/m/v1/stock/check").isEmpty());
    }
}
