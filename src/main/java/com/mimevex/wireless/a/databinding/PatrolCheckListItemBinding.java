/*
 * Binds the patrol_check_list_item layout, giving typed access to fourteen required child views: a
 * title, a comment row with a DotView, a RadioGroup, edit and take-photo rows with their icons, a
 * text input with its row, a NoScrollGridView for images and two divider views. Either inflate
 * overload builds the tree and hands it to bind. bind looks up each id in the order the fields are
 * declared and throws on the first one missing, so a constructed binding has no null field.
 * DotView and NoScrollGridView come from the shared widget library, and each lookup casts to the
 * field's type implicitly.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

/**
 * Instances come only from bind, after all fourteen lookups have succeeded.
 */
public final class PatrolCheckListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like questionInputBottomLineView, typed as a plain View, so only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View questionBottomLineView;

  @NonNull
  public final DotView questionCommentDv;

  @NonNull
  public final TextView questionCommentTv;

  /**
   * Exposed as the RadioGroup itself, so callers reach the checked state and listeners through it;
   * the buttons inside are not separate fields.
   */
  @NonNull
  public final RadioGroup questionContentRg;

  @NonNull
  public final LinearLayout questionEditEditLl;

  @NonNull
  public final ImageView questionEditIv;

  @NonNull
  public final LinearLayout questionEditLl;

  /**
   * Found with the library type, so a layout that places some other view class under this id fails
   * with ClassCastException during bind.
   */
  @NonNull
  public final NoScrollGridView questionImagesGv;

  @NonNull
  public final View questionInputBottomLineView;

  @NonNull
  public final EditText questionInputEt;

  @NonNull
  public final LinearLayout questionInputLl;

  @NonNull
  public final ImageView questionTakePhotoIv;

  @NonNull
  public final LinearLayout questionTakePhotoLl;

  @NonNull
  public final TextView questionTitleTv;

  /**
   * Many parameters share a type, with four LinearLayouts, three TextViews, two ImageViews and two
   * Views, so the argument order in bind must match this signature exactly; a swap compiles
   * silently.
   */
  private PatrolCheckListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View questionBottomLineView, @NonNull DotView questionCommentDv,
      @NonNull TextView questionCommentTv, @NonNull RadioGroup questionContentRg,
      @NonNull LinearLayout questionEditEditLl, @NonNull ImageView questionEditIv,
      @NonNull LinearLayout questionEditLl, @NonNull NoScrollGridView questionImagesGv,
      @NonNull View questionInputBottomLineView, @NonNull EditText questionInputEt,
      @NonNull LinearLayout questionInputLl, @NonNull ImageView questionTakePhotoIv,
      @NonNull LinearLayout questionTakePhotoLl, @NonNull TextView questionTitleTv) {
    this.rootView = rootView;
    this.questionBottomLineView = questionBottomLineView;
    this.questionCommentDv = questionCommentDv;
    this.questionCommentTv = questionCommentTv;
    this.questionContentRg = questionContentRg;
    this.questionEditEditLl = questionEditEditLl;
    this.questionEditIv = questionEditIv;
    this.questionEditLl = questionEditLl;
    this.questionImagesGv = questionImagesGv;
    this.questionInputBottomLineView = questionInputBottomLineView;
    this.questionInputEt = questionInputEt;
    this.questionInputLl = questionInputLl;
    this.questionTakePhotoIv = questionTakePhotoIv;
    this.questionTakePhotoLl = questionTakePhotoLl;
    this.questionTitleTv = questionTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolCheckListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolCheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the inflater returns the item's own root,
    // which bind needs.
    View root = inflater.inflate(R.layout.patrol_check_list_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolCheckListItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed check it names the view that was not found.
    int id;
    // Every null check breaks out of this labeled block to the throw below; reaching the return
    // means all fourteen views were found.
    missingId: {
      id = R.id.question_bottom_line_view;
      // findViewById searches rootView and its descendants and returns the first match, so an id
      // that appears twice binds whichever copy the search reaches first.
      View questionBottomLineView = rootView.findViewById(id);
      if (questionBottomLineView == null) {
        break missingId;
      }

      id = R.id.question_comment_dv;
      DotView questionCommentDv = rootView.findViewById(id);
      if (questionCommentDv == null) {
        break missingId;
      }

      id = R.id.question_comment_tv;
      TextView questionCommentTv = rootView.findViewById(id);
      if (questionCommentTv == null) {
        break missingId;
      }

      id = R.id.question_content_rg;
      RadioGroup questionContentRg = rootView.findViewById(id);
      if (questionContentRg == null) {
        break missingId;
      }

      id = R.id.question_edit_edit_ll;
      LinearLayout questionEditEditLl = rootView.findViewById(id);
      if (questionEditEditLl == null) {
        break missingId;
      }

      id = R.id.question_edit_iv;
      ImageView questionEditIv = rootView.findViewById(id);
      if (questionEditIv == null) {
        break missingId;
      }

      id = R.id.question_edit_ll;
      LinearLayout questionEditLl = rootView.findViewById(id);
      if (questionEditLl == null) {
        break missingId;
      }

      id = R.id.question_images_gv;
      // The assignment casts the found view to NoScrollGridView, so a wrong class under this id
      // throws ClassCastException here rather than taking the missing-id path.
      NoScrollGridView questionImagesGv = rootView.findViewById(id);
      if (questionImagesGv == null) {
        break missingId;
      }

      id = R.id.question_input_bottom_line_view;
      View questionInputBottomLineView = rootView.findViewById(id);
      if (questionInputBottomLineView == null) {
        break missingId;
      }

      id = R.id.question_input_et;
      EditText questionInputEt = rootView.findViewById(id);
      if (questionInputEt == null) {
        break missingId;
      }

      id = R.id.question_input_ll;
      LinearLayout questionInputLl = rootView.findViewById(id);
      if (questionInputLl == null) {
        break missingId;
      }

      id = R.id.question_take_photo_iv;
      ImageView questionTakePhotoIv = rootView.findViewById(id);
      if (questionTakePhotoIv == null) {
        break missingId;
      }

      id = R.id.question_take_photo_ll;
      LinearLayout questionTakePhotoLl = rootView.findViewById(id);
      if (questionTakePhotoLl == null) {
        break missingId;
      }

      id = R.id.question_title_tv;
      TextView questionTitleTv = rootView.findViewById(id);
      if (questionTitleTv == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup, so a root that is not a LinearLayout
      // fails last, with a ClassCastException.
      return new PatrolCheckListItemBinding((LinearLayout) rootView, questionBottomLineView,
          questionCommentDv, questionCommentTv, questionContentRg, questionEditEditLl,
          questionEditIv, questionEditLl, questionImagesGv, questionInputBottomLineView,
          questionInputEt, questionInputLl, questionTakePhotoIv, questionTakePhotoLl,
          questionTitleTv);
    }
    // Example: a layout missing only question_title_tv passes thirteen checks and then reports
    // question_title_tv by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
