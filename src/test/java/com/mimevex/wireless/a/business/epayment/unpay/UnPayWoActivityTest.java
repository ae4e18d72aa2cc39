/*
 * Checks the unpaid orders list against a stub server. The undo request carries type 0, and the
 * canned row with status 0 shows its code, cost prefixed with ￥, customer, location and 待缴费. A tap
 * starts the payment detail screen for that id, as the counterpart of the paid list, which reads
 * the same path with type 1.
 */
package com.mimevex.wireless.a.business.epayment.unpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.epayment.details.EpmWoDetailsActivity;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.outline.DataHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import fm.server.StubServer;

/** Unpaid payment orders (grid 17101), a row opens the order. */
@RunWith(RobolectricTestRunner.class)
public class UnPayWoActivityTest {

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
        // the screen's position tree, which the screen drops when it closes
        DataHolder.resetData();
    }

    @Test
    public void listsUnpaidOrdersAndOpensOne() {
        // Unlike the paid list's row, this one has a location, which the list must show.
        server.put("/m/v1/epayment/undo", RestTests.page("{\"paymentId\":31,\"code\":\"JF0031\",\"cost\":\"120.00\","
                + "\"customer\":\"张三\",\"location\":\"一号楼\",\"createDateTime\":1700000000000,\"status\":0}"));
        UnPayWoActivity list = RestTests.start(UnPayWoActivity.class, new Intent(AppUnderTest.context(), UnPayWoActivity.class));
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(list.findViewById(R.id.work_order_undo_home_lv)).contains("JF0031"));

        List<String> rows = AppUnderTest.texts(list.findViewById(R.id.work_order_undo_home_lv));
        assertTrue(rows.toString(), rows.containsAll(java.util.Arrays.asList("JF0031", "￥120.00", "张三", "一号楼", "待缴费")));
        // type 0 selects unpaid orders on the shared undo path.
        assertEquals(0, RestTests.sent(server, "/m/v1/epayment/undo").get("type").getAsInt());

        RestTests.tapRow(list.findViewById(R.id.work_order_undo_home_lv), 0);
        Intent detail = RestTests.next(list);
        assertEquals(EpmWoDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The paymentId 31 is passed as a long extra; the default -1 makes a missing one fail.
        assertEquals(31L, detail.getLongExtra("from_payment_id", -1));
    }
}
