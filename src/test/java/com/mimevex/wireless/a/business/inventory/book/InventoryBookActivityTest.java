/*
 * Exercises the material-reservation screens against a StubServer. Tests pick a warehouse and
 * materials and save a reservation, edit a row's booked number, and choose an administrator from a
 * filtered picker. Others reload a reservation's detail after its work order returns, cancel one
 * of the user's reservations with a required reason, and retry a material list that failed to
 * load. Picker results go back into the screen under test through InventoryTests.answerPicker, and
 * each next screen is built from the intent the previous one recorded. Most assertions read the
 * JSON bodies the server received.
 */
package com.mimevex.wireless.a.business.inventory.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.inventory.InventoryTests;
import com.mimevex.wireless.a.business.inventory.common.WareHouseAdministratorSelectActivity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetWarehouseSelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventorySelectEntity;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import fm.server.StubServer;

/** Reserving a material; cancelling one of my reservations needs a reason. */
@RunWith(RobolectricTestRunner.class)
public class InventoryBookActivityTest {

    /**
     * A new server is made for each test, so received() lists only that test's requests.
     */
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
    public void reservationSendsWarehousePeopleAndBookedAmounts() {
        // The supervisor answer must be in place before the screen is built, because the screen
        // asks for it on creation; idleUntil then waits for the name to show.
        server.put("/m/v1/workteams/supervisor", InventoryTests.data("[{\"supervisorId\":3003,\"name\":\"王主管\"}]"));
        server.put("/m/v2/stock/reservations/reserve", InventoryTests.OK);
        InventoryBookActivity book = Robolectric.buildActivity(InventoryBookActivity.class).setup().get();
        AppUnderTest.idleUntil(() -> "王主管".equals(InventoryTests.text(book.findViewById(R.id.et_supervisor_add_store_name))));

        InventoryTests.tap(book.findViewById(R.id.et_materials_add_store_name));
        // The warehouse bundle carries id 11 and administrator 1001, and both reappear in the
        // saved request.
        InventoryTests.answerPicker(book, InventoryTests.warehouse(11, "一号库", 1001, "demo"));
        // Add opens the add screen for a result; peeking reads that recorded intent without taking
        // it off the queue.
        InventoryTests.tapMenu(book, 0); // MenuType.ADD
        InventoryAddActivity add = RestTests.start(InventoryAddActivity.class, shadowOf(book).peekNextStartedActivityForResult().intent);
        RestTests.fingerTap(add.findViewById(R.id.et_materials_code));
        // Tapping the code field on the add screen opens the material selector for a result.
        assertTrue(shadowOf(add).getNextStartedActivityForResult().intent.getComponent().getClassName().endsWith("InventorySelectActivity"));
        NetInventorySelectEntity.InventorySelect material = InventoryTests.material(7, "水泵密封圈");
        // number is the booked amount carried into the request; the 4.0 set here is asserted as
        // the row amount.
        material.number = 4.0; // the booked amount entered on the add screen
        material.cost = 3.5;
        // The picked material goes straight back to the book screen under the material_inventory
        // key, which adds it as a row.
        InventoryTests.answerPicker(book, "material_inventory", material);
        // The empty-data text is gone once a row has been added.
        assertFalse(AppUnderTest.texts(book.findViewById(R.id.reboundScrollView)).contains("暂无数据"));
        // The save button sits inside a scroll view, so it is scrolled into view before the finger
        // tap lands on it.
        AppUnderTest.fingerScrollTo(book, book.findViewById(R.id.reboundScrollView), book.findViewById(R.id.inventory_save_btn));
        RestTests.fingerTap(book.findViewById(R.id.inventory_save_btn));
        // The screen finishes only after the reserve request has been answered.
        AppUnderTest.idleUntil(book::isFinishing);

        JsonObject sent = InventoryTests.json(server.received("/m/v2/stock/reservations/reserve").get(0));
        assertEquals(11, sent.get("warehouseId").getAsLong());
        assertEquals(1001, sent.get("administrator").getAsLong());
        // The supervisor id comes from the supervisor answer, not from the warehouse.
        assertEquals(3003, sent.get("supervisor").getAsLong());
        assertEquals(1001, sent.get("userId").getAsLong());
        JsonObject row = sent.getAsJsonArray("materials").get(0).getAsJsonObject();
        assertEquals(7, row.get("inventoryId").getAsLong());
        // The row amount equals the material's number, 4.0.
        assertEquals(4.0, row.get("amount").getAsDouble(), 0);
        assertEquals(Activity.RESULT_OK, shadowOf(book).getResultCode());
    }

