/*
 * Drives the material move screen: the origin and target warehouse pickers, an optional second
 * target pick, a material, and its batch screen answered with one batch, then a save after
 * scrolling. Both moveWithAmount overloads share that flow; only the amount on batch 5 and the
 * optional replacement target change. The delivery reply is registered once in setUp, so when a
 * refusal test finds no delivery request at all, the save was blocked on screen.
 */
package com.mimevex.wireless.a.business.inventory.move;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.inventory.InventoryTests;
import com.mimevex.wireless.a.business.inventory.common.InventoryAdjustActivity;
import com.mimevex.wireless.a.business.others.AppUnderTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fm.server.StubServer;

/** Moving a material's batch from one warehouse to another. */
@RunWith(RobolectricTestRunner.class)
public class MaterialMoveActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        // Answered in every test, including those that expect no request.
        server.put("/m/v1/stock/delivery", InventoryTests.OK);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MaterialMoveActivity moveWithAmount(double amount) {
        // The common case with no second target pick.
        return moveWithAmount(amount, null);
    }

    /** The move form filled and saved; a new target, if given, is picked after the first one. */
    private MaterialMoveActivity moveWithAmount(double amount, android.os.Bundle newTarget) {
        MaterialMoveActivity move = Robolectric.buildActivity(MaterialMoveActivity.class).setup().get();
        InventoryTests.tap(move.findViewById(R.id.tv_origin));
        InventoryTests.answerPicker(move, InventoryTests.warehouse(11, "一号库", 1001, "demo"));
        InventoryTests.tap(move.findViewById(R.id.tv_target));
        InventoryTests.answerPicker(move, InventoryTests.warehouse(12, "二号库", 1002, "张工"));
        // A replacement target is picked through the same field after the first one, so the test
        // can check whether the earlier target's data lingers.
        if (newTarget != null) {
            InventoryTests.tap(move.findViewById(R.id.tv_target));
            InventoryTests.answerPicker(move, newTarget);
        }
        InventoryTests.tapMenu(move, 1); // MenuType.ADD
        InventoryTests.answerPicker(move, "material_inventory", InventoryTests.material(7, "水泵密封圈"));
        InventoryTests.tapRow(move.findViewById(R.id.my_material_book_lv));
        assertEquals(InventoryAdjustActivity.class.getName(),
                InventoryTests.answerPicker(move, "batch_list", InventoryTests.batches(5, amount)).intent.getComponent().getClassName());
        AppUnderTest.fingerScrollTo(move, move.findViewById(R.id.ms_view), move.findViewById(R.id.inventory_save_btn));
        RestTests.fingerTap(move.findViewById(R.id.inventory_save_btn));
        return move;
    }

    @Test
    public void moveSendsOriginTargetAdministratorsAndBatchAmounts() {
        MaterialMoveActivity move = moveWithAmount(4);
        // The text must appear exactly once in the scroll view, so a repeated target section would
        // fail this check.
        assertEquals(1, java.util.Collections.frequency(AppUnderTest.texts(move.findViewById(R.id.ms_view)), "目标仓库"));
        AppUnderTest.idleUntil(move::isFinishing);

        // Worked trace: type 2, origin 11 with administrator 1001, target 12 with 1002 (each the
        // third warehouse argument), and batch 5 moving 4.0.
        JsonObject sent = InventoryTests.json(server.received("/m/v1/stock/delivery").get(0));
        assertEquals(2, sent.get("type").getAsInt());
        assertEquals(11, sent.get("warehouseId").getAsLong());
        assertEquals(12, sent.get("targetWarehouseId").getAsLong());
        assertEquals(1001, sent.get("administrator").getAsLong());
        assertEquals(1002, sent.get("targetAdministrator").getAsLong());
        JsonObject batch = sent.getAsJsonArray("inventory").get(0).getAsJsonObject().getAsJsonArray("batch").get(0).getAsJsonObject();
        assertEquals(5, batch.get("batchId").getAsLong());
        assertEquals(4.0, batch.get("amount").getAsDouble(), 0);
        assertTrue(move.isFinishing());
    }

    @Test
    public void aNewTargetWithoutAdministratorsDoesNotKeepTheOldOne() {
        android.os.Bundle third = InventoryTests.warehouse(13, "三号库", 1003, "李工");
        // Warehouse 13 has an explicitly empty material_admin_list; picking it must not keep 1002
        // from warehouse 12, so the save is refused with the no-administrator toast and nothing is
        // posted.
        third.putSerializable("material_admin_list", new java.util.ArrayList<>());
        MaterialMoveActivity move = moveWithAmount(4, third);

        assertEquals(move.getString(R.string.inventory_useless_administrator), InventoryTests.toast());
        assertTrue(server.received("/m/v1/stock/delivery").isEmpty());
    }

    @Test
    public void nothingToMoveIsRefusedOnScreen() {
        // An amount of 0 on the only batch must be refused with the zero hint before any request
        // is sent.
        MaterialMoveActivity move = moveWithAmount(0);

        assertEquals(move.getString(R.string.material_describe_move_zero_hint), InventoryTests.toast());
        assertTrue(server.received("/m/v1/stock/delivery").isEmpty());
    }
}
