/*
 * Checks where the launcher sends the user. A fresh start goes to the guide, and the guide's
 * button leads to sign-in. Once the guide has been passed, later launches go straight to sign-in.
 * A signed-in user with a project goes to the home screen, unless auto-login has been turned off.
 */
package com.mimevex.wireless.a.business.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The launcher: welcome, then the guide on first run, the sign-in screen, or the home screen when
 * the user stays signed in with a project.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * Builds a fresh welcome screen and gives it three seconds of looper time. It then returns the
     * class name of the activity it started, after asserting that welcome finished itself.
     */
    private String next() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertTrue(welcome.isFinishing());
        // If nothing was started within the three seconds, next is null and this throws.
        return next.getComponent().getClassName();
    }

    @Test
    public void firstRunShowsGuideThenSignIn() {
        // With no sign-in state, the first launch shows the guide.
        assertEquals(GuideActivity.class.getName(), next());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        RelativeLayout entry = guide.findViewById(R.id.entry_fl);
        Button useNow = (Button) entry.getChildAt(entry.getChildCount() - 1);
        assertEquals("立即使用", useNow.getText().toString());
        useNow.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // A second launch no longer shows the guide.
        assertEquals(LoginActivity.class.getName(), next());
    }

    @Test
    public void signedInUserWithProjectGoesHome() {
        AppUnderTest.signedInWithProject();
        assertEquals(MainActivity.class.getName(), next());

        // With auto-login off, the user goes to sign-in even though the project is still chosen.
        UserPrefEntity.setIsAutoLogin(false);
        assertEquals(LoginActivity.class.getName(), next());
    }
}
