/*
 * Binds the fragment_epm_wo_query_menu layout: a RelativeLayout root holding an EditText, two
 * TextViews, two Buttons, two FlowLayouts, a ScrollView and a LinearLayout. Callers obtain it
 * through inflate, which builds the tree and calls bind, or through bind on an existing tree. bind
 * resolves the nine views in declaration order and either returns a binding holding all of them or
 * throws a NullPointerException that names the first id it could not find.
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

public final class FragmentEpmWoQueryMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView costTypeTip;

  /**
   * Declared as EditText, so the view with this id must be an EditText or subclass for bind to
   * succeed.
   */
  @NonNull
  public final EditText epmHomeMenuCodeEt;

  @NonNull
  public final Button epmHomeMenuFilterResetBtn;

  @NonNull
  public final Button epmHomeMenuFilterSureBtn;

  /**
   * Declared as TextView, so bind accepts an EditText here too, since EditText extends TextView.
   */
  @NonNull
  public final TextView epmHomeMenuLocationEt;

  @NonNull
  public final ScrollView epmHomeMenuMenuFliterSv;

  @NonNull
  public final LinearLayout epmHomeMenuOperateLl;

  @NonNull
  public final FlowLayout epmQueryMenuFilterPayTypeFl;

  @NonNull
  public final FlowLayout epmQueryMenuFilterStatusFl;

  /**
   * Private; bind is the only caller, passing the root and the nine checked views in declaration
   * order.
   */
  private FragmentEpmWoQueryMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView costTypeTip, @NonNull EditText epmHomeMenuCodeEt,
      @NonNull Button epmHomeMenuFilterResetBtn, @NonNull Button epmHomeMenuFilterSureBtn,
      @NonNull TextView epmHomeMenuLocationEt, @NonNull ScrollView epmHomeMenuMenuFliterSv,
      @NonNull LinearLayout epmHomeMenuOperateLl, @NonNull FlowLayout epmQueryMenuFilterPayTypeFl,
      @NonNull FlowLayout epmQueryMenuFilterStatusFl) {
    this.rootView = rootView;
    this.costTypeTip = costTypeTip;
    this.epmHomeMenuCodeEt = epmHomeMenuCodeEt;
    this.epmHomeMenuFilterResetBtn = epmHomeMenuFilterResetBtn;
    this.epmHomeMenuFilterSureBtn = epmHomeMenuFilterSureBtn;
    this.epmHomeMenuLocationEt = epmHomeMenuLocationEt;
    this.epmHomeMenuMenuFliterSv = epmHomeMenuMenuFliterSv;
    this.epmHomeMenuOperateLl = epmHomeMenuOperateLl;
    this.epmQueryMenuFilterPayTypeFl = epmQueryMenuFilterPayTypeFl;
    this.epmQueryMenuFilterStatusFl = epmQueryMenuFilterStatusFl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpmWoQueryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpmWoQueryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; passing true
    // would return parent instead.
    View root = inflater.inflate(R.layout.fragment_epm_wo_query_menu, parent, false);
    // A null parent here throws NullPointerException when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpmWoQueryMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block exits early on the first missing view; only when all nine checks pass does
    // control reach the return inside it.
    missingId: {
      // Assigned before each lookup so that, after a break, id holds the failed view's id.
      id = R.id.cost_type_tip;
      TextView costTypeTip = rootView.findViewById(R.id.cost_type_tip);
      if (costTypeTip == null) {
        break missingId;
      }

      id = R.id.epm_home_menu_code_et;
      EditText epmHomeMenuCodeEt = rootView.findViewById(R.id.epm_home_menu_code_et);
      if (epmHomeMenuCodeEt == null) {
        break missingId;
      }

      id = R.id.epm_home_menu_filter_reset_btn;
      Button epmHomeMenuFilterResetBtn = rootView.findViewById(R.id.epm_home_menu_filter_reset_btn);
      if (epmHomeMenuFilterResetBtn == null) {
        break missingId;
      }

      id = R.id.epm_home_menu_filter_sure_btn;
      Button epmHomeMenuFilterSureBtn = rootView.findViewById(R.id.epm_home_menu_filter_sure_btn);
      if (epmHomeMenuFilterSureBtn == null) {
        break missingId;
      }

      id = R.id.epm_home_menu_location_et;
      TextView epmHomeMenuLocationEt = rootView.findViewById(R.id.epm_home_menu_location_et);
      if (epmHomeMenuLocationEt == null) {
        break missingId;
      }

      id = R.id.epm_home_menu_menu_fliter_sv;
      ScrollView epmHomeMenuMenuFliterSv = rootView.findViewById(R.id.epm_home_menu_menu_fliter_sv);
      if (epmHomeMenuMenuFliterSv == null) {
        break missingId;
      }

      id = R.id.epm_home_menu_operate_ll;
      LinearLayout epmHomeMenuOperateLl = rootView.findViewById(R.id.epm_home_menu_operate_ll);
      if (epmHomeMenuOperateLl == null) {
        break missingId;
      }

      id = R.id.epm_query_menu_filter_pay_type_fl;
      FlowLayout epmQueryMenuFilterPayTypeFl = rootView.findViewById(R.id.epm_query_menu_filter_pay_type_fl);
      if (epmQueryMenuFilterPayTypeFl == null) {
        break missingId;
      }

      id = R.id.epm_query_menu_filter_status_fl;
      FlowLayout epmQueryMenuFilterStatusFl = rootView.findViewById(R.id.epm_query_menu_filter_status_fl);
      if (epmQueryMenuFilterStatusFl == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentEpmWoQueryMenuBinding((RelativeLayout) rootView, costTypeTip,
          epmHomeMenuCodeEt, epmHomeMenuFilterResetBtn, epmHomeMenuFilterSureBtn,
          epmHomeMenuLocationEt, epmHomeMenuMenuFliterSv, epmHomeMenuOperateLl,
          epmQueryMenuFilterPayTypeFl, epmQueryMenuFilterStatusFl);
    }
    // For example, if epm_query_menu_filter_pay_type_fl is absent from the layout, the message
    // ends with that id's full resource name, and the status FlowLayout after it is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
