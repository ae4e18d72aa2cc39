/*
 * Binds the title, type and content text views, the tag flow layout, the dotted divider and the
 * plain line of StandardAdapter.ViewHolder to views in one standard row. reset nulls all of them
 * again. Every id is required, so a row layout missing one fails at bind time.
 */
package com.mimevex.wireless.a.business.assets.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.NewFlowLayout;
import com.mimevex.wireless.fm_library.widget.DotView;

public class StandardAdapter$ViewHolder$$ViewInjector<T extends StandardAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.standard_title_tv, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.standard_title_tv, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.standard_type_tv, "field 'mTypeTv'");
    target.mTypeTv = finder.castView(view, R.id.standard_type_tv, "field 'mTypeTv'");
    view = finder.findRequiredView(source, R.id.standard_tag_fl, "field 'mFl'");
    target.mFl = finder.castView(view, R.id.standard_tag_fl, "field 'mFl'");
    view = finder.findRequiredView(source, R.id.standard_content_tv, "field 'mContentTv'");
    target.mContentTv = finder.castView(view, R.id.standard_content_tv, "field 'mContentTv'");
    view = finder.findRequiredView(source, R.id.work_order_bottom_line, "field 'mDotView'");
    target.mDotView = finder.castView(view, R.id.work_order_bottom_line, "field 'mDotView'");
    // mLine is declared as a plain View, so the found view is assigned without castView.
    view = finder.findRequiredView(source, R.id.work_order_bottom_long_line, "field 'mLine'");
    target.mLine = view;
  }

  /**
   * Nulls all six fields that inject set.
   */
  @Override public void reset(T target) {
    target.mTitleTv = null;
    target.mTypeTv = null;
    target.mFl = null;
    target.mContentTv = null;
    target.mDotView = null;
    target.mLine = null;
  }
}
