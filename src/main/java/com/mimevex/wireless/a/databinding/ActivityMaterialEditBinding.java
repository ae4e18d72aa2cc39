/*
 * Binds the activity_material_edit layout to typed fields. inflate reads the layout and passes its
 * top view to bind. bind looks up eleven views by id, nine of them EditItemView, and hands them to
 * the private constructor. The top view must be a RelativeLayout and is stored as both rootView
 * and root. If any lookup returns null, bind throws before construction, so a built binding never
 * holds a missing view.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.EditItemView;

public final class ActivityMaterialEditBinding implements ViewBinding {
  /**
   * Same object as root; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditItemView materialEditBookEt;

  @NonNull
  public final LinearLayout materialEditDescribeLl;

  @NonNull
  public final EditItemView materialEditDescribeMaterialEt;

  @NonNull
  public final EditItemView materialEditDescribeNormsEt;

  @NonNull
  public final EditItemView materialEditDescribeStorageEt;

  @NonNull
  public final EditItemView materialEditDescribeVersionEt;

  @NonNull
  public final EditItemView materialEditExpireEt;

  @NonNull
  public final EditItemView materialEditNumberEt;

  /**
   * Declared as ImageView, so the layout's view with this id must be an ImageView or a subclass
   * for bind's assignment to succeed.
   */
  @NonNull
  public final ImageView materialEditSaveBtn;

  @NonNull
  public final EditItemView materialEditStorageNumberEt;

  @NonNull
  public final EditItemView materialEditUnitEt;

  /**
   * Same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Nine parameters share the EditItemView type, so two swapped arguments in bind's call would
   * compile yet cross the fields. Keep bind's argument order matching this list.
   */
  private ActivityMaterialEditBinding(@NonNull RelativeLayout rootView,
      @NonNull EditItemView materialEditBookEt, @NonNull LinearLayout materialEditDescribeLl,
      @NonNull EditItemView materialEditDescribeMaterialEt,
      @NonNull EditItemView materialEditDescribeNormsEt,
      @NonNull EditItemView materialEditDescribeStorageEt,
      @NonNull EditItemView materialEditDescribeVersionEt,
      @NonNull EditItemView materialEditExpireEt, @NonNull EditItemView materialEditNumberEt,
      @NonNull ImageView materialEditSaveBtn, @NonNull EditItemView materialEditStorageNumberEt,
      @NonNull EditItemView materialEditUnitEt, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.materialEditBookEt = materialEditBookEt;
    this.materialEditDescribeLl = materialEditDescribeLl;
    this.materialEditDescribeMaterialEt = materialEditDescribeMaterialEt;
    this.materialEditDescribeNormsEt = materialEditDescribeNormsEt;
    this.materialEditDescribeStorageEt = materialEditDescribeStorageEt;
    this.materialEditDescribeVersionEt = materialEditDescribeVersionEt;
    this.materialEditExpireEt = materialEditExpireEt;
    this.materialEditNumberEt = materialEditNumberEt;
    this.materialEditSaveBtn = materialEditSaveBtn;
    this.materialEditStorageNumberEt = materialEditStorageNumberEt;
    this.materialEditUnitEt = materialEditUnitEt;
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
   * Inflates without a parent and does not attach; the caller places getRoot in a hierarchy.
   */
  @NonNull
  public static ActivityMaterialEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own top view. A given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_material_edit, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws while root is already inside parent.
    return bind(root);
  }

  /**
   * id is set before each lookup, so the first null result breaks with id naming that view. For
   * example, if material_edit_save_btn is missing, the eight lookups before it succeed, id holds
   * R.id.material_edit_save_btn, and material_edit_storage_number_et and material_edit_unit_et are
   * never looked up.
   */
  @NonNull
  public static ActivityMaterialEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.material_edit_book_et;
      EditItemView materialEditBookEt = rootView.findViewById(id);
      if (materialEditBookEt == null) {
        break missingId;
      }

      id = R.id.material_edit_describe_ll;
      LinearLayout materialEditDescribeLl = rootView.findViewById(id);
      if (materialEditDescribeLl == null) {
        break missingId;
      }

      id = R.id.material_edit_describe_material_et;
      // Each EditItemView assignment also needs the view at that id to be an EditItemView; another
      // type throws ClassCastException, not the missing-view exception.
      EditItemView materialEditDescribeMaterialEt = rootView.findViewById(id);
      if (materialEditDescribeMaterialEt == null) {
        break missingId;
      }

      id = R.id.material_edit_describe_norms_et;
      EditItemView materialEditDescribeNormsEt = rootView.findViewById(id);
      if (materialEditDescribeNormsEt == null) {
        break missingId;
      }

      id = R.id.material_edit_describe_storage_et;
      EditItemView materialEditDescribeStorageEt = rootView.findViewById(id);
      if (materialEditDescribeStorageEt == null) {
        break missingId;
      }

      id = R.id.material_edit_describe_version_et;
      EditItemView materialEditDescribeVersionEt = rootView.findViewById(id);
      if (materialEditDescribeVersionEt == null) {
        break missingId;
      }

      id = R.id.material_edit_expire_et;
      EditItemView materialEditExpireEt = rootView.findViewById(id);
      if (materialEditExpireEt == null) {
        break missingId;
      }

      id = R.id.material_edit_number_et;
      EditItemView materialEditNumberEt = rootView.findViewById(id);
      if (materialEditNumberEt == null) {
        break missingId;
      }

      id = R.id.material_edit_save_btn;
      ImageView materialEditSaveBtn = rootView.findViewById(id);
      if (materialEditSaveBtn == null) {
        break missingId;
      }

      id = R.id.material_edit_storage_number_et;
      EditItemView materialEditStorageNumberEt = rootView.findViewById(id);
      if (materialEditStorageNumberEt == null) {
        break missingId;
      }

      id = R.id.material_edit_unit_et;
      EditItemView materialEditUnitEt = rootView.findViewById(id);
      if (materialEditUnitEt == null) {
        break missingId;
      }

      // Needs the top view to be a RelativeLayout; otherwise ClassCastException is thrown after
      // all eleven lookups passed.
      RelativeLayout root = (RelativeLayout) rootView;

      // The cast root fills rootView and root at both ends of the list, with the found views
      // between them in constructor order.
      return new ActivityMaterialEditBinding((RelativeLayout) rootView, materialEditBookEt,
          materialEditDescribeLl, materialEditDescribeMaterialEt, materialEditDescribeNormsEt,
          materialEditDescribeStorageEt, materialEditDescribeVersionEt, materialEditExpireEt,
          materialEditNumberEt, materialEditSaveBtn, materialEditStorageNumberEt,
          materialEditUnitEt, root);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the resource name, so the missing view can be identified
    // without decoding the number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
