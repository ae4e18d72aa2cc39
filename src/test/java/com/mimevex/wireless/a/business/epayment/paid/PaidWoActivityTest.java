/*
 * Checks the paid orders list against a stub server. One canned page row with status 1 must show
 * its code, its cost prefixed with ￥, its customer and 已缴费. The list request must carry type 1,
 * which sets it apart from the unpaid list that reads the same undo path with type 0.
 */
package com.mimevex.wireless.a.business.epayment.paid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.outline.DataHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import fm.server.StubServer;

/** Paid payment orders (grid 17102). */
@RunWith(RobolectricTestRunner.class)
public class PaidWoActivityTest {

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
    public void listsPaidOrders() {
        // RestTests.page wraps the single row in a page answer; status 1 is what the row must
        // label 已缴费.
        server.put("/m/v1/epayment/undo", RestTests.page("{\"paymentId\":32,\"code\":\"JF0032\",\"cost\":\"80.00\","
                + "\"customer\":\"李四\",\"createDateTime\":1700000000000,\"status\":1}"));
        PaidWoActivity list = RestTests.start(PaidWoActivity.class, new Intent(AppUnderTest.context(), PaidWoActivity.class));
        // The wait is on the row's code, since the page is answered after the screen has started.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(list.findViewById(R.id.work_order_undo_home_lv)).contains("JF0032"));

        List<String> rows = AppUnderTest.texts(list.findViewById(R.id.work_order_undo_home_lv));
        assertTrue(rows.toString(), rows.containsAll(java.util.Arrays.asList("JF0032", "￥80.00", "李四", "已缴费")));
        // type 1 is what separates this request from the unpaid list's request on the same path.
        assertEquals(1, RestTests.sent(server, "/m/v1/epayment/undo").get("type").getAsInt());
    }
}
