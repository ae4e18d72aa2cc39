/*
 * Binds a layout whose LinearLayout root holds a LinearLayout, a WebView and a NetRequestView, and
 * exposes them as typed final fields. inflate hands the new root to bind, which looks up the three
 * ids in order. bind throws a NullPointerException naming the first absent one; otherwise the
 * private constructor stores the references.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.tencent.smtt.sdk.WebView;

public final class ActivitySmartOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  /**
   * Typed as the imported WebView, not android.webkit.WebView, so any view under content_wv that
   * is not an instance of this type fails bind's cast.
   */
  @NonNull
  public final WebView contentWv;

  @NonNull
  public final NetRequestView netRequestView;

  private ActivitySmartOperationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull WebView contentWv,
      @NonNull NetRequestView netRequestView) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.contentWv = contentWv;
    this.netRequestView = netRequestView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_smart_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartOperationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order, and the id set just before a failing search is the one reported:
    // a layout lacking both content_wv and net_request_view reports content_wv.
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLl = (LinearLayout) rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.content_wv;
      WebView contentWv = (WebView) rootView.findViewById(id);
      if (contentWv == null) {
        break missingId;
      }

      id = R.id.net_request_view;
      NetRequestView netRequestView = (NetRequestView) rootView.findViewById(id);
      if (netRequestView == null) {
        break missingId;
      }

      // The root cast happens only here, after all three lookups succeed, so a root that is not a
      // LinearLayout shows up as ClassCastException only when every id is present.
      return new ActivitySmartOperationBinding((LinearLayout) rootView, contentLl, contentWv,
          netRequestView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
