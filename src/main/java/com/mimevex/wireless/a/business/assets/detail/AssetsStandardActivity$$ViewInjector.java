/*
 * Fills the six view fields of AssetsStandardActivity by id from its source on inject, and sets
 * each one back to null on reset. Every lookup is required. If an id is absent from the source, or
 * its view has another type, inject stops with an exception that names the field.
 */
package com.mimevex.wireless.a.business.assets.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.NewFlowLayout;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public class AssetsStandardActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.assets.detail.AssetsStandardActivity> implements ButterKnife.Injector<T> {
  /**
   * Every id is looked up in the source, so this needs the content view to be in place already;
   * the activity calls ButterKnife.inject only after setContentView.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTitleTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.standard_title_tv, "field 'mTitleTv'"), R.id.standard_title_tv, "field 'mTitleTv'");
    target.mTagFl = (NewFlowLayout) finder.castView(finder.findRequiredView(source, R.id.standard_tag_fl, "field 'mTagFl'"), R.id.standard_tag_fl, "field 'mTagFl'");
    target.mCategory = (TextView) finder.castView(finder.findRequiredView(source, R.id.standard_category, "field 'mCategory'"), R.id.standard_category, "field 'mCategory'");
    target.mCreatorTimeTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.standard_creator_time_tv, "field 'mCreatorTimeTv'"), R.id.standard_creator_time_tv, "field 'mCreatorTimeTv'");
    target.mContentWv = (WebView) finder.castView(finder.findRequiredView(source, R.id.wv_detail_content, "field 'mContentWv'"), R.id.wv_detail_content, "field 'mContentWv'");
    target.mAttachGv = (NoScrollListView) finder.castView(finder.findRequiredView(source, R.id.standard_detail_attach_gv, "field 'mAttachGv'"), R.id.standard_detail_attach_gv, "field 'mAttachGv'");
  }

  /**
   * Sets to null each reference that inject assigned, in the same order; the fields can't be used
   * again until inject runs once more.
   */
  @Override public void reset(T target) {
    target.mTitleTv = null;
    target.mTagFl = null;
    target.mCategory = null;
    target.mCreatorTimeTv = null;
    target.mContentWv = null;
    target.mAttachGv = null;
  }
}
