/*
 * Walks an order from its detail, through the action-bar popup, into the apply-approval screen.
 * From there it opens the approver search, narrows the search by typing, picks one person, and
 * returns the pick to the apply screen. It then types the content and submits it. Both server
 * paths get canned replies in setUp. The test checks the request body and that the detail finishes
 * with RESULT_OK once the apply screen's result reaches it.
 */
package com.mimevex.wireless.a.business.workorder.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.workorder.WoTests;
import com.mimevex.wireless.a.business.workorder.common.ApprovalPersonSearchActivity;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fm.server.StubServer;

/**
 * Applying for approval of an order in progress: picking an approver (searched by pinyin) and
 * sending what is to be approved.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyApprovalActivityTest {
    private static final String APPLY = "/m/v1/workorder/approvals/request";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = WoTests.start();
        // Two approvers, 3001 钱七 and 3002 孙八. The filter test below must keep only the second.
        server.put("/m/v1/workorder/approvers", "{\"fmcode\":0,\"data\":[{\"approverId\":3001,\"name\":\"钱七\"},"
                + "{\"approverId\":3002,\"name\":\"孙八\"}]}");
        server.put(APPLY, "{\"fmcode\":0}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Depth-first, pre-order search. It returns the view itself if that view is an EditText,
     * otherwise the first EditText found among its descendants, or null if there is none. It
     * reaches the text field inside the search box, which is looked up here only by the box's id.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void appliesWithThePickedApproverAndTheContent() {
        // Opens the detail with the current user added as a laborer, so the approval option is
        // offered in the popup.
        WorkOrderDetailActivity detail = WoTests.openDetail(server, WoTests.detail(2, WoTests.meAsLaborer(1)));
        detail.findViewById(R.id.actionbar_right_handle_ll).performClick();
        WoTests.tapInPopup(R.id.work_order_detail_operate_apply_approval_btn);
        ApplyApprovalActivity apply = WoTests.follow(detail, ApplyApprovalActivity.class);
        apply.findViewById(R.id.apply_approval_person_add_btn).performClick();
        ApprovalPersonSearchActivity search = WoTests.follow(apply, ApprovalPersonSearchActivity.class);
        ListView people = search.findViewById(R.id.infoListLv);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(people).contains("孙八"));

        // Typing "sb" must drop 钱七 and keep 孙八. The test waits for the drop, because the filtering
        // happens after the text change.
        firstEditText(search.findViewById(R.id.search_box)).setText("sb");
        AppUnderTest.idleUntil(() -> !AppUnderTest.texts(people).contains("钱七"));
        assertTrue(AppUnderTest.texts(people).contains("孙八"));
        // After filtering, 孙八 is the only row left, so row 0's checkbox selects that person.
        people.getChildAt(0).findViewById(R.id.person_search_person_item_select_status_cb).performClick();
        WoTests.tapMenu(search);
        // The search screen's result is handed back to the apply screen, which must then list the
        // picked person.
        WoTests.deliver(apply, search);
        assertTrue(AppUnderTest.texts(apply.findViewById(R.id.home_work_order_arrange_person_lv)).contains("孙八"));

        ((EditText) apply.findViewById(R.id.work_order_operate_content_et).findViewById(R.id.multi_input_content_et)).setText("需更换压缩机");
        WoTests.tapMenu(apply);

        JsonObject sent = WoTests.sent(server, APPLY, 1);
        assertEquals(WoTests.WO_ID, sent.get("woId").getAsLong());
        // Only the picked approver's id is sent, and the content travels as one name/value pair
        // with approvalType 1.
        assertEquals("[3002]", sent.get("approverIds").toString());
        assertEquals(1, sent.getAsJsonObject("approval").get("approvalType").getAsInt());
        assertEquals("[{\"name\":\"审批内容\",\"value\":\"需更换压缩机\"}]", sent.getAsJsonObject("approval").get("parameters").toString());
        // The detail finishes with RESULT_OK only after the apply screen's result has been
        // delivered to it.
        WoTests.deliver(detail, apply);
        assertTrue(WoTests.finished(detail));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }
}
