/*
 * Covers dispatching from an order's detail. The first test opens the arrange screen and returns a
 * picked list of two people to it in place of the real person search. It then enters the hours,
 * submits, and checks the dispatch request, the toast and that the screen finishes. The second
 * test gives the order a spare-part reservation, which makes the detail ask a question before the
 * arrange screen can open. Each test registers its own replies on a server that is started in
 * setUp and stopped in tearDown.
 */
package com.mimevex.wireless.a.business.workorder.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.PersonSearchActivity2;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.workorder.WoTests;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import fm.server.StubServer;

/**
 * Dispatching people to an undispatched order from its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ArrangeWoActivityTest {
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
    public void dispatcherSendsThePeopleTheResponsibleOneAndTheHours() {
        // An empty reservation list means no question is asked, so the arrange screen opens
        // straight away. The second test contrasts with this.
        server.put("/m/v1/workorder/materialReservation", "{\"fmcode\":0,\"data\":[]}");
        server.put("/m/v1/workorder/wos/dispatch", "{\"fmcode\":0}");
        // The order is opened with status 0 and current role 4, the combination that offers the
        // arrange button in the popup.
        WorkOrderDetailActivity detail = WoTests.openDetail(server, WoTests.detail(0, "\"currentRoles\":[4]"));
        detail.findViewById(R.id.actionbar_right_handle_ll).performClick();
        WoTests.tapInPopup(R.id.work_order_detail_operate_arrange_arrange_btn);
        ArrangeWoActivity arrange = WoTests.follow(detail, ArrangeWoActivity.class);

        arrange.findViewById(R.id.apply_approval_person_add_btn).performClick();
        // The person search is never run. Its start intent is captured, and below a result is fed
        // back through receiveResult under the "person_list" key.
        Intent pick = shadowOf(arrange).getNextStartedActivityForResult().intent;
        assertEquals(PersonSearchActivity2.class.getName(), pick.getComponent().getClassName());
        // Order matters: the first person picked, 2002, is sent as the responsible one.
        ArrayList<PersonSearchActivity2.Person> picked = new ArrayList<>();
        picked.add(new PersonSearchActivity2.Person("李四", "", 2002L, ""));
        picked.add(new PersonSearchActivity2.Person("赵六", "", 2003L, ""));
        shadowOf(arrange).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("person_list", picked));
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(arrange.findViewById(R.id.home_work_order_arrange_person_lv)).contains("赵六"));
        ((EditText) arrange.findViewById(R.id.home_work_order_arrange_use_time_tv)).setText("1.5");
        WoTests.tapMenu(arrange);

        JsonObject sent = WoTests.sent(server, "/m/v1/workorder/wos/dispatch", 1);
        assertEquals(WoTests.WO_ID, sent.get("woId").getAsLong());
        assertEquals(90, sent.get("estimatedWorkingTime").getAsLong());
        // The laborers keep the pick order, with responsible true only for the first.
        assertEquals("[{\"laborerId\":2002,\"responsible\":true},{\"laborerId\":2003,\"responsible\":false}]",
                sent.get("laborers").toString());
        assertEquals("派工成功", WoTests.toast());
        assertTrue(WoTests.finished(arrange));
    }
    @Test
    public void aReservedSparePartWithoutItsBookerAsksBeforeDispatching() {
        // A reservation whose record has no booker set, only administrator 11 and supervisor 12,
        // makes the detail ask before dispatching.
        server.put("/m/v1/workorder/materialReservation", "{\"fmcode\":0,\"data\":[{\"administrator\":11,\"supervisor\":12}]}");
        WorkOrderDetailActivity detail = WoTests.openDetail(server, WoTests.detail(0, "\"currentRoles\":[4]"));
        detail.findViewById(R.id.actionbar_right_handle_ll).performClick();
        WoTests.tapInPopup(R.id.work_order_detail_operate_arrange_arrange_btn);

        String question = "工单未指定备件预定人，确定继续派工吗？";
        // The dialog appears after the reservation reply arrives, so the test waits for the latest
        // dialog to show the question.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(question));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(AppUnderTest.texts(ask.getWindow().getDecorView()).contains(question));
        // While the question is open, nothing has been started yet.
        assertNull(shadowOf(detail).getNextStartedActivity());
        // Tapping the button labelled "删除" lets dispatch go on, and the arrange screen then opens.
        WoTests.tapText(ask.getWindow().getDecorView(), "删除");
        WoTests.follow(detail, ArrangeWoActivity.class);
    }
}
