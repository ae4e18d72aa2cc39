/*
 * Binds the epayment_detail_related_wo layout, whose LinearLayout root holds a container, a tag
 * text, a divider line and a NoScrollListView. inflate builds the layout and passes its root to
 * bind. bind looks up each child by ID in a fixed order, then either returns an instance holding
 * all of them or throws naming the first one it could not find.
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
 * A view binding for the layout R.layout.epayment_detail_related_wo.
 *
 * @see ViewBinding for further information and to see how to use Binding classes.
 */
public final class EpaymentDetailRelatedWoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although marked nullable, this is only set once bind has found the view, so an instance built
   * by bind holds a non-null reference.
   */
  @Nullable
  public final LinearLayout epaymentDetailRelatedWoLL;

  @NonNull
  public final TextView epaymentDetailRelatedWoTag;

  @NonNull
  public final View epmRelateWoLine;

  @NonNull
  public final NoScrollListView epmRelateWoLv;

  private EpaymentDetailRelatedWoBinding(@NonNull LinearLayout rootView,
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
  public static EpaymentDetailRelatedWoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpaymentDetailRelatedWoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout parameters. Attaching is
    // left to addView, so bind still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.epayment_detail_related_wo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpaymentDetailRelatedWoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup sets id first and breaks out of this block on a null result, so the throw below
    // reports only the first missing view in this order. For example, if the tag is absent, the
    // line and list are never searched.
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

      return new EpaymentDetailRelatedWoBinding((LinearLayout) rootView, epaymentDetailRelatedWoLL,
          epaymentDetailRelatedWoTag, epmRelateWoLine, epmRelateWoLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
