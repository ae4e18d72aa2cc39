/*
 * Binds the four views of a RecordMediaAdapter.ListItemHolder from a cell view by id: the
 * thumbnail, the delete mark, the play area and the type icon. If any id is missing or its view
 * has the wrong type, the finder fails and names the field, and reset sets all four fields back to
 * null.
 */
package com.mimevex.wireless.a.business.servicecontrol.create;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class RecordMediaAdapter$ListItemHolder$$ViewInjector<T extends RecordMediaAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.service_demand_item_audio_thumb_iv, "field 'iconIv'");
    target.iconIv = finder.castView(view, R.id.service_demand_item_audio_thumb_iv, "field 'iconIv'");
    view = finder.findRequiredView(source, R.id.image_item_delete_iv, "field 'mDelIv'");
    target.mDelIv = finder.castView(view, R.id.image_item_delete_iv, "field 'mDelIv'");
    // The play area is cast to the holder's FrameLayout field.
    view = finder.findRequiredView(source, R.id.audio_fl, "field 'mPlayRl'");
    target.mPlayRl = finder.castView(view, R.id.audio_fl, "field 'mPlayRl'");
    view = finder.findRequiredView(source, R.id.service_demand_item_audio_iv, "field 'mOpIconIv'");
    target.mOpIconIv = finder.castView(view, R.id.service_demand_item_audio_iv, "field 'mOpIconIv'");
  }

  @Override public void reset(T target) {
    target.iconIv = null;
    target.mDelIv = null;
    target.mPlayRl = null;
    target.mOpIconIv = null;
  }
}
