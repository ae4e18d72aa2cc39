/*
 * Checks the refund query screen against a stub server. After its opening request, selecting 已退费
 * in the side menu sends status [3] with a positive start time. The result row then opens its
 * detail read-only, and the refund's refundId travels under the same from_payment_id extra that
 * payment orders use.
 */
package com.mimevex.wireless.a.business.epayment.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.outline.DataHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fm.server.StubServer;

/** Querying refunds by status; a row opens the refund read-only. */
@RunWith(RobolectricTestRunner.class)
public class RefundWoQueryActivityTest {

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
    public void filtersRefundsByStatusAndOpensOneReadOnly() {
        server.put("/m/v1/epayment/refund/query", RestTests.page("{\"refundId\":41,\"code\":\"TF0041\",\"cost\":\"106.00\","
                + "\"customer\":\"张三\",\"createDateTime\":1700000000000,\"status\":3}"));
        RefundWoQueryActivity query = RestTests.start(RefundWoQueryActivity.class, new Intent(AppUnderTest.context(), RefundWoQueryActivity.class));
        // The opening query must arrive before filtering, so the count check below can tell the
        // filtered request apart.
        AppUnderTest.idleUntil(() -> !server.received("/m/v1/epayment/refund/query").isEmpty());

        View menu = query.findViewById(R.id.content_frame);
        RestTests.tapText(menu, "已退费");
        RestTests.tap(menu.findViewById(R.id.epm_home_menu_filter_sure_btn));
        AppUnderTest.idleUntil(() -> server.received("/m/v1/epayment/refund/query").size() > 1);
        JsonObject filtered = RestTests.sent(server, "/m/v1/epayment/refund/query");
        // 已退费 is sent as status 3, and the canned row with status 3 must be labelled 已退费 in the
        // list.
        assertEquals("[3]", filtered.get("status").toString());
        // The filtered request still carries the start of a date range.
        assertTrue(filtered.get("startDateTime").getAsLong() > 0);

        AppUnderTest.idleUntil(() -> AppUnderTest.texts(query.findViewById(R.id.history_lv)).contains("TF0041"));
        assertTrue(AppUnderTest.texts(query.findViewById(R.id.history_lv)).contains("已退费"));
        RestTests.tapRow(query.findViewById(R.id.history_lv), 0);
        Intent detail = RestTests.next(query);
        assertEquals(41L, detail.getLongExtra("from_payment_id", -1));
        // Read-only is signalled here by can_edet false, a different key from the payment query's
        // can_edit_details; the default true makes a missing extra fail.
        assertFalse(detail.getBooleanExtra("can_edet", true));
    }
}
