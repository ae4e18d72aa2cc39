/*
 * Opens an order's steps from its detail and edits a step. It checks which laborers may edit and
 * what the save request carries. The detail first fetches the user's teams, and that answer marks
 * step 5 as theirs. openSteps therefore waits for that mark before opening the list. The laborer
 * status passed in decides whether a tap on the step opens the editor.
 */
package com.mimevex.wireless.a.business.workorder.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.workorder.WoTests;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import fm.server.StubServer;

/**
 * Working through an order's steps: a step of the laborer's own team is done with a comment.
 */
@RunWith(RobolectricTestRunner.class)
public class StepsShowActivityTest {
    /**
     * One unfinished step, id 5, in team 9, which is also the order's team. The team answer in
     * setUp lists team 9, so this step counts as the user's.
     */
    private static final String STEPS = "\"workTeamId\":9,\"steps\":[{\"stepId\":5,\"step\":\"检查电源\",\"sort\":1,"
            + "\"finished\":false,\"workTeamId\":9,\"workTeamName\":\"电工组\"}]";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = WoTests.start();
        // The user's teams. Team 9 must match the step's workTeamId for the step to be marked.
        server.put("/m/v1/workteams/laborer", "{\"fmcode\":0,\"data\":[{\"wtId\":9,\"name\":\"电工组\"}]}");
        // Every step save succeeds, so a test only fails on what is sent.
        server.put("/m/v1/workorder/save/step", "{\"fmcode\":0}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Uses the default single-step fields.
     */
    private StepsShowActivity openSteps(int laborerStatus) {
        return openSteps(laborerStatus, STEPS);
    }

    /**
     * laborerStatus goes into the user's laborer entry: 1 in the tests that edit and 0 for a
     * laborer who has not accepted. stepsFields is appended after a comma, so it must be bare JSON
     * fields.
     */
    private StepsShowActivity openSteps(int laborerStatus, String stepsFields) {
        WorkOrderDetailActivity detail = WoTests.openDetail(server, WoTests.detail(2, WoTests.meAsLaborer(laborerStatus) + "," + stepsFields));
        // the team answer shows nothing on the screen: it marks the steps of the user's teams as
        // theirs in the list the detail hands to the steps screen, and only such a step opens
        AppUnderTest.idleUntil(() -> stepsOf(detail).get(0).isOperator);
        // The steps row is tapped only after the marking is seen, so the list that is handed over
        // already carries it.
        detail.findViewById(R.id.work_order_detail_steps_LL).performClick();
        StepsShowActivity steps = WoTests.follow(detail, StepsShowActivity.class);
        // The steps screen fills its list asynchronously, so the test waits for the step's text.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(steps.findViewById(R.id.work_order_detail_steps_lv)).contains("检查电源"));
        return steps;
    }

    /** The detail's steps, as it hands them to the steps screen. */
    @SuppressWarnings("unchecked")
    private static List<NetWorkJobBaseEntity.WorkOrderSteps> stepsOf(WorkOrderDetailActivity detail) {
        // A missing or unreadable field becomes an AssertionError, so it shows as a test failure
        // rather than an error from setup.
        try {
            Field steps = WorkOrderDetailActivity.class.getDeclaredField("mSteps");
            steps.setAccessible(true);
            return (List<NetWorkJobBaseEntity.WorkOrderSteps>) steps.get(detail);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void laborerFinishesAStepOfTheirTeamWithAComment() {
        StepsShowActivity steps = openSteps(1);
        ListView list = steps.findViewById(R.id.work_order_detail_steps_lv);
        // The list holds only the one step.
        list.getChildAt(0).findViewById(R.id.steps_rl).performClick();
        StepsEditActivity edit = WoTests.follow(steps, StepsEditActivity.class);

        ((EditText) edit.findViewById(R.id.steps_detail_desc_et)).setText("电压正常");
        ((CompoundButton) edit.findViewById(R.id.write_order_steps_sb)).setChecked(true);
        WoTests.tapMenu(edit);

        // Exactly one save is expected, carrying the order id, step 5, the finished switch and the
        // typed comment.
        JsonObject sent = WoTests.sent(server, "/m/v1/workorder/save/step", 1);
        assertEquals(WoTests.WO_ID, sent.get("woId").getAsLong());
        assertEquals(5, sent.get("stepId").getAsLong());
        assertTrue(sent.get("finished").getAsBoolean());
        assertEquals("电压正常", sent.get("comment").getAsString());
        // The editor finishes at once, without waiting for the server.
        assertTrue(WoTests.finished(edit));
        // the screen closes before the answer, which only toasts: waited for here, so its toast
        // isn't the next test's
        AppUnderTest.idleUntil(() -> ShadowToast.showedToast("操作成功"));
    }

    @Test
    public void savingAStepKeepsItsServerPhotos() {
        WoTests.signIn();
        // The replace only matches the step's own finished field, so the photo id 88 is added to
        // that step alone.
        StepsShowActivity steps = openSteps(1, STEPS.replace("\"finished\":false", "\"finished\":false,\"photos\":[88]"));
        ListView list = steps.findViewById(R.id.work_order_detail_steps_lv);
        list.getChildAt(0).findViewById(R.id.steps_rl).performClick();
        StepsEditActivity edit = WoTests.follow(steps, StepsEditActivity.class);

        ((CompoundButton) edit.findViewById(R.id.write_order_steps_sb)).setChecked(true);
        WoTests.tapMenu(edit);

        JsonObject sent = WoTests.sent(server, "/m/v1/workorder/save/step", 1);
        // No photo was added in the editor, yet the existing server photo must be sent back
        // unchanged as [88].
        assertEquals("[88]", String.valueOf(sent.get("photos")));
        AppUnderTest.idleUntil(() -> ShadowToast.showedToast("操作成功"));
    }

    @Test
    public void laborerWhoHasNotAcceptedCannotEditSteps() {
        // Status 0: the step is listed, but a tap must start nothing.
        StepsShowActivity steps = openSteps(0);
        ListView list = steps.findViewById(R.id.work_order_detail_steps_lv);
        list.getChildAt(0).findViewById(R.id.steps_rl).performClick();
        assertNull(shadowOf(steps).getNextStartedActivity());
    }
}
