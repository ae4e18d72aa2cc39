/*
 * Holds typed references to the two pickers in the datetime layout, whose root must be a
 * LinearLayout. Callers either inflate the layout, which then calls bind on the new root, or call
 * bind on a view that already exists. Both paths end in the private constructor, so a built
 * instance never lacks a picker.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class DatetimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datepicker;

  @NonNull
  public final TimePicker timepicker;

  private DatetimeBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datepicker,
      @NonNull TimePicker timepicker) {
    this.rootView = rootView;
    this.datepicker = datepicker;
    this.timepicker = timepicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from any container and is left
   * detached.
   */
  @NonNull
  public static DatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // done by hand below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.datetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatetimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in field order, so if both pickers are absent only datepicker is named; id
    // always holds the ID of the lookup that failed.
    missingId: {
      id = R.id.datepicker;
      DatePicker datepicker = rootView.findViewById(id);
      if (datepicker == null) {
        break missingId;
      }

      id = R.id.timepicker;
      TimePicker timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when both
      // pickers were found.
      return new DatetimeBinding((LinearLayout) rootView, datepicker, timepicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
