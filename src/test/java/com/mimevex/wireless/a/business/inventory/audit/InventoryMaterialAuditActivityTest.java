/*
 * Walks a pending reservation from the approval list to its detail screen and through the reject
 * path of the audit popup. A StubServer answers the list, the detail and the approval call. The
 * list must be queried with queryType 1, and tapping its row starts the detail screen for a
 * result, which the test builds from that intent. The first reject tap, with no reason typed, must
 * only toast and send nothing. After a reason is typed, the second tap sends type 1 with the
 * activity id and the reason, and finishes the screen. A second test swaps the detail's supervisor
 * from 1001 to 3003 and expects the audit menu button to be missing.
 */
package com.mimevex.wireless.a.business.inventory.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.InventoryTests;
import com.mimevex.wireless.a.business.inventory.book.InventoryBookDetailsActivity;
import com.mimevex.wireless.a.business.others.AppUnderTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fm.server.StubServer;

/** A pending reservation opened from the approval list is rejected, with a reason only, and only by its supervisor. */
@RunWith(RobolectricTestRunner.class)
public class InventoryMaterialAuditActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        server.put("/m/v1/stock/reservations/list", InventoryTests.page(InventoryTests.reservationRow(31, 0)));
        server.put("/m/v2/stock/reservations/detail", InventoryTests.reservation(31, 0));
        server.put("/m/v1/stock/reservation/approval", InventoryTests.OK);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void rejectNeedsAReasonThenSendsIt() {
        InventoryMaterialAuditActivity audit = Robolectric.buildActivity(InventoryMaterialAuditActivity.class).setup().get();
        // The list view must exist before its first row can be tapped.
        AppUnderTest.idleUntil(() -> audit.findViewById(R.id.reserve_removal_list) != null);
        InventoryTests.tapRow(audit.findViewById(R.id.reserve_removal_list));
        assertTrue(server.received("/m/v1/stock/reservations/list").stream()
                .anyMatch(body -> InventoryTests.json(body).get("queryType").getAsInt() == 1));

        InventoryBookDetailsActivity detail = Robolectric.buildActivity(InventoryBookDetailsActivity.class,
                shadowOf(audit).getNextStartedActivityForResult().intent).setup().get();
        // The menu button with id 1 is only added after the detail answer arrives, so tapping any
        // earlier would find nothing.
        AppUnderTest.idleUntil(() -> detail.getMenuTextBtnViewById(1) != null);
        assertTrue(AppUnderTest.texts(detail.findViewById(R.id.sv_root)).contains("水泵密封圈"));

        InventoryTests.tapMenu(detail, 1); // MenuType.AUDIT
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        InventoryTests.tap(popup.getContentView().findViewById(R.id.inventory_reject_btn));
        // With an empty reason the toast is the audit-reason string, and the approval endpoint has
        // received no request.
        assertEquals(detail.getString(R.string.inventory_audit_reason), InventoryTests.toast());
        assertTrue(server.received("/m/v1/stock/reservation/approval").isEmpty());

        ((EditText) popup.getContentView().findViewById(R.id.adjust_inventory_batch_num_et)).setText("库存不足");
        InventoryTests.tap(popup.getContentView().findViewById(R.id.inventory_reject_btn));
        AppUnderTest.idleUntil(detail::isFinishing);

        JsonObject sent = InventoryTests.json(server.received("/m/v1/stock/reservation/approval").get(0));
        assertEquals(1, sent.get("type").getAsInt());
        assertEquals(31, sent.get("activityId").getAsLong());
        assertEquals("库存不足", sent.get("desc").getAsString());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void noAuditMenuForAnotherSupervisorsReservation() {
        // The text replacement changes only the supervisor id, so everything else in the detail
        // stays as in the first test.
        server.put("/m/v2/stock/reservations/detail", InventoryTests.reservation(31, 0).replace("\"supervisor\":1001", "\"supervisor\":3003"));
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // The detail's own static starter is used from a bare host activity, so the intent carries
        // id 31 and the further arguments 1 and 1 exactly as that starter builds them.
        InventoryBookDetailsActivity.startActivityForResult(list, 31, 1, 1);
        InventoryBookDetailsActivity detail = Robolectric.buildActivity(InventoryBookDetailsActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(detail.findViewById(R.id.sv_root)).contains("水泵密封圈"));

        // Null rather than hidden: the audit menu button is expected never to be added for this
        // supervisor.
        assertNull(detail.getMenuTextBtnViewById(1));
    }
}
