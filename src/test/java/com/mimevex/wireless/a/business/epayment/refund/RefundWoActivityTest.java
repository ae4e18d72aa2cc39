/*
 * Checks the pending refunds list against a stub server. A canned row with status 2 must show its
 * code, customer and 退费失败. Tapping it starts the refund detail screen with the refundId, and the
 * list reads the refund undo path, separate from the payment orders' undo path.
 */
package com.mimevex.wireless.a.business.epayment.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.epayment.details.EpmRefundWoDetailsActivity;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.outline.DataHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import fm.server.StubServer;

/** Pending refunds (grid 17104), a row opens the refund. */
@RunWith(RobolectricTestRunner.class)
public class RefundWoActivityTest {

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
    public void listsPendingRefundsAndOpensOne() {
        // Status 2 is the value the row must label 退费失败.
        server.put("/m/v1/epayment/refund/undo", RestTests.page("{\"refundId\":41,\"code\":\"TF0041\",\"cost\":\"106.00\","
                + "\"customer\":\"张三\",\"createDateTime\":1700000000000,\"status\":2}"));
        RefundWoActivity list = RestTests.start(RefundWoActivity.class, new Intent(AppUnderTest.context(), RefundWoActivity.class));
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(list.findViewById(R.id.work_order_undo_home_lv)).contains("TF0041"));

        List<String> rows = AppUnderTest.texts(list.findViewById(R.id.work_order_undo_home_lv));
        assertTrue(rows.toString(), rows.containsAll(java.util.Arrays.asList("TF0041", "张三", "退费失败")));
        // A row tap starts EpmRefundWoDetailsActivity, not the payment detail screen, with
        // refundId 41 under from_payment_id.
        RestTests.tapRow(list.findViewById(R.id.work_order_undo_home_lv), 0);
        Intent detail = RestTests.next(list);
        assertEquals(EpmRefundWoDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(41L, detail.getLongExtra("from_payment_id", -1));
    }
}
