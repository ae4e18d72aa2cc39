/*
 * Turns a stored push message into the Intent for the detail screen of what it concerns. The
 * message's type chooses the screen, and the Intent carries the ids that screen reads from its
 * extras. Most cases build their Intent only when the id they need is present, while the patrol
 * and smart-operation types need none. The Intent is returned unstarted. A single static slot
 * holds the NewMsgListener, and setting another replaces it.
 */
package com.mimevex.wireless.a.common.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mimevex.wireless.a.business.affiche.affichedetail.AfficheDetailActivity;
import com.mimevex.wireless.a.business.assets.detail.AssetsDetailActivity;
import com.mimevex.wireless.a.business.contract.detail.ContractDetailsActivity;
import com.mimevex.wireless.a.business.inspection.activity.InspectionDetailActivity;
import com.mimevex.wireless.a.business.inventory.book.InventoryBookDetailsActivity;
import com.mimevex.wireless.a.business.inventory.details.InventoryMaterialDetailsActivity;
import com.mimevex.wireless.a.business.patrol.activity.PatrolMenuActivity;
import com.mimevex.wireless.a.business.scheduledmaintenance.detail.ScheduledMaintenanceDetailActivity;
import com.mimevex.wireless.a.business.servicecontrol.detail.DemandDetailActivity;
import com.mimevex.wireless.a.business.smartoperation.SmartOperationActivity;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;
import com.mimevex.wireless.a.common.entity.PushEntity;

/**
 * 推送消息: the screen that shows what a message is about, and the listener to tell when new
 * messages arrive (the push service hands them on).
 */
public class CustomPushReceiver {

    /** 我的预约 (the reservation detail opened from one's own list) */
    private static final int INVENTORY_BOOK_START_TYPE_MINE = 3;

    private static NewMsgListener newMsgListener;

    public static void setNewMsgListener(NewMsgListener listener) {
        newMsgListener = listener;
    }

    /**
     * The intent of the detail screen of the thing the message is about, by the message type;
     * null when the type has no screen or the message lacks the id it needs.
     */
    public static Intent switchTypeDetail(Context context, PushEntity.SavePushInfo info) {
        // Without a type no case can match, so this returns early; a null info is treated the
        // same.
        if (info == null || info.type == null) {
            return null;
        }
        Intent intent = null;
        // One Bundle collects the extras for whichever case runs; it is attached only if that case
        // built an Intent.
        Bundle bundle = new Bundle();
        switch (info.type) {
            case PushEntity.PUSH_WORK_ORDER:
                // A work-order message without woId yields null rather than a screen with no order
                // to load.
                if (info.woId != null) {
                    intent = new Intent(context, WorkOrderDetailActivity.class);
                    bundle.putLong(WorkOrderDetailActivity.WORK_ORDER_ID, info.woId);
                }
                break;
            case PushEntity.PUSH_PATROL:
                // Opens the patrol menu itself, so no id is needed.
                intent = new Intent(context, PatrolMenuActivity.class);
                break;
            case PushEntity.PUSH_SCHEDULE_MAINTAIN:
                if (info.pmId != null) {
                    intent = new Intent(context, ScheduledMaintenanceDetailActivity.class);
                    bundle.putLong(ScheduledMaintenanceDetailActivity.PM_ID, info.pmId);
                    if (info.todoId != null) {
                        bundle.putLong(ScheduledMaintenanceDetailActivity.TODO_ID, info.todoId);
                    }
                }
                break;
            case PushEntity.PUSH_ASSET:
                if (info.assetId != null) {
                    intent = new Intent(context, AssetsDetailActivity.class);
                    bundle.putLong(AssetsDetailActivity.DEVICE_ID, info.assetId);
                }
                break;
            case PushEntity.PUSH_DEMAND:
                if (info.requirementId != null) {
                    intent = new Intent(context, DemandDetailActivity.class);
                    bundle.putLong(DemandDetailActivity.DEMAND_ID, info.requirementId);
                    // The demand screen is also told how it was opened; a push uses the query
                    // mode.
                    bundle.putInt(DemandDetailActivity.FROM_TYPE, DemandDetailActivity.FROM_TYPE_QUERY);
                }
                break;
            case PushEntity.PUSH_MATERIAL:
                // reservationId wins when both ids are set, and the inventory screen is used only
                // when it is missing; with neither id the result is null.
                if (info.reservationId != null) {
                    intent = new Intent(context, InventoryBookDetailsActivity.class);
                    bundle.putLong(InventoryBookDetailsActivity.FOR_DETAILS_ID, info.reservationId);
                    bundle.putInt(InventoryBookDetailsActivity.START_TYPE, INVENTORY_BOOK_START_TYPE_MINE);
                } else if (info.inventoryId != null) {
                    intent = new Intent(context, InventoryMaterialDetailsActivity.class);
                    bundle.putLong(InventoryMaterialDetailsActivity.INVENTORY_ID, info.inventoryId);
                }
                break;
            case PushEntity.PUSH_CONTRACT:
                if (info.contractId != null) {
                    intent = new Intent(context, ContractDetailsActivity.class);
                    bundle.putLong(ContractDetailsActivity.CONTRACT_ID, info.contractId);
                }
                break;
            case PushEntity.PUSH_SMART_OPERATION:
                intent = new Intent(context, SmartOperationActivity.class);
                break;
            case PushEntity.PUSH_INSPECTION:
                if (info.inspectionId != null) {
                    intent = new Intent(context, InspectionDetailActivity.class);
                    bundle.putLong(InspectionDetailActivity.INSPECTION_TASK_ID, info.inspectionId);
                    // The message title is passed as the inspection task's name; a null title is
                    // put as null.
                    bundle.putString(InspectionDetailActivity.INSPECTION_TASK_NAME, info.title);
                    bundle.putInt(InspectionDetailActivity.FROM_TYPE, InspectionDetailActivity.FROM_TYPE_TASK);
                }
                break;
            case PushEntity.PUSH_AFFCHE:
                if (info.bulletinId != null) {
                    intent = new Intent(context, AfficheDetailActivity.class);
                    bundle.putLong(AfficheDetailActivity.REQUEST_BULLETINID, info.bulletinId);
                }
                break;
            // Unknown types fall through with intent still null.
            default:
                break;
        }
        // For the patrol and smart-operation cases the bundle is empty and adds no extras.
        if (intent != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }
}
