/*
 * Follows a work order's materials from WorkOrderDetailActivity into InventoryMultiShowActivity
 * and then into a reservation's InventoryBookDetailsActivity, where the upload menu sends the
 * reservation's people. Each screen is started for result, so the test builds the next screen from
 * the intent captured on the previous one, beginning with a plain Activity as the launcher.
 * Backing out of the list must then report RESULT_OK.
 */
package com.mimevex.wireless.a.business.inventory.wobook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.InventoryTests;
import com.mimevex.wireless.a.business.inventory.book.InventoryBookDetailsActivity;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fm.server.StubServer;

/** A work order's reserved materials, from the work-order detail; a reservation of a new work order gets its people. */
@RunWith(RobolectricTestRunner.class)
public class InventoryMultiShowActivityTest {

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
    public void workOrderReservationsListedAndTheirPeopleSent() {
        // The work order's reservation list holds one row, reservation 31. It is built with 0 as
        // its second argument, where the stock-out test uses 1, and this test reaches the upload
        // menu instead of the out popup.
        server.put("/m/v1/workorder/materialReservation", InventoryTests.data("[" + InventoryTests.reservationRow(31, 0) + "]"));
        server.put("/m/v2/stock/reservations/detail", InventoryTests.reservation(31, 0));
        server.put("/m/v1/stock/reservation/person", InventoryTests.OK);
        server.put("/m/v2/workorder/wos/detail", InventoryTests.data("{\"woId\":501,\"code\":\"GD0501\",\"status\":0}"));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens work order 501 with request code 1.
        WorkOrderDetailActivity.startActivityForResult(home, 501L, 1);
        WorkOrderDetailActivity workOrder = Robolectric.buildActivity(WorkOrderDetailActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        // Waiting for the code text makes sure the detail reply is shown before its materials
        // field is tapped.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(workOrder.getWindow().getDecorView()).contains("GD0501"));
        InventoryTests.tap(workOrder.findViewById(R.id.write_order_materials_fl));
        InventoryMultiShowActivity list = Robolectric.buildActivity(InventoryMultiShowActivity.class,
                shadowOf(workOrder).getNextStartedActivityForResult().intent).setup().get();
        InventoryTests.tapRow(list.findViewById(R.id.reserve_removal_list));
        assertTrue(AppUnderTest.texts(list.findViewById(R.id.reserve_removal_list)).contains("YD0001"));
        // The reservation list request must name work order 501.
        assertEquals(501, InventoryTests.json(server.received("/m/v1/workorder/materialReservation").get(0)).get("woId").getAsLong());

        Intent asked = shadowOf(list).getNextStartedActivityForResult().intent;
        InventoryBookDetailsActivity detail = Robolectric.buildActivity(InventoryBookDetailsActivity.class, asked).setup().get();
        // The test waits until menu button 3 can be found before tapping it.
        AppUnderTest.idleUntil(() -> detail.getMenuTextBtnViewById(3) != null);
        InventoryTests.tapMenu(detail, 3); // MenuType.UPLOAD
        AppUnderTest.idleUntil(detail::isFinishing);

        // Worked trace: reservation 31, with 1001 sent as administrator, reservePerson and
        // supervisor alike.
        JsonObject sent = InventoryTests.json(server.received("/m/v1/stock/reservation/person").get(0));
        assertEquals(31, sent.get("activityId").getAsLong());
        assertEquals(1001, sent.get("administrator").getAsLong());
        assertEquals(1001, sent.get("reservePerson").getAsLong());
        assertEquals(1001, sent.get("supervisor").getAsLong());
        // Backing out of the list must report RESULT_OK to the work order screen.
        list.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    }
}
