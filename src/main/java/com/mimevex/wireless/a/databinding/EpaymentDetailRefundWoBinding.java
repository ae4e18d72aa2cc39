/*
 * Binds the epayment_detail_refund_wo layout, a LinearLayout root, to a nested LinearLayout, a
 * TextView, a plain View and a NoScrollListView. inflate hands the new root to bind, which
 * resolves the four IDs in order. The binding is built only if every ID is found; otherwise bind
 * throws a NullPointerException carrying the missing ID's resource name.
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

public final class EpaymentDetailRefundWoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.epayment_detail_refund_wo_LL, whose uppercase suffix is part of the ID and
   * must match the layout exactly.
   */
  @NonNull
  public final LinearLayout epaymentDetailRefundWoLL;

  @NonNull
  public final TextView epaymentDetailRefundWoTag;

  @NonNull
  public final View epmRefundWoLine;

  /**
   * Bound by its own class, so the assignment in bind throws ClassCastException if
   * epm_refund_wo_lv names a view of another type.
   */
  @NonNull
  public final NoScrollListView epmRefundWoLv;

  private EpaymentDetailRefundWoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout epaymentDetailRefundWoLL, @NonNull TextView epaymentDetailRefundWoTag,
      @NonNull View epmRefundWoLine, @NonNull NoScrollListView epmRefundWoLv) {
    this.rootView = rootView;
    this.epaymentDetailRefundWoLL = epaymentDetailRefundWoLL;
    this.epaymentDetailRefundWoTag = epaymentDetailRefundWoTag;
    this.epmRefundWoLine = epmRefundWoLine;
    this.epmRefundWoLv = epmRefundWoLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and false, so no addView happens.
   */
  @NonNull
  public static EpaymentDetailRefundWoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpaymentDetailRefundWoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root even when a parent is given. The
    // manual addView then attaches it, and bind receives the root it expects.
    View root = inflater.inflate(R.layout.epayment_detail_refund_wo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpaymentDetailRefundWoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups go in the order epayment_detail_refund_wo_LL, tag, line, then list; if both the tag
    // and the list are missing, only the tag is reported.
    missingId: {
      id = R.id.epayment_detail_refund_wo_LL;
      LinearLayout epaymentDetailRefundWoLL = rootView.findViewById(id);
      if (epaymentDetailRefundWoLL == null) {
        break missingId;
      }

      id = R.id.epayment_detail_refund_wo_tag;
      TextView epaymentDetailRefundWoTag = rootView.findViewById(id);
      if (epaymentDetailRefundWoTag == null) {
        break missingId;
      }

      id = R.id.epm_refund_wo_line;
      View epmRefundWoLine = rootView.findViewById(id);
      if (epmRefundWoLine == null) {
        break missingId;
      }

      id = R.id.epm_refund_wo_lv;
      NoScrollListView epmRefundWoLv = rootView.findViewById(id);
      if (epmRefundWoLv == null) {
        break missingId;
      }

      // The constructor receives only non-null views, because each null result jumped past this
      // line.
      return new EpaymentDetailRefundWoBinding((LinearLayout) rootView, epaymentDetailRefundWoLL,
          epaymentDetailRefundWoTag, epmRefundWoLine, epmRefundWoLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
