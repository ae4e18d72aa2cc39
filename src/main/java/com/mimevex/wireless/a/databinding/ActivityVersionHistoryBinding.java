/*
 * Binds the activity_version_history layout, a ScrollView root holding a ProgressBar and a
 * WebView, exposed as final fields. Instances are made only by bind, reached directly or through
 * inflate, after both views are found. A missing view ends in a NullPointerException carrying its
 * resource name.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityVersionHistoryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final WebView wvVersionHistory;

  /**
   * Private, and both arguments come from the checked lookups in bind.
   */
  private ActivityVersionHistoryBinding(@NonNull ScrollView rootView,
      @NonNull ProgressBar progressBar1, @NonNull WebView wvVersionHistory) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
    this.wvVersionHistory = wvVersionHistory;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout parameters during inflation, then calls addView itself when
   * attachToParent is true, so a null parent is accepted only in the unattached case.
   */
  @NonNull
  public static ActivityVersionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_version_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * progressBar1 is checked before wv_version_history, so when both are missing only the progress
   * bar's id appears in the message.
   */
  @NonNull
  public static ActivityVersionHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.wv_version_history;
      WebView wvVersionHistory = rootView.findViewById(id);
      if (wvVersionHistory == null) {
        break missingId;
      }

      return new ActivityVersionHistoryBinding((ScrollView) rootView, progressBar1, wvVersionHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
