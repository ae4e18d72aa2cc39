package com.mimevex.wireless.a.business.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionPermissionManager;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.workorder.permission.WorkOrderFunctionPermission;
import com.mimevex.wireless.a.business.workorder.undo.UndoWorkOrderActivity;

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
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void gridShowsPermittedFunctionsWithPendingCounts() {
        FunctionPermissionManager.getInstance().registerFunction(WorkOrderFunctionPermission.getInstance(AppUnderTest.context()));
        FunctionPermissionManager.getInstance().initPermissionWithFunctionKeyArray(
                Arrays.asList("m-wo-process", "m-wo-dispach", "m-wo-query"));
        server.put("/m/v1/common/tasks/undo", "{\"fmcode\":0,\"data\":{\"undoOrderNumber\":4,"
                + "\"unArrangeOrderNumber\":2,\"unApprovalOrderNumber\":7}}");

        WorkOrderActivity activity = Robolectric.buildActivity(WorkOrderActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(grid).contains("4"));

        List<String> texts = AppUnderTest.texts(grid);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("待处理工单", "4", "待派工工单", "2", "工单查询")));
        assertFalse(texts.toString(), texts.contains("待审批工单") || texts.contains("7"));

        grid.getChildAt(0).findViewById(R.id.work_list_item_rl).performClick();
        Intent next = AppUnderTest.nextStarted(activity);
        assertEquals(UndoWorkOrderActivity.class.getName(), next.getComponent().getClassName());
    }
}
