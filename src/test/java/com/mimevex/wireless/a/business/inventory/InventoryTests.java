package com.mimevex.wireless.a.business.inventory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mimevex.wireless.a.common.base.BaseActivity;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;

/** Test support for the inventory screens: menu taps, picker results and answers. */
public final class InventoryTests {

    /**
     * Static helpers only; there are no instances.
     */
    private InventoryTests() {
    }

    /** A list answer of the stand-in: {"fmcode":0,"data":{"contents":[rows],"page":{one page}}}. */
    public static String page(String rows) {
        // The page block is fixed at page 0 of size 20 with one page and one row, whatever rows
        // are passed. Several rows must be passed comma-separated.
        return "{\"fmcode\":0,\"data\":{\"contents\":[" + rows + "],\"page\":{\"pageNumber\":0,\"pageSize\":20,\"totalPage\":1,\"totalCount\":1}}}";
    }

    public static String data(String json) {
        // Wraps any JSON value, object or array, as the answer's data.
        return "{\"fmcode\":0,\"data\":" + json + "}";
    }

    /**
     * An answer with no data, for calls whose body is not read.
     */
    public static final String OK = "{\"fmcode\":0}";

    /**
     * Taps a view. ButterKnife's click listeners let one click through until a runnable posted on
     * the (paused) main looper turns them on again; a click in a popup that is then dismissed never
     * gets it back, so the switch is turned on before each tap.
     */
    public static void tap(View view) {
        com.mimevex.wireless.a.business.RestTests.tap(view);
    }

    /** Taps the action bar item that the screen added with this id. */
    public static void tapMenu(BaseActivity screen, int menuId) {
        com.mimevex.wireless.a.business.RestTests.tapMenu(screen, menuId);
    }

    /** Answers the screen's last startActivityForResult as a picker would, with one extra. */
    public static ShadowActivity.IntentForResult answerPicker(Activity screen, String key, Serializable value) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, value);
        return answerPicker(screen, bundle);
    }

    public static ShadowActivity.IntentForResult answerPicker(Activity screen, Bundle extras) {
        // Takes the screen's next request for a result. It answers RESULT_OK and returns the
        // request so the caller can check what was asked.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtras(extras));
        return asked;
    }

    /** A warehouse as the warehouse picker gives it back, with its one administrator. */
    public static Bundle warehouse(long id, String name, long administratorId, String administrator) {
        com.mimevex.wireless.a.business.inventory.net.entity.NetWarehouseSelectEntity.WareHouseSelect house =
                new com.mimevex.wireless.a.business.inventory.net.entity.NetWarehouseSelectEntity.WareHouseSelect();
        house.warehouseId = id;
        house.name = name;
        com.mimevex.wireless.a.business.inventory.net.entity.NetWarehouseSelectEntity.WareHouseAdministrator admin =
                new com.mimevex.wireless.a.business.inventory.net.entity.NetWarehouseSelectEntity.WareHouseAdministrator();
        admin.administratorId = administratorId;
        admin.name = administrator;
        java.util.ArrayList<Object> admins = new java.util.ArrayList<>();
        admins.add(admin);
        // The same administrator object goes into the warehouse and into a separate list, under
        // its own key.
        house.administrator = new java.util.ArrayList<>();
        house.administrator.add(admin);
        Bundle bundle = new Bundle();
        bundle.putSerializable("material_storage", house);
        bundle.putSerializable("material_admin_list", admins);
        return bundle;
    }

    /** A material as the material picker gives it back. */
    public static com.mimevex.wireless.a.business.inventory.net.entity.NetInventorySelectEntity.InventorySelect material(long id, String name) {
        com.mimevex.wireless.a.business.inventory.net.entity.NetInventorySelectEntity.InventorySelect material =
                new com.mimevex.wireless.a.business.inventory.net.entity.NetInventorySelectEntity.InventorySelect();
        material.inventoryId = id;
        material.materialName = name;
        // The code is derived from the id, so material 7 gets "M7".
        material.materialCode = "M" + id;
        // Stock and total are both 10.0, so any amount up to 10 fits.
        material.number = 10.0;
        material.totalNumber = 10.0;
        return material;
    }

    /** One batch as the batch screen gives it back, with the amount entered. */
    public static java.util.ArrayList<com.mimevex.wireless.a.business.inventory.net.entity.NetBatchSelectEntity.Batch> batches(long batchId, double amount) {
        com.mimevex.wireless.a.business.inventory.net.entity.NetBatchSelectEntity.Batch batch =
                new com.mimevex.wireless.a.business.inventory.net.entity.NetBatchSelectEntity.Batch();
        batch.batchId = batchId;
        // localNum is the entered amount. The batch's own amount stays fixed at 10.0.
        batch.localNum = amount;
        batch.amount = 10.0;
        java.util.ArrayList<com.mimevex.wireless.a.business.inventory.net.entity.NetBatchSelectEntity.Batch> list = new java.util.ArrayList<>();
        list.add(batch);
        return list;
    }

    /** Taps the first row of a list once its rows are laid out. */
    public static void tapRow(android.widget.ListView list) {
        // The first data row comes after the headers. Waiting for that child means the row has
        // been laid out.
        int row = list.getHeaderViewsCount();
        com.mimevex.wireless.a.business.others.AppUnderTest.idleUntil(() -> list.getChildCount() > row);
        // getChildAt(row) assumes the list is not scrolled, and the id passed is always 0.
        list.performItemClick(list.getChildAt(row), row, 0);
    }

    /** A reservation as the detail answers it: one material, supervised by the signed-in user. */
    public static String reservation(long activityId, int status) {
        // User 1001 is administrator, supervisor and requester at once. The single material has
        // inventoryId 7 and code "M7", matching material(7, ...), with 4 booked, none received,
        // and a cost of 3.5.
        return data("{\"activityId\":" + activityId + ",\"status\":" + status + ",\"reservationCode\":\"YD0001\","
                + "\"warehouseId\":11,\"warehouseName\":\"一号库\",\"administrator\":1001,\"administratorName\":\"demo\","
                + "\"supervisor\":1001,\"supervisorName\":\"demo\",\"reservationPersonId\":1001,\"reservationPersonName\":\"demo\","
                + "\"reservationDate\":1700000000000,\"materials\":[{\"inventoryId\":7,\"materialName\":\"水泵密封圈\","
                + "\"materialCode\":\"M7\",\"bookAmount\":4,\"receiveAmount\":0,\"cost\":3.5}],\"histories\":[]}");
    }

    /** A reservation row of the lists. */
    public static String reservationRow(long activityId, int status) {
        return "{\"activityId\":" + activityId + ",\"status\":" + status + ",\"reservationCode\":\"YD0001\","
                + "\"warehouseName\":\"一号库\",\"reservationPersonName\":\"demo\",\"reservationDate\":1700000000000}";
    }

    public static com.google.gson.JsonObject json(String body) {
        // Gson throws if the body is not a JSON object.
        return com.google.gson.JsonParser.parseString(body).getAsJsonObject();
    }

    public static String toast() {
        // Null when no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    public static String text(View view) {
        // Throws ClassCastException when the view is not a TextView.
        return ((TextView) view).getText().toString();
    }
}
