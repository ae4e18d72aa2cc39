/*
 * Checks the approve, handle and evaluate demand lists against a stub server. Each list activity
 * is built, its first request body must carry its queryType, and the single row's texts and button
 * are checked. Tapping the button must start the detail screen with the demand id and a FROM_TYPE
 * matching the list. A further test loads a second page, then pauses and resumes the approve list,
 * and checks that it reloads from page 0 without duplicate rows.
 */
package com.mimevex.wireless.a.business.servicecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.servicecontrol.detail.DemandDetailActivity;
import com.mimevex.wireless.a.business.servicecontrol.finished.FinishedDemandActivity;
import com.mimevex.wireless.a.business.servicecontrol.uncheck.UnCheckDemandActivity;
import com.mimevex.wireless.a.business.servicecontrol.unfinish.UnFinishDemandActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import fm.server.StubServer;

/**
 * The three demand lists (4101 approve, 4102 handle, 4103 evaluate): each asks /servicecenter/list
 * with its query type, shows the demands and opens the detail screen for its kind of action.
 */
@RunWith(RobolectricTestRunner.class)
public class DemandListsTest {
    private static final String LIST = "/m/v1/servicecenter/list";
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

    /**
     * Queues a one-row page for the list endpoint; only the demand's status changes, so each list
     * shows its own status label for the same reqId 7 and the linked order WO-9.
     */
    private void answer(int status) {
        server.put(LIST, "{\"fmcode\":0,\"data\":{\"page\":{\"pageNumber\":0,\"pageSize\":100,\"totalPage\":1,"
                + "\"totalCount\":1},\"contents\":[{\"reqId\":7,\"code\":\"REQ-007\",\"requester\":\"演示用户\","
                + "\"type\":\"空调维修\",\"desc\":\"会议室空调不制冷\",\"status\":" + status + ",\"origin\":1,"
                + "\"createDate\":1700000000000,\"orders\":[{\"code\":\"WO-9\",\"status\":1}]}]}}");
    }

    /** Opens the list, checks its row and request, taps the row's button; returns the detail intent. */
    private Intent openAndOperate(Class<? extends Activity> screen, int queryType, String statusText, int buttonId,
                                  String buttonText) {
        // setup() runs the activity through create, start and resume, which sends the first list
        // request.
        Activity list = Robolectric.buildActivity(screen).setup().get();
        View root = list.getWindow().getDecorView();
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(root).contains("REQ-007"));

        List<String> texts = AppUnderTest.texts(root);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("演示用户", statusText, "空调维修",
                "会议室空调不制冷", buttonText)));
        // The linked order is expected in a row text that begins with the label and the order
        // code.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("关联工单：WO-9")));
        // The server is new for each test, so entry 0 is this list's first request.
        assertTrue(server.received(LIST).get(0).contains("\"queryType\":" + queryType));

        root.findViewById(buttonId).performClick();
        // Runs the work the click posted to the main looper, so the detail activity has been
        // started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(DemandDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 7 is the reqId from the queued answer.
        assertEquals(7L, detail.getLongExtra(DemandDetailActivity.DEMAND_ID, -1));
        return detail;
    }

    @Test
    public void approveList() {
        answer(0);
        // Approve list: queryType 0, with the status-0 row labelled 待审核.
        Intent detail = openAndOperate(UnCheckDemandActivity.class, 0, "待审核", R.id.un_check_demand_item_btn, "审核");
        assertEquals(DemandDetailActivity.FROM_TYPE_UN_CHECK, detail.getIntExtra(DemandDetailActivity.FROM_TYPE, -1));
    }

    /** A second page loaded, then a demand opened and left: the list comes back from the first page, each demand once. */
    @Test
    public void backFromADetailTheApproveListReloadsFromTheFirstPage() {
        // Each page holds one demand and reports two pages; formatting with (0, 7, 7) gives page 0
        // with reqId 7 and code REQ-007, and (1, 8, 8) gives page 1 with REQ-008.
        String page = "{\"fmcode\":0,\"data\":{\"page\":{\"pageNumber\":%d,\"pageSize\":1,\"totalPage\":2,\"totalCount\":2},"
                + "\"contents\":[{\"reqId\":%d,\"code\":\"REQ-00%d\",\"status\":0}]}}";
        server.put(LIST, String.format(page, 0, 7, 7));
        ActivityController<UnCheckDemandActivity> screen = Robolectric.buildActivity(UnCheckDemandActivity.class).setup();
        View root = screen.get().getWindow().getDecorView();
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(root).contains("REQ-007"));
        server.put(LIST, String.format(page, 1, 8, 8));
        // onRefresh(2) sends another list request, which receives the page-1 answer queued just
        // above.
        screen.get().onRefresh(2);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(root).contains("REQ-008"));

        server.put(LIST, String.format(page, 0, 7, 7));
        // Requests up to here are counted, so the next one, sent on resume, can be picked out.
        int asked = server.received(LIST).size();
        // Pausing and resuming stands for leaving to a detail screen and coming back.
        screen.pause().resume();
        AppUnderTest.idleUntil(() -> !AppUnderTest.texts(root).contains("REQ-008"));
        List<String> received = server.received(LIST);
        // The first request after resume must ask for page 0.
        assertTrue(received.toString(), received.size() > asked && received.get(asked).contains("\"pageNumber\":0"));
        List<String> texts = AppUnderTest.texts(root);
        // REQ-007 must appear once, so the reload replaces the rows instead of appending to them.
        assertEquals(texts.toString(), 1, texts.stream().filter("REQ-007"::equals).count());
    }

    @Test
    public void handleList() {
        answer(1);
        // Handle list: queryType 1, with the status-1 row labelled 处理中.
        Intent detail = openAndOperate(UnFinishDemandActivity.class, 1, "处理中", R.id.un_finish_demand_item_btn, "处理");
        assertEquals(DemandDetailActivity.FROM_TYPE_UN_FINISH, detail.getIntExtra(DemandDetailActivity.FROM_TYPE, -1));
    }

    @Test
    public void evaluateList() {
        answer(2);
        // Evaluate list: queryType 2, with the status-2 row labelled 已完成.
        Intent detail = openAndOperate(FinishedDemandActivity.class, 2, "已完成", R.id.finished_demand_item_btn, "评价");
        assertEquals(DemandDetailActivity.FROM_TYPE_FINISHED, detail.getIntExtra(DemandDetailActivity.FROM_TYPE, -1));
    }
}
