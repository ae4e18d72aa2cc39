/*
 * Robolectric tests for the sign-in screen against a stub server whose account status check
 * answers data false unless a test changes it. Most tests go through signIn, which fills the
 * fields through the view binding, ticks the privacy box, scrolls the button into view and taps it
 * with a touch. They then check which screen started, what was stored in the preferences, the
 * latest toast, and what requests the server received. Other tests cover the server address popup,
 * a push opened while the screen is shown, and the privacy link.
 */
package com.mimevex.wireless.a.business.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.message.db.MessageDBHelper;
import com.mimevex.wireless.a.business.multiprojects.ProjectSelectChartActivity;
import com.mimevex.wireless.a.business.my.PrivacyActivity;
import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.common.entity.PushEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import fm.server.StubServer;

/**
 * Sign-in: granted, refused for a wrong password, an empty field; the server address setting;
 * the privacy page.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StubServer server;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        // Stubbed before the activity is built; the failed status test later replaces this answer
        // with null.
        server.put("/user/auth/status", "{\"code\":0,\"msg\":\"\",\"data\":false}");
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AppUnderTest.finish(server);
    }

    /**
     * Ticks the privacy box on every call so the tests vary only the name and password.
     */
    private void signIn(String user, String password) {
        login.mBinding.loginUserNameCet.setText(user);
        login.mBinding.loginUserPasswordCet.setText(password);
        login.mBinding.cbPrivacy.setChecked(true);
        // Scrolls the button into view inside its grandparent and then draws frames, so the touch
        // from fingerTap lands on a laid-out, visible button.
        AppUnderTest.fingerScrollTo(login, (View) login.mBinding.loginLoginBtn.getParent().getParent(), login.mBinding.loginLoginBtn);
        AppUnderTest.drawFrames(login);
        RestTests.fingerTap(login.mBinding.loginLoginBtn);
    }

    @Test
    public void grantedOpensProjectChoice() {
        signIn("demo", "demo1234");
        Intent next = AppUnderTest.nextStarted(login);
        assertEquals(ProjectSelectChartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Long.valueOf(AppUnderTest.USER_ID), UserPrefEntity.getUserId());
        assertTrue(server.received(StubServer.SIGN_IN_PATH).get(0).contains("username=demo"));
        // the name and password are kept encrypted and fill the sign-in screen the next time
        assertFalse(UserPrefEntity.getUserPassword().contains("demo1234"));
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("demo", again.mBinding.loginUserNameCet.getText().toString());
        assertEquals("demo1234", again.mBinding.loginUserPasswordCet.getText().toString());
    }

    @Test
    public void failedStatusCheckStillSignsIn() {
        // A null answer makes the status path fail; sign-in must still open project choice, and
        // the status is asked exactly once.
        server.put("/user/auth/status", null); // the status service answers 404
        signIn("demo", "demo1234");
        Intent next = AppUnderTest.nextStarted(login);
        assertEquals(ProjectSelectChartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, server.received("/user/auth/status").size());
    }

    @Test
    public void wrongPasswordIsRefused() {
        signIn("demo", "wrong");
        // The refusal text shown in the toast comes from the server's answer, and the refused
        // sign-in starts no screen.
        AppUnderTest.idleUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldIsNotSent() {
        // An empty password is rejected on the spot: the toast is checked without idling and the
        // sign-in path receives no request.
        signIn("demo", "");
        assertEquals(login.getString(R.string.login_input_error), ShadowToast.getTextOfLatestToast());
        assertTrue(server.received(StubServer.SIGN_IN_PATH).isEmpty());
    }

    @Test
    public void serverAddressIsSaved() {
        // A long press on the address text opens a popup window, which is laid out only after the
        // main looper idles.
        login.mBinding.loginModifyServerIpTv.performLongClick();
        shadowOf(Looper.getMainLooper()).idle(); // the popup's window is laid out
        View popup = shadowOf(login.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.mod_ip_content_et)).setText("http://127.0.0.1:9");
        popup.findViewById(R.id.mod_ip_sure_btn).performClick();
        // Confirming updates both the in-memory server address and the saved global preference.
        assertEquals("http://127.0.0.1:9", SystemConfig.SERVER_URL);
        assertEquals("http://127.0.0.1:9", UserPrefs.getPrefs(login).getGlobalString(UserPrefs.Server_URL));
    }

    @Test
    public void pushOpenedOnTheShownScreenIsMarkedRead() {
        PushEntity.SavePushInfo push = new PushEntity.SavePushInfo();
        push.msgId = 601L;
        push.title = "工单已派工";
        push.time = 1_000L;
        push.type = PushEntity.PUSH_WORK_ORDER;
        push.read = false;
        MessageDBHelper messages = MessageDBHelper.getInstance(login);
        // The push is stored unread for the test user and project, so the later check depends only
        // on opening it.
        messages.insertPushInfo(Arrays.asList(push), AppUnderTest.USER_ID, AppUnderTest.PROJECT_ID);

        // the sign-in screen is up when the user opens the push from the notification bar
        ActivityController<LoginActivity> shown = Robolectric.buildActivity(LoginActivity.class).setup();
        Intent opened = new Intent(shown.get(), LoginActivity.class);
        // The push id extra matches msgId 601, which links the opened notification to the stored
        // row.
        opened.putExtra("from_push_type", 110);
        opened.putExtra("from_push_id", 601L);
        // newIntent delivers the intent to the screen that is already shown instead of building a
        // new one.
        shown.newIntent(opened);
        assertTrue(messages.queryPushInfoById(601L).isReaded);
    }

    @Test
    public void privacyLinkOpensPolicy() {
        Spanned text = (Spanned) login.mBinding.tvPrivacy.getText();
        // Clicks the first clickable span in the privacy text; the intent it starts builds the
        // privacy screen, whose texts must include the policy title.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(login.mBinding.tvPrivacy);
        Intent next = shadowOf(login).getNextStartedActivity();
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, next).setup().get();
        assertTrue(AppUnderTest.texts(privacy.getWindow().getDecorView()).contains("隐私政策"));
    }
}
