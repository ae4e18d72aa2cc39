/*
 * Connects the views of the assets_detail_basic_fragment layout to typed final fields. That layout
 * is a ScrollView holding text views, two LinearLayouts, an ImageView and three included sections.
 * Either inflate overload builds the view tree and passes it to bind, or a caller that already has
 * the tree calls bind directly. bind looks up every required child by resource id in a fixed order
 * and wraps each included section in that section's own binding class. It builds an instance only
 * when every lookup succeeds, and otherwise throws, naming the first id it could not find. All
 * fields are assigned once in the private constructor and never change afterwards.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

/**
 * Holds view references only and keeps no other state. It never updates text or visibility itself,
 * so callers change the views directly through these public fields.
 */
public final class AssetsDetailBasicFragmentBinding implements ViewBinding {
  /**
   * The layout root. It is the same object that bind also passes in as scrollView, because both
   * come from the single rootView argument.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView assetsDetailBasicBrand;

  @NonNull
  public final TextView assetsDetailBasicBrandTv;

  @NonNull
  public final TextView assetsDetailBasicDescribe;

  @NonNull
  public final TextView assetsDetailBasicDescribeTv;

  @NonNull
  public final TextView assetsDetailBasicInstallDate;

  @NonNull
  public final TextView assetsDetailBasicInstallDateTv;

  @NonNull
  public final TextView assetsDetailBasicLife;

  @NonNull
  public final TextView assetsDetailBasicLifeTv;

  /**
   * Binding for the included params section. Views inside that section are reached through this
   * object's fields, not through fields of this class.
   */
  @NonNull
  public final AssetsDetailBasicParamsBinding assetsDetailBasicParamsView;

  /**
   * Binding for the included picture section, built by AssetsDetailBasicPictureBinding.bind from
   * the include's root view.
   */
  @NonNull
  public final AssetsDetailBasicPictureBinding assetsDetailBasicPictureView;

  @NonNull
  public final TextView assetsDetailBasicReleaseDate;

  @NonNull
  public final TextView assetsDetailBasicReleaseDateTv;

  @NonNull
  public final TextView assetsDetailBasicSerialNumber;

  @NonNull
  public final TextView assetsDetailBasicSerialNumberTv;

  /**
   * Binding for the included server-area section, built the same way as the other two nested
   * bindings.
   */
  @NonNull
  public final AssetsDetailBasicServerAreaBinding assetsDetailBasicServerAreaView;

  @NonNull
  public final TextView assetsDetailBasicShape;

  @NonNull
  public final TextView assetsDetailBasicShapeTv;

  @NonNull
  public final LinearLayout assetsDetailBasicTitleLl;

  @NonNull
  public final ImageView assetsDetailBasicTitleTipIv;

  @NonNull
  public final TextView assetsDetailBasicUseDate;

  @NonNull
  public final TextView assetsDetailBasicUseDateTv;

  @NonNull
  public final TextView assetsDetailBasicWeight;

  @NonNull
  public final TextView assetsDetailBasicWeightTv;

  @NonNull
  public final TextView assetsDetailHomeItemCode;

  @NonNull
  public final LinearLayout assetsDetailInfoDetailRl;

  @NonNull
  public final TextView assetsHomeItemCodeTv;

  @NonNull
  public final TextView assetsHomeItemNameCode;

  @NonNull
  public final TextView assetsHomeItemNameTv;

  @NonNull
  public final TextView assetsHomeItemPosition;

  @NonNull
  public final TextView assetsHomeItemPositionTv;

  @NonNull
  public final TextView assetsHomeItemStatus;

  @NonNull
  public final TextView assetsHomeItemStatusTv;

  @NonNull
  public final TextView assetsHomeItemType;

  @NonNull
  public final TextView assetsHomeItemTypeTv;

