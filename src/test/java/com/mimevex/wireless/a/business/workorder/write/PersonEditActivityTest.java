/*
 * Exercises the editor a laborer uses to record their own arrival and finish times, reached from
 * the laborer list on an in-progress order's detail screen. One test checks that a finish time
 * earlier than the arrival is rejected with a toast, and that a valid one is posted to the
 * save-laborer path. The other checks that a failed save keeps the editor open with no result, and
 * that a second save that succeeds closes it with RESULT_OK.
 */
package com.mimevex.wireless.a.business.workorder.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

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
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import fm.server.StubServer;

/**
 * A laborer recording their own arrival and finish times from the detail's laborer list.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonEditActivityTest {
    private static final String SAVE = "/m/v1/workorder/save/laborer";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = WoTests.start();
        // The default reply reports success. The failure test swaps in fmcode 1 and later restores
        // 0.
        server.put(SAVE, "{\"fmcode\":0}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void savesTheTimesAndRefusesAFinishBeforeTheArrival() {
        Calendar arrival = Calendar.getInstance();
        arrival.set(2026, Calendar.MAY, 4, 9, 30, 0);
        // getInstance carries the current milliseconds, and set leaves them untouched. Zeroing
        // them makes the arrival an exact minute, so the equality check on the posted arrival can
        // hold.
        arrival.set(Calendar.MILLISECOND, 0);
        // Injects the arrival time into the laborer JSON by inserting an actualArrivalDateTime
        // field just before its status key.
        PersonEditActivity edit = openEditor(WoTests.meAsLaborer(1)
                .replace("\"status\"", "\"actualArrivalDateTime\":" + arrival.getTimeInMillis() + ",\"status\""));

        edit.findViewById(R.id.person_finish_time_ll).performClick();
        // 8:00 falls before the 9:30 arrival, so the editor must refuse it and show the toast
        // checked next.
        WoTests.pickTime(2026, 5, 4, 8, 0);
        assertEquals("完成时间不能早于到达时间", ShadowToast.getTextOfLatestToast());

        edit.findViewById(R.id.person_finish_time_ll).performClick();
        WoTests.pickTime(2026, 5, 4, 11, 45);
        WoTests.tapMenu(edit);

        JsonObject sent = WoTests.sent(server, SAVE, 1);
        assertEquals(WoTests.WO_ID, sent.get("woId").getAsLong());
        assertEquals(AppUnderTest.USER_ID, sent.get("laborerId").getAsLong());
        assertEquals(arrival.getTimeInMillis(), sent.get("actualArrivalDate").getAsLong());
        // Compares in whole minutes because the picker sets only hours and minutes. From 9:30 to
        // 11:45 is 2 × 60 + 15 = 135 minutes after the arrival minute.
        assertEquals(arrival.getTimeInMillis() / 60000 + 2 * 60 + 15, sent.get("actualFinishDate").getAsLong() / 60000);
        assertTrue(WoTests.finished(edit));
    }

    @Test
    public void aFailedSaveKeepsTheScreenOpenForAnotherTry() {
        PersonEditActivity edit = openEditor(WoTests.meAsLaborer(1));
        String fail = edit.getString(R.string.work_order_operate_fail);

        // This failure is followed by a second save on the same screen, which shows that a retry
        // works without reopening the editor.
        server.put(SAVE, "{\"fmcode\":1}");
        edit.findViewById(R.id.person_save_btn).performClick();
        AppUnderTest.idleUntil(() -> ShadowToast.showedToast(fail));
        assertTrue(ShadowToast.showedToast(fail));
        assertFalse(edit.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(edit).getResultCode());

        server.put(SAVE, "{\"fmcode\":0}");
        edit.findViewById(R.id.person_save_btn).performClick();
        // Once the reply is restored to fmcode 0, the same button both finishes the screen and
        // sets RESULT_OK.
        assertTrue(WoTests.finished(edit));
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }

    /** Opens the time editor of the first laborer of an order in progress holding the given laborers. */
    private PersonEditActivity openEditor(String laborers) {
        WorkOrderDetailActivity detail = WoTests.openDetail(server, WoTests.detail(2, laborers));
        ListView list = detail.findViewById(R.id.work_order_detail_person_lv);
        // The click goes to the row's inner person layout rather than the list item itself,
        // because that inner view is what opens the editor.
        list.getChildAt(0).findViewById(R.id.work_order_person_ll).performClick();
        return WoTests.follow(detail, PersonEditActivity.class);
    }
}
