/*
 * Gives typed access to the views of the date_time_picker layout: one TextView and three
 * NumberPicker widgets under a LinearLayout root. inflate builds the layout and hands the root to
 * bind. bind finds the four views by id in a fixed order and throws at the first absent one;
 * otherwise it passes them to the private constructor. The binding only holds the references and
 * sets no picker values or ranges itself.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class DateTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView npColon;

  @NonNull
  public final NumberPicker npDate;

  @NonNull
  public final NumberPicker npHour;

  @NonNull
  public final NumberPicker npMinute;

  private DateTimePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView npColon,
      @NonNull NumberPicker npDate, @NonNull NumberPicker npHour, @NonNull NumberPicker npMinute) {
    this.rootView = rootView;
    this.npColon = npColon;
    this.npDate = npDate;
    this.npHour = npHour;
    this.npMinute = npMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params; attachToParent true with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Only the first missing id is reported; with np_colon found but np_date absent, id is
      // R.id.np_date at the break.
      id = R.id.np_colon;
      TextView npColon = rootView.findViewById(id);
      if (npColon == null) {
        break missingId;
      }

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

      id = R.id.np_minute;
      NumberPicker npMinute = rootView.findViewById(id);
      if (npMinute == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new DateTimePickerBinding((LinearLayout) rootView, npColon, npDate, npHour, npMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
