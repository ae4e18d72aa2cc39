package com.mimevex.wireless.a.common.push;

/**
 * 消息状态变化: tells the home screen the new number of unread messages.
 */
public interface MsgStatChangeListener {
    /**
     * num is the unread count after the change, not the number of new messages.
     */
    void onMsgStatListener(int num);
}
