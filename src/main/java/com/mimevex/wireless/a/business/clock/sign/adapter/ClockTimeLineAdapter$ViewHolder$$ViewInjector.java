/*
 * Binds the seven views of a ClockTimeLineAdapter.ViewHolder. inject finds each view by resource
 * id inside source and casts it into the matching holder field. reset sets the same seven fields
 * back to null. ButterKnife's findRequiredView throws when an id is missing, so every id listed
 * here must exist in the row layout the holder is built from. The quoted field names appear only
 * in that error message.
 */
package com.mimevex.wireless.a.business.clock.sign.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class ClockTimeLineAdapter$ViewHolder$$ViewInjector<T extends ClockTimeLineAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup and the cast repeat in pairs, one pair per field. Adding a holder field needs a
    // new pair here and a matching null in reset.
    view = finder.findRequiredView(source, R.id.tv_sign_status, "field 'mTvSignStatus'");
    target.mTvSignStatus = finder.castView(view, R.id.tv_sign_status, "field 'mTvSignStatus'");
    view = finder.findRequiredView(source, R.id.tv_clock_sign_time, "field 'mTvClockSignTime'");
    target.mTvClockSignTime = finder.castView(view, R.id.tv_clock_sign_time, "field 'mTvClockSignTime'");
    view = finder.findRequiredView(source, R.id.iv_mode_image, "field 'mIvModeImage'");
    target.mIvModeImage = finder.castView(view, R.id.iv_mode_image, "field 'mIvModeImage'");
    view = finder.findRequiredView(source, R.id.tv_clock_sign_mode, "field 'mTvClockSignMode'");
    target.mTvClockSignMode = finder.castView(view, R.id.tv_clock_sign_mode, "field 'mTvClockSignMode'");
    view = finder.findRequiredView(source, R.id.tv_text_status, "field 'mTvTextStatus'");
    target.mTvTextStatus = finder.castView(view, R.id.tv_text_status, "field 'mTvTextStatus'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
    target.mLlBottom = finder.castView(view, R.id.ll_bottom, "field 'mLlBottom'");
    view = finder.findRequiredView(source, R.id.ll_sign_way, "field 'll_sign_way'");
    target.ll_sign_way = finder.castView(view, R.id.ll_sign_way, "field 'll_sign_way'");
  }

  /**
   * This releases the view references so the holder no longer keeps the row views.
   */
  @Override public void reset(T target) {
    target.mTvSignStatus = null;
    target.mTvClockSignTime = null;
    target.mIvModeImage = null;
    target.mTvClockSignMode = null;
    target.mTvTextStatus = null;
    target.mLlBottom = null;
    target.ll_sign_way = null;
  }
}
