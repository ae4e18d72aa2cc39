/*
 * Shows a monitoring web page that needs an access token fetched from the server first. On
 * creation the screen sets its layout, binds its views and sets its title, then starts the token
 * request and configures the WebView. A successful response stores the token and project code,
 * hides the action bar and loads the page with both as query parameters. The waiting indicator
 * shown at the start closes when a page finishes loading or when the request fails, and a failure
 * swaps the content area for an error view.
 */
package com.mimevex.wireless.a.business.smartoperation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.smartoperation.net.SmartOperationNetConfig;
import com.mimevex.wireless.a.business.smartoperation.net.SmartOperationNetRequest;
import com.mimevex.wireless.a.business.smartoperation.net.entity.SmartOperationEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.ReloadListener;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Function: 智慧运行详情
 */
public class SmartOperationActivity extends BaseActivity implements ReloadListener {

    /**
     * Both stay empty until the token response arrives, which then copies them into the page URL.
     */
    private String mAccesstoken = "";
    private String mProjectcode = "";

    @InjectView(R.id.content_wv)
    WebView contentWv;
    @InjectView(R.id.net_request_view)
    NetRequestView mNetRequestView;
    @InjectView(R.id.content_ll)
    LinearLayout mContentLl;

    /**
     * 启动
     *
     * @param fromactivity activity
     */
    public static void startActivity(Activity fromactivity) {
        Intent intent = new Intent(fromactivity, SmartOperationActivity.class);
        fromactivity.startActivity(intent);
    }


    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // The layout must be set before injection, since binding looks the views up in it.
        setContentView(R.layout.activity_smart_operation);
        ButterKnife.inject(this);
        initTitle();
        // initData only starts the request; the page is loaded from its callback, which relies on
        // the WebView clients installed by initView.
        initData();
        initView();
        work();
    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        mNetRequestView.setOnReloadListener(this);
        WebSettings webSettings = contentWv.getSettings();
        //以下为一些浏览器的基本设置
        contentWv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDomStorageEnabled(true);
        // Uses cached resources when they are present, even if expired, and goes to the network
        // only otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        contentWv.setWebChromeClient(new WebChromeClient() {

            // A page asks to leave by calling alert with the text goback. The activity then
            // finishes and the alert is confirmed, and returning true suppresses the dialog. Any
            // other message gets the default handling.
            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
                // 对alert信息进行处理
                if (!TextUtils.isEmpty(message) && "goback".equals(message)) {
                    SmartOperationActivity.this.finish();
                    result.confirm();
                    return true;
                }
                return super.onJsAlert(webView, url, message, result);
            }
        });
        contentWv.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                // Only the local copy of url changes here; the superclass receives the prefixed
                // string.
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "http://" + url;
                }
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "http://" + url;
                }
                webView.loadUrl(url);
                return false;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {

                // Closes the waiting indicator opened in initData once a page has loaded.
                closeWaitting();
                super.onPageFinished(webView, url);
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Stays visible until onPageFinished or the error callback closes it.
        showWaitting("");
        SmartOperationEntity.SmartOperationRequest request = new SmartOperationEntity.SmartOperationRequest();
        SmartOperationNetRequest.getInstance(this).getAccesstoken(request,
                new Response.Listener<SmartOperationEntity.SmartOperationResponse>() {
                    @Override
                    public void onResponse(SmartOperationEntity.SmartOperationResponse smartOperationResponse) {
                        // A null response or missing data leaves the page unloaded.
                        if (smartOperationResponse != null && smartOperationResponse.data != null) {
                            mAccesstoken = smartOperationResponse.data.accesstoken;
                            mProjectcode = smartOperationResponse.data.projectcode;
                            hideActionBar();
                            // For example, token abc and project p1 give
                            // MONITOR_PAGE_URL?accesstoken=abc&projectcode=p1.
                            String url = SmartOperationNetConfig.MONITOR_PAGE_URL + "?accesstoken=" + mAccesstoken + "&projectcode=" + mProjectcode;
                            contentWv.loadUrl(url);
                        }
                    }
                }, new NetRequest.NetErrorListener<SmartOperationEntity.SmartOperationResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                // On failure the content layout is hidden, and the status view takes its place
                // showing the load-failure text and image.
                closeWaitting();
                mContentLl.setVisibility(View.GONE);
                mNetRequestView.setVisibility(View.VISIBLE);
                mNetRequestView.showEmpty(
                        getString(R.string.load_fail), R.drawable.no_work_order);
            }
        }, SmartOperationActivity.this);

    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        setActionBarTitle(getString(R.string.monitoring_title));
    }


    private void work() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false only for the back key; every other key is reported handled without
        // reaching the superclass.
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    @Override
    public void reload(View view) {

    }

}
