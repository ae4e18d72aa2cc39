/*
 * Drives the material card that a scanned code opens, and the stock-in, count, out and move
 * screens its operate menu leads to, against a StubServer. setUp registers the code lookup,
 * detail, batch-record and warehouse answers. card() starts the card through its static starter
 * from a host activity, and operate() opens the action-bar menu and returns the intent of the
 * chosen screen. threeOfTheBatch() and saved() share the out and move steps of entering 3 on the
 * single batch and saving. Tests read the JSON bodies sent and the result extras, and check that a
 * warehouse the user doesn't administer hides the menu.
 */
package com.mimevex.wireless.a.business.inventory.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.InventoryTests;
import com.mimevex.wireless.a.business.inventory.common.InventoryAdjustActivity;
import com.mimevex.wireless.a.business.inventory.in.MaterialInActivity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryOptEntity;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.others.net.entity.EmployeeListEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import fm.server.StubServer;

/** A scanned material code opens the material card; its operate menu stocks in, takes out, moves or counts that item. */
@RunWith(RobolectricTestRunner.class)
public class InventoryMaterialDetailsActivityTest {

    /**
     * Inventory 7 in warehouse 11 with 12 in stock serves as both the code lookup and the detail
     * answer; the card shows the 12 as "12.00".
     */
    private static final String MATERIAL = "{\"inventoryId\":7,\"code\":\"M001\",\"name\":\"水泵密封圈\",\"warehouseId\":11,"
            + "\"warehouseName\":\"一号库\",\"unit\":\"个\",\"totalNumber\":12,\"realNumber\":12}";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        server.put("/m/v1/stock/inventory/qrcodeinfo", InventoryTests.data(MATERIAL));
        server.put("/m/v1/stock/inventory/detail", InventoryTests.data(MATERIAL));
        server.put("/m/v1/stock/inventory/record/code", InventoryTests.page("{\"recordId\":1,\"number\":5,"
                + "\"validNumber\":5,\"provider\":\"华东供应\",\"code\":\"B1\",\"price\":\"3.5\",\"date\":1700000000000}"));
        // Warehouse 11 lists administrator 1001, who is expected as administrator in the out and
        // move requests.
        server.put("/m/v1/stock/warehouses", InventoryTests.page("{\"warehouseId\":11,\"name\":\"一号库\","
                + "\"administrator\":[{\"administratorId\":1001,\"name\":\"demo\"}]}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The card is started with code M001 and warehouse 11 through its static starter, then built
     * from the intent the host recorded.
     */
    private InventoryMaterialDetailsActivity card() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InventoryMaterialDetailsActivity.startActivity(host, "M001", 11L, true);
        return Robolectric.buildActivity(InventoryMaterialDetailsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** Opens the card's operate menu and taps one operation; gives back the screen it asked for. */
    private Intent operate(InventoryMaterialDetailsActivity card, int button) {
        View handle = card.getmActionBarView().findViewById(R.id.actionbar_right_handle_ll);
        // The menu handle becomes visible only after the answers arrive, so taps wait for it.
        AppUnderTest.idleUntil(() -> handle.getVisibility() == View.VISIBLE);
        handle.performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        InventoryTests.tap(menu.getContentView().findViewById(button));
        // The recorded intent is taken off the queue here, so each call returns the screen for its
        // own tap.
        return shadowOf(card).getNextStartedActivityForResult().intent;
    }

    @Test
    public void scannedCodeShowsTheMaterialAndItsStockInIsSentThenTheCardReloads() {
        InventoryMaterialDetailsActivity card = card();
        Intent asked = operate(card, R.id.btn_in);
        // The record row's provider text shows that the batch records have loaded.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(card.findViewById(R.id.ll_records)).contains("华东供应"));
        assertEquals("水泵密封圈", ((TextView) card.findViewById(R.id.material_name_tv)).getText().toString());
        assertEquals("12.00", ((TextView) card.findViewById(R.id.material_amount_tv)).getText().toString());
        assertTrue(AppUnderTest.texts(card.findViewById(R.id.ll_records)).contains("华东供应"));
        // The code lookup request carries the scanned code.
        assertTrue(server.received("/m/v1/stock/inventory/qrcodeinfo").get(0).contains("\"code\":\"M001\""));

        MaterialInActivity in = Robolectric.buildActivity(MaterialInActivity.class, asked).setup().get();
        // the card asked for the warehouses first; this screen asks once its material has come
        AppUnderTest.idleUntil(() -> server.received("/m/v1/stock/warehouses").size() > 1 && !in.isFinishing());
        InventoryTests.tap(in.findViewById(R.id.material_add_batch));
        // A batch of 20 at 3.50 is handed to the stock-in screen under for_to_add_batch, as the
        // batch editor would return it.
        NetInventoryOptEntity.InventoryBatch batch = new NetInventoryOptEntity.InventoryBatch();
        batch.providerName = "华东供应";
        batch.price = "3.50";
        batch.number = 20.0;
        InventoryTests.answerPicker(in, "for_to_add_batch", batch);
        server.put("/m/v1/stock/storage", InventoryTests.OK);
        InventoryTests.tapMenu(in, 0); // MenuType.SAVE
        AppUnderTest.idleUntil(in::isFinishing);

        JsonObject sent = InventoryTests.json(server.received("/m/v1/stock/storage").get(0));
        assertEquals(11, sent.get("warehouseId").getAsLong());
        JsonObject row = sent.getAsJsonArray("inventory").get(0).getAsJsonObject();
        assertEquals(7, row.get("inventoryId").getAsLong());
        // The batch number 20 reaches the request under the material's inventory id 7.
        assertEquals(20.0, row.getAsJsonArray("batch").get(0).getAsJsonObject().get("number").getAsDouble(), 0);
        // Handing RESULT_OK back to the card makes it look the code up again, which gives the
        // second request.
        shadowOf(card).receiveResult(asked, Activity.RESULT_OK, null);
        AppUnderTest.idleUntil(() -> server.received("/m/v1/stock/inventory/qrcodeinfo").size() > 1);
        assertEquals(2, server.received("/m/v1/stock/inventory/qrcodeinfo").size());
    }

    @Test
    public void countFromTheCardSendsCountedAndBookAmounts() {
        server.put("/m/v1/stock/check", InventoryTests.OK);
        // The material has one batch of amount 10 at cost 3.5.
        server.put("/m/v2/stock/batch/list", InventoryTests.page("{\"batchId\":5,\"amount\":10,\"cost\":\"3.5\"}"));
        Intent asked = operate(card(), R.id.btn_inventory);
        InventoryAdjustActivity count = Robolectric.buildActivity(InventoryAdjustActivity.class, asked).setup().get();
        ListView batches = count.findViewById(R.id.sw_batch);
        AppUnderTest.idleUntil(() -> batches.getChildCount() > 0);
        // Tapping the batch opens the popup where the counted number and the remark are entered.
        batches.performItemClick(batches.getChildAt(0), 0, 0);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.adjust_inventory_batch_num_et)).setText("8");
        ((EditText) popup.findViewById(R.id.et_mark)).setText("破损2个");
        InventoryTests.tap(popup.findViewById(R.id.inventory_operate_btn));
        InventoryTests.tapMenu(count, 0); // MenuType.SAVE
        AppUnderTest.idleUntil(count::isFinishing);

        JsonObject sent = InventoryTests.json(server.received("/m/v1/stock/check").get(0));
        assertEquals(11, sent.get("warehouseId").getAsLong());
        // The count screen asks for the batches with type 2.
        assertEquals(2, InventoryTests.json(server.received("/m/v2/stock/batch/list").get(0)).get("type").getAsInt());
        JsonObject batch = sent.getAsJsonArray("inventory").get(0).getAsJsonObject().getAsJsonArray("batch").get(0).getAsJsonObject();
        assertEquals(8.0, batch.get("number").getAsDouble(), 0);
        // inventoryNumber is the batch's listed amount, 10, sent beside the counted 8.
        assertEquals(10.0, batch.get("inventoryNumber").getAsDouble(), 0);
        assertEquals("破损2个", batch.get("desc").getAsString());
    }

    @Test
    public void putInBatchesAreHandedBackOnSave() {
        server.put("/m/v2/stock/batch/list", InventoryTests.page("{\"batchId\":5,\"amount\":10,\"cost\":\"3.5\"}"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A stock-in started this way hands its batches back instead of posting them.
        InventoryAdjustActivity.startActivityForResult(host, 7L, InventoryAdjustActivity.FROM_TYPE_IN, 1);
        InventoryAdjustActivity in = Robolectric.buildActivity(InventoryAdjustActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        ListView batches = in.findViewById(R.id.sw_batch);
        AppUnderTest.idleUntil(() -> batches.getChildCount() > 0);
        batches.performItemClick(batches.getChildAt(0), 0, 0);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.adjust_inventory_batch_num_et)).setText("3");
        InventoryTests.tap(popup.findViewById(R.id.inventory_operate_btn));
        InventoryTests.tapMenu(in, 0); // MenuType.SAVE

        // No idle wait is needed here, since saving finishes the screen at once with a result.
        assertTrue(in.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(in).getResultCode());
        List<?> handed = (List<?>) shadowOf(in).getResultIntent().getSerializableExtra(InventoryAdjustActivity.BATCH_LIST);
        assertEquals(3.0, ((com.mimevex.wireless.a.business.inventory.net.entity.NetBatchSelectEntity.Batch) handed.get(0)).localNum, 0);
        // The total is 3 × 3.5 = 10.5.
        assertEquals(10.5, shadowOf(in).getResultIntent().getDoubleExtra(InventoryAdjustActivity.TOTAL_COAST, 0), 0);
    }

    /** The card's out or move screen with 3 entered on the material's one batch. */
    private InventoryAdjustActivity threeOfTheBatch(int button) {
        // The out and move screens both save through the delivery path, so one answer serves both.
        server.put("/m/v1/stock/delivery", InventoryTests.OK);
        server.put("/m/v2/stock/batch/list", InventoryTests.page("{\"batchId\":5,\"amount\":10,\"cost\":\"3.5\"}"));
        InventoryAdjustActivity adjust = Robolectric.buildActivity(InventoryAdjustActivity.class, operate(card(), button)).setup().get();
        ListView batches = adjust.findViewById(R.id.sw_batch);
        AppUnderTest.idleUntil(() -> batches.getChildCount() > 0);
        // The tap opens the batch popup, where 3 is entered and confirmed.
        batches.performItemClick(batches.getChildAt(0), 0, 0);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.adjust_inventory_batch_num_et)).setText("3");
        InventoryTests.tap(popup.findViewById(R.id.inventory_operate_btn));
        return adjust;
    }

