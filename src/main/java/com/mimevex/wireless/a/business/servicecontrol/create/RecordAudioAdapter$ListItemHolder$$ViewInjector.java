/*
 * Binds the three views of a RecordAudioAdapter.ListItemHolder from a row view by id: the time
 * text, the play area and the delete icon. If any id is missing or has the wrong type, the finder
 * fails and names the field, and reset sets all three fields back to null.
 */
package com.mimevex.wireless.a.business.servicecontrol.create;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class RecordAudioAdapter$ListItemHolder$$ViewInjector<T extends RecordAudioAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.demand_create_audio_time_tv, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.demand_create_audio_time_tv, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.demand_create_audio_fl, "field 'mPlayRl'");
    target.mPlayRl = finder.castView(view, R.id.demand_create_audio_fl, "field 'mPlayRl'");
    // The delete icon fills the field that the adapter shows only in edit mode.
    view = finder.findRequiredView(source, R.id.demand_create_audio_delete_iv, "field 'mOpIconIv'");
    target.mOpIconIv = finder.castView(view, R.id.demand_create_audio_delete_iv, "field 'mOpIconIv'");
  }

  @Override public void reset(T target) {
    target.tvName = null;
    target.mPlayRl = null;
    target.mOpIconIv = null;
  }
}
