/*
 * Binds the diag_mod_ip_view layout, a LinearLayout root, to one final field per child view: a
 * TextView, an EditText, a plain View and two Buttons. Both inflate overloads end in bind. bind
 * looks up the five IDs in order and either builds the instance through the private constructor or
 * throws, naming the first ID it did not find. Every field is set once in the constructor, so
 * callers can read any of them after a successful bind.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class DiagModIpViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button modIpCancelBtn;

  @NonNull
  public final EditText modIpContentEt;

  /**
   * Typed only as View, so bind accepts any widget class under mod_ip_line.
   */
  @NonNull
  public final View modIpLine;

  @NonNull
  public final Button modIpSureBtn;

  @NonNull
  public final TextView modIpTitleTv;

  private DiagModIpViewBinding(@NonNull LinearLayout rootView, @NonNull Button modIpCancelBtn,
      @NonNull EditText modIpContentEt, @NonNull View modIpLine, @NonNull Button modIpSureBtn,
      @NonNull TextView modIpTitleTv) {
    this.rootView = rootView;
    this.modIpCancelBtn = modIpCancelBtn;
    this.modIpContentEt = modIpContentEt;
    this.modIpLine = modIpLine;
    this.modIpSureBtn = modIpSureBtn;
    this.modIpTitleTv = modIpTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: passes a null parent and false, which skips the addView step.
   */
  @NonNull
  public static DiagModIpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagModIpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent. Adding it
    // afterwards therefore still hands bind the root itself, which the LinearLayout cast depends
    // on.
    View root = inflater.inflate(R.layout.diag_mod_ip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagModIpViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Example: if the layout lacks mod_ip_sure_btn, the first three lookups succeed and id is set
    // to R.id.mod_ip_sure_btn. The break then skips the return, and the message ends with that
    // ID's resource name in package:id/entry form.
    missingId: {
      id = R.id.mod_ip_cancel_btn;
      Button modIpCancelBtn = rootView.findViewById(id);
      if (modIpCancelBtn == null) {
        break missingId;
      }

      id = R.id.mod_ip_content_et;
      EditText modIpContentEt = rootView.findViewById(id);
      if (modIpContentEt == null) {
        break missingId;
      }

      id = R.id.mod_ip_line;
      View modIpLine = rootView.findViewById(id);
      if (modIpLine == null) {
        break missingId;
      }

      id = R.id.mod_ip_sure_btn;
      Button modIpSureBtn = rootView.findViewById(id);
      if (modIpSureBtn == null) {
        break missingId;
      }

      id = R.id.mod_ip_title_tv;
      TextView modIpTitleTv = rootView.findViewById(id);
      if (modIpTitleTv == null) {
        break missingId;
      }

      // Views found anywhere under the root pass, since findViewById searches descendants; only
      // the root's own class is checked, by the cast.
      return new DiagModIpViewBinding((LinearLayout) rootView, modIpCancelBtn, modIpContentEt,
          modIpLine, modIpSureBtn, modIpTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
