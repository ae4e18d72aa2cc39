/*
 * Grants three of the demand functions, leaving out handling, then builds the service home grid.
 * The grid must list only the granted functions and show the approval count 3 but not the handling
 * count 5. Its second cell must start the approve list.
 */
package com.mimevex.wireless.a.business.servicecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionPermissionManager;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.servicecontrol.permission.RequirementFunctionPermission;
import com.mimevex.wireless.a.business.servicecontrol.uncheck.UnCheckDemandActivity;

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
 * The service-demand home grid (4000): the sub-functions the user may use, with pending counts.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceCtrlActivityTest {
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
        // The requirement permission set is registered and then limited to these three keys; with
        // no handling key, neither its cell nor its pending count may appear.
        FunctionPermissionManager.getInstance().registerFunction(RequirementFunctionPermission.getInstance(AppUnderTest.context()));
        FunctionPermissionManager.getInstance().initPermissionWithFunctionKeyArray(
                Arrays.asList("m-requirement-create", "m-requirement-approval", "m-requirement-query"));
        // The pending-count answer carries both counts, so the test can see that the handling
        // count is dropped.
        server.put("/m/v1/common/tasks/undo", "{\"fmcode\":0,\"data\":{\"unApprovalRequirementNumber\":3,"
                + "\"undoRequirementNumber\":5}}");

        // the badge answer is kept back until the grid is built, as a count that comes first sets nothing
        server.hold("\"type\":0");
        ServiceCtrlActivity activity = Robolectric.buildActivity(ServiceCtrlActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(grid).contains("需求审核"));
        server.release();
        // The wait ends only when the approval count reaches the built grid.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(grid).contains("3"));

        List<String> texts = AppUnderTest.texts(grid);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("新建需求", "需求审核", "需求查询", "3")));
        assertFalse(texts.toString(), texts.contains("需求处理") || texts.contains("5"));

        // Cells follow the granted order, so child 1 is the approval cell, and its row layout
        // takes the click.
        grid.getChildAt(1).findViewById(R.id.work_list_item_rl).performClick();
        Intent next = AppUnderTest.nextStarted(activity);
        assertEquals(UnCheckDemandActivity.class.getName(), next.getComponent().getClassName());
    }
}
