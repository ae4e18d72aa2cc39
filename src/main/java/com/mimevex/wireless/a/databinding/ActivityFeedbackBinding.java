/*
 * Inflates the feedback screen layout and puts six named child views into final fields, so callers
 * use each widget without looking it up themselves. Both inflate overloads pass the inflated root
 * to bind. bind checks every id in a fixed order and either builds the holder or throws, naming
 * the first id it cannot find.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

/**
 * The constructor is private, so instances come only from bind, and every field is already
 * non-null when a caller gets one.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout feedbackCommitLl;

  @NonNull
  public final EditText feedbackContentEt;

  @NonNull
  public final LinearLayout feedbackContentLl;

  @NonNull
  public final NoScrollGridView feedbackPhotoGv;

  @NonNull
  public final Button feedbackSubmitBtn;

  @NonNull
  public final Button inventorySaveBtn;

  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout feedbackCommitLl, @NonNull EditText feedbackContentEt,
      @NonNull LinearLayout feedbackContentLl, @NonNull NoScrollGridView feedbackPhotoGv,
      @NonNull Button feedbackSubmitBtn, @NonNull Button inventorySaveBtn) {
    this.rootView = rootView;
    this.feedbackCommitLl = feedbackCommitLl;
    this.feedbackContentEt = feedbackContentEt;
    this.feedbackContentLl = feedbackContentLl;
    this.feedbackPhotoGv = feedbackPhotoGv;
    this.feedbackSubmitBtn = feedbackSubmitBtn;
    this.inventorySaveBtn = inventorySaveBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the parent only supplies layout params. The
   * root is then added by hand when attachToParent is true, which needs a non-null parent or
   * addView fails.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing id. If feedback_content_et is absent, feedback_commit_ll has
   * already passed and id still holds feedback_content_et. The four later lookups never run.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, so only a
    // complete set of lookups reaches the constructor.
    missingId: {
      id = R.id.feedback_commit_ll;
      LinearLayout feedbackCommitLl = rootView.findViewById(id);
      if (feedbackCommitLl == null) {
        break missingId;
      }

      id = R.id.feedback_content_et;
      EditText feedbackContentEt = rootView.findViewById(id);
      if (feedbackContentEt == null) {
        break missingId;
      }

      id = R.id.feedback_content_ll;
      LinearLayout feedbackContentLl = rootView.findViewById(id);
      if (feedbackContentLl == null) {
        break missingId;
      }

      id = R.id.feedback_photo_gv;
      NoScrollGridView feedbackPhotoGv = rootView.findViewById(id);
      if (feedbackPhotoGv == null) {
        break missingId;
      }

      id = R.id.feedback_submit_btn;
      Button feedbackSubmitBtn = rootView.findViewById(id);
      if (feedbackSubmitBtn == null) {
        break missingId;
      }

      id = R.id.inventory_save_btn;
      Button inventorySaveBtn = rootView.findViewById(id);
      if (inventorySaveBtn == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a RelativeLayout fails
      // with ClassCastException, not with the missing-view error.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, feedbackCommitLl,
          feedbackContentEt, feedbackContentLl, feedbackPhotoGv, feedbackSubmitBtn,
          inventorySaveBtn);
    }
    // getResourceName turns the stored int id into its full resource name, so the message shows
    // the id as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
