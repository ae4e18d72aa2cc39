/*
 * Binds the satisfaction menu layout to typed fields in the same way: inflate builds the view
 * tree, bind checks each id in order, and it throws with the name of the first id that is missing.
 * The outer view is a RelativeLayout returned by getRoot. The public root field is a separate
 * ScrollView looked up by id.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class FunctionServiceSatisfactionMenuBinding implements ViewBinding {
  /**
   * The outer view as bind received it, cast to RelativeLayout. getRoot returns this view, not the
   * ScrollView held in root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button functionServiceDemandSatisfyBtn;

  /**
   * A descendant found through R.id.root, unlike the root field in the create-demand binding,
   * which is the outer view itself. Code that wants the top-level view should call getRoot().
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final EditText serviceDemandSatisfyContentEt;

  @NonNull
  public final LinearLayout serviceDemandSatisfyLl;

  @NonNull
  public final NoScrollListView serviceDemandSatisfyLv;

  @NonNull
  public final TextView serviceDemandSatisfyTitleTv;

  private FunctionServiceSatisfactionMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull Button functionServiceDemandSatisfyBtn, @NonNull ScrollView root,
      @NonNull EditText serviceDemandSatisfyContentEt, @NonNull LinearLayout serviceDemandSatisfyLl,
      @NonNull NoScrollListView serviceDemandSatisfyLv,
      @NonNull TextView serviceDemandSatisfyTitleTv) {
    this.rootView = rootView;
    this.functionServiceDemandSatisfyBtn = functionServiceDemandSatisfyBtn;
    this.root = root;
    this.serviceDemandSatisfyContentEt = serviceDemandSatisfyContentEt;
    this.serviceDemandSatisfyLl = serviceDemandSatisfyLl;
    this.serviceDemandSatisfyLv = serviceDemandSatisfyLv;
    this.serviceDemandSatisfyTitleTv = serviceDemandSatisfyTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunctionServiceSatisfactionMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionServiceSatisfactionMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching happens below, and only when the caller
    // asks for it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.function_service_satisfaction_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionServiceSatisfactionMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.function_service_demand_satisfy_btn;
      Button functionServiceDemandSatisfyBtn = rootView.findViewById(id);
      if (functionServiceDemandSatisfyBtn == null) {
        break missingId;
      }

      // The lookup is typed as ScrollView, so a view with this id of any other class makes bind
      // throw ClassCastException rather than continue.
      id = R.id.root;
      ScrollView root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.service_demand_satisfy_content_et;
      EditText serviceDemandSatisfyContentEt = rootView.findViewById(id);
      if (serviceDemandSatisfyContentEt == null) {
        break missingId;
      }

      id = R.id.service_demand_satisfy_ll;
      LinearLayout serviceDemandSatisfyLl = rootView.findViewById(id);
      if (serviceDemandSatisfyLl == null) {
        break missingId;
      }

      id = R.id.service_demand_satisfy_lv;
      NoScrollListView serviceDemandSatisfyLv = rootView.findViewById(id);
      if (serviceDemandSatisfyLv == null) {
        break missingId;
      }

      id = R.id.service_demand_satisfy_title_tv;
      TextView serviceDemandSatisfyTitleTv = rootView.findViewById(id);
      if (serviceDemandSatisfyTitleTv == null) {
        break missingId;
      }

      // Casts the passed view to RelativeLayout at the last step. A root of another type fails
      // here, after all six lookups have already succeeded.
      return new FunctionServiceSatisfactionMenuBinding((RelativeLayout) rootView,
          functionServiceDemandSatisfyBtn, root, serviceDemandSatisfyContentEt, serviceDemandSatisfyLl,
          serviceDemandSatisfyLv, serviceDemandSatisfyTitleTv);
    }
    // Reached only through a break, with id still holding the last id tried. For example, if the
    // button and root are found but service_demand_satisfy_content_et is missing, the message
    // names that third id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
