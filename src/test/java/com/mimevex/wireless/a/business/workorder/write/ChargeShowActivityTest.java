/*
 * Walks from an order's detail to the charges list and then to the charge editor, and checks the
 * save request and the refusal of bad input. Results are handed back up the chain with
 * WoTests.deliver: first from the editor to the list, then from the list to the detail. This order
 * matters, because the detail's total is read only after the list has returned.
 */
package com.mimevex.wireless.a.business.workorder.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.workorder.WoTests;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fm.server.StubServer;

/**
 * Recording the charges of an order in progress.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeShowActivityTest {
    /**
     * The save path for charges. Every test counts requests to it.
     */
    private static final String SAVE = "/m/v1/workorder/save/charge";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = WoTests.start();
        // Every save succeeds, so any failure comes from input checks on the client.
        server.put(SAVE, "{\"fmcode\":0,\"data\":401}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void addsAChargeAndTheDetailShowsTheTotal() {
        // An order in status 2 with the user as a laborer in status 1 and one existing charge of
        // 12.5.
        WorkOrderDetailActivity detail = WoTests.openDetail(server, WoTests.detail(2, WoTests.meAsLaborer(1)
                + ",\"charges\":[{\"chargeId\":400,\"name\":\"材料费\",\"amount\":12.5}]"));
        // The total is shown with the currency sign and two decimals, so 12.5 shows as ￥12.50.
        assertEquals("￥12.50", ((TextView) detail.findViewById(R.id.write_order_charge_total_cost_tv)).getText().toString());
        detail.findViewById(R.id.write_order_charge_title_fl).performClick();
        ChargeShowActivity charges = WoTests.follow(detail, ChargeShowActivity.class);
        // The menu action on the list opens the editor for a new charge.
        WoTests.tapMenu(charges);
        ChargeEditActivity edit = WoTests.follow(charges, ChargeEditActivity.class);

        ((EditText) edit.findViewById(R.id.charge_edit_describe_et)).setText("上门费");
        ((EditText) edit.findViewById(R.id.charge_edit_charge_et)).setText("50");
        WoTests.tapMenu(edit);

        // Exactly one save is expected. operateType 0 is what a new charge sends.
        JsonObject sent = WoTests.sent(server, SAVE, 1);
        assertEquals(0, sent.get("operateType").getAsInt());
        assertEquals(WoTests.WO_ID, sent.get("woId").getAsLong());
        assertEquals("上门费", sent.get("name").getAsString());
        assertEquals(50.0, sent.get("amount").getAsDouble(), 0);
        // After the editor's result reaches the list, the new charge must be listed beside the
        // existing one.
        WoTests.deliver(charges, edit);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(charges.findViewById(R.id.charge_show_home_lv)).contains("上门费"));
        assertTrue(AppUnderTest.texts(charges.findViewById(R.id.charge_show_home_lv)).contains("材料费"));

        charges.onBackPressed();
        WoTests.deliver(detail, charges);
        // The detail adds the new charge to the old one: 12.5 + 50 = 62.5, shown as ￥62.50.
        assertEquals("￥62.50", ((TextView) detail.findViewById(R.id.write_order_charge_total_cost_tv)).getText().toString());
    }

    @Test
    public void aLonePointAsThePriceIsRefused() {
        WorkOrderDetailActivity detail = WoTests.openDetail(server, WoTests.detail(2, WoTests.meAsLaborer(1)));
        detail.findViewById(R.id.write_order_charge_title_fl).performClick();
        ChargeShowActivity charges = WoTests.follow(detail, ChargeShowActivity.class);
        WoTests.tapMenu(charges);
        ChargeEditActivity edit = WoTests.follow(charges, ChargeEditActivity.class);

        ((EditText) edit.findViewById(R.id.charge_edit_describe_et)).setText("上门费");
        ((EditText) edit.findViewById(R.id.charge_edit_charge_et)).setText(".");
        // A lone "." is not accepted as an amount. The empty-amount toast is shown, nothing is
        // sent and the editor stays open.
        WoTests.tapMenu(edit);

        assertEquals("收费金额不能为空", WoTests.toast());
        assertTrue(server.received(SAVE).isEmpty());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void aChargeWithoutAmountIsListedAndOpens() {
        // The existing charge has no amount field at all, yet it must still be listed and must
        // open in the editor.
        WorkOrderDetailActivity detail = WoTests.openDetail(server, WoTests.detail(2, WoTests.meAsLaborer(1)
                + ",\"charges\":[{\"chargeId\":400,\"name\":\"材料费\"}]"));
        detail.findViewById(R.id.write_order_charge_title_fl).performClick();
        ChargeShowActivity charges = WoTests.follow(detail, ChargeShowActivity.class);
        ListView list = charges.findViewById(R.id.charge_show_home_lv);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(list).contains("材料费"));

        // Tapping the row opens the editor pre-filled with that charge's name.
        list.getChildAt(0).findViewById(R.id.charge_main_rl).performClick();
        ChargeEditActivity edit = WoTests.follow(charges, ChargeEditActivity.class);
        assertEquals("材料费", ((EditText) edit.findViewById(R.id.charge_edit_describe_et)).getText().toString());
    }
}
