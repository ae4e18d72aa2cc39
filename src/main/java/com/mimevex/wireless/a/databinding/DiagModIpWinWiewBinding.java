/*
 * Binds the diag_mod_ip_win_wiew layout, whose root is a RelativeLayout, to six typed fields: two
 * Buttons, an EditText, a TextView, a plain View and a LinearLayout. Its IDs are the ones
 * DiagModIpViewBinding binds, plus mod_ip_ll; there is no clash, because each lookup searches only
 * under its own root. Control runs from inflate to bind to the private constructor, and bind
 * throws rather than return a partial object.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class DiagModIpWinWiewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button modIpCancelBtn;

  @NonNull
  public final EditText modIpContentEt;

  @NonNull
  public final View modIpLine;

  /**
   * bind checks only that mod_ip_ll exists under the root, not how it nests with the other bound
   * views.
   */
  @NonNull
  public final LinearLayout modIpLl;

  @NonNull
  public final Button modIpSureBtn;

  @NonNull
  public final TextView modIpTitleTv;

  private DiagModIpWinWiewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button modIpCancelBtn, @NonNull EditText modIpContentEt, @NonNull View modIpLine,
      @NonNull LinearLayout modIpLl, @NonNull Button modIpSureBtn, @NonNull TextView modIpTitleTv) {
    this.rootView = rootView;
    this.modIpCancelBtn = modIpCancelBtn;
    this.modIpContentEt = modIpContentEt;
    this.modIpLine = modIpLine;
    this.modIpLl = modIpLl;
    this.modIpSureBtn = modIpSureBtn;
    this.modIpTitleTv = modIpTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagModIpWinWiewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagModIpWinWiewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false; with true, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.diag_mod_ip_win_wiew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagModIpWinWiewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // IDs are tried in the order below, so the reported ID is the first missing one in this order,
    // not in the layout's order.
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

      id = R.id.mod_ip_ll;
      LinearLayout modIpLl = rootView.findViewById(id);
      if (modIpLl == null) {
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

      // A root inflated from another layout fails here with ClassCastException if it is not a
      // RelativeLayout, even when all six IDs are found.
      return new DiagModIpWinWiewBinding((RelativeLayout) rootView, modIpCancelBtn, modIpContentEt,
          modIpLine, modIpLl, modIpSureBtn, modIpTitleTv);
    }
    // getResourceName itself throws Resources.NotFoundException if the ID has no entry in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
