/*
 * Binds the manufacturer fragment layout: a RelativeLayout root with a single ListView, exposed as
 * a final field once bind has found it. inflate creates the tree and passes it to bind, and the
 * private constructor runs only after the lookup succeeds, so the field is never null.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class AssetsDetailManufacturerFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView assetsDetailManufacturerLv;

  private AssetsDetailManufacturerFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView assetsDetailManufacturerLv) {
    this.rootView = rootView;
    this.assetsDetailManufacturerLv = assetsDetailManufacturerLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetsDetailManufacturerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes are not turned into
    // layout params and getRoot returns an unparented view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsDetailManufacturerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.assets_detail_manufacturer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetsDetailManufacturerFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.assets_detail_manufacturer_lv;
      ListView assetsDetailManufacturerLv = rootView.findViewById(id);
      if (assetsDetailManufacturerLv == null) {
        // Breaking out leaves id set to the list's id, which the code after the block turns into a
        // resource name for the exception.
        break missingId;
      }

      return new AssetsDetailManufacturerFragmentBinding((RelativeLayout) rootView,
          assetsDetailManufacturerLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
