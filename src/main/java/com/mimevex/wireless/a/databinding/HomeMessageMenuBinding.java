/*
 * Binds the home_message_menu layout: a RelativeLayout root with a left and a right group, each
 * made of a LinearLayout, an ImageView and a TextView, plus a RelativeLayout found by
 * rl_show_animation. The inflate overloads both inflate the layout and pass its root to bind,
 * which looks up each child by ID once and stores it in a public final field. bind checks the
 * views in a fixed order and throws a NullPointerException naming the first ID it fails to find.
 * messageMenuLl is the root itself, so it and getRoot return one object.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class HomeMessageMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout messageMenuLl;

  @NonNull
  public final ImageView msgMenuLeftIv;

  @NonNull
  public final LinearLayout msgMenuLeftLl;

  @NonNull
  public final TextView msgMenuLeftTv;

  @NonNull
  public final ImageView msgMenuRightIv;

  @NonNull
  public final LinearLayout msgMenuRightLl;

  @NonNull
  public final TextView msgMenuRightTv;

  @NonNull
  public final RelativeLayout rlShowAnimation;

  private HomeMessageMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout messageMenuLl, @NonNull ImageView msgMenuLeftIv,
      @NonNull LinearLayout msgMenuLeftLl, @NonNull TextView msgMenuLeftTv,
      @NonNull ImageView msgMenuRightIv, @NonNull LinearLayout msgMenuRightLl,
      @NonNull TextView msgMenuRightTv, @NonNull RelativeLayout rlShowAnimation) {
    this.rootView = rootView;
    this.messageMenuLl = messageMenuLl;
    this.msgMenuLeftIv = msgMenuLeftIv;
    this.msgMenuLeftLl = msgMenuLeftLl;
    this.msgMenuLeftTv = msgMenuLeftTv;
    this.msgMenuRightIv = msgMenuRightIv;
    this.msgMenuRightLl = msgMenuRightLl;
    this.msgMenuRightTv = msgMenuRightTv;
    this.rlShowAnimation = rlShowAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMessageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned view has no parent layout
    // parameters yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMessageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off here so inflate returns the layout root itself. Passing a non-null
    // parent still lets it supply layout parameters.
    View root = inflater.inflate(R.layout.home_message_menu, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMessageMenuBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // Every break follows an assignment to id, so id always holds the missing view's ID when
    // control reaches the code after the block. That is also what lets Java accept its use there
    // as definitely assigned.
    missingId: {
      // The root is taken first, with a cast rather than a lookup, so id is not yet set and no
      // break is possible before the first findViewById.
      RelativeLayout messageMenuLl = (RelativeLayout) rootView;

      id = R.id.msg_menu_left_iv;
      ImageView msgMenuLeftIv = rootView.findViewById(id);
      if (msgMenuLeftIv == null) {
        break missingId;
      }

      id = R.id.msg_menu_left_ll;
      LinearLayout msgMenuLeftLl = rootView.findViewById(id);
      if (msgMenuLeftLl == null) {
        break missingId;
      }

      id = R.id.msg_menu_left_tv;
      TextView msgMenuLeftTv = rootView.findViewById(id);
      if (msgMenuLeftTv == null) {
        break missingId;
      }

      id = R.id.msg_menu_right_iv;
      ImageView msgMenuRightIv = rootView.findViewById(id);
      if (msgMenuRightIv == null) {
        break missingId;
      }

      id = R.id.msg_menu_right_ll;
      LinearLayout msgMenuRightLl = rootView.findViewById(id);
      if (msgMenuRightLl == null) {
        break missingId;
      }

      id = R.id.msg_menu_right_tv;
      TextView msgMenuRightTv = rootView.findViewById(id);
      if (msgMenuRightTv == null) {
        break missingId;
      }

      // This lookup is made from the root like all the others. findViewById also matches the root
      // itself, so the view may sit at any depth under it.
      id = R.id.rl_show_animation;
      RelativeLayout rlShowAnimation = rootView.findViewById(id);
      if (rlShowAnimation == null) {
        break missingId;
      }

      return new HomeMessageMenuBinding((RelativeLayout) rootView, messageMenuLl, msgMenuLeftIv,
          msgMenuLeftLl, msgMenuLeftTv, msgMenuRightIv, msgMenuRightLl, msgMenuRightTv,
          rlShowAnimation);
    }
    // Example: if msg_menu_right_tv is absent, the five lookups before it succeed, id holds
    // R.id.msg_menu_right_tv, and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
