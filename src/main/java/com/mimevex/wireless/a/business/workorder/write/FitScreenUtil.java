/*
 * Keeps a content view and an action-bar view sized from the window's visible frame, and
 * separately reports whether the device shows on-screen navigation keys. assistActivity builds an
 * instance held only by a global-layout listener on the content view. On each layout pass the
 * listener recomputes a size from the visible frame and, only when it changed, writes it as the
 * width of both views and requests layout.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.blankj.utilcode.util.SizeUtils;

public class FitScreenUtil {

    private View mChildOfContent;
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;
    private ViewGroup.LayoutParams layoutParams;
    private View mActionBarView;

    /**
     * The new instance is not returned; the listener registered in the constructor keeps it
     * reachable through the content view's tree observer.
     */
    public static void assistActivity(View content, View actionBarView) {
        new FitScreenUtil(content, actionBarView);
    }

    private FitScreenUtil(View content, View actionBarView) {
        mChildOfContent = content;
        mActionBarView = actionBarView;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        possiblyResizeChildOfContent();
                    }
                });
        // The layout params are captured once here and mutated on later layout passes, so both
        // views need layout params by the time this runs.
        frameLayoutParams = mChildOfContent.getLayoutParams();
        layoutParams = mActionBarView.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first nonzero result is applied; unchanged
        // values skip requestLayout, which would otherwise trigger another layout pass and call
        // back here again.
        if (usableHeightNow != usableHeightPrevious) {
            frameLayoutParams.width = usableHeightNow;
            layoutParams.width = usableHeightNow;
            mChildOfContent.requestLayout();
            mActionBarView.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Example: a visible frame whose right edge is at 1080 px on a screen where 30 dp is 90 px
        // gives 990.
        return r.right - SizeUtils.dp2px(30);
    }

    /**
     * 检查底部虚拟功能键是否显示
     *
     * @param context
     * @return true：有，false：无
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigation = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Android4.2及以上
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display d = windowManager.getDefaultDisplay();

            Point point = new Point();
            Point realPoint = new Point();
            d.getSize(point);
            d.getRealSize(realPoint);
            // The real size includes system decorations while getSize excludes them, so a
            // difference in either dimension is taken as a navigation bar.
            hasNavigation = realPoint.y != point.y || realPoint.x != point.x;

        } else {
            // Android4.2以下
            boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            // Without a permanent menu key and without a hardware back key, the device is assumed
            // to use on-screen keys.
            if (!hasMenuKey && !hasBackKey) {
                hasNavigation = true;
            }
        }
        return hasNavigation;
    }

}
