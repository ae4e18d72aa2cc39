/*
 * Drives the rating screen for demand 7 under Robolectric. Each of the three rating bars is set by
 * a simulated finger tap, a comment is typed, and the first action-bar menu item submits. The stub
 * server answers the evaluate path with fmcode 0. The test then reads the first body it recorded
 * and checks that each score came out as 8 and that the screen finished with RESULT_OK.
 */
package com.mimevex.wireless.a.business.servicecontrol.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.others.AppUnderTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fm.server.StubServer;

/**
 * Rating a finished demand: three star bars sent on a 0–10 scale, with the comment.
 */
@RunWith(RobolectricTestRunner.class)
public class SetSatisfactionActivityTest {
    /**
     * One path both registers the canned reply and reads back what the app posted to it.
     */
    private static final String EVALUATE = "/m/v1/servicecenter/evaluate";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A new server for each test, stopped in tearDown.
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void ratingIsSentAsStarsTimesTwo() {
        server.put(EVALUATE, "{\"fmcode\":0}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetSatisfactionActivity.class)
                .putExtra(SetSatisfactionActivity.DEMAND_ID, 7L);
        SetSatisfactionActivity activity = Robolectric.buildActivity(SetSatisfactionActivity.class, intent).setup().get();
        // A tap at paddingLeft plus 3.5 star widths lands inside the fourth star, so each bar
        // should hold 4 stars, and the request should carry 4 × 2 = 8 for each score.
        for (int id : new int[]{R.id.satisfy_atitude_rb, R.id.satisfy_quality_rb, R.id.satisfy_speed_rb}) {
            RatingBar bar = activity.findViewById(id);
            // A finger on the middle of the 4th drawn star.
            RestTests.fingerTapAt(bar, bar.getPaddingLeft() + 3.5f * bar.getProgressDrawable().getIntrinsicWidth(), bar.getHeight() / 2f);
        }
        ((EditText) activity.findViewById(R.id.service_demand_satisfy_content_et)).setText("处理及时");

        RestTests.fingerTapMenu(activity, 0);
        // Posting happens off the main thread, so the looper is run until the activity starts
        // finishing; only then is the body read.
        AppUnderTest.idleUntil(activity::isFinishing);

        String body = server.received(EVALUATE).get(0);
        // Substring checks do not depend on the order of fields in the JSON. The body is the
        // assertion message, so a failure shows what was sent.
        for (String part : new String[]{"\"reqId\":7", "\"quality\":8", "\"speed\":8", "\"attitude\":8", "\"desc\":\"处理及时\""}) {
            assertTrue(body, body.contains(part));
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
