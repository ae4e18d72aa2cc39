/*
 * Binds the epm_refund_detail_related_wo layout. Its fields and IDs match those that
 * EpaymentDetailRelatedWoBinding binds for epayment_detail_related_wo, so one set of ID constants
 * serves both layouts. This class still inflates its own layout resource and produces its own
 * type. bind resolves the container, tag, line and list in that order and throws on the first one
 * missing.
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
 * A view binding for the layout R.layout.epm_refund_detail_related_wo.
 *
 * @see ViewBinding for further information and to see how to use Binding classes.
 */
public final class EpmRefundDetailRelatedWoBinding implements ViewBinding {
  /**
   * Holds the view given to bind after the cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final LinearLayout epaymentDetailRelatedWoLL;

  @NonNull
  public final TextView epaymentDetailRelatedWoTag;

  @NonNull
  public final View epmRelateWoLine;

  @NonNull
  public final NoScrollListView epmRelateWoLv;

  private EpmRefundDetailRelatedWoBinding(@NonNull LinearLayout rootView,
      @Nullable LinearLayout epaymentDetailRelatedWoLL,
      @NonNull TextView epaymentDetailRelatedWoTag, @NonNull View epmRelateWoLine,
      @NonNull NoScrollListView epmRelateWoLv) {
    this.rootView = rootView;
    this.epaymentDetailRelatedWoLL = epaymentDetailRelatedWoLL;
    this.epaymentDetailRelatedWoTag = epaymentDetailRelatedWoTag;
    this.epmRelateWoLine = epmRelateWoLine;
    this.epmRelateWoLv = epmRelateWoLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpmRefundDetailRelatedWoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpmRefundDetailRelatedWoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epm_refund_detail_related_wo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpmRefundDetailRelatedWoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // findViewById searches rootView and its descendants, so each ID may sit at any depth inside
    // the layout. A null result breaks out here with id left on the missing view.
    missingId: {
      id = R.id.epayment_detail_related_wo_LL;
      LinearLayout epaymentDetailRelatedWoLL = rootView.findViewById(R.id.epayment_detail_related_wo_LL);
      if (epaymentDetailRelatedWoLL == null) {
        break missingId;
      }

      id = R.id.epayment_detail_related_wo_tag;
      TextView epaymentDetailRelatedWoTag = rootView.findViewById(R.id.epayment_detail_related_wo_tag);
      if (epaymentDetailRelatedWoTag == null) {
        break missingId;
      }

      id = R.id.epm_relate_wo_line;
      View epmRelateWoLine = rootView.findViewById(R.id.epm_relate_wo_line);
      if (epmRelateWoLine == null) {
        break missingId;
      }

      id = R.id.epm_relate_wo_lv;
      NoScrollListView epmRelateWoLv = rootView.findViewById(R.id.epm_relate_wo_lv);
      if (epmRelateWoLv == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed, so every view passed in is non-null,
      // including the container whose field is marked nullable.
      return new EpmRefundDetailRelatedWoBinding((LinearLayout) rootView, epaymentDetailRelatedWoLL,
          epaymentDetailRelatedWoTag, epmRelateWoLine, epmRelateWoLv);
    }
    // The message uses the resource's full name in package:type/entry form rather than the
    // integer, ending in id/epm_relate_wo_line when the list is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
