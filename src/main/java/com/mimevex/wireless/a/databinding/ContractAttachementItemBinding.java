/*
 * Binds the contract_attachement_item layout, a LinearLayout holding two TextViews, into final
 * fields. The one-argument inflate delegates to the three-argument one with no parent, and that
 * overload then calls bind. bind looks up both text views and fails fast with a
 * NullPointerException naming the first missing id.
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

public final class ContractAttachementItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.attachment_name_tv anywhere under the root, not necessarily as a direct child.
   */
  @NonNull
  public final TextView attachmentNameTv;

  @NonNull
  public final TextView attachmentValueTv;

  private ContractAttachementItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attachmentNameTv, @NonNull TextView attachmentValueTv) {
    this.rootView = rootView;
    this.attachmentNameTv = attachmentNameTv;
    this.attachmentValueTv = attachmentValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractAttachementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractAttachementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so bind always gets the item's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.contract_attachement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractAttachementItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.attachment_name_tv;
      TextView attachmentNameTv = rootView.findViewById(id);
      if (attachmentNameTv == null) {
        break missingId;
      }

      id = R.id.attachment_value_tv;
      TextView attachmentValueTv = rootView.findViewById(id);
      if (attachmentValueTv == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The root cast throws ClassCastException
      // if the item's root is not a LinearLayout.
      return new ContractAttachementItemBinding((LinearLayout) rootView, attachmentNameTv,
          attachmentValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
