/*
 * Checks the payment order detail screen against a stub server. It loads order 31 by id; shows
 * customer, status, location and total; fetches the order's photos once the basic section is
 * opened; and invalidates the order with a typed reason. DETAIL and detailOf are package-visible,
 * so the pay screen test opens the same order the same way. A second test blanks the charge's
 * taxes and expects the order still shown with a total of just the cost.
 */
package com.mimevex.wireless.a.business.epayment.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.others.AppUnderTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import fm.server.StubServer;

/** A payment order's detail and its invalidate action. */
@RunWith(RobolectricTestRunner.class)
public class EpmWoDetailsActivityTest {

    /**
     * Canned detail answer: order 31 with status 0, picture ids 7 and 8, one charge of cost 100
     * and taxes 6, and no history. The tests expect a total of 106.00 from it, or 100.00 once a
     * string replace on this exact text blanks the taxes.
     */
    static final String DETAIL = RestTests.data("{\"paymentId\":31,\"code\":\"JF0031\",\"status\":0,\"origin\":0,"
            + "\"contact\":\"demo\",\"phone\":\"13800000000\",\"createDateTime\":1700000000000,\"locationName\":\"一号楼\",\"pictures\":[7,8],"
            + "\"customer\":{\"customerId\":5,\"customerName\":\"张三\",\"contact\":\"张先生\",\"phone\":\"13900000000\"},"
            + "\"charges\":[{\"name\":\"物业费\",\"cost\":\"100\",\"rate\":\"6\",\"taxes\":\"6\"}],\"histories\":[]}");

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

    /**
     * Builds the intent the list screens also send, with the id under from_payment_id; the code
     * extra is JF0031 whatever id is passed.
     */
    static Intent detailOf(long paymentId) {
        return new Intent(AppUnderTest.context(), EpmWoDetailsActivity.class)
                .putExtra("from_payment_id", paymentId).putExtra("from_payment_code", "JF0031");
    }

    @Test
    public void showsTheOrderAndInvalidatesIt() {
        server.put("/m/v1/epayment/detail", DETAIL);
        server.put("/m/v1/epayment/operate", RestTests.OK);
        EpmWoDetailsActivity detail = RestTests.start(EpmWoDetailsActivity.class, detailOf(31));
        View content = detail.findViewById(R.id.root);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(content).contains("张三"));

        List<String> shown = AppUnderTest.texts(content);
        // Status 0 shows as 待缴费, and the total 106.00 is cost 100 plus taxes 6.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("张三", "待缴费", "一号楼", "106.00")));
        assertEquals(31, RestTests.sent(server, "/m/v1/epayment/detail").get("paymentId").getAsLong());

        // Tapping the hide toggle opens the basic section so its photo grid fetches the images;
        // the wait is on picture 8's image request.
        RestTests.tap(detail.findViewById(R.id.epamemnt_detail_basic_hide_tv));
        GridView photos = detail.findViewById(R.id.epayment_detail_photo_gv);
        AppUnderTest.idleUntil(() -> !server.received("/common/files/id/8/img").isEmpty());
        assertEquals(2, photos.getChildCount());
        // A nonzero height on the second cell shows that the grid laid out both photos, not only
        // created them.
        assertTrue(photos.getChildAt(1).getHeight() > 0);
        assertFalse(server.received("/common/files/id/7/img").isEmpty());

        // Invalidation runs through the handle popup, then a reason dialog whose confirm sends the
        // operate request; the screen finishing marks success.
        RestTests.tapHandle(detail);
        RestTests.tap(RestTests.popup().findViewById(R.id.epm_invalid_ll));
        View reason = RestTests.popup();
        ((EditText) reason.findViewById(R.id.work_order_verify_content_et)).setText("重复开单");
        RestTests.tap(reason.findViewById(R.id.work_order_verify_sure_btn));
        AppUnderTest.idleUntil(detail::isFinishing);

        JsonObject sent = RestTests.sent(server, "/m/v1/epayment/operate");
        assertEquals(31, sent.get("paymentId").getAsLong());
        // Invalidation is sent as operateType 1, with the typed reason as its description.
        assertEquals(1, sent.get("operateType").getAsInt());
        assertEquals("重复开单", sent.get("operateDescription").getAsString());
    }

    @Test
    public void aChargeWithoutTaxesStillShowsTheOrder() {
        // The replace only matches because DETAIL's charge holds exactly "taxes":"6"; an empty
        // taxes string must not stop the order from showing.
        server.put("/m/v1/epayment/detail", DETAIL.replace("\"taxes\":\"6\"", "\"taxes\":\"\""));
        EpmWoDetailsActivity detail = RestTests.start(EpmWoDetailsActivity.class, detailOf(31));
        View content = detail.findViewById(R.id.root);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(content).contains("100.00"));
        assertTrue(AppUnderTest.texts(content).toString(), AppUnderTest.texts(content).containsAll(java.util.Arrays.asList("张三", "100.00")));
    }
}
