/*
 * Drives the work-order hub against a StubServer with a signed-in project. The granted permission
 * keys decide which grid entries exist, and the pending-counts answer fills their badges. Scan
 * results either open an order's detail or raise a toast. Each test starts a fresh activity, and
 * the permission setup in setUp must run before any keys are granted.
 */
package com.mimevex.wireless.a.business.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionPermissionManager;
import com.mimevex.wireless.a.business.manager.StartActivityHelper;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.reportfault.ReportFaultNewActivity;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;
import com.mimevex.wireless.a.business.workorder.permission.WorkOrderFunctionPermission;
import com.mimevex.wireless.a.business.workorder.undo.UndoWorkOrderActivity;
import com.mimevex.wireless.fm_library.scan.ScanCodeActivity;
import com.mimevex.wireless.fm_library.zxing.activity.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import fm.server.StubServer;

/**
 * The work-order hub (5000): the sub-functions the user may use, with pending counts.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        // Registers the work-order function with the permission manager so that the keys granted
        // later map to grid entries.
        FunctionPermissionManager.getInstance().registerFunction(WorkOrderFunctionPermission.getInstance(AppUnderTest.context()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void gridShowsPermittedFunctionsWithPendingCounts() {
        // The approval key is left out, so the approval entry and its count of 7 must not appear
        // even though the server sends that count.
        FunctionPermissionManager.getInstance().initPermissionWithFunctionKeyArray(
                Arrays.asList("m-wo-process", "m-wo-dispach", "m-wo-query"));
        // Three counts are sent: 4 pending, 2 unarranged and 7 awaiting approval. Only the first
        // two belong to permitted entries.
        server.put("/m/v1/common/tasks/undo", "{\"fmcode\":0,\"data\":{\"undoOrderNumber\":4,"
                + "\"unArrangeOrderNumber\":2,\"unApprovalOrderNumber\":7}}");

        // the badge answer is kept back until the grid is built, as a count that comes first sets nothing
        server.hold("\"type\":1");
        // setup() drives create, start and resume, so the grid and the count request start at
        // once.
        WorkOrderActivity activity = Robolectric.buildActivity(WorkOrderActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        // Waits until the grid has been built before the held count answer is let through.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(grid).contains("待处理工单"));
        server.release();
        // Once released, the badge of the pending entry must show 4.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(grid).contains("4"));

        List<String> texts = AppUnderTest.texts(grid);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("待处理工单", "4", "待派工工单", "2", "工单查询")));
        assertFalse(texts.toString(), texts.contains("待审批工单") || texts.contains("7"));

        // The first cell is the pending-orders entry, and tapping it must start
        // UndoWorkOrderActivity.
        grid.getChildAt(0).findViewById(R.id.work_list_item_rl).performClick();
        Intent next = AppUnderTest.nextStarted(activity);
        assertEquals(UndoWorkOrderActivity.class.getName(), next.getComponent().getClassName());
    }
    @Test
    public void scannedOrderCodeOpensTheOrderAndABadCodeIsTold() {
        // An empty data object lets the count request succeed without setting any badge.
        server.put("/m/v1/common/tasks/undo", "{\"fmcode\":0,\"data\":{}}");
        WorkOrderActivity activity = Robolectric.buildActivity(WorkOrderActivity.class).setup().get();
        // The scan entry starts the capture screen for a result, which the test answers below with
        // the same request intent.
        activity.findViewById(R.id.work_order_scan_ll).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        // A four-field code: the second field, 77, must arrive as WORK_ORDER_ID on the detail
        // intent.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(ScanCodeActivity.QR_CODE_CONTENT, "wo|77|WO-0077|厂家"));
        Intent next = AppUnderTest.nextStarted(activity);
        assertEquals(WorkOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(77, next.getLongExtra(WorkOrderDetailActivity.WORK_ORDER_ID, -1));

        // A two-field code has no id in that position and is refused with the invalid-code toast.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(ScanCodeActivity.QR_CODE_CONTENT, "wo|WO-0077"));
        assertEquals("无效的工单二维码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createEntryOpensTheFaultReport() {
        // A bare Activity is enough as a host, because the helper only needs something to start
        // from. Function code 5102 must lead to the fault report.
        Activity hub = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityHelper.startActivityHelper(5102, hub);
        assertEquals(ReportFaultNewActivity.class.getName(), AppUnderTest.nextStarted(hub).getComponent().getClassName());
    }
}
