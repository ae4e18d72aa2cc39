/*
 * Connects the five view fields of MessageListActivity to views looked up by id in the given
 * source, and clears them again in reset. For each field, inject finds the view with
 * findRequiredView and then casts it to the field's declared type. The quoted field name only
 * labels the error that ButterKnife reports when a view is missing.
 */
package com.mimevex.wireless.a.business.message;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pullableview.PullToRefreshLayout;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;

public class MessageListActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.message.MessageListActivity> implements ButterKnife.Injector<T> {
  /**
   * Each pair of calls finds one required view and casts it, in field order. The target must
   * already have inflated a layout that contains all five ids.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_push_wo_lv, "field 'mMyPushLv'");
    target.mMyPushLv = finder.castView(view, R.id.my_push_wo_lv, "field 'mMyPushLv'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'msgRf'");
    target.msgRf = finder.castView(view, R.id.refresh_view, "field 'msgRf'");
    view = finder.findRequiredView(source, R.id.msg_ll, "field 'msgLl'");
    target.msgLl = finder.castView(view, R.id.msg_ll, "field 'msgLl'");
    view = finder.findRequiredView(source, R.id.my_push_net_request_view, "field 'mNetRequestView'");
    target.mNetRequestView = finder.castView(view, R.id.my_push_net_request_view, "field 'mNetRequestView'");
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
  }

  /**
   * Sets every field that inject filled back to null, so the target no longer holds references to
   * the views.
   */
  @Override public void reset(T target) {
    target.mMyPushLv = null;
    target.msgRf = null;
    target.msgLl = null;
    target.mNetRequestView = null;
    target.root = null;
  }
}
