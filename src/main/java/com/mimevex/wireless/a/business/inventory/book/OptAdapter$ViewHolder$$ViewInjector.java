/*
 * Binds the six views of one history row to an OptAdapter.ViewHolder by id, casting each to its
 * field's type; findRequiredView fails on any id missing from the inflated row.
 */
package com.mimevex.wireless.a.business.inventory.book;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class OptAdapter$ViewHolder$$ViewInjector<T extends OptAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_opt_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_opt_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_opt_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_opt_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_opt_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_opt_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_opt_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_opt_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.dv_line, "field 'mDvLine'");
    target.mDvLine = finder.castView(view, R.id.dv_line, "field 'mDvLine'");
    // mViewLine is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mViewLine = view;
  }

  /**
   * Nulls every binding so the holder stops referencing the row's views.
   */
  @Override public void reset(T target) {
    target.tvName = null;
    target.tvStatus = null;
    target.tvDate = null;
    target.tvContent = null;
    target.mDvLine = null;
    target.mViewLine = null;
  }
}
