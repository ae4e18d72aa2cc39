/*
 * Checks that the inspection home grid shows only the functions the user's permission keys allow,
 * and that a grid cell starts the matching screen. Setup starts the patrol support against a stub
 * server, registers the inspection functions with the permission manager, then applies two keys.
 * The test waits for the grid to fill and checks which labels appear and how many cells there are.
 * It then clicks the second cell and reads the recorded start.
 */
package com.mimevex.wireless.a.business.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionPermissionManager;
import com.mimevex.wireless.a.business.inspection.activity.InspectionAcceptTaskActivity;
import com.mimevex.wireless.a.business.inspection.permission.InspectionPermission;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.patrol.PatrolTestSupport;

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
 * The inspection home (grid 21000): the permitted sub-functions and the screen each starts.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionHomeActivityTest {

    /**
     * Stub server started by the patrol support helper and stopped after each test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        PatrolTestSupport.start(server);
        // The inspection functions are registered before the key list is applied; the grid is
        // built only from functions present in both.
        FunctionPermissionManager.getInstance().registerFunction(InspectionPermission.getInstance(AppUnderTest.context()));
        FunctionPermissionManager.getInstance().initPermissionWithFunctionKeyArray(
                Arrays.asList("m-inspection-task", "m-inspection-archive"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void gridShowsPermittedFunctionsAndStartsThem() {
        InspectionHomeActivity home = Robolectric.buildActivity(InspectionHomeActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.recyclerview);
        // Waits for a permitted label, since the grid fills only after the idle loop runs.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(grid).contains("巡查验收"));
        List<String> texts = AppUnderTest.texts(grid);
        // The task function is permitted and the query function is not, because only the task and
        // archive keys were applied.
        assertTrue(texts.toString(), texts.contains("巡查任务") && !texts.contains("巡查查询"));
        // two functions padded to a row of 3
        assertEquals(3, grid.getAdapter().getItemCount());
        // Adapter position 1 is the second permitted function; the view holder exists only because
        // the grid has been laid out.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.work_list_item_rl).performClick();
        assertEquals(InspectionAcceptTaskActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
