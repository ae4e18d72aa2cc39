/*
 * Turns a view inflated from the chart_total_preview layout into an object whose final fields hold
 * its text views, its CircleCustomView and its linear layouts, so callers skip repeated id
 * lookups. Both inflate overloads inflate the layout and then pass the root to bind. bind resolves
 * every child in a fixed order and hands them to the private constructor in one call. An instance
 * only exists once every lookup has succeeded, so none of its fields can be null.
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
import com.mimevex.wireless.fm_library.widget.CircleCustomView;

public final class ChartTotalPreviewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chartGeneralFinishTitle;

  @NonNull
  public final TextView chartGeneralTitle;

  @NonNull
  public final TextView chartGeneralTotalTitle;

  @NonNull
  public final TextView chartGeneralUnFinishTitle;

  @NonNull
  public final CircleCustomView cpv;

  @NonNull
  public final LinearLayout llPatrolFiled;

  /**
   * Not found by id: bind stores the root itself here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayout llSingle;

  @NonNull
  public final TextView tvAdditional;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvInprogress;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvPP;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSPercent;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUnCheck;

  @NonNull
  public final TextView tvUnComplete;

  @NonNull
  public final TextView tvUnbegin;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ChartTotalPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chartGeneralFinishTitle, @NonNull TextView chartGeneralTitle,
      @NonNull TextView chartGeneralTotalTitle, @NonNull TextView chartGeneralUnFinishTitle,
      @NonNull CircleCustomView cpv, @NonNull LinearLayout llPatrolFiled,
      @NonNull LinearLayout llSingle, @NonNull TextView tvAdditional, @NonNull TextView tvComplete,
      @NonNull TextView tvInprogress, @NonNull TextView tvP, @NonNull TextView tvPP,
      @NonNull TextView tvPercent, @NonNull TextView tvSPercent, @NonNull TextView tvTotal,
      @NonNull TextView tvUnCheck, @NonNull TextView tvUnComplete, @NonNull TextView tvUnbegin) {
    this.rootView = rootView;
    this.chartGeneralFinishTitle = chartGeneralFinishTitle;
    this.chartGeneralTitle = chartGeneralTitle;
    this.chartGeneralTotalTitle = chartGeneralTotalTitle;
    this.chartGeneralUnFinishTitle = chartGeneralUnFinishTitle;
    this.cpv = cpv;
    this.llPatrolFiled = llPatrolFiled;
    this.llSingle = llSingle;
    this.tvAdditional = tvAdditional;
    this.tvComplete = tvComplete;
    this.tvInprogress = tvInprogress;
    this.tvP = tvP;
    this.tvPP = tvPP;
    this.tvPercent = tvPercent;
    this.tvSPercent = tvSPercent;
    this.tvTotal = tvTotal;
    this.tvUnCheck = tvUnCheck;
    this.tvUnComplete = tvUnComplete;
    this.tvUnbegin = tvUnbegin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartTotalPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartTotalPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params for that
    // parent while still returning the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.chart_total_preview, parent, false);
    // The parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, because it is cast both for llSingle and for the
   * constructor's rootView argument.
   */
  @NonNull
  public static ChartTotalPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the failed lookup, skipping the return and
    // reaching the throw below. Lookups run in the listed order, so only the first missing view is
    // named: if tv_p and tv_total were both absent, the message names tv_p.
    missingId: {
      id = R.id.chart_general_finish_title;
      // findViewById checks the root and its descendants, and the result is assigned to a typed
      // local, so a view with this id but another class throws ClassCastException instead of
      // reaching the null check.
      TextView chartGeneralFinishTitle = rootView.findViewById(id);
      if (chartGeneralFinishTitle == null) {
        break missingId;
      }

      id = R.id.chart_general_title;
      TextView chartGeneralTitle = rootView.findViewById(id);
      if (chartGeneralTitle == null) {
        break missingId;
      }

      id = R.id.chart_general_total_title;
      TextView chartGeneralTotalTitle = rootView.findViewById(id);
      if (chartGeneralTotalTitle == null) {
        break missingId;
      }

      id = R.id.chart_general_un_finish_title;
      TextView chartGeneralUnFinishTitle = rootView.findViewById(id);
      if (chartGeneralUnFinishTitle == null) {
        break missingId;
      }

      id = R.id.cpv;
      CircleCustomView cpv = rootView.findViewById(id);
      if (cpv == null) {
        break missingId;
      }

      id = R.id.ll_patrol_filed;
      LinearLayout llPatrolFiled = rootView.findViewById(id);
      if (llPatrolFiled == null) {
        break missingId;
      }

      // No id is set here, so a root that is not a LinearLayout fails with ClassCastException, not
      // with the missing-view message.
      LinearLayout llSingle = (LinearLayout) rootView;

      id = R.id.tv_additional;
      TextView tvAdditional = rootView.findViewById(id);
      if (tvAdditional == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_inprogress;
      TextView tvInprogress = rootView.findViewById(id);
      if (tvInprogress == null) {
        break missingId;
      }

      id = R.id.tv_p;
      TextView tvP = rootView.findViewById(id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_p_p;
      TextView tvPP = rootView.findViewById(id);
      if (tvPP == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_s_percent;
      TextView tvSPercent = rootView.findViewById(id);
      if (tvSPercent == null) {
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

      id = R.id.tv_un_complete;
      TextView tvUnComplete = rootView.findViewById(id);
      if (tvUnComplete == null) {
        break missingId;
      }

      id = R.id.tv_unbegin;
      TextView tvUnbegin = rootView.findViewById(id);
      if (tvUnbegin == null) {
        break missingId;
      }

      // Reached only when all seventeen id lookups found a view; rootView is passed twice, once as
      // the root and once as llSingle.
      return new ChartTotalPreviewBinding((LinearLayout) rootView, chartGeneralFinishTitle,
          chartGeneralTitle, chartGeneralTotalTitle, chartGeneralUnFinishTitle, cpv,
          llPatrolFiled, llSingle, tvAdditional, tvComplete, tvInprogress, tvP, tvPP, tvPercent,
          tvSPercent, tvTotal, tvUnCheck, tvUnComplete, tvUnbegin);
    }
    // id is the one from the failed lookup, and getResourceName turns it into its
    // package:type/entry form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames one of these ids therefore fails here at bind time, not
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
