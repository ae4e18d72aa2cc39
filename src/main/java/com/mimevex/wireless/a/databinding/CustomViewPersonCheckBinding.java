/*
 * Binds the custom_view_person_check layout: a FrameLayout root holding a CheckBox, an ImageView
 * and a TextView. inflate turns the layout resource into views and passes the root to bind. bind
 * looks up the three children by id in order and stores them in final public fields, throwing
 * NullPointerException with the resource name of the first missing one. No field holds the root;
 * it is reached only through getRoot.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class CustomViewPersonCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox personCheckRb;

  @NonNull
  public final ImageView personDeleteIv;

  @NonNull
  public final TextView personNameTv;

  private CustomViewPersonCheckBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox personCheckRb, @NonNull ImageView personDeleteIv,
      @NonNull TextView personNameTv) {
    this.rootView = rootView;
    this.personCheckRb = personCheckRb;
    this.personDeleteIv = personDeleteIv;
    this.personNameTv = personNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewPersonCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewPersonCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_person_check, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and a null parent here throws
      // NullPointerException, so that flag requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewPersonCheckBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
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

      id = R.id.person_name_tv;
      TextView personNameTv = rootView.findViewById(id);
      if (personNameTv == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass, so a root that is not a FrameLayout
      // surfaces as ClassCastException rather than as a missing-view message.
      return new CustomViewPersonCheckBinding((FrameLayout) rootView, personCheckRb, personDeleteIv,
          personNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
