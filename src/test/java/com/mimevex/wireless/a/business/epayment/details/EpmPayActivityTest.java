/*
 * Tests collecting a payment against a stub server. The online case opens the order detail, picks
 * Alipay from the handle popup and checks the QR-code request and the unpaid result dialog. The
 * offline cases open offline cash collection directly with a receipt picked from the gallery. The
 * upload's ids go into the offline submission; when the submission or the upload fails, a toast is
 * shown and the screen stays open.
 */
package com.mimevex.wireless.a.business.epayment.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmDetailEntity;

import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import fm.server.StubServer;

/** Collecting a payment online (the result is what the server says, here unpaid) and offline. */
@RunWith(RobolectricTestRunner.class)
public class EpmPayActivityTest {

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
    public void alipayShowsTheServersQrCodeAndAnUnpaidResult() {
        // The order detail reply is shared with the detail screen's test; its total of 106.00 is
        // shown on the pay screen.
        server.put("/m/v1/epayment/detail", EpmWoDetailsActivityTest.DETAIL);
        // The payment options answer; the Alipay button only appears after this reply.
        server.put("/m/v1/epayment/payoption", RestTests.data("[0,1,2,3]"));
        server.put("/m/v1/epayment/pay/qrcode", RestTests.data("77"));
        // A result of 0 shows as 未支付 in the result dialog.
        server.put("/m/v1/epayment/pay/result", RestTests.data("0"));
        // Opens the detail screen for payment id 31, the id every payment request below must
        // carry.
        EpmWoDetailsActivity detail = RestTests.start(EpmWoDetailsActivity.class, EpmWoDetailsActivityTest.detailOf(31));
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(detail.findViewById(R.id.root)).contains("张三"));
        RestTests.tapHandle(detail);
        RestTests.tap(RestTests.popup().findViewById(R.id.epm_pay_ll));
        AppUnderTest.idleUntil(() -> RestTests.popup().findViewById(R.id.epm_alipay_btn) != null);
        RestTests.tap(RestTests.popup().findViewById(R.id.epm_alipay_btn));

        EpmPayActivity pay = RestTests.start(EpmPayActivity.class, RestTests.next(detail));
        AppUnderTest.idleUntil(() -> !server.received("/m/v1/epayment/pay/qrcode").isEmpty());
        assertEquals(31, RestTests.sent(server, "/m/v1/epayment/pay/qrcode").get("paymentId").getAsLong());
        // Alipay is requested with costType 0.
        assertEquals(0, RestTests.sent(server, "/m/v1/epayment/pay/qrcode").get("costType").getAsInt());
        assertEquals("支付宝收款", pay.getActionBarTitle());
        assertEquals("￥106.00", ((android.widget.TextView) pay.findViewById(R.id.epayment_pay_cost_tv)).getText().toString());

        // Menu item 0 asks the server for the payment result.
        RestTests.tapMenu(pay, 0);
        AppUnderTest.idleUntil(() -> RestTests.dialogTexts().contains("未支付"));
        assertTrue(RestTests.dialogTexts().toString(), RestTests.dialogTexts().containsAll(java.util.Arrays.asList("收款结果", "未支付")));
        assertEquals(31, RestTests.sent(server, "/m/v1/epayment/pay/result").get("paymentId").getAsLong());
    }

    @Test
    public void offlineCashSendsTheReceiptAndAFailedCallKeepsTheScreen() throws Exception {
        // Signing in is needed for the receipt upload.
        RestTests.signIn();
        // The upload returns id 11, which the offline submission must carry in "pictures".
        server.put("/m/v1/files/upload/picture", RestTests.data("[11]"));
        // No reply is registered for the offline path, so the submission fails and the failure
        // toast is expected.
        EpmPayActivity pay = openOfflineCashWithAReceipt();
        assertEquals("线下现金收款", pay.getActionBarTitle());

        RestTests.fingerTapMenu(pay, 0);
        // Waits for both the request and the toast, since the toast follows the failed reply.
        AppUnderTest.idleUntil(() -> !server.received("/m/v1/epayment/pay/offline").isEmpty() && "收款提交失败，请稍后重试".equals(RestTests.toast()));
        JsonObject sent = RestTests.sent(server, "/m/v1/epayment/pay/offline");
        assertEquals(31, sent.get("paymentId").getAsLong());
        assertEquals(1, sent.get("offlineType").getAsInt());
        assertEquals(11, sent.getAsJsonArray("pictures").get(0).getAsLong());
        assertEquals("收款提交失败，请稍后重试", RestTests.toast());
        // The screen stays open after a failed submission.
        assertFalse(pay.isFinishing());
    }

    @Test
    public void offlineCashWhoseReceiptUploadFailsSaysSoAndSubmitsNothing() throws Exception {
        RestTests.signIn();
        EpmPayActivity pay = openOfflineCashWithAReceipt();

        // the network is gone: the receipt's upload fails
        server.stop();
        // The upload runs before the offline submission, so the failed upload must stop the
        // submission.
        RestTests.fingerTapMenu(pay, 0);
        AppUnderTest.idleUntil(() -> "图片上传失败".equals(RestTests.toast()));
        assertEquals("图片上传失败", RestTests.toast());
        assertTrue(server.received("/m/v1/epayment/pay/offline").isEmpty());
        assertFalse(pay.isFinishing());
    }

    /** Opens offline cash payment for the order and picks a receipt photo from the gallery. */
    private static EpmPayActivity openOfflineCashWithAReceipt() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The order is parsed from the "data" member of the shared detail reply.
        NetEpmDetailEntity.EpaymentDetail order = new Gson().fromJson(
                RestTests.json(EpmWoDetailsActivityTest.DETAIL).get("data"), NetEpmDetailEntity.EpaymentDetail.class);
        EpmPayActivity.startActivityForResult(host, order, 2, 1);
        EpmPayActivity pay = RestTests.start(EpmPayActivity.class, RestTests.next(host));

        GridView photos = pay.findViewById(R.id.outline_pay_photos_gv);
        // The grid's add cell is created asynchronously, so the test waits before using it.
        AppUnderTest.idleUntil(() -> photos.getChildCount() > 0);
        View add = photos.getChildAt(0).findViewById(R.id.image_item_default_iv);
        // Scrolls the add cell into view inside the container two levels above the code text, so
        // the tap below lands on a shown view.
        AppUnderTest.fingerScrollTo(pay, (View) pay.findViewById(R.id.epayment_pay_code_tv).getParent().getParent(), add);
        RestTests.fingerTapShown(add);
        RestTests.fingerTap(RestTests.popup().findViewById(R.id.write_order_photo_tv));
        // The receipt is written to the cache dir and returned as the gallery's pick.
        RestTests.answerPickedPhoto(pay, new File(pay.getCacheDir(), "receipt.jpg"), "receipt");
        return pay;
    }
}
