/*
 * Wraps an inflated history record row, exposing nine child views plus the root as typed final
 * fields. Both inflate overloads inflate contract_history_recorder and pass the result to bind,
 * which looks up each child id in turn and throws NullPointerException with the id's resource name
 * at the first one absent. A constructed binding therefore holds no null view. The root is
 * expected to be a LinearLayout and is stored twice: privately for getRoot and publicly as
 * contractDetailHistoryLl.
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
import com.mimevex.wireless.fm_library.widget.CircleImageView;
import com.mimevex.wireless.fm_library.widget.DotView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class ContractHistoryRecorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotView bottomDotLine;

  @NonNull
  public final View bottomSolidLine;

  @NonNull
  public final TextView contractDetailHistoryContentTv;

  @NonNull
  public final TextView contractDetailHistoryDateTv;

  @NonNull
  public final LinearLayout contractDetailHistoryIvLl;

  @NonNull
  public final LinearLayout contractDetailHistoryLl;

  @NonNull
  public final CircleImageView contractDetailHistoryPersonHeaderIv;

  @NonNull
  public final TextView contractDetailHistoryPersonTv;

  @NonNull
  public final TextView contractDetailHistoryStatusTv;

  @NonNull
  public final NoScrollListView recordAttachSlv;

  /**
   * Parameters follow the order in which bind finds the views, with the root passed both as
   * rootView and as contractDetailHistoryLl.
   */
  private ContractHistoryRecorderBinding(@NonNull LinearLayout rootView,
      @NonNull DotView bottomDotLine, @NonNull View bottomSolidLine,
      @NonNull TextView contractDetailHistoryContentTv,
      @NonNull TextView contractDetailHistoryDateTv,
      @NonNull LinearLayout contractDetailHistoryIvLl,
      @NonNull LinearLayout contractDetailHistoryLl,
      @NonNull CircleImageView contractDetailHistoryPersonHeaderIv,
      @NonNull TextView contractDetailHistoryPersonTv,
      @NonNull TextView contractDetailHistoryStatusTv, @NonNull NoScrollListView recordAttachSlv) {
    this.rootView = rootView;
    this.bottomDotLine = bottomDotLine;
    this.bottomSolidLine = bottomSolidLine;
    this.contractDetailHistoryContentTv = contractDetailHistoryContentTv;
    this.contractDetailHistoryDateTv = contractDetailHistoryDateTv;
    this.contractDetailHistoryIvLl = contractDetailHistoryIvLl;
    this.contractDetailHistoryLl = contractDetailHistoryLl;
    this.contractDetailHistoryPersonHeaderIv = contractDetailHistoryPersonHeaderIv;
    this.contractDetailHistoryPersonTv = contractDetailHistoryPersonTv;
    this.contractDetailHistoryStatusTv = contractDetailHistoryStatusTv;
    this.recordAttachSlv = recordAttachSlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractHistoryRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and carries no
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractHistoryRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets parent shape the root's layout
    // parameters while attachment follows attachToParent alone; a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.contract_history_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractHistoryRecorderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each failed lookup breaks this block and leaves id at that view's id; the statements after
    // the block run only on such a break.
    missingId: {
      id = R.id.bottom_dot_line;
      DotView bottomDotLine = rootView.findViewById(id);
      if (bottomDotLine == null) {
        break missingId;
      }

      id = R.id.bottom_solid_line;
      View bottomSolidLine = rootView.findViewById(id);
      if (bottomSolidLine == null) {
        break missingId;
      }

      id = R.id.contract_detail_history_content_tv;
      TextView contractDetailHistoryContentTv = rootView.findViewById(id);
      if (contractDetailHistoryContentTv == null) {
        break missingId;
      }

      id = R.id.contract_detail_history_date_tv;
      TextView contractDetailHistoryDateTv = rootView.findViewById(id);
      if (contractDetailHistoryDateTv == null) {
        break missingId;
      }

      id = R.id.contract_detail_history_iv_ll;
      LinearLayout contractDetailHistoryIvLl = rootView.findViewById(id);
      if (contractDetailHistoryIvLl == null) {
        break missingId;
      }

      // No lookup and no id update here because this view is the root itself, so it cannot be
      // missing; if the root is not a LinearLayout this cast throws ClassCastException before the
      // remaining four lookups run.
      LinearLayout contractDetailHistoryLl = (LinearLayout) rootView;

      id = R.id.contract_detail_history_person_header_iv;
      // A view found under this id but of another class makes the assignment throw
      // ClassCastException rather than take the missing-view path.
      CircleImageView contractDetailHistoryPersonHeaderIv = rootView.findViewById(id);
      if (contractDetailHistoryPersonHeaderIv == null) {
        break missingId;
      }

      id = R.id.contract_detail_history_person_tv;
      TextView contractDetailHistoryPersonTv = rootView.findViewById(id);
      if (contractDetailHistoryPersonTv == null) {
        break missingId;
      }

      id = R.id.contract_detail_history_status_tv;
      TextView contractDetailHistoryStatusTv = rootView.findViewById(id);
      if (contractDetailHistoryStatusTv == null) {
        break missingId;
      }

      id = R.id.record_attach_slv;
      NoScrollListView recordAttachSlv = rootView.findViewById(id);
      if (recordAttachSlv == null) {
        break missingId;
      }

      return new ContractHistoryRecorderBinding((LinearLayout) rootView, bottomDotLine,
          bottomSolidLine, contractDetailHistoryContentTv, contractDetailHistoryDateTv,
          contractDetailHistoryIvLl, contractDetailHistoryLl, contractDetailHistoryPersonHeaderIv,
          contractDetailHistoryPersonTv, contractDetailHistoryStatusTv, recordAttachSlv);
    }
    // For example, a row where the first eight lookups succeed but record_attach_slv is absent
    // gives a message ending in id/record_attach_slv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
