/*
 * Binds the contract content edit layout, whose root is a ScrollView holding a LinearLayout, a
 * MultiInputView, a save Button and a NoScrollGridView. The inflate overloads inflate the layout
 * and call bind; bind resolves each child by id in field order and throws a NullPointerException
 * naming the first one absent. The root is also exposed as the public field root, so getRoot and
 * that field return the same object.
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

public final class ActivityContractContentEditBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout feedbackContentLl;

  /**
   * Not found by id: bind fills it with the view it was given, so it is identical to rootView and
   * to what getRoot returns.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final MultiInputView workContentDescribeEt;

  @NonNull
  public final Button workContentSaveBtn;

  @NonNull
  public final NoScrollGridView workOrderDetailHistoryGv;

  private ActivityContractContentEditBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout feedbackContentLl, @NonNull ScrollView root,
      @NonNull MultiInputView workContentDescribeEt, @NonNull Button workContentSaveBtn,
      @NonNull NoScrollGridView workOrderDetailHistoryGv) {
    this.rootView = rootView;
    this.feedbackContentLl = feedbackContentLl;
    this.root = root;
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
  public static ActivityContractContentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated view, distinct from the field of the same name, though bind
    // later stores this same object in that field.
    View root = inflater.inflate(R.layout.activity_contract_content_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractContentEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedback_content_ll;
      LinearLayout feedbackContentLl = (LinearLayout) rootView.findViewById(id);
      if (feedbackContentLl == null) {
        break missingId;
      }

      // No null check is needed because this is the view passed in, not a lookup result; the cast
      // runs after feedback_content_ll is found, so a non-ScrollView root throws
      // ClassCastException before the remaining ids are checked.
      ScrollView root = (ScrollView) rootView;

      id = R.id.work_content_describe_et;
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
      // The cast requires the view with this id to be a NoScrollGridView; another type throws
      // ClassCastException instead of the missing-view error.
      NoScrollGridView workOrderDetailHistoryGv = (NoScrollGridView) rootView.findViewById(id);
      if (workOrderDetailHistoryGv == null) {
        break missingId;
      }

      // The same ScrollView is passed twice, once as rootView and once as root, which is why the
      // two fields always refer to one view.
      return new ActivityContractContentEditBinding((ScrollView) rootView, feedbackContentLl, root,
          workContentDescribeEt, workContentSaveBtn, workOrderDetailHistoryGv);
    }
    // Only reached by a break, so id is the first of the four looked-up ids that was missing,
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
