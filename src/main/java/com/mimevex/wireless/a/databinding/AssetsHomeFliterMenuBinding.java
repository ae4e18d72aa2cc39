/*
 * Binds the assets_home_fliter_menu layout, whose RelativeLayout root holds a FlowLayout, two
 * Buttons, a ScrollView, a LinearLayout, two EditTexts and two fields typed as TextView. bind
 * resolves the nine children by id in declaration order. The first id that yields null stops the
 * search and is named in a NullPointerException; otherwise all nine go to the private constructor.
 * The child fields are final and public, so callers reach each control directly, while the root
 * stays behind getRoot.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.FlowLayout;

public final class AssetsHomeFliterMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlowLayout assetQueryMenuFilterStatusFl;

  @NonNull
  public final Button assetsHomeMenuFilterResetBtn;

  @NonNull
  public final Button assetsHomeMenuFilterSureBtn;

  @NonNull
  public final ScrollView assetsHomeMenuMenuFliterSv;

  @NonNull
  public final LinearLayout assetsHomeMenuOperateLl;

  @NonNull
  public final EditText assetsHomeMenuResetEditBasic;

  /**
   * Typed as TextView rather than EditText, so the layout may declare this id as either. EditText
   * extends TextView, but code reading this field cannot call EditText-only methods without a
   * cast.
   */
  @NonNull
  public final TextView assetsHomeMenuResetEditPositonEt;

  @NonNull
  public final EditText assetsHomeMenuResetEditSv;

  @NonNull
  public final TextView assetsHomeMenuResetEditTypeEt;

  /**
   * Stores the nine child references as given; bind is the only caller and passes them only after
   * confirming each is non-null.
   */
  private AssetsHomeFliterMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull FlowLayout assetQueryMenuFilterStatusFl, @NonNull Button assetsHomeMenuFilterResetBtn,
      @NonNull Button assetsHomeMenuFilterSureBtn, @NonNull ScrollView assetsHomeMenuMenuFliterSv,
      @NonNull LinearLayout assetsHomeMenuOperateLl,
      @NonNull EditText assetsHomeMenuResetEditBasic,
      @NonNull TextView assetsHomeMenuResetEditPositonEt,
      @NonNull EditText assetsHomeMenuResetEditSv,
      @NonNull TextView assetsHomeMenuResetEditTypeEt) {
    this.rootView = rootView;
    this.assetQueryMenuFilterStatusFl = assetQueryMenuFilterStatusFl;
    this.assetsHomeMenuFilterResetBtn = assetsHomeMenuFilterResetBtn;
    this.assetsHomeMenuFilterSureBtn = assetsHomeMenuFilterSureBtn;
    this.assetsHomeMenuMenuFliterSv = assetsHomeMenuMenuFliterSv;
    this.assetsHomeMenuOperateLl = assetsHomeMenuOperateLl;
    this.assetsHomeMenuResetEditBasic = assetsHomeMenuResetEditBasic;
    this.assetsHomeMenuResetEditPositonEt = assetsHomeMenuResetEditPositonEt;
    this.assetsHomeMenuResetEditSv = assetsHomeMenuResetEditSv;
    this.assetsHomeMenuResetEditTypeEt = assetsHomeMenuResetEditTypeEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetsHomeFliterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsHomeFliterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Takes the same path as the one-argument overload when parent is null and attachToParent is
    // false. With attachToParent true, the root is added as the last child of parent.
    View root = inflater.inflate(R.layout.assets_home_fliter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetsHomeFliterMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.asset_query_menu_filter_status_fl;
      // The result of findViewById is cast to FlowLayout on assignment; null means no view under
      // rootView has this id, which breaks to the error path.
      FlowLayout assetQueryMenuFilterStatusFl = rootView.findViewById(id);
      if (assetQueryMenuFilterStatusFl == null) {
        break missingId;
      }
      id = R.id.assets_home_menu_filter_reset_btn;
      Button assetsHomeMenuFilterResetBtn = rootView.findViewById(id);
      if (assetsHomeMenuFilterResetBtn == null) {
        break missingId;
      }
      id = R.id.assets_home_menu_filter_sure_btn;
      Button assetsHomeMenuFilterSureBtn = rootView.findViewById(id);
      if (assetsHomeMenuFilterSureBtn == null) {
        break missingId;
      }
      id = R.id.assets_home_menu_menu_fliter_sv;
      ScrollView assetsHomeMenuMenuFliterSv = rootView.findViewById(id);
      if (assetsHomeMenuMenuFliterSv == null) {
        break missingId;
      }
      id = R.id.assets_home_menu_operate_ll;
      LinearLayout assetsHomeMenuOperateLl = rootView.findViewById(id);
      if (assetsHomeMenuOperateLl == null) {
        break missingId;
      }
      // R field names match resource names exactly, so this lookup needs the layout to declare
      // assets_home_menu_reset_edit_Basic with that capital B.
      id = R.id.assets_home_menu_reset_edit_Basic;
      EditText assetsHomeMenuResetEditBasic = rootView.findViewById(id);
      if (assetsHomeMenuResetEditBasic == null) {
        break missingId;
      }
      id = R.id.assets_home_menu_reset_edit_positonEt;
      TextView assetsHomeMenuResetEditPositonEt = rootView.findViewById(id);
      if (assetsHomeMenuResetEditPositonEt == null) {
        break missingId;
      }
      id = R.id.assets_home_menu_reset_edit_sv;
      EditText assetsHomeMenuResetEditSv = rootView.findViewById(id);
      if (assetsHomeMenuResetEditSv == null) {
        break missingId;
      }
      id = R.id.assets_home_menu_reset_edit_typeEt;
      TextView assetsHomeMenuResetEditTypeEt = rootView.findViewById(id);
      if (assetsHomeMenuResetEditTypeEt == null) {
        break missingId;
      }
      // Reached only after all nine lookups succeed; rootView must itself be a RelativeLayout for
      // this cast to pass.
      return new AssetsHomeFliterMenuBinding((RelativeLayout) rootView, assetQueryMenuFilterStatusFl,
          assetsHomeMenuFilterResetBtn, assetsHomeMenuFilterSureBtn, assetsHomeMenuMenuFliterSv,
          assetsHomeMenuOperateLl, assetsHomeMenuResetEditBasic, assetsHomeMenuResetEditPositonEt,
          assetsHomeMenuResetEditSv, assetsHomeMenuResetEditTypeEt);
    }
    // Example: with the reset button present but the sure button missing, id was last set to
    // assets_home_menu_filter_sure_btn, so its full resource name follows the fixed prefix in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
