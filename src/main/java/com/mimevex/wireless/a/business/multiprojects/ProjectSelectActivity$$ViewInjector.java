/*
 * Binds the project picker's search box and list view into the activity's fields when inject runs,
 * and clears those fields on reset.
 */
package com.mimevex.wireless.a.business.multiprojects;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.PinyinSearchListView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

public class ProjectSelectActivity$$ViewInjector<T extends ProjectSelectActivity> implements ButterKnife.Injector<T> {
  /**
   * Looks up each view in source by its layout id, failing with the quoted field name if missing,
   * then casts it to the field's type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mSearchBox = (SearchBox) finder.castView((View) finder.findRequiredView(source, R.id.search_box, "field 'mSearchBox'"), R.id.search_box, "field 'mSearchBox'");
    target.mContactsOperationView = (PinyinSearchListView) finder.castView((View) finder.findRequiredView(source, R.id.contacts_operation_layout, "field 'mContactsOperationView'"), R.id.contacts_operation_layout, "field 'mContactsOperationView'");
  }

  /**
   * Drops both view references so the activity no longer holds them.
   */
  @Override public void reset(T target) {
    target.mSearchBox = null;
    target.mContactsOperationView = null;
  }
}
