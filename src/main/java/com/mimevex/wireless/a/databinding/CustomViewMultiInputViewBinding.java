/*
 * Binds the custom_view_multi_input_view layout, whose LinearLayout root holds an EditText and a
 * TextView found by id. inflate creates the tree and passes its root to bind. bind checks each
 * required child in turn and either builds the holder or throws NullPointerException naming the
 * first id it could not find. The root is exposed both through getRoot and through the public
 * multiInputRl field, which are the same object.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class CustomViewMultiInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText multiInputContentEt;

  @NonNull
  public final LinearLayout multiInputRl;

  @NonNull
  public final TextView multiInputTipTv;

  private CustomViewMultiInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText multiInputContentEt, @NonNull LinearLayout multiInputRl,
      @NonNull TextView multiInputTipTv) {
    this.rootView = rootView;
    this.multiInputContentEt = multiInputContentEt;
    this.multiInputRl = multiInputRl;
    this.multiInputTipTv = multiInputTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewMultiInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root element have nothing to be
    // resolved against and are ignored. A caller that later adds the view to a container may need
    // to set layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewMultiInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_multi_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewMultiInputViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.multi_input_content_et;
      EditText multiInputContentEt = rootView.findViewById(id);
      if (multiInputContentEt == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a missing multi_input_content_et is reported
      // before a root of the wrong type is noticed.
      LinearLayout multiInputRl = (LinearLayout) rootView;

      id = R.id.multi_input_tip_tv;
      TextView multiInputTipTv = rootView.findViewById(id);
      if (multiInputTipTv == null) {
        break missingId;
      }

      return new CustomViewMultiInputViewBinding((LinearLayout) rootView, multiInputContentEt,
          multiInputRl, multiInputTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
