/*
 * Binds the row views of a ContentAdapter.ViewHolder from a source view and clears them again.
 * inject looks up each required view id through the Finder, casts it to the field's declared type
 * and stores it on the holder. reset sets the same nine fields back to null. The ViewHolder
 * constructor calls ButterKnife.inject, which reaches inject here, so every field is filled before
 * getView reads it.
 */
package com.mimevex.wireless.a.business.inspection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class ContentAdapter$ViewHolder$$ViewInjector<T extends ContentAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * The quoted field name passed with each lookup and cast labels the error raised when the id is
   * missing or the view has the wrong type, so a layout lacking any of these ids fails here at
   * inflation.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.task_content_name, "field 'mContentName'");
    target.mContentName = (TextView) finder.castView(view, R.id.task_content_name, "field 'mContentName'");
    view = (View) finder.findRequiredView(source, R.id.task_exception_status, "field 'mExceptionStatus'");
    target.mExceptionStatus = (TextView) finder.castView(view, R.id.task_exception_status, "field 'mExceptionStatus'");
    view = (View) finder.findRequiredView(source, R.id.task_leak_status, "field 'mLeakStatus'");
    target.mLeakStatus = (TextView) finder.castView(view, R.id.task_leak_status, "field 'mLeakStatus'");
    view = (View) finder.findRequiredView(source, R.id.task_content_result, "field 'mContentResult'");
    target.mContentResult = (TextView) finder.castView(view, R.id.task_content_result, "field 'mContentResult'");
    view = (View) finder.findRequiredView(source, R.id.content_iv, "field 'contentIv'");
    target.contentIv = (ImageView) finder.castView(view, R.id.content_iv, "field 'contentIv'");
    view = (View) finder.findRequiredView(source, R.id.task_content_desc, "field 'mContentDesc'");
    target.mContentDesc = (TextView) finder.castView(view, R.id.task_content_desc, "field 'mContentDesc'");
    view = (View) finder.findRequiredView(source, R.id.content_desc_ll, "field 'mContentDescLl'");
    target.mContentDescLl = (LinearLayout) finder.castView(view, R.id.content_desc_ll, "field 'mContentDescLl'");
    view = (View) finder.findRequiredView(source, R.id.dot_line, "field 'dotLine'");
    target.dotLine = (DotView) finder.castView(view, R.id.dot_line, "field 'dotLine'");
    // soldLine is declared as a plain View, so the found view is assigned with no cast.
    view = (View) finder.findRequiredView(source, R.id.sold_line, "field 'soldLine'");
    target.soldLine = view;
  }

  /**
   * Clears every field that inject set, so the holder no longer references the row's views.
   */
  @Override public void reset(T target) {
    target.mContentName = null;
    target.mExceptionStatus = null;
    target.mLeakStatus = null;
    target.mContentResult = null;
    target.contentIv = null;
    target.mContentDesc = null;
    target.mContentDescLl = null;
    target.dotLine = null;
    target.soldLine = null;
  }
}
