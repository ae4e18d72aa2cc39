/*
 * Binds the activity_epayment_details layout, whose children include five sections that each have
 * their own binding class. bind finds each section's view by id and hands it to that class's bind,
 * so the outer object exposes nested bindings instead of raw views, alongside a plain View and the
 * scroll view. Both inflate methods end in bind. A missing id stops binding with the resource name
 * of the first one not found.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityEpaymentDetailsBinding implements ViewBinding {
  /**
   * The root given to bind, cast to RelativeLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding built by its own class's bind from the matching child view. Callers
   * reach that section's views through it, not through fields of this class.
   */
  @NonNull
  public final EpaymenWoDetailBasicBinding epaymenWoDetailBasicView;

  @NonNull
  public final View epaymentDetailBottomLine;

  @NonNull
  public final EpaymentWoDetailsChargesBinding epaymentDetailChargesView;

  @NonNull
  public final EpaymentDetailRefundWoBinding epaymentDetailRelatedRefundView;

  @NonNull
  public final EpaymentDetailRelatedWoBinding epaymentDetailRelatedWoView;

  @NonNull
  public final EpaymentWoDetailsHistoryBinding epaymentWoDetailsHistoryView;

  /**
   * Refers to the same object as rootView; bind assigns both from the single view it was given.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView scrollView;

  private ActivityEpaymentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull EpaymenWoDetailBasicBinding epaymenWoDetailBasicView,
      @NonNull View epaymentDetailBottomLine,
      @NonNull EpaymentWoDetailsChargesBinding epaymentDetailChargesView,
      @NonNull EpaymentDetailRefundWoBinding epaymentDetailRelatedRefundView,
      @NonNull EpaymentDetailRelatedWoBinding epaymentDetailRelatedWoView,
      @NonNull EpaymentWoDetailsHistoryBinding epaymentWoDetailsHistoryView,
      @NonNull RelativeLayout root, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.epaymenWoDetailBasicView = epaymenWoDetailBasicView;
    this.epaymentDetailBottomLine = epaymentDetailBottomLine;
    this.epaymentDetailChargesView = epaymentDetailChargesView;
    this.epaymentDetailRelatedRefundView = epaymentDetailRelatedRefundView;
    this.epaymentDetailRelatedWoView = epaymentDetailRelatedWoView;
    this.epaymentWoDetailsHistoryView = epaymentWoDetailsHistoryView;
    this.root = root;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The layout params still come from parent when one is
    // given, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_epayment_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpaymentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup below sets id before the null check, so a break carries the failing id out of
    // the block.
    missingId: {
      id = R.id.epaymen_wo_detail_basic_view;
      View epaymenWoDetailBasicView = rootView.findViewById(id);
      if (epaymenWoDetailBasicView == null) {
        break missingId;
      }
      // The found view goes to the nested class's bind. Any checks that bind makes happen inside
      // this call, not through the missingId path here.
      EpaymenWoDetailBasicBinding binding_epaymenWoDetailBasicView = EpaymenWoDetailBasicBinding.bind(epaymenWoDetailBasicView);

      id = R.id.epayment_detail_bottom_line;
      View epaymentDetailBottomLine = rootView.findViewById(id);
      if (epaymentDetailBottomLine == null) {
        break missingId;
      }

      id = R.id.epayment_detail_charges_view;
      View epaymentDetailChargesView = rootView.findViewById(id);
      if (epaymentDetailChargesView == null) {
        break missingId;
      }
      EpaymentWoDetailsChargesBinding binding_epaymentDetailChargesView = EpaymentWoDetailsChargesBinding.bind(epaymentDetailChargesView);

      id = R.id.epayment_detail_related_refund_view;
      View epaymentDetailRelatedRefundView = rootView.findViewById(id);
      if (epaymentDetailRelatedRefundView == null) {
        break missingId;
      }
      EpaymentDetailRefundWoBinding binding_epaymentDetailRelatedRefundView = EpaymentDetailRefundWoBinding.bind(epaymentDetailRelatedRefundView);

      id = R.id.epayment_detail_related_wo_view;
      View epaymentDetailRelatedWoView = rootView.findViewById(id);
      if (epaymentDetailRelatedWoView == null) {
        break missingId;
      }
      EpaymentDetailRelatedWoBinding binding_epaymentDetailRelatedWoView = EpaymentDetailRelatedWoBinding.bind(epaymentDetailRelatedWoView);

      id = R.id.epayment_wo_details_history_view;
      View epaymentWoDetailsHistoryView = rootView.findViewById(id);
      if (epaymentWoDetailsHistoryView == null) {
        break missingId;
      }
      EpaymentWoDetailsHistoryBinding binding_epaymentWoDetailsHistoryView = EpaymentWoDetailsHistoryBinding.bind(epaymentWoDetailsHistoryView);

      // The root needs no lookup, since it is the given view itself. If it is not a
      // RelativeLayout, this cast throws ClassCastException before scrollView is looked up.
      RelativeLayout root = (RelativeLayout) rootView;

      // scrollView is looked up last, so a missing scroll view is reported only after all five
      // sections have been found and bound.
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivityEpaymentDetailsBinding((RelativeLayout) rootView,
          binding_epaymenWoDetailBasicView, epaymentDetailBottomLine,
          binding_epaymentDetailChargesView, binding_epaymentDetailRelatedRefundView,
          binding_epaymentDetailRelatedWoView, binding_epaymentWoDetailsHistoryView, root,
          scrollView);
    }
    // id holds the last id assigned before the break. For example, it is
    // R.id.epayment_detail_charges_view when the basic section exists but the charges section does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
