/*
 * Binds the popup's views to DemandOptBtnPopupWindow. inject looks up each id in source, casts
 * seven of the views to the window's LinearLayout fields, and attaches debounced click listeners
 * to nine views that forward to the target's handler methods. reset clears the same seven fields.
 * inject must run before the window touches any of those fields, because they stay null until
 * then.
 */
package com.mimevex.wireless.a.business.servicecontrol.common;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class DemandOptBtnPopupWindow$$ViewInjector<T extends com.mimevex.wireless.a.business.servicecontrol.common.DemandOptBtnPopupWindow> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description when the id is absent from source.
    // castView reports the same description if the view is not a LinearLayout, so a layout
    // mismatch shows up here rather than as a null later.
    target.uncheckLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.demand_detail_operate_uncheck_ll, "field 'uncheckLl'"), R.id.demand_detail_operate_uncheck_ll, "field 'uncheckLl'");
    target.uncheckWoLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.demand_detail_operate_uncheck_wo_ll, "field 'uncheckWoLl'"), R.id.demand_detail_operate_uncheck_wo_ll, "field 'uncheckWoLl'");
    target.unfinishLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.demand_detail_operate_unfinish_ll, "field 'unfinishLl'"), R.id.demand_detail_operate_unfinish_ll, "field 'unfinishLl'");
    target.unfinishWoLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.demand_detail_operate_unfinish_wo_ll, "field 'unfinishWoLl'"), R.id.demand_detail_operate_unfinish_wo_ll, "field 'unfinishWoLl'");
    target.evaluateLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.demand_detail_operate_evaluate_ll, "field 'evaluateLl'"), R.id.demand_detail_operate_evaluate_ll, "field 'evaluateLl'");
    // One local holds each view that needs a click listener, with or without a field. It is
    // overwritten for every id in turn, and each anonymous listener captures target, not view.
    View view;
    view = (View) finder.findRequiredView(source, R.id.demand_detail_stype_save_ll, "field 'apprvalSaveLl' and method 'approvalSave'");
    target.apprvalSaveLl = (LinearLayout) finder.castView(view, R.id.demand_detail_stype_save_ll, "field 'apprvalSaveLl'");
    // With a debouncing listener, a second click in quick succession is dropped, so a double tap
    // does not run approvalSave twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.approvalSave();
        }
      });
    target.mLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.demand_detail_operate_ll, "field 'mLayout'"), R.id.demand_detail_operate_ll, "field 'mLayout'");
    // The cancel button runs cancelWin and then onCancel, and both of them end in dismiss on the
    // target.
    view = (View) finder.findRequiredView(source, R.id.demand_detail_operate_cancel_btn, "method 'cancelWin' and method 'onCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.cancelWin();
          target.onCancel();
        }
      });
    // This button and the save row above both route to approvalSave, so tapping either one sends
    // the same option code.
    view = (View) finder.findRequiredView(source, R.id.demand_detail_operate_stype_save_btn, "method 'approvalSave'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.approvalSave();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.demand_detail_operate_uncheck_wo_btn, "method 'onUncheckWo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onUncheckWo();
        }
      });
    // The approval button is wired to onUncheckPass, which reports the approval code to the
    // window's listener.
    view = (View) finder.findRequiredView(source, R.id.demand_detail_operate_approval_btn, "method 'onUncheckPass'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onUncheckPass();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.demand_detail_operate_unfinish_wo_btn, "method 'onUnfinishWo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onUnfinishWo();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.demand_detail_operate_unfinish_save_btn, "method 'onUnfinishSave'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onUnfinishSave();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.demand_detail_operate_unfinish_finish_btn, "method 'onUnfinishFinish'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onUnfinishFinish();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.demand_detail_operate_evaluate_btn, "method 'onEvaluate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onEvaluate();
        }
      });
  }

  /**
   * Only the seven fields are nulled here; listeners already set on the views stay attached.
   */
  @Override public void reset(T target) {
    target.uncheckLl = null;
    target.uncheckWoLl = null;
    target.unfinishLl = null;
    target.unfinishWoLl = null;
    target.evaluateLl = null;
    target.apprvalSaveLl = null;
    target.mLayout = null;
  }
}
