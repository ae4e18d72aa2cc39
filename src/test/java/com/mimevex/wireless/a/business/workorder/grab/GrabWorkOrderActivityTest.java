/*
 * Checks the list of orders open for grabbing and the grab flow. The stubbed list has two
 * grabbable rows: row 71 with grabStatus 1 and a visible grab button, and row 72 with grabStatus 2
 * and the button hidden. Tapping row 71's button opens a date and time dialog. Confirming it posts
 * the pick request with the user, the order and the chosen arrival time, after which the row's
 * status text changes and its button hides.
 */
package com.mimevex.wireless.a.business.workorder.grab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TimePicker;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.workorder.WoTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Calendar;

import fm.server.StubServer;

/**
 * Orders open for grabbing: the list, and grabbing one with an arrival time.
 */
@RunWith(RobolectricTestRunner.class)
public class GrabWorkOrderActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = WoTests.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void grabsAnOrderWithTheChosenArrivalTime() {
        server.put("/v1/order/grab/list", "{\"fmcode\":0,\"data\":{\"page\":{\"pageNumber\":0,\"totalPage\":1},"
                + "\"contents\":[{\"woId\":71,\"code\":\"WO-0071\",\"status\":0,\"grabType\":1,\"grabStatus\":1},"
                + "{\"woId\":72,\"code\":\"WO-0072\",\"status\":0,\"grabType\":1,\"grabStatus\":2}]}}");
        server.put("/v1/order/pick", "{\"fmcode\":0}");
        // Unlike the other list tests, this screen is built directly instead of through the hub.
        GrabWorkOrderActivity activity = Robolectric.buildActivity(GrabWorkOrderActivity.class).setup().get();
        ListView lv = activity.findViewById(R.id.work_order_undo_home_lv);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(lv).contains("WO-0072"));
        View open = WoTests.row(lv, 0);
        View taken = WoTests.row(lv, 1);
        assertTrue(AppUnderTest.texts(open).containsAll(Arrays.asList("WO-0071", "抢单中", "抢单")));
        // An order with grabStatus 2 keeps its grab button hidden, so it cannot be grabbed.
        assertEquals(View.GONE, taken.findViewById(R.id.un_do_work_order_item_operate_btn).getVisibility());

        // fingerTap is used instead of performClick, so the tap goes through touch events.
        RestTests.fingerTap(open.findViewById(R.id.un_do_work_order_item_operate_btn));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.work_order_date_pick_dp)).updateDate(2030, Calendar.MARCH, 5);
        TimePicker time = dialog.findViewById(R.id.work_order_time_pick_tp);
        time.setCurrentHour(14);
        time.setCurrentMinute(30);
        RestTests.fingerTap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        JsonObject sent = WoTests.sent(server, "/v1/order/pick", 1);
        assertEquals(AppUnderTest.USER_ID, sent.get("userId").getAsLong());
        assertEquals(71, sent.get("woId").getAsLong());
        // The sent millis are read back through a Calendar in the default time zone, so the check
        // expects 14:30 local time on the picked date.
        Calendar arrival = Calendar.getInstance();
        arrival.setTimeInMillis(sent.get("arrivalDateTime").getAsLong());
        // Calendar.MONTH counts from zero, so MARCH needs +1 to print as 3. No field is
        // zero-padded, which is why the expected text is "2030-3-5 14:30".
        assertEquals("2030-3-5 14:30", arrival.get(Calendar.YEAR) + "-" + (arrival.get(Calendar.MONTH) + 1) + "-"
                + arrival.get(Calendar.DAY_OF_MONTH) + " " + arrival.get(Calendar.HOUR_OF_DAY) + ":" + arrival.get(Calendar.MINUTE));
        assertEquals("抢单成功，等待审批", WoTests.toast());
        // After a successful grab, the first row is expected to show the pending-approval status
        // and to hide its grab button.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(WoTests.row(lv, 0)).contains("抢单审批中"));
        assertEquals(View.GONE, WoTests.row(lv, 0).findViewById(R.id.un_do_work_order_item_operate_btn).getVisibility());
    }
}
