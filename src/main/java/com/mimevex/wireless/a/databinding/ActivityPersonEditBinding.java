/*
 * Gives typed references to the views of the activity_person_edit layout: two EditItemView fields,
 * two LinearLayouts and a Button, under a LinearLayout root. inflate builds the layout and passes
 * its root to bind. bind looks up the five ids in order and calls the private constructor only
 * when all are found, so every field is non-null.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.EditItemView;

public final class ActivityPersonEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditItemView personArriveTimeEt;

  @NonNull
  public final LinearLayout personArriveTimeLl;

  @NonNull
  public final EditItemView personFinishTimeEt;

  @NonNull
  public final LinearLayout personFinishTimeLl;

  @NonNull
  public final Button personSaveBtn;

  /**
   * Private; only bind creates instances, after its checks.
   */
  private ActivityPersonEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditItemView personArriveTimeEt, @NonNull LinearLayout personArriveTimeLl,
      @NonNull EditItemView personFinishTimeEt, @NonNull LinearLayout personFinishTimeLl,
      @NonNull Button personSaveBtn) {
    this.rootView = rootView;
    this.personArriveTimeEt = personArriveTimeEt;
    this.personArriveTimeLl = personArriveTimeLl;
    this.personFinishTimeEt = personFinishTimeEt;
    this.personFinishTimeLl = personFinishTimeLl;
    this.personSaveBtn = personSaveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside inflate, so the returned view is the layout root that bind searches
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_person_edit, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // Checks follow field order; if person_arrive_time_et and person_save_btn were both absent,
    // only person_arrive_time_et would be named.
    missingId: {
      id = R.id.person_arrive_time_et;
      // The assignment casts the found view, so an id bound to anything other than an EditItemView
      // throws ClassCastException here.
      EditItemView personArriveTimeEt = rootView.findViewById(id);
      if (personArriveTimeEt == null) {
        break missingId;
      }

      id = R.id.person_arrive_time_ll;
      LinearLayout personArriveTimeLl = rootView.findViewById(id);
      if (personArriveTimeLl == null) {
        break missingId;
      }

      id = R.id.person_finish_time_et;
      EditItemView personFinishTimeEt = rootView.findViewById(id);
      if (personFinishTimeEt == null) {
        break missingId;
      }

      id = R.id.person_finish_time_ll;
      LinearLayout personFinishTimeLl = rootView.findViewById(id);
      if (personFinishTimeLl == null) {
        break missingId;
      }

      id = R.id.person_save_btn;
      Button personSaveBtn = rootView.findViewById(id);
      if (personSaveBtn == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, which fails with ClassCastException for any other root
      // type.
      return new ActivityPersonEditBinding((LinearLayout) rootView, personArriveTimeEt,
          personArriveTimeLl, personFinishTimeEt, personFinishTimeLl, personSaveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
