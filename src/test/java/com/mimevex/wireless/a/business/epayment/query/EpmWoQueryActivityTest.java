/*
 * Checks the payment query screen against a stub server. Its opening request covers the current
 * month, the side menu filter sends a code and a status list, and a result row opens the order
 * detail without edit rights. Each step waits for the server to receive a new query before reading
 * its body, since the opening and filtered requests go to the same path.
 */
package com.mimevex.wireless.a.business.epayment.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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

import java.util.Calendar;

import fm.server.StubServer;

/** Querying payment orders of the month by code and status; a row opens the order read-only. */
@RunWith(RobolectricTestRunner.class)
public class EpmWoQueryActivityTest {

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
    public void filtersTheMonthsOrdersAndOpensOneReadOnly() {
        server.put("/m/v1/epayment/query", RestTests.page("{\"paymentId\":32,\"code\":\"JF0032\",\"cost\":\"80.00\","
                + "\"customer\":\"李四\",\"createDateTime\":1700000000000,\"status\":1}"));
        EpmWoQueryActivity query = RestTests.start(EpmWoQueryActivity.class, new Intent(AppUnderTest.context(), EpmWoQueryActivity.class));
        AppUnderTest.idleUntil(() -> !server.received("/m/v1/epayment/query").isEmpty());
        // The opening query carries the default date range; its start must fall on day 1 of the
        // current month in the default calendar.
        JsonObject first = RestTests.sent(server, "/m/v1/epayment/query");
        Calendar monthStart = Calendar.getInstance();
        monthStart.setTimeInMillis(first.get("startDateTime").getAsLong());
        assertEquals(Calendar.getInstance().get(Calendar.MONTH), monthStart.get(Calendar.MONTH));
        assertEquals(1, monthStart.get(Calendar.DAY_OF_MONTH));

        View menu = query.findViewById(R.id.content_frame);
        ((EditText) menu.findViewById(R.id.epm_home_menu_code_et)).setText("JF0032");
        // Tapping 已缴费 selects paid status, which is sent as the one-element list [1].
        RestTests.tapText(menu, "已缴费");
        RestTests.tap(menu.findViewById(R.id.epm_home_menu_filter_sure_btn));
        // A count above 1 waits for the request the filter button sends after the opening one.
        AppUnderTest.idleUntil(() -> server.received("/m/v1/epayment/query").size() > 1);
        JsonObject filtered = RestTests.sent(server, "/m/v1/epayment/query");
        assertEquals("JF0032", filtered.get("code").getAsString());
        // status goes out as a JSON array, so its text form is compared.
        assertEquals("[1]", filtered.get("status").toString());

        AppUnderTest.idleUntil(() -> AppUnderTest.texts(query.findViewById(R.id.history_lv)).contains("JF0032"));
        assertTrue(AppUnderTest.texts(query.findViewById(R.id.history_lv)).contains("已缴费"));
        RestTests.tapRow(query.findViewById(R.id.history_lv), 0);
        // The row's paymentId 32 goes under from_payment_id, and can_edit_details false opens it
        // read-only; the default true in the read makes a missing extra fail.
        Intent detail = RestTests.next(query);
        assertEquals(32L, detail.getLongExtra("from_payment_id", -1));
        assertFalse(detail.getBooleanExtra("can_edit_details", true));
    }
}
