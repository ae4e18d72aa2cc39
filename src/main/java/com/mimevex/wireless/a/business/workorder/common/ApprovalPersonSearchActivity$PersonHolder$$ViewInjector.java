/*
 * Binds the seven views of one person row to a PersonHolder. inject finds each view by id under
 * the row view given as source, casts all but the last to its widget type, and stores them. reset
 * nulls the same fields. PersonHolder's constructor calls inject, so the holder is fully populated
 * before the adapter's getView reads it.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class ApprovalPersonSearchActivity$PersonHolder$$ViewInjector<T extends com.mimevex.wireless.a.business.workorder.common.ApprovalPersonSearchActivity.PersonHolder>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    target.rootRl = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.person_search_person_rl, "field 'rootRl'"), R.id.person_search_person_rl, "field 'rootRl'"));
    target.nameTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.person_search_person_item_name_tv, "field 'nameTv'"), R.id.person_search_person_item_name_tv, "field 'nameTv'"));
    target.selectCb = ((CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.person_search_person_item_select_status_cb, "field 'selectCb'"), R.id.person_search_person_item_select_status_cb, "field 'selectCb'"));
    target.scoreTipTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.person_search_person_item_score_tip_tv, "field 'scoreTipTv'"), R.id.person_search_person_item_score_tip_tv, "field 'scoreTipTv'"));
    target.scoreTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.person_search_person_item_score_tv, "field 'scoreTv'"), R.id.person_search_person_item_score_tv, "field 'scoreTv'"));
    target.mLineDv = ((DotView)finder.castView((View)finder.findRequiredView(source, R.id.person_search_line_dv, "field 'mLineDv'"), R.id.person_search_line_dv, "field 'mLineDv'"));
    // mLine is kept as a plain View, so it is looked up without a cast; the adapter only toggles
    // its visibility.
    target.mLine = ((View)finder.findRequiredView(source, R.id.person_search_line, "field 'mLine'"));
  }

  @Override
  public void reset(T target)
  {
    // Clears every field set by inject, in the same order, so a reset holder keeps no reference to
    // the row.
    target.rootRl = null;
    target.nameTv = null;
    target.selectCb = null;
    target.scoreTipTv = null;
    target.scoreTv = null;
    target.mLineDv = null;
    target.mLine = null;
  }
}
