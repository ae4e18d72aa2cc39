// Stand-in for Aliyun push (com.alibaba.sdk.android.push, not served): the push service's account
// binding and channel switch.
package com.alibaba.sdk.android.push;

public interface CloudPushService {
    void bindAccount(String account, CommonCallback callback);

    void unbindAccount(CommonCallback callback);

    void turnOnPushChannel(CommonCallback callback);

    void turnOffPushChannel(CommonCallback callback);
}
