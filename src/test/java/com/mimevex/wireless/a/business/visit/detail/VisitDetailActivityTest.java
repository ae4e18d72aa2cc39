/*
 * Opens a visit's detail the way a scan does, with order 77 and the from-scan flag, against detail
 * answers whose status and visit time change from step to step. One test shares the invitation
 * through the board's 微信 entry and checks the intent wrapped in the chooser. It then signs in,
 * with the detail re-answered as status 1 so the sign-out row appears, and signs out. The other
 * test closes the visit from the action bar. It then opens a visit dated two days back and expects
 * its sign-in button to send a close operation instead of a sign-in.
 */
package com.mimevex.wireless.a.business.visit.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.AppUnderTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import fm.server.StubServer;

/**
 * A visit's detail reached by scanning its code: the fields, the shared invitation, sign in, sign
 * out; and the close, from the action bar or instead of a sign-in on a visit whose day is past.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitDetailActivityTest {

    private static final String DETAIL = "/m/v1/visitorder/detail";
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 3600 * 1000;

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        server.put("/m/v1/visitorder/in", "{\"fmcode\":0}");
        server.put("/m/v1/visitorder/out", "{\"fmcode\":0}");
        server.put("/m/v1/visitorder/operate", "{\"fmcode\":0}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Registering DETAIL again replaces the answer, so later detail requests see the new status.
     * Only status 1 also carries an accessTime, equal to the visit time.
     */
    private void answerDetail(int status, long visitTime) {
        server.put(DETAIL, "{\"fmcode\":0,\"data\":{\"orderId\":77,\"code\":\"VO0077\",\"status\":" + status
                + ",\"visitorName\":\"王五\",\"visitorCompany\":\"华东设备公司\",\"visitorPhone\":\"13800000000\","
                + "\"visitorPlate\":\"沪A12345\",\"callerName\":\"李四\",\"voDesc\":\"设备检修\",\"visitTime\":" + visitTime
                + (status == 1 ? ",\"accessTime\":" + visitTime : "") + "}}");
    }

    /**
     * Returns only after the sign-in row is visible, which is how the tests know the detail answer
     * has been bound.
     */
    private VisitDetailActivity scanned() {
        Intent intent = new Intent(AppUnderTest.context(), VisitDetailActivity.class)
                .putExtra("visit_order_id", 77L).putExtra("visit_from_scan", true);
        VisitDetailActivity activity = Robolectric.buildActivity(VisitDetailActivity.class, intent).setup().get();
        AppUnderTest.idleUntil(() -> activity.findViewById(R.id.visit_in_ll).getVisibility() == View.VISIBLE);
        return activity;
    }

    /**
     * Unlike the plain text click in the other tests, this climbs from the matched text to the
     * nearest ancestor with a click listener and clicks that. Text inside a clickable container
     * can therefore be tapped.
     */
    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            View item = root;
            while (!item.hasOnClickListeners()) {
                item = (View) item.getParent();
            }
            item.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    @Test
    public void shareSignInAndSignOut() {
        answerDetail(0, System.currentTimeMillis() + DAY);
        VisitDetailActivity activity = scanned();
        assertTrue(AppUnderTest.texts(activity.findViewById(android.R.id.content))
                .containsAll(Arrays.asList("VO0077", "未到访", "王五", "华东设备公司", "沪A12345", "李四", "设备检修")));

        activity.findViewById(R.id.visit_detail_share_tv).performClick();
        Dialog board = ShadowDialog.getLatestDialog();
        clickText(board.getWindow().getDecorView(), "微信");
        // A chooser is started, and the share intent itself is its EXTRA_INTENT. The link is
        // expected to end with the server's URL followed by the invitation path for order 77.
        Intent shared = AppUnderTest.nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("示例项目 访客邀请", shared.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith(server.url() + "/wechat/view/visitor/invitation/share/1/77"));

        // The answer is switched to status 1 before the tap, so the detail read after sign-in
        // shows the sign-out row.
        answerDetail(1, System.currentTimeMillis() + DAY);
        activity.findViewById(R.id.visit_in_btn).performClick();
        AppUnderTest.idleUntil(() -> activity.findViewById(R.id.visit_out_ll).getVisibility() == View.VISIBLE);
        // The sign-in body carries nothing but the order id.
        assertEquals("{\"orderId\":77}", server.received("/m/v1/visitorder/in").get(0));
        assertEquals(View.GONE, activity.findViewById(R.id.visit_in_ll).getVisibility());

        activity.findViewById(R.id.visit_out_btn).performClick();
        AppUnderTest.idleUntil(() -> !server.received("/m/v1/visitorder/out").isEmpty());
        assertEquals("{\"orderId\":77}", server.received("/m/v1/visitorder/out").get(0));
    }

    @Test
    public void closeFromTheActionBarAndInsteadOfALateSignIn() {
        answerDetail(0, System.currentTimeMillis() + DAY);
        VisitDetailActivity activity = scanned();
        activity.getMenuTextBtnViewById(0).performClick();
        AppUnderTest.idleUntil(() -> !server.received("/m/v1/visitorder/operate").isEmpty());
        assertEquals("{\"orderId\":77,\"optType\":0}", server.received("/m/v1/visitorder/operate").get(0));

        // A visit time two days in the past, with status still 0, so the sign-in row is shown for
        // a day that is over.
        answerDetail(0, System.currentTimeMillis() - 2 * DAY);
        VisitDetailActivity late = scanned();
        late.findViewById(R.id.visit_in_btn).performClick();
        // The second operate body is awaited; the first came from the action-bar close above.
        AppUnderTest.idleUntil(() -> server.received("/m/v1/visitorder/operate").size() == 2);
        assertEquals("{\"orderId\":77,\"optType\":0}", server.received("/m/v1/visitorder/operate").get(1));
        // Nothing reached the sign-in path, so the tap sent only the close.
        assertTrue(server.received("/m/v1/visitorder/in").isEmpty());
    }
}
