/*
 * Binds the custom_view_person_check_new layout, whose LinearLayout root holds a CheckBox, two
 * ImageViews and two TextViews. inflate builds the tree and hands the root to bind. bind resolves
 * the five children by id in a fixed order and keeps them, with the root, in final fields set once
 * by the private constructor. personItemLl is the root cast to LinearLayout, so it and getRoot
 * return the same object.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class CustomViewPersonCheckNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox personCheckRb;

  @NonNull
  public final ImageView personDeleteIv;

  @NonNull
  public final TextView personDeleteTv;

  @NonNull
  public final ImageView personDutyIv;

  @NonNull
  public final LinearLayout personItemLl;

  @NonNull
  public final TextView personNameTv;

  private CustomViewPersonCheckNewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox personCheckRb, @NonNull ImageView personDeleteIv,
      @NonNull TextView personDeleteTv, @NonNull ImageView personDutyIv,
      @NonNull LinearLayout personItemLl, @NonNull TextView personNameTv) {
    this.rootView = rootView;
    this.personCheckRb = personCheckRb;
    this.personDeleteIv = personDeleteIv;
    this.personDeleteTv = personDeleteTv;
    this.personDutyIv = personDutyIv;
    this.personItemLl = personItemLl;
    this.personNameTv = personNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewPersonCheckNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the view comes back detached. The root element's
    // layout_ attributes are not applied, because there is no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewPersonCheckNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_person_check_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewPersonCheckNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup jump to one shared throw, with id still holding
    // the lookup that failed. For example, a missing person_delete_tv leaves id at that resource,
    // so the message ends with its name.
    missingId: {
      id = R.id.person_check_rb;
      CheckBox personCheckRb = rootView.findViewById(id);
      if (personCheckRb == null) {
        break missingId;
      }

      id = R.id.person_delete_iv;
      ImageView personDeleteIv = rootView.findViewById(id);
      if (personDeleteIv == null) {
        break missingId;
      }

      id = R.id.person_delete_tv;
      TextView personDeleteTv = rootView.findViewById(id);
      if (personDeleteTv == null) {
        break missingId;
      }

      id = R.id.person_duty_iv;
      ImageView personDutyIv = rootView.findViewById(id);
      if (personDutyIv == null) {
        break missingId;
      }

      // This cast runs after four lookups. A missing person_check_rb, person_delete_iv,
      // person_delete_tv or person_duty_iv is reported first, while a wrong root type is caught
      // here before person_name_tv is checked.
      LinearLayout personItemLl = (LinearLayout) rootView;

      id = R.id.person_name_tv;
      TextView personNameTv = rootView.findViewById(id);
      if (personNameTv == null) {
        break missingId;
      }

      return new CustomViewPersonCheckNewBinding((LinearLayout) rootView, personCheckRb,
          personDeleteIv, personDeleteTv, personDutyIv, personItemLl, personNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
