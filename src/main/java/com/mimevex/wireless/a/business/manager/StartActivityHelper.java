/*
 * Maps a numeric function id to the launch of one screen. The single static method switches on id
 * constants from the per-module id classes and from HomeIdsConfig, calls the chosen screen's
 * static startActivity with the caller activity, and for some entries also records a Umeng
 * analytics event through MobclickAgent. Nothing is stored between calls. Adding a menu entry
 * takes both an id constant in its module class and a case here; without the case the id launches
 * nothing.
 */
package com.mimevex.wireless.a.business.manager;

import android.app.Activity;

import com.mimevex.wireless.a.business.affiche.affichelist.AfficheActivity;
import com.mimevex.wireless.a.business.assets.AssetsHomeActivity;
import com.mimevex.wireless.a.business.chart.activity.ChartActivity;
import com.mimevex.wireless.a.business.clock.setting.activity.ClockSettingActivity;
import com.mimevex.wireless.a.business.contract.ContractActivity;
import com.mimevex.wireless.a.business.contract.manager.ContractMangerActivity;
import com.mimevex.wireless.a.business.contract.query.ContractQueryActivity;
import com.mimevex.wireless.a.business.energy.EnergyTaskActivity;
import com.mimevex.wireless.a.business.epayment.EPaymentActivity;
import com.mimevex.wireless.a.business.epayment.create.EpmWoCreateActivity;
import com.mimevex.wireless.a.business.epayment.paid.PaidWoActivity;
import com.mimevex.wireless.a.business.epayment.query.EpmWoQueryActivity;
import com.mimevex.wireless.a.business.epayment.query.RefundWoQueryActivity;
import com.mimevex.wireless.a.business.epayment.refund.RefundWoActivity;
import com.mimevex.wireless.a.business.epayment.unpay.UnPayWoActivity;
import com.mimevex.wireless.a.business.inspection.InspectionHomeActivity;
import com.mimevex.wireless.a.business.inspection.activity.InspectionAcceptTaskActivity;
import com.mimevex.wireless.a.business.inspection.activity.InspectionQueryActivity;
import com.mimevex.wireless.a.business.inspection.activity.InspectionTaskActivity;
import com.mimevex.wireless.a.business.inventory.InventoryActivity;
import com.mimevex.wireless.a.business.inventory.audit.InventoryMaterialAuditActivity;
import com.mimevex.wireless.a.business.inventory.book.InventoryBookActivity;
import com.mimevex.wireless.a.business.inventory.book.InventoryMyBookActivity;
import com.mimevex.wireless.a.business.inventory.create.MaterialCreateActivity;
import com.mimevex.wireless.a.business.inventory.in.InventoryInActivity;
import com.mimevex.wireless.a.business.inventory.move.MaterialMoveActivity;
import com.mimevex.wireless.a.business.inventory.out.InventoryMaterialRemovalActivity;
import com.mimevex.wireless.a.business.inventory.query.InventoryQueryActivity;
import com.mimevex.wireless.a.business.inventory.stocktaking.StocktakingActivity;
import com.mimevex.wireless.a.business.knowledge.knowledgeHomeActivity;
import com.mimevex.wireless.a.business.manager.activityids.AfficheActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.AssetActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.ChartActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.ContractActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.EPaymentActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.EnergyActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.HomeIdsConfig;
import com.mimevex.wireless.a.business.manager.activityids.InspectionActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.InventoryActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.KnowlageActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.KnowledgeActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.PPMActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.PatrolActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.ServiceActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.VisitActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.WoActivityIds;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.patrol.activity.PatrolMenuActivity;
import com.mimevex.wireless.a.business.patrol.activity.PatrolTaskListActivity;
import com.mimevex.wireless.a.business.patrol.query.PatrolQueryActivity;
import com.mimevex.wireless.a.business.reportfault.ReportFaultNewActivity;
import com.mimevex.wireless.a.business.scheduledmaintenance.PlanActivity;
import com.mimevex.wireless.a.business.servicecontrol.ServiceCtrlActivity;
import com.mimevex.wireless.a.business.servicecontrol.create.CreateDemandActivity;
import com.mimevex.wireless.a.business.servicecontrol.finished.FinishedDemandActivity;
import com.mimevex.wireless.a.business.servicecontrol.query.QueryDemandActivity;
import com.mimevex.wireless.a.business.servicecontrol.uncheck.UnCheckDemandActivity;
import com.mimevex.wireless.a.business.servicecontrol.unfinish.UnFinishDemandActivity;
import com.mimevex.wireless.a.business.smartoperation.SmartOperationActivity;
import com.mimevex.wireless.a.business.visit.VisitHomeActivity;
import com.mimevex.wireless.a.business.visit.create.VisitCreateActivity;
import com.mimevex.wireless.a.business.visit.record.VisitRecordActivity;
import com.mimevex.wireless.a.business.workorder.WorkOrderActivity;
import com.mimevex.wireless.a.business.workorder.approval.ApprovalWorkOrderActivity;
import com.mimevex.wireless.a.business.workorder.archive.ArchiveWorkOrderActivity;
import com.mimevex.wireless.a.business.workorder.arrange.ArrangeWorkOrderActivity;
import com.mimevex.wireless.a.business.workorder.grab.GrabWorkOrderActivity;
import com.mimevex.wireless.a.business.workorder.grab.GrabbedWorkOrderActivity;
import com.mimevex.wireless.a.business.workorder.query.WorkOrderQueryActivity;
import com.mimevex.wireless.a.business.workorder.undo.UndoWorkOrderActivity;
import com.mimevex.wireless.a.business.workorder.verify.VerifyWorkOrderActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * <p/>
 * Explain: 用于活动跳转
 * <p/>
 */
