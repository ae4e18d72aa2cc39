/*
 * Binds the three views of an attachment row to the fields of AttachmentAdapter.ListItemHolder by
 * resource ID, and clears them again on reset.
 */
package com.mimevex.wireless.a.business.servicecontrol.detail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class AttachmentAdapter$ListItemHolder$$ViewInjector<T extends AttachmentAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  /**
   * Each view is required, so a row layout missing one of these IDs fails here with the quoted
   * field name in the error; castView converts the View to the field's declared type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.relate_attachment_rl, "field 'mPlayRl'");
    target.mPlayRl = finder.castView(view, R.id.relate_attachment_rl, "field 'mPlayRl'");
    view = finder.findRequiredView(source, R.id.relate_attachment_tv, "field 'mNameTv'");
    target.mNameTv = finder.castView(view, R.id.relate_attachment_tv, "field 'mNameTv'");
    view = finder.findRequiredView(source, R.id.relate_attachment_bottom_dv, "field 'mDashView'");
    target.mDashView = finder.castView(view, R.id.relate_attachment_bottom_dv, "field 'mDashView'");
  }

  @Override public void reset(T target) {
    target.mPlayRl = null;
    target.mNameTv = null;
    target.mDashView = null;
  }
}
