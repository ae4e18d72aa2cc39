/*
 * Binds the three views of ApprovalPersonSearchActivity's layout to its fields. inject looks each
 * view up by resource id under the source, casts it to the field's type and assigns it. reset
 * clears the same three fields so the activity drops its view references.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

public class ApprovalPersonSearchActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.workorder.common.ApprovalPersonSearchActivity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    // The quoted field description is passed with the id so that a missing or mistyped view can be
    // named when the lookup fails.
    target.mSearchBox = ((SearchBox)finder.castView((View)finder.findRequiredView(source, R.id.search_box, "field 'mSearchBox'"), R.id.search_box, "field 'mSearchBox'"));
    target.infoListLv = ((ListView)finder.castView((View)finder.findRequiredView(source, R.id.infoListLv, "field 'infoListLv'"), R.id.infoListLv, "field 'infoListLv'"));
    target.mNetRequestView = ((NetRequestView)finder.castView((View)finder.findRequiredView(source, R.id.arrange_person_net_request_view, "field 'mNetRequestView'"), R.id.arrange_person_net_request_view, "field 'mNetRequestView'"));
  }

  @Override
  public void reset(T target)
  {
    target.mSearchBox = null;
    target.infoListLv = null;
    target.mNetRequestView = null;
  }
}
