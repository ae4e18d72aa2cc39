/*
 * Finds the required web view by its layout ID and stores it in the detail activity's mWebView
 * field; reset clears that field again, so inject must run before mWebView is used.
 */
package com.mimevex.wireless.a.business.knowledge.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.tencent.smtt.sdk.WebView;

public class KnowledgeDetailActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.knowledge.activity.KnowledgeDetailActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
    }

    @Override
    public void reset(T target) {
        target.mWebView = null;
    }
}
