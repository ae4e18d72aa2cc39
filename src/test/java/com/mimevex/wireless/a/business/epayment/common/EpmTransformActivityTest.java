/*
 * Follows a failed refund from its detail screen to an offline cash refund. The StubServer serves
 * the refund detail, the pay options, a picture upload answering with file id 12, and the
 * change-offline call. The detail screen fetches its two pictures, the handle menu shows a popup
 * once the pay options arrive, and choosing cash records the Intent for the transform screen.
 * There an amount, a service fee and a receipt photo are entered and submitted, and the posted
 * body is checked for the refund id, offline type, amounts and the uploaded picture id.
 */
package com.mimevex.wireless.a.business.epayment.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.epayment.details.EpmRefundWoDetailsActivity;
import com.mimevex.wireless.a.business.others.AppUnderTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import fm.server.StubServer;

/** A failed refund's detail and its switch to an offline cash refund with a receipt. */
@RunWith(RobolectricTestRunner.class)
public class EpmTransformActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        RestTests.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void switchesAFailedRefundToOfflineCash() throws Exception {
        // Status 2 is shown as 退费失败, and pictures 7 and 8 are then fetched by id from the image
        // path.
        server.put("/m/v1/epayment/refund/detail", RestTests.data("{\"refundId\":41,\"code\":\"TF0041\",\"status\":2,\"pictures\":[7,8],"
                + "\"cost\":\"106.00\",\"costType\":0,\"createDateTime\":1700000000000,\"locationName\":\"一号楼\","
                + "\"customer\":{\"customerId\":5,\"customerName\":\"张三\"}}"));
        server.put("/m/v1/epayment/payoption", RestTests.data("[0,2,3]"));
        // One file id, 12, which becomes the submitted picture.
        server.put("/m/v1/files/upload/picture", RestTests.data("[12]"));
        server.put("/m/v1/epayment/refund/changeoffline", RestTests.OK);
        EpmRefundWoDetailsActivity detail = RestTests.start(EpmRefundWoDetailsActivity.class,
                new Intent(AppUnderTest.context(), EpmRefundWoDetailsActivity.class).putExtra("from_payment_id", 41L));
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(detail.findViewById(R.id.root)).contains("张三"));
        assertTrue(AppUnderTest.texts(detail.findViewById(R.id.root)).contains("退费失败"));
        assertEquals(41, RestTests.sent(server, "/m/v1/epayment/refund/detail").get("refundId").getAsLong());
        // Expands the hidden basic section so the photo grid is laid out and its images requested.
        RestTests.tap(detail.findViewById(R.id.epamemnt_detail_basic_hide_tv));
        GridView refundPhotos = detail.findViewById(R.id.epayment_detail_photo_gv);
        // Waits for the second picture's fetch; the first fetch is checked afterwards.
        AppUnderTest.idleUntil(() -> !server.received("/common/files/id/8/img").isEmpty());
        assertEquals(2, refundPhotos.getChildCount());
        // A positive height shows the second cell was laid out, not just added.
        assertTrue(refundPhotos.getChildAt(1).getHeight() > 0);
        assertFalse(server.received("/common/files/id/7/img").isEmpty());

        RestTests.tapHandle(detail);
        // Waits for the pay-option request; the popup only comes once the answer is handled.
        AppUnderTest.idleUntil(() -> !server.received("/m/v1/epayment/payoption").isEmpty());
        // the server has the call before the app has its answer: wait for the popup, don't ask for it
        AppUnderTest.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // Both buttons are in the same popup; the cash tap records the transform screen's Intent.
        RestTests.tap(RestTests.popup().findViewById(R.id.epm_refund_transform_btn));
        RestTests.tap(RestTests.popup().findViewById(R.id.epm_cost_type_cash_btn));

        EpmTransformActivity transform = RestTests.start(EpmTransformActivity.class, RestTests.next(detail));
        ((EditText) transform.findViewById(R.id.epayment_cost_et)).setText("100");
        ((EditText) transform.findViewById(R.id.epayment_service_cost_et)).setText("6");
        GridView photos = transform.findViewById(R.id.report_fault_photos_gv);
        // The add cell appears only after the grid's first layout.
        AppUnderTest.idleUntil(() -> photos.getChildCount() > 0);
        View add = photos.getChildAt(0).findViewById(R.id.image_item_default_iv);
        // Scrolls the form so the add cell is on screen before it is touched; the container passed
        // is the code text's grandparent.
        AppUnderTest.fingerScrollTo(transform, (View) transform.findViewById(R.id.epayment_code_tv).getParent().getParent(), add);
        RestTests.fingerTapShown(add);
        RestTests.fingerTap(RestTests.popup().findViewById(R.id.write_order_photo_tv));
        File receipt = new File(transform.getCacheDir(), "refund.jpg");
        // The picked photo is answered with a file in the cache dir holding the content refund.
        RestTests.answerPickedPhoto(transform, receipt, "refund");
        // Submitting uploads the photo and posts the change with the returned id, as the picture
        // check below shows.
        RestTests.fingerTapMenu(transform, 0);
        AppUnderTest.idleUntil(transform::isFinishing);

        JsonObject sent = RestTests.sent(server, "/m/v1/epayment/refund/changeoffline");
        assertEquals(41, sent.get("refundId").getAsLong());
        // Cash is sent as offlineType 1.
        assertEquals(1, sent.get("offlineType").getAsInt());
        // Amounts are the typed strings, 100 and 6, not a total.
        assertEquals("100", sent.get("refundAmount").getAsString());
        assertEquals("6", sent.get("serviceAmount").getAsString());
        assertEquals(12, sent.getAsJsonArray("pictures").get(0).getAsLong());
    }
}
