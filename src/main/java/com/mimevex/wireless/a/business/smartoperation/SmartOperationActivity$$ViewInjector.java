/*
 * Binds the activity's web view, network-status view and content layout to its fields, and later
 * clears them. inject looks each view up by its layout id in the source and casts it to the
 * field's type; reset sets the same three fields back to null.
 */
package com.mimevex.wireless.a.business.smartoperation;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.tencent.smtt.sdk.WebView;

public class SmartOperationActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.smartoperation.SmartOperationActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // A required lookup; the quoted field name is the text used to describe a view that cannot
        // be found.
        target.contentWv = finder.castView((View) finder.findRequiredView(source, R.id.content_wv, "field 'contentWv'"), R.id.content_wv, "field 'contentWv'");
        target.mNetRequestView = finder.castView((View) finder.findRequiredView(source, R.id.net_request_view, "field 'mNetRequestView'"), R.id.net_request_view, "field 'mNetRequestView'");
        target.mContentLl = finder.castView((View) finder.findRequiredView(source, R.id.content_ll, "field 'mContentLl'"), R.id.content_ll, "field 'mContentLl'");
    }

    @Override
    public void reset(T target) {
        target.contentWv = null;
        target.mNetRequestView = null;
        target.mContentLl = null;
    }
}
