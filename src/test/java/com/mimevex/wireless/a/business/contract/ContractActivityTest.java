/*
 * Opens the contract dashboard against a stub server that answers the statistics call and the
 * pending-tasks count. It checks the totals, the bar chart's labels and values and the grid's
 * cells and badge. setUp registers the contract function on the shared permission manager and
 * grants both its keys, so the grid has its two cells. The count answer is held back until the
 * grid shows text and then released, and the test waits for both the total and the badge.
 */
package com.mimevex.wireless.a.business.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionPermissionManager;
import com.mimevex.wireless.a.business.contract.permission.ContractFunctionPermission;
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

/** The contract dashboard shows the totals, hands the summed statuses to the chart and badges 12100. */
@RunWith(RobolectricTestRunner.class)
public class ContractActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        // the permissions the main screen registers and the sign-in grants
        FunctionPermissionManager permissions = FunctionPermissionManager.getInstance();
        // The manager is a shared instance; the contract function is registered on it before its
        // keys are granted, as the main screen and sign-in would.
        permissions.registerFunction(ContractFunctionPermission.getInstance(AppUnderTest.context()));
        // Both keys are granted, so the grid shows the pending and query cells.
        permissions.initPermissionWithFunctionKeyArray(Arrays.asList("m-contract-process", "m-contract-query"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void dashboardShowsTotalsAndChartsTheSummedStatuses() {
        // The two amount objects are summed per status for the chart; total, receipt and payment
        // go straight to the labels.
        server.put("/m/v1/contract/statistics", ContractTests.data("{\"total\":12,\"receipt\":5,\"payment\":7,\"amount\":["
                + "{\"undo\":1,\"expired\":2,\"process\":3,\"terminated\":0,\"unPassed\":1,\"passed\":4,\"closed\":1},"
                + "{\"undo\":2,\"expired\":0,\"process\":1,\"terminated\":1,\"unPassed\":0,\"passed\":0,\"closed\":3}]}"));
        // contractNumber 3 is the count expected on the grid's badge.
        server.put("/m/v1/common/tasks/undo", ContractTests.data("{\"contractNumber\":3}"));

        // the badge answer is kept back until the grid is built, as a count that comes first sets nothing
        server.hold("\"type\":0");
        ContractActivity home = Robolectric.buildActivity(ContractActivity.class).setup().get();
        TextView total = home.findViewById(R.id.contract_home_total_tv);
        View grid = home.findViewById(R.id.recyclerview);
        AppUnderTest.idleUntil(() -> !AppUnderTest.texts(grid).isEmpty());
        // Lets the held count answer through now that the grid exists to take it.
        server.release();
        // Waits for both answers, since the statistics and the count arrive independently.
        AppUnderTest.idleUntil(() -> "12".equals(total.getText().toString()) && AppUnderTest.texts(grid).contains("3"));

        assertEquals("5", ((TextView) home.findViewById(R.id.contract_home_gather_tv)).getText().toString());
        assertEquals("7", ((TextView) home.findViewById(R.id.contract_home_pay_tv)).getText().toString());
        BarData data = ((BarChart) home.findViewById(R.id.conttact_bar_chart)).getData();
        // The x labels come from the resource array, so its order must match the status order the
        // values are read in.
        assertEquals(Arrays.asList(home.getResources().getStringArray(R.array.contract_net_get_device_label_stat)), data.getXVals());
        List<Float> bars = new ArrayList<>();
        // Only the first data set is read. Each value is the sum of the two amount entries, e.g.
        // undo 1+2=3, process 3+1=4, closed 1+3=4.
        for (BarEntry entry : data.getDataSets().get(0).getYVals()) {
            bars.add(entry.getVal());
        }
        // undo, expired, process, terminated, unPassed, passed, closed
        assertEquals(Arrays.asList(3f, 2f, 4f, 1f, 1f, 4f, 4f), bars);
        List<String> cells = AppUnderTest.texts(grid);
        // "3" here is the badge from contractNumber, next to the two cell titles.
        assertTrue(cells.toString(), cells.containsAll(Arrays.asList("待处理合同", "合同查询", "3")));
    }
}
