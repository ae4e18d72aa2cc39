/*
 * Binds the activity_work_content_edit layout: a ScrollView root containing a LinearLayout, a
 * MultiInputView, a Button and a NoScrollGridView. inflate creates the view tree and passes it to
 * bind, which resolves the four children in a fixed order and constructs the object only when all
 * exist, so every public field is non-null once construction succeeds.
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
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

public final class ActivityWorkContentEditBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout feedbackContentLl;

  @NonNull
  public final MultiInputView workContentDescribeEt;

  @NonNull
  public final Button workContentSaveBtn;

  @NonNull
  public final NoScrollGridView workOrderDetailHistoryGv;

  /**
   * Private; bind is the only caller.
   */
  private ActivityWorkContentEditBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout feedbackContentLl,
      @NonNull MultiInputView workContentDescribeEt, @NonNull Button workContentSaveBtn,
      @NonNull NoScrollGridView workOrderDetailHistoryGv) {
    this.rootView = rootView;
    this.feedbackContentLl = feedbackContentLl;
    this.workContentDescribeEt = workContentDescribeEt;
    this.workContentSaveBtn = workContentSaveBtn;
    this.workOrderDetailHistoryGv = workOrderDetailHistoryGv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkContentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent decides below whether the root is added
    // to it.
    View root = inflater.inflate(R.layout.activity_work_content_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkContentEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.feedback_content_ll;
      LinearLayout feedbackContentLl = (LinearLayout) rootView.findViewById(id);
      if (feedbackContentLl == null) {
        break missingId;
      }

      id = R.id.work_content_describe_et;
      // The cast throws ClassCastException if a different view type sits under this id; casting
      // null succeeds, which is why the null check follows the cast.
      MultiInputView workContentDescribeEt = (MultiInputView) rootView.findViewById(id);
      if (workContentDescribeEt == null) {
        break missingId;
      }

      id = R.id.work_content_save_btn;
      Button workContentSaveBtn = (Button) rootView.findViewById(id);
      if (workContentSaveBtn == null) {
        break missingId;
      }

      id = R.id.work_order_detail_history_gv;
      NoScrollGridView workOrderDetailHistoryGv = (NoScrollGridView) rootView.findViewById(id);
      if (workOrderDetailHistoryGv == null) {
        break missingId;
      }

      // The root cast to ScrollView fails with ClassCastException for any other root type.
      return new ActivityWorkContentEditBinding((ScrollView) rootView, feedbackContentLl,
          workContentDescribeEt, workContentSaveBtn, workOrderDetailHistoryGv);
    }
    // Reached only through a break; if feedback_content_ll exists but work_content_save_btn does
    // not, id is R.id.work_content_save_btn here and the grid lookup never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
