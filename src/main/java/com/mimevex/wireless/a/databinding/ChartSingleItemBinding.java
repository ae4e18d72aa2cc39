/*
 * Gives typed access to the views of the chart_single_item layout: a LinearLayout root holding
 * text labels, two nested LinearLayouts, a DotView and two plain Views. The inflate overloads
 * create the layout and pass its root to bind. bind looks up seventeen children by id in a fixed
 * order, stops at the first missing one and throws with its resource name. Otherwise it fills the
 * private constructor positionally.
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

public final class ChartSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotView dv;

  @NonNull
  public final LinearLayout llPatrol;

  @NonNull
  public final LinearLayout llPatrol2;

  /**
   * Refers to the root itself, so llTop and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed only as View, so any widget placed under solid_view satisfies the lookup. The same holds
   * for the view field below.
   */
  @NonNull
  public final View solidView;

  @NonNull
  public final TextView tvAdditional;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvInprogress;

  @NonNull
  public final TextView tvTextTotal;

  @NonNull
  public final TextView tvTitleDelayFinish;

  @NonNull
  public final TextView tvTitleFinish;

  @NonNull
  public final TextView tvTitleP;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUnCheck;

  @NonNull
  public final TextView tvUnFinish;

  @NonNull
  public final TextView tvUnbegin;

  @NonNull
  public final View view;

  /**
   * Parameters are filled positionally from the call in bind, and many share the TextView type.
   * Reordering two of them here without changing that call would still compile and would silently
   * swap the fields.
   */
  private ChartSingleItemBinding(@NonNull LinearLayout rootView, @NonNull DotView dv,
      @NonNull LinearLayout llPatrol, @NonNull LinearLayout llPatrol2, @NonNull LinearLayout llTop,
      @NonNull View solidView, @NonNull TextView tvAdditional, @NonNull TextView tvCount,
      @NonNull TextView tvFinish, @NonNull TextView tvInprogress, @NonNull TextView tvTextTotal,
      @NonNull TextView tvTitleDelayFinish, @NonNull TextView tvTitleFinish,
      @NonNull TextView tvTitleP, @NonNull TextView tvTotal, @NonNull TextView tvUnCheck,
      @NonNull TextView tvUnFinish, @NonNull TextView tvUnbegin, @NonNull View view) {
    this.rootView = rootView;
    this.dv = dv;
    this.llPatrol = llPatrol;
    this.llPatrol2 = llPatrol2;
    this.llTop = llTop;
    this.solidView = solidView;
    this.tvAdditional = tvAdditional;
    this.tvCount = tvCount;
    this.tvFinish = tvFinish;
    this.tvInprogress = tvInprogress;
    this.tvTextTotal = tvTextTotal;
    this.tvTitleDelayFinish = tvTitleDelayFinish;
    this.tvTitleFinish = tvTitleFinish;
    this.tvTitleP = tvTitleP;
    this.tvTotal = tvTotal;
    this.tvUnCheck = tvUnCheck;
    this.tvUnFinish = tvUnFinish;
    this.tvUnbegin = tvUnbegin;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, and parent only supplies layout params. A true attachToParent,
    // which needs a non-null parent, is handled by the addView below.
    View root = inflater.inflate(R.layout.chart_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartSingleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, and each null result breaks out of this block with id
    // still naming that view. If tv_total were absent, the twelve lookups before it would succeed
    // and the exception would name tv_total.
    missingId: {
      id = R.id.dv;
      DotView dv = rootView.findViewById(id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.ll_patrol;
      LinearLayout llPatrol = rootView.findViewById(id);
      if (llPatrol == null) {
        break missingId;
      }

      id = R.id.ll_patrol2;
      LinearLayout llPatrol2 = rootView.findViewById(id);
      if (llPatrol2 == null) {
        break missingId;
      }

      // The root is used directly rather than found. A root that is not a LinearLayout fails here
      // with ClassCastException, after the first three lookups.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.solid_view;
      View solidView = rootView.findViewById(id);
      if (solidView == null) {
        break missingId;
      }

      id = R.id.tv_additional;
      TextView tvAdditional = rootView.findViewById(id);
      if (tvAdditional == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_inprogress;
      TextView tvInprogress = rootView.findViewById(id);
      if (tvInprogress == null) {
        break missingId;
      }

      id = R.id.tv_text_total;
      TextView tvTextTotal = rootView.findViewById(id);
      if (tvTextTotal == null) {
        break missingId;
      }

      id = R.id.tv_title_delay_finish;
      TextView tvTitleDelayFinish = rootView.findViewById(id);
      if (tvTitleDelayFinish == null) {
        break missingId;
      }

      id = R.id.tv_title_finish;
      TextView tvTitleFinish = rootView.findViewById(id);
      if (tvTitleFinish == null) {
        break missingId;
      }

      id = R.id.tv_title_p;
      TextView tvTitleP = rootView.findViewById(id);
      if (tvTitleP == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_un_check;
      TextView tvUnCheck = rootView.findViewById(id);
      if (tvUnCheck == null) {
        break missingId;
      }

      id = R.id.tv_un_finish;
      TextView tvUnFinish = rootView.findViewById(id);
      if (tvUnFinish == null) {
        break missingId;
      }

      id = R.id.tv_unbegin;
      TextView tvUnbegin = rootView.findViewById(id);
      if (tvUnbegin == null) {
        break missingId;
      }

      // The last lookup; only when it also succeeds is the instance built.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ChartSingleItemBinding((LinearLayout) rootView, dv, llPatrol, llPatrol2, llTop,
          solidView, tvAdditional, tvCount, tvFinish, tvInprogress, tvTextTotal, tvTitleDelayFinish,
          tvTitleFinish, tvTitleP, tvTotal, tvUnCheck, tvUnFinish, tvUnbegin, view);
    }
    // getResourceName turns the failing numeric id into its full resource name, so the message
    // shows which layout id is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
