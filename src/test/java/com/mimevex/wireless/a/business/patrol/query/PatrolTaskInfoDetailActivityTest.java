/*
 * Drives a finished patrol task's result screens against a stub server. The task detail is opened
 * with an id and name extra and groups its spots and devices, and a device row starts the device
 * result screen, which the test builds from that intent. On that screen the test marks an
 * exception handled through the row's popup, starts a fault report through the same popup, and
 * opens a work order from the order list. setUp seeds both the server answers and the offline task
 * data before any activity is built.
 */
package com.mimevex.wireless.a.business.patrol.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.patrol.PatrolTestSupport;
import com.mimevex.wireless.a.business.reportfault.ReportFaultNewActivity;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import fm.server.StubServer;

/**
 * A past task's result: its spots and devices named from the offline data, and one device's
 * results, where an exception is marked handled, a fault report started and a work order opened.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolTaskInfoDetailActivityTest {

    /**
     * A fresh stub for each test, created in setUp and stopped in tearDown, so requests recorded
     * in one test are not seen by another.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        PatrolTestSupport.start(server);
        // Loads the canned answers in the patrol/query.json resource into the stub server.
        PatrolTestSupport.answers(server, "patrol/query.json");
        // Takes the tasklist path's answer out of the sync resource and stores it as offline data,
        // which supplies the spot and device names the groups show.
        PatrolTestSupport.storeOfflineData(PatrolTestSupport.resource("patrol/sync.json").get("/m/v3/patrol/tasklist"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void taskResultThenADevicesExceptionMarkedHandled() {
        // The detail screen takes the task id and name as extras; 9001 is the id the query test
        // expects a row's intent to carry.
        Intent intent = new Intent(AppUnderTest.context(), PatrolTaskInfoDetailActivity.class)
                .putExtra("patrol_task_id", 9001L).putExtra("patrol_task_name", "泵房日巡检");
        PatrolTaskInfoDetailActivity detail = Robolectric.buildActivity(PatrolTaskInfoDetailActivity.class, intent).setup().get();
        ExpandableListView elv = detail.findViewById(R.id.patrol_task_history_dianwei_elv);
        // Waits until the adapter holds its one group, so the labels filled by the same load can
        // be read.
        AppUnderTest.idleUntil(() -> elv.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals("张三", ((TextView) detail.findViewById(R.id.patrol_task_history_detail_user_name_tv)).getText().toString());
        assertEquals("2", ((TextView) detail.findViewById(R.id.patrol_task_history_detail_exception_tv)).getText().toString());
        // Expanding makes the group's children part of the flat list that rowTexts reads.
        elv.expandGroup(0);
        List<String> texts = PatrolTestSupport.rowTexts(elv);
        // A device row's label joins name and code with a tab, the code in parentheses.
        assertTrue(texts.toString(), texts.contains("一号泵房") && texts.contains(detail.getString(R.string.patrol_task_spot_content))
                && texts.contains("一号水泵\t(P-01)"));

        // Child 1 of group 0 is taken as the device row; getFlatListPosition turns the packed
        // group and child pair into the list position performItemClick needs.
        int device = elv.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1));
        elv.performItemClick(elv.getAdapter().getView(device, null, elv), device, device);
        // Under Robolectric the click only records the started intent, so the device screen is
        // built from it by hand below.
        Intent result = shadowOf(detail).getNextStartedActivity();
        assertEquals(PatrolQueryTaskDianweiDetailActivity2.class.getName(), result.getComponent().getClassName());

        PatrolQueryTaskDianweiDetailActivity2 device2 = Robolectric.buildActivity(PatrolQueryTaskDianweiDetailActivity2.class, result).setup().get();
        ListView questions = device2.findViewById(R.id.patrol_task_query_dianwei_detail_question_lv);
        AppUnderTest.idleUntil(() -> PatrolTestSupport.rowTexts(questions).contains("振动大"));
        // The action bar title is the device code, not its name.
        assertEquals("P-01", device2.getActionBarTitle());
        // The first equipment request names 501, the id the clicked device row carried.
        assertTrue(server.received("/m/v1/patrol/tasks/equipment").get(0).contains("\"equipmentId\":501"));
        // getChildAt needs attached row views, so the test waits until both rows exist before
        // clicking one.
        AppUnderTest.idleUntil(() -> questions.getChildCount() == 2);
        questions.getChildAt(0).findViewById(R.id.patrol_task_history_dianwei_question_repair_btn).performClick();
        // Idling lets the repair button's popup show before the latest popup window is read.
        PatrolTestSupport.idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.patrol_dianwei_operate_mark_btn).performClick();
        // the mark reloads the rows: acted on once the reload's answer closed the mark's wait dialog
        AppUnderTest.idleUntil(() -> server.received("/m/v1/patrol/tasks/equipment").size() == 2 && device2.getWaittingDialog() == null);
        // The mark request's whole body is the content id of the first row's exception.
        assertEquals("{\"contentId\":80002}", server.received("/m/v1/patrol/tasks/mark").get(0));
        assertEquals(device2.getString(R.string.work_order_operate_ok), ShadowToast.getTextOfLatestToast());

        // The same button opens the popup again; this time its repair entry starts the fault
        // report screen.
        questions.getChildAt(0).findViewById(R.id.patrol_task_history_dianwei_question_repair_btn).performClick();
        PatrolTestSupport.idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.patrol_dianwei_operate_repair_btn).performClick();
        assertEquals(ReportFaultNewActivity.class.getName(), shadowOf(device2).getNextStartedActivity().getComponent().getClassName());

        ListView orders = device2.findViewById(R.id.patrol_task_query_dianwei_detail_work_order_lv);
        // The work order list is filled from the equipment answer; tapping its first row opens the
        // work order detail.
        assertTrue(PatrolTestSupport.rowTexts(orders).contains("WO-0066"));
        orders.performItemClick(orders.getAdapter().getView(0, null, orders), 0, 0);
        Intent order = shadowOf(device2).getNextStartedActivity();
        assertEquals(WorkOrderDetailActivity.class.getName(), order.getComponent().getClassName());
    }
}
