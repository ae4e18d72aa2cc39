/*
 * Empty subclass that takes all of its behaviour from DingCallBack.
 */
package com.mimevex.wireless.a.ddshare;

import com.umeng.socialize.media.DingCallBack;

public class DDShareActivity extends DingCallBack {
}
