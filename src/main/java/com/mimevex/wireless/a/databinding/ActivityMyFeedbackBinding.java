/*
 * Binds the activity_my_feedback layout, whose root is a ScrollView rather than a LinearLayout,
 * holding a progress bar and a WebView. inflate builds the tree and passes it to bind. bind
 * resolves progressBar1 and then wv_version_history, and returns both with the root, or throws a
 * NullPointerException naming the first one missing.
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

public final class ActivityMyFeedbackBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns a ScrollView and bind's cast requires one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final WebView wvVersionHistory;

  private ActivityMyFeedbackBinding(@NonNull ScrollView rootView,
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
  public static ActivityMyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation. Attaching is done by
    // addView below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // progressBar1 is checked first, so if neither view exists the error names progressBar1.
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

      // If the given root is not a ScrollView, this cast throws ClassCastException after both
      // lookups succeed.
      return new ActivityMyFeedbackBinding((ScrollView) rootView, progressBar1, wvVersionHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
