// Stand-in for Aliyun push (com.alibaba.sdk.android.push, not served). There is no push service here:
// binding the account and switching the channel answer success at once, and no message ever arrives.
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public class PushServiceFactory {

    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public void bindAccount(String account, CommonCallback callback) {
            answer(callback, account);
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            answer(callback, null);
        }

        @Override
        public void turnOnPushChannel(CommonCallback callback) {
            answer(callback, null);
        }

        @Override
        public void turnOffPushChannel(CommonCallback callback) {
            answer(callback, null);
        }
    };

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    private static void answer(CommonCallback callback, String response) {
        if (callback != null) {
            callback.onSuccess(response);
        }
    }
}
