/*
 * Robolectric tests that drive the settings screen and the screens its rows open, against a stub
 * server. Each test starts from setUp: a new StubServer is handed to AppUnderTest, the user is
 * signed in with a project, push is enabled, and the settings activity is built through its full
 * setup. The open helper clicks a row, checks which screen the click started and builds that
 * screen from the same intent. The tapInDialog helper confirms dialogs by their button text, and
 * tearDown hands the server back to AppUnderTest.finish.
 */
package com.mimevex.wireless.a.business.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.others.LoginActivity;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.update.FmUpdate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import fm.server.StubServer;

/**
 * Settings: the push switch, clear cache, notice settings, feedback, about, quick download, the
 * update check, log out and lock account.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingActivityTest {

    /**
     * A new server per test; put stubs a path's answer and received lists the request bodies sent
     * to that path.
     */
    private StubServer server;
    private SystemSettingActivity settings;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        // Set before the activity is built, so the push test starts from an enabled preference,
        // which it asserts before confirming.
        UserPrefEntity.setIsPushSettingEnabled(true);
        settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AppUnderTest.finish(server);
    }

    /**
     * Fails the test if the click started nothing: getNextStartedActivity then gives null and
     * getComponent throws. The new screen is built with the started intent, so it sees the same
     * extras the app sent.
     */
    private <T extends Activity> T open(int rowId, Class<T> screen) {
        settings.findViewById(rowId).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the button with this text in the dialog on screen. */
    private static void tapInDialog(String text) {
        // Only the most recently shown dialog is searched; if no view carries the text, find
        // returns null and performClick throws, so a wrong label fails the test.
        View button = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        button.performClick();
    }

    /**
     * Depth-first search in child order that returns the first match, so with two views showing
     * the same text the earlier one wins. Buttons are TextViews, so they match too, and
     * contentEquals compares characters, so styled text also matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pushSwitchTurnsOffAfterConfirming() {
        ((CompoundButton) settings.findViewById(R.id.setting_push_sb)).setChecked(false);
        // Unchecking the switch alone must not change the preference; it changes only after the
        // dialog's confirm button.
        assertTrue(UserPrefEntity.isPushSettingEnabled());
        tapInDialog("关闭");
        assertFalse(UserPrefEntity.isPushSettingEnabled());
    }

    @Test
    public void clearCacheReturnsOk() {
        ClearCacheActivity clear = open(R.id.user_clear_cache_view, ClearCacheActivity.class);
        clear.findViewById(1).performClick();
        tapInDialog("清除");
        // The screen must both set RESULT_OK and finish, so its caller receives the result.
        assertEquals(Activity.RESULT_OK, shadowOf(clear).getResultCode());
        assertTrue(clear.isFinishing());
    }

    @Test
    public void noticeSettingsAreKept() {
        PushSettingActivity notice = open(R.id.user_push_setting_view, PushSettingActivity.class);
        ((CompoundButton) notice.findViewById(R.id.push_setting_sound_sb)).setChecked(true);
        ((CompoundButton) notice.findViewById(R.id.push_setting_light_sb)).setChecked(true);
        // Clearing and then reloading the settings makes the assertions depend on what updateAll
        // restores, not on values left over from the switch clicks.
        UserPrefEntity.clrAllSetting();
        UserPrefEntity.updateAll();
        assertTrue(UserPrefEntity.isNoticeSoundOpen());
        assertTrue(UserPrefEntity.isNoticeLightOpen());
    }

    @Test
    public void feedbackAboutAndQuickDownload() {
        // Stubbed before the screen opens, because the submit request goes out as soon as the
        // button is tapped.
        server.put("/feedback", "{\"fmcode\":0}");
        FeedbackActivity feedback = open(R.id.setting_feedback_view, FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.feedback_content_et)).setText("扫码很好用");
        feedback.findViewById(R.id.feedback_submit_btn).performClick();
        // The screen finishing is taken as the sign that the submit answer was handled; only then
        // is the recorded body checked.
        AppUnderTest.idleUntil(feedback::isFinishing);
        assertTrue(server.received("/feedback").get(0).contains("扫码很好用"));

        AboutActivity about = open(R.id.setting_about_view, AboutActivity.class);
        // All texts on the screen are joined into one string, so the app name may appear inside a
        // longer text.
        assertTrue(AppUnderTest.texts(about.getWindow().getDecorView()).toString().contains(about.getString(R.string.app_name)));

        // An empty data value; the test checks only that opening the screen asks for the code
        // exactly once.
        server.put("/quickdownload/customer/qrcode", "{\"fmcode\":0,\"data\":\"\"}");
        open(R.id.setting_quick_download_view, QuickDownloadActivity.class);
        AppUnderTest.idleUntil(() -> !server.received("/quickdownload/customer/qrcode").isEmpty());
        assertEquals(1, server.received("/quickdownload/customer/qrcode").size());
    }

    @Test
    public void updateRowAsksTheServer() {
        // An empty string as data means no newer version: a toast with the up-to-date text appears
        // and the waiting dialog closes.
        server.put(FmUpdate.UPDATE_CHECK_URL, RestTests.data("\"\""));
        RestTests.tap(settings.findViewById(R.id.setting_update_view));
        AppUnderTest.idleUntil(() -> "已经是最新版本".equals(RestTests.toast()));
        assertEquals("已经是最新版本", RestTests.toast());
        assertEquals(1, server.received(FmUpdate.UPDATE_CHECK_URL).size());
        assertFalse("the waiting dialog closes", ShadowDialog.getLatestDialog().isShowing());

        // Restubbed so the second tap gets an address; the app then starts a view intent carrying
        // that exact address instead of showing a toast.
        server.put(FmUpdate.UPDATE_CHECK_URL, RestTests.data("\"http://127.0.0.1/fm-2.0.apk\""));
        RestTests.tap(settings.findViewById(R.id.setting_update_view));
        Intent download = AppUnderTest.nextStarted(settings);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1/fm-2.0.apk", download.getDataString());
    }

    @Test
    public void logOut() {
        settings.findViewById(R.id.setting_login_out_btn).performClick();
        // The confirm label is read from the resource, so the search matches whatever the string
        // holds.
        tapInDialog(settings.getString(R.string.login_out_tip_sure));
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // the sign-in replaces the app's screens, so Back from it can't return into the app
        int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking keeps the check to these two flags, so other flags on the intent do not fail it.
        assertEquals(clearTask, login.getFlags() & clearTask);
        // Logging out clears auto-login and finishes the settings screen as well as opening
        // sign-in.
        assertFalse(UserPrefEntity.isAutoLogin());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void lockAccount() {
        // Answers the lock request with success data true.
        server.put("/user/auth/lock", "{\"code\":0,\"msg\":\"\",\"data\":true}");
        UserSafeActivity safe = open(R.id.setting_safe_view, UserSafeActivity.class);
        // The safe screen's lock row uses the same id as the settings row that opened it, so this
        // click is on the new screen.
        safe.findViewById(R.id.setting_safe_view).performClick();
        Intent next = AppUnderTest.nextStarted(safe);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(server.received("/user/auth/lock").isEmpty());
        assertFalse(UserPrefEntity.isAutoLogin());
    }
}
