package com.mimevex.wireless.a.common.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the screens that host fragment tabs (the home screen). Like BaseActivity it keeps its
 * open screens in a list, so exitApp can finish them all, and cancels its requests when it ends.
 */
public abstract class BaseFragmentActivity extends FragmentActivity {

    /**
     * Static and shared by every subclass. It holds each screen from onCreate until its onDestroy.
     */
    private static List<Activity> activities = new ArrayList<Activity>();

    protected List<BaseRequest> mRequestList; // 需要在onDestroy时释放的请求

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list exists only between onCreate and onDestroy. addRequest and removeRequest do
        // nothing outside that span.
        mRequestList = new ArrayList<BaseRequest>();
        activities.add(this);
    }

    protected void addRequest(BaseRequest request) {
        if (mRequestList != null)
            mRequestList.add(request);
    }

    protected void removeRequest(BaseRequest request) {
        if (mRequestList != null)
            mRequestList.remove(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRequestList != null) {
            for (BaseRequest request : mRequestList) {
                if (request != null) {
                    NetRequest.cancelRequests(request);
                }
            }
            mRequestList.clear();
            // Nulled so late add or remove calls are ignored.
            mRequestList = null;
        }
        activities.remove(this);
    }

    /**
     * 退出程序: finishes every screen of both lists, resets the open and update-tip preferences,
     * then ends the process.
     */
    protected void exitApp() {
        // finish does not run onDestroy at once, so the list is not changed while these loops run.
        clearActivity();
        BaseActivity.clearActivity();

        UserPrefEntity.setIsAppOpen(false);
        UserPrefEntity.setIsAppUpdateTip(false);

        // Ends the process right away, so the preferences are set before it.
        System.exit(0);
    }

    public static void clearActivity() {
        for (Activity activity : activities) {
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
