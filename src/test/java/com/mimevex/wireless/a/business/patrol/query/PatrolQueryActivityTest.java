package com.mimevex.wireless.a.business.patrol.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.patrol.PatrolTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import fm.server.StubServer;

/**
 * The patrol history query (grid 3101): the month's rows from the answer, and the side filter with
 * a task status and a work team chosen from its own list.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolQueryActivityTest {

    private static final String QUERY = "/m/v1/patrol/tasks/query";
    private static final String TEAMS = "/m/v1/common/workTeam";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        PatrolTestSupport.start(server);
        PatrolTestSupport.answers(server, "patrol/query.json");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void rowsFromTheAnswerThenFilteredByStatusAndWorkTeam() {
        PatrolQueryActivity query = Robolectric.buildActivity(PatrolQueryActivity.class).setup().get();
        ListView lv = query.findViewById(R.id.patrol_task_query_lv);
        AppUnderTest.idleUntil(() -> PatrolTestSupport.rowTexts(lv).contains("配电室巡检"));
        List<String> texts = PatrolTestSupport.rowTexts(lv);
        assertTrue(texts.toString(), texts.contains("泵房日巡检") && texts.contains("张三") && texts.contains("已完成")
                && texts.contains("未开始"));
        String first = server.received(QUERY).get(0);
        assertTrue(first, first.contains("\"startDateTime\":") && first.contains("\"pageNumber\":0"));

        query.findViewById(R.id.patrol_task_query_fliter_tv).performClick();
        ViewGroup taskStatus = query.findViewById(R.id.patrol_query_menu_filter_task_status_fl);
        // chips in order 未开始, 进行中, 已完成, ...: 已完成 is task status 5
        taskStatus.getChildAt(2).performClick();

        query.findViewById(R.id.patrol_task_query_org_ll).performClick();
        Intent teams = shadowOf(query).getNextStartedActivity();
        WorkTeamSelectActivity select = Robolectric.buildActivity(WorkTeamSelectActivity.class, teams).setup().get();
        ListView tl = select.findViewById(R.id.work_team_select_lv);
        AppUnderTest.idleUntil(() -> PatrolTestSupport.rowTexts(tl).contains("保洁班"));
        int row = tl.getHeaderViewsCount();
        tl.performItemClick(tl.getAdapter().getView(row, null, tl), row, row);
        assertTrue(select.isFinishing());
        shadowOf(query).receiveResult(teams, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("运维一班", ((TextView) query.findViewById(R.id.patrol_task_query_org_et)).getText().toString());

        query.findViewById(R.id.patrol_task_query_menu_fliter_sure_btn).performClick();
        AppUnderTest.idleUntil(() -> server.received(QUERY).size() == 2);
        String filtered = server.received(QUERY).get(1);
        assertTrue(filtered, filtered.contains("\"taskStatus\":[5]") && filtered.contains("\"workTeamId\":31"));

        // a row opens the task's result detail; the filter keeps the month's rows on screen, so the
        // filtered answer has come once it also closed the wait dialog the filter opened
        AppUnderTest.idleUntil(() -> PatrolTestSupport.rowTexts(lv).contains("配电室巡检") && query.getWaittingDialog() == null);
        int first1 = lv.getHeaderViewsCount();
        lv.performItemClick(lv.getAdapter().getView(first1, null, lv), first1, first1);
        Intent detail = shadowOf(query).getNextStartedActivity();
        assertEquals(PatrolTaskInfoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(9001L, detail.getLongExtra("patrol_task_id", 0));
    }

    @Test
    public void teamAnswerWithoutDataEmptiesTheListAndEndsThePull() {
        WorkTeamSelectActivity select = Robolectric.buildActivity(WorkTeamSelectActivity.class).setup().get();
        ListView tl = select.findViewById(R.id.work_team_select_lv);
        AppUnderTest.idleUntil(() -> PatrolTestSupport.rowTexts(tl).contains("保洁班"));
        // a pull down asks the teams again; now the project has none
        server.put(TEAMS, "{\"fmcode\":0}");
        pull(tl, 150);
        AppUnderTest.idleUntil(() -> server.received(TEAMS).size() == 2 && tl.getVisibility() == View.GONE);
        assertEquals(View.GONE, tl.getVisibility());
        assertEquals(tl.getAdapter().getCount(), tl.getCount());

        // the empty view's reload brings the teams back, and the list pulls again
        PatrolTestSupport.answers(server, "patrol/query.json");
        select.findViewById(R.id.net_request_loading_error_tips).performClick();
        AppUnderTest.idleUntil(() -> tl.getVisibility() == View.VISIBLE && PatrolTestSupport.rowTexts(tl).contains("保洁班"));
        pull(tl, 150);
        AppUnderTest.idleUntil(() -> server.received(TEAMS).size() == 4);
        assertEquals(4, server.received(TEAMS).size());
    }

    @Test
    public void teamListPullsDownAgainAfterAPullUp() {
        WorkTeamSelectActivity select = Robolectric.buildActivity(WorkTeamSelectActivity.class).setup().get();
        ListView tl = select.findViewById(R.id.work_team_select_lv);
        AppUnderTest.idleUntil(() -> PatrolTestSupport.rowTexts(tl).contains("保洁班"));
        // the two teams fit on screen, so a swipe up is a pull up at the list's end
        pull(tl, -100);
        pull(tl, 150);
        AppUnderTest.idleUntil(() -> server.received(TEAMS).size() == 2);
        assertEquals(2, server.received(TEAMS).size());
    }

    /** A finger on the list: down near its top (dy > 0) or bottom (dy < 0), moved by dy dp in ten steps, then up. */
    private static void pull(ListView lv, float dy) {
        float d = lv.getResources().getDisplayMetrics().density * dy;
        float x = lv.getWidth() / 2f;
        float y = dy > 0 ? 5 : lv.getHeight() - 5;
        long t = SystemClock.uptimeMillis();
        lv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            lv.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, MotionEvent.ACTION_MOVE, x, y + step * d / 10, 0));
        }
        lv.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y + d, 0));
        PatrolTestSupport.idle();
    }
}