    /** Saves the out or move screen; gives back the delivery it sent. */
    private JsonObject saved(InventoryAdjustActivity adjust) {
        InventoryTests.tapMenu(adjust, 0); // MenuType.SAVE
        AppUnderTest.idleUntil(adjust::isFinishing);
        return InventoryTests.json(server.received("/m/v1/stock/delivery").get(0));
    }

    private static JsonObject sentBatch(JsonObject sent) {
        return sent.getAsJsonArray("inventory").get(0).getAsJsonObject().getAsJsonArray("batch").get(0).getAsJsonObject();
    }

    @Test
    public void outFromTheCardSendsTheAdministratorReceiverAndBatch() {
        InventoryAdjustActivity out = threeOfTheBatch(R.id.btn_removal);
        InventoryTests.tap(out.findViewById(R.id.out_need_people_fl));
        EmployeeListEntity.Employee receiver = new EmployeeListEntity.Employee();
        receiver.emId = 2002L;
        receiver.name = "李四";
        // The receiver comes back from the employee picker under employee_select.
        InventoryTests.answerPicker(out, "employee_select", receiver);

        JsonObject sent = saved(out);
        // An out is sent as type 0, with warehouse 11's administrator and the picked receiver.
        assertEquals(0, sent.get("type").getAsInt());
        assertEquals(11, sent.get("warehouseId").getAsLong());
        assertEquals(1001, sent.get("administrator").getAsLong());
        assertEquals(2002, sent.get("receivingPersonId").getAsLong());
        assertEquals(5, sentBatch(sent).get("batchId").getAsLong());
        assertEquals(3.0, sentBatch(sent).get("amount").getAsDouble(), 0);
    }

