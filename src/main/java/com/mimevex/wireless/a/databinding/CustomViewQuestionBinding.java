/*
 * Binds the custom_view_question layout using the same fields, lookup order and view types as
 * CustomViewQuestion2Binding, but reads a different layout resource. For bind to succeed, that
 * layout must contain every listed id with a matching view class. inflate creates the tree and
 * calls bind. bind checks each of the fourteen children and either builds the holder or throws
 * NullPointerException naming the first missing id.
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

public final class CustomViewQuestionBinding implements ViewBinding {
  /**
   * getRoot returns this with its concrete LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View questionBottomLineView;

  @NonNull
  public final DotView questionCommentDv;

  @NonNull
  public final TextView questionCommentTv;

  @NonNull
  public final RadioGroup questionContentRg;

  @NonNull
  public final LinearLayout questionEditEditLl;

  @NonNull
  public final ImageView questionEditIv;

  @NonNull
  public final LinearLayout questionEditLl;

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
   * Only bind calls this constructor, and only after every lookup has succeeded, so a built holder
   * has no null field.
   */
  private CustomViewQuestionBinding(@NonNull LinearLayout rootView,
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
  public static CustomViewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false keeps the returned view as the layout's own root.
    // With true, the inflater would return parent, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.custom_view_question, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps the layout params built from parent on the root and attaches
      // it as parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewQuestionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A break skips the constructor call and lands on the throw after the block, with id still set
    // to the lookup that failed. For example, if question_input_et is missing, the nine earlier
    // lookups pass, id is set to question_input_et, the null check breaks, and the message ends
    // with that name.
    missingId: {
      id = R.id.question_bottom_line_view;
      View questionBottomLineView = rootView.findViewById(id);
      if (questionBottomLineView == null) {
        break missingId;
      }

      id = R.id.question_comment_dv;
      DotView questionCommentDv = rootView.findViewById(id);
      // question_comment_dv is looked up before question_comment_tv, so when both are missing only
      // the former's id appears in the message.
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

      // The arguments must follow the constructor's parameter list. With several LinearLayout and
      // ImageView arguments of one type, the compiler cannot catch a swapped pair.
      return new CustomViewQuestionBinding((LinearLayout) rootView, questionBottomLineView,
          questionCommentDv, questionCommentTv, questionContentRg, questionEditEditLl,
          questionEditIv, questionEditLl, questionImagesGv, questionInputBottomLineView,
          questionInputEt, questionInputLl, questionTakePhotoIv, questionTakePhotoLl,
          questionTitleTv);
    }
    // This line is reached only through a break. Java's definite-assignment rules accept reading
    // id here because each break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
