/*
 * Fills a list-row holder's seven view fields from one inflated row view and clears them again in
 * reset. inject resolves each id against source through findRequiredView. Six results pass through
 * castView to their declared widget types, while mLine is kept as a plain View. PersonHolder's
 * constructor triggers this through ButterKnife.inject(this, mView) once per newly inflated row,
 * so recycled rows reuse the fields already set.
 */
package com.mimevex.wireless.a.business.common;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class PersonSearchActivity2$PersonHolder$$ViewInjector<T extends com.mimevex.wireless.a.business.common.PersonSearchActivity2.PersonHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.person_search_person_rl, "field 'rootRl'");
    target.rootRl = finder.castView(view, R.id.person_search_person_rl, "field 'rootRl'");
    view = finder.findRequiredView(source, R.id.person_search_person_item_name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.person_search_person_item_name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.person_search_person_item_status_tv, "field 'statusTv'");
    target.statusTv = finder.castView(view, R.id.person_search_person_item_status_tv, "field 'statusTv'");
    view = finder.findRequiredView(source, R.id.person_search_person_item_select_status_cb, "field 'selectCb'");
    target.selectCb = finder.castView(view, R.id.person_search_person_item_select_status_cb, "field 'selectCb'");
    view = finder.findRequiredView(source, R.id.person_search_line_dv, "field 'mLineDv'");
    target.mLineDv = finder.castView(view, R.id.person_search_line_dv, "field 'mLineDv'");
    // mLine is declared as a plain View, so the found view is stored directly with no cast.
    view = finder.findRequiredView(source, R.id.person_search_line, "field 'mLine'");
    target.mLine = view;
    view = finder.findRequiredView(source, R.id.person_search_person_item_order_tv, "field 'woNumTv'");
    target.woNumTv = finder.castView(view, R.id.person_search_person_item_order_tv, "field 'woNumTv'");
  }

  /**
   * Clears the same seven fields that inject set, leaving the holder without view references until
   * it is injected again.
   */
  @Override public void reset(T target) {
    target.rootRl = null;
    target.nameTv = null;
    target.statusTv = null;
    target.selectCb = null;
    target.mLineDv = null;
    target.mLine = null;
    target.woNumTv = null;
  }
}
