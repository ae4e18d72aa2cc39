/*
 * Binds a popup menu layout whose root is a ScrollView and exposes one LinearLayout found by the
 * id main_root_ll. inflate builds the tree and bind checks that this LinearLayout exists before
 * constructing the binding, otherwise throwing with the missing resource name.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class WriteOrderPopupMenuBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout mainRootLl;

  private WriteOrderPopupMenuBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout mainRootLl) {
    this.rootView = rootView;
    this.mainRootLl = mainRootLl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteOrderPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ScrollView gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteOrderPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.write_order_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteOrderPopupMenuBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      LinearLayout mainRootLl = rootView.findViewById(R.id.main_root_ll);
      if (mainRootLl == null) {
        id = R.id.main_root_ll;
        break missingId;
      }
      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new WriteOrderPopupMenuBinding((ScrollView) rootView, mainRootLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