    @Test
    public void numberFromTheRowEditorIsKeptInTheTotalAndTheReservation() throws Exception {
        server.put("/m/v1/workteams/supervisor", InventoryTests.data("[{\"supervisorId\":3003,\"name\":\"王主管\"}]"));
        server.put("/m/v2/stock/reservations/reserve", InventoryTests.OK);
        Activity order = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain host activity starts the book screen through its static starter, so the extras
        // the starter sets are present when the screen is built from the recorded intent.
        InventoryBookActivity.startActivityForResult(order, 9L, "GD0009", 1);
        InventoryBookActivity book = Robolectric.buildActivity(InventoryBookActivity.class, shadowOf(order).getNextStartedActivityForResult().intent).setup().get();
        NetInventorySelectEntity.InventorySelect material = InventoryTests.material(7, "水泵密封圈");
        material.number = 4.0;
        material.cost = 3.5;
        askFirstRowNumber(book, material);
        // Answering the number editor with 6 replaces the row's 4. The total becomes 6 × 3.5 =
        // 21.00, and the shown text must end with that.
        assertTrue(InventoryTests.answerPicker(book, InventoryEditActivity.BOOK_NUMBER, 6).intent.getComponent().getClassName().endsWith("InventoryEditActivity"));
        assertTrue(InventoryTests.text(book.findViewById(R.id.tv_material_cost_total)).endsWith("21.00"));

        AppUnderTest.fingerScrollTo(book, book.findViewById(R.id.reboundScrollView), book.findViewById(R.id.inventory_save_btn));
        RestTests.fingerTap(book.findViewById(R.id.inventory_save_btn));
        AppUnderTest.idleUntil(book::isFinishing);
        JsonObject row = InventoryTests.json(server.received("/m/v2/stock/reservations/reserve").get(0)).getAsJsonArray("materials").get(0).getAsJsonObject();
        // The saved amount is 6.0, not the 4.0 the material was picked with, so the edited number
        // reaches the request.
        assertEquals(6.0, row.get("amount").getAsDouble(), 0);
    }

    /**
     * Picks a warehouse and adds the material as the first row, then asks for that row's number
     * editor, as the adapter's bookNumChange callback does.
     */
    private static void askFirstRowNumber(InventoryBookActivity book, NetInventorySelectEntity.InventorySelect material) throws Exception {
        AppUnderTest.idleUntil(() -> "王主管".equals(InventoryTests.text(book.findViewById(R.id.et_supervisor_add_store_name))));
        InventoryTests.tap(book.findViewById(R.id.et_materials_add_store_name));
        InventoryTests.answerPicker(book, InventoryTests.warehouse(11, "一号库", 1001, "demo"));
        InventoryTests.tapMenu(book, 0); // MenuType.ADD
        InventoryTests.answerPicker(book, "material_inventory", material);

        // The adapter keeps its listener in a private field, which is read by reflection. Calling
        // bookNumChange(0) then asks for row 0's editor as the row itself would.
        Field listener = InventoryBookAdapter.class.getDeclaredField("mOnDeleteListener");
        listener.setAccessible(true);
        ListView rows = book.findViewById(R.id.my_material_book_lv);
        // The ListView wraps the adapter, so it is unwrapped before the cast.
        InventoryBookAdapter adapter = (InventoryBookAdapter) ((WrapperListAdapter) rows.getAdapter()).getWrappedAdapter();
        ((InventoryBookAdapter.OnDeleteListener) listener.get(adapter)).bookNumChange(0);
    }

