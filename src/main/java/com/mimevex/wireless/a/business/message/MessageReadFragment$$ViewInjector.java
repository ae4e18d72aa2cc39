/*
 * Binds the six view fields of MessageReadFragment to views looked up by resource id, and clears
 * them again. inject finds each view in the given source and casts it to the field's type. reset
 * sets every one of those fields back to null.
 */
package com.mimevex.wireless.a.business.message;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pullableview.PullToRefreshLayout;
import com.mimevex.wireless.fm_library.pullableview.PullableScrollView;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

/**
 * The type parameter lets this injector fill a MessageReadFragment or any subclass of it.
 */
public class MessageReadFragment$$ViewInjector<T extends MessageReadFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required. The quoted string names the field, so ButterKnife can report a
        // missing view by that field.
        target.mMyPushLv = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.my_push_wo_lv, "field 'mMyPushLv'"), R.id.my_push_wo_lv, "field 'mMyPushLv'");
        target.msgRf = (PullToRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_view, "field 'msgRf'"), R.id.refresh_view, "field 'msgRf'");
        target.msgLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.msg_ll, "field 'msgLl'"), R.id.msg_ll, "field 'msgLl'");
        target.mNetRequestView = (NetRequestView) finder.castView((View) finder.findRequiredView(source, R.id.my_push_net_request_view, "field 'mNetRequestView'"), R.id.my_push_net_request_view, "field 'mNetRequestView'");
        target.root = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
        target.pl_root = (PullableScrollView) finder.castView((View) finder.findRequiredView(source, R.id.pl_root, "field 'pl_root'"), R.id.pl_root, "field 'pl_root'");
    }

    @Override
    public void reset(T target) {
        // The fragment's onDestroyView reaches this method through ButterKnife.reset, so the
        // fragment drops its views once they are torn down.
        target.mMyPushLv = null;
        target.msgRf = null;
        target.msgLl = null;
        target.mNetRequestView = null;
        target.root = null;
        target.pl_root = null;
    }
}
