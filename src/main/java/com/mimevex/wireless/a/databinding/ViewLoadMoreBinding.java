/*
 * Gives typed access to the view_load_more layout: a ProgressBar and a TextView under a
 * LinearLayout root. inflate builds the tree and delegates to bind, which resolves both children
 * once and throws at once if either is absent.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ViewLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final TextView tvLoadText;

  private ViewLoadMoreBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbLoad,
      @NonNull TextView tvLoadText) {
    this.rootView = rootView;
    this.pbLoad = pbLoad;
    this.tvLoadText = tvLoadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added by hand below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.view_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.pb_load;
      ProgressBar pbLoad = rootView.findViewById(id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.tv_loadText;
      TextView tvLoadText = rootView.findViewById(id);
      if (tvLoadText == null) {
        break missingId;
      }

      return new ViewLoadMoreBinding((LinearLayout) rootView, pbLoad, tvLoadText);
    }
    // Example: if pb_load is found but tv_loadText is not, id was last set to R.id.tv_loadText, so
    // that name appears in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
