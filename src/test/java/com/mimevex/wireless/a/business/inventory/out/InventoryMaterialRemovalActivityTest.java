/*
 * Covers both stock-out paths of the removal screen. The reservation path follows a listed
 * reservation into InventoryBookDetailsActivity, picks a receiver, answers the batch screen and
 * delivers through the action-bar popup; it then hands RESULT_OK back to the list, which must
 * request its rows again. The direct path, shared through directOutUpToTheBatches, switches the
 * pager to its second page and fills in the warehouse, the receiver and a material. One direct
 * test answers the batch screen itself; the other builds the real batch screen to check its stock
 * limit. setUp makes both endpoints answer in every test.
 */
package com.mimevex.wireless.a.business.inventory.out;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.InventoryTests;
import com.mimevex.wireless.a.business.inventory.book.InventoryBookDetailsActivity;
import com.mimevex.wireless.a.business.inventory.common.InventoryAdjustActivity;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.others.net.entity.EmployeeListEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fm.server.StubServer;

/** Stock-out against a reservation (first tab) and the direct way (second tab). */
@RunWith(RobolectricTestRunner.class)
public class InventoryMaterialRemovalActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        // An empty page keeps the first tab's list request answered in tests that never use that
        // tab.
        server.put("/m/v1/stock/reservations/list", InventoryTests.page(""));
        server.put("/m/v1/stock/delivery", InventoryTests.OK);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void reservationReadyToGoOutIsDeliveredWithItsBatchesThenTheListReloads() {
        // One reservation row with id 31 gives tapRow something to open, and the detail reply
        // carries the same id.
        server.put("/m/v1/stock/reservations/list", InventoryTests.page(InventoryTests.reservationRow(31, 1)));
        server.put("/m/v2/stock/reservations/detail", InventoryTests.reservation(31, 1));
        InventoryMaterialRemovalActivity out = Robolectric.buildActivity(InventoryMaterialRemovalActivity.class).setup().get();
        AppUnderTest.idleUntil(() -> out.findViewById(R.id.reserve_removal_list) != null);
        InventoryTests.tapRow(out.findViewById(R.id.reserve_removal_list));
        // The first list request must carry queryType 4.
        assertEquals(4, InventoryTests.json(server.received("/m/v1/stock/reservations/list").get(0)).get("queryType").getAsInt());

        // The detail screen was only requested for result, so the test builds it itself from the
        // captured intent.
        android.content.Intent asked = shadowOf(out).getNextStartedActivityForResult().intent;
        InventoryBookDetailsActivity detail = Robolectric.buildActivity(InventoryBookDetailsActivity.class, asked).setup().get();
        View handle = detail.getmActionBarView().findViewById(R.id.actionbar_right_handle_ll);
        // The handle opens the out popup later, so the test waits until it is visible.
        AppUnderTest.idleUntil(() -> handle.getVisibility() == View.VISIBLE);
        InventoryTests.tap(detail.findViewById(R.id.et_materials_select_person));
        EmployeeListEntity.Employee picker = new EmployeeListEntity.Employee();
        picker.emId = 2002L;
        // The receiver picked here, 2002, is what the delivery sends as receivingPersonId.
        InventoryTests.answerPicker(detail, "employee_select", picker);
        ListView rows = detail.findViewById(R.id.book_details_listView);
        AppUnderTest.idleUntil(() -> rows.getChildCount() > 0);
        // Tapping the order-number cell of the first material row opens the batch screen, which is
        // answered with batch 5 and amount 4.
        InventoryTests.tap(rows.getChildAt(0).findViewById(R.id.ll_book_details_order_number));
        assertEquals(InventoryAdjustActivity.class.getName(),
                InventoryTests.answerPicker(detail, "batch_list", InventoryTests.batches(5, 4)).intent.getComponent().getClassName());
        handle.performClick();
        // The out button is inside the popup opened by the handle, and is found through the
        // application's latest popup window.
        InventoryTests.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_out));
        AppUnderTest.idleUntil(detail::isFinishing);

        // Worked trace: type 1 for the reservation path, activityId 31 from the row, receiver
        // 2002, and batch 5 taking 4.0.
        JsonObject sent = InventoryTests.json(server.received("/m/v1/stock/delivery").get(0));
        assertEquals(1, sent.get("type").getAsInt());
        assertEquals(31, sent.get("activityId").getAsLong());
        assertEquals(2002, sent.get("receivingPersonId").getAsLong());
        JsonObject batch = sent.getAsJsonArray("inventory").get(0).getAsJsonObject().getAsJsonArray("batch").get(0).getAsJsonObject();
        assertEquals(5, batch.get("batchId").getAsLong());
        assertEquals(4.0, batch.get("amount").getAsDouble(), 0);
        // Feeding RESULT_OK back to the list screen must trigger a second list request, so the
        // count goes from 1 to 2.
        shadowOf(out).receiveResult(asked, Activity.RESULT_OK, null);
        AppUnderTest.idleUntil(() -> server.received("/m/v1/stock/reservations/list").size() > 1);
        assertEquals(2, server.received("/m/v1/stock/reservations/list").size());
    }

    /** The direct stock-out form with a warehouse, a receiver and one material whose batch screen was asked for. */
    private InventoryMaterialRemovalActivity directOutUpToTheBatches() {
        InventoryMaterialRemovalActivity out = Robolectric.buildActivity(InventoryMaterialRemovalActivity.class).setup().get();
        ((ViewPager) out.findViewById(R.id.vp_removal_info)).setCurrentItem(1);
        // The test waits until the direct tab's warehouse field can be found before tapping it.
        AppUnderTest.idleUntil(() -> out.findViewById(R.id.et_materials_add_store_name) != null);

        InventoryTests.tap(out.findViewById(R.id.et_materials_add_store_name));
        // Warehouse 11 with administrator 1001, which the direct delivery sends as administrator.
        InventoryTests.answerPicker(out, InventoryTests.warehouse(11, "一号库", 1001, "demo"));
        InventoryTests.tap(out.findViewById(R.id.et_materials_select_person));
        EmployeeListEntity.Employee receiver = new EmployeeListEntity.Employee();
        receiver.emId = 2002L;
        receiver.name = "李四";
        InventoryTests.answerPicker(out, "employee_select", receiver);
        InventoryTests.tapMenu(out, 1); // MenuType.ADD
        InventoryTests.answerPicker(out, "material_inventory", InventoryTests.material(7, "水泵密封圈"));
        InventoryTests.tapRow(out.findViewById(R.id.my_material_book_lv));
        return out;
    }

    @Test
    public void directStockOutSendsWarehouseReceiverAndBatches() {
        InventoryMaterialRemovalActivity out = directOutUpToTheBatches();
        // Batch 5 with amount 3 answers the request left pending by the helper.
        InventoryTests.answerPicker(out, "batch_list", InventoryTests.batches(5, 3));
        InventoryTests.tap(out.findViewById(R.id.inventory_save_btn));
        AppUnderTest.idleUntil(out::isFinishing);

        // Worked trace: type 0 for the direct path, warehouse 11, administrator 1001, receiver
        // 2002, and batch 5 taking 3.0.
        JsonObject sent = InventoryTests.json(server.received("/m/v1/stock/delivery").get(0));
        assertEquals(0, sent.get("type").getAsInt());
        assertEquals(11, sent.get("warehouseId").getAsLong());
        assertEquals(1001, sent.get("administrator").getAsLong());
        assertEquals(2002, sent.get("receivingPersonId").getAsLong());
        JsonObject batch = sent.getAsJsonArray("inventory").get(0).getAsJsonObject().getAsJsonArray("batch").get(0).getAsJsonObject();
        assertEquals(5, batch.get("batchId").getAsLong());
        assertEquals(3.0, batch.get("amount").getAsDouble(), 0);
        assertTrue(out.isFinishing());
    }

    @Test
    public void outAboveTheBatchStockIsRefused() {
        // Replies for the real batch screen: material 7 in warehouse 11 with 10 in stock, one
        // batch 5 holding 10, and the warehouse list.
        server.put("/m/v1/stock/inventory/detail", InventoryTests.data("{\"inventoryId\":7,\"warehouseId\":11,"
                + "\"warehouseName\":\"一号库\",\"totalNumber\":10,\"realNumber\":10}"));
        server.put("/m/v2/stock/batch/list", InventoryTests.page("{\"batchId\":5,\"amount\":10,\"cost\":\"3.5\"}"));
        server.put("/m/v1/stock/warehouses", InventoryTests.page("{\"warehouseId\":11,\"name\":\"一号库\",\"administrator\":[]}"));
        InventoryMaterialRemovalActivity out = directOutUpToTheBatches();
        // The real batch screen is built from the request that the material row left pending.
        InventoryAdjustActivity batches = Robolectric.buildActivity(InventoryAdjustActivity.class,
                shadowOf(out).getNextStartedActivityForResult().intent).setup().get();
        ListView rows = batches.findViewById(R.id.sw_batch);
        AppUnderTest.idleUntil(() -> rows.getChildCount() > 0);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((android.widget.EditText) popup.findViewById(R.id.adjust_inventory_batch_num_et)).setText("12");
        InventoryTests.tap(popup.findViewById(R.id.inventory_operate_btn));
        assertEquals(batches.getString(R.string.inventory_out_exception_plss), InventoryTests.toast());

        // Saving afterwards must return an empty batch_list, because the refused 12 is not kept as
        // a selection.
        InventoryTests.tapMenu(batches, 0); // MenuType.SAVE
        assertTrue(((java.util.List<?>) shadowOf(batches).getResultIntent().getSerializableExtra("batch_list")).isEmpty());
    }
}
