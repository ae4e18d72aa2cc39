/*
 * Drives the work-order chart for projects 1 and 2 through three screens against a stub server:
 * the multi-project chart, the breakdown list it opens, and the single-project chart that the
 * breakdown opens in turn. Each screen is started from the intent the previous one fired, so the
 * steps must run in order. setUp installs the server and a signed-in user before any screen
 * starts, and tearDown stops the server.
 */
package com.mimevex.wireless.a.business.chart.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.chart.bean.ChartType;
import com.mimevex.wireless.a.business.others.AppUnderTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fm.server.StubServer;

/**
 * Several projects' work orders: the per-project chart, the breakdown opened from the summary
 * (total first) and one project's own statistics opened from it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartProjectActivityTest {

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
    public void breaksTheTotalDownByProject() {
        // Project 1 has 3 finished of 4 and project 2 has 1 finished of 5; every figure asserted
        // below is derived from these four counts.
        server.put("/m/v1/chart/workorder/today", RestTests.data("[{\"projectId\":1,\"projectName\":\"示例项目\",\"finished\":3,\"unfinished\":1},"
                + "{\"projectId\":2,\"projectName\":\"二号项目\",\"finished\":1,\"unfinished\":4}]"));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ChartActivity.startActivity(home, new ArrayList<>(Arrays.asList(1L, 2L)), false, "");
        ChartActivity charts = RestTests.start(ChartActivity.class, RestTests.next(home));
        // The chart fills in only after the request returns, so the test waits for its data before
        // reading what was sent.
        AppUnderTest.idleUntil(() -> ((com.github.mikephil.charting.charts.CombinedChart) charts.findViewById(R.id.cc_project)).getData() != null);
        assertEquals("[1,2]", RestTests.sent(server, "/m/v1/chart/workorder/today").get("projects").toString());
        // Each pair is finished and unfinished for one project; the rates are 3/4 = 75 and 1/5 =
        // 20 percent.
        ChartActivityTest.assertChart(charts.findViewById(R.id.cc_project), Arrays.asList("示例项目", "二号项目"),
                new float[][]{{3, 1}, {1, 4}}, new float[]{75, 20});

        RestTests.tap(charts.findViewById(R.id.ll_single));
        ChartProjectActivity breakdown = RestTests.start(ChartProjectActivity.class, RestTests.next(charts));
        ListView rows = breakdown.findViewById(R.id.lv_single_project);
        // Three rows are expected: the total first, then one row per project in the server's
        // order.
        AppUnderTest.idleUntil(() -> rows.getChildCount() == 3);
        assertEquals("各项目今日工单", breakdown.getActionBarTitle());
        List<String> total = AppUnderTest.texts(rows.getChildAt(0));
        // Totals: 3+1 = 4 finished, 1+4 = 5 unfinished, 9 in all, and 4/9 = 44.4%.
        assertTrue(total.toString(), total.containsAll(Arrays.asList("总计", "4", "5", "9", "44.4%")));
        assertTrue(AppUnderTest.texts(rows.getChildAt(2)).containsAll(Arrays.asList("二号项目", "20.0%")));

        // Row 2 is project 2, so the opened chart must carry only id 2 and the single flag.
        RestTests.tapRow(rows, 2);
        Intent project = RestTests.next(breakdown);
        assertEquals(ChartActivity.class.getName(), project.getComponent().getClassName());
        assertEquals(ChartType.WORK, project.getSerializableExtra("chart_index"));
        assertEquals(Arrays.asList(2L), project.getSerializableExtra("project_ids"));
        assertTrue(project.getBooleanExtra("single", false));
    }
}
