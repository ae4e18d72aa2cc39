/*
 * Configures the OAuthFM singleton with fixed client credentials and the StubServer's URL, then
 * signs in with a username and password. A listener stores the outcome, which is a Token, an error
 * code or "cancel". The tests check the stored token, the user info, the form sent, and the
 * refusal of a wrong password. The token is cleared in setUp because the singleton keeps state
 * between tests.
 */
package com.mimevex.wireless.fm_library.oauth2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mimevex.wireless.fm_library.oauth2.token.Token;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import fm.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OAuthFMTest {
    private StubServer server;
    private final AtomicReference<Object> answer = new AtomicReference<>();
    /**
     * On success stores the Token, on error the boxed code, and on cancel the string "cancel", so
     * callers compare by type or value.
     */
    private final OAuthListener2 listener = new OAuthListener2() {
        @Override
        public void onCancel() {
            answer.set("cancel");
        }

        @Override
        public void onError(int errorCode) {
            answer.set(errorCode);
        }

        @Override
        public void onSuccess(Token t) {
            answer.set(t);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        OAuthFM.getInstance().setParams(RuntimeEnvironment.getApplication(), "00000000", "11111111",
                server.url(), "device-1", "1", "1.0");
        // Without this, a token left by an earlier test would make the null check in the refusal
        // test meaningless.
        OAuthFM.getInstance().clearToken();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Same polling as in the request test: up to 500 rounds of 10 ms, idling the main looper each
     * time. It returns null on timeout.
     */
    private Object await() throws InterruptedException {
        for (int i = 0; i < 500 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return answer.get();
    }

    @Test
    public void signInGrantsTokenAndUser() throws Exception {
        OAuthFM.getInstance().startOAuth3("demo", "demo1234", listener);

        Token token = (Token) await();
        assertNotNull(token.getAccessToken());
        // The token passed to the listener is also the one the singleton keeps.
        assertEquals(token.getAccessToken(), OAuthFM.getInstance().getToken().getAccessToken());
        // User info is filled in as part of signing in: userId 1001, userType 1.
        assertEquals(Long.valueOf(1001), OAuthFM.getInstance().getUserInfo().userId);
        assertEquals(Integer.valueOf(1), OAuthFM.getInstance().getUserInfo().userType);
        String form = server.received(StubServer.SIGN_IN_PATH).get(0);
        // The sign-in form must use the password grant and carry the username and the client id
        // and secret.
        assertTrue(form, form.contains("grant_type=password") && form.contains("username=demo")
                && form.contains("client_id=00000000") && form.contains("client_secret=11111111"));
    }

    @Test
    public void wrongPasswordIsRefusedWithItsCode() throws Exception {
        OAuthFM.getInstance().startOAuth3("demo", "wrong", listener);

        // The listener receives the server's refusal code, and no token is stored.
        assertEquals(StubServer.WRONG_USER_OR_PASSWORD, await());
        assertNull(OAuthFM.getInstance().getToken());
    }
}
