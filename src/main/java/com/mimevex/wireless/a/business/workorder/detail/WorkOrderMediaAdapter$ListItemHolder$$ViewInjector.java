/*
 * Binds the five views of one media list row to the holder's fields by resource id, and clears
 * them again on reset.
 */
package com.mimevex.wireless.a.business.workorder.detail;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class WorkOrderMediaAdapter$ListItemHolder$$ViewInjector<T extends WorkOrderMediaAdapter.ListItemHolder> implements ButterKnife.Injector<T> {

  /**
   * Every lookup is required, so a row layout lacking any of these ids fails here instead of
   * leaving a null field. The quoted field name is used in the failure message, and castView
   * converts each found view to the field's declared type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.iconIv = finder.castView(finder.findRequiredView(source, R.id.service_demand_item_audio_thumb_iv, "field 'iconIv'"), R.id.service_demand_item_audio_thumb_iv, "field 'iconIv'");
    target.mOpIconIv = finder.castView(finder.findRequiredView(source, R.id.service_demand_item_audio_iv, "field 'mOpIconIv'"), R.id.service_demand_item_audio_iv, "field 'mOpIconIv'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.audio_name_tv, "field 'tvName'"), R.id.audio_name_tv, "field 'tvName'");
    target.mOperateFl = finder.castView(finder.findRequiredView(source, R.id.image_item_operate_fl, "field 'mOperateFl'"), R.id.image_item_operate_fl, "field 'mOperateFl'");
    target.mPlayRl = finder.castView(finder.findRequiredView(source, R.id.audio_rl, "field 'mPlayRl'"), R.id.audio_rl, "field 'mPlayRl'");
  }

  /**
   * Nulls every bound field so the holder no longer points at the row's views.
   */
  @Override public void reset(T target) {
    target.iconIv = null;
    target.mOpIconIv = null;
    target.tvName = null;
    target.mOperateFl = null;
    target.mPlayRl = null;
  }
}
