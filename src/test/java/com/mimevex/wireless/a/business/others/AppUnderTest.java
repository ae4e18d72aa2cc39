package com.mimevex.wireless.a.business.others;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.fm_library.oauth2.OAuthFM;
import com.mimevex.wireless.fm_library.tools.AESHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import fm.server.StubServer;

/**
 * Test support for the start, home and Mine tests: points the app at the server stand-in the way
 * the sign-in screen's "modify server" does, gives it a signed-in user with a chosen project, and
 * waits for Volley's answers on the paused main looper.
 */
public final class AppUnderTest {

    public static final long USER_ID = 1001L;
    public static final long PROJECT_ID = 1L;
    public static final String PROJECT_NAME = "示例项目";

    private AppUnderTest() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The app's server setting: saved as UserPrefs.Server_URL, in SystemConfig and in OAuthFM.
     */
    public static void useServer(StubServer server) {
        // The field, the saved preference and OAuthFM all get the same URL, so none of them points
        // at another server.
        SystemConfig.SERVER_URL = server.url();
        UserPrefs.getPrefs(context()).putGlobalString(UserPrefs.Server_URL, server.url());
        // Client id and secret are fixed strings; device id, app type and version come from FMAPP.
        OAuthFM.getInstance().setParams(context(), "00000000", "11111111", server.url(),
                FMAPP.getDeviceId_2(), FMAPP.getCurAppType(), FMAPP.getCurAppVersion());
    }

    /**
     * The state the app keeps after user demo signed in and chose project 1, on a device where
     * the permission the main screen asks for at start was granted.
     */
    public static void signedInWithProject() {
        UserPrefEntity.setUserId(USER_ID);
        UserPrefEntity.setUserEmployeeId(USER_ID);
        // Name and password are stored as their AESHelper encryptions.
        UserPrefEntity.setUserName(AESHelper.encrypt("demo"));
        UserPrefEntity.setUserPassword(AESHelper.encrypt("demo1234"));
        UserPrefEntity.setIsRememberPassword(true);
        UserPrefEntity.setIsUseGuide(true);
        UserPrefEntity.setIsAutoLogin(true);
        UserPrefEntity.setProjectId(PROJECT_ID);
        UserPrefEntity.setProjectName(PROJECT_NAME);
        // and has granted the phone-state permission the main screen asks for at start
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
    }

    /**
     * Ends a test: runs what the main looper still holds, then stops the server. ButterKnife's
     * click guard is static and re-enables clicks through a posted task; left in the looper, it
     * would keep the clicks of every later test ignored.
     */
    public static void finish(StubServer server) {
        // Must run before the server stops so that tasks still queued run now and do not leak into
        // the next test.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * Runs the main looper with short sleeps (Volley answers on other threads) until the condition
     * holds, at most 15 s.
     */
    public static void idleUntil(BooleanSupplier condition) {
        // A wall-clock bound of 15000 ms. On timeout the method returns without failing, and the
        // caller's own assert reports the failure.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Advances the paused clock a frame, so layout passes and posted work run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Checked after idling, so work posted by an answer that has already arrived runs
            // before the check.
            if (condition.getAsBoolean() || System.currentTimeMillis() > end) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Waits until the activity has started another screen and returns its intent (or null).
     */
    public static Intent nextStarted(Activity activity) {
        final Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent, so a later call sees only screens started
        // after it.
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * The texts of the shown text views under a view, in layout order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Views that are not VISIBLE are skipped with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Fails unless the view shows whole, above zero size, inside the screen's action bar, as the
     * window lays it out.
     */
    public static void assertInBar(BaseActivity screen, View view) {
        Rect bar = shownWhole(screen.getmActionBarView());
        Rect shown = shownWhole(view);
        // Both rects come from getGlobalVisibleRect, so they share coordinates and contains
        // compares them directly.
        if (!bar.contains(shown)) {
            throw new AssertionError(shown + " lies outside the bar " + bar);
        }
    }

    /** Fails unless the view shows whole, above zero size, on the screen. */
    public static Rect shownWhole(View view) {
        Rect shown = new Rect();
        if (!isShownWhole(view, shown)) {
            throw new AssertionError(view + " shows " + shown + " of " + view.getWidth() + "x" + view.getHeight());
        }
        return shown;
    }

    private static boolean isShownWhole(View view, Rect shown) {
        // Whole means the visible rect equals the view's full size; a view clipped by a parent or
        // by the screen fails.
        return view.isShown() && view.getGlobalVisibleRect(shown) && !shown.isEmpty()
                && shown.width() == view.getWidth() && shown.height() == view.getHeight();
    }

    /**
     * Scrolls as a finger does until the view shows whole: drags the scroller up by half its shown
     * height (down at its centre, moves, stops, up), at most ten times.
     */
    public static void fingerScrollTo(Activity screen, View scroller, View view) {
        Rect shown = shownWhole(scroller);
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        View window = screen.getWindow().getDecorView();
        for (int drag = 0; drag < 10 && !isShownWhole(view, new Rect()); drag++) {
            long t = SystemClock.uptimeMillis();
            window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int step = 1; step <= 10; step++) {
                // Ten moves of a twentieth of the height each. For a 400 px scroller the finger
                // ends 200 px above its start at t+200 ms, then stays still until the up at t+400.
                window.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, MotionEvent.ACTION_MOVE, x, y - step * shown.height() / 20f, 0));
            }
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y - shown.height() / 2f, 0));
            // Runs the scroll work the drag posted before the next check.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets a scroll still moving (a fling) run out: runs the main looper a second on, drawing the window each frame. */
    public static void drawFrames(Activity screen) {
        drawFrames(screen.getWindow().getDecorView());
    }

    /** Runs the main looper a second on, drawing the window each frame. */
    public static void drawFrames(View window) {
        // The bitmap is the window's size. A window of zero width or height makes createBitmap
        // throw, so the window must be laid out first.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(),
                window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms each run the looper about one second on.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(canvas);
        }
    }
}
