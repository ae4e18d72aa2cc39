/*
 * Re-signs in with the stored, encrypted username and password, apart from any single request. It
 * tells a caller-supplied OnRefreshTokenListener either that the sign-in worked or that the user
 * must log in again. A lazily created singleton keeps no state, and each muteReLogin call starts
 * its own sign-in.
 */
package com.mimevex.wireless.a.common.net;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.fm_library.oauth2.OAuthFM;
import com.mimevex.wireless.fm_library.oauth2.OAuthListener2;
import com.mimevex.wireless.fm_library.oauth2.token.Token;
import com.mimevex.wireless.fm_library.tools.AESHelper;

public class RefreshToken {

    private RefreshToken() {
    }

    public static RefreshToken getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * runs that once, even across threads.
     */
    private static class Holder {
        private static RefreshToken INSTANCE = new RefreshToken();
    }

    /**
     * A null token and a cancel both go into onError(0), so a listener sees only success or
     * goToLoginActivity. With a null listener, the outcome is dropped and no flags are changed.
     */
    public void muteReLogin(final OnRefreshTokenListener listener) {
        String username = AESHelper.decrypt(UserPrefEntity.getUserName());
        String pass = AESHelper.decrypt(UserPrefEntity.getUserPassword());
        OAuthFM.getInstance().startOAuth3(username, pass, new OAuthListener2() {
            @Override
            public void onSuccess(Token token) {
                if (token == null) {
                    onError(0);
                } else {
                    if (listener != null) {
                        listener.success();
                    }
                }
            }

            @Override
            public void onCancel() {
                onError(0);
            }

            @Override
            public void onError(int errorCode) {
                //跳转到登录页面
                if (!isMainThread()) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            //跳转到登录页面
                            if (listener != null) {
                                // Unbinds the push account and turns off auto-login and app-open
                                // before asking the listener to open the login screen.
                                PushServiceFactory.getCloudPushService().unbindAccount(null);
                                UserPrefEntity.setIsAutoLogin(false);
                                UserPrefEntity.setIsAppOpen(false);
                                listener.goToLoginActivity();
                            }
                        }
                    });
                } else {
                    //跳转到登录页面
                    if (listener != null) {
                        PushServiceFactory.getCloudPushService().unbindAccount(null);
                        UserPrefEntity.setIsAutoLogin(false);
                        UserPrefEntity.setIsAppOpen(false);
                        listener.goToLoginActivity();
                    }
                }
            }
        });
    }

    private boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * success fires after a non-null token; goToLoginActivity fires on the main thread after any
     * failure or cancel.
     */
    public interface OnRefreshTokenListener {
        void success();

        void goToLoginActivity();
    }
}
