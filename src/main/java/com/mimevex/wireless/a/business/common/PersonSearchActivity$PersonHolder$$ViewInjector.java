/*
 * Binds the nine views of one person row to the fields of PersonSearchActivity.PersonHolder, and
 * clears them again. inject looks up each id as a required view within source, which is the row
 * view passed to PersonHolder's constructor, and casts it to its field's type. reset nulls the
 * same fields. The ids and field names here line up one to one with the @InjectView annotations on
 * PersonHolder.
 */
package com.mimevex.wireless.a.business.common;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class PersonSearchActivity$PersonHolder$$ViewInjector<T extends com.mimevex.wireless.a.business.common.PersonSearchActivity.PersonHolder> implements ButterKnife.Injector<T> {
  /**
   * Each lookup passes a description of its field, which ButterKnife puts in its message when a
   * required id is missing from the row layout.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.person_search_person_rl, "field 'rootRl'");
    target.rootRl = finder.castView(view, R.id.person_search_person_rl, "field 'rootRl'");
    view = finder.findRequiredView(source, R.id.person_search_person_item_name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.person_search_person_item_name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.person_search_person_item_phone_tv, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, R.id.person_search_person_item_phone_tv, "field 'phoneTv'");
    view = finder.findRequiredView(source, R.id.person_search_person_item_score_tv, "field 'scoreTv'");
    target.scoreTv = finder.castView(view, R.id.person_search_person_item_score_tv, "field 'scoreTv'");
    view = finder.findRequiredView(source, R.id.person_search_person_item_grab_status_tv, "field 'statusTv'");
    target.statusTv = finder.castView(view, R.id.person_search_person_item_grab_status_tv, "field 'statusTv'");
    view = finder.findRequiredView(source, R.id.person_search_person_item_select_status_cb, "field 'selectCb'");
    target.selectCb = finder.castView(view, R.id.person_search_person_item_select_status_cb, "field 'selectCb'");
    view = finder.findRequiredView(source, R.id.person_search_person_item_score_tip_tv, "field 'scoreTipTv'");
    target.scoreTipTv = finder.castView(view, R.id.person_search_person_item_score_tip_tv, "field 'scoreTipTv'");
    view = finder.findRequiredView(source, R.id.person_search_line_dv, "field 'mLineDv'");
    target.mLineDv = finder.castView(view, R.id.person_search_line_dv, "field 'mLineDv'");
    view = finder.findRequiredView(source, R.id.person_search_line, "field 'mLine'");
    // mLine is declared as a plain View, so the found view is stored without a cast.
    target.mLine = view;
  }

  /**
   * Nulls all nine fields set by inject, dropping the holder's references to the row's views.
   */
  @Override public void reset(T target) {
    target.rootRl = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.scoreTv = null;
    target.statusTv = null;
    target.selectCb = null;
    target.scoreTipTv = null;
    target.mLineDv = null;
    target.mLine = null;
  }
}
