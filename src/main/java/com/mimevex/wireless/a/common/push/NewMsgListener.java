/*
 * Callback, with no data, for the arrival of a new push message.
 */
package com.mimevex.wireless.a.common.push;

/**
 * 收到新的推送消息
 */
public interface NewMsgListener {
    void onNewMsgListener();
}
