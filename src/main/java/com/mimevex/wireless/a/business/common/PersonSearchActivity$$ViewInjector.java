/*
 * Binds the search box, list and request-state view of PersonSearchActivity to its fields by
 * layout id, and clears them again.
 */
package com.mimevex.wireless.a.business.common;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

public class PersonSearchActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.common.PersonSearchActivity> implements ButterKnife.Injector<T> {
  /**
   * Looks up each id as a required view in source and casts it to the field's declared type before
   * assigning it.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_box, "field 'mSearchBox'");
    target.mSearchBox = finder.castView(view, R.id.search_box, "field 'mSearchBox'");
    view = finder.findRequiredView(source, R.id.infoListLv, "field 'infoListLv'");
    target.infoListLv = finder.castView(view, R.id.infoListLv, "field 'infoListLv'");
    view = finder.findRequiredView(source, R.id.arrange_person_net_request_view, "field 'mNetRequestView'");
    target.mNetRequestView = finder.castView(view, R.id.arrange_person_net_request_view, "field 'mNetRequestView'");
  }

  /**
   * Nulls the three fields inject set, dropping the target's references to its views.
   */
  @Override public void reset(T target) {
    target.mSearchBox = null;
    target.infoListLv = null;
    target.mNetRequestView = null;
  }
}
