/*
 * Holds callback interfaces only: one for a granted permission, one for a denial, once or forever.
 */
package com.mimevex.wireless.a.common.utils;

/**
 * 权限申请结果的回调
 */
public class PermissionHelper {

    public interface OnPermissionGrantedListener {
        void onPermissionGranted();
    }

    public interface OnPermissionDeniedListener {
        void onPermissionDenied();

        void onPermissionDeniedForever();
    }
}
