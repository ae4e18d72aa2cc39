/*
 * Binds MessageFragment's header, refresh layout, loading view and ten message sections to its
 * fields and wires their click handlers. Each section has a clickable header LinearLayout that
 * calls its own click method and a NoScrollListView for its items; all but the work-order section
 * also have a separate top View. Lookups run in source order, and any required id that is missing
 * from the layout, or of the wrong type, throws at that point. reset nulls the 36 stored fields;
 * the two header areas bound only for clicks are never stored.
 */
package com.mimevex.wireless.a.business.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pullableview.PullToRefreshLayout;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public class MessageFragment$$ViewInjector<T extends MessageFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // The view found under the header id is cast to RelativeLayout; castView throws if the
        // layout holds another type there, quoting the field name in the message.
        target.mMyHeaderRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.msg_fm_header_ll, "field 'mMyHeaderRl'"), R.id.msg_fm_header_ll, "field 'mMyHeaderRl'");
        target.root = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
        // The project title TextView has its own id, distinct from the clickable title area that
        // is bound for selectProject at the end of inject.
        target.mCurrProjectTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.msg_fm_header_title_tv, "field 'mCurrProjectTv'"), R.id.msg_fm_header_title_tv, "field 'mCurrProjectTv'");
        target.mNetRequestView = (NetRequestView) finder.castView((View) finder.findRequiredView(source, R.id.my_push_net_request_view, "field 'mNetRequestView'"), R.id.my_push_net_request_view, "field 'mNetRequestView'");
        // One lookup serves both the field and the click handler, so the description names both;
        // the same local variable is then reused for each later section that needs that pair.
        View view = (View) finder.findRequiredView(source, R.id.msg_fm_header_add_ll, "field 'mReportLl' and method 'addFault'");
        target.mReportLl = (LinearLayout) finder.castView(view, R.id.msg_fm_header_add_ll, "field 'mReportLl'");
        // Debounced: a tap that lands before the previous one has been handled is dropped, so a
        // double tap does not run addFault twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addFault();
            }
        });
        // The pull-to-refresh container and the section wrapper get no click handlers here.
        target.msgRf = (PullToRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_view, "field 'msgRf'"), R.id.refresh_view, "field 'msgRf'");
        target.msgLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.msg_ll, "field 'msgLl'"), R.id.msg_ll, "field 'msgLl'");
        // Work-order section: a header with woClick plus its list. Unlike the later sections it
        // has no top view bound.
        view = (View) finder.findRequiredView(source, R.id.msg_wo_ll, "field 'msgWoLl' and method 'woClick'");
        target.msgWoLl = (LinearLayout) finder.castView(view, R.id.msg_wo_ll, "field 'msgWoLl'");
        // woClick fires from the header row only; this injector sets no handler for taps on the
        // list below it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.woClick();
            }
        });
        target.mMyPushWoLv = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.my_push_wo_lv, "field 'mMyPushWoLv'"), R.id.my_push_wo_lv, "field 'mMyPushWoLv'");
        // Top views are stored as plain View, so findRequiredView is used without castView and no
        // type check is made.
        target.msgPatrolView = (View) finder.findRequiredView(source, R.id.msg_patrol_top_view, "field 'msgPatrolView'");
        // Patrol section header. The same three steps (top view, header with handler, list) repeat
        // for ppm, material, demand, asset, contract, affiche, operation and inspection.
        view = (View) finder.findRequiredView(source, R.id.msg_patrol_ll, "field 'msgPatrolLl' and method 'patrolClick'");
        target.msgPatrolLl = (LinearLayout) finder.castView(view, R.id.msg_patrol_ll, "field 'msgPatrolLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.patrolClick();
            }
        });
        // Like every list here it is required, so a layout without it makes inject fail.
        target.mMyPushPatrolLv = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.my_push_patrol_lv, "field 'mMyPushPatrolLv'"), R.id.my_push_patrol_lv, "field 'mMyPushPatrolLv'");
        // Each section's top view, header and list are bound in that order; a missing id stops
        // inject with the earlier fields already set on the fragment.
        target.msgPpmView = (View) finder.findRequiredView(source, R.id.msg_ppm_top_view, "field 'msgPpmView'");
        view = (View) finder.findRequiredView(source, R.id.msg_ppm_ll, "field 'msgPpmLl' and method 'ppmClick'");
        target.msgPpmLl = (LinearLayout) finder.castView(view, R.id.msg_ppm_ll, "field 'msgPpmLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ppmClick();
            }
        });
        // The list views are stored only; inject sets no adapter or listener on them.
        target.mMyPushPpmLv = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.my_push_ppm_lv, "field 'mMyPushPpmLv'"), R.id.my_push_ppm_lv, "field 'mMyPushPpmLv'");
        target.msgMaterialView = (View) finder.findRequiredView(source, R.id.msg_material_top_view, "field 'msgMaterialView'");
        view = (View) finder.findRequiredView(source, R.id.msg_material_ll, "field 'msgMaterialLl' and method 'materialClick'");
        target.msgMaterialLl = (LinearLayout) finder.castView(view, R.id.msg_material_ll, "field 'msgMaterialLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.materialClick();
            }
        });
        target.mMyPushMaterialLv = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.my_push_material_lv, "field 'mMyPushMaterialLv'"), R.id.my_push_material_lv, "field 'mMyPushMaterialLv'");
        target.msgDemandView = (View) finder.findRequiredView(source, R.id.msg_demand_top_view, "field 'msgDemandView'");
        // As with the other headers, the cast to LinearLayout reuses the view already looked up
        // instead of searching for the id again.
        view = (View) finder.findRequiredView(source, R.id.msg_demand_ll, "field 'msgDemandLl' and method 'demandClick'");
        target.msgDemandLl = (LinearLayout) finder.castView(view, R.id.msg_demand_ll, "field 'msgDemandLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.demandClick();
            }
        });
        target.mMyPushDemandLv = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.my_push_demand_lv, "field 'mMyPushDemandLv'"), R.id.my_push_demand_lv, "field 'mMyPushDemandLv'");
        target.msgAssetView = (View) finder.findRequiredView(source, R.id.msg_asset_top_view, "field 'msgAssetView'");
        view = (View) finder.findRequiredView(source, R.id.msg_asset_ll, "field 'msgAssetLl' and method 'assetClick'");
        target.msgAssetLl = (LinearLayout) finder.castView(view, R.id.msg_asset_ll, "field 'msgAssetLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.assetClick();
            }
        });
        target.mMyPushAssetLv = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.my_push_asset_lv, "field 'mMyPushAssetLv'"), R.id.my_push_asset_lv, "field 'mMyPushAssetLv'");
        target.msgContractView = (View) finder.findRequiredView(source, R.id.msg_contract_top_view, "field 'msgContractView'");
        view = (View) finder.findRequiredView(source, R.id.msg_contract_ll, "field 'msgContractLl' and method 'contractClick'");
        target.msgContractLl = (LinearLayout) finder.castView(view, R.id.msg_contract_ll, "field 'msgContractLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contractClick();
            }
        });
        target.mMyPushContractLv = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.my_push_contract_lv, "field 'mMyPushContractLv'"), R.id.my_push_contract_lv, "field 'mMyPushContractLv'");
        target.msgAfficheView = (View) finder.findRequiredView(source, R.id.msg_affiche_top_view, "field 'msgAfficheView'");
        view = (View) finder.findRequiredView(source, R.id.msg_affiche_ll, "field 'msgAfficheLl' and method 'afficheClick'");
        target.msgAfficheLl = (LinearLayout) finder.castView(view, R.id.msg_affiche_ll, "field 'msgAfficheLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.afficheClick();
            }
        });
        target.mMyPushAfficheLv = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.my_push_affiche_lv, "field 'mMyPushAfficheLv'"), R.id.my_push_affiche_lv, "field 'mMyPushAfficheLv'");
        target.msgOperationView = (View) finder.findRequiredView(source, R.id.msg_operation_top_view, "field 'msgOperationView'");
        // Each handler closure captures the final target passed in, so the listener still calls
        // that fragment's method after reset has cleared its fields.
        view = (View) finder.findRequiredView(source, R.id.msg_operation_ll, "field 'msgOperationLl' and method 'operationClick'");
        target.msgOperationLl = (LinearLayout) finder.castView(view, R.id.msg_operation_ll, "field 'msgOperationLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.operationClick();
            }
        });
        target.mMyPushOperationLv = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.my_push_operation_lv, "field 'mMyPushOperationLv'"), R.id.my_push_operation_lv, "field 'mMyPushOperationLv'");
        // Inspection is the tenth and last section bound.
        target.msgInspectionView = (View) finder.findRequiredView(source, R.id.msg_inspection_top_view, "field 'msgInspectionView'");
        view = (View) finder.findRequiredView(source, R.id.msg_inspection_ll, "field 'msgInspectionLl' and method 'inspectionClick'");
        target.msgInspectionLl = (LinearLayout) finder.castView(view, R.id.msg_inspection_ll, "field 'msgInspectionLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inspectionClick();
            }
        });
        target.mMyPushInspectionLv = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.my_push_inspection_lv, "field 'mMyPushInspectionLv'"), R.id.my_push_inspection_lv, "field 'mMyPushInspectionLv'");
        ((View) finder.findRequiredView(source, R.id.msg_fm_header_title_ll, "method 'selectProject'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectProject();
            }
        });
        ((View) finder.findRequiredView(source, R.id.msg_fm_header_patrol_ll, "method 'onClickPatrol'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPatrol();
            }
        });
    }

    /**
     * Clears every field inject stored, in the same order, so the fragment holds no view
     * references afterwards; the click listeners set on the views are not removed.
     */
    @Override
    public void reset(T target) {
        target.mMyHeaderRl = null;
        target.root = null;
        target.mCurrProjectTv = null;
        target.mNetRequestView = null;
        target.mReportLl = null;
        target.msgRf = null;
        target.msgLl = null;
        target.msgWoLl = null;
        target.mMyPushWoLv = null;
        target.msgPatrolView = null;
        target.msgPatrolLl = null;
        target.mMyPushPatrolLv = null;
        target.msgPpmView = null;
        target.msgPpmLl = null;
        target.mMyPushPpmLv = null;
        target.msgMaterialView = null;
        target.msgMaterialLl = null;
        target.mMyPushMaterialLv = null;
        target.msgDemandView = null;
        target.msgDemandLl = null;
        target.mMyPushDemandLv = null;
        target.msgAssetView = null;
        target.msgAssetLl = null;
        target.mMyPushAssetLv = null;
        target.msgContractView = null;
        target.msgContractLl = null;
        target.mMyPushContractLv = null;
        target.msgAfficheView = null;
        target.msgAfficheLl = null;
        target.mMyPushAfficheLv = null;
        target.msgOperationView = null;
        target.msgOperationLl = null;
        target.mMyPushOperationLv = null;
        target.msgInspectionView = null;
        target.msgInspectionLl = null;
        target.mMyPushInspectionLv = null;
    }
}