  /**
   * Not a separate child view: bind casts the root itself to fill this field, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * is non-null.
   */
  private AssetsDetailBasicFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView assetsDetailBasicBrand, @NonNull TextView assetsDetailBasicBrandTv,
      @NonNull TextView assetsDetailBasicDescribe, @NonNull TextView assetsDetailBasicDescribeTv,
      @NonNull TextView assetsDetailBasicInstallDate,
      @NonNull TextView assetsDetailBasicInstallDateTv, @NonNull TextView assetsDetailBasicLife,
      @NonNull TextView assetsDetailBasicLifeTv,
      @NonNull AssetsDetailBasicParamsBinding assetsDetailBasicParamsView,
      @NonNull AssetsDetailBasicPictureBinding assetsDetailBasicPictureView,
      @NonNull TextView assetsDetailBasicReleaseDate,
      @NonNull TextView assetsDetailBasicReleaseDateTv,
      @NonNull TextView assetsDetailBasicSerialNumber,
      @NonNull TextView assetsDetailBasicSerialNumberTv,
      @NonNull AssetsDetailBasicServerAreaBinding assetsDetailBasicServerAreaView,
      @NonNull TextView assetsDetailBasicShape, @NonNull TextView assetsDetailBasicShapeTv,
      @NonNull LinearLayout assetsDetailBasicTitleLl,
      @NonNull ImageView assetsDetailBasicTitleTipIv, @NonNull TextView assetsDetailBasicUseDate,
      @NonNull TextView assetsDetailBasicUseDateTv, @NonNull TextView assetsDetailBasicWeight,
      @NonNull TextView assetsDetailBasicWeightTv, @NonNull TextView assetsDetailHomeItemCode,
      @NonNull LinearLayout assetsDetailInfoDetailRl, @NonNull TextView assetsHomeItemCodeTv,
      @NonNull TextView assetsHomeItemNameCode, @NonNull TextView assetsHomeItemNameTv,
      @NonNull TextView assetsHomeItemPosition, @NonNull TextView assetsHomeItemPositionTv,
      @NonNull TextView assetsHomeItemStatus, @NonNull TextView assetsHomeItemStatusTv,
      @NonNull TextView assetsHomeItemType, @NonNull TextView assetsHomeItemTypeTv,
      @NonNull ScrollView scrollView) {
    // Plain assignments in parameter order. Nothing is validated here because bind rejects a
    // missing view before the constructor is reached.
    this.rootView = rootView;
    this.assetsDetailBasicBrand = assetsDetailBasicBrand;
    this.assetsDetailBasicBrandTv = assetsDetailBasicBrandTv;
    this.assetsDetailBasicDescribe = assetsDetailBasicDescribe;
    this.assetsDetailBasicDescribeTv = assetsDetailBasicDescribeTv;
    this.assetsDetailBasicInstallDate = assetsDetailBasicInstallDate;
    this.assetsDetailBasicInstallDateTv = assetsDetailBasicInstallDateTv;
    this.assetsDetailBasicLife = assetsDetailBasicLife;
    this.assetsDetailBasicLifeTv = assetsDetailBasicLifeTv;
    this.assetsDetailBasicParamsView = assetsDetailBasicParamsView;
    this.assetsDetailBasicPictureView = assetsDetailBasicPictureView;
    this.assetsDetailBasicReleaseDate = assetsDetailBasicReleaseDate;
    this.assetsDetailBasicReleaseDateTv = assetsDetailBasicReleaseDateTv;
    this.assetsDetailBasicSerialNumber = assetsDetailBasicSerialNumber;
    this.assetsDetailBasicSerialNumberTv = assetsDetailBasicSerialNumberTv;
    this.assetsDetailBasicServerAreaView = assetsDetailBasicServerAreaView;
    this.assetsDetailBasicShape = assetsDetailBasicShape;
    this.assetsDetailBasicShapeTv = assetsDetailBasicShapeTv;
    this.assetsDetailBasicTitleLl = assetsDetailBasicTitleLl;
    this.assetsDetailBasicTitleTipIv = assetsDetailBasicTitleTipIv;
    this.assetsDetailBasicUseDate = assetsDetailBasicUseDate;
    this.assetsDetailBasicUseDateTv = assetsDetailBasicUseDateTv;
    this.assetsDetailBasicWeight = assetsDetailBasicWeight;
    this.assetsDetailBasicWeightTv = assetsDetailBasicWeightTv;
    this.assetsDetailHomeItemCode = assetsDetailHomeItemCode;
    this.assetsDetailInfoDetailRl = assetsDetailInfoDetailRl;
    this.assetsHomeItemCodeTv = assetsHomeItemCodeTv;
    this.assetsHomeItemNameCode = assetsHomeItemNameCode;
    this.assetsHomeItemNameTv = assetsHomeItemNameTv;
    this.assetsHomeItemPosition = assetsHomeItemPosition;
    this.assetsHomeItemPositionTv = assetsHomeItemPositionTv;
    this.assetsHomeItemStatus = assetsHomeItemStatus;
    this.assetsHomeItemStatusTv = assetsHomeItemStatusTv;
    this.assetsHomeItemType = assetsHomeItemType;
    this.assetsHomeItemTypeTv = assetsHomeItemTypeTv;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root unchanged, typed as ScrollView so callers need no cast.
    return rootView;
  }

  @NonNull
  public static AssetsDetailBasicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsDetailBasicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from that
    // parent. It still returns the layout's own root rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.assets_detail_basic_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through exactly the same lookups as a tree the caller supplies.
    return bind(root);
  }

  /**
   * Finds each required child of rootView by id and returns a binding that holds them. It throws
   * NullPointerException if any child is absent, and ClassCastException if rootView or a found
   * view has an unexpected type.
   */
  @NonNull
  public static AssetsDetailBasicFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // A failed lookup breaks out of this block, which skips the return and falls through to the
    // exception below. Reaching the return therefore means every lookup found its view.
    missingId: {
      // Lookups run in this fixed order. If several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.assets_detail_basic_brand;
      TextView assetsDetailBasicBrand = rootView.findViewById(id);
      if (assetsDetailBasicBrand == null) {
        break missingId;
      }

      id = R.id.assets_detail_basic_brand_tv;
      TextView assetsDetailBasicBrandTv = rootView.findViewById(id);
      if (assetsDetailBasicBrandTv == null) {
        break missingId;
      }

      id = R.id.assets_detail_basic_describe;
      TextView assetsDetailBasicDescribe = rootView.findViewById(id);
      if (assetsDetailBasicDescribe == null) {
        break missingId;
      }

      id = R.id.assets_detail_basic_describe_tv;
      TextView assetsDetailBasicDescribeTv = rootView.findViewById(id);
      if (assetsDetailBasicDescribeTv == null) {
        break missingId;
      }

      id = R.id.assets_detail_basic_install_date;
      TextView assetsDetailBasicInstallDate = rootView.findViewById(id);
      if (assetsDetailBasicInstallDate == null) {
        break missingId;
      }

      id = R.id.assets_detail_basic_install_date_tv;
      TextView assetsDetailBasicInstallDateTv = rootView.findViewById(id);
      if (assetsDetailBasicInstallDateTv == null) {
        break missingId;
      }

      id = R.id.assets_detail_basic_life;
      TextView assetsDetailBasicLife = rootView.findViewById(id);
      if (assetsDetailBasicLife == null) {
        break missingId;
      }

      id = R.id.assets_detail_basic_life_tv;
      TextView assetsDetailBasicLifeTv = rootView.findViewById(id);
      if (assetsDetailBasicLifeTv == null) {
        break missingId;
      }

      // An included section is first found as a plain View under its include id. Only that root is
      // checked here; its inner views are checked by the nested bind.
      id = R.id.assets_detail_basic_params_view;
      View assetsDetailBasicParamsView = rootView.findViewById(id);
      if (assetsDetailBasicParamsView == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException for a view missing inside the
      // params section. That happens before any of the later lookups in this method run.
      AssetsDetailBasicParamsBinding binding_assetsDetailBasicParamsView = AssetsDetailBasicParamsBinding.bind(assetsDetailBasicParamsView);

      id = R.id.assets_detail_basic_picture_view;
      View assetsDetailBasicPictureView = rootView.findViewById(id);
      if (assetsDetailBasicPictureView == null) {
        break missingId;
      }
      // The picture section is bound the same way. A failure inside it names an id from that
      // section, not from this layout.
      AssetsDetailBasicPictureBinding binding_assetsDetailBasicPictureView = AssetsDetailBasicPictureBinding.bind(assetsDetailBasicPictureView);

      id = R.id.assets_detail_basic_release_date;
      TextView assetsDetailBasicReleaseDate = rootView.findViewById(id);
      if (assetsDetailBasicReleaseDate == null) {
        break missingId;
      }

      id = R.id.assets_detail_basic_release_date_tv;
      TextView assetsDetailBasicReleaseDateTv = rootView.findViewById(id);
      if (assetsDetailBasicReleaseDateTv == null) {
        break missingId;
      }

      id = R.id.assets_detail_basic_serial_number;
      TextView assetsDetailBasicSerialNumber = rootView.findViewById(id);
      if (assetsDetailBasicSerialNumber == null) {
        break missingId;
      }

      id = R.id.assets_detail_basic_serial_number_tv;
      TextView assetsDetailBasicSerialNumberTv = rootView.findViewById(id);
      if (assetsDetailBasicSerialNumberTv == null) {
        break missingId;
      }

      id = R.id.assets_detail_basic_server_area_view;
      View assetsDetailBasicServerAreaView = rootView.findViewById(id);
      if (assetsDetailBasicServerAreaView == null) {
        break missingId;
      }
      // This is the third and last nested binding. After it, the remaining lookups are all direct
      // children of this layout.
      AssetsDetailBasicServerAreaBinding binding_assetsDetailBasicServerAreaView = AssetsDetailBasicServerAreaBinding.bind(assetsDetailBasicServerAreaView);

      id = R.id.assets_detail_basic_shape;
      TextView assetsDetailBasicShape = rootView.findViewById(id);
      if (assetsDetailBasicShape == null) {
        break missingId;
      }

      id = R.id.assets_detail_basic_shape_tv;
      TextView assetsDetailBasicShapeTv = rootView.findViewById(id);
      if (assetsDetailBasicShapeTv == null) {
        break missingId;
      }

      // findViewById returns a generic type that is cast on assignment. If the view with this id
      // is not a LinearLayout, the result is a ClassCastException rather than the missing-view
      // message.
      id = R.id.assets_detail_basic_title_ll;
      LinearLayout assetsDetailBasicTitleLl = rootView.findViewById(id);
      if (assetsDetailBasicTitleLl == null) {
        break missingId;
      }

      id = R.id.assets_detail_basic_title_tip_iv;
      ImageView assetsDetailBasicTitleTipIv = rootView.findViewById(id);
      if (assetsDetailBasicTitleTipIv == null) {
        break missingId;
      }

      id = R.id.assets_detail_basic_use_date;
      TextView assetsDetailBasicUseDate = rootView.findViewById(id);
      if (assetsDetailBasicUseDate == null) {
        break missingId;
      }

      id = R.id.assets_detail_basic_use_date_tv;
      TextView assetsDetailBasicUseDateTv = rootView.findViewById(id);
      if (assetsDetailBasicUseDateTv == null) {
        break missingId;
      }

      id = R.id.assets_detail_basic_weight;
      TextView assetsDetailBasicWeight = rootView.findViewById(id);
      if (assetsDetailBasicWeight == null) {
        break missingId;
      }

      id = R.id.assets_detail_basic_weight_tv;
      TextView assetsDetailBasicWeightTv = rootView.findViewById(id);
      if (assetsDetailBasicWeightTv == null) {
        break missingId;
      }

      id = R.id.assets_detail_home_item_code;
      TextView assetsDetailHomeItemCode = rootView.findViewById(id);
      if (assetsDetailHomeItemCode == null) {
        break missingId;
      }

      id = R.id.assets_detail_info_detail_rl;
      LinearLayout assetsDetailInfoDetailRl = rootView.findViewById(id);
      if (assetsDetailInfoDetailRl == null) {
        break missingId;
      }

      id = R.id.assets_home_item_code_tv;
      TextView assetsHomeItemCodeTv = rootView.findViewById(id);
      if (assetsHomeItemCodeTv == null) {
        break missingId;
      }

      id = R.id.assets_home_item_name_code;
      TextView assetsHomeItemNameCode = rootView.findViewById(id);
      if (assetsHomeItemNameCode == null) {
        break missingId;
      }

      id = R.id.assets_home_item_name_tv;
      TextView assetsHomeItemNameTv = rootView.findViewById(id);
      if (assetsHomeItemNameTv == null) {
        break missingId;
      }

      id = R.id.assets_home_item_position;
      TextView assetsHomeItemPosition = rootView.findViewById(id);
      if (assetsHomeItemPosition == null) {
        break missingId;
      }

      id = R.id.assets_home_item_position_tv;
      TextView assetsHomeItemPositionTv = rootView.findViewById(id);
      if (assetsHomeItemPositionTv == null) {
        break missingId;
      }

      id = R.id.assets_home_item_status;
      TextView assetsHomeItemStatus = rootView.findViewById(id);
      if (assetsHomeItemStatus == null) {
        break missingId;
      }

      id = R.id.assets_home_item_status_tv;
      TextView assetsHomeItemStatusTv = rootView.findViewById(id);
      if (assetsHomeItemStatusTv == null) {
        break missingId;
      }

      id = R.id.assets_home_item_type;
      TextView assetsHomeItemType = rootView.findViewById(id);
      if (assetsHomeItemType == null) {
        break missingId;
      }

      id = R.id.assets_home_item_type_tv;
      TextView assetsHomeItemTypeTv = rootView.findViewById(id);
      if (assetsHomeItemTypeTv == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, which is why scrollView needs no null
      // check.
      ScrollView scrollView = (ScrollView) rootView;

      // Arguments follow the constructor's declared order. The three nested bindings take the
      // place of their raw include views.
      return new AssetsDetailBasicFragmentBinding((ScrollView) rootView, assetsDetailBasicBrand,
          assetsDetailBasicBrandTv, assetsDetailBasicDescribe, assetsDetailBasicDescribeTv,
          assetsDetailBasicInstallDate, assetsDetailBasicInstallDateTv, assetsDetailBasicLife,
          assetsDetailBasicLifeTv, binding_assetsDetailBasicParamsView,
          binding_assetsDetailBasicPictureView, assetsDetailBasicReleaseDate,
          assetsDetailBasicReleaseDateTv, assetsDetailBasicSerialNumber,
          assetsDetailBasicSerialNumberTv, binding_assetsDetailBasicServerAreaView,
          assetsDetailBasicShape, assetsDetailBasicShapeTv, assetsDetailBasicTitleLl,
          assetsDetailBasicTitleTipIv, assetsDetailBasicUseDate, assetsDetailBasicUseDateTv,
          assetsDetailBasicWeight, assetsDetailBasicWeightTv, assetsDetailHomeItemCode,
          assetsDetailInfoDetailRl, assetsHomeItemCodeTv, assetsHomeItemNameCode,
          assetsHomeItemNameTv, assetsHomeItemPosition, assetsHomeItemPositionTv,
          assetsHomeItemStatus, assetsHomeItemStatusTv, assetsHomeItemType, assetsHomeItemTypeTv,
          scrollView);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry name, so
    // the message identifies which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
