/*
 * Binds the item_content_detail layout, whose LinearLayout root holds a nested LinearLayout, an
 * ImageView, a DotView, a plain View and seven TextViews describing one task content entry.
 * Inflation goes through either inflate overload, or an existing tree is passed to bind. Both
 * paths end in bind, which fetches the eleven children in a fixed order. bind stops at the first
 * one it cannot find, and builds a binding through the private constructor only when all eleven
 * are present, so callers never get a binding with a null field.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public final class ItemContentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout under the root, not the root itself, so bind finds it by id like any other
   * child.
   */
  @NonNull
  public final LinearLayout contentDescLl;

  /**
   * Typed as ImageView, so the view with id content_iv must be an ImageView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView contentIv;

  @NonNull
  public final DotView dotLine;

  /**
   * Plain View, so any widget type works for sold_line.
   */
  @NonNull
  public final View soldLine;

  @NonNull
  public final TextView taskContentDesc;

  @NonNull
  public final TextView taskContentDescTip;

  @NonNull
  public final TextView taskContentName;

  @NonNull
  public final TextView taskContentResult;

  @NonNull
  public final TextView taskContentStatus;

  @NonNull
  public final TextView taskExceptionStatus;

  @NonNull
  public final TextView taskLeakStatus;

  /**
   * Private, so only bind, after its null checks, can create instances; all twelve parameters are
   * therefore non-null.
   */
  private ItemContentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentDescLl, @NonNull ImageView contentIv, @NonNull DotView dotLine,
      @NonNull View soldLine, @NonNull TextView taskContentDesc,
      @NonNull TextView taskContentDescTip, @NonNull TextView taskContentName,
      @NonNull TextView taskContentResult, @NonNull TextView taskContentStatus,
      @NonNull TextView taskExceptionStatus, @NonNull TextView taskLeakStatus) {
    this.rootView = rootView;
    this.contentDescLl = contentDescLl;
    this.contentIv = contentIv;
    this.dotLine = dotLine;
    this.soldLine = soldLine;
    this.taskContentDesc = taskContentDesc;
    this.taskContentDescTip = taskContentDescTip;
    this.taskContentName = taskContentName;
    this.taskContentResult = taskContentResult;
    this.taskContentStatus = taskContentStatus;
    this.taskExceptionStatus = taskExceptionStatus;
    this.taskLeakStatus = taskLeakStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout params built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent
    // without attaching; the attach step below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_content_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so the lookups search only this item's tree
    // even when it has just been added to a larger container.
    return bind(root);
  }

  @NonNull
  public static ItemContentDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.content_desc_ll;
      // Lookups search the root and all its descendants, so children inside content_desc_ll, if
      // any, would be found too.
      LinearLayout contentDescLl = rootView.findViewById(id);
      if (contentDescLl == null) {
        break missingId;
      }

      id = R.id.content_iv;
      ImageView contentIv = rootView.findViewById(id);
      if (contentIv == null) {
        break missingId;
      }

      id = R.id.dot_line;
      // Cast to DotView on assignment; a view of another type with this id throws
      // ClassCastException before the null check.
      DotView dotLine = rootView.findViewById(id);
      if (dotLine == null) {
        break missingId;
      }

      id = R.id.sold_line;
      View soldLine = rootView.findViewById(id);
      if (soldLine == null) {
        break missingId;
      }

      id = R.id.task_content_desc;
      TextView taskContentDesc = rootView.findViewById(id);
      if (taskContentDesc == null) {
        break missingId;
      }

      id = R.id.task_content_desc_tip;
      TextView taskContentDescTip = rootView.findViewById(id);
      if (taskContentDescTip == null) {
        break missingId;
      }

      id = R.id.task_content_name;
      TextView taskContentName = rootView.findViewById(id);
      if (taskContentName == null) {
        break missingId;
      }

      id = R.id.task_content_result;
      TextView taskContentResult = rootView.findViewById(id);
      if (taskContentResult == null) {
        break missingId;
      }

      id = R.id.task_content_status;
      TextView taskContentStatus = rootView.findViewById(id);
      if (taskContentStatus == null) {
        break missingId;
      }

      id = R.id.task_exception_status;
      TextView taskExceptionStatus = rootView.findViewById(id);
      if (taskExceptionStatus == null) {
        break missingId;
      }

      id = R.id.task_leak_status;
      TextView taskLeakStatus = rootView.findViewById(id);
      if (taskLeakStatus == null) {
        // Breaking out skips the return, so control falls through to the reporting code below with
        // id set to task_leak_status.
        break missingId;
      }

      // The root must itself be a LinearLayout; passing, for example, a FrameLayout that wraps
      // this layout would fail this cast.
      return new ItemContentDetailBinding((LinearLayout) rootView, contentDescLl, contentIv,
          dotLine, soldLine, taskContentDesc, taskContentDescTip, taskContentName, taskContentResult,
          taskContentStatus, taskExceptionStatus, taskLeakStatus);
    }
    // Converts the numeric id into its full resource name, so the exception message ends in, for
    // example, id/content_iv when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
