/*
 * Lists my pending contracts from the undo call and checks each row's texts and the intent a row
 * tap starts. The server answers two contracts, one with start and end times and one without. The
 * rows are read from the adapter past its header views, and the second row is tapped to open its
 * detail.
 */
package com.mimevex.wireless.a.business.contract.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.contract.ContractTests;
import com.mimevex.wireless.a.business.contract.detail.ContractDetailsActivity;
import com.mimevex.wireless.a.business.others.AppUnderTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import fm.server.StubServer;

/** My pending contracts list their rows and open a contract editable. */
@RunWith(RobolectricTestRunner.class)
public class ContractMangerActivityTest {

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
    public void pendingContractsShowTheirRowsAndOpenEditable() {
        // Any two stamps work: the expected range is formatted from them with the same pattern, so
        // the check doesn't depend on the time zone.
        long start = 1704081600000L;
        long end = 1735617600000L;
        server.put("/m/v1/contract/undo", ContractTests.page(
                "{\"contractId\":31,\"code\":\"HT-031\",\"name\":\"电梯维保\",\"type\":\"维保\",\"status\":1,\"payment\":true,"
                        + "\"startTime\":" + start + ",\"endTime\":" + end + "},"
                        + "{\"contractId\":32,\"code\":\"HT-032\",\"name\":\"保洁服务\",\"type\":\"服务\",\"status\":6,\"payment\":false}"));

        ContractMangerActivity pending = Robolectric.buildActivity(ContractMangerActivity.class).setup().get();
        ListView list = pending.findViewById(R.id.contract_home_lv);
        assertEquals(2, ContractTests.rows(list, 2));

        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // Adapter positions count the list's header views, so data row 0 sits at
        // getHeaderViewsCount().
        List<String> first = AppUnderTest.texts(list.getAdapter().getView(list.getHeaderViewsCount(), null, list));
        assertTrue(first.toString(), first.containsAll(Arrays.asList("HT-031", "电梯维保", "维保", "付款", "执行中",
                day.format(start) + "~" + day.format(end))));
        List<String> second = AppUnderTest.texts(list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list));
        // payment false shows 收款 and status 6 shows 已归档.
        assertTrue(second.toString(), second.containsAll(Arrays.asList("HT-032", "收款", "已归档")));

        // Row 1 is the second contract, so the detail opens with id 32.
        ContractTests.tapRow(list, 1);
        Intent detail = shadowOf(pending).getNextStartedActivity();
        assertEquals(ContractDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(32L, detail.getLongExtra(ContractDetailsActivity.CONTRACT_ID, 0));
        // From the pending list the detail opens with contract_editable true.
        assertTrue(detail.getBooleanExtra("contract_editable", false));
    }
}
