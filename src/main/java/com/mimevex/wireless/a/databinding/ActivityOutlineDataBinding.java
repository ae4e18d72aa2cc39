/*
 * Binds the activity_outline_data layout, whose root is a LinearLayout, to two buttons, a
 * ListView, and the root itself. inflate builds the tree and hands it to bind. bind checks the
 * three child ids in order. It builds the binding only if all are found, and otherwise throws
 * naming the first missing one.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

/**
 * 离线数据
 */
public final class ActivityOutlineDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button outlineDataClearBtn;

  @NonNull
  public final Button outlineDataDownloadBtn;

  @NonNull
  public final ListView outlineDataLv;

  /**
   * Not a child view: bind assigns the cast root here, so this is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout reportFaultContent;

  /**
   * Private, reached only from bind once the three child views are confirmed non-null.
   */
  private ActivityOutlineDataBinding(@NonNull LinearLayout rootView,
      @NonNull Button outlineDataClearBtn, @NonNull Button outlineDataDownloadBtn,
      @NonNull ListView outlineDataLv, @NonNull LinearLayout reportFaultContent) {
    this.rootView = rootView;
    this.outlineDataClearBtn = outlineDataClearBtn;
    this.outlineDataDownloadBtn = outlineDataDownloadBtn;
    this.outlineDataLv = outlineDataLv;
    this.reportFaultContent = reportFaultContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutlineDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityOutlineDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root that bind works on. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_outline_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all three ids. A wrong root type fails the cast,
   * and a missing id leads to the NullPointerException at the end.
   */
  @NonNull
  public static ActivityOutlineDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Breaking out of this labelled block skips the return, so the throw runs only after a lookup
    // returned null.
    missingId: {
      // The checks run clear button, download button, then list, so the earliest missing one in
      // that order is the one reported.
      id = R.id.outline_data_clear_btn;
      Button outlineDataClearBtn = rootView.findViewById(id);
      if (outlineDataClearBtn == null) {
        break missingId;
      }

      id = R.id.outline_data_download_btn;
      Button outlineDataDownloadBtn = rootView.findViewById(id);
      if (outlineDataDownloadBtn == null) {
        break missingId;
      }

      id = R.id.outline_data_lv;
      ListView outlineDataLv = rootView.findViewById(id);
      if (outlineDataLv == null) {
        break missingId;
      }

      // No lookup is needed here; the field reuses the root view, cast once more.
      LinearLayout reportFaultContent = (LinearLayout) rootView;

      return new ActivityOutlineDataBinding((LinearLayout) rootView, outlineDataClearBtn,
          outlineDataDownloadBtn, outlineDataLv, reportFaultContent);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
