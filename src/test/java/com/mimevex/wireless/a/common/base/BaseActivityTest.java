/*
 * Checks how BaseActivity treats a subclass depending on the app status held in AppStatusManager.
 * In normal running the subclass's setup runs and the action bar shows its title, back text, menu
 * buttons and handle within the bar. After a forced kill the screen finishes without building and
 * restarts MainActivity with the restart action. The status is a shared singleton, so each test
 * sets it first and tearDown puts it back to normal.
 */
package com.mimevex.wireless.a.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.home.MainActivity;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.common.entity.AppStatusConstant;
import com.mimevex.wireless.a.common.entity.AppStatusManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * The smallest subclass: built records whether BaseActivity called setUpViewAndData.
     */
    public static class Screen extends BaseActivity {
        boolean built;

        @Override
        protected void setUpViewAndData(Bundle savedInstanceState) {
            built = true;
            setActionBarTitle("巡检任务");
        }
    }

    /**
     * The status lives in a singleton that outlasts a test. A forced-kill status left behind would
     * make every later screen finish at creation.
     */
    @After
    public void appRunsNormally() {
        AppStatusManager.getInstance().setAppStatus(AppStatusConstant.STATUS_NORMAL);
    }

    @Test
    public void screenIsBuiltWhileTheAppRunsNormally() {
        AppStatusManager.getInstance().setAppStatus(AppStatusConstant.STATUS_NORMAL);
        // Create, start and resume are driven one by one, so setup is seen to happen in creation.
        Screen screen = Robolectric.buildActivity(Screen.class).create().start().resume().get();

        assertTrue(screen.built);
        assertFalse(screen.isFinishing());
        // The title is in the bar's custom view, not in the platform title.
        TextView title = screen.getSupportActionBar().getCustomView().findViewById(R.id.actionbar_title_tv);
        assertEquals("巡检任务", title.getText().toString());
    }

    @Test
    public void backMenuButtonsAndHandleShowWholeInTheBar() {
        AppStatusManager.getInstance().setAppStatus(AppStatusConstant.STATUS_NORMAL);
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        // Adds a text button with id 1 and an image button with id 2, then shows the handle. The
        // loop below finds the buttons by these ids.
        screen.addMenuTextBtnItem(1, R.string.patrol_task_submit);
        screen.addMenuImageBtnItem(2, R.drawable.menu_scan, true);
        screen.showHandleLl(true);
        View bar = screen.getmActionBarView();
        View handle = bar.findViewById(R.id.actionbar_right_handle_ll);
        // The bar is measured asynchronously, so the handle's height is zero until layout has run.
        AppUnderTest.idleUntil(() -> handle.getHeight() > 0);

        TextView back = (TextView) ((ViewGroup) bar.findViewById(R.id.actionbar_back_ll)).getChildAt(0);
        assertEquals("返回", back.getText().toString());
        // Every item must lie wholly inside the bar.
        for (View view : new View[]{back, bar.findViewById(1), bar.findViewById(2), handle}) {
            AppUnderTest.assertInBar(screen, view);
        }
        // The text button fills the bar's full height.
        assertEquals(bar.getHeight(), bar.findViewById(1).getHeight());
    }

    @Test
    public void screenRestoredAfterTheProcessWasKilledSendsBackToTheStart() {
        // Pretends the process was killed and the screen is being restored.
        AppStatusManager.getInstance().setAppStatus(AppStatusConstant.STATUS_FORCE_KILLED);
        // Only creation runs, because that is where the restored screen must stop and hand over.
        Screen screen = Robolectric.buildActivity(Screen.class).create().get();

        assertFalse(screen.built);
        assertTrue(screen.isFinishing());
        // The restart goes to MainActivity with ACTION_RESTART_APP under KEY_HOME_ACTION. -1 is
        // the default if the extra is missing.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AppStatusConstant.ACTION_RESTART_APP,
                next.getIntExtra(AppStatusConstant.KEY_HOME_ACTION, -1));
    }
}
