/*
 * Binds the common_datetime layout, a LinearLayout root containing one DatePicker and one
 * TimePicker. bind finds both by ID, checking the date picker first, and throws if either is
 * absent; the inflate overloads only create the tree before calling bind.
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

public final class CommonDatetimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datepicker;

  @NonNull
  public final TimePicker timepicker;

  /**
   * Private, so both pickers are non-null by the time an instance exists.
   */
  private CommonDatetimeBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datepicker,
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

  @NonNull
  public static CommonDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; bind still gets the layout's own root.
    View root = inflater.inflate(R.layout.common_datetime, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDatetimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If datepicker is missing, id still holds its ID at the break and the timepicker lookup never
    // runs.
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new CommonDatetimeBinding((LinearLayout) rootView, datepicker, timepicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
