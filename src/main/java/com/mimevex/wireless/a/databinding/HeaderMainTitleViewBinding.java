/*
 * Wraps the header_main_title_view layout in a holder with typed references to its LinearLayout
 * root, two LinearLayout children and one TextView. Both inflate overloads inflate the layout and
 * pass its root to bind, and bind can also be called directly on a view inflated elsewhere. bind
 * looks up each child by ID once, so callers read the public fields instead of searching the view
 * tree again. The field maintenceHeaderFullscreenLl is the root itself, not a separate child.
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

public final class HeaderMainTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionbarBackFullscreenLl;

  @NonNull
  public final LinearLayout actionbarScanFullscreenLl;

  @NonNull
  public final TextView actionbarTitleFullscreenTv;

  @NonNull
  public final LinearLayout maintenceHeaderFullscreenLl;

  private HeaderMainTitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionbarBackFullscreenLl,
      @NonNull LinearLayout actionbarScanFullscreenLl, @NonNull TextView actionbarTitleFullscreenTv,
      @NonNull LinearLayout maintenceHeaderFullscreenLl) {
    this.rootView = rootView;
    this.actionbarBackFullscreenLl = actionbarBackFullscreenLl;
    this.actionbarScanFullscreenLl = actionbarScanFullscreenLl;
    this.actionbarTitleFullscreenTv = actionbarTitleFullscreenTv;
    this.maintenceHeaderFullscreenLl = maintenceHeaderFullscreenLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMainTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives the inflated root no layout parameters from a
    // parent until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMainTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off so that inflate returns the layout's own root rather than
    // the parent, which bind needs. A non-null parent still supplies layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.header_main_title_view, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMainTitleViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // Each lookup sets id before calling findViewById, so a break leaves id holding the ID that
    // was not found. The code after the block runs only after such a break, because the block's
    // normal exit is the return.
    missingId: {
      id = R.id.actionbar_back_fullscreen_ll;
      LinearLayout actionbarBackFullscreenLl = rootView.findViewById(id);
      if (actionbarBackFullscreenLl == null) {
        break missingId;
      }

      id = R.id.actionbar_scan_fullscreen_ll;
      LinearLayout actionbarScanFullscreenLl = rootView.findViewById(id);
      if (actionbarScanFullscreenLl == null) {
        break missingId;
      }

      id = R.id.actionbar_title_fullscreen_tv;
      TextView actionbarTitleFullscreenTv = rootView.findViewById(id);
      if (actionbarTitleFullscreenTv == null) {
        break missingId;
      }

      // No lookup is made here: the root view is cast to LinearLayout, so this field and getRoot
      // return the same object.
      LinearLayout maintenceHeaderFullscreenLl = (LinearLayout) rootView;

      return new HeaderMainTitleViewBinding((LinearLayout) rootView, actionbarBackFullscreenLl,
          actionbarScanFullscreenLl, actionbarTitleFullscreenTv, maintenceHeaderFullscreenLl);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