    @Test
    public void rowNumberEditorOpensOnAReservationWithoutAWorkOrder() throws Exception {
        server.put("/m/v1/workteams/supervisor", InventoryTests.data("[{\"supervisorId\":3003,\"name\":\"王主管\"}]"));
        InventoryBookActivity book = Robolectric.buildActivity(InventoryBookActivity.class).setup().get();
        NetInventorySelectEntity.InventorySelect material = InventoryTests.material(7, "水泵密封圈");
        // number is left unset here; only the cost matters for opening the editor.
        material.cost = 3.5;
        askFirstRowNumber(book, material);
        Intent asked = shadowOf(book).getNextStartedActivityForResult().intent;
        assertTrue(asked.getComponent().getClassName().endsWith("InventoryEditActivity"));
        // The default of -1 makes the check pass only if the extra is present and 0.
        assertEquals(0, asked.getLongExtra(InventoryEditActivity.WORK_ORDER_ID, -1));
    }

    @Test
    public void administratorPickedAfterASearchIsTheOneTapped() {
        InventoryBookActivity book = Robolectric.buildActivity(InventoryBookActivity.class).setup().get();
        android.os.Bundle house = InventoryTests.warehouse(11, "一号库", 1001, "demo");
        java.util.ArrayList<NetWarehouseSelectEntity.WareHouseAdministrator> admins = new java.util.ArrayList<>();
        // Ids follow list size, giving 1001, 1002 and 1003 in the order the names are listed.
        for (String name : new String[]{"demo", "张工", "王五"}) {
            NetWarehouseSelectEntity.WareHouseAdministrator admin = new NetWarehouseSelectEntity.WareHouseAdministrator();
            admin.administratorId = 1001L + admins.size();
            admin.name = name;
            admins.add(admin);
        }
        // The administrator list travels inside the warehouse bundle under material_admin_list.
        house.putSerializable("material_admin_list", admins);
        InventoryTests.tap(book.findViewById(R.id.et_materials_add_store_name));
        InventoryTests.answerPicker(book, house);
        InventoryTests.tap(book.findViewById(R.id.et_administrator_add_store_name));

        WareHouseAdministratorSelectActivity picker = RestTests.start(WareHouseAdministratorSelectActivity.class,
                RestTests.delivered(shadowOf(book).peekNextStartedActivityForResult().intent));
        ((SearchBox) picker.findViewById(R.id.search_box)).getSearchEt().setText("王");
        // Searching filters the picker to the third administrator, so row 0 of the filtered list
        // must give that one and not row 0 of the full list.
        RestTests.tapRow(picker.findViewById(R.id.inventory_select_lv), 0);
        RestTests.returnResult(picker, book);
        assertEquals("王五", InventoryTests.text(book.findViewById(R.id.et_administrator_add_store_name)));
    }

