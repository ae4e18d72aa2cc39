/*
 * Declares a single no-argument callback that popup window code invokes on whoever registered it.
 */
package com.mimevex.wireless.a.business.workorder.detail;

/**
 * popup窗口回调
 */
public interface OnPopupWinListener {
	public void onPopupWinListener();
}
