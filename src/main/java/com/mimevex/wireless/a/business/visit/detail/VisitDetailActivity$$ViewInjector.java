/*
 * Binds the views of VisitDetailActivity's layout to its package-visible fields, wires their click
 * handlers, and clears the fields again on reset. inject looks up each view by resource id in
 * source through the Finder, casts it to the field's type and assigns it. Five of the views also
 * get debounced click listeners that call share, signIn or signOut on the target. reset undoes
 * inject by nulling the same 27 fields. Because this class writes the fields directly from outside
 * the activity, none of them can be private there.
 */
package com.mimevex.wireless.a.business.visit.detail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

/**
 * Implements the Injector contract for any T that is VisitDetailActivity or a subclass of it, so a
 * subclass gets the same bindings.
 */
public class VisitDetailActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.visit.detail.VisitDetailActivity>
    implements ButterKnife.Injector<T> {
  /**
   * Every lookup reuses the local view. findRequiredView throws, quoting the description string,
   * if the id is absent from source, and castView throws if the view is not of the field's type.
   * So one missing or mismatched view in the layout aborts the whole binding.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.visit_detail_qr_code_iv, "field 'mQrCodeIv'");
    target.mQrCodeIv = finder.castView(view, R.id.visit_detail_qr_code_iv, "field 'mQrCodeIv'");
    // The listener below is attached to the view just found, before the next lookup reassigns
    // view. Moving it after that lookup would attach it to the wrong view.
    view = finder.findRequiredView(source, R.id.visit_detail_share_tv, "field 'mShareTv' and method 'share'");
    target.mShareTv = finder.castView(view, R.id.visit_detail_share_tv, "field 'mShareTv'");
    // DebouncingOnClickListener drops a click that comes too soon after a previous one, so a quick
    // double tap opens the share board once. target is final so the anonymous class can capture
    // it.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.share();
        }
      });
    view = finder.findRequiredView(source, R.id.visit_detail_code_tv, "field 'mCodeTv'");
    target.mCodeTv = finder.castView(view, R.id.visit_detail_code_tv, "field 'mCodeTv'");
    view = finder.findRequiredView(source, R.id.visit_detail_status_tv, "field 'mStatusTv'");
    target.mStatusTv = finder.castView(view, R.id.visit_detail_status_tv, "field 'mStatusTv'");
    view = finder.findRequiredView(source, R.id.visit_detail_visitor_name_tv, "field 'mVisitorNameTv'");
    target.mVisitorNameTv = finder.castView(view, R.id.visit_detail_visitor_name_tv, "field 'mVisitorNameTv'");
    view = finder.findRequiredView(source, R.id.visit_detail_visitor_company_tv, "field 'mVisitorCompanyTv'");
    target.mVisitorCompanyTv = finder.castView(view, R.id.visit_detail_visitor_company_tv, "field 'mVisitorCompanyTv'");
    view = finder.findRequiredView(source, R.id.visit_detail_visitor_phone_tv, "field 'mVisitorPhoneTv'");
    target.mVisitorPhoneTv = finder.castView(view, R.id.visit_detail_visitor_phone_tv, "field 'mVisitorPhoneTv'");
    view = finder.findRequiredView(source, R.id.visit_detail_visitor_email_tv, "field 'mVisitorPlateTv'");
    target.mVisitorPlateTv = finder.castView(view, R.id.visit_detail_visitor_email_tv, "field 'mVisitorPlateTv'");
    view = finder.findRequiredView(source, R.id.visit_detail_caller_name_tv, "field 'mCallerNameTv'");
    target.mCallerNameTv = finder.castView(view, R.id.visit_detail_caller_name_tv, "field 'mCallerNameTv'");
    view = finder.findRequiredView(source, R.id.visit_detail_caller_phone_tv, "field 'mCallerPhoneTv'");
    target.mCallerPhoneTv = finder.castView(view, R.id.visit_detail_caller_phone_tv, "field 'mCallerPhoneTv'");
    view = finder.findRequiredView(source, R.id.visit_detail_reason_tv, "field 'mReasonTv'");
    target.mReasonTv = finder.castView(view, R.id.visit_detail_reason_tv, "field 'mReasonTv'");
    view = finder.findRequiredView(source, R.id.visit_detail_in_time_tv, "field 'mInTimeTv'");
    target.mInTimeTv = finder.castView(view, R.id.visit_detail_in_time_tv, "field 'mInTimeTv'");
    view = finder.findRequiredView(source, R.id.visit_detail_out_time_tv, "field 'mOutTimeTv'");
    target.mOutTimeTv = finder.castView(view, R.id.visit_detail_out_time_tv, "field 'mOutTimeTv'");
    view = finder.findRequiredView(source, R.id.visit_detail_in_time_ll, "field 'mInTimeLl'");
    target.mInTimeLl = finder.castView(view, R.id.visit_detail_in_time_ll, "field 'mInTimeLl'");
    view = finder.findRequiredView(source, R.id.visit_detail_out_time_ll, "field 'mOutTimeLl'");
    target.mOutTimeLl = finder.castView(view, R.id.visit_detail_out_time_ll, "field 'mOutTimeLl'");
    // Both the sign-in button and its container mInLl call signIn, so tapping either the button or
    // the surrounding row starts the same request.
    view = finder.findRequiredView(source, R.id.visit_in_btn, "field 'mInBtn' and method 'signIn'");
    target.mInBtn = finder.castView(view, R.id.visit_in_btn, "field 'mInBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.signIn();
        }
      });
    // visit_out_btn and its container visit_out_ll both route to signOut, mirroring the sign-in
    // pair.
    view = finder.findRequiredView(source, R.id.visit_out_btn, "field 'visit_out_btn' and method 'signOut'");
    target.visit_out_btn = finder.castView(view, R.id.visit_out_btn, "field 'visit_out_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.signOut();
        }
      });
    view = finder.findRequiredView(source, R.id.visit_in_ll, "field 'mInLl' and method 'signIn'");
    target.mInLl = finder.castView(view, R.id.visit_in_ll, "field 'mInLl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.signIn();
        }
      });
    view = finder.findRequiredView(source, R.id.visit_out_ll, "field 'visit_out_ll' and method 'signOut'");
    target.visit_out_ll = finder.castView(view, R.id.visit_out_ll, "field 'visit_out_ll'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.signOut();
        }
      });
    view = finder.findRequiredView(source, R.id.visit_detail_visitor_id_tv, "field 'visitIdInfoTv'");
    target.visitIdInfoTv = finder.castView(view, R.id.visit_detail_visitor_id_tv, "field 'visitIdInfoTv'");
    view = finder.findRequiredView(source, R.id.visit_detail_visitor_number_tv, "field 'visitNumberInfoTv'");
    target.visitNumberInfoTv = finder.castView(view, R.id.visit_detail_visitor_number_tv, "field 'visitNumberInfoTv'");
    view = finder.findRequiredView(source, R.id.visit_detail_dep_tv, "field 'visitDepInfoTv'");
    target.visitDepInfoTv = finder.castView(view, R.id.visit_detail_dep_tv, "field 'visitDepInfoTv'");
    view = finder.findRequiredView(source, R.id.visit_detail_location_tv, "field 'visitLocationInfoTv'");
    target.visitLocationInfoTv = finder.castView(view, R.id.visit_detail_location_tv, "field 'visitLocationInfoTv'");
    view = finder.findRequiredView(source, R.id.visit_detail_crete_time_tv, "field 'mCreteTimeTv'");
    target.mCreteTimeTv = finder.castView(view, R.id.visit_detail_crete_time_tv, "field 'mCreteTimeTv'");
    view = finder.findRequiredView(source, R.id.visit_detail_visit_time_tv, "field 'mVisitTimeTv'");
    target.mVisitTimeTv = finder.castView(view, R.id.visit_detail_visit_time_tv, "field 'mVisitTimeTv'");
    view = finder.findRequiredView(source, R.id.photo_gv, "field 'mPhotoGv'");
    target.mPhotoGv = finder.castView(view, R.id.photo_gv, "field 'mPhotoGv'");
    // The photo grid and its container are bound separately so the activity can hide both when an
    // order has no photos.
    view = finder.findRequiredView(source, R.id.attach_ll, "field 'mPhotoLl'");
    target.mPhotoLl = finder.castView(view, R.id.attach_ll, "field 'mPhotoLl'");
  }

  /**
   * Nulls every field that inject assigned, in the same order, so the target drops its view
   * references. The click listeners set on the views are not removed here.
   */
  @Override public void reset(T target) {
    target.mQrCodeIv = null;
    target.mShareTv = null;
    target.mCodeTv = null;
    target.mStatusTv = null;
    target.mVisitorNameTv = null;
    target.mVisitorCompanyTv = null;
    target.mVisitorPhoneTv = null;
    target.mVisitorPlateTv = null;
    target.mCallerNameTv = null;
    target.mCallerPhoneTv = null;
    target.mReasonTv = null;
    target.mInTimeTv = null;
    target.mOutTimeTv = null;
    target.mInTimeLl = null;
    target.mOutTimeLl = null;
    target.mInBtn = null;
    target.visit_out_btn = null;
    target.mInLl = null;
    target.visit_out_ll = null;
    target.visitIdInfoTv = null;
    target.visitNumberInfoTv = null;
    target.visitDepInfoTv = null;
    target.visitLocationInfoTv = null;
    target.mCreteTimeTv = null;
    target.mVisitTimeTv = null;
    target.mPhotoGv = null;
    target.mPhotoLl = null;
  }
}