    @Test
    public void moveFromTheCardSendsTheOriginAndTheTargetWarehouse() {
        InventoryAdjustActivity move = threeOfTheBatch(R.id.btn_move);
        InventoryTests.tap(move.findViewById(R.id.target_ware_house_ll));
        InventoryTests.answerPicker(move, InventoryTests.warehouse(12, "二号库", 1002, "张工"));

        JsonObject sent = saved(move);
        // A move is sent as type 2, carrying both warehouses and the administrator of each.
        assertEquals(2, sent.get("type").getAsInt());
        assertEquals(11, sent.get("warehouseId").getAsLong());
        assertEquals(12, sent.get("targetWarehouseId").getAsLong());
        assertEquals(1001, sent.get("administrator").getAsLong());
        assertEquals(1002, sent.get("targetAdministrator").getAsLong());
        assertEquals(3.0, sentBatch(sent).get("amount").getAsDouble(), 0);
    }

    @Test
    public void materialOfAWarehouseNotTheUsersOffersNoOperations() {
        // Only warehouse 12 is listed, and it has no administrators, so the card's warehouse 11
        // matches no listed warehouse.
        server.put("/m/v1/stock/warehouses", InventoryTests.page("{\"warehouseId\":12,\"name\":\"二号库\",\"administrator\":[]}"));
        InventoryMaterialDetailsActivity card = card();
        AppUnderTest.idleUntil(() -> !server.received("/m/v1/stock/warehouses").isEmpty()
                && AppUnderTest.texts(card.findViewById(R.id.ll_records)).contains("华东供应"));
        long settled = System.currentTimeMillis() + 500; // the warehouses' answer and the menu change posted after it
        // idleUntil keeps the screen running until the wall clock passes the mark, giving the
        // posted menu change time to run.
        AppUnderTest.idleUntil(() -> System.currentTimeMillis() > settled);

        // After that wait, the handle must still be hidden.
        assertEquals(View.GONE, card.getmActionBarView().findViewById(R.id.actionbar_right_handle_ll).getVisibility());
    }
}