    @Test
    public void returningFromTheRelatedWorkOrderListsEachMaterialOnce() {
        // A work-order id and code are inserted before the status field, so the detail shows a
        // related work-order row to tap.
        String detail = InventoryTests.reservation(31, 0).replace("\"status\"", "\"woId\":9,\"woCode\":\"GD0009\",\"status\"");
        server.put("/m/v2/stock/reservations/detail", detail);
        InventoryBookDetailsActivity screen = RestTests.start(InventoryBookDetailsActivity.class,
                new android.content.Intent(AppUnderTest.context(), InventoryBookDetailsActivity.class)
                        .putExtra(InventoryBookDetailsActivity.FOR_DETAILS_ID, 31L).putExtra(InventoryBookDetailsActivity.START_TYPE, 3));
        RestTests.tapRow(screen.findViewById(R.id.service_demand_item_handle_relate_wo_lv), 0);

        // The next detail answer books 6 instead of 4, so a reload is visible in the rows.
        server.put("/m/v2/stock/reservations/detail", detail.replace("\"bookAmount\":4", "\"bookAmount\":6"));
        // A RESULT_OK from the work-order screen makes the detail screen ask for its detail again.
        RestTests.answer(screen, Activity.RESULT_OK, null);
        android.view.View rows = screen.findViewById(R.id.book_details_listView);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(rows).contains("预定数量：6.00"));
        // The material name appears once, so the reload replaced the rows instead of adding them
        // again.
        assertEquals(1, java.util.Collections.frequency(AppUnderTest.texts(rows), "水泵密封圈"));
    }

    @Test
    public void myReservationIsCancelledOnlyWithAReason() throws Exception {
        server.put("/m/v1/stock/reservations/list", InventoryTests.page(InventoryTests.reservationRow(31, 0)));
        server.put("/m/v2/stock/reservations/detail", InventoryTests.reservation(31, 0));
        server.put("/m/v1/stock/reservation/approval", InventoryTests.OK);
        InventoryMyBookActivity mine = Robolectric.buildActivity(InventoryMyBookActivity.class).setup().get();
        InventoryTests.tapRow(mine.findViewById(R.id.reserve_removal_list));
        // The list request for the user's own reservations carries queryType 3.
        assertEquals(3, InventoryTests.json(server.received("/m/v1/stock/reservations/list").get(0)).get("queryType").getAsInt());

        InventoryBookDetailsActivity detail = Robolectric.buildActivity(InventoryBookDetailsActivity.class,
                shadowOf(mine).getNextStartedActivityForResult().intent).setup().get();
        // Menu button 2 exists only once the detail has loaded.
        AppUnderTest.idleUntil(() -> detail.getMenuTextBtnViewById(2) != null);
        RestTests.fingerTapMenu(detail, 2); // MenuType.CANCEL_BOOK
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RestTests.fingerTapText(popup.getContentView(), "取消");
        // Cancelling closes the popup without sending anything.
        assertFalse(popup.isShowing());
        Thread.sleep(1000); // the menu drops a second tap within 1 s
        RestTests.fingerTapMenu(detail, 2);
        RestTests.fingerTapText(popup.getContentView(), "确定");
        // Confirming with an empty reason shows the tip and sends no approval.
        assertEquals(detail.getString(R.string.inventory_opt_cancel_book_tip), InventoryTests.toast());
        assertTrue(server.received("/m/v1/stock/reservation/approval").isEmpty());

        ((EditText) popup.getContentView().findViewById(R.id.adjust_inventory_batch_num_et)).setText("不需要了");
        // With a reason entered, the pass button sends the approval and the screen finishes.
        InventoryTests.tap(popup.getContentView().findViewById(R.id.inventory_pass_btn));
        AppUnderTest.idleUntil(detail::isFinishing);
        JsonObject sent = InventoryTests.json(server.received("/m/v1/stock/reservation/approval").get(0));
        // The cancel approval is sent as type 3, with the reason in desc.
        assertEquals(3, sent.get("type").getAsInt());
        assertEquals("不需要了", sent.get("desc").getAsString());
    }

    @Test
    public void materialListThatFailedToLoadShowsTheErrorAndReloads() {
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        InventorySelectAddActivity.startActivityForResult(editor, 512, 11L, "选择物资");
        InventorySelectAddActivity select = RestTests.start(InventorySelectAddActivity.class,
                RestTests.delivered(shadowOf(editor).getNextStartedActivityForResult().intent));
        View window = select.getWindow().getDecorView();
        String error = select.getString(R.string.net_request_loading_error);
        // No answer for the material list is registered yet, and the test waits for the load-error
        // text to show.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(window).contains(error));

        server.put("/m/v2/stock/inventorys", InventoryTests.page("{\"inventoryId\":7,\"materialName\":\"水泵密封圈\",\"totalNumber\":10}"));
        // Once an answer is registered, tapping the error text loads the list again.
        RestTests.fingerTapText(window, error);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(select.findViewById(R.id.infoListLv)).contains("水泵密封圈"));
        assertTrue(AppUnderTest.texts(select.findViewById(R.id.infoListLv)).contains("水泵密封圈"));
        // The error text is gone after the reload succeeds.
        assertFalse(AppUnderTest.texts(window).contains(error));
    }
}
