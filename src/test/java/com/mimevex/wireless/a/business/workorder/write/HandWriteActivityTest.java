/*
 * Has the customer sign an order through the signature pad reached from the detail screen. A
 * stroke is drawn, the pad's picture is uploaded, and the returned file id is sent in the sign
 * request. After the pad returns, the detail reloads itself. Storage is set to emulated or not
 * before the pad writes its picture, and the media folder the app caches is cleared first.
 */
package com.mimevex.wireless.a.business.workorder.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.workorder.WoTests;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;
import com.mimevex.wireless.fm_library.media.MediaStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;

import fm.server.StubServer;

/**
 * The customer signing an order in progress on the signature pad.
 */
@RunWith(RobolectricTestRunner.class)
public class HandWriteActivityTest {
    /**
     * The sign path, expected to be called once per test.
     */
    private static final String SIGN = "/m/v1/workorder/sign";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = WoTests.start();
        // The upload answers with file id 9101, which must reappear as signImg.
        server.put("/m/v1/files/upload/picture", "{\"fmcode\":0,\"data\":[9101]}");
        server.put(SIGN, "{\"fmcode\":0}");
        // A phone's storage: emulated external storage, where the pad's picture is written (the
        // app keeps that folder for the process, so a fresh process is assumed).
        ShadowEnvironment.setIsExternalStorageEmulated(true);
        // A private static field, so it is reached through reflection and cleared. The first null
        // in set() is the instance argument for a static field.
        Field mediaPath = MediaStorage.class.getDeclaredField("AUDIO_PATH");
        mediaPath.setAccessible(true);
        mediaPath.set(null, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Draws one short line: down at (10,10), a move to (60,40) and up at (90,20). All three events
     * share downTime t, with event times 10 ms apart.
     */
    private static void stroke(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 20, 0));
    }

    @Test
    public void uploadsTheCustomersSignatureAndSignsTheOrder() {
        WorkOrderDetailActivity detail = WoTests.openDetail(server, WoTests.detail(2, WoTests.meAsLaborer(1)));
        detail.findViewById(R.id.work_order_detail_hand_write_custom_ll).performClick();
        HandWriteActivity pad = WoTests.follow(detail, HandWriteActivity.class);
        // The pad opened from the customer entry carries the customer-signature title.
        assertEquals("客户签字", pad.getActionBarTitle());

        stroke(pad.findViewById(R.id.work_order_detail_hand_write_hv));
        WoTests.tapMenu(pad);

        // Exactly one sign request is expected. The upload before it must be sent as a JPEG part.
        JsonObject sent = WoTests.sent(server, SIGN, 1);
        assertTrue(server.received("/m/v1/files/upload/picture").get(0).contains("Content-Type: image/jpeg"));
        assertEquals(WoTests.WO_ID, sent.get("woId").getAsLong());
        // The customer pad sends operateType 1.
        assertEquals(1, sent.get("operateType").getAsInt());
        assertEquals(9101, sent.get("signImg").getAsLong());
        WoTests.deliver(detail, pad);
        // The detail's first load came from openDetail, so a second request shows that it reloaded
        // after the pad's result.
        AppUnderTest.idleUntil(() -> server.received(WoTests.DETAIL).size() == 2);
        assertEquals(2, server.received(WoTests.DETAIL).size());
    }

    @Test
    public void signsOnAPhoneWithoutEmulatedStorage() {
        // An older phone with a memory card: its storage is not emulated (and it is no BBK phone).
        ShadowEnvironment.setIsExternalStorageEmulated(false);
        WorkOrderDetailActivity detail = WoTests.openDetail(server, WoTests.detail(2, WoTests.meAsLaborer(1)));
        detail.findViewById(R.id.work_order_detail_hand_write_custom_ll).performClick();
        HandWriteActivity pad = WoTests.follow(detail, HandWriteActivity.class);
        stroke(pad.findViewById(R.id.work_order_detail_hand_write_hv));
        WoTests.tapMenu(pad);

        // String.valueOf of the JSON element is "9101" only when signImg is a bare number. A JSON
        // string would print with quotes.
        assertEquals("9101", String.valueOf(WoTests.sent(server, SIGN, 1).get("signImg")));
    }
}
