/*
 * Binds the five views of a media cell to the fields of
 * DemandDetailRecordMediaAdapter.ListItemHolder by resource ID, and nulls them again on reset.
 */
package com.mimevex.wireless.a.business.servicecontrol.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class DemandDetailRecordMediaAdapter$ListItemHolder$$ViewInjector<T extends DemandDetailRecordMediaAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so a layout without one of these IDs fails here with the quoted
   * field name in the error message. castView converts each View to the type of its target field:
   * two ImageViews, a TextView, a FrameLayout and a RelativeLayout.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.service_demand_item_audio_thumb_iv, "field 'iconIv'");
    target.iconIv = finder.castView(view, R.id.service_demand_item_audio_thumb_iv, "field 'iconIv'");
    view = finder.findRequiredView(source, R.id.service_demand_item_audio_iv, "field 'mOpIconIv'");
    target.mOpIconIv = finder.castView(view, R.id.service_demand_item_audio_iv, "field 'mOpIconIv'");
    view = finder.findRequiredView(source, R.id.audio_name_tv, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.audio_name_tv, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.image_item_operate_fl, "field 'mOperateFl'");
    target.mOperateFl = finder.castView(view, R.id.image_item_operate_fl, "field 'mOperateFl'");
    view = finder.findRequiredView(source, R.id.audio_rl, "field 'mPlayRl'");
    target.mPlayRl = finder.castView(view, R.id.audio_rl, "field 'mPlayRl'");
  }

  /**
   * Drops the view references so the holder no longer keeps the cell's views alive.
   */
  @Override public void reset(T target) {
    target.iconIv = null;
    target.mOpIconIv = null;
    target.tvName = null;
    target.mOperateFl = null;
    target.mPlayRl = null;
  }
}
