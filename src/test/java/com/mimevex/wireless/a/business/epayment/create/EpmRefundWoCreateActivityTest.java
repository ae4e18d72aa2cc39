/*
 * Covers the refund form in four ways: opened from a closed order's detail screen, opened directly
 * with an order that already lists a refund, a submit that fails and is sent again, and a photo
 * whose upload returns no file ids. setUp stores the user's name and phone in preferences, and the
 * form sends that phone. refundForm builds the shared case by parsing an order from JSON and
 * starting the form from a bare host, so no detail request is made. Each test waits for the form
 * to finish, which follows a successful submit.
 */
package com.mimevex.wireless.a.business.epayment.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.epayment.details.EpmWoDetailsActivity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmDetailEntity;
import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.common.widget.MultiInputView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import fm.server.StubServer;

/** A refund raised from a closed payment order: the form is filled from the order and sent, also for an order that lists a refund. */
@RunWith(RobolectricTestRunner.class)
public class EpmRefundWoCreateActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        // Stored before any screen starts; the phone saved here is the one the refund sends, not
        // the customer's.
        UserPrefs.getPrefs(AppUnderTest.context()).putGlobalString(UserPrefs.PRE_USER_REAL_NAME, "演示用户");
        UserPrefs.getPrefs(AppUnderTest.context()).putGlobalString(UserPrefs.PRE_USER_PHONE, "13812345678");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void refundsAClosedOrder() {
        // Status 3 and one charge of cost 100 and taxes 6; the refund cost is their sum, 106.00.
        server.put("/m/v1/epayment/detail", RestTests.data("{\"paymentId\":31,\"code\":\"JF0031\",\"status\":3,\"costType\":0,"
                + "\"createDateTime\":1700000000000,\"locationName\":\"一号楼\",\"location\":{\"cityId\":1},"
                + "\"customer\":{\"customerId\":5,\"customerName\":\"张三\",\"contact\":\"张先生\",\"phone\":\"13900000000\"},"
                + "\"charges\":[{\"name\":\"物业费\",\"cost\":\"100\",\"taxes\":\"6\"}]}"));
        server.put("/m/v1/epayment/refund/submit", RestTests.OK);
        EpmWoDetailsActivity detail = RestTests.start(EpmWoDetailsActivity.class,
                new android.content.Intent(AppUnderTest.context(), EpmWoDetailsActivity.class).putExtra("from_payment_id", 31L));
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(detail.findViewById(R.id.root)).contains("张三"));
        // The action bar's right handle opens the popup holding the refund entry.
        RestTests.fingerTap(detail.getmActionBarView().findViewById(R.id.actionbar_right_handle_ll));
        RestTests.tap(RestTests.popup().findViewById(R.id.epm_refund_ll));

        EpmRefundWoCreateActivity refund = RestTests.start(EpmRefundWoCreateActivity.class, RestTests.next(detail));
        ((MultiInputView) refund.findViewById(R.id.refund_desc_view)).setContentText("客户退租");
        // Menu item 0 submits the form.
        RestTests.tapMenu(refund, 0);
        AppUnderTest.idleUntil(refund::isFinishing);

        JsonObject sent = RestTests.sent(server, "/m/v1/epayment/refund/submit");
        assertEquals(31, sent.get("paymentId").getAsLong());
        // 100 + 6 with two decimals.
        assertEquals("106.00", sent.get("cost").getAsString());
        assertEquals(0, sent.get("costType").getAsInt());
        assertEquals("客户退租", sent.get("desc").getAsString());
        // The signed-in user's phone from setUp, not the customer's 13900000000.
        assertEquals("13812345678", sent.get("phone").getAsString());
        assertEquals(5, sent.getAsJsonObject("customer").get("customerId").getAsLong());
        // Customer and location are copied from the order into the refund body.
        assertEquals(1, sent.getAsJsonObject("location").get("cityId").getAsLong());
    }

    @Test
    public void anOrderWithAnEarlierRefundOpensTheForm() {
        server.put("/m/v1/epayment/refund/submit", RestTests.OK);
        // The earlier refund, id 40 with status 3, does not stop the form from opening or sending.
        NetEpmDetailEntity.EpaymentDetail order = new Gson().fromJson("{\"paymentId\":32,\"status\":3,\"costType\":0,\"locationName\":\"一号楼\",\"location\":{\"cityId\":1},"
                + "\"customer\":{\"customerId\":5,\"customerName\":\"张三\",\"contact\":\"张先生\",\"phone\":\"13900000000\"},"
                + "\"charges\":[{\"cost\":\"50\",\"taxes\":\"0\"}],"
                + "\"refund\":[{\"refundId\":40,\"code\":\"TF0040\",\"status\":3}]}", NetEpmDetailEntity.EpaymentDetail.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The static starter only records an Intent on the host; the form is built from it next.
        EpmRefundWoCreateActivity.startActivity(host, order);

        EpmRefundWoCreateActivity refund = RestTests.start(EpmRefundWoCreateActivity.class, RestTests.delivered(RestTests.next(host)));
        ((MultiInputView) refund.findViewById(R.id.refund_desc_view)).setContentText("部分退费");
        RestTests.tapMenu(refund, 0);
        AppUnderTest.idleUntil(refund::isFinishing);
        assertEquals(32, RestTests.sent(server, "/m/v1/epayment/refund/submit").get("paymentId").getAsLong());
    }

    /**
     * Shared start: order 32 with one charge of 50, no earlier refund and a filled description,
     * but no submit answer registered, so each caller decides how the server replies.
     */
    private EpmRefundWoCreateActivity refundForm() {
        NetEpmDetailEntity.EpaymentDetail order = new Gson().fromJson("{\"paymentId\":32,\"status\":3,\"costType\":0,\"locationName\":\"一号楼\",\"location\":{\"cityId\":1},"
                + "\"customer\":{\"customerId\":5,\"customerName\":\"张三\",\"contact\":\"张先生\",\"phone\":\"13900000000\"},"
                + "\"charges\":[{\"cost\":\"50\",\"taxes\":\"0\"}]}", NetEpmDetailEntity.EpaymentDetail.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EpmRefundWoCreateActivity.startActivity(host, order);
        EpmRefundWoCreateActivity refund = RestTests.start(EpmRefundWoCreateActivity.class, RestTests.delivered(RestTests.next(host)));
        ((MultiInputView) refund.findViewById(R.id.refund_desc_view)).setContentText("部分退费");
        return refund;
    }

    @Test
    public void aFailedSubmitCanBeSentAgain() throws Exception {
        // No submit answer is registered yet, so the first send fails and the form stays open with
        // a toast.
        EpmRefundWoCreateActivity refund = refundForm();
        RestTests.tapMenu(refund, 0);
        AppUnderTest.idleUntil(() -> "创建失败，请稍后重试".equals(RestTests.toast()));
        assertEquals("创建失败，请稍后重试", RestTests.toast());

        // Registering OK between the two taps lets only the second send succeed.
        server.put("/m/v1/epayment/refund/submit", RestTests.OK);
        Thread.sleep(1100); // the action bar drops a second tap within a second
        RestTests.tapMenu(refund, 0);
        AppUnderTest.idleUntil(refund::isFinishing);
        assertTrue(refund.isFinishing());
        // Both attempts reached the server, so a failure does not block sending again.
        assertEquals(2, server.received("/m/v1/epayment/refund/submit").size());
    }

    @Test
    public void anUploadWithoutFileIdsStillSendsTheRefund() throws Exception {
        RestTests.signIn();
        // The upload answers with an empty id list.
        server.put("/m/v1/files/upload/picture", RestTests.data("[]"));
        server.put("/m/v1/epayment/refund/submit", RestTests.OK);
        EpmRefundWoCreateActivity refund = refundForm();
        GridView photos = refund.findViewById(R.id.refund_photos_gv);
        AppUnderTest.idleUntil(() -> photos.getChildCount() > 0);
        // A touch-up on the add cell opens the photo popup.
        RestTests.touchUp(photos.getChildAt(0).findViewById(R.id.image_item_default_iv));
        // Idles once so the popup is up before it is read.
        AppUnderTest.idleUntil(() -> true);
        RestTests.fingerTap(RestTests.popup().findViewById(R.id.write_order_photo_tv));
        File receipt = new File(refund.getCacheDir(), "receipt.jpg");
        RestTests.answerPickedPhoto(refund, receipt, "receipt");

        RestTests.tapMenu(refund, 0);
        AppUnderTest.idleUntil(refund::isFinishing);
        // The upload was attempted even though it yields no ids.
        assertFalse(server.received("/m/v1/files/upload/picture").isEmpty());
        JsonObject sent = RestTests.sent(server, "/m/v1/epayment/refund/submit");
        assertEquals(32, sent.get("paymentId").getAsLong());
        // The refund still goes out, with an empty pictures array.
        assertEquals(0, sent.getAsJsonArray("pictures").size());
    }
}
