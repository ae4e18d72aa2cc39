/*
 * Describes the inventory module's entry in the home function grid and the sub-functions behind
 * it. The constructor sets the top-level key, the id, the display name (the first entry of
 * home_grid_inventory) and the icon. initFunctionPermission then registers nine FunctionItems
 * named from second_grid_inventory, each with its key constant, its activity id, an icon, the
 * formal flag and permission type 0. getInstance creates one shared object on first use and fills
 * its items, and reset runs that fill again.
 */
package com.mimevex.wireless.a.business.inventory.permission;

import android.content.Context;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionItem;
import com.mimevex.wireless.a.business.common.permission.FunctionPermission;
import com.mimevex.wireless.a.business.manager.activityids.InventoryActivityIds;

public class InventoryFunctionPermission extends FunctionPermission {
    /**
     * Key of the top-level function. The sub-function keys below identify the items added in
     * initFunctionPermission.
     */
    public static final String INVENTORY_FUNCTION = "inventory";
    public static final String INVENTORY_SUB_FUNCTION_IN = "in";
    public static final String INVENTORY_SUB_FUNCTION_OUT = "out";
    public static final String INVENTORY_SUB_FUNCTION_MOVE = "move";
    public static final String INVENTORY_SUB_FUNCTION_CHECK = "check";
    public static final String INVENTORY_SUB_FUNCTION_RESERVE = "reserve";
    public static final String INVENTORY_SUB_FUNCTION_MY = "my";
    public static final String INVENTORY_SUB_FUNCTION_APPROVAL = "approval";
    public static final String INVENTORY_SUB_FUNCTION_QUERY = "query";
    public static final String INVENTORY_SUB_FUNCTION_CREATE = "create";

    /**
     * Context kept from construction and used later by initFunctionPermission to read string
     * resources.
     */
    private Context mContext = null;

    /**
     * Shared object created by getInstance. It keeps the Context that was passed on the first
     * call.
     */
    private static InventoryFunctionPermission instance;

    public InventoryFunctionPermission(Context context) {
        super(INVENTORY_FUNCTION, InventoryActivityIds.HOME_ID, "", 0);
        mContext = context;
        String[] funcArray = context.getResources().getStringArray(R.array.home_grid_inventory);
        // An empty array leaves unchanged the name passed to super.
        if (funcArray.length > 0) {
            setName(funcArray[0]);
        }
        setImgId(R.drawable.home_function_inventories);
    }


    private void initFunctionPermission() {
        setPermissionType(0);

        // Names are picked by index, so second_grid_inventory needs at least nine entries. The
        // create item reads index 8 even though it is added first.
        String[] moreFuncArray = mContext.getResources().getStringArray(R.array.second_grid_inventory);

        FunctionItem item0 = new FunctionItem();
        item0.setKey(INVENTORY_SUB_FUNCTION_CREATE);
        item0.setId(InventoryActivityIds.SECOND_ID_CREATE);
        item0.setName(moreFuncArray[8]);
        item0.setFormal(true);
        item0.setImgId(R.drawable.inventory_create);
        item0.setPermissionType(0);
        // Items are added in this order: create, in, out, move, check, reserve, my, approval,
        // query.
        addOrUpdateFunction(item0);


        FunctionItem item1 = new FunctionItem();
        item1.setKey(INVENTORY_SUB_FUNCTION_IN);
        item1.setId(InventoryActivityIds.SECOND_ID_IN);
        item1.setName(moreFuncArray[0]);
        item1.setFormal(true);
        item1.setImgId(R.drawable.inventory_in);
        item1.setPermissionType(0);
        addOrUpdateFunction(item1);

        // 9101

        FunctionItem item2 = new FunctionItem();
        item2.setKey(INVENTORY_SUB_FUNCTION_OUT);
        item2.setId(InventoryActivityIds.SECOND_ID_OUT);
        item2.setName(moreFuncArray[1]);
        item2.setImgId(R.drawable.inventory_out);
        item2.setFormal(true);
        item2.setPermissionType(0);
        addOrUpdateFunction(item2);

        // 9102

        FunctionItem item3 = new FunctionItem();
        item3.setKey(INVENTORY_SUB_FUNCTION_MOVE);
        item3.setId(InventoryActivityIds.SECOND_ID_MOVE);
        item3.setName(moreFuncArray[2]);
        item3.setImgId(R.drawable.inventory_move);
        item3.setFormal(true);
        item3.setPermissionType(0);
        addOrUpdateFunction(item3);

        // 9103

        FunctionItem item4 = new FunctionItem();
        item4.setKey(INVENTORY_SUB_FUNCTION_CHECK);
        item4.setId(InventoryActivityIds.SECOND_ID_CHECK);
        item4.setName(moreFuncArray[3]);
        item4.setImgId(R.drawable.inventory_stock_take);
        item4.setFormal(true);
        item4.setPermissionType(0);
        addOrUpdateFunction(item4);

        // 9104

        FunctionItem item5 = new FunctionItem();
        item5.setKey(INVENTORY_SUB_FUNCTION_RESERVE);
        item5.setId(InventoryActivityIds.SECOND_ID_BOOK);
        item5.setName(moreFuncArray[4]);
        item5.setImgId(R.drawable.inventory_book);
        item5.setFormal(true);
        item5.setPermissionType(0);
        addOrUpdateFunction(item5);

        // 9105

        FunctionItem item6 = new FunctionItem();
        item6.setKey(INVENTORY_SUB_FUNCTION_MY);
        item6.setId(InventoryActivityIds.SECOND_ID_MY_BOOK);
        item6.setName(moreFuncArray[5]);
        item6.setImgId(R.drawable.inventory_my_book);
        item6.setFormal(true);
        item6.setPermissionType(0);
        addOrUpdateFunction(item6);

        // 9106

        FunctionItem item7 = new FunctionItem();
        item7.setKey(INVENTORY_SUB_FUNCTION_APPROVAL);
        item7.setId(InventoryActivityIds.SECOND_ID_APPROVAL);
        item7.setName(moreFuncArray[6]);
        item7.setImgId(R.drawable.inventory_approval_book);
        item7.setFormal(true);
        item7.setPermissionType(0);
        addOrUpdateFunction(item7);

        // 9107

        FunctionItem item8 = new FunctionItem();
        item8.setKey(INVENTORY_SUB_FUNCTION_QUERY);
        item8.setId(InventoryActivityIds.SECOND_ID_QUERY);
        item8.setName(moreFuncArray[7]);
        item8.setImgId(R.drawable.inventory_query);
        item8.setFormal(true);
        item8.setPermissionType(0);
        addOrUpdateFunction(item8);
    }

    /**
     * Creates the shared object and fills its items on the first call only. Later calls return
     * that object and ignore their context.
     */
    public static InventoryFunctionPermission getInstance(Context context) {
        if (instance == null) {
            instance = new InventoryFunctionPermission(context);
            instance.initFunctionPermission();
        }
        return instance;
    }

    @Override
    public void reset() {
        // Refills the shared instance rather than this object, passing the same keys to
        // addOrUpdateFunction again. Nothing happens until getInstance has run.
        if (instance != null) {
            instance.initFunctionPermission();
        }
    }
}
