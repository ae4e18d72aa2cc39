/*
 * Binds the two views of a classify-list row into a KnowledgeClassifyAdapter.ViewHolder:
 * ButterKnife.inject in the holder's constructor runs inject, and reset clears the same two fields
 * again.
 */
package com.mimevex.wireless.a.business.knowledge.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class KnowledgeClassifyAdapter$ViewHolder$$ViewInjector<T extends KnowledgeClassifyAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required, so a row without either id fails here rather than leaving a null
   * field for getView to hit later.
   */
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.knowledge_level_tv, "field 'mLevelTv'");
    target.mLevelTv = finder.castView(view, R.id.knowledge_level_tv, "field 'mLevelTv'");
    view = finder.findRequiredView(source, R.id.background_iv, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.background_iv, "field 'mImageView'");
  }

  public void reset(T target) {
    target.mLevelTv = null;
    target.mImageView = null;
  }
}
