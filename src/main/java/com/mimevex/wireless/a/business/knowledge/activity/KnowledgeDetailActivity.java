/*
 * Shows one knowledge-base record in an embedded web view. Setup reads the record from the launch
 * intent, builds the detail URL from its record ID, configures the page callbacks, loads the page
 * and exposes a script bridge named javaInterface. Page script calls appOnClick with a download
 * URL and file name. The bridge acts only when the current page has the same scheme, host and port
 * as the detail URL; it then fills the shared map and downloads the file through OpenFileHelper,
 * opening it with another activity. mPageUrl is written by the page-start callback and read by the
 * bridge, and is volatile so the bridge sees the latest write.
 */
package com.mimevex.wireless.a.business.knowledge.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.knowledge.net.entity.RepositoryEntity;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.fm_library.tools.OpenFileHelper;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.nostra13.universalimageloader.utils.L;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.HashMap;

public class KnowledgeDetailActivity extends BaseActivity {
    /**
     * Bundle key used both by startActivity to store the record and by initData to read it back.
     */
    private static final String KNOWLEDGE = "knowledge";
    WebView mWebView;
    private String mUrl;
    private HashMap<String, String> mHashMap;
    private RepositoryEntity.Repository mRepository;
    private Long mRecordId;
    /**
     * Last page URL reported to onPageStarted, with an http prefix added when needed; while null,
     * isKnowledgePage rejects every bridge call.
     */
    private volatile String mPageUrl;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_knowledge_detail);
        ButterKnife.inject(this);

        // initData must come first because initView reads mRepository and mUrl.
        initData();
        initView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        // Falls back to the generic detail title when the record's type name is null or empty.
        if (!TextUtils.isEmpty(mRepository.typeName)) {
            setActionBarTitle(mRepository.typeName);
        } else {
            setActionBarTitle(getString(R.string.knowledge_detail_title));
        }

        WebSettings webSettings = mWebView.getSettings();

        // Returning false leaves every touch to the web view's own handling.
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });


        webSettings.setDefaultTextEncodingName("utf-8");// 设置默认编码格式
        webSettings.setJavaScriptEnabled(true);// 设置WebView启用JavaScript脚本执行
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//no cache

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

                return super.onJsAlert(view, url, message, result);
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The waiting dialog opens at each page start and is closed in onPageFinished.
                showWaitting("");
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "http://" + url;
                mPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Applies the same prefix rule, then loads the link in this web view.
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "http://" + url;
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                closeWaitting();
                super.onPageFinished(view, url);
            }

        });

        mWebView.loadUrl(mUrl);

        // The bridge is an inner class, so its calls reach this activity's map, page URL and
        // downloadFile.
        JavaScriptMethod js = new JavaScriptMethod(KnowledgeDetailActivity.this, mWebView);

        mWebView.addJavascriptInterface(js, JavaScriptMethod.javaInterface);


    }

    private void initData() {
        Bundle args = getIntent().getExtras();
        // Missing extras, or a record without a recordId, leave mUrl null; isKnowledgePage then
        // returns false for every page.
        if (args != null) {
            mRepository = (RepositoryEntity.Repository) args.getSerializable(KNOWLEDGE);
            if (mRepository != null) {
                if (mRepository.recordId != null) {
                    mRecordId = mRepository.recordId;
                    mUrl = UserServerConfig.getKnowledgeDetailUrl(mRecordId);
                    L.e("Devon" + mUrl);
                }
            }

        }


        // Created during setup, so it is bound to that thread's looper; the download success
        // callback posts through it.
        mServiceHandler = new Handler();
        mHashMap = new HashMap<>();
    }

    private boolean isKnowledgePage(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(mUrl)) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(mUrl);
        return page.getHost() != null && page.getHost().equalsIgnoreCase(base.getHost())
                && page.getScheme() != null && page.getScheme().equalsIgnoreCase(base.getScheme())
                && page.getPort() == base.getPort();
    }

    /**
     * Downloads using the name and url that appOnClick put in mHashMap, and shows a waiting dialog
     * until one of the callbacks closes it.
     */
    private void downloadFile() {
        showWaitting(getString(R.string.net_loading));
        OpenFileHelper.downloadFile(KnowledgeDetailActivity.this, mHashMap, new
                OpenFileHelper.OpenXFileListener() {
                    @Override
                    public void openFileTypeListener(int code) {
                        // Codes 0, 2 and 3 close the dialog and show the empty-attachment notice;
                        // other codes do nothing here.
                        if (code == 0 || code == 2 || code == 3) {
                            ShowNotice.showShortNotice(KnowledgeDetailActivity.this, R.string
                                    .open_attachment_fail_empty_tip);
                            KnowledgeDetailActivity.this.closeWaitting();
                        }
                    }

                    @Override
                    public void openFileSuccessListener(final File file, final String fileName) {
                        // The dialog close and startActivity run on the handler's thread rather
                        // than on the callback's thread.
                        mServiceHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                KnowledgeDetailActivity.this.closeWaitting();
                                // Any exception from building or launching the open intent, such
                                // as no app being able to handle the file, becomes a failure
                                // notice.
                                try {
                                    startActivity(OpenFileHelper.openFile(file, fileName));
                                } catch (Exception e) {
                                    ShowNotice.showShortNotice(KnowledgeDetailActivity.this, R
                                            .string.open_attachment_fail_tip);
                                }
                            }
                        });

                    }

                }
        );
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the web view's history; only when that history is empty does
        // the default back handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The record travels as a Serializable extra under KNOWLEDGE.
     */
    public static void startActivity(Activity activity, RepositoryEntity.Repository repository) {
        Intent intent = new Intent(activity, KnowledgeDetailActivity.class);

        Bundle args = new Bundle();
        args.putSerializable(KNOWLEDGE, repository);
        intent.putExtras(args);

        activity.startActivity(intent);
    }

    private class JavaScriptMethod {
        public static final String javaInterface = "javaInterface";
        private Context mContext;
        private WebView mWebView;

        public JavaScriptMethod(Context context, WebView webView) {
            mContext = context;
            mWebView = webView;
        }

        /**
         * Called from page script. The map is cleared and refilled so it holds only this click's
         * name and url before downloadFile reads it.
         */
        @JavascriptInterface
        public void appOnClick(String downloadUrl, String fileName) {
            //call when clicked link to open file
            if (!isKnowledgePage(mPageUrl)) {
                return;
            }
            mHashMap.clear();
            mHashMap.put("name", fileName);
            mHashMap.put("url", downloadUrl);
            downloadFile();
        }
    }
}
