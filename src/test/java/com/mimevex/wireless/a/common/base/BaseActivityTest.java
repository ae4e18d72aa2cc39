package com.mimevex.wireless.a.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.home.MainActivity;
import com.mimevex.wireless.a.common.entity.AppStatusConstant;
import com.mimevex.wireless.a.common.entity.AppStatusManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class Screen extends BaseActivity {
        boolean built;

        @Override
        protected void setUpViewAndData(Bundle savedInstanceState) {
            built = true;
            setActionBarTitle("巡检任务");
        }
    }

    @After
    public void appRunsNormally() {
        AppStatusManager.getInstance().setAppStatus(AppStatusConstant.STATUS_NORMAL);
    }

    @Test
    public void screenIsBuiltWhileTheAppRunsNormally() {
        AppStatusManager.getInstance().setAppStatus(AppStatusConstant.STATUS_NORMAL);
        Screen screen = Robolectric.buildActivity(Screen.class).create().start().resume().get();

        assertTrue(screen.built);
        assertFalse(screen.isFinishing());
        TextView title = screen.getSupportActionBar().getCustomView().findViewById(R.id.actionbar_title_tv);
        assertEquals("巡检任务", title.getText().toString());
    }

    @Test
    public void screenRestoredAfterTheProcessWasKilledSendsBackToTheStart() {
        AppStatusManager.getInstance().setAppStatus(AppStatusConstant.STATUS_FORCE_KILLED);
        Screen screen = Robolectric.buildActivity(Screen.class).create().get();

        assertFalse(screen.built);
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AppStatusConstant.ACTION_RESTART_APP,
                next.getIntExtra(AppStatusConstant.KEY_HOME_ACTION, -1));
    }
}
