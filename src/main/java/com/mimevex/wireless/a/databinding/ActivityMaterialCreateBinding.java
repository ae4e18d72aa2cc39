/*
 * Binds the activity_material_create layout to typed fields. inflate reads the layout and passes
 * its top view to bind. bind looks up twenty-two views by id, in field order, and gives them to
 * the private constructor. The top view must be a RelativeLayout and is stored as both rootView
 * and root. msView is a separate ScrollView found by id below it. A missing view makes bind throw
 * before any binding exists, so a built instance has every field set to a found view.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

public final class ActivityMaterialCreateBinding implements ViewBinding {
  /**
   * Same object as the public root field; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCost;

  @NonNull
  public final EditText etSelectDueDate;

  @NonNull
  public final EditText etSelectStorage;

  @NonNull
  public final EditText etShelves;

  @NonNull
  public final ImageView ivProviderName;

  @NonNull
  public final LinearLayout materialExpirationDateLl;

  @NonNull
  public final EditText materialInfoBrand;

  @NonNull
  public final EditText materialInfoCode;

  /**
   * A MultiInputView and not an EditText, so the view under material_info_desc in the layout must
   * be of that type.
   */
  @NonNull
  public final MultiInputView materialInfoDesc;

  @NonNull
  public final EditText materialInfoInitialNumber;

  @NonNull
  public final EditText materialInfoMinimumStock;

  @NonNull
  public final EditText materialInfoModel;

  @NonNull
  public final EditText materialInfoName;

  @NonNull
  public final EditText materialInfoProvider;

  @NonNull
  public final EditText materialInfoRatifiedPrice;

  @NonNull
  public final EditText materialInfoUnit;

  /**
   * Declared as NoScrollGridView, so the layout's view with material_photos_gv must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final NoScrollGridView materialPhotosGv;

  @NonNull
  public final LinearLayout materialProviderLl;

  @NonNull
  public final Button materialSaveBtn;

  @NonNull
  public final LinearLayout materialSaveLl;

  @NonNull
  public final LinearLayout materialsCostLl;

  /**
   * A ScrollView found by id somewhere under the root, not the root itself. The root here is the
   * RelativeLayout in rootView and root.
   */
  @NonNull
  public final ScrollView msView;

  /**
   * Same object as rootView, because bind passes the one cast view for both.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Most parameters are EditText, so the compiler cannot catch two swapped arguments in bind's
   * call. The order there must match this parameter list, or fields point at the wrong inputs.
   */
  private ActivityMaterialCreateBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCost,
      @NonNull EditText etSelectDueDate, @NonNull EditText etSelectStorage,
      @NonNull EditText etShelves, @NonNull ImageView ivProviderName,
      @NonNull LinearLayout materialExpirationDateLl, @NonNull EditText materialInfoBrand,
      @NonNull EditText materialInfoCode, @NonNull MultiInputView materialInfoDesc,
      @NonNull EditText materialInfoInitialNumber, @NonNull EditText materialInfoMinimumStock,
      @NonNull EditText materialInfoModel, @NonNull EditText materialInfoName,
      @NonNull EditText materialInfoProvider, @NonNull EditText materialInfoRatifiedPrice,
      @NonNull EditText materialInfoUnit, @NonNull NoScrollGridView materialPhotosGv,
      @NonNull LinearLayout materialProviderLl, @NonNull Button materialSaveBtn,
      @NonNull LinearLayout materialSaveLl, @NonNull LinearLayout materialsCostLl,
      @NonNull ScrollView msView, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.etCost = etCost;
    this.etSelectDueDate = etSelectDueDate;
    this.etSelectStorage = etSelectStorage;
    this.etShelves = etShelves;
    this.ivProviderName = ivProviderName;
    this.materialExpirationDateLl = materialExpirationDateLl;
    this.materialInfoBrand = materialInfoBrand;
    this.materialInfoCode = materialInfoCode;
    this.materialInfoDesc = materialInfoDesc;
    this.materialInfoInitialNumber = materialInfoInitialNumber;
    this.materialInfoMinimumStock = materialInfoMinimumStock;
    this.materialInfoModel = materialInfoModel;
    this.materialInfoName = materialInfoName;
    this.materialInfoProvider = materialInfoProvider;
    this.materialInfoRatifiedPrice = materialInfoRatifiedPrice;
    this.materialInfoUnit = materialInfoUnit;
    this.materialPhotosGv = materialPhotosGv;
    this.materialProviderLl = materialProviderLl;
    this.materialSaveBtn = materialSaveBtn;
    this.materialSaveLl = materialSaveLl;
    this.materialsCostLl = materialsCostLl;
    this.msView = msView;
    this.root = root;
  }

  /**
   * Returns the view bind received, which after inflate is the layout's top RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and does not attach; the caller adds getRoot to a hierarchy.
   */
  @NonNull
  public static ActivityMaterialCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own top view. parent, when present, is
    // used only for layout params.
    View root = inflater.inflate(R.layout.activity_material_create, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while root is already inside parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and id is set before each one, so the first null result breaks
   * with id naming that view. For example, if material_save_btn is missing, the eighteen lookups
   * before it succeed. id then holds R.id.material_save_btn, and material_save_ll,
   * materials_cost_ll and ms_view are never looked up.
   */
  @NonNull
  public static ActivityMaterialCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_cost;
      EditText etCost = rootView.findViewById(id);
      if (etCost == null) {
        break missingId;
      }

      id = R.id.et_select_due_date;
      EditText etSelectDueDate = rootView.findViewById(id);
      if (etSelectDueDate == null) {
        break missingId;
      }

      id = R.id.et_select_storage;
      EditText etSelectStorage = rootView.findViewById(id);
      if (etSelectStorage == null) {
        break missingId;
      }

      id = R.id.et_shelves;
      EditText etShelves = rootView.findViewById(id);
      if (etShelves == null) {
        break missingId;
      }

      id = R.id.iv_provider_name;
      ImageView ivProviderName = rootView.findViewById(id);
      if (ivProviderName == null) {
        break missingId;
      }

      id = R.id.material_expiration_date_ll;
      LinearLayout materialExpirationDateLl = rootView.findViewById(id);
      if (materialExpirationDateLl == null) {
        break missingId;
      }

      id = R.id.material_info_brand;
      EditText materialInfoBrand = rootView.findViewById(id);
      if (materialInfoBrand == null) {
        break missingId;
      }

      id = R.id.material_info_code;
      EditText materialInfoCode = rootView.findViewById(id);
      if (materialInfoCode == null) {
        break missingId;
      }

      id = R.id.material_info_desc;
      // findViewById's generic result is assigned to a MultiInputView, so a view of another type
      // under this id throws ClassCastException here, not the missing-view exception.
      MultiInputView materialInfoDesc = rootView.findViewById(id);
      if (materialInfoDesc == null) {
        break missingId;
      }

      id = R.id.material_info_initial_number;
      EditText materialInfoInitialNumber = rootView.findViewById(id);
      if (materialInfoInitialNumber == null) {
        break missingId;
      }

      id = R.id.material_info_minimum_stock;
      EditText materialInfoMinimumStock = rootView.findViewById(id);
      if (materialInfoMinimumStock == null) {
        break missingId;
      }

      id = R.id.material_info_model;
      EditText materialInfoModel = rootView.findViewById(id);
      if (materialInfoModel == null) {
        break missingId;
      }

      id = R.id.material_info_name;
      EditText materialInfoName = rootView.findViewById(id);
      if (materialInfoName == null) {
        break missingId;
      }

      id = R.id.material_info_provider;
      EditText materialInfoProvider = rootView.findViewById(id);
      if (materialInfoProvider == null) {
        break missingId;
      }

      id = R.id.material_info_ratified_price;
      EditText materialInfoRatifiedPrice = rootView.findViewById(id);
      if (materialInfoRatifiedPrice == null) {
        break missingId;
      }

      id = R.id.material_info_unit;
      EditText materialInfoUnit = rootView.findViewById(id);
      if (materialInfoUnit == null) {
        break missingId;
      }

      id = R.id.material_photos_gv;
      // The same rule holds here: the view must be a NoScrollGridView, or the assignment fails
      // with ClassCastException.
      NoScrollGridView materialPhotosGv = rootView.findViewById(id);
      if (materialPhotosGv == null) {
        break missingId;
      }

      id = R.id.material_provider_ll;
      LinearLayout materialProviderLl = rootView.findViewById(id);
      if (materialProviderLl == null) {
        break missingId;
      }

      id = R.id.material_save_btn;
      // The save control is typed Button, so it must be a Button or a subclass in the layout.
      Button materialSaveBtn = rootView.findViewById(id);
      if (materialSaveBtn == null) {
        break missingId;
      }

      id = R.id.material_save_ll;
      LinearLayout materialSaveLl = rootView.findViewById(id);
      if (materialSaveLl == null) {
        break missingId;
      }

      id = R.id.materials_cost_ll;
      LinearLayout materialsCostLl = rootView.findViewById(id);
      if (materialsCostLl == null) {
        break missingId;
      }

      id = R.id.ms_view;
      // ms_view is a nested ScrollView that needs its own id. Only the top view is taken without a
      // lookup, through the cast below.
      ScrollView msView = rootView.findViewById(id);
      if (msView == null) {
        break missingId;
      }

      // Needs the top view to be a RelativeLayout. Any other type throws ClassCastException here,
      // after all twenty-two lookups succeeded.
      RelativeLayout root = (RelativeLayout) rootView;

      // The cast root fills rootView, the found views follow in constructor order, and root is
      // last.
      return new ActivityMaterialCreateBinding((RelativeLayout) rootView, etCost, etSelectDueDate,
          etSelectStorage, etShelves, ivProviderName, materialExpirationDateLl, materialInfoBrand,
          materialInfoCode, materialInfoDesc, materialInfoInitialNumber, materialInfoMinimumStock,
          materialInfoModel, materialInfoName, materialInfoProvider, materialInfoRatifiedPrice,
          materialInfoUnit, materialPhotosGv, materialProviderLl, materialSaveBtn, materialSaveLl,
          materialsCostLl, msView, root);
    }
    // Only reached by a break. It converts the numeric id into its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException naming the resource, not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
