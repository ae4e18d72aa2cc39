/*
 * Opens an order's payment list from its detail, with two payments given in the detail's JSON. It
 * then removes the first payment through the delete button of that row's swipe menu. The test
 * checks the removal request sent to the payment-update path and that the row leaves the list. The
 * reply to that path is registered in setUp.
 */
package com.mimevex.wireless.a.business.workorder.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.workorder.WoTests;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import fm.server.StubServer;

/**
 * The e-payments of an order: the list, and removing one from the order by its row's swipe menu.
 */
@RunWith(RobolectricTestRunner.class)
public class EpaymentWoShowActivityTest {
    private static final String PAYMENT = "/m/v1/workorder/update/payment";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = WoTests.start();
        server.put(PAYMENT, "{\"fmcode\":0}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The swipe menu's button whose title is the given text. */
    private static View menuButton(View view, String title) {
        // Depth-first search for a TextView whose text equals the title. contentEquals compares
        // the title with the text's characters, so styled text also matches. On a match it returns
        // the TextView's parent, which is the view clicked as the menu button. It returns null if
        // nothing matches.
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = menuButton(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void listsThePaymentsAndRemovesOne() {
        // Two payments, 801 and 802. Row 0 is expected to be 801.
        WorkOrderDetailActivity detail = WoTests.openDetail(server, WoTests.detail(2, WoTests.meAsLaborer(1)
                + ",\"payments\":[{\"paymentId\":801,\"code\":\"EP-801\",\"cost\":\"120.00\"},"
                + "{\"paymentId\":802,\"code\":\"EP-802\",\"cost\":\"35.00\"}]"));
        detail.findViewById(R.id.write_order_relate_epayment_title_fl).performClick();
        EpaymentWoShowActivity payments = WoTests.follow(detail, EpaymentWoShowActivity.class);
        ListView list = payments.findViewById(R.id.work_order_detail_history_lv);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(list).contains("EP-802"));
        assertTrue(AppUnderTest.texts(list).containsAll(Arrays.asList("EP-801", "120.00", "EP-802")));

        // The button is clicked directly, without swiping the row open first.
        menuButton(list.getChildAt(0), "删除").performClick();
        JsonObject sent = WoTests.sent(server, PAYMENT, 1);
        assertEquals(WoTests.WO_ID, sent.get("woId").getAsLong());
        assertEquals(801, sent.get("paymentId").getAsLong());
        // Removal is sent with operateType 2, together with the order's and the payment's ids.
        assertEquals(2, sent.get("operateType").getAsInt());
        // The row goes away only after the reply, so the test waits for that.
        AppUnderTest.idleUntil(() -> !AppUnderTest.texts(list).contains("EP-801"));
        assertFalse(AppUnderTest.texts(list).contains("EP-801"));
    }
}
