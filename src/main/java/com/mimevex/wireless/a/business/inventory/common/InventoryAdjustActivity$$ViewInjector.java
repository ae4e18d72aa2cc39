/*
 * Binds the activity's view fields to views looked up by resource id, and attaches click handlers
 * that forward to the activity's own methods. inject runs when the activity calls
 * ButterKnife.inject(this) right after setting its content view, so every id here must exist in
 * that layout. reset later clears the same fields. Each handler is a DebouncingOnClickListener, so
 * a tap that comes right after another is ignored. The target's fields and its three handler
 * methods are assigned or called from this class, so they must stay non-private.
 */
package com.mimevex.wireless.a.business.inventory.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class InventoryAdjustActivity$$ViewInjector<T extends InventoryAdjustActivity> implements ButterKnife.Injector<T>{
    /**
     * Lookups run in a fixed order and stop at the first exception. findRequiredView fails with
     * the description string when the id is absent, and castView fails with it when the view is
     * not of the field's declared type. A layout change that removes or retypes a view therefore
     * breaks here, naming the field, rather than later inside the activity.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each lookup is immediately followed by the
        // cast or listener for the same id, so statements must not be moved across those pairs.
        View view;
        view = finder.findRequiredView(source, R.id.book_num_ll, "field 'mBookNumLl'");
        target.mBookNumLl = finder.castView(view, R.id.book_num_ll, "field 'mBookNumLl'");
        view = finder.findRequiredView(source, R.id.book_num_tv, "field 'mBookNumTv'");
        target.mBookNumTv = finder.castView(view, R.id.book_num_tv, "field 'mBookNumTv'");
        view = finder.findRequiredView(source, R.id.material_code_tv, "field 'mMaterialCodeTv'");
        target.mMaterialCodeTv = finder.castView(view, R.id.material_code_tv, "field 'mMaterialCodeTv'");
        view = finder.findRequiredView(source, R.id.material_name_tv, "field 'mMaterialNameTv'");
        target.mMaterialNameTv = finder.castView(view, R.id.material_name_tv, "field 'mMaterialNameTv'");
        view = finder.findRequiredView(source, R.id.material_warehouse_name_tv, "field 'mMaterialWarehouseNameTv'");
        target.mMaterialWarehouseNameTv = finder.castView(view, R.id.material_warehouse_name_tv, "field 'mMaterialWarehouseNameTv'");
        view = finder.findRequiredView(source, R.id.material_brand_tv, "field 'mMaterialBrandTv'");
        target.mMaterialBrandTv = finder.castView(view, R.id.material_brand_tv, "field 'mMaterialBrandTv'");
        view = finder.findRequiredView(source, R.id.material_unit_tv, "field 'mMaterialUnitTv'");
        target.mMaterialUnitTv = finder.castView(view, R.id.material_unit_tv, "field 'mMaterialUnitTv'");
        view = finder.findRequiredView(source, R.id.material_model_tv, "field 'mMaterialModelTv'");
        target.mMaterialModelTv = finder.castView(view, R.id.material_model_tv, "field 'mMaterialModelTv'");
        view = finder.findRequiredView(source, R.id.material_ratified_price_tv, "field 'mMaterialRatifiedPriceTv'");
        target.mMaterialRatifiedPriceTv = finder.castView(view, R.id.material_ratified_price_tv, "field 'mMaterialRatifiedPriceTv'");
        view = finder.findRequiredView(source, R.id.material_minimum_stock_tv, "field 'mMaterialMinimumStockTv'");
        target.mMaterialMinimumStockTv = finder.castView(view, R.id.material_minimum_stock_tv, "field 'mMaterialMinimumStockTv'");
        view = finder.findRequiredView(source, R.id.material_display_rack_tv, "field 'mMaterialDisplayRackTv'");
        target.mMaterialDisplayRackTv = finder.castView(view, R.id.material_display_rack_tv, "field 'mMaterialDisplayRackTv'");
        // The field name and the resource id differ here, so a rename must keep both sides of this
        // pairing in step with the activity's annotation.
        view = finder.findRequiredView(source, R.id.material_basic_count_name, "field 'mMaterialCountNameTv'");
        target.mMaterialCountNameTv = finder.castView(view, R.id.material_basic_count_name, "field 'mMaterialCountNameTv'");
        view = finder.findRequiredView(source, R.id.material_amount_tv, "field 'mMaterialAmountTv'");
        target.mMaterialAmountTv = finder.castView(view, R.id.material_amount_tv, "field 'mMaterialAmountTv'");
        view = finder.findRequiredView(source, R.id.material_reservation_number_tv, "field 'mMaterialReservationNumberTv'");
        target.mMaterialReservationNumberTv = finder.castView(view, R.id.material_reservation_number_tv, "field 'mMaterialReservationNumberTv'");
        view = finder.findRequiredView(source, R.id.material_remark_tv, "field 'mMaterialRemarkTv'");
        target.mMaterialRemarkTv = finder.castView(view, R.id.material_remark_tv, "field 'mMaterialRemarkTv'");
        view = finder.findRequiredView(source, R.id.tv_material_opt, "field 'mTvMaterialOpt'");
        target.mTvMaterialOpt = finder.castView(view, R.id.tv_material_opt, "field 'mTvMaterialOpt'");
        // moveLayView is declared as a plain View, so the found view is stored directly without a
        // cast.
        view = finder.findRequiredView(source, R.id.move_ware_house_ll, "field 'moveLayView'");
        target.moveLayView = view;
        view = finder.findRequiredView(source, R.id.tv_origin, "field 'originView'");
        target.originView = finder.castView(view, R.id.tv_origin, "field 'originView'");
        view = finder.findRequiredView(source, R.id.tv_target, "field 'targetView'");
        target.targetView = finder.castView(view, R.id.tv_target, "field 'targetView'");
        view = finder.findRequiredView(source, R.id.out_admin_tv, "field 'mOutAdminTv'");
        target.mOutAdminTv = finder.castView(view, R.id.out_admin_tv, "field 'mOutAdminTv'");
        view = finder.findRequiredView(source, R.id.out_need_people_tv, "field 'mOutNeedPeopleTv'");
        target.mOutNeedPeopleTv = finder.castView(view, R.id.out_need_people_tv, "field 'mOutNeedPeopleTv'");
        view = finder.findRequiredView(source, R.id.out_sup_m_tv, "field 'mOutSupTv'");
        target.mOutSupTv = finder.castView(view, R.id.out_sup_m_tv, "field 'mOutSupTv'");
        view = finder.findRequiredView(source, R.id.material_add_batch, "field 'mAddBatchBtn'");
        target.mAddBatchBtn = finder.castView(view, R.id.material_add_batch, "field 'mAddBatchBtn'");
        // The batch list id is cast to the custom swipe list type, so the layout must declare that
        // exact widget (or a subclass) under sw_batch.
        view = finder.findRequiredView(source, R.id.sw_batch, "field 'mLlBatch'");
        target.mLlBatch = finder.castView(view, R.id.sw_batch, "field 'mLlBatch'");
        view = finder.findRequiredView(source, R.id.need_batch_total_ll, "field 'mNeedBatchTotalLl'");
        target.mNeedBatchTotalLl = finder.castView(view, R.id.need_batch_total_ll, "field 'mNeedBatchTotalLl'");
        view = finder.findRequiredView(source, R.id.need_batch_total_tip_tv, "field 'mNeedBatchTotalTipTv'");
        target.mNeedBatchTotalTipTv = finder.castView(view, R.id.need_batch_total_tip_tv, "field 'mNeedBatchTotalTipTv'");
        view = finder.findRequiredView(source, R.id.origin_admin_tv, "field 'mOriginAdminTv'");
        target.mOriginAdminTv = finder.castView(view, R.id.origin_admin_tv, "field 'mOriginAdminTv'");
        view = finder.findRequiredView(source, R.id.target_admin_tv, "field 'mTargetAdminTv'");
        target.mTargetAdminTv = finder.castView(view, R.id.target_admin_tv, "field 'mTargetAdminTv'");
        view = finder.findRequiredView(source, R.id.need_batch_total_tv, "field 'mNeedBatchTotalTv'");
        target.mNeedBatchTotalTv = finder.castView(view, R.id.need_batch_total_tv, "field 'mNeedBatchTotalTv'");
        view = finder.findRequiredView(source, R.id.ll_records_root, "field 'mLlRecordsRoot'");
        target.mLlRecordsRoot = finder.castView(view, R.id.ll_records_root, "field 'mLlRecordsRoot'");
        view = finder.findRequiredView(source, R.id.iv_show, "field 'mImageView'");
        target.mImageView = finder.castView(view, R.id.iv_show, "field 'mImageView'");
        view = finder.findRequiredView(source, R.id.ll_base, "field 'mBaseInfo'");
        target.mBaseInfo = finder.castView(view, R.id.ll_base, "field 'mBaseInfo'");
        view = finder.findRequiredView(source, R.id.detail_move_ll, "field 'mDetailMoveLl'");
        target.mDetailMoveLl = finder.castView(view, R.id.detail_move_ll, "field 'mDetailMoveLl'");
        // mView is also typed as plain View, so no type check is needed before storing it.
        view = finder.findRequiredView(source, R.id.view_bottom_line, "field 'mView'");
        target.mView = view;
        // The scroll view is kept as a field, and the activity also looks up the same id again as
        // the anchor for its popup.
        view = finder.findRequiredView(source, R.id.sv_root, "field 'mScrollView'");
        target.mScrollView = finder.castView(view, R.id.sv_root, "field 'mScrollView'");
        view = finder.findRequiredView(source, R.id.ll_show, "field 'mLayoutShow'");
        target.mLayoutShow = finder.castView(view, R.id.ll_show, "field 'mLayoutShow'");
        view = finder.findRequiredView(source, R.id.detail_out_m_ll, "field 'mDetailOutLl'");
        target.mDetailOutLl = finder.castView(view, R.id.detail_out_m_ll, "field 'mDetailOutLl'");
        // For ids that carry both a field and a click handler, the description names both, so a
        // failure message says which binding broke.
        view = finder.findRequiredView(source, R.id.et_materials_select_person, "field 'mOperatorEt' and method 'onClick'");
        target.mOperatorEt = finder.castView(view, R.id.et_materials_select_person, "field 'mOperatorEt'");
        // The listener captures the final target and passes the clicked view on, letting the
        // activity's onClick tell the sources apart with view.getId(). DebouncingOnClickListener
        // shares one enabled flag across all its instances, so a click briefly blocks taps on
        // every debounced view until the main thread re-enables it.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onClick(view);
          }
        });
        // The administrator, supervisor and origin/target administrator edit texts follow the same
        // field-plus-handler pattern, all routing to the one shared onClick.
        view = finder.findRequiredView(source, R.id.et_administrator_add_store_name, "field 'etAdministratorAddStoreName' and method 'onClick'");
        target.etAdministratorAddStoreName = finder.castView(view, R.id.et_administrator_add_store_name, "field 'etAdministratorAddStoreName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onClick(view);
          }
        });
        view = finder.findRequiredView(source, R.id.et_supervisor_add_store_name, "field 'etSupervisorAddStoreName' and method 'onClick'");
        target.etSupervisorAddStoreName = finder.castView(view, R.id.et_supervisor_add_store_name, "field 'etSupervisorAddStoreName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onClick(view);
          }
        });
        view = finder.findRequiredView(source, R.id.et_administrator_add_store_name_origin, "field 'etAdministratorAddStoreNameOrigin' and method 'onClick'");
        target.etAdministratorAddStoreNameOrigin = finder.castView(view, R.id.et_administrator_add_store_name_origin, "field 'etAdministratorAddStoreNameOrigin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onClick(view);
          }
        });
        view = finder.findRequiredView(source, R.id.et_administrator_add_store_name_target, "field 'etAdministratorAddStoreNameTarget' and method 'onClick'");
        target.etAdministratorAddStoreNameTarget = finder.castView(view, R.id.et_administrator_add_store_name_target, "field 'etAdministratorAddStoreNameTarget'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onClick(view);
          }
        });
        // The two description markers are bound without listeners; the activity only toggles their
        // visibility after the description editor returns.
        view = finder.findRequiredView(source, R.id.inventory_desc_state_tv, "field 'mDescStateTv'");
        target.mDescStateTv = finder.castView(view, R.id.inventory_desc_state_tv, "field 'mDescStateTv'");
        view = finder.findRequiredView(source, R.id.inventory_desc_stat_tv, "field 'mMoveDescStateTv'");
        target.mMoveDescStateTv = finder.castView(view, R.id.inventory_desc_stat_tv, "field 'mMoveDescStateTv'");
        // From here on the bindings are click-only: these ids have no field in the activity, so
        // the found view is used just to attach the listener and is not kept.
        view = finder.findRequiredView(source, R.id.material_detail_basic_rl, "method 'onClickBasic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            // onClickBasic and onTargetClick take no argument, so the clicked view is not passed
            // on.
            target.onClickBasic();
          }
        });
        view = finder.findRequiredView(source, R.id.target_ware_house_ll, "method 'onTargetClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onTargetClick();
          }
        });
        // The frame rows around the administrator, requester and supervisor fields route to the
        // same onClick as their edit texts, so tapping the row or the field behaves alike.
        view = finder.findRequiredView(source, R.id.origin_admin_fl, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onClick(view);
          }
        });
        view = finder.findRequiredView(source, R.id.target_admin_fl, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onClick(view);
          }
        });
        view = finder.findRequiredView(source, R.id.out_admin_fl, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onClick(view);
          }
        });
        view = finder.findRequiredView(source, R.id.out_need_people_fl, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onClick(view);
          }
        });
        view = finder.findRequiredView(source, R.id.out_sup_m_fl, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onClick(view);
          }
        });
        // Both description entry points share onClick, where they fall into one case that opens
        // the description editor.
        view = finder.findRequiredView(source, R.id.inventory_desc_view, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onClick(view);
          }
        });
        view = finder.findRequiredView(source, R.id.out_desc_fl, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onClick(view);
          }
        });
    }

    /**
     * Sets every field that inject assigned back to null, so the target no longer holds its views.
     * The click listeners stay on the views themselves, and the click-only ids have no field to
     * clear.
     */
    @Override public void reset(T target) {
        target.mBookNumLl = null;
        target.mBookNumTv = null;
        target.mMaterialCodeTv = null;
        target.mMaterialNameTv = null;
        target.mMaterialWarehouseNameTv = null;
        target.mMaterialBrandTv = null;
        target.mMaterialUnitTv = null;
        target.mMaterialModelTv = null;
        target.mMaterialRatifiedPriceTv = null;
        target.mMaterialMinimumStockTv = null;
        target.mMaterialDisplayRackTv = null;
        target.mMaterialCountNameTv = null;
        target.mMaterialAmountTv = null;
        target.mMaterialReservationNumberTv = null;
        target.mMaterialRemarkTv = null;
        target.mTvMaterialOpt = null;
        target.moveLayView = null;
        target.originView = null;
        target.targetView = null;
        target.mOutAdminTv = null;
        target.mOutNeedPeopleTv = null;
        target.mOutSupTv = null;
        target.mAddBatchBtn = null;
        target.mLlBatch = null;
        target.mNeedBatchTotalLl = null;
        target.mNeedBatchTotalTipTv = null;
        target.mOriginAdminTv = null;
        target.mTargetAdminTv = null;
        target.mNeedBatchTotalTv = null;
        target.mLlRecordsRoot = null;
        target.mImageView = null;
        target.mBaseInfo = null;
        target.mDetailMoveLl = null;
        target.mView = null;
        target.mScrollView = null;
        target.mLayoutShow = null;
        target.mDetailOutLl = null;
        target.mOperatorEt = null;
        target.etAdministratorAddStoreName = null;
        target.etSupervisorAddStoreName = null;
        target.etAdministratorAddStoreNameOrigin = null;
        target.etAdministratorAddStoreNameTarget = null;
        target.mDescStateTv = null;
        target.mMoveDescStateTv = null;
    }
}
