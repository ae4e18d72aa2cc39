/*
 * Binds the layout that lists Bluetooth entries, a LinearLayout root with one ListView, to a typed
 * field. The no-parent inflate passes null and false to the full overload, which inflates the
 * layout, attaches it only on request and calls bind. bind finds the list by id or throws a
 * NullPointerException naming the missing id.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityClockAddbluetoothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPossibleNeededBluetooth;

  private ActivityClockAddbluetoothBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvPossibleNeededBluetooth) {
    this.rootView = rootView;
    this.lvPossibleNeededBluetooth = lvPossibleNeededBluetooth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockAddbluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockAddbluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when a parent is given, so the parent only shapes layout params;
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_clock_addbluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockAddbluetoothBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so that, on a break, the error can report this id by name.
      id = R.id.lv_possible_needed_bluetooth;
      ListView lvPossibleNeededBluetooth = (ListView) rootView.findViewById(id);
      if (lvPossibleNeededBluetooth == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the list itself was already
      // checked for null above.
      return new ActivityClockAddbluetoothBinding((LinearLayout) rootView,
          lvPossibleNeededBluetooth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
