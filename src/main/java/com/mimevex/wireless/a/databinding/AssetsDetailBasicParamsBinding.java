/*
 * Connects the assets_detail_basic_params layout to typed fields: a LinearLayout root holding a
 * NoScrollListView, a title LinearLayout, an ImageView and a plain divider View. It can be
 * inflated on its own, or bound from an existing tree, which is how
 * AssetsDetailBasicFragmentBinding reaches it through its include. bind checks the four children
 * in order and throws, naming the first id it cannot find.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class AssetsDetailBasicParamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fetched like any other view. Nothing in this class sets an adapter or items on it.
   */
  @NonNull
  public final NoScrollListView assetsDetailParamsLv;

  @NonNull
  public final LinearLayout assetsDetailParamsTitleLl;

  @NonNull
  public final ImageView assetsDetailParamsTitleTipIv;

  /**
   * Typed as plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View assetsDetailParamsTvLine;

  private AssetsDetailBasicParamsBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListView assetsDetailParamsLv,
      @NonNull LinearLayout assetsDetailParamsTitleLl,
      @NonNull ImageView assetsDetailParamsTitleTipIv, @NonNull View assetsDetailParamsTvLine) {
    this.rootView = rootView;
    this.assetsDetailParamsLv = assetsDetailParamsLv;
    this.assetsDetailParamsTitleLl = assetsDetailParamsTitleLl;
    this.assetsDetailParamsTitleTipIv = assetsDetailParamsTitleTipIv;
    this.assetsDetailParamsTvLine = assetsDetailParamsTvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetsDetailBasicParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsDetailBasicParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards, so the returned view is
    // this layout's root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.assets_detail_basic_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetsDetailBasicParamsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set, skipping the constructor call.
    missingId: {
      id = R.id.assets_detail_params_lv;
      NoScrollListView assetsDetailParamsLv = rootView.findViewById(id);
      if (assetsDetailParamsLv == null) {
        break missingId;
      }

      id = R.id.assets_detail_params_title_ll;
      LinearLayout assetsDetailParamsTitleLl = rootView.findViewById(id);
      if (assetsDetailParamsTitleLl == null) {
        break missingId;
      }

      id = R.id.assets_detail_params_title_tip_iv;
      ImageView assetsDetailParamsTitleTipIv = rootView.findViewById(id);
      if (assetsDetailParamsTitleTipIv == null) {
        break missingId;
      }

      id = R.id.assets_detail_params_tv_line;
      View assetsDetailParamsTvLine = rootView.findViewById(id);
      if (assetsDetailParamsTvLine == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a tree with a different root type throws
      // ClassCastException.
      return new AssetsDetailBasicParamsBinding((LinearLayout) rootView, assetsDetailParamsLv,
          assetsDetailParamsTitleLl, assetsDetailParamsTitleTipIv, assetsDetailParamsTvLine);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
