// Stand-in for AgentWeb (com.just.agentweb, not served): puts an Android WebView (JavaScript and DOM
// storage on, with a thin progress bar when useDefaultIndicator is asked) into the given container and
// loads the page. Java objects are handed to the page's JavaScript by name, and quickCallJs calls a
// page function with string arguments.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import org.json.JSONObject;

public class AgentWeb {

    private final WebView mWebView;

    private AgentWeb(WebView webView) {
        mWebView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public AgentWebSettings getAgentWebSettings() {
        return new AgentWebSettings();
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace();
    }

    public class AgentWebSettings {
        public WebSettings getWebSettings() {
            return mWebView.getSettings();
        }
    }

    public class JsInterfaceHolder {
        @SuppressLint("JavascriptInterface")
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            mWebView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public class JsAccessEntrace {
        /**
         * Runs {@code method(params...)} in the page, each parameter passed as a JavaScript string.
         */
        public void quickCallJs(String method, final ValueCallback<String> callback, String... params) {
            StringBuilder js = new StringBuilder(method).append('(');
            for (int i = 0; params != null && i < params.length; i++) {
                if (i > 0) {
                    js.append(',');
                }
                js.append(params[i] == null ? "null" : JSONObject.quote(params[i]));
            }
            final String script = js.append(')').toString();
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.evaluateJavascript(script, callback);
                }
            });
        }
    }

    public static class AgentBuilder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private boolean mIndicator;
        private WebChromeClient mWebChromeClient;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            mIndicator = true;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            mWebChromeClient = webChromeClient;
            return this;
        }

        @SuppressLint("SetJavaScriptEnabled")
        public PreAgentWeb createAgentWeb() {
            LinearLayout frame = new LinearLayout(mActivity);
            frame.setOrientation(LinearLayout.VERTICAL);
            WebChromeClient chromeClient = mWebChromeClient != null ? mWebChromeClient : new WebChromeClient();
            if (mIndicator) {
                ProgressBar indicator = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
                indicator.setMax(100);
                frame.addView(indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) (3 * mActivity.getResources().getDisplayMetrics().density)));
                chromeClient.mIndicator = indicator;
            }
            WebView webView = new WebView(mActivity);
            WebSettings settings = webView.getSettings();
            // Only JavaScript and DOM storage are turned on here, while the library's default
            // settings also set cache mode, zoom and other options.
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            // A plain WebViewClient leaves tel:, mailto: and similar links to the WebView itself,
            // whereas the library's default client hands such schemes to other apps.
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(chromeClient);
            frame.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            mParent.addView(frame, mLayoutParams);
            return new PreAgentWeb(new AgentWeb(webView));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb mAgentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        /**
         * Does nothing here; in the library ready() applies the WebView settings, which this stub
         * has already done in createAgentWeb.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            mAgentWeb.mWebView.loadUrl(url);
            return mAgentWeb;
        }
    }
}
