/*
 * Binds the activity_visit_detail layout to typed, non-null view references so callers can reach
 * each child without repeated lookups. A caller either inflates the layout with one of the two
 * inflate methods or passes an already inflated tree to bind. Both routes end in bind, which looks
 * up every required id in a fixed order and calls the private constructor only after all of them
 * resolve. If any id is absent, bind throws instead of returning a partial object, so every public
 * field on a returned instance is set. An instance holds view references only and keeps no other
 * state.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

/**
 * Instances come only from bind, because the constructor is private and no other factory exists.
 */
public final class ActivityVisitDetailBinding implements ViewBinding {
  /**
   * Top view of the tree, cast to LinearLayout in bind and exposed through getRoot rather than as
   * a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the child that bind found under the matching id, and none can be
   * null on a constructed instance.
   */
  @NonNull
  public final LinearLayout attachLl;

  @NonNull
  public final NoScrollGridView photoGv;

  @NonNull
  public final DotView recordBottomDv;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView visitDetailCallerNameTv;

  @NonNull
  public final TextView visitDetailCallerPhoneTv;

  @NonNull
  public final TextView visitDetailCodeTv;

  @NonNull
  public final TextView visitDetailCreteTimeTv;

  @NonNull
  public final TextView visitDetailDepTv;

  @NonNull
  public final LinearLayout visitDetailInTimeLl;

  @NonNull
  public final TextView visitDetailInTimeTv;

  @NonNull
  public final TextView visitDetailLocationTv;

  @NonNull
  public final LinearLayout visitDetailOutTimeLl;

  @NonNull
  public final TextView visitDetailOutTimeTv;

  @NonNull
  public final ImageView visitDetailQrCodeIv;

  @NonNull
  public final TextView visitDetailReasonTv;

  @NonNull
  public final TextView visitDetailShareTv;

  @NonNull
  public final TextView visitDetailStatusTv;

  @NonNull
  public final TextView visitDetailVisitTimeTv;

  @NonNull
  public final TextView visitDetailVisitorCompanyTv;

  @NonNull
  public final TextView visitDetailVisitorEmailTv;

  @NonNull
  public final TextView visitDetailVisitorIdTv;

  @NonNull
  public final TextView visitDetailVisitorNameTv;

  @NonNull
  public final TextView visitDetailVisitorNumberTv;

  @NonNull
  public final TextView visitDetailVisitorPhoneTv;

  /**
   * visitInBtn and visitOutBtn are looked up like any other view. This class adds no click
   * handling, so their behaviour comes from whoever holds the binding.
   */
  @NonNull
  public final Button visitInBtn;

  @NonNull
  public final LinearLayout visitInLl;

  @NonNull
  public final Button visitOutBtn;

  @NonNull
  public final LinearLayout visitOutLl;

  @NonNull
  public final LinearLayout visitQrCodeLl;

