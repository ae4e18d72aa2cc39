package com.mimevex.wireless.a.business.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.common.permission.FunctionPermissionManager;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.others.LoginActivity;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.fm_library.widget.CustomViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fm.server.StubServer;

/**
 * The main screen: the project-expiry check, its three tabs, the work grid built from the
 * server's permission list with badges, and the screen each grid entry starts.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Grid id of each function key and the screen StartActivityHelper starts for it. */
    private static final Map<Integer, String> GRID = new LinkedHashMap<>();

    static {
        String b = "com.mimevex.wireless.a.business.";
        GRID.put(2000, b + "affiche.affichelist.AfficheActivity");
        GRID.put(3000, b + "patrol.activity.PatrolMenuActivity");
        GRID.put(4000, b + "servicecontrol.ServiceCtrlActivity");
        GRID.put(5000, b + "workorder.WorkOrderActivity");
        GRID.put(6000, b + "scheduledmaintenance.PlanActivity");
        GRID.put(7000, b + "assets.AssetsHomeActivity");
        GRID.put(8000, b + "energy.EnergyTaskActivity");
        GRID.put(9000, b + "inventory.InventoryActivity");
        GRID.put(11000, b + "clock.setting.activity.ClockSettingActivity");
        GRID.put(12000, b + "contract.ContractActivity");
        GRID.put(19000, b + "visit.VisitHomeActivity");
        GRID.put(17000, b + "epayment.EPaymentActivity");
        GRID.put(20000, b + "knowledge.knowledgeHomeActivity");
        GRID.put(21000, b + "inspection.InspectionHomeActivity");
        GRID.put(10000, b + "chart.activity.ChartActivity");
        GRID.put(18000, b + "smartoperation.SmartOperationActivity");
    }

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        server.put("/m/v1/user/info", "{\"fmcode\":0,\"data\":{\"name\":\"演示用户\",\"organizationName\":\"工程部\","
                + "\"phone\":\"13812345678\",\"emId\":1001}}");
        server.put("/m/v1/message/summary", "{\"fmcode\":0,\"data\":[]}");
        server.put("/m/v1/common/tasks/undo", "{\"fmcode\":0,\"data\":{\"undoOrderNumber\":3,\"unReadBulletinNumber\":2}}");
        server.put("/m/v1/function/permission", "{\"fmcode\":0,\"data\":[\"m-bulletin\",\"m-wo-process\",\"m-patrol\"]}");
    }

    @After
    public void tearDown() {
        AppUnderTest.finish(server);
    }

    @Test
    public void expiredProjectGoesBackToSignIn() {
        server.setProjectExpired(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = AppUnderTest.nextStarted(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(main.getString(R.string.current_project_due_tip), ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        assertTrue(!UserPrefEntity.isAutoLogin());
        assertTrue(server.received(StubServer.PROJECT_EXPIRED_PATH).get(0).contains("\"projectId\":1"));
    }

    @Test
    public void threeTabsAndTheWorkGrid() {
        server.setProjectExpired(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CustomViewPager pager = main.findViewById(R.id.fragment_container);

        main.findViewById(R.id.menu_mine).performClick();
        assertEquals(MainActivity.FRAGMENT_MY, pager.getCurrentItem());
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(pager).contains("138*****678"));
        assertTrue(AppUnderTest.texts(pager).contains("演示用户"));

        main.findViewById(R.id.menu_work).performClick();
        assertEquals(MainActivity.FRAGMENT_WORK, pager.getCurrentItem());
        RecyclerView grid = main.findViewById(R.id.recyclerview);
        // the grid the permission answer builds (cells left by an earlier test's permissions show the count too)
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(grid).contains("公告") && AppUnderTest.texts(grid).contains("3"));
        List<String> texts = AppUnderTest.texts(grid);
        assertTrue(texts.toString(), texts.contains("公告") && texts.contains("2") && texts.contains("3"));
        // bulletin, patrol, wo in the fixed order, padded to a full row of 3
        assertEquals(3, grid.getAdapter().getItemCount());

        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.work_list_item_rl).performClick();
        assertEquals(GRID.get(2000), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.menu_message).performClick();
        assertEquals(MainActivity.FRAGMENT_MESSAGE, pager.getCurrentItem());
    }

    @Test
    public void gridListChangesOnlyOnTheMainThread() throws InterruptedException {
        server.setProjectExpired(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_work).performClick();
        RecyclerView grid = main.findViewById(R.id.recyclerview);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(grid).contains("公告") && AppUnderTest.texts(grid).contains("3"));
        assertEquals(3, grid.getAdapter().getItemCount());

        // the user's permissions grow by the inventory, as a new permission answer sets them, and the work tab is
        // opened again
        FunctionPermissionManager.getInstance().initPermissionWithFunctionKeyArray(
                Arrays.asList("m-bulletin", "m-wo-process", "m-patrol", "m-inventory"));
        main.findViewById(R.id.menu_message).performClick();
        main.findViewById(R.id.menu_work).performClick();
        // the grid is rebuilt on a pool thread; the list the grid binds from must not change under it before the
        // main thread takes the new one together with its notice
        Thread.sleep(500);
        assertEquals(3, grid.getAdapter().getItemCount());

        AppUnderTest.idleUntil(() -> grid.getAdapter().getItemCount() == 6 && grid.getChildCount() == 6);
        assertEquals(6, grid.getChildCount());
        List<String> texts = AppUnderTest.texts(grid);
        assertTrue(texts.toString(), texts.contains("公告") && texts.contains("2") && texts.contains("3"));
    }

    @Test
    public void eachGridEntryStartsItsScreen() throws InterruptedException {
        server.put("/m/v1/function/permission", "{\"fmcode\":0,\"data\":[\"m-bulletin\",\"m-patrol\",\"m-requirement\",\"m-wo\","
                + "\"m-ppm\",\"m-asset\",\"m-energy\",\"m-inventory\",\"m-sign\",\"m-contract\",\"m-visitor\",\"m-payment\","
                + "\"m-repository\",\"m-inspection\",\"m-chart\",\"m-monitoring\"]}");
        server.setProjectExpired(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RestTests.fingerTap(main.findViewById(R.id.menu_work));
        RecyclerView grid = main.findViewById(R.id.recyclerview);
        AppUnderTest.idleUntil(() -> grid.getChildCount() >= GRID.size());
        int cell = 0;
        // the cells in the fixed order of the functions, each scrolled to and tapped by finger; each is looked up by its
        // position when used, as a late answer (the undone count) rebinds the cells
        for (String screen : GRID.values()) {
            AppUnderTest.fingerScrollTo(main, (View) grid.getParent().getParent(), cellAt(grid, cell));
            AppUnderTest.drawFrames(main);
            RestTests.fingerTap(cellAt(grid, cell++));
            assertEquals(screen, RestTests.next(main).getComponent().getClassName());
            // the grid takes one tap per 1.5 s of the real clock
            Thread.sleep(1500);
        }
    }

    private static View cellAt(RecyclerView grid, int position) {
        return grid.getLayoutManager().findViewByPosition(position).findViewById(R.id.work_list_item_rl);
    }
}
