/*
 * Binds the activity's four view fields to its inflated layout, then clears them on reset. inject
 * looks up each id in source with findRequiredView, and castView converts the result to the
 * field's declared type. The four ids must all be present in whatever layout the activity sets,
 * because required lookups fail instead of leaving a field null.
 */
package com.mimevex.wireless.a.business.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

public class PersonSearchActivity2$$ViewInjector<T extends com.mimevex.wireless.a.business.common.PersonSearchActivity2> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_box, "field 'mSearchBox'");
    target.mSearchBox = finder.castView(view, R.id.search_box, "field 'mSearchBox'");
    view = finder.findRequiredView(source, R.id.infoListLv, "field 'infoListLv'");
    target.infoListLv = finder.castView(view, R.id.infoListLv, "field 'infoListLv'");
    view = finder.findRequiredView(source, R.id.arrange_person_net_request_view, "field 'mNetRequestView'");
    target.mNetRequestView = finder.castView(view, R.id.arrange_person_net_request_view, "field 'mNetRequestView'");
    view = finder.findRequiredView(source, R.id.person_search_rl, "field 'mPersonInfoLl'");
    target.mPersonInfoLl = finder.castView(view, R.id.person_search_rl, "field 'mPersonInfoLl'");
  }

  /**
   * Nulls exactly the fields inject set, so the target stops referencing its views; they must be
   * injected again before any of them is used.
   */
  @Override public void reset(T target) {
    target.mSearchBox = null;
    target.infoListLv = null;
    target.mNetRequestView = null;
    target.mPersonInfoLl = null;
  }
}