  /**
   * Only bind calls this, after checking that each argument is non-null. The parameters follow the
   * same order as the lookups and the final call in bind, so adding a view means changing the
   * field, this list and bind together.
   */
  private ActivityVisitDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout attachLl,
      @NonNull NoScrollGridView photoGv, @NonNull DotView recordBottomDv,
      @NonNull TextView textView7, @NonNull TextView visitDetailCallerNameTv,
      @NonNull TextView visitDetailCallerPhoneTv, @NonNull TextView visitDetailCodeTv,
      @NonNull TextView visitDetailCreteTimeTv, @NonNull TextView visitDetailDepTv,
      @NonNull LinearLayout visitDetailInTimeLl, @NonNull TextView visitDetailInTimeTv,
      @NonNull TextView visitDetailLocationTv, @NonNull LinearLayout visitDetailOutTimeLl,
      @NonNull TextView visitDetailOutTimeTv, @NonNull ImageView visitDetailQrCodeIv,
      @NonNull TextView visitDetailReasonTv, @NonNull TextView visitDetailShareTv,
      @NonNull TextView visitDetailStatusTv, @NonNull TextView visitDetailVisitTimeTv,
      @NonNull TextView visitDetailVisitorCompanyTv, @NonNull TextView visitDetailVisitorEmailTv,
      @NonNull TextView visitDetailVisitorIdTv, @NonNull TextView visitDetailVisitorNameTv,
      @NonNull TextView visitDetailVisitorNumberTv, @NonNull TextView visitDetailVisitorPhoneTv,
      @NonNull Button visitInBtn, @NonNull LinearLayout visitInLl, @NonNull Button visitOutBtn,
      @NonNull LinearLayout visitOutLl, @NonNull LinearLayout visitQrCodeLl) {
    this.rootView = rootView;
    this.attachLl = attachLl;
    this.photoGv = photoGv;
    this.recordBottomDv = recordBottomDv;
    this.textView7 = textView7;
    this.visitDetailCallerNameTv = visitDetailCallerNameTv;
    this.visitDetailCallerPhoneTv = visitDetailCallerPhoneTv;
    this.visitDetailCodeTv = visitDetailCodeTv;
    this.visitDetailCreteTimeTv = visitDetailCreteTimeTv;
    this.visitDetailDepTv = visitDetailDepTv;
    this.visitDetailInTimeLl = visitDetailInTimeLl;
    this.visitDetailInTimeTv = visitDetailInTimeTv;
    this.visitDetailLocationTv = visitDetailLocationTv;
    this.visitDetailOutTimeLl = visitDetailOutTimeLl;
    this.visitDetailOutTimeTv = visitDetailOutTimeTv;
    this.visitDetailQrCodeIv = visitDetailQrCodeIv;
    this.visitDetailReasonTv = visitDetailReasonTv;
    this.visitDetailShareTv = visitDetailShareTv;
    this.visitDetailStatusTv = visitDetailStatusTv;
    this.visitDetailVisitTimeTv = visitDetailVisitTimeTv;
    this.visitDetailVisitorCompanyTv = visitDetailVisitorCompanyTv;
    this.visitDetailVisitorEmailTv = visitDetailVisitorEmailTv;
    this.visitDetailVisitorIdTv = visitDetailVisitorIdTv;
    this.visitDetailVisitorNameTv = visitDetailVisitorNameTv;
    this.visitDetailVisitorNumberTv = visitDetailVisitorNumberTv;
    this.visitDetailVisitorPhoneTv = visitDetailVisitorPhoneTv;
    this.visitInBtn = visitInBtn;
    this.visitInLl = visitInLl;
    this.visitOutBtn = visitOutBtn;
    this.visitOutLl = visitOutLl;
    this.visitQrCodeLl = visitQrCodeLl;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout type, returning the same view that bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attach, so the root gets no layout params from a
   * parent at this point.
   */
  @NonNull
  public static ActivityVisitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_visit_detail, parent, false);
    // Attaching is done by hand afterwards, so attachToParent true requires a non-null parent;
    // otherwise addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout containing all the ids below. findViewById
   * searches the root and its descendants, so the ids may sit at any depth.
   */
  @NonNull
  public static ActivityVisitDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Each step records the id first and then looks it up, so at a break the id names the first
    // missing view. For example, if attach_ll is present but photo_gv is not, id holds
    // R.id.photo_gv and the later ids are never checked.
    missingId: {
      id = R.id.attach_ll;
      LinearLayout attachLl = rootView.findViewById(R.id.attach_ll);
      if (attachLl == null) {
        break missingId;
      }

      id = R.id.photo_gv;
      NoScrollGridView photoGv = rootView.findViewById(R.id.photo_gv);
      if (photoGv == null) {
        break missingId;
      }

      id = R.id.record_bottom_dv;
      DotView recordBottomDv = rootView.findViewById(R.id.record_bottom_dv);
      if (recordBottomDv == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(R.id.textView7);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.visit_detail_caller_name_tv;
      TextView visitDetailCallerNameTv = rootView.findViewById(R.id.visit_detail_caller_name_tv);
      if (visitDetailCallerNameTv == null) {
        break missingId;
      }

      id = R.id.visit_detail_caller_phone_tv;
      TextView visitDetailCallerPhoneTv = rootView.findViewById(R.id.visit_detail_caller_phone_tv);
      if (visitDetailCallerPhoneTv == null) {
        break missingId;
      }

      id = R.id.visit_detail_code_tv;
      TextView visitDetailCodeTv = rootView.findViewById(R.id.visit_detail_code_tv);
      if (visitDetailCodeTv == null) {
        break missingId;
      }

      id = R.id.visit_detail_crete_time_tv;
      TextView visitDetailCreteTimeTv = rootView.findViewById(R.id.visit_detail_crete_time_tv);
      if (visitDetailCreteTimeTv == null) {
        break missingId;
      }

      id = R.id.visit_detail_dep_tv;
      TextView visitDetailDepTv = rootView.findViewById(R.id.visit_detail_dep_tv);
      if (visitDetailDepTv == null) {
        break missingId;
      }

      id = R.id.visit_detail_in_time_ll;
      LinearLayout visitDetailInTimeLl = rootView.findViewById(R.id.visit_detail_in_time_ll);
      if (visitDetailInTimeLl == null) {
        break missingId;
      }

      id = R.id.visit_detail_in_time_tv;
      TextView visitDetailInTimeTv = rootView.findViewById(R.id.visit_detail_in_time_tv);
      if (visitDetailInTimeTv == null) {
        break missingId;
      }

      id = R.id.visit_detail_location_tv;
      TextView visitDetailLocationTv = rootView.findViewById(R.id.visit_detail_location_tv);
      if (visitDetailLocationTv == null) {
        break missingId;
      }

      id = R.id.visit_detail_out_time_ll;
      LinearLayout visitDetailOutTimeLl = rootView.findViewById(R.id.visit_detail_out_time_ll);
      if (visitDetailOutTimeLl == null) {
        break missingId;
      }

      id = R.id.visit_detail_out_time_tv;
      TextView visitDetailOutTimeTv = rootView.findViewById(R.id.visit_detail_out_time_tv);
      if (visitDetailOutTimeTv == null) {
        break missingId;
      }

      id = R.id.visit_detail_qr_code_iv;
      ImageView visitDetailQrCodeIv = rootView.findViewById(R.id.visit_detail_qr_code_iv);
      if (visitDetailQrCodeIv == null) {
        break missingId;
      }

      id = R.id.visit_detail_reason_tv;
      TextView visitDetailReasonTv = rootView.findViewById(R.id.visit_detail_reason_tv);
      if (visitDetailReasonTv == null) {
        break missingId;
      }

      id = R.id.visit_detail_share_tv;
      TextView visitDetailShareTv = rootView.findViewById(R.id.visit_detail_share_tv);
      if (visitDetailShareTv == null) {
        break missingId;
      }

      id = R.id.visit_detail_status_tv;
      TextView visitDetailStatusTv = rootView.findViewById(R.id.visit_detail_status_tv);
      if (visitDetailStatusTv == null) {
        break missingId;
      }

      id = R.id.visit_detail_visit_time_tv;
      TextView visitDetailVisitTimeTv = rootView.findViewById(R.id.visit_detail_visit_time_tv);
      if (visitDetailVisitTimeTv == null) {
        break missingId;
      }

      id = R.id.visit_detail_visitor_company_tv;
      TextView visitDetailVisitorCompanyTv = rootView.findViewById(R.id.visit_detail_visitor_company_tv);
      if (visitDetailVisitorCompanyTv == null) {
        break missingId;
      }

      id = R.id.visit_detail_visitor_email_tv;
      TextView visitDetailVisitorEmailTv = rootView.findViewById(R.id.visit_detail_visitor_email_tv);
      if (visitDetailVisitorEmailTv == null) {
        break missingId;
      }

      id = R.id.visit_detail_visitor_id_tv;
      TextView visitDetailVisitorIdTv = rootView.findViewById(R.id.visit_detail_visitor_id_tv);
      if (visitDetailVisitorIdTv == null) {
        break missingId;
      }

      id = R.id.visit_detail_visitor_name_tv;
      TextView visitDetailVisitorNameTv = rootView.findViewById(R.id.visit_detail_visitor_name_tv);
      if (visitDetailVisitorNameTv == null) {
        break missingId;
      }

      id = R.id.visit_detail_visitor_number_tv;
      TextView visitDetailVisitorNumberTv = rootView.findViewById(R.id.visit_detail_visitor_number_tv);
      if (visitDetailVisitorNumberTv == null) {
        break missingId;
      }

      id = R.id.visit_detail_visitor_phone_tv;
      TextView visitDetailVisitorPhoneTv = rootView.findViewById(R.id.visit_detail_visitor_phone_tv);
      if (visitDetailVisitorPhoneTv == null) {
        break missingId;
      }

      id = R.id.visit_in_btn;
      Button visitInBtn = rootView.findViewById(R.id.visit_in_btn);
      if (visitInBtn == null) {
        break missingId;
      }

      id = R.id.visit_in_ll;
      LinearLayout visitInLl = rootView.findViewById(R.id.visit_in_ll);
      if (visitInLl == null) {
        break missingId;
      }

      id = R.id.visit_out_btn;
      Button visitOutBtn = rootView.findViewById(R.id.visit_out_btn);
      if (visitOutBtn == null) {
        break missingId;
      }

      id = R.id.visit_out_ll;
      LinearLayout visitOutLl = rootView.findViewById(R.id.visit_out_ll);
      if (visitOutLl == null) {
        break missingId;
      }

      id = R.id.visit_qr_code_ll;
      LinearLayout visitQrCodeLl = rootView.findViewById(R.id.visit_qr_code_ll);
      if (visitQrCodeLl == null) {
        break missingId;
      }

      // Reached only after all 30 lookups return non-null views. The root is cast here, so a root
      // that is not a LinearLayout fails with ClassCastException rather than the missing-view
      // error, and only after every lookup has succeeded.
      return new ActivityVisitDetailBinding((LinearLayout) rootView, attachLl, photoGv,
          recordBottomDv, textView7, visitDetailCallerNameTv, visitDetailCallerPhoneTv,
          visitDetailCodeTv, visitDetailCreteTimeTv, visitDetailDepTv, visitDetailInTimeLl,
          visitDetailInTimeTv, visitDetailLocationTv, visitDetailOutTimeLl, visitDetailOutTimeTv,
          visitDetailQrCodeIv, visitDetailReasonTv, visitDetailShareTv, visitDetailStatusTv,
          visitDetailVisitTimeTv, visitDetailVisitorCompanyTv, visitDetailVisitorEmailTv,
          visitDetailVisitorIdTv, visitDetailVisitorNameTv, visitDetailVisitorNumberTv,
          visitDetailVisitorPhoneTv, visitInBtn, visitInLl, visitOutBtn, visitOutLl,
          visitQrCodeLl);
    }
    // getResourceName turns the numeric id into its full resource name for the message. If the
    // view's resources do not know the id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with empty fields.
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
