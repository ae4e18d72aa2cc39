/*
 * Fetches a QR code image address from the server once the view is set up and loads it into the
 * layout's image view. A waiting dialog covers the request and is closed on both the success path
 * and the error path.
 */
package com.mimevex.wireless.a.business.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.my.net.UserNetRequest;
import com.mimevex.wireless.a.business.my.net.entity.QuickDownloadEntity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.databinding.ActivityQuickDownloadBinding;
import com.mimevex.wireless.fm_library.picasso.FMImageLoader;
import com.mimevex.wireless.fm_library.tools.ShowNotice;

/**
 * 快速下载: 显示安装本程序的二维码
 */
public class QuickDownloadActivity extends BaseActivity {

    private ActivityQuickDownloadBinding mBinding;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        mBinding = ActivityQuickDownloadBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setActionBarTitle(R.string.quick_download_title);
        requestQrcode();
    }

    /**
     * Called only from setup, so the code is fetched again each time the activity is created.
     * After an error there is no retry short of reopening the screen.
     */
    private void requestQrcode() {
        showWaitting(getString(R.string.net_loading));
        UserNetRequest.getInstance(this).getDownlaodQrcode(new QuickDownloadEntity.QuickDownloadRequest(),
                new Response.Listener<QuickDownloadEntity.QuickDownloadResponse>() {
                    @Override
                    public void onResponse(QuickDownloadEntity.QuickDownloadResponse response) {
                        closeWaitting();
                        // A null response or empty data leaves the image view as the layout set
                        // it. Only a non-empty address reaches FMImageLoader, which also gets the
                        // default QR drawable resource and FMAPP.getDeviceId_2().
                        if (response != null && !TextUtils.isEmpty(response.data)) {
                            FMImageLoader.getInstance(QuickDownloadActivity.this).displayImage(response.data, mBinding.qrcodePicIv,
                                    R.drawable.quick_download_qrcode_default, FMAPP.getDeviceId_2());
                        }
                    }
                }, new NetRequest.NetErrorListener<QuickDownloadEntity.QuickDownloadResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        // Every error type gets the same generic load-error notice, and the image
                        // view is left unchanged.
                        closeWaitting();
                        ShowNotice.showShortNotice(QuickDownloadActivity.this, R.string.net_load_error);
                    }
                }, this);
    }

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, QuickDownloadActivity.class));
    }
}