public class StartActivityHelper {

    //根据id启动相应的页面
    public static void startActivityHelper(int activityId, Activity activity) {
        // Every case label is a compile-time constant, so Java refuses to compile the switch if
        // two labels share a value; ids must stay unique across all modules, which the shown id
        // classes keep by placing module homes at multiples of 1000 and second-level ids from home
        // plus 100 upward (inventory is 9000, its entries 9100 to 9108). There is no default
        // branch, so an id without a case returns without any effect.
        switch (activityId) {
            // The inspection entries are spaced by 100 (21100, 21200, 21300) instead of by 1, and
            // none of the four inspection cases sends an analytics event.
            case InspectionActivityIds.HOME_ID:
                InspectionHomeActivity.startActivity(activity);
                break;
            case InspectionActivityIds.SECOND_ID_TASK:
                InspectionTaskActivity.startActivity(activity);
                break;
            case InspectionActivityIds.SECOND_ID_ACCEPTANCE:
                InspectionAcceptTaskActivity.startActivity(activity);
                break;
            case InspectionActivityIds.SECOND_ID_QUERY:
                InspectionQueryActivity.startActivity(activity);
                break;
            // Events are sent only for module home entries and for some query entries; every other
            // second-level screen opens without one.
            case PatrolActivityIds.HOME_ID:
                PatrolMenuActivity.startActivity(activity);
                // The event id is a fixed string per entry; keep it unchanged if the counts
                // already collected under it should continue.
                MobclickAgent.onEvent(activity, "home_function_patrol");
                break;
            case PatrolActivityIds.SECOND_ID_TASK:
                PatrolTaskListActivity.startActivity(activity);
                break;
            case PatrolActivityIds.SECOND_ID_QUERY:
                PatrolQueryActivity.startActivity(activity);
                MobclickAgent.onEvent(activity, "patrol_query");
                break;
            // Contract ids come from ContractActivityIds: the home (12000) logs an event, while
            // manager (12100) and query (12101) open their screens without one.
            case ContractActivityIds.HOME_ID:
                ContractActivity.startActivity(activity);
                MobclickAgent.onEvent(activity, "home_function_contract");
                break;
            case ContractActivityIds.SECOND_ID_MANAGER:
                ContractMangerActivity.startActivity(activity);
                break;
            case ContractActivityIds.SECOND_ID_QUERY:
                ContractQueryActivity.startActivity(activity);
                break;
            // The work order home is matched by HomeIdsConfig.START_WORK_ORDER (5000) rather than
            // by a home id in WoActivityIds, while its second-level entries below all come from
            // WoActivityIds.
            case HomeIdsConfig.START_WORK_ORDER:
                WorkOrderActivity.startActivity(activity);
                MobclickAgent.onEvent(activity, "home_function_order");
                break;
            case WoActivityIds.SECOND_ID_GRAB:
                GrabWorkOrderActivity.startActivity(activity);
                break;
            case WoActivityIds.SECOND_ID_GRABBED:
                GrabbedWorkOrderActivity.startActivity(activity);
                break;
            // Creating a work order opens the fault report screen, the only target here called
            // with an integer argument; the other work order entries pass just the activity.
            case WoActivityIds.SECOND_ID_CREATE:
                ReportFaultNewActivity.startActivity(activity, 5);
                break;
            case WoActivityIds.SECOND_ID_UN_DO:
                UndoWorkOrderActivity.startActivity(activity);
                break;
            case WoActivityIds.SECOND_ID_ARRAGE:
                ArrangeWorkOrderActivity.startActivity(activity);
                break;
            case WoActivityIds.SECOND_ID_APPROVAL:
                ApprovalWorkOrderActivity.startActivity(activity);
                break;
            case WoActivityIds.SECOND_ID_VERIFY:
                VerifyWorkOrderActivity.startActivity(activity);
                break;
            case WoActivityIds.SECOND_ID_ARCHIVE:
                ArchiveWorkOrderActivity.startActivity(activity);
                break;
            // Of the work order entries only the query logs an event.
            case WoActivityIds.SECOND_ID_QUERY:
                WorkOrderQueryActivity.startActivity(activity);
                MobclickAgent.onEvent(activity, "wo_query");
                break;
            // Like work orders, the service home is matched through HomeIdsConfig (4000) and its
            // entries through ServiceActivityIds.
            case HomeIdsConfig.START_SERVICE:
                ServiceCtrlActivity.startActivity(activity);
                MobclickAgent.onEvent(activity, "home_function_requirement");
                break;
            case ServiceActivityIds.SECOND_ID_CREATE:
                CreateDemandActivity.startActivity(activity);
                break;
            // Approval opens the unchecked-demand list and, further down, evaluate opens the
            // finished-demand list, so these id names differ from the screen names.
            case ServiceActivityIds.SECOND_ID_APPROVAL:
                UnCheckDemandActivity.startActivity(activity);
                break;
            case ServiceActivityIds.SECOND_ID_UN_FINISH:
                UnFinishDemandActivity.startActivity(activity);
                break;
            case ServiceActivityIds.SECOND_ID_EVALUATE:
                FinishedDemandActivity.startActivity(activity);
                break;
            // The service query is the only service entry besides the home that sends an event.
            case ServiceActivityIds.SECOND_ID_QUERY:
                QueryDemandActivity.startActivity(activity);
                MobclickAgent.onEvent(activity, "requirement_query");
                break;
            // Inventory home 9000 logs an event; each of the nine second-level ids from 9100 to
            // 9108 has its own case, in the order they are declared.
            case InventoryActivityIds.HOME_ID:
                InventoryActivity.startActivity(activity);
                MobclickAgent.onEvent(activity, "home_function_inventory");
                break;
            case InventoryActivityIds.SECOND_ID_IN:
                InventoryInActivity.startActivity(activity);
                break;
            case InventoryActivityIds.SECOND_ID_OUT:
                InventoryMaterialRemovalActivity.startActivity(activity);
                break;
            case InventoryActivityIds.SECOND_ID_MOVE:
                MaterialMoveActivity.startActivity(activity);
                break;
            case InventoryActivityIds.SECOND_ID_CHECK:
                // The check id (9103) opens the stocktaking screen and approval (9106) the
                // material audit screen; the other inventory ids open screens named after them.
                StocktakingActivity.startActivity(activity);
                break;
            case InventoryActivityIds.SECOND_ID_BOOK:
                InventoryBookActivity.startActivity(activity);
                break;
            case InventoryActivityIds.SECOND_ID_MY_BOOK:
                InventoryMyBookActivity.startActivity(activity);
                break;
            case InventoryActivityIds.SECOND_ID_APPROVAL:
                InventoryMaterialAuditActivity.startActivity(activity);
                break;
            // Unlike the patrol, work order and service queries, the inventory query sends no
            // event.
            case InventoryActivityIds.SECOND_ID_QUERY:
                InventoryQueryActivity.startActivity(activity);
                break;
            case InventoryActivityIds.SECOND_ID_CREATE:
                MaterialCreateActivity.startActivity(activity);
                break;
            // Energy, PPM and asset have only home entries here; their second-level ranges hold a
            // single value with no named entry.
            case EnergyActivityIds.HOME_ID:
                EnergyTaskActivity.startActivity(activity);
                MobclickAgent.onEvent(activity, "home_function_energy");
                break;
            // The chart screen gets the current project name read from FMAPP at the moment of the
            // call, plus a null and a true passed as fixed values; it is the only launch here with
            // more than one extra argument.
            case ChartActivityIds.HOME_ID:
                ChartActivity.startActivity(activity, null, true, FMAPP.getCurProjectName());
                MobclickAgent.onEvent(activity, "home_function_chart");
                break;
            // The sign entry opens the clock setting screen and, like the smart operation and
            // visit homes below, is matched only through a HomeIdsConfig constant (11000).
            case HomeIdsConfig.START_SIGN:
                ClockSettingActivity.startActivity(activity);
                MobclickAgent.onEvent(activity, "home_function_sign");
                break;
            case PPMActivityIds.HOME_ID:
                PlanActivity.startActivity(activity);
                MobclickAgent.onEvent(activity, "home_function_ppm");
                break;
            case AssetActivityIds.HOME_ID:
                AssetsHomeActivity.startActivity(activity);
                MobclickAgent.onEvent(activity, "home_function_asset");
                break;
            case HomeIdsConfig.START_SMARTOPERATION:
                // The smart operation home (18000) logs under the monitoring event name rather
                // than one derived from its constant.
                SmartOperationActivity.startActivity(activity);
                MobclickAgent.onEvent(activity, "home_function_monitoring");
                break;
            // The visit home (19000) sends no event, while its create and record entries come from
            // VisitActivityIds.
            case HomeIdsConfig.START_VISIT:
                VisitHomeActivity.startActivity(activity);
                break;
            case VisitActivityIds.SECOND_ID_CREATE:
                VisitCreateActivity.startActivity(activity);
                break;
            case VisitActivityIds.SECOND_ID_LIST:
                VisitRecordActivity.startActivity(activity);
                break;
            // The affiche home uses the constant 2000 and logs the bulletin event.
            case AfficheActivityIds.HOME_ID:
                AfficheActivity.startActivity(activity);
                MobclickAgent.onEvent(activity, "home_function_bulletin");
                break;
            case KnowlageActivityIds.HOME_ID:
                MobclickAgent.onEvent(activity, "home_function_bulletin");
                break;
            // The e-payment home (17000) opens its screen without an event.
            case EPaymentActivityIds.HOME_ID:
                EPaymentActivity.startActivity(activity);
                break;
            // Case order does not affect dispatch because each case ends in break, so the
            // knowledge home (20000) placed between the e-payment home and its entries changes
            // nothing.
            case KnowledgeActivityIds.HOME_ID:
                knowledgeHomeActivity.startActivity(activity);
                break;
            // The six e-payment entries, 17100 to 17105, each open their own screen with no event.
            case EPaymentActivityIds.SECOND_ID_CREAT:
                EpmWoCreateActivity.startActivity(activity);
                break;
            case EPaymentActivityIds.SECOND_ID_UNPAY:
                UnPayWoActivity.startActivity(activity);
               break;
            case EPaymentActivityIds.SECOND_ID_PAYED:
                PaidWoActivity.startActivity(activity);
                break;
            case EPaymentActivityIds.SECOND_ID_PAY_QUERY:
                EpmWoQueryActivity.startActivity(activity);
                break;
            case EPaymentActivityIds.SECOND_ID_REFUND:
                RefundWoActivity.startActivity(activity);
                break;
            case EPaymentActivityIds.SECOND_ID_REFUND_QUERY:
                RefundWoQueryActivity.startActivity(activity);
                break;
        }
    }
}
