/*
 * Wires a repository search row's title, classify and tag text views, plus its two separator
 * views, into a KnowledgeListAdapter.ViewHolder. ButterKnife.inject in the holder's constructor
 * calls inject, and reset sets all five fields back to null.
 */
package com.mimevex.wireless.a.business.knowledge.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class KnowledgeListAdapter$ViewHolder$$ViewInjector<T extends KnowledgeListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every id is required, so a row without one fails during injection rather than later in
    // getView.
    view = finder.findRequiredView(source, R.id.repository_title_tv, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.repository_title_tv, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.repository_classify_tv, "field 'mClassifyTv'");
    target.mClassifyTv = finder.castView(view, R.id.repository_classify_tv, "field 'mClassifyTv'");
    view = finder.findRequiredView(source, R.id.repository_tag_tv, "field 'mTagTv'");
    target.mTagTv = finder.castView(view, R.id.repository_tag_tv, "field 'mTagTv'");
    // solidLine is kept as a plain View and needs no cast, while dotLine is cast to DotView.
    view = finder.findRequiredView(source, R.id.solid_line, "field 'solidLine'");
    target.solidLine = view;
    view = finder.findRequiredView(source, R.id.dot_line, "field 'dotLine'");
    target.dotLine = finder.castView(view, R.id.dot_line, "field 'dotLine'");
  }

  public void reset(T target) {
    target.mTitleTv = null;
    target.mClassifyTv = null;
    target.mTagTv = null;
    target.solidLine = null;
    target.dotLine = null;
  }
}
