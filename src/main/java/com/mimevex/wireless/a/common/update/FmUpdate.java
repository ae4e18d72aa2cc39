/*
 * Asks the server whether a newer version of the app exists. When the answer carries a download
 * address, it opens that address with ACTION_VIEW in whichever app handles the link.
 * updateCheckRequest reports to an optional OnUpdateListener: onStart before sending, then
 * notUpdate, onSuccess or onFailed depending on the answer. The request goes through
 * UserNetRequest with the Activity, and its callback may run after the Activity has started
 * finishing.
 */
package com.mimevex.wireless.a.common.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.my.net.UserNetRequest;
import com.mimevex.wireless.a.business.my.net.entity.UpdateEntity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseRequest;

/**
 * 检查更新: asks the server whether a newer version of the app exists. The answer's data is the
 * download address of the new version, or empty when the app is up to date; a new version is
 * opened for download.
 */
public class FmUpdate {

    public static final String UPDATE_CHECK_URL = "/m/v1/app/update";

    private final Activity mActivity;

    public FmUpdate(Activity activity) {
        mActivity = activity;
    }

    /**
     * @param listener told of the check's progress; may be null
     */
    public void updateCheckRequest(final OnUpdateListener listener) {
        if (listener != null) {
            listener.onStart();
        }
        UserNetRequest.getInstance(mActivity).requestUpdateCheck(new UpdateCheckRequest(),
                new Response.Listener<UpdateEntity.UpdateCheckResponse>() {
                    @Override
                    public void onResponse(UpdateEntity.UpdateCheckResponse response) {
                        // A missing answer or missing data counts as up to date; otherwise data's
                        // toString is the address, so a URL string is used as it is.
                        String address = response == null || response.data == null ? "" : response.data.toString();
                        if (address.isEmpty()) {
                            if (listener != null) {
                                listener.notUpdate();
                            }
                            return;
                        }
                        // onSuccess is reported before the link opens, even when the Activity is
                        // finishing and nothing opens.
                        if (listener != null) {
                            listener.onSuccess();
                        }
                        if (!mActivity.isFinishing()) {
                            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
                        }
                    }
                }, new NetRequest.NetErrorListener<UpdateEntity.UpdateCheckResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        // A failed request ends the check with onFailed; the error type is not
                        // passed on.
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }
                }, mActivity);
    }

    private static class UpdateCheckRequest extends BaseRequest {
        /**
         * Both values are read when the request object is built, which is once per check.
         */
        String appType = FMAPP.getCurAppType();
        String version = FMAPP.getCurAppVersion();

        @Override
        public String getUrl() {
            return SystemConfig.SERVER_URL + UPDATE_CHECK_URL;
        }
    }

    public interface OnUpdateListener {
        void onStart();

        void onSuccess();

        void onFailed();

        void notUpdate();
    }
}
