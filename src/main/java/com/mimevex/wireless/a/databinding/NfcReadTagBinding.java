/*
 * Holds the nfc_read_tag layout's LinearLayout root and its one required TextView, noteRead.
 * Either inflate overload produces the tree and passes it to bind. bind checks for noteRead and
 * builds the binding if it is present; otherwise it throws a NullPointerException that names the
 * missing id.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class NfcReadTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noteRead;

  private NfcReadTagBinding(@NonNull LinearLayout rootView, @NonNull TextView noteRead) {
    this.rootView = rootView;
    this.noteRead = noteRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NfcReadTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NfcReadTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the inflater returns this layout's root, which
    // bind needs.
    View root = inflater.inflate(R.layout.nfc_read_tag, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NfcReadTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noteRead;
      TextView noteRead = rootView.findViewById(id);
      if (noteRead == null) {
        break missingId;
      }

      // The root is cast only after noteRead is found, so a root that is not a LinearLayout shows
      // up as a ClassCastException rather than the missing-id message.
      return new NfcReadTagBinding((LinearLayout) rootView, noteRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
