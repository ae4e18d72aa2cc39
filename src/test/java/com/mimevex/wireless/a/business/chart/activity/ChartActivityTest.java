/*
 * Tests the statistics screen against a stub server. Each screen test registers canned replies per
 * path, opens the screen, moves to a tab, and waits until the page shows its figures. It then
 * checks the counts shown, the request bodies sent and the entries handed to the charts. The
 * expected percentages and rates are worked from the canned numbers. The last test calls the
 * network layer directly, with no screen, to check which path answers the work orders of today.
 */
package com.mimevex.wireless.a.business.chart.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.chart.fragment.ChartPatrolFragment;
import com.mimevex.wireless.a.business.chart.fragment.ChartPlanFragment;
import com.mimevex.wireless.a.business.chart.fragment.ChartWorkOrderFragment;
import com.mimevex.wireless.a.business.chart.net.ChartNetRequest;
import com.mimevex.wireless.a.business.chart.net.entity.ChartWoTodayEntity;
import com.mimevex.wireless.a.business.chart.net.entity.NetChartBaseEntity;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.tools.Dateformat;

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
 * The statistics of the current project (grid 10000): each tab's counts and the entries its
 * charts are handed, computed from the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartActivityTest {

    /**
     * A fixed instant in epoch milliseconds. DAY2 is exactly 24 h (86,400,000 ms) later, so the
     * two replies form two neighbouring points on the weekly chart.
     */
    static final long DAY1 = 1765756800000L;
    static final long DAY2 = DAY1 + 86400000L;

    /**
     * A new stub server for each test, registered with the app in setUp and stopped in tearDown.
     */
    private StubServer server;
    /**
     * The statistics screen opened by open(); it is null until a test calls open().
     */
    private ChartActivity charts;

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
     * Launches the screen the way a caller does: ChartActivity.startActivity runs on a plain host
     * activity, and the intent it started is taken from the host and used to start the screen.
     * Tests register their replies before calling this.
     */
    private void open() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ChartActivity.startActivity(home, null, true, AppUnderTest.PROJECT_NAME);
        charts = RestTests.start(ChartActivity.class, RestTests.next(home));
    }

    /**
     * Returns the root view of the first attached fragment of the given type. If that tab's
     * fragment has not been created yet, it fails with the class name rather than a null view.
     */
    private View page(Class<? extends Fragment> type) {
        for (Fragment fragment : charts.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * Fails with a ClassCastException if the id is not a TextView in this page.
     */
    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The x labels, the stacked bars and the rate line handed to a chart. */
    static void assertChart(View chart, List<String> labels, float[][] bars, float[] rates) {
        // Fails if the view is not a CombinedChart. getData() is null until the screen has set it,
        // which is why the tests wait for it first.
        CombinedData data = ((CombinedChart) chart).getData();
        assertEquals(labels, data.getXVals());
        // Only the first bar data set is checked. Each BarEntry holds one stacked value per
        // segment, compared exactly (delta 0).
        List<BarEntry> barEntries = ((BarDataSet) data.getBarData().getDataSets().get(0)).getYVals();
        // The bar count must match exactly, while the rate line below is only checked for as many
        // points as expected, within 0.01.
        assertEquals(bars.length, barEntries.size());
        for (int i = 0; i < bars.length; i++) {
            assertArrayEquals(bars[i], barEntries.get(i).getVals(), 0);
        }
        List<Entry> line = ((LineDataSet) data.getLineData().getDataSets().get(0)).getYVals();
        for (int i = 0; i < rates.length; i++) {
            assertEquals(rates[i], line.get(i).getVal(), 0.01);
        }
    }

    @Test
    public void workOrdersOfTodayTheWeekAndEachServiceType() {
        // 3 finished of 3 + 1 = 4 gives the total 4 and 3 / 4 = 75.0% on the page.
        server.put("/m/v1/chart/workorder/today", RestTests.data("[{\"projectId\":1,\"finished\":3,\"unfinished\":1}]"));
        // Day one is 2 of 2 + 2, a rate of 50; day two is 5 of 5 + 0, a rate of 100. Each day
        // becomes a stacked bar {finished, unfinished}.
        server.put("/m/v1/chart/workorder/currently", RestTests.data("[{\"time\":" + DAY1 + ",\"finished\":2,\"unfinished\":2},"
                + "{\"time\":" + DAY2 + ",\"finished\":5,\"unfinished\":0}]"));
        // One service type with 1 finished of 1 + 3 gives a rate of 25.
        server.put("/m/v1/chart/workorder/servicetype", RestTests.data("[{\"serviceTypeName\":\"空调\",\"finished\":1,\"unfinished\":3}]"));
        open();
        View page = page(ChartWorkOrderFragment.class);
        // The three parts come from separate requests, so the wait covers the percent text and
        // both charts' data before anything is asserted.
        AppUnderTest.idleUntil(() -> "75.0%".equals(text(page, R.id.tv_percent)) && ((CombinedChart) page.findViewById(R.id.cc_type)).getData() != null
                && ((CombinedChart) page.findViewById(R.id.cc_seven)).getData() != null);

        assertEquals("本项目统计", charts.getActionBarTitle());
        assertEquals(Arrays.asList("3", "1", "4"), Arrays.asList(text(page, R.id.tv_complete), text(page, R.id.tv_un_complete), text(page, R.id.tv_total)));
        // The today request names the project in a "projects" array, while the service-type
        // request below names a single projectId.
        assertEquals("[1]", RestTests.sent(server, "/m/v1/chart/workorder/today").get("projects").toString());
        assertEquals(1, RestTests.sent(server, "/m/v1/chart/workorder/servicetype").get("projectId").getAsLong());
        // The x labels are the days formatted as MM/dd, in the order of the reply.
        assertChart(page.findViewById(R.id.cc_seven), Arrays.asList(Dateformat.getFormatString(DAY1, "MM/dd"), Dateformat.getFormatString(DAY2, "MM/dd")),
                new float[][]{{2, 2}, {5, 0}}, new float[]{50, 100});
        assertChart(page.findViewById(R.id.cc_type), Arrays.asList("空调"), new float[][]{{1, 3}}, new float[]{25});
    }

    @Test
    public void patrolOfTodayAndTheWeek() {
        // The expected figures agree with these numbers. The total 10 matches completed + delay +
        // unbegin + inprogress (6 + 2 + 1 + 1), with cancel left out. The 80.0% matches (6 + 2) /
        // 10.
        server.put("/m/v1/chart/patrol/today", RestTests.data("[{\"projectId\":1,\"completed\":6,\"delay\":2,\"unbegin\":1,"
                + "\"inprogress\":1,\"incompleted\":0,\"additional\":0,\"cancel\":1}]"));
        // The expected bar {4, 4} agrees with completed + delay (3 + 1) and unbegin + cancel (1 +
        // 3). The rate 50 agrees with 4 / 8.
        server.put("/m/v1/chart/patrol/currently", RestTests.data("[{\"time\":" + DAY1 + ",\"completed\":3,\"delay\":1,\"unbegin\":1,\"cancel\":3}]"));
        open();
        ((ViewGroup) charts.findViewById(R.id.ct_tab)).getChildAt(1).performClick();
        assertEquals(1, ((ViewPager) charts.findViewById(R.id.vp_removal_info)).getCurrentItem());
        View page = page(ChartPatrolFragment.class);
        AppUnderTest.idleUntil(() -> "80.0%".equals(text(page, R.id.tv_percent)) && ((CombinedChart) page.findViewById(R.id.cc_seven)).getData() != null);

        assertEquals(Arrays.asList("6", "2", "1", "1", "10"), Arrays.asList(text(page, R.id.tv_complete), text(page, R.id.tv_un_complete),
                text(page, R.id.tv_unbegin), text(page, R.id.tv_inprogress), text(page, R.id.tv_total)));
        // The weekly patrol request also carries the project as a "projects" array.
        assertEquals("[1]", RestTests.sent(server, "/m/v1/chart/patrol/currently").get("projects").toString());
        assertChart(page.findViewById(R.id.cc_seven), Arrays.asList(Dateformat.getFormatString(DAY1, "MM/dd")),
                new float[][]{{4, 4}}, new float[]{50});
    }

    @Test
    public void maintenanceOfTheMonthAndTheLastMonths() {
        // 9 finished of 9 + 3 gives a total of 12 and 9 / 12 = 75.0%.
        server.put("/m/v1/chart/ppm/month", RestTests.data("[{\"projectId\":1,\"finished\":9,\"unfinished\":3}]"));
        // One month with 4 of 4 + 1 gives a bar {4, 1} and a rate of 80.
        server.put("/m/v1/chart/ppm/currently", RestTests.data("[{\"time\":" + DAY1 + ",\"finished\":4,\"unfinished\":1}]"));
        open();
        ((ViewPager) charts.findViewById(R.id.vp_removal_info)).setCurrentItem(2);
        View page = page(ChartPlanFragment.class);
        AppUnderTest.idleUntil(() -> "75.0%".equals(text(page, R.id.tv_percent)) && ((CombinedChart) page.findViewById(R.id.cc_seven)).getData() != null);

        assertEquals(Arrays.asList("9", "3", "12"), Arrays.asList(text(page, R.id.tv_complete), text(page, R.id.tv_un_complete), text(page, R.id.tv_total)));
        assertEquals("近七月计划性维护", text(page, R.id.tv_seven_title_m));
        // Labels on this chart are the month (MM) followed by 月, not a day.
        assertChart(page.findViewById(R.id.cc_seven), Arrays.asList(Dateformat.getFormatString(DAY1, "MM") + "月"),
                new float[][]{{4, 1}}, new float[]{80});
    }

    @Test
    public void todaysWorkOrdersComeFromTheTodayPath() {
        // Both the today and the monthly paths are answered; the assertions only pass if the reply
        // parsed is the today list with its type, all and finish fields.
        server.put("/m/v1/chart/order/today", RestTests.data("[{\"type\":1,\"all\":5,\"finish\":3}]"));
        server.put("/m/v1/chart/order/monthly", RestTests.data("[{\"allAmount\":120,\"finishedAmount\":90}]"));
        // A one-element array lets both callbacks store their result. It ends up holding either
        // the reply's data list or the ErrorType.
        final Object[] answer = new Object[1];
        ChartNetRequest.getInstance(AppUnderTest.context()).requestWoToday(new ChartWoTodayEntity.ChartWoTodayRequest(),
                response -> answer[0] = response.data,
                new NetRequest.NetErrorListener<ChartWoTodayEntity.ChartWoTodayResponse>() {
                    @Override
                    public void onResponseError(ErrorType error) {
                        answer[0] = error;
                    }
                }, AppUnderTest.context());
        // Waits until either callback has stored something.
        AppUnderTest.idleUntil(() -> answer[0] != null);

        // On failure the message shows what arrived instead, for example an ErrorType.
        assertTrue("reply: " + answer[0], answer[0] instanceof List);
        List<?> today = (List<?>) answer[0];
        // The rows are cast to WorkOrderOfToday, whose fields are boxed Integers, so they are
        // compared with Integer.valueOf.
        NetChartBaseEntity.WorkOrderOfToday row = (NetChartBaseEntity.WorkOrderOfToday) today.get(0);
        assertEquals(Integer.valueOf(1), row.type);
        assertEquals(Integer.valueOf(5), row.all);
        assertEquals(Integer.valueOf(3), row.finish);
    }
}
