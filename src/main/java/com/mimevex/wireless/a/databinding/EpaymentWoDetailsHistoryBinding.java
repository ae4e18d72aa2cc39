/*
 * Binds the epayment_wo_details_history layout: a LinearLayout root whose children are a
 * container, a NoScrollListView, a second LinearLayout, a tag text, a top divider view and a
 * DotView. The two inflate methods build the layout and hand its root to bind. bind checks all six
 * children in turn and either returns an instance holding them or throws once a lookup comes back
 * null. Fields are final, so a binding keeps pointing at the views found at bind time.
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
import com.mimevex.wireless.fm_library.widget.DotView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

/**
 * A view binding for the layout R.layout.epayment_wo_details_history.
 *
 * @see ViewBinding for further information and to see how to use Binding classes.
 */
public final class EpaymentWoDetailsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Marked nullable, but bind throws before construction if this view is missing, so a bind-built
   * instance never holds null here.
   */
  @Nullable
  public final LinearLayout epaymentDetailHistoryLL;

  @NonNull
  public final NoScrollListView epaymentDetailHistoryLv;

  @NonNull
  public final LinearLayout epaymentDetailHistoryMoreLl;

  @NonNull
  public final TextView epaymentDetailHistoryTag;

  @NonNull
  public final View epaymentDetailHistoryTopLine;

  @NonNull
  public final DotView recordBottomDv;

  private EpaymentWoDetailsHistoryBinding(@NonNull LinearLayout rootView,
      @Nullable LinearLayout epaymentDetailHistoryLL,
      @NonNull NoScrollListView epaymentDetailHistoryLv,
      @NonNull LinearLayout epaymentDetailHistoryMoreLl,
      @NonNull TextView epaymentDetailHistoryTag, @NonNull View epaymentDetailHistoryTopLine,
      @NonNull DotView recordBottomDv) {
    this.rootView = rootView;
    this.epaymentDetailHistoryLL = epaymentDetailHistoryLL;
    this.epaymentDetailHistoryLv = epaymentDetailHistoryLv;
    this.epaymentDetailHistoryMoreLl = epaymentDetailHistoryMoreLl;
    this.epaymentDetailHistoryTag = epaymentDetailHistoryTag;
    this.epaymentDetailHistoryTopLine = epaymentDetailHistoryTopLine;
    this.recordBottomDv = recordBottomDv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpaymentWoDetailsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpaymentWoDetailsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters suited to
    // that parent. When attachToParent is true, addView then appends the root as that parent's
    // last child.
    View root = inflater.inflate(R.layout.epayment_wo_details_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpaymentWoDetailsHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Six lookups run in the order listed, and the first null leaves id on that view and jumps
    // past the return. For example, if only record_bottom_dv is absent, the other five are found
    // and then discarded, and the error names record_bottom_dv.
    missingId: {
      id = R.id.epayment_detail_history_LL;
      LinearLayout epaymentDetailHistoryLL = rootView.findViewById(R.id.epayment_detail_history_LL);
      if (epaymentDetailHistoryLL == null) {
        break missingId;
      }

      id = R.id.epayment_detail_history_lv;
      NoScrollListView epaymentDetailHistoryLv = rootView.findViewById(R.id.epayment_detail_history_lv);
      if (epaymentDetailHistoryLv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_history_more_ll;
      LinearLayout epaymentDetailHistoryMoreLl = rootView.findViewById(R.id.epayment_detail_history_more_ll);
      if (epaymentDetailHistoryMoreLl == null) {
        break missingId;
      }

      id = R.id.epayment_detail_history_tag;
      TextView epaymentDetailHistoryTag = rootView.findViewById(R.id.epayment_detail_history_tag);
      if (epaymentDetailHistoryTag == null) {
        break missingId;
      }

      id = R.id.epayment_detail_history_top_line;
      View epaymentDetailHistoryTopLine = rootView.findViewById(R.id.epayment_detail_history_top_line);
      if (epaymentDetailHistoryTopLine == null) {
        break missingId;
      }

      id = R.id.record_bottom_dv;
      DotView recordBottomDv = rootView.findViewById(R.id.record_bottom_dv);
      if (recordBottomDv == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so it must itself be a LinearLayout.
      return new EpaymentWoDetailsHistoryBinding((LinearLayout) rootView, epaymentDetailHistoryLL,
          epaymentDetailHistoryLv, epaymentDetailHistoryMoreLl, epaymentDetailHistoryTag,
          epaymentDetailHistoryTopLine, recordBottomDv);
    }
    // This is reached only through a break, so id always holds the ID of a view that findViewById
    // returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
