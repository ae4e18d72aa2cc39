/*
 * Inflates a work content editing layout rooted in a ScrollView and binds four children: a
 * LinearLayout container, a PieceViewGroup, a MultiInputView and a save button. The inflate
 * overloads pass the root to bind. bind looks up each id in turn and either builds the holder or
 * throws with the name of the first id not found.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.exgridview.PieceViewGroup;

/**
 * The fields are final and set once by the private constructor, so a holder always points at the
 * views of the single inflated tree it was built from.
 */
public final class ActivityHandleWorkContentEditBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout feedbackContentLl;

  @NonNull
  public final PieceViewGroup relate;

  @NonNull
  public final MultiInputView workContentDescribeEt;

  @NonNull
  public final Button workContentSaveBtn;

  private ActivityHandleWorkContentEditBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout feedbackContentLl, @NonNull PieceViewGroup relate,
      @NonNull MultiInputView workContentDescribeEt, @NonNull Button workContentSaveBtn) {
    this.rootView = rootView;
    this.feedbackContentLl = feedbackContentLl;
    this.relate = relate;
    this.workContentDescribeEt = workContentDescribeEt;
    this.workContentSaveBtn = workContentSaveBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandleWorkContentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView itself when asked to. A null parent with
   * attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityHandleWorkContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_handle_work_content_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandleWorkContentEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A lookup that finds a view of the wrong class throws ClassCastException at the assignment,
    // so only ids that find no view at all reach the throw below.
    missingId: {
      id = R.id.feedback_content_ll;
      LinearLayout feedbackContentLl = rootView.findViewById(id);
      if (feedbackContentLl == null) {
        break missingId;
      }

      id = R.id.relate;
      PieceViewGroup relate = rootView.findViewById(id);
      if (relate == null) {
        break missingId;
      }

      id = R.id.work_content_describe_et;
      MultiInputView workContentDescribeEt = rootView.findViewById(id);
      if (workContentDescribeEt == null) {
        break missingId;
      }

      id = R.id.work_content_save_btn;
      Button workContentSaveBtn = rootView.findViewById(id);
      if (workContentSaveBtn == null) {
        break missingId;
      }

      // The cast to ScrollView runs after all four lookups, so a wrong root type is reported only
      // once every child id has been found.
      return new ActivityHandleWorkContentEditBinding((ScrollView) rootView, feedbackContentLl,
          relate, workContentDescribeEt, workContentSaveBtn);
    }
    // id names the first failed lookup. If relate is absent, the message names relate and
    // work_content_describe_et is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
