/*
 * Covers the supervisor's acceptance of a finished inspection task and the rule that blocks it.
 * The first test opens the task from the acceptance list, then taps accept and picks the
 * handwriting option in the popup. It draws a stroke on the pad, saves it and returns the result,
 * then confirms with a comment. It checks a single upload, the operate body, a detail reload and a
 * success toast. The second test changes each linked order's status in the detail answer. It
 * expects accept to show a tip instead of a popup.
 */
package com.mimevex.wireless.a.business.inspection.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inspection.common.InspectionHandWriteActivity;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.patrol.PatrolTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import fm.server.StubServer;

/**
 * Acceptance (grid 21200): a finished task signed off by its supervisor with a handwritten
 * signature, and the rule that every linked work order must be archived first.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionDetailActivityTest {

    /**
     * Stub server answering from the inspection resource, overridden per test where needed.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        PatrolTestSupport.start(server);
        PatrolTestSupport.answers(server, "inspection/inspection.json");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void supervisorSignsOffWithSignature() {
        InspectionAcceptTaskActivity tasks = Robolectric.buildActivity(InspectionAcceptTaskActivity.class).setup().get();
        ListView lv = tasks.findViewById(R.id.inspection_task_lv);
        AppUnderTest.idleUntil(() -> PatrolTestSupport.rowTexts(lv).contains("十二月消防巡查"));
        // The task list asks with type 2.
        assertTrue(server.received("/m/v1/inspection/task").get(0).contains("\"type\":2"));
        // The first data row sits right after any header views, so the header count is its adapter
        // position and id.
        int row = lv.getHeaderViewsCount();
        // `performItemClick` runs the list's item listener with a freshly made row view, the same
        // as a tap on that row.
        lv.performItemClick(lv.getAdapter().getView(row, null, lv), row, row);

        InspectionDetailActivity detail = Robolectric.buildActivity(InspectionDetailActivity.class,
                shadowOf(tasks).getNextStartedActivity()).setup().get();
        View accept = detail.findViewById(R.id.inspection_accept_ll);
        // the bar is shown from the start; it is the detail's answer that decides
        AppUnderTest.idleUntil(() -> accept.getVisibility() == View.VISIBLE
                && ((TextView) detail.findViewById(R.id.inspection_submitor_tv)).length() > 0);
        // The submitter name comes from the detail answer, which the wait above already required.
        assertEquals("陈一", ((TextView) detail.findViewById(R.id.inspection_submitor_tv)).getText().toString());
        // the finished supervisor's sign-off is listed
        assertTrue(PatrolTestSupport.rowTexts((ListView) detail.findViewById(R.id.inspection_supervisor_lv)).contains("赵六"));

        detail.findViewById(R.id.inspection_accept_btn).performClick();
        // The looper is drained so the popup exists before it is read from the shadow application.
        PatrolTestSupport.idle();
        // The popup's view is kept in a local because later steps type into it after the signature
        // pad returns.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.popup_hand_write_iv).performClick();
        PatrolTestSupport.idle();
        Intent sign = shadowOf(detail).getNextStartedActivity();
        assertEquals(InspectionHandWriteActivity.class.getName(), sign.getComponent().getClassName());

        InspectionHandWriteActivity pad = Robolectric.buildActivity(InspectionHandWriteActivity.class, sign).setup().get();
        View paint = pad.findViewById(R.id.work_order_detail_hand_write_hv);
        // A press at (10,10), a move to (60,40) and a release over 20 ms give the pad one drawn
        // stroke.
        long t = SystemClock.uptimeMillis();
        paint.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        paint.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        paint.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 40, 0));
        // The save action is found by its text among the action bar's views.
        menuButton(pad.getmActionBarRightLl(), pad.getString(R.string.work_order_detail_save_order)).performClick();
        // Saving finishes the pad at once, so no waiting is needed before its result is read.
        assertTrue(pad.isFinishing());
        shadowOf(detail).receiveResult(sign, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());

        ((EditText) popup.findViewById(R.id.popup_content_et)).setText("验收合格");
        popup.findViewById(R.id.popup_sure_btn).performClick();
        AppUnderTest.idleUntil(() -> !server.received("/m/v1/inspection/operate").isEmpty());
        // Exactly one upload is made, for the signature image.
        assertEquals(1, server.received("/m/v1/files/upload/picture").size());
        String body = server.received("/m/v1/inspection/operate").get(0);
        // No photos were attached, so `photoIds` is empty and only `signImgId` is set, with type 3
        // for the acceptance.
        assertEquals("{\"taskId\":501,\"desc\":\"验收合格\",\"photoIds\":[],\"signImgId\":8001,\"type\":3}", body);
        // A second detail request shows the screen reloads after the operation succeeds.
        AppUnderTest.idleUntil(() -> server.received("/m/v1/inspection/detail").size() == 2);
        assertEquals(detail.getString(R.string.work_order_operate_ok), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void acceptBlockedWhileAnOrderIsNotArchived() {
        // `String.replace` changes every occurrence, so all linked orders in the answer get status
        // 5 instead of 7.
        server.put("/m/v1/inspection/detail", PatrolTestSupport.resource("inspection/inspection.json")
                .get("/m/v1/inspection/detail").toString().replace("\"orderStatus\":7", "\"orderStatus\":5"));
        Intent intent = new Intent(AppUnderTest.context(), InspectionDetailActivity.class)
                .putExtra(InspectionDetailActivity.INSPECTION_TASK_ID, 501L)
                .putExtra(InspectionDetailActivity.FROM_TYPE, InspectionDetailActivity.FROM_TYPE_TASK);
        InspectionDetailActivity detail = Robolectric.buildActivity(InspectionDetailActivity.class, intent).setup().get();
        AppUnderTest.idleUntil(() -> detail.findViewById(R.id.inspection_accept_ll).getVisibility() == View.VISIBLE
                && ((TextView) detail.findViewById(R.id.inspection_submitor_tv)).length() > 0);
        detail.findViewById(R.id.inspection_accept_btn).performClick();
        // The tip toast appears at once on the click, with no request waited for.
        assertEquals(detail.getString(R.string.inspection_checked_tip), ShadowToast.getTextOfLatestToast());
        // A null latest popup means no popup window was created during the test.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    /**
     * Returns the first direct child `TextView` whose text matches, or null when none does.
     */
    private static View menuButton(ViewGroup menu, String text) {
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (menu.getChildAt(i) instanceof TextView && text.equals(((TextView) menu.getChildAt(i)).getText().toString())) {
                return menu.getChildAt(i);
            }
        }
        return null;
    }
}
