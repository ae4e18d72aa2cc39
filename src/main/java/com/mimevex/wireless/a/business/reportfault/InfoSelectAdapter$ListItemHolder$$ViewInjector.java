/*
 * Fills the five view fields of an InfoSelectAdapter row holder from an inflated row view, and
 * sets them back to null on reset. The content and description texts, the arrow image and the
 * dotted divider are cast to their declared types, while the solid line stays a plain View.
 */
package com.mimevex.wireless.a.business.reportfault;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class InfoSelectAdapter$ListItemHolder$$ViewInjector<T extends com.mimevex.wireless.a.business.reportfault.InfoSelectAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A row layout missing any of these ids fails at once, with a message that names the field,
    // such as tvContent.
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tvContentDesc, "field 'tvContentDesc'");
    target.tvContentDesc = finder.castView(view, R.id.tvContentDesc, "field 'tvContentDesc'");
    view = finder.findRequiredView(source, R.id.ivMore, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.ivMore, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.person_search_line_dv, "field 'mLineDv'");
    target.mLineDv = finder.castView(view, R.id.person_search_line_dv, "field 'mLineDv'");
    view = finder.findRequiredView(source, R.id.person_search_line, "field 'mLine'");
    target.mLine = view;
  }

  @Override public void reset(T target) {
    target.tvContent = null;
    target.tvContentDesc = null;
    target.ivMore = null;
    target.mLineDv = null;
    target.mLine = null;
  }
}
