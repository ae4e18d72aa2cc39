/*
 * Checks each work-order list screen that the hub opens by a numeric id. Every test serves one
 * stubbed page of two orders, opens the list through StartActivityHelper, waits until the second
 * row's code is drawn, checks the row texts, then taps a row and reads the order id from the
 * intent that opens the detail screen. Each list gets the same page, filled in with the status and
 * extra fields that the test passes. One test instead serves an empty page and checks where the
 * no-order tip appears.
 */
package com.mimevex.wireless.a.business.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.manager.StartActivityHelper;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.workorder.approval.ApprovalWorkOrderActivity;
import com.mimevex.wireless.a.business.workorder.archive.ArchiveWorkOrderActivity;
import com.mimevex.wireless.a.business.workorder.arrange.ArrangeWorkOrderActivity;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;
import com.mimevex.wireless.a.business.workorder.grab.GrabbedWorkOrderActivity;
import com.mimevex.wireless.a.business.workorder.undo.UndoWorkOrderActivity;
import com.mimevex.wireless.a.business.workorder.verify.VerifyWorkOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import fm.server.StubServer;

/**
 * The work-order lists reached from the hub's second-level ids: their rows from the server's page,
 * and a row opening the order's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderListsTest {
    /**
     * The page template has three placeholders: the status of row 71, the status of row 72, and
     * extra JSON text added to the end of row 72's object. For example, passing 0, 0 and
     * ",\"grabType\":1" makes only the second row grabbable, because row 71 always carries
     * grabType 0.
     */
    private static final String PAGE = "{\"fmcode\":0,\"data\":{\"page\":{\"pageNumber\":0,\"totalPage\":1,\"totalCount\":2},"
            + "\"contents\":[{\"woId\":71,\"code\":\"WO-0071\",\"grabType\":0,\"status\":%d,\"woDescription\":\"灯不亮\",\"location\":\"B座\"},"
            + "{\"woId\":72,\"code\":\"WO-0072\",\"status\":%d,\"woDescription\":\"门禁坏了\"%s}]}}";
    /**
     * A new stub server is started before each test and stopped after it, so replies stored with
     * put do not carry over between tests.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = WoTests.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the list through the hub's id, as a grid tap does. */
    private static <T extends Activity> T start(int id, Class<T> cls) {
        // A bare Activity stands in for the hub. It is only a context from which
        // StartActivityHelper starts the list, and follow is given it and the expected class; the
        // result of follow is returned as the started list.
        Activity hub = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityHelper.startActivityHelper(id, hub);
        return WoTests.follow(hub, cls);
    }

    /** Starts the list through the hub's id and waits for its rows. */
    private <T extends Activity> T openList(int id, Class<T> cls, String path, int status, String more, int listId) {
        // The same status fills both rows, so both rows should show the same status label.
        server.put(path, String.format(PAGE, status, status, more));
        T list = start(id, cls);
        // Waiting for "WO-0072" means both rows have been bound. Row 72 is the second and last
        // entry in the page, so the row assertions that follow do not race the load.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(list.findViewById(listId)).contains("WO-0072"));
        return list;
    }

    /** Taps a row (its whole item view) and returns the order id the detail is opened with. */
    private static long tapRow(Activity list, int listId, int row) {
        ListView lv = list.findViewById(listId);
        // Some list items have a clickable layout with this id that handles the tap itself. When
        // it is present it gets the click; otherwise the tap goes through WoTests.tapRow on the
        // ListView.
        View clickable = WoTests.row(lv, row).findViewById(R.id.un_do_work_order_main_rl);
        if (clickable != null) {
            clickable.performClick();
        } else {
            WoTests.tapRow(lv, row);
        }
        Intent next = AppUnderTest.nextStarted(list);
        // Fails unless the tap opened WorkOrderDetailActivity and not some other screen.
        assertEquals(WorkOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing extra fail clearly against the expected id, which is
        // 71 or 72.
        return next.getLongExtra(WorkOrderDetailActivity.WORK_ORDER_ID, -1);
    }

    private static List<String> rows(Activity list, int listId) {
        return AppUnderTest.texts(list.findViewById(listId));
    }

    @Test
    public void undoneOrdersAreListedAndOpen() {
        UndoWorkOrderActivity list = openList(5103, UndoWorkOrderActivity.class, "/m/v1/workorder/undo", 2, "",
                R.id.work_order_undo_home_lv);
        assertTrue(rows(list, R.id.work_order_undo_home_lv).toString(), rows(list, R.id.work_order_undo_home_lv)
                .containsAll(Arrays.asList("WO-0071", "灯不亮", "B座", "处理中", "WO-0072", "门禁坏了")));
        // Row index 1 is the second content entry, so the detail should open with woId 72.
        assertEquals(72, tapRow(list, R.id.work_order_undo_home_lv, 1));
    }

    @Test
    public void anEmptyPageShowsTheNoOrderTipInTheListsPlace() {
        // An empty contents array with totalCount 0 is the case in which no rows are bound.
        server.put("/m/v1/workorder/undo", "{\"fmcode\":0,\"data\":{\"page\":{\"pageNumber\":0,\"totalPage\":0,"
                + "\"totalCount\":0},\"contents\":[]}}");
        UndoWorkOrderActivity list = start(5103, UndoWorkOrderActivity.class);
        String tip = list.getString(R.string.work_order_undo_no_order);
        View content = list.findViewById(android.R.id.content);
        // The tip is looked up anywhere under the content root, not only inside the list, because
        // the list itself is expected to be hidden.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(content).contains(tip));
        assertTrue(AppUnderTest.texts(content).toString(), AppUnderTest.texts(content).contains(tip));
        ListView lv = list.findViewById(R.id.work_order_undo_home_lv);
        // The list is GONE while its empty view has a nonzero height, so the tip takes up the
        // list's place on screen rather than sitting inside it.
        assertEquals(View.GONE, lv.getVisibility());
        assertTrue(lv.getEmptyView().getHeight() > 0);
    }

    @Test
    public void undispatchedOrdersAreListedAndOpen() {
        // Only row 72 gets grabType 1, which is why "抢单" must appear in row 1 and not in row 0.
        ArrangeWorkOrderActivity list = openList(5104, ArrangeWorkOrderActivity.class, "/m/v1/workorder/undispatch", 0,
                ",\"grabType\":1", R.id.arrange_lv);
        assertTrue(rows(list, R.id.arrange_lv).containsAll(Arrays.asList("WO-0071", "已创建", "WO-0072", "门禁坏了")));
        ListView lv = list.findViewById(R.id.arrange_lv);
        assertFalse(AppUnderTest.texts(WoTests.row(lv, 0)).contains("抢单"));
        assertTrue(AppUnderTest.texts(WoTests.row(lv, 1)).contains("抢单"));
        // Row 0 of the arrange list opens order 71.
        assertEquals(71, tapRow(list, R.id.arrange_lv, 0));
    }

    @Test
    public void ordersToArchiveAreListedAndOpen() {
        ArchiveWorkOrderActivity list = openList(5107, ArchiveWorkOrderActivity.class, "/m/v1/workorder/to-be-closed", 6,
                "", R.id.work_order_undo_home_lv);
        assertTrue(rows(list, R.id.work_order_undo_home_lv).containsAll(Arrays.asList("WO-0071", "已验证", "WO-0072")));
        assertEquals(72, tapRow(list, R.id.work_order_undo_home_lv, 1));
    }

    @Test
    public void grabbedOrdersAreListedWithTheirGrabStatus() {
        // grabStatus 3 on row 72 is expected to show as "抢单成功" somewhere in the list.
        GrabbedWorkOrderActivity list = openList(5101, GrabbedWorkOrderActivity.class, "/v1/order/grab/list", 1,
                ",\"grabStatus\":3", R.id.work_order_undo_home_lv);
        assertTrue(rows(list, R.id.work_order_undo_home_lv).containsAll(Arrays.asList("WO-0071", "WO-0072", "抢单成功")));
        assertEquals(72, tapRow(list, R.id.work_order_undo_home_lv, 1));
    }

    @Test
    public void ordersToVerifyAreListedAndOpen() {
        VerifyWorkOrderActivity list = openList(5106, VerifyWorkOrderActivity.class, "/m/v1/workorder/unverified", 5, "",
                R.id.work_order_undo_home_lv);
        assertTrue(rows(list, R.id.work_order_undo_home_lv).containsAll(Arrays.asList("WO-0071", "已完成", "WO-0072")));
        assertEquals(71, tapRow(list, R.id.work_order_undo_home_lv, 0));
    }

    @Test
    public void ordersToApproveAreListedAndOpenWithTheirApproval() {
        // approvalId 31 is added only to row 72, and the detail intent must carry it as
        // APPROVAL_ID next to the order id.
        ApprovalWorkOrderActivity list = openList(5105, ApprovalWorkOrderActivity.class,
                "/m/v1/workorder/wos/unapproval", 8, ",\"approvalId\":31", R.id.approval_lv);
        assertTrue(rows(list, R.id.approval_lv).containsAll(Arrays.asList("WO-0071", "WO-0072")));
        assertFalse(rows(list, R.id.approval_lv).contains("抢单"));
        // Taps the row directly instead of using tapRow, so this test checks only the extras and
        // does not check which activity was started.
        WoTests.tapRow(list.findViewById(R.id.approval_lv), 1);
        Intent next = AppUnderTest.nextStarted(list);
        assertEquals(72, next.getLongExtra(WorkOrderDetailActivity.WORK_ORDER_ID, -1));
        assertEquals(31, next.getLongExtra(WorkOrderDetailActivity.APPROVAL_ID, -1));
    }
}
