/*
 * Gives typed, non-null references to the five looked-up views of the
 * activity_payment_options_show layout, among them a SwipeMenuNoScrollListView and a
 * NetRequestView. inflate builds the layout and hands its root to bind, which can also be called
 * on an existing root. bind reaches the private constructor only after each lookup succeeds, so no
 * field of an instance is null.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuNoScrollListView;

public final class ActivityPaymentOptionsShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final TextView payOptionsAmountTv;

  @NonNull
  public final SwipeMenuNoScrollListView paymentOptionsLv;

  @NonNull
  public final NetRequestView paymentOptionsNrv;

  @NonNull
  public final View solidline2;

  /**
   * Private so instances come only from bind; the root is passed in already cast to
   * RelativeLayout.
   */
  private ActivityPaymentOptionsShowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAmount, @NonNull TextView payOptionsAmountTv,
      @NonNull SwipeMenuNoScrollListView paymentOptionsLv, @NonNull NetRequestView paymentOptionsNrv,
      @NonNull View solidline2) {
    this.rootView = rootView;
    this.llAmount = llAmount;
    this.payOptionsAmountTv = payOptionsAmountTv;
    this.paymentOptionsLv = paymentOptionsLv;
    this.paymentOptionsNrv = paymentOptionsNrv;
    this.solidline2 = solidline2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentOptionsShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentOptionsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent, and that root is
    // what bind must search; passing parent still gives the root layout params suited to it.
    View root = inflater.inflate(R.layout.activity_payment_options_show, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentOptionsShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // Lookups run from ll_amount to solidline2, so when several ids are absent the message names
    // the earliest one in this order.
    missingId: {
      id = R.id.ll_amount;
      LinearLayout llAmount = rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.pay_options_amount_tv;
      TextView payOptionsAmountTv = rootView.findViewById(id);
      if (payOptionsAmountTv == null) {
        break missingId;
      }

      id = R.id.payment_options_lv;
      // The assignment casts findViewById's result, so a view of another class under this id
      // throws ClassCastException rather than reaching the check below.
      SwipeMenuNoScrollListView paymentOptionsLv = rootView.findViewById(id);
      if (paymentOptionsLv == null) {
        break missingId;
      }

      id = R.id.payment_options_nrv;
      NetRequestView paymentOptionsNrv = rootView.findViewById(id);
      if (paymentOptionsNrv == null) {
        break missingId;
      }

      id = R.id.solidline2;
      View solidline2 = rootView.findViewById(id);
      if (solidline2 == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new ActivityPaymentOptionsShowBinding((RelativeLayout) rootView, llAmount,
          payOptionsAmountTv, paymentOptionsLv, paymentOptionsNrv, solidline2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
