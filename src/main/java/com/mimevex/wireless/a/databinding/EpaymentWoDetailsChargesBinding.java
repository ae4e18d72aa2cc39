/*
 * Binds the epayment_wo_details_charges layout: a LinearLayout root with a container, a
 * NoScrollListView and a tag text. Instances come only from bind, which is reached directly or
 * through either inflate overload. bind resolves the three children by ID and throws a
 * NullPointerException carrying the resource name of the first one absent.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

/**
 * A view binding for the layout R.layout.epayment_wo_details_charges.
 *
 * @see ViewBinding for further information and to see how to use Binding classes.
 */
public final class EpaymentWoDetailsChargesBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout, so a tree with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final LinearLayout epaymentDetailChargesLL;

  @NonNull
  public final NoScrollListView epaymentDetailChargesLv;

  @NonNull
  public final TextView epaymentDetailChargesTag;

  private EpaymentWoDetailsChargesBinding(@NonNull LinearLayout rootView,
      @Nullable LinearLayout epaymentDetailChargesLL,
      @NonNull NoScrollListView epaymentDetailChargesLv,
      @NonNull TextView epaymentDetailChargesTag) {
    this.rootView = rootView;
    this.epaymentDetailChargesLL = epaymentDetailChargesLL;
    this.epaymentDetailChargesLv = epaymentDetailChargesLv;
    this.epaymentDetailChargesTag = epaymentDetailChargesTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpaymentWoDetailsChargesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root has no container layout parameters until
    // a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpaymentWoDetailsChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epayment_wo_details_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpaymentWoDetailsChargesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The search order (container, list, tag) decides which ID the error names when several are
    // missing. Reordering these blocks changes the message, not whether bind fails.
    missingId: {
      id = R.id.epayment_detail_charges_LL;
      LinearLayout epaymentDetailChargesLL = rootView.findViewById(R.id.epayment_detail_charges_LL);
      if (epaymentDetailChargesLL == null) {
        break missingId;
      }

      id = R.id.epayment_detail_charges_lv;
      NoScrollListView epaymentDetailChargesLv = rootView.findViewById(R.id.epayment_detail_charges_lv);
      if (epaymentDetailChargesLv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_charges_tag;
      TextView epaymentDetailChargesTag = rootView.findViewById(R.id.epayment_detail_charges_tag);
      if (epaymentDetailChargesTag == null) {
        break missingId;
      }

      return new EpaymentWoDetailsChargesBinding((LinearLayout) rootView, epaymentDetailChargesLL,
          epaymentDetailChargesLv, epaymentDetailChargesTag);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
