/*
 * Finds the parts of the refund details screen and keeps them in public final fields, three of
 * which are bindings for included sub-layouts rather than plain views. bind looks up each
 * include's root by ID and hands it at once to that sub-layout binding's bind, before any later
 * lookup runs. The remaining lookups follow the labeled-block pattern. The first null breaks out,
 * and the ID last tried names the missing view in the exception.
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

/**
 * A view Binding object container generated for
 * layout file {@code activity_epm_refund_details.xml}.<p>
 * A public field is generated for each defined ID in the layout file.
 *
 * <p>This class does not make a sanity check to check that all IDs are used.
 * @see R.layout#activity_epm_refund_details
 */
public final class ActivityEpmRefundDetailsBinding implements ViewBinding {
  /** The view root that this binding holds. */
  private final RelativeLayout rootView;

  public final RefundWoDetailBasicBinding epaymenWoDetailBasicView;

  public final View epaymentDetailBottomLine;

  public final EpmRefundDetailRelatedWoBinding epaymentDetailRelatedWoView;

  public final EpaymentWoDetailsHistoryBinding epaymentWoDetailsHistoryView;

  /** The binding field for the root view. */
  public final RelativeLayout root;

  public final ScrollView scrollView;

  /**
   * Private; bind calls it only after every lookup and nested bind returned, passing the same
   * RelativeLayout as rootView and root.
   */
  private ActivityEpmRefundDetailsBinding(RelativeLayout rootView,
      RefundWoDetailBasicBinding epaymenWoDetailBasicView, View epaymentDetailBottomLine,
      EpmRefundDetailRelatedWoBinding epaymentDetailRelatedWoView,
      EpaymentWoDetailsHistoryBinding epaymentWoDetailsHistoryView, RelativeLayout root,
      ScrollView scrollView) {
    this.rootView = rootView;
    this.epaymenWoDetailBasicView = epaymenWoDetailBasicView;
    this.epaymentDetailBottomLine = epaymentDetailBottomLine;
    this.epaymentDetailRelatedWoView = epaymentDetailRelatedWoView;
    this.epaymentWoDetailsHistoryView = epaymentWoDetailsHistoryView;
    this.root = root;
    this.scrollView = scrollView;
  }

  /**
   * Returns the RelativeLayout handed to bind, the same object as the public root field.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpmRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpmRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the screen's own root. addView below attaches it, and a null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_epm_refund_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpmRefundDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.epaymen_wo_detail_basic_view;
      View epaymenWoDetailBasicView = rootView.findViewById(id);
      if (epaymenWoDetailBasicView == null) {
        break missingId;
      }
      // Bound at once, so this nested bind runs before epayment_detail_bottom_line is even looked
      // up; anything it throws propagates out of this method unchanged.
      RefundWoDetailBasicBinding binding_epaymenWoDetailBasicView = RefundWoDetailBasicBinding.bind(epaymenWoDetailBasicView);

      id = R.id.epayment_detail_bottom_line;
      View epaymentDetailBottomLine = rootView.findViewById(id);
      if (epaymentDetailBottomLine == null) {
        break missingId;
      }

      id = R.id.epayment_detail_related_wo_view;
      View epaymentDetailRelatedWoView = rootView.findViewById(id);
      if (epaymentDetailRelatedWoView == null) {
        break missingId;
      }
      EpmRefundDetailRelatedWoBinding binding_epaymentDetailRelatedWoView = EpmRefundDetailRelatedWoBinding.bind(epaymentDetailRelatedWoView);

      id = R.id.epayment_wo_details_history_view;
      View epaymentWoDetailsHistoryView = rootView.findViewById(id);
      if (epaymentWoDetailsHistoryView == null) {
        break missingId;
      }
      EpaymentWoDetailsHistoryBinding binding_epaymentWoDetailsHistoryView = EpaymentWoDetailsHistoryBinding.bind(epaymentWoDetailsHistoryView);

      // This cast runs before the scrollView lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when scrollView is also absent.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivityEpmRefundDetailsBinding((RelativeLayout) rootView,
          binding_epaymenWoDetailBasicView, epaymentDetailBottomLine,
          binding_epaymentDetailRelatedWoView, binding_epaymentWoDetailsHistoryView, root,
          scrollView);
    }
    // Only IDs looked up in this method reach here; getResourceName turns the one kept in id into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
