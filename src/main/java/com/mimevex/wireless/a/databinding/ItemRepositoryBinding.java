/*
 * Binds the item_repository layout: three TextViews, a DotView and a plain View beneath a
 * LinearLayout root. Both inflate overloads inflate the layout resource and hand the result to
 * bind. bind resolves the five children by id in a fixed order and passes them to the private
 * constructor, so each instance holds only final references. Any child absent from the tree makes
 * bind throw a NullPointerException that names the first missing id.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public final class ItemRepositoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotView dotLine;

  @NonNull
  public final TextView repositoryClassifyTv;

  @NonNull
  public final TextView repositoryTagTv;

  @NonNull
  public final TextView repositoryTitleTv;

  @NonNull
  public final View solidLine;

  /**
   * Private so that instances come only from bind, after each lookup succeeded.
   */
  private ItemRepositoryBinding(@NonNull LinearLayout rootView, @NonNull DotView dotLine,
      @NonNull TextView repositoryClassifyTv, @NonNull TextView repositoryTagTv,
      @NonNull TextView repositoryTitleTv, @NonNull View solidLine) {
    this.rootView = rootView;
    this.dotLine = dotLine;
    this.repositoryClassifyTv = repositoryClassifyTv;
    this.repositoryTagTv = repositoryTagTv;
    this.repositoryTitleTv = repositoryTitleTv;
    this.solidLine = solidLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepositoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. With attachToParent true it must be
   * non-null, because the root is added to it afterwards.
   */
  @NonNull
  public static ItemRepositoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_repository, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepositoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // id is overwritten just before each lookup, so the first null decides the message. If
    // repository_tag_tv and solid_line were both missing, the break at repository_tag_tv fires
    // first and the message names that id alone.
    missingId: {
      id = R.id.dot_line;
      DotView dotLine = rootView.findViewById(id);
      if (dotLine == null) {
        break missingId;
      }

      id = R.id.repository_classify_tv;
      TextView repositoryClassifyTv = rootView.findViewById(id);
      if (repositoryClassifyTv == null) {
        break missingId;
      }

      id = R.id.repository_tag_tv;
      TextView repositoryTagTv = rootView.findViewById(id);
      if (repositoryTagTv == null) {
        break missingId;
      }

      id = R.id.repository_title_tv;
      TextView repositoryTitleTv = rootView.findViewById(id);
      if (repositoryTitleTv == null) {
        break missingId;
      }

      id = R.id.solid_line;
      View solidLine = rootView.findViewById(id);
      if (solidLine == null) {
        break missingId;
      }

      return new ItemRepositoryBinding((LinearLayout) rootView, dotLine, repositoryClassifyTv,
          repositoryTagTv, repositoryTitleTv, solidLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
