/*
 * Binds the classify screen's search box, list view and network-request view from a source onto
 * the target's fields, and reset clears all three again. Each lookup is required, and the field
 * name passed with it is the one reported if a view is missing or has the wrong type.
 */
package com.mimevex.wireless.a.business.knowledge.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

public class KnowledgeClassifyActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.knowledge.activity.KnowledgeClassifyActivity> implements ButterKnife.Injector<T> {
  /**
   * Fills the fields in a fixed order: search box, list view, then network-request view; inject
   * must run before the target reads any of them.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_box, "field 'mSearchBox'");
    target.mSearchBox = finder.castView(view, R.id.search_box, "field 'mSearchBox'");
    view = finder.findRequiredView(source, R.id.infoListLv, "field 'infoListLv'");
    target.infoListLv = finder.castView(view, R.id.infoListLv, "field 'infoListLv'");
        view = finder.findRequiredView(source, R.id.net_request_view, "field 'mNetRequestView'");
        target.mNetRequestView = finder.castView(view, R.id.net_request_view, "field 'mNetRequestView'");
  }

  /**
   * Clears only the three fields that inject set; it does not touch the views themselves.
   */
  @Override public void reset(T target) {
    target.mSearchBox = null;
    target.infoListLv = null;
      target.mNetRequestView = null;
  }
}
