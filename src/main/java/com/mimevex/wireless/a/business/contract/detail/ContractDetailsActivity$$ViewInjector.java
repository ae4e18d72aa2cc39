/*
 * Binds the contract detail screen's views to the activity's fields and wires three of them to its
 * click handler. inject walks the layout once in a fixed order: for each id it finds the view
 * under source, casts it to the field's type and assigns it, and for the three clickable views it
 * also installs a listener that forwards to target.onClick. reset undoes the binding by nulling
 * the same thirty fields, leaving the views themselves and their listeners as they are.
 */
package com.mimevex.wireless.a.business.contract.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

/**
 * The type bound keeps target typed as the activity or a subclass, so every field assignment and
 * onClick call below compiles against its package-private members; that access only works because
 * the injector sits in the same package.
 */
public class ContractDetailsActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.contract.detail.ContractDetailsActivity> implements ButterKnife.Injector<T> {

  /**
   * target is final because the anonymous listeners capture it, and they keep that reference for
   * as long as the views hold the listeners.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only has to live until the listener, if any, is set
    // on the view just found.
    View view;
    // findRequiredView fails with the quoted description in its message when no view with this id
    // exists under source, so every id bound here must be in the inflated layout or the screen
    // fails at startup instead of later on a null field.
    view = finder.findRequiredView(source, R.id.contract_iv_show, "field 'contractIvShow' and method 'onClick'");
    // castView checks the view against the field's declared type and reports the same description
    // on a mismatch; changing a view's class in the layout means changing the field type too.
    target.contractIvShow = (ImageView) finder.castView(view, R.id.contract_iv_show, "field 'contractIvShow'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been
    // released, so a fast double tap on the arrow toggles the section once; the view passed as p0
    // carries the id that onClick switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contract_detail_basic_rl, "field 'contractDetailBasicRl'");
    target.contractDetailBasicRl = (RelativeLayout) finder.castView(view, R.id.contract_detail_basic_rl, "field 'contractDetailBasicRl'");
    view = finder.findRequiredView(source, R.id.tv_contract_code, "field 'ContractCodeTv'");
    target.ContractCodeTv = (TextView) finder.castView(view, R.id.tv_contract_code, "field 'ContractCodeTv'");
    view = finder.findRequiredView(source, R.id.contract_name_tv, "field 'ContractNameTv'");
    target.ContractNameTv = (TextView) finder.castView(view, R.id.contract_name_tv, "field 'ContractNameTv'");
    view = finder.findRequiredView(source, R.id.contract_type_tv, "field 'contractTypeTv'");
    target.contractTypeTv = (TextView) finder.castView(view, R.id.contract_type_tv, "field 'contractTypeTv'");
    view = finder.findRequiredView(source, R.id.contract_coast_tv, "field 'contractCoastTv'");
    target.contractCoastTv = (TextView) finder.castView(view, R.id.contract_coast_tv, "field 'contractCoastTv'");
    view = finder.findRequiredView(source, R.id.contract_paytype_tv, "field 'contractPaytypeTv'");
    target.contractPaytypeTv = (TextView) finder.castView(view, R.id.contract_paytype_tv, "field 'contractPaytypeTv'");
    view = finder.findRequiredView(source, R.id.contract_date_tv, "field 'contractDateTv'");
    target.contractDateTv = (TextView) finder.castView(view, R.id.contract_date_tv, "field 'contractDateTv'");
    view = finder.findRequiredView(source, R.id.contract_salesman_tv, "field 'contractSalesmanTv'");
    target.contractSalesmanTv = (TextView) finder.castView(view, R.id.contract_salesman_tv, "field 'contractSalesmanTv'");
    view = finder.findRequiredView(source, R.id.contract_org_tv, "field 'contractOrgTv'");
    target.contractOrgTv = (TextView) finder.castView(view, R.id.contract_org_tv, "field 'contractOrgTv'");
    view = finder.findRequiredView(source, R.id.contract_start_end_time_tv, "field 'contractStartEndTimeTv'");
    target.contractStartEndTimeTv = (TextView) finder.castView(view, R.id.contract_start_end_time_tv, "field 'contractStartEndTimeTv'");
    view = finder.findRequiredView(source, R.id.contract_party_A_tv, "field 'contractPartyATv'");
    target.contractPartyATv = (TextView) finder.castView(view, R.id.contract_party_A_tv, "field 'contractPartyATv'");
    view = finder.findRequiredView(source, R.id.contract_party_contact_A_tv, "field 'contractPartyAContactTv'");
    target.contractPartyAContactTv = (TextView) finder.castView(view, R.id.contract_party_contact_A_tv, "field 'contractPartyAContactTv'");
    view = finder.findRequiredView(source, R.id.contract_party_A_contact_phone_iv, "field 'contractPartyAContactPhoneIv'");
    target.contractPartyAContactPhoneIv = (ImageView) finder.castView(view, R.id.contract_party_A_contact_phone_iv, "field 'contractPartyAContactPhoneIv'");
    view = finder.findRequiredView(source, R.id.contract_party_B_tv, "field 'contractPartyBTv'");
    target.contractPartyBTv = (TextView) finder.castView(view, R.id.contract_party_B_tv, "field 'contractPartyBTv'");
    view = finder.findRequiredView(source, R.id.contract_party_B_contact_tv, "field 'contractPartyBContactTv'");
    target.contractPartyBContactTv = (TextView) finder.castView(view, R.id.contract_party_B_contact_tv, "field 'contractPartyBContactTv'");
    view = finder.findRequiredView(source, R.id.contract_party_B_contact_phone_iv, "field 'contractPartyBContactPhoneIv'");
    target.contractPartyBContactPhoneIv = (ImageView) finder.castView(view, R.id.contract_party_B_contact_phone_iv, "field 'contractPartyBContactPhoneIv'");
    // The four list fields are NoScrollListView from the shared widget library, so the cast here
    // must name that class and not a plain ListView.
    view = finder.findRequiredView(source, R.id.dynamics_lv, "field 'dynamicsLv'");
    target.dynamicsLv = (NoScrollListView) finder.castView(view, R.id.dynamics_lv, "field 'dynamicsLv'");
    view = finder.findRequiredView(source, R.id.attachment_lv, "field 'attachmentlv'");
    target.attachmentlv = (NoScrollListView) finder.castView(view, R.id.attachment_lv, "field 'attachmentlv'");
    view = finder.findRequiredView(source, R.id.ll_operate_record_root, "field 'llOperateRecordRoot'");
    target.llOperateRecordRoot = (LinearLayout) finder.castView(view, R.id.ll_operate_record_root, "field 'llOperateRecordRoot'");
    view = finder.findRequiredView(source, R.id.operate_record_lv, "field 'operateRecordLv'");
    target.operateRecordLv = (NoScrollListView) finder.castView(view, R.id.operate_record_lv, "field 'operateRecordLv'");
    // Second of the three click targets; it forwards the same way as the arrow, and the activity
    // tells them apart by view id.
    view = finder.findRequiredView(source, R.id.ll_operate_record_all, "field 'llOperateRecordAll' and method 'onClick'");
    target.llOperateRecordAll = (LinearLayout) finder.castView(view, R.id.ll_operate_record_all, "field 'llOperateRecordAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_related_device_root, "field 'llRelatedDeviceRoot'");
    target.llRelatedDeviceRoot = (LinearLayout) finder.castView(view, R.id.ll_related_device_root, "field 'llRelatedDeviceRoot'");
    view = finder.findRequiredView(source, R.id.related_device_lv, "field 'relatedDeviceLv'");
    target.relatedDeviceLv = (NoScrollListView) finder.castView(view, R.id.related_device_lv, "field 'relatedDeviceLv'");
    // Third click target, again forwarding to onClick; the related-device list gets its item
    // listener from the activity, not here.
    view = finder.findRequiredView(source, R.id.ll_related_device_all, "field 'llRelatedDeviceAll' and method 'onClick'");
    target.llRelatedDeviceAll = (LinearLayout) finder.castView(view, R.id.ll_related_device_all, "field 'llRelatedDeviceAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_show, "field 'llShow'");
    target.llShow = (LinearLayout) finder.castView(view, R.id.ll_show, "field 'llShow'");
    view = finder.findRequiredView(source, R.id.attachment_ll, "field 'attachment_ll'");
    target.attachment_ll = (LinearLayout) finder.castView(view, R.id.attachment_ll, "field 'attachment_ll'");
    view = finder.findRequiredView(source, R.id.contract_pay_get, "field 'contractPayGet'");
    target.contractPayGet = (TextView) finder.castView(view, R.id.contract_pay_get, "field 'contractPayGet'");
    view = finder.findRequiredView(source, R.id.contract_status_detail_tv, "field 'contractStatustv'");
    target.contractStatustv = (TextView) finder.castView(view, R.id.contract_status_detail_tv, "field 'contractStatustv'");
    view = finder.findRequiredView(source, R.id.contract_content_tv, "field 'contractContenttv'");
    target.contractContenttv = (TextView) finder.castView(view, R.id.contract_content_tv, "field 'contractContenttv'");
  }

  /**
   * Nulls exactly the thirty fields inject assigns, in the same order; views, click listeners and
   * the target are left alone, so code on the target must not touch these fields after reset until
   * inject runs again.
   */
  @Override public void reset(T target) {
    target.contractIvShow = null;
    target.contractDetailBasicRl = null;
    target.ContractCodeTv = null;
    target.ContractNameTv = null;
    target.contractTypeTv = null;
    target.contractCoastTv = null;
    target.contractPaytypeTv = null;
    target.contractDateTv = null;
    target.contractSalesmanTv = null;
    target.contractOrgTv = null;
    target.contractStartEndTimeTv = null;
    target.contractPartyATv = null;
    target.contractPartyAContactTv = null;
    target.contractPartyAContactPhoneIv = null;
    target.contractPartyBTv = null;
    target.contractPartyBContactTv = null;
    target.contractPartyBContactPhoneIv = null;
    target.dynamicsLv = null;
    target.attachmentlv = null;
    target.llOperateRecordRoot = null;
    target.operateRecordLv = null;
    target.llOperateRecordAll = null;
    target.llRelatedDeviceRoot = null;
    target.relatedDeviceLv = null;
    target.llRelatedDeviceAll = null;
    target.llShow = null;
    target.attachment_ll = null;
    target.contractPayGet = null;
    target.contractStatustv = null;
    target.contractContenttv = null;
  }
}
