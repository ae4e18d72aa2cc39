/*
 * Gives typed access to the views of the activity_service_satisfaction layout: a button, a scroll
 * view, three BrRatingBar widgets, a text field and a linear layout. Both inflate overloads
 * inflate the layout and pass its root to bind, which resolves each view once and builds an
 * immutable holder; bind can also wrap a tree inflated elsewhere. The root must be a
 * RelativeLayout and every listed id must exist beneath it, or bind throws and no holder is
 * created.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.ratingbar.BrRatingBar;

public final class ActivityServiceSatisfactionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button functionServiceDemandSatisfyBtn;

  @NonNull
  public final ScrollView root;

  @NonNull
  public final BrRatingBar satisfyAtitudeRb;

  @NonNull
  public final BrRatingBar satisfyQualityRb;

  @NonNull
  public final BrRatingBar satisfySpeedRb;

  @NonNull
  public final EditText serviceDemandSatisfyContentEt;

  @NonNull
  public final LinearLayout serviceDemandSatisfyLl;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private ActivityServiceSatisfactionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button functionServiceDemandSatisfyBtn, @NonNull ScrollView root,
      @NonNull BrRatingBar satisfyAtitudeRb, @NonNull BrRatingBar satisfyQualityRb,
      @NonNull BrRatingBar satisfySpeedRb, @NonNull EditText serviceDemandSatisfyContentEt,
      @NonNull LinearLayout serviceDemandSatisfyLl) {
    this.rootView = rootView;
    this.functionServiceDemandSatisfyBtn = functionServiceDemandSatisfyBtn;
    this.root = root;
    this.satisfyAtitudeRb = satisfyAtitudeRb;
    this.satisfyQualityRb = satisfyQualityRb;
    this.satisfySpeedRb = satisfySpeedRb;
    this.serviceDemandSatisfyContentEt = serviceDemandSatisfyContentEt;
    this.serviceDemandSatisfyLl = serviceDemandSatisfyLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceSatisfactionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout parameters and is returned unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceSatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // instead of the layout root that bind needs; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_service_satisfaction, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceSatisfactionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block with id still naming that view, and
    // success returns from inside, so the code after the block runs only on failure. Lookups
    // follow field order: if the button and the scroll view were both missing, the button's id is
    // the one reported.
    missingId: {
      id = R.id.function_service_demand_satisfy_btn;
      Button functionServiceDemandSatisfyBtn = rootView.findViewById(id);
      if (functionServiceDemandSatisfyBtn == null) {
        break missingId;
      }

      id = R.id.root;
      ScrollView root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.satisfy_atitude_rb;
      BrRatingBar satisfyAtitudeRb = rootView.findViewById(id);
      if (satisfyAtitudeRb == null) {
        break missingId;
      }

      id = R.id.satisfy_quality_rb;
      BrRatingBar satisfyQualityRb = rootView.findViewById(id);
      if (satisfyQualityRb == null) {
        break missingId;
      }

      id = R.id.satisfy_speed_rb;
      BrRatingBar satisfySpeedRb = rootView.findViewById(id);
      if (satisfySpeedRb == null) {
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

      // The cast throws ClassCastException if the layout root is some other view type.
      return new ActivityServiceSatisfactionBinding((RelativeLayout) rootView,
          functionServiceDemandSatisfyBtn, root, satisfyAtitudeRb, satisfyQualityRb, satisfySpeedRb,
          serviceDemandSatisfyContentEt, serviceDemandSatisfyLl);
    }
    // getResourceName gives the qualified package:type/entry form, so the message names the exact
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
