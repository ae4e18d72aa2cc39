/*
 * Binds the assets_detail_serve_area_item layout, whose LinearLayout root contains four TextViews,
 * a DotView and an inner LinearLayout. bind looks up the six children by id in the order the
 * fields are declared. It calls the private constructor only when every lookup succeeds; the first
 * failed lookup ends the search with a NullPointerException naming that id. The inflate overloads
 * differ only in whether a parent is involved, and both return what bind returns.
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

public final class AssetsDetailServeAreaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assetsDetailServeAreaItemArea;

  @NonNull
  public final TextView assetsDetailServeAreaItemAreaTv;

  @NonNull
  public final TextView assetsDetailServeAreaItemClass;

  @NonNull
  public final TextView assetsDetailServeAreaItemClassTv;

  @NonNull
  public final DotView bottomDv;

  /**
   * Resolved last in bind, so it is reported missing only when the five earlier views were all
   * found.
   */
  @NonNull
  public final LinearLayout llSe;

  private AssetsDetailServeAreaItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assetsDetailServeAreaItemArea,
      @NonNull TextView assetsDetailServeAreaItemAreaTv,
      @NonNull TextView assetsDetailServeAreaItemClass,
      @NonNull TextView assetsDetailServeAreaItemClassTv, @NonNull DotView bottomDv,
      @NonNull LinearLayout llSe) {
    this.rootView = rootView;
    this.assetsDetailServeAreaItemArea = assetsDetailServeAreaItemArea;
    this.assetsDetailServeAreaItemAreaTv = assetsDetailServeAreaItemAreaTv;
    this.assetsDetailServeAreaItemClass = assetsDetailServeAreaItemClass;
    this.assetsDetailServeAreaItemClassTv = assetsDetailServeAreaItemClassTv;
    this.bottomDv = bottomDv;
    this.llSe = llSe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetsDetailServeAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root's layout attributes
    // get no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsDetailServeAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.assets_detail_serve_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetsDetailServeAreaItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into one jump to the error path instead of
    // repeating the exception code six times.
    missingId: {
      id = R.id.assets_detail_serve_area_item_area;
      TextView assetsDetailServeAreaItemArea = rootView.findViewById(id);
      if (assetsDetailServeAreaItemArea == null) {
        break missingId;
      }
      id = R.id.assets_detail_serve_area_item_area_tv;
      TextView assetsDetailServeAreaItemAreaTv = rootView.findViewById(id);
      if (assetsDetailServeAreaItemAreaTv == null) {
        break missingId;
      }
      id = R.id.assets_detail_serve_area_item_class;
      TextView assetsDetailServeAreaItemClass = rootView.findViewById(id);
      if (assetsDetailServeAreaItemClass == null) {
        break missingId;
      }
      id = R.id.assets_detail_serve_area_item_class_tv;
      TextView assetsDetailServeAreaItemClassTv = rootView.findViewById(id);
      if (assetsDetailServeAreaItemClassTv == null) {
        break missingId;
      }
      // bottom_dv is a single R.id constant shared by every layout that declares it, but only
      // views under rootView are searched, so a match comes from this item alone.
      id = R.id.bottom_dv;
      DotView bottomDv = rootView.findViewById(id);
      if (bottomDv == null) {
        break missingId;
      }
      id = R.id.ll_se;
      LinearLayout llSe = rootView.findViewById(id);
      if (llSe == null) {
        break missingId;
      }
      return new AssetsDetailServeAreaItemBinding((LinearLayout) rootView,
          assetsDetailServeAreaItemArea, assetsDetailServeAreaItemAreaTv,
          assetsDetailServeAreaItemClass, assetsDetailServeAreaItemClassTv, bottomDv, llSe);
    }
    // getResourceName gives the package-qualified name for id, for example the full name of ll_se
    // when that is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
