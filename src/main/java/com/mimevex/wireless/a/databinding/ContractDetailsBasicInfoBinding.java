/*
 * Binds the contract_details_basic_info layout, a LinearLayout root, into 26 final view fields so
 * callers can fill them without repeated lookups. Both inflate overloads end in bind. bind looks
 * up every id in a fixed order, keeps each result in a local, and builds the binding with the cast
 * root only when all 26 were found. The first absent id ends the lookups and becomes a
 * NullPointerException message, so a partly filled binding is never returned. Fields never change
 * after construction.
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
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class ContractDetailsBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container separate from attachmentLv. Both are required, so a layout that drops either one
   * fails in bind.
   */
  @NonNull
  public final LinearLayout attachmentLl;

  /**
   * A NoScrollListView from the fm_library widget package. bind only checks that it is present and
   * of that type.
   */
  @NonNull
  public final NoScrollListView attachmentLv;

  @NonNull
  public final TextView contractCoastTv;

  @NonNull
  public final TextView contractContentTv;

  @NonNull
  public final TextView contractDateTv;

  @NonNull
  public final RelativeLayout contractDetailBasicRl;

  /**
   * ImageView from R.id.contract_iv_show; llShow is a separate LinearLayout from R.id.ll_show.
   */
  @NonNull
  public final ImageView contractIvShow;

  @NonNull
  public final TextView contractNameTv;

  @NonNull
  public final TextView contractOrgTv;

  /**
   * The ids keep a capital A or B, as in R.id.contract_party_A_contact_phone_iv, while the field
   * names camel-case it; use the id form when editing the layout.
   */
  @NonNull
  public final ImageView contractPartyAContactPhoneIv;

  @NonNull
  public final TextView contractPartyATv;

  @NonNull
  public final ImageView contractPartyBContactPhoneIv;

  @NonNull
  public final TextView contractPartyBContactTv;

  @NonNull
  public final TextView contractPartyBTv;

  /**
   * Maps to R.id.contract_party_contact_A_tv, where the letter follows contact, unlike
   * contractPartyATv, which comes from R.id.contract_party_A_tv.
   */
  @NonNull
  public final TextView contractPartyContactATv;

  /**
   * Field names copy the ids, so contract_pay_get gives contractPayGet with no Tv suffix even
   * though it is a TextView.
   */
  @NonNull
  public final TextView contractPayGet;

  @NonNull
  public final TextView contractPaytypeTv;

  @NonNull
  public final TextView contractSalesmanTv;

  @NonNull
  public final TextView contractStartEndTimeTv;

  @NonNull
  public final TextView contractStatusDetailTv;

  @NonNull
  public final TextView contractTag;

  @NonNull
  public final TextView contractTypeTv;

  /**
   * The second NoScrollListView, looked up after all the TextViews; its id is R.id.dynamics_lv.
   */
  @NonNull
  public final NoScrollListView dynamicsLv;

  @NonNull
  public final LinearLayout llContractBase;

  @NonNull
  public final LinearLayout llShow;

  /**
   * Its id puts the tv prefix first, R.id.tv_contract_code. It is the last lookup in bind, so it
   * is the id reported when every other view is present but this one is not.
   */
  @NonNull
  public final TextView tvContractCode;

  /**
   * Parameter order matches both the field order and the argument order in bind, and all three
   * must stay in step. Many neighbouring parameters share the TextView type, so a swap would still
   * compile.
   */
  private ContractDetailsBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachmentLl, @NonNull NoScrollListView attachmentLv,
      @NonNull TextView contractCoastTv, @NonNull TextView contractContentTv,
      @NonNull TextView contractDateTv, @NonNull RelativeLayout contractDetailBasicRl,
      @NonNull ImageView contractIvShow, @NonNull TextView contractNameTv,
      @NonNull TextView contractOrgTv, @NonNull ImageView contractPartyAContactPhoneIv,
      @NonNull TextView contractPartyATv, @NonNull ImageView contractPartyBContactPhoneIv,
      @NonNull TextView contractPartyBContactTv, @NonNull TextView contractPartyBTv,
      @NonNull TextView contractPartyContactATv, @NonNull TextView contractPayGet,
      @NonNull TextView contractPaytypeTv, @NonNull TextView contractSalesmanTv,
      @NonNull TextView contractStartEndTimeTv, @NonNull TextView contractStatusDetailTv,
      @NonNull TextView contractTag, @NonNull TextView contractTypeTv,
      @NonNull NoScrollListView dynamicsLv, @NonNull LinearLayout llContractBase,
      @NonNull LinearLayout llShow, @NonNull TextView tvContractCode) {
    this.rootView = rootView;
    this.attachmentLl = attachmentLl;
    this.attachmentLv = attachmentLv;
    this.contractCoastTv = contractCoastTv;
    this.contractContentTv = contractContentTv;
    this.contractDateTv = contractDateTv;
    this.contractDetailBasicRl = contractDetailBasicRl;
    this.contractIvShow = contractIvShow;
    this.contractNameTv = contractNameTv;
    this.contractOrgTv = contractOrgTv;
    this.contractPartyAContactPhoneIv = contractPartyAContactPhoneIv;
    this.contractPartyATv = contractPartyATv;
    this.contractPartyBContactPhoneIv = contractPartyBContactPhoneIv;
    this.contractPartyBContactTv = contractPartyBContactTv;
    this.contractPartyBTv = contractPartyBTv;
    this.contractPartyContactATv = contractPartyContactATv;
    this.contractPayGet = contractPayGet;
    this.contractPaytypeTv = contractPaytypeTv;
    this.contractSalesmanTv = contractSalesmanTv;
    this.contractStartEndTimeTv = contractStartEndTimeTv;
    this.contractStatusDetailTv = contractStatusDetailTv;
    this.contractTag = contractTag;
    this.contractTypeTv = contractTypeTv;
    this.dynamicsLv = dynamicsLv;
    this.llContractBase = llContractBase;
    this.llShow = llShow;
    this.tvContractCode = tvContractCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractDetailsBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractDetailsBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, then added to parent only on request. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.contract_details_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may be any view whose subtree holds all 26 ids and which is itself a LinearLayout.
   * The lookups do not require the views to be direct children.
   */
  @NonNull
  public static ContractDetailsBasicInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so at a break id is always the id of the lookup
      // that failed.
      id = R.id.attachment_ll;
      LinearLayout attachmentLl = rootView.findViewById(id);
      if (attachmentLl == null) {
        break missingId;
      }

      id = R.id.attachment_lv;
      NoScrollListView attachmentLv = rootView.findViewById(id);
      if (attachmentLv == null) {
        break missingId;
      }

      id = R.id.contract_coast_tv;
      TextView contractCoastTv = rootView.findViewById(id);
      if (contractCoastTv == null) {
        break missingId;
      }

      id = R.id.contract_content_tv;
      TextView contractContentTv = rootView.findViewById(id);
      if (contractContentTv == null) {
        break missingId;
      }

      id = R.id.contract_date_tv;
      TextView contractDateTv = rootView.findViewById(id);
      if (contractDateTv == null) {
        break missingId;
      }

      // A RelativeLayout, unlike the other containers here. If the layout element type changes,
      // this local and the field must change with it, or the assignment throws ClassCastException.
      id = R.id.contract_detail_basic_rl;
      RelativeLayout contractDetailBasicRl = rootView.findViewById(id);
      if (contractDetailBasicRl == null) {
        break missingId;
      }

      id = R.id.contract_iv_show;
      ImageView contractIvShow = rootView.findViewById(id);
      if (contractIvShow == null) {
        break missingId;
      }

      id = R.id.contract_name_tv;
      TextView contractNameTv = rootView.findViewById(id);
      if (contractNameTv == null) {
        break missingId;
      }

      id = R.id.contract_org_tv;
      TextView contractOrgTv = rootView.findViewById(id);
      if (contractOrgTv == null) {
        break missingId;
      }

      id = R.id.contract_party_A_contact_phone_iv;
      ImageView contractPartyAContactPhoneIv = rootView.findViewById(id);
      if (contractPartyAContactPhoneIv == null) {
        break missingId;
      }

      id = R.id.contract_party_A_tv;
      TextView contractPartyATv = rootView.findViewById(id);
      if (contractPartyATv == null) {
        break missingId;
      }

      id = R.id.contract_party_B_contact_phone_iv;
      ImageView contractPartyBContactPhoneIv = rootView.findViewById(id);
      if (contractPartyBContactPhoneIv == null) {
        break missingId;
      }

      id = R.id.contract_party_B_contact_tv;
      TextView contractPartyBContactTv = rootView.findViewById(id);
      if (contractPartyBContactTv == null) {
        break missingId;
      }

      id = R.id.contract_party_B_tv;
      TextView contractPartyBTv = rootView.findViewById(id);
      if (contractPartyBTv == null) {
        break missingId;
      }

      id = R.id.contract_party_contact_A_tv;
      TextView contractPartyContactATv = rootView.findViewById(id);
      if (contractPartyContactATv == null) {
        break missingId;
      }

      id = R.id.contract_pay_get;
      TextView contractPayGet = rootView.findViewById(id);
      if (contractPayGet == null) {
        break missingId;
      }

      id = R.id.contract_paytype_tv;
      TextView contractPaytypeTv = rootView.findViewById(id);
      if (contractPaytypeTv == null) {
        break missingId;
      }

      id = R.id.contract_salesman_tv;
      TextView contractSalesmanTv = rootView.findViewById(id);
      if (contractSalesmanTv == null) {
        break missingId;
      }

      id = R.id.contract_start_end_time_tv;
      TextView contractStartEndTimeTv = rootView.findViewById(id);
      if (contractStartEndTimeTv == null) {
        break missingId;
      }

      id = R.id.contract_status_detail_tv;
      TextView contractStatusDetailTv = rootView.findViewById(id);
      if (contractStatusDetailTv == null) {
        break missingId;
      }

      // Example: if the layout lacked contract_tag, the twenty earlier views would be found and
      // the break would leave id at R.id.contract_tag. The message would name that id, and the
      // views already found would be dropped.
      id = R.id.contract_tag;
      TextView contractTag = rootView.findViewById(id);
      if (contractTag == null) {
        break missingId;
      }

      id = R.id.contract_type_tv;
      TextView contractTypeTv = rootView.findViewById(id);
      if (contractTypeTv == null) {
        break missingId;
      }

      id = R.id.dynamics_lv;
      NoScrollListView dynamicsLv = rootView.findViewById(id);
      if (dynamicsLv == null) {
        break missingId;
      }

      id = R.id.ll_contract_base;
      LinearLayout llContractBase = rootView.findViewById(id);
      if (llContractBase == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = rootView.findViewById(id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.tv_contract_code;
      TextView tvContractCode = rootView.findViewById(id);
      if (tvContractCode == null) {
        break missingId;
      }

      // This is the only return path. The LinearLayout cast runs after all lookups, so a wrong
      // root type surfaces only once every id has been found.
      return new ContractDetailsBasicInfoBinding((LinearLayout) rootView, attachmentLl,
          attachmentLv, contractCoastTv, contractContentTv, contractDateTv, contractDetailBasicRl,
          contractIvShow, contractNameTv, contractOrgTv, contractPartyAContactPhoneIv,
          contractPartyATv, contractPartyBContactPhoneIv, contractPartyBContactTv,
          contractPartyBTv, contractPartyContactATv, contractPayGet, contractPaytypeTv,
          contractSalesmanTv, contractStartEndTimeTv, contractStatusDetailTv, contractTag,
          contractTypeTv, dynamicsLv, llContractBase, llShow, tvContractCode);
    }
    // getResourceName gives the full package:type/entry form. It throws
    // Resources.NotFoundException if the id has no name in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
