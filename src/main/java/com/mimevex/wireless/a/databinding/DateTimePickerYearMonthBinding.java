/*
 * Gives typed access to the two NumberPicker widgets of the date_time_picker_year_month layout,
 * whose root is a LinearLayout. inflate builds the layout and passes the root to bind. bind looks
 * up np_date, then np_hour, and throws naming the first id not found; otherwise the private
 * constructor stores both.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class DateTimePickerYearMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker npDate;

  @NonNull
  public final NumberPicker npHour;

  private DateTimePickerYearMonthBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker npDate, @NonNull NumberPicker npHour) {
    this.rootView = rootView;
    this.npDate = npDate;
    this.npHour = npHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimePickerYearMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimePickerYearMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only shapes layout params; a true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.date_time_picker_year_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimePickerYearMonthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // If np_date is missing the block ends here with id still R.id.np_date, so np_hour is never
      // looked up.
      id = R.id.np_date;
      NumberPicker npDate = rootView.findViewById(id);
      if (npDate == null) {
        break missingId;
      }

      id = R.id.np_hour;
      NumberPicker npHour = rootView.findViewById(id);
      if (npHour == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DateTimePickerYearMonthBinding((LinearLayout) rootView, npDate, npHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
