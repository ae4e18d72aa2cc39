package com.mimevex.wireless.a.business.servicecontrol.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.mimevex.wireless.a.R;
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
    private static final String EVALUATE = "/m/v1/servicecenter/evaluate";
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
    public void ratingIsSentAsStarsTimesTwo() {
        server.put(EVALUATE, "{\"fmcode\":0}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetSatisfactionActivity.class)
                .putExtra(SetSatisfactionActivity.DEMAND_ID, 7L);
        SetSatisfactionActivity activity = Robolectric.buildActivity(SetSatisfactionActivity.class, intent).setup().get();
        ((RatingBar) activity.findViewById(R.id.satisfy_quality_rb)).setRating(5f);
        ((RatingBar) activity.findViewById(R.id.satisfy_speed_rb)).setRating(3f);
        ((RatingBar) activity.findViewById(R.id.satisfy_atitude_rb)).setRating(4f);
        ((EditText) activity.findViewById(R.id.service_demand_satisfy_content_et)).setText("处理及时");

        activity.getMenuTextBtnViewById(0).performClick();
        AppUnderTest.idleUntil(activity::isFinishing);

        String body = server.received(EVALUATE).get(0);
        for (String part : new String[]{"\"reqId\":7", "\"quality\":10", "\"speed\":6", "\"attitude\":8", "\"desc\":\"处理及时\""}) {
            assertTrue(body, body.contains(part));
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
