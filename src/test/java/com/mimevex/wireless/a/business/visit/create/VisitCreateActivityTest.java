/*
 * Books a visitor from start to finish. Fields are typed into the form and the host is chosen in
 * the employee picker, whose result intent is fed back to the form. A visit time is then moved
 * forward on the wheel dialog, and the submit is confirmed in the alert. The stub server returns
 * order 88 for the submit and one employee for the picker. The test checks each sent field against
 * those inputs, then expects the detail screen for 88 and a success toast. A second test leaves
 * the host unpicked and expects a toast and no request.
 */
package com.mimevex.wireless.a.business.visit.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.others.EmployeeMoreInfoSelectActivity;
import com.mimevex.wireless.a.business.visit.detail.VisitDetailActivity;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.widget.EditItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import fm.server.StubServer;

/**
 * Booking a visitor (grid 19100): the form, the host from the employee picker, the time picker,
 * the confirm, and the order the app sends; a missing field stops the booking.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitCreateActivityTest {

    private static final String SUBMIT = "/m/v1/visitorder/submit";

    private StubServer server;
    private VisitCreateActivity form;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        // The submit answers with data 88, which the form must pass on as visit_order_id to the
        // detail screen.
        server.put(SUBMIT, "{\"fmcode\":0,\"data\":88}");
        // The single employee supplies the host fields asserted later: id 7, name, phone, org 3,
        // building 5 and the location name.
        server.put("/m/v1/user/detaillist", "{\"fmcode\":0,\"data\":[{\"emId\":7,\"name\":\"李四\",\"phone\":\"13900000000\","
                + "\"orgId\":3,\"orgName\":\"工程部\",\"locationName\":\"A座3层\",\"location\":{\"buildingId\":5}}]}");
        form = Robolectric.buildActivity(VisitCreateActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Sets the text straight on the EditItemView, with no key events.
     */
    private void type(int id, String text) {
        ((EditItemView) form.findViewById(id)).setText(text);
    }

    /**
     * Clicks every TextView in the tree whose text equals the given one, searching depth first.
     * With no match it does nothing, so a wrong label only shows up as a later failed assertion.
     */
    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    private void submit() {
        // Menu text button 0 is the action-bar submit.
        form.getMenuTextBtnViewById(0).performClick();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as on a phone, so the wheels take their true widths
    public void bookAVisitorWithAHostFromThePicker() {
        type(R.id.report_visitor_name_view, "王五");
        type(R.id.report_visitor_company_view, "华东设备公司");
        type(R.id.report_visitor_phone_view, "13800000000");
        type(R.id.visitor_number_view, "2");
        ((MultiInputView) form.findViewById(R.id.report_desc_view)).setContentText("设备检修");

        form.findViewById(R.id.visit_caller_ll).performClick();
        Intent pick = AppUnderTest.nextStarted(form);
        assertEquals(EmployeeMoreInfoSelectActivity.class.getName(), pick.getComponent().getClassName());
        EmployeeMoreInfoSelectActivity picker = Robolectric.buildActivity(EmployeeMoreInfoSelectActivity.class, pick)
                .setup().get();
        ListView employees = picker.findViewById(R.id.inventory_select_lv);
        // Waits until the adapter holds more than two entries, then clicks position 1, the entry
        // expected to carry employee 7 from the answer.
        AppUnderTest.idleUntil(() -> employees.getAdapter().getCount() > 2);
        employees.performItemClick(null, 1, 0);
        // The picker's result intent is handed to the form as the result of the pick request it
        // started.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        form.findViewById(R.id.visit_time_ll).performClick();
        // A condition that is already true, used only to run pending main-thread work so the time
        // dialog is showing.
        AppUnderTest.idleUntil(() -> true);
        java.util.List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
        RestTests.collectWheels(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        // The wheels are collected as year, month, day, hour and minute. The minute at index 4 is
        // read before it is moved.
        int minute = wheels.get(4).getValue();
        RestTests.fingerTapAt(wheels.get(0), wheels.get(0).getWidth() / 2f, wheels.get(0).getHeight() * 5 / 6f); // a year on, so that any minute lies ahead
        // A tap at five sixths of the wheel's height hits the item below the centre, which moves
        // the minute up by one.
        RestTests.fingerTapAt(wheels.get(4), wheels.get(4).getWidth() / 2f, wheels.get(4).getHeight() * 5 / 6f);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        submit();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.sweet_alert_confirm_btn).performClick();
        AppUnderTest.idleUntil(() -> !server.received(SUBMIT).isEmpty());

        JsonObject sent = JsonParser.parseString(server.received(SUBMIT).get(0)).getAsJsonObject();
        assertEquals("王五", sent.get("visitorName").getAsString());
        assertEquals("华东设备公司", sent.get("visitorCompany").getAsString());
        assertEquals("2", sent.get("visitorCount").getAsString());
        assertEquals(7, sent.get("callerId").getAsLong());
        assertEquals("李四", sent.get("callerName").getAsString());
        assertEquals("13900000000", sent.get("callerPhone").getAsString());
        assertEquals(3, sent.get("callerOrgId").getAsLong());
        assertEquals(5, sent.getAsJsonObject("location").get("buildingId").getAsLong());
        assertEquals("A座3层", sent.get("locationName").getAsString());
        assertEquals("设备检修", sent.get("visitDesc").getAsString());
        assertEquals(AppUnderTest.USER_ID, sent.get("creatorId").getAsLong());
        // The year step puts the visit well ahead; the check only rules out a time more than a
        // minute in the past.
        assertTrue(sent.get("visitTime").getAsLong() >= System.currentTimeMillis() - 60_000);
        java.util.Calendar visit = java.util.Calendar.getInstance();
        visit.setTimeInMillis(sent.get("visitTime").getAsLong());
        // The one-step tap wraps at the hour, so a minute of 59 is expected to come back as 0: (59
        // + 1) % 60.
        assertEquals((minute + 1) % 60, visit.get(java.util.Calendar.MINUTE));

        // On success the form starts the detail for the order id the submit returned.
        Intent detail = AppUnderTest.nextStarted(form);
        assertEquals(VisitDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(88L, detail.getLongExtra("visit_order_id", -1));
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingHostStopsTheBooking() {
        type(R.id.report_visitor_name_view, "王五");
        type(R.id.report_visitor_company_view, "华东设备公司");
        type(R.id.report_visitor_phone_view, "13800000000");
        // Name, company and phone are filled but no host is picked, so the submit must stop at a
        // toast. The empty received list shows no request went out.
        submit();
        assertEquals("请选择被访人", ShadowToast.getTextOfLatestToast());
        assertTrue(server.received(SUBMIT).isEmpty());
    }
}
