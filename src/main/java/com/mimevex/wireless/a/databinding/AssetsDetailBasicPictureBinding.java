/*
 * Connects the assets_detail_basic_picture layout to typed fields: a LinearLayout root holding a
 * title LinearLayout, a NoScrollGridView and a plain divider View. It can be inflated standalone,
 * or bound from an existing view, which is how the basic fragment binding attaches it to its
 * include. bind checks the three children in order and throws, naming the first one missing.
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
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

public final class AssetsDetailBasicPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout assetsDetailPictureTitleLl;

  /**
   * Fetched as a NoScrollGridView. This class sets no adapter or contents on it.
   */
  @NonNull
  public final NoScrollGridView assetsDetailPictureTvGridView;

  @NonNull
  public final View assetsDetailPictureTvLine;

  private AssetsDetailBasicPictureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout assetsDetailPictureTitleLl,
      @NonNull NoScrollGridView assetsDetailPictureTvGridView,
      @NonNull View assetsDetailPictureTvLine) {
    this.rootView = rootView;
    this.assetsDetailPictureTitleLl = assetsDetailPictureTitleLl;
    this.assetsDetailPictureTvGridView = assetsDetailPictureTvGridView;
    this.assetsDetailPictureTvLine = assetsDetailPictureTvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetsDetailBasicPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsDetailBasicPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment happens afterwards through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.assets_detail_basic_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetsDetailBasicPictureBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id holding the failing resource id.
    missingId: {
      id = R.id.assets_detail_picture_title_ll;
      LinearLayout assetsDetailPictureTitleLl = rootView.findViewById(id);
      if (assetsDetailPictureTitleLl == null) {
        break missingId;
      }

      id = R.id.assets_detail_picture_tv_grid_view;
      NoScrollGridView assetsDetailPictureTvGridView = rootView.findViewById(id);
      if (assetsDetailPictureTvGridView == null) {
        break missingId;
      }

      id = R.id.assets_detail_picture_tv_line;
      View assetsDetailPictureTvLine = rootView.findViewById(id);
      if (assetsDetailPictureTvLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A tree with a different root type fails with
      // ClassCastException rather than the missing-view message.
      return new AssetsDetailBasicPictureBinding((LinearLayout) rootView,
          assetsDetailPictureTitleLl, assetsDetailPictureTvGridView, assetsDetailPictureTvLine);
    }
    // Resolves the failing id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
