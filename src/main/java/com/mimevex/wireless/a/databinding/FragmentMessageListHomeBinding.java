/*
 * Binds the message list home layout: a header row, a pull-to-refresh container, a request status
 * view and a group of per-category sections, each with a NoScrollListView. The inflate overloads
 * build the tree and hand it to bind. bind looks up 40 children by id, in a fixed order, and
 * constructs the binding only if every one is found. Otherwise it throws a NullPointerException
 * that names the first missing id. The instance only holds the references it was given, so all its
 * fields are set once and never change.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pullableview.PullToRefreshLayout;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class FragmentMessageListHomeBinding implements ViewBinding {
  /**
   * Same object as the root field below. bind casts the view it receives to LinearLayout for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nine categories, affiche through ppm, each have a LinearLayout and a plain View field suffixed
   * TopView. The View fields are typed only as View, so callers get no widget-specific API from
   * them.
   */
  @NonNull
  public final LinearLayout msgAfficheLl;

  @NonNull
  public final View msgAfficheTopView;

  @NonNull
  public final LinearLayout msgAssetLl;

  @NonNull
  public final View msgAssetTopView;

  @NonNull
  public final LinearLayout msgContractLl;

  @NonNull
  public final View msgContractTopView;

  @NonNull
  public final LinearLayout msgDemandLl;

  @NonNull
  public final View msgDemandTopView;

  @NonNull
  public final ImageView msgFmHeaderAddIv;

  @NonNull
  public final LinearLayout msgFmHeaderAddLl;

  @NonNull
  public final RelativeLayout msgFmHeaderLl;

  @NonNull
  public final ImageView msgFmHeaderPatrolIv;

  @NonNull
  public final LinearLayout msgFmHeaderPatrolLl;

  @NonNull
  public final LinearLayout msgFmHeaderTitleLl;

  @NonNull
  public final TextView msgFmHeaderTitleTv;

  @NonNull
  public final LinearLayout msgInspectionLl;

  @NonNull
  public final View msgInspectionTopView;

  @NonNull
  public final LinearLayout msgLl;

  @NonNull
  public final LinearLayout msgMaterialLl;

  @NonNull
  public final View msgMaterialTopView;

  @NonNull
  public final LinearLayout msgOperationLl;

  @NonNull
  public final View msgOperationTopView;

  @NonNull
  public final LinearLayout msgPatrolLl;

  @NonNull
  public final View msgPatrolTopView;

  @NonNull
  public final LinearLayout msgPpmLl;

  @NonNull
  public final View msgPpmTopView;

  /**
   * The wo category has a LinearLayout and a list field, but unlike the nine categories above it
   * has no TopView field.
   */
  @NonNull
  public final LinearLayout msgWoLl;

  /**
   * Ten NoScrollListView fields, one per category from affiche to wo. bind finds each of them by
   * its own id.
   */
  @NonNull
  public final NoScrollListView myPushAfficheLv;

  @NonNull
  public final NoScrollListView myPushAssetLv;

  @NonNull
  public final NoScrollListView myPushContractLv;

  @NonNull
  public final NoScrollListView myPushDemandLv;

  @NonNull
  public final NoScrollListView myPushInspectionLv;

  @NonNull
  public final NoScrollListView myPushMaterialLv;

  /**
   * A NetRequestView from the shared fm_library widget package. It is the only field of that type
   * in this binding.
   */
  @NonNull
  public final NetRequestView myPushNetRequestView;

  @NonNull
  public final NoScrollListView myPushOperationLv;

  @NonNull
  public final NoScrollListView myPushPatrolLv;

  @NonNull
  public final NoScrollListView myPushPpmLv;

  @NonNull
  public final NoScrollListView myPushWoLv;

  /**
   * Container type from fm_library's pullableview package. Like every other child, it is required,
   * so bind fails if the layout lacks refresh_view.
   */
  @NonNull
  public final PullToRefreshLayout refreshView;

  /**
   * Not looked up by id. bind fills it by casting the root itself, so root and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The 41 arguments are positional and many share the types LinearLayout, View or
   * NoScrollListView. Their order must match the call at the end of bind exactly, or fields get
   * the wrong views with no compile error.
   */
  private FragmentMessageListHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout msgAfficheLl, @NonNull View msgAfficheTopView,
      @NonNull LinearLayout msgAssetLl, @NonNull View msgAssetTopView,
      @NonNull LinearLayout msgContractLl, @NonNull View msgContractTopView,
      @NonNull LinearLayout msgDemandLl, @NonNull View msgDemandTopView,
      @NonNull ImageView msgFmHeaderAddIv, @NonNull LinearLayout msgFmHeaderAddLl,
      @NonNull RelativeLayout msgFmHeaderLl, @NonNull ImageView msgFmHeaderPatrolIv,
      @NonNull LinearLayout msgFmHeaderPatrolLl, @NonNull LinearLayout msgFmHeaderTitleLl,
      @NonNull TextView msgFmHeaderTitleTv, @NonNull LinearLayout msgInspectionLl,
      @NonNull View msgInspectionTopView, @NonNull LinearLayout msgLl,
      @NonNull LinearLayout msgMaterialLl, @NonNull View msgMaterialTopView,
      @NonNull LinearLayout msgOperationLl, @NonNull View msgOperationTopView,
      @NonNull LinearLayout msgPatrolLl, @NonNull View msgPatrolTopView,
      @NonNull LinearLayout msgPpmLl, @NonNull View msgPpmTopView, @NonNull LinearLayout msgWoLl,
      @NonNull NoScrollListView myPushAfficheLv, @NonNull NoScrollListView myPushAssetLv,
      @NonNull NoScrollListView myPushContractLv, @NonNull NoScrollListView myPushDemandLv,
      @NonNull NoScrollListView myPushInspectionLv, @NonNull NoScrollListView myPushMaterialLv,
      @NonNull NetRequestView myPushNetRequestView, @NonNull NoScrollListView myPushOperationLv,
      @NonNull NoScrollListView myPushPatrolLv, @NonNull NoScrollListView myPushPpmLv,
      @NonNull NoScrollListView myPushWoLv, @NonNull PullToRefreshLayout refreshView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.msgAfficheLl = msgAfficheLl;
    this.msgAfficheTopView = msgAfficheTopView;
    this.msgAssetLl = msgAssetLl;
    this.msgAssetTopView = msgAssetTopView;
    this.msgContractLl = msgContractLl;
    this.msgContractTopView = msgContractTopView;
    this.msgDemandLl = msgDemandLl;
    this.msgDemandTopView = msgDemandTopView;
    this.msgFmHeaderAddIv = msgFmHeaderAddIv;
    this.msgFmHeaderAddLl = msgFmHeaderAddLl;
    this.msgFmHeaderLl = msgFmHeaderLl;
    this.msgFmHeaderPatrolIv = msgFmHeaderPatrolIv;
    this.msgFmHeaderPatrolLl = msgFmHeaderPatrolLl;
    this.msgFmHeaderTitleLl = msgFmHeaderTitleLl;
    this.msgFmHeaderTitleTv = msgFmHeaderTitleTv;
    this.msgInspectionLl = msgInspectionLl;
    this.msgInspectionTopView = msgInspectionTopView;
    this.msgLl = msgLl;
    this.msgMaterialLl = msgMaterialLl;
    this.msgMaterialTopView = msgMaterialTopView;
    this.msgOperationLl = msgOperationLl;
    this.msgOperationTopView = msgOperationTopView;
    this.msgPatrolLl = msgPatrolLl;
    this.msgPatrolTopView = msgPatrolTopView;
    this.msgPpmLl = msgPpmLl;
    this.msgPpmTopView = msgPpmTopView;
    this.msgWoLl = msgWoLl;
    this.myPushAfficheLv = myPushAfficheLv;
    this.myPushAssetLv = myPushAssetLv;
    this.myPushContractLv = myPushContractLv;
    this.myPushDemandLv = myPushDemandLv;
    this.myPushInspectionLv = myPushInspectionLv;
    this.myPushMaterialLv = myPushMaterialLv;
    this.myPushNetRequestView = myPushNetRequestView;
    this.myPushOperationLv = myPushOperationLv;
    this.myPushPatrolLv = myPushPatrolLv;
    this.myPushPpmLv = myPushPpmLv;
    this.myPushWoLv = myPushWoLv;
    this.refreshView = refreshView;
    this.root = root;
  }

  /**
   * The return type is narrowed to LinearLayout. This relies on bind having cast the root to that
   * type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root view is returned unattached and without container
   * layout params.
   */
  @NonNull
  public static FragmentMessageListHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller passing attachToParent true must supply a non-null parent, since addView is invoked
   * on it directly.
   */
  @NonNull
  public static FragmentMessageListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only to generate layout params and does
    // not add the view.
    View root = inflater.inflate(R.layout.fragment_message_list_home, parent, false);
    // Attaching happens here rather than in the inflater, so that the inflated layout root is
    // returned directly instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree, so a view counts as found even if it is nested deep
   * inside another. Only the first missing id is reported, even if several are absent.
   */
  @NonNull
  public static FragmentMessageListHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, from msg_affiche_ll to refresh_view. The
      // order only decides which id is reported when more than one is missing.
      id = R.id.msg_affiche_ll;
      LinearLayout msgAfficheLl = rootView.findViewById(id);
      if (msgAfficheLl == null) {
        break missingId;
      }

      id = R.id.msg_affiche_top_view;
      View msgAfficheTopView = rootView.findViewById(id);
      if (msgAfficheTopView == null) {
        break missingId;
      }

      id = R.id.msg_asset_ll;
      LinearLayout msgAssetLl = rootView.findViewById(id);
      if (msgAssetLl == null) {
        break missingId;
      }

      id = R.id.msg_asset_top_view;
      View msgAssetTopView = rootView.findViewById(id);
      if (msgAssetTopView == null) {
        break missingId;
      }

      id = R.id.msg_contract_ll;
      LinearLayout msgContractLl = rootView.findViewById(id);
      if (msgContractLl == null) {
        break missingId;
      }

      id = R.id.msg_contract_top_view;
      View msgContractTopView = rootView.findViewById(id);
      if (msgContractTopView == null) {
        break missingId;
      }

      id = R.id.msg_demand_ll;
      LinearLayout msgDemandLl = rootView.findViewById(id);
      if (msgDemandLl == null) {
        break missingId;
      }

      id = R.id.msg_demand_top_view;
      View msgDemandTopView = rootView.findViewById(id);
      if (msgDemandTopView == null) {
        break missingId;
      }

      id = R.id.msg_fm_header_add_iv;
      ImageView msgFmHeaderAddIv = rootView.findViewById(id);
      if (msgFmHeaderAddIv == null) {
        break missingId;
      }

      id = R.id.msg_fm_header_add_ll;
      LinearLayout msgFmHeaderAddLl = rootView.findViewById(id);
      if (msgFmHeaderAddLl == null) {
        break missingId;
      }

      id = R.id.msg_fm_header_ll;
      RelativeLayout msgFmHeaderLl = rootView.findViewById(id);
      if (msgFmHeaderLl == null) {
        break missingId;
      }

      id = R.id.msg_fm_header_patrol_iv;
      ImageView msgFmHeaderPatrolIv = rootView.findViewById(id);
      if (msgFmHeaderPatrolIv == null) {
        break missingId;
      }

      id = R.id.msg_fm_header_patrol_ll;
      LinearLayout msgFmHeaderPatrolLl = rootView.findViewById(id);
      if (msgFmHeaderPatrolLl == null) {
        break missingId;
      }

      id = R.id.msg_fm_header_title_ll;
      LinearLayout msgFmHeaderTitleLl = rootView.findViewById(id);
      if (msgFmHeaderTitleLl == null) {
        break missingId;
      }

      id = R.id.msg_fm_header_title_tv;
      TextView msgFmHeaderTitleTv = rootView.findViewById(id);
      if (msgFmHeaderTitleTv == null) {
        break missingId;
      }

      id = R.id.msg_inspection_ll;
      LinearLayout msgInspectionLl = rootView.findViewById(id);
      if (msgInspectionLl == null) {
        break missingId;
      }

      id = R.id.msg_inspection_top_view;
      View msgInspectionTopView = rootView.findViewById(id);
      if (msgInspectionTopView == null) {
        break missingId;
      }

      // msg_ll sits between the inspection and material lookups because of the alphabetical
      // ordering, not because of where it appears in the layout.
      id = R.id.msg_ll;
      LinearLayout msgLl = rootView.findViewById(id);
      if (msgLl == null) {
        break missingId;
      }

      id = R.id.msg_material_ll;
      LinearLayout msgMaterialLl = rootView.findViewById(id);
      if (msgMaterialLl == null) {
        break missingId;
      }

      id = R.id.msg_material_top_view;
      View msgMaterialTopView = rootView.findViewById(id);
      if (msgMaterialTopView == null) {
        break missingId;
      }

      id = R.id.msg_operation_ll;
      LinearLayout msgOperationLl = rootView.findViewById(id);
      if (msgOperationLl == null) {
        break missingId;
      }

      id = R.id.msg_operation_top_view;
      View msgOperationTopView = rootView.findViewById(id);
      if (msgOperationTopView == null) {
        break missingId;
      }

      id = R.id.msg_patrol_ll;
      LinearLayout msgPatrolLl = rootView.findViewById(id);
      if (msgPatrolLl == null) {
        break missingId;
      }

      id = R.id.msg_patrol_top_view;
      View msgPatrolTopView = rootView.findViewById(id);
      if (msgPatrolTopView == null) {
        break missingId;
      }

      id = R.id.msg_ppm_ll;
      LinearLayout msgPpmLl = rootView.findViewById(id);
      if (msgPpmLl == null) {
        break missingId;
      }

      id = R.id.msg_ppm_top_view;
      View msgPpmTopView = rootView.findViewById(id);
      if (msgPpmTopView == null) {
        break missingId;
      }

      id = R.id.msg_wo_ll;
      LinearLayout msgWoLl = rootView.findViewById(id);
      if (msgWoLl == null) {
        break missingId;
      }

      id = R.id.my_push_affiche_lv;
      NoScrollListView myPushAfficheLv = rootView.findViewById(id);
      if (myPushAfficheLv == null) {
        break missingId;
      }

      id = R.id.my_push_asset_lv;
      NoScrollListView myPushAssetLv = rootView.findViewById(id);
      if (myPushAssetLv == null) {
        break missingId;
      }

      id = R.id.my_push_contract_lv;
      NoScrollListView myPushContractLv = rootView.findViewById(id);
      if (myPushContractLv == null) {
        break missingId;
      }

      id = R.id.my_push_demand_lv;
      NoScrollListView myPushDemandLv = rootView.findViewById(id);
      if (myPushDemandLv == null) {
        break missingId;
      }

      id = R.id.my_push_inspection_lv;
      NoScrollListView myPushInspectionLv = rootView.findViewById(id);
      if (myPushInspectionLv == null) {
        break missingId;
      }

      id = R.id.my_push_material_lv;
      NoScrollListView myPushMaterialLv = rootView.findViewById(id);
      if (myPushMaterialLv == null) {
        break missingId;
      }

      // The status view is checked between the material and operation lists, so a missing
      // my_push_net_request_view is reported before any missing operation, patrol, ppm or wo list.
      id = R.id.my_push_net_request_view;
      NetRequestView myPushNetRequestView = rootView.findViewById(id);
      if (myPushNetRequestView == null) {
        break missingId;
      }

      id = R.id.my_push_operation_lv;
      NoScrollListView myPushOperationLv = rootView.findViewById(id);
      if (myPushOperationLv == null) {
        break missingId;
      }

      id = R.id.my_push_patrol_lv;
      NoScrollListView myPushPatrolLv = rootView.findViewById(id);
      if (myPushPatrolLv == null) {
        break missingId;
      }

      id = R.id.my_push_ppm_lv;
      NoScrollListView myPushPpmLv = rootView.findViewById(id);
      if (myPushPpmLv == null) {
        break missingId;
      }

      id = R.id.my_push_wo_lv;
      NoScrollListView myPushWoLv = rootView.findViewById(id);
      if (myPushWoLv == null) {
        break missingId;
      }

      // Last required lookup. If this passes, all 40 child views were found.
      id = R.id.refresh_view;
      PullToRefreshLayout refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout. No missing-id message
      // is produced in that case, even though every child was found.
      LinearLayout root = (LinearLayout) rootView;

      // The argument order here must mirror the constructor's parameter list one for one; root is
      // passed twice, first as rootView and again as root.
      return new FragmentMessageListHomeBinding((LinearLayout) rootView, msgAfficheLl,
          msgAfficheTopView, msgAssetLl, msgAssetTopView, msgContractLl, msgContractTopView,
          msgDemandLl, msgDemandTopView, msgFmHeaderAddIv, msgFmHeaderAddLl, msgFmHeaderLl,
          msgFmHeaderPatrolIv, msgFmHeaderPatrolLl, msgFmHeaderTitleLl, msgFmHeaderTitleTv,
          msgInspectionLl, msgInspectionTopView, msgLl, msgMaterialLl, msgMaterialTopView,
          msgOperationLl, msgOperationTopView, msgPatrolLl, msgPatrolTopView, msgPpmLl,
          msgPpmTopView, msgWoLl, myPushAfficheLv, myPushAssetLv, myPushContractLv,
          myPushDemandLv, myPushInspectionLv, myPushMaterialLv, myPushNetRequestView,
          myPushOperationLv, myPushPatrolLv, myPushPpmLv, myPushWoLv, refreshView, root);
    }
    // id holds the identifier from the failed step. For example, if my_push_wo_lv is missing, the
    // message ends in id/my_push_wo_lv. getResourceName throws Resources.NotFoundException if that
    // id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
