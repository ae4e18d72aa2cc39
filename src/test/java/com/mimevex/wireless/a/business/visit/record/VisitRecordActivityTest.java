/*
 * Opens the visit record list against one canned page holding order 77. It checks that the first
 * request asks for page 0 and that the row shows the code, the visitor name joined to the company,
 * and the status text. A tap on the row must then open the visit detail carrying the order id.
 */
package com.mimevex.wireless.a.business.visit.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.visit.detail.VisitDetailActivity;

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
 * Visit records (grid 19101): the first page of orders, a row's code, visitor and status, a tap
 * opens the visit.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitRecordActivityTest {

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
    public void recordsShowAndOpenTheVisit() {
        // The order has status 1, which the row is expected to show as 已到访.
        server.put("/m/v1/visitorder/list", "{\"fmcode\":0,\"data\":{\"page\":{\"pageNumber\":0,\"totalPage\":1},"
                + "\"contents\":[{\"orderId\":77,\"code\":\"VO0077\",\"status\":1,\"visitorName\":\"王五\","
                + "\"visitorCompany\":\"华东设备公司\",\"createDateTime\":1700049600000,\"visitTime\":1700053200000}]}}");
        VisitRecordActivity activity = Robolectric.buildActivity(VisitRecordActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.work_order_undo_home_lv);
        // Waits for more than two adapter entries; position 1 holds the order's row, which is read
        // and tapped below.
        AppUnderTest.idleUntil(() -> list.getAdapter().getCount() > 2);

        assertTrue(server.received("/m/v1/visitorder/list").get(0).contains("\"pageNumber\":0"));
        // getView with a null convertView builds a new view for position 1, so its texts can be
        // read whether or not the row is laid out.
        List<String> row = AppUnderTest.texts(list.getAdapter().getView(1, null, list));
        // The visitor name and company are expected in one text, joined by two spaces.
        assertTrue(row.containsAll(Arrays.asList("VO0077", "王五  华东设备公司", "已到访")));

        list.performItemClick(null, 1, 0);
        Intent next = AppUnderTest.nextStarted(activity);
        assertEquals(VisitDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail must receive the order id from the tapped row, here 77.
        assertEquals(77L, next.getLongExtra("visit_order_id", -1));
    }
}
