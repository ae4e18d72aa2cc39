/*
 * Drives the detail screen's operations menu for several order states and roles. Each test serves
 * a stubbed detail answer, opens the menu from the action bar handle, and taps one operation
 * button. When the operation asks for a reason, the test types it into the reason popup and taps
 * sure or cancel. It then checks the JSON the screen posts (operate type, description, ids), the
 * toast, and whether the screen finishes, and in some tests the result code or a repeated detail
 * request.
 */
package com.mimevex.wireless.a.business.workorder.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.workorder.WoTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import fm.server.StubServer;

/**
 * The detail screen's operations menu: what each operation sends, as status and role allow.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailOperationsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = WoTests.start();
        // Every test starts with a success reply for the operate endpoint. A test that needs a
        // failure replaces it with put before opening the detail.
        server.put(WoTests.OPERATE, "{\"fmcode\":0}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the operations menu as the action bar's handle does. */
    private static void openMenu(WorkOrderDetailActivity activity) {
        activity.findViewById(R.id.actionbar_right_handle_ll).performClick();
    }

    /** Types a reason into the reason popup shown last and taps one of its buttons. */
    private static void giveReason(String reason, int button) {
        ((EditText) WoTests.popup().getContentView().findViewById(R.id.work_order_verify_content_et)).setText(reason);
        // The reason must be typed before the button is tapped, because the tap is what sends the
        // text. The cancel button also sends it: in validatorRejectsAFinishedOrder, cancel posts
        // the rejection with operateType 7.
        WoTests.tapInPopup(button);
    }

    @Test
    public void laborerAcceptsAnAssignedOrder() {
        WorkOrderDetailActivity activity = WoTests.openDetail(server, WoTests.detail(1, WoTests.meAsLaborer(0)));
        openMenu(activity);
        WoTests.tapInPopup(R.id.work_order_detail_operate_accept_pass_btn);

        JsonObject sent = WoTests.sent(server, WoTests.OPERATE, 1);
        assertEquals(WoTests.WO_ID, sent.get("woId").getAsLong());
        // Accepting posts operateType 9 for the order's woId, with no reason popup.
        assertEquals(9, sent.get("operateType").getAsInt());
        assertEquals("接单成功", WoTests.toast());
    }

    @Test
    public void laborerRejectsAnAssignedOrderWithAReason() {
        WorkOrderDetailActivity activity = WoTests.openDetail(server, WoTests.detail(1, WoTests.meAsLaborer(0)));
        openMenu(activity);
        WoTests.tapInPopup(R.id.work_order_detail_operate_accept_reject_btn);
        giveReason("不在辖区", R.id.work_order_verify_sure_btn);

        JsonObject sent = WoTests.sent(server, WoTests.OPERATE, 1);
        // Rejecting goes through the reason popup and posts operateType 1, with the typed text as
        // operateDescription.
        assertEquals(1, sent.get("operateType").getAsInt());
        assertEquals("不在辖区", sent.get("operateDescription").getAsString());
        assertEquals("退单成功", WoTests.toast());
        assertTrue(WoTests.finished(activity));
    }
    @Test
    public void refusedAcceptIsToldAndNothingChanges() {
        // A nonzero fmcode with a server message is the refusal case. The screen is expected to
        // toast its own "接单失败" text, whatever the message says.
        server.put(WoTests.OPERATE, "{\"fmcode\":10102,\"message\":\"工单已被他人接单\"}");
        WorkOrderDetailActivity activity = WoTests.openDetail(server, WoTests.detail(1, WoTests.meAsLaborer(0)));
        openMenu(activity);
        WoTests.tapInPopup(R.id.work_order_detail_operate_accept_pass_btn);

        // The results of these two calls are discarded. showedToast then checks whether any toast
        // in the test showed the failure text, not just the latest one.
        WoTests.sent(server, WoTests.OPERATE, 1);
        WoTests.toast();
        assertTrue(ShadowToast.showedToast("接单失败"));
        // Only the first detail request was received, so a refused accept does not reload the
        // order.
        assertEquals(1, server.received(WoTests.DETAIL).size());
    }

    @Test
    public void laborerPausesAndWillContinue() {
        WorkOrderDetailActivity activity = WoTests.openDetail(server, WoTests.detail(2, WoTests.meAsLaborer(1)));
        openMenu(activity);
        WoTests.tapInPopup(R.id.write_order_stop_order_btn);

        // The popup title shows that the pause button opened the reason popup for pausing, not
        // some other operation.
        assertEquals("暂停工单", ((TextView) WoTests.popup().getContentView().findViewById(R.id.work_order_operate_title_tv)).getText().toString());
        giveReason("等备件", R.id.work_order_verify_sure_btn);
        JsonObject sent = WoTests.sent(server, WoTests.OPERATE, 1);
        // Pausing posts operateType 2 along with the reason, and the screen then finishes.
        assertEquals(2, sent.get("operateType").getAsInt());
        assertEquals("等备件", sent.get("operateDescription").getAsString());
        assertTrue(WoTests.finished(activity));
    }

    @Test
    public void laborerTerminatesAnOrderInProgress() {
        WorkOrderDetailActivity activity = WoTests.openDetail(server, WoTests.detail(2, WoTests.meAsLaborer(1)));
        openMenu(activity);
        WoTests.tapInPopup(R.id.write_order_terminate_order_btn);

        assertEquals("终止工单", ((TextView) WoTests.popup().getContentView().findViewById(R.id.work_order_operate_title_tv)).getText().toString());
        giveReason("重复报修", R.id.work_order_verify_sure_btn);
        JsonObject sent = WoTests.sent(server, WoTests.OPERATE, 1);
        // Terminating also posts through the operate endpoint, with operateType 4 and the reason.
        assertEquals(4, sent.get("operateType").getAsInt());
        assertEquals("重复报修", sent.get("operateDescription").getAsString());
        assertEquals("终止成功", WoTests.toast());
    }

    @Test
    public void laborerContinuesAPausedOrder() {
        WorkOrderDetailActivity activity = WoTests.openDetail(server, WoTests.detail(3, WoTests.meAsLaborer(1)));
        openMenu(activity);
        WoTests.tapInPopup(R.id.write_order_continue_work_order_btn);

        // Continuing posts operateType 10 with no reason popup.
        assertEquals(10, WoTests.sent(server, WoTests.OPERATE, 1).get("operateType").getAsInt());
        // A successful continue reloads the order, so a second detail request is awaited and
        // counted.
        AppUnderTest.idleUntil(() -> server.received(WoTests.DETAIL).size() == 2);
        assertEquals(2, server.received(WoTests.DETAIL).size());
    }
    @Test
    public void laborerSavesTheResultWithTheLaborersTimes() {
        // Saving posts to the complete endpoint, not the operate endpoint, so that endpoint gets
        // its own success reply.
        server.put("/m/v1/workorder/wos/complete", "{\"fmcode\":0}");
        // The replace puts actualArrivalDateTime just ahead of the status key in the meAsLaborer
        // JSON, so it lands in the same laborer object. If that JSON had no status key, the time
        // would be missing and the check on actualArriveDate would fail.
        WorkOrderDetailActivity activity = WoTests.openDetail(server, WoTests.detail(2,
                WoTests.meAsLaborer(1).replace("\"status\"", "\"actualArrivalDateTime\":1700000200000,\"status\"")
                        + ",\"workContent\":\"更换了密封圈\""));
        openMenu(activity);
        WoTests.tapInPopup(R.id.write_order_save_order_btn);

        JsonObject sent = WoTests.sent(server, "/m/v1/workorder/wos/complete", 1);
        // The complete call carries operateType 4. This is the same number as terminate but on a
        // different endpoint.
        assertEquals(4, sent.get("operateType").getAsInt());
        assertEquals("更换了密封圈", sent.get("woContent").getAsString());
        JsonObject laborer = sent.getAsJsonArray("laborers").get(0).getAsJsonObject();
        assertEquals(AppUnderTest.USER_ID, laborer.get("laborerId").getAsLong());
        // The laborer's stored arrival time, 1700000200000, is expected back unchanged as
        // actualArriveDate, under the current user's laborerId.
        assertEquals(1700000200000L, laborer.get("actualArriveDate").getAsLong());
        assertTrue(WoTests.finished(activity));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void laborerFinishesTheOrder() {
        WorkOrderDetailActivity activity = WoTests.openDetail(server, WoTests.detail(2, WoTests.meAsLaborer(1)));
        openMenu(activity);
        WoTests.tapInPopup(R.id.write_order_finish_order_btn);

        // Finishing posts operateType 5. The screen closes with RESULT_OK so the screen that
        // opened it can tell the order changed.
        assertEquals(5, WoTests.sent(server, WoTests.OPERATE, 1).get("operateType").getAsInt());
        assertTrue(WoTests.finished(activity));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void finishingWithUnhandledDevicesToScanWarnsFirst() {
        // needScan is true and two devices are listed. EQ-601 has finished 0 and EQ-602 has
        // finished 1, so exactly one device is unhandled, and the warning must say 1.
        WorkOrderDetailActivity activity = WoTests.openDetail(server, WoTests.detail(2, WoTests.meAsLaborer(1)
                + ",\"needScan\":true,\"workOrderEquipments\":[{\"equipmentId\":601,\"equipmentCode\":\"EQ-601\",\"finished\":0},"
                + "{\"equipmentId\":602,\"equipmentCode\":\"EQ-602\",\"finished\":1}]"));
        openMenu(activity);
        WoTests.tapInPopup(R.id.write_order_finish_order_btn);

        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(AppUnderTest.texts(warning.getWindow().getDecorView()).contains("还有1台故障设备未处理，确定完成工单吗？"));
        // Nothing is posted while the warning is open; finishing waits for the confirmation.
        assertTrue(server.received(WoTests.OPERATE).isEmpty());
        WoTests.tapText(warning.getWindow().getDecorView(), "确定");
        // Confirming the warning with "确定" posts the same operateType 5 as an unwarned finish.
        assertEquals(5, WoTests.sent(server, WoTests.OPERATE, 1).get("operateType").getAsInt());
        // the answer toasts and closes the screen: waited for here, so its toast isn't the next test's
        AppUnderTest.idleUntil(activity::isFinishing);
    }

    @Test
    public void validatorPassesAFinishedOrder() {
        // A detail with currentRoles [3] and no laborer entry is expected to offer the verify
        // button. Its sure button posts operateType 6 with the reason.
        WorkOrderDetailActivity activity = WoTests.openDetail(server, WoTests.detail(5, "\"currentRoles\":[3]"));
        openMenu(activity);
        WoTests.tapInPopup(R.id.work_order_detail_operate_verify_btn);
        giveReason("修好了", R.id.work_order_verify_sure_btn);

        JsonObject sent = WoTests.sent(server, WoTests.OPERATE, 1);
        assertEquals(6, sent.get("operateType").getAsInt());
        assertEquals("修好了", sent.get("operateDescription").getAsString());
        assertTrue(WoTests.finished(activity));
    }

    @Test
    public void validatorRejectsAFinishedOrder() {
        WorkOrderDetailActivity activity = WoTests.openDetail(server, WoTests.detail(4, "\"currentRoles\":[3]"));
        openMenu(activity);
        WoTests.tapInPopup(R.id.work_order_detail_operate_verify_btn);
        giveReason("仍漏水", R.id.work_order_verify_cancel_btn);

        // Rejecting at verification posts operateType 7.
        assertEquals(7, WoTests.sent(server, WoTests.OPERATE, 1).get("operateType").getAsInt());
        // the answer toasts and closes the screen: waited for here, so its toast isn't the next test's
        AppUnderTest.idleUntil(activity::isFinishing);
    }

    @Test
    public void archiverArchivesAVerifiedOrder() {
        WorkOrderDetailActivity activity = WoTests.openDetail(server, WoTests.detail(6, "\"currentRoles\":[5]"));
        openMenu(activity);
        WoTests.tapInPopup(R.id.work_order_detail_operate_archive_btn);

        // With currentRoles [5], the archive button posts operateType 8 with no reason popup and
        // closes the screen with RESULT_OK.
        assertEquals(8, WoTests.sent(server, WoTests.OPERATE, 1).get("operateType").getAsInt());
        assertTrue(WoTests.finished(activity));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void approverSeesThePendingRequestAndApprovesIt() {
        server.put("/m/v1/workorder/wos/approval", "{\"fmcode\":0,\"message\":\"审批完成\"}");
        // The current user is listed among the approvers, and the approval entry's id matches the
        // order's approvalId 31. The entry's content item is expected to be shown as "name :
        // value".
        WorkOrderDetailActivity activity = WoTests.openDetail(server, WoTests.detail(8, "\"approvalId\":31,"
                + "\"approvers\":[" + AppUnderTest.USER_ID + "],\"approvals\":[{\"approvalId\":31,"
                + "\"approvalContent\":[{\"name\":\"审批内容\",\"value\":\"需更换压缩机\"}],\"approvalResults\":[]}]"));
        assertTrue(AppUnderTest.texts(activity.findViewById(R.id.root)).contains("审批内容 : 需更换压缩机"));

        openMenu(activity);
        WoTests.tapInPopup(R.id.work_order_detail_operate_approval_btn);
        giveReason("同意", R.id.work_order_verify_sure_btn);

        // Approving posts to its own endpoint with the approvalId, operateType 1 and the typed
        // text as content. The toast shows the message from the server's reply.
        JsonObject sent = WoTests.sent(server, "/m/v1/workorder/wos/approval", 1);
        assertEquals(31, sent.get("approvalId").getAsLong());
        assertEquals(1, sent.get("operateType").getAsInt());
        assertEquals("同意", sent.get("content").getAsString());
        assertEquals("审批完成", WoTests.toast());
        assertTrue(WoTests.finished(activity));
    }
}
