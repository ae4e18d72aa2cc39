/*
 * Drives the stock-in screen end to end under Robolectric against a stub HTTP server, then parses
 * the JSON the screen posted. stockInOneBatch fills the form in the order the screen needs: the
 * warehouse picker first, then the add menu for a material, then the material's batch screen, and
 * finally a tap on save after scrolling to it. The save request fires inside the helper, so each
 * test must register or withhold the storage reply before calling it. A new server is built and
 * signed into in setUp and stopped in tearDown.
 */
package com.mimevex.wireless.a.business.inventory.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.inventory.InventoryTests;
import com.mimevex.wireless.a.business.inventory.bean.MaterialAndBatchBean;
import com.mimevex.wireless.a.business.inventory.common.InventorySelectActivity;
import com.mimevex.wireless.a.business.inventory.common.WareHouseSelectActivity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryOptEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventorySelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetWarehouseSelectEntity;
import com.mimevex.wireless.a.business.inventory.common.tools.MaterialToSimpleUtils;
import com.mimevex.wireless.a.business.others.AppUnderTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import fm.server.StubServer;

/** Stock-in of a material with its batch into the chosen warehouse; a refused one keeps the form. */
@RunWith(RobolectricTestRunner.class)
public class InventoryInActivityTest {

    /**
     * Holds the canned replies, and records each request by path; the assertions parse the first
     * recorded body.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        // Installed before any activity is built, so the requests made by the screens reach this
        // stub.
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The stock-in form with a warehouse and one material with its batch, then saved. */
    private InventoryInActivity stockInOneBatch() {
        // setup() takes the activity through create, start and resume, so its views can be found
        // and tapped.
        InventoryInActivity in = Robolectric.buildActivity(InventoryInActivity.class).setup().get();

        InventoryTests.tap(in.findViewById(R.id.et_materials_add_store_name));
        NetWarehouseSelectEntity.WareHouseSelect warehouse = new NetWarehouseSelectEntity.WareHouseSelect();
        warehouse.warehouseId = 11L;
        warehouse.name = "一号库";
        // answerPicker answers the pending pick under the key "material_storage" with warehouse
        // 11; the assertion on the returned request confirms that tapping the field had opened
        // WareHouseSelectActivity.
        assertEquals(WareHouseSelectActivity.class.getName(),
                InventoryTests.answerPicker(in, "material_storage", warehouse).intent.getComponent().getClassName());

        InventoryTests.tapMenu(in, 1); // MenuType.ADD
        NetInventorySelectEntity.InventorySelect material = new NetInventorySelectEntity.InventorySelect();
        material.inventoryId = 7L;
        material.materialName = "水泵密封圈";
        material.materialCode = "M001";
        assertEquals(InventorySelectActivity.class.getName(),
                InventoryTests.answerPicker(in, "material_inventory", material).intent.getComponent().getClassName());
        // The material list fills asynchronously, so the test waits for the row text and then
        // asserts it, which still fails if the wait runs out.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(in.findViewById(R.id.my_material_book_lv)).contains("水泵密封圈"));
        assertTrue(AppUnderTest.texts(in.findViewById(R.id.my_material_book_lv)).contains("水泵密封圈"));

        // the row opens the material's batch screen, which gives back the material with its batches
        android.widget.ListView rows = in.findViewById(R.id.my_material_book_lv);
        // Clicking row 0 opens the batch screen whose answer is set up below.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        NetInventoryOptEntity.InventoryBatch batch = new NetInventoryOptEntity.InventoryBatch();
        batch.providerId = 3L;
        batch.price = "3.50";
        batch.number = 20.0;
        // The answer wraps the picked material, converted by MaterialToSimpleUtils, with one
        // batch: provider 3, price "3.50", number 20.0.
        MaterialAndBatchBean back = new MaterialAndBatchBean(MaterialToSimpleUtils.transitionSimple2Material(material),
                Collections.singletonList(batch));
        assertEquals(MaterialInActivity.class.getName(),
                InventoryTests.answerPicker(in, "material_and_batch", back).intent.getComponent().getClassName());

        // The save button lies below the visible part of ms_view, so it is scrolled into view
        // before the finger tap.
        AppUnderTest.fingerScrollTo(in, in.findViewById(R.id.ms_view), in.findViewById(R.id.inventory_save_btn));
        RestTests.fingerTap(in.findViewById(R.id.inventory_save_btn));
        return in;
    }

    @Test
    public void stockInSendsTheWarehouseMaterialAndBatches() {
        // Registered before the helper runs, because the helper already taps save.
        server.put("/m/v1/stock/storage", InventoryTests.OK);
        InventoryInActivity in = stockInOneBatch();
        // Checked right after the save tap and before waiting for the finish: neither add control
        // may still be shown.
        assertFalse(in.findViewById(R.id.ll_add_info).isShown() || in.findViewById(R.id.iv_material_add_btn).isShown());
        AppUnderTest.idleUntil(in::isFinishing);

        // Worked trace: warehouse 11 comes from the picker, inventory row 7 from the material, and
        // batch number 20.0 from the returned batch; a delta of 0 demands exact equality.
        JsonObject sent = JsonParser.parseString(server.received("/m/v1/stock/storage").get(0)).getAsJsonObject();
        assertEquals(11, sent.get("warehouseId").getAsLong());
        JsonObject row = sent.getAsJsonArray("inventory").get(0).getAsJsonObject();
        assertEquals(7, row.get("inventoryId").getAsLong());
        assertEquals(20.0, row.getAsJsonArray("batch").get(0).getAsJsonObject().get("number").getAsDouble(), 0);
        assertTrue(in.isFinishing());
    }

    @Test
    public void refusedStockInIsToldAndTheFormStays() {
        InventoryInActivity in = stockInOneBatch();
        // No storage reply is registered in this test, so the save is expected to fail, and the
        // test waits for the failure toast.
        AppUnderTest.idleUntil(() -> in.getString(R.string.work_order_operate_fail).equals(InventoryTests.toast()));

        assertEquals(in.getString(R.string.work_order_operate_fail), InventoryTests.toast());
        // The activity must not finish, so the filled form stays open for another try.
        assertFalse(in.isFinishing());
    }
}
