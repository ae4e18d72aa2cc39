/*
 * Builds the "contract" entry of the app's function-permission list. The constructor names the
 * top-level entry from the first string of a resource array, if there is one, and sets its icon.
 * initFunctionPermission then adds two sub-items, "process" and "query", named from a second
 * array. getInstance creates one shared instance on first use and fills its sub-items once. reset
 * refills them on that shared instance.
 */
package com.mimevex.wireless.a.business.contract.permission;

import android.content.Context;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionItem;
import com.mimevex.wireless.a.business.common.permission.FunctionPermission;
import com.mimevex.wireless.a.business.manager.activityids.ContractActivityIds;

/**
 * Desp:功能权限
 */
public class ContractFunctionPermission extends FunctionPermission {

    public static final String CONTRACT_FUNCTION = "contract";

    public static final String CONTRACT_SUB_FUNCTION_UNDO = "process";
    public static final String CONTRACT_SUB_FUNCTION_QUERY = "query";

    private Context mContext = null;

    private static ContractFunctionPermission instance;

    public ContractFunctionPermission(Context context) {
        // The name starts as an empty string and is replaced below only when the resource array
        // has at least one entry.
        super(CONTRACT_FUNCTION, ContractActivityIds.HOME_ID, "", 0);
        mContext = context;
        String contract[] = context.getResources().getStringArray(R.array.home_grid_contract);
        if (contract.length > 0) {
            setName(contract[0]);
        }
        setImgId(R.drawable.home_contract_info);
    }

    private void initFunctionPermission() {
        //初始化功能权限
        setPermissionType(0);
        // second_grid_contract must hold at least two strings: str[0] names the process item and
        // str[1] the query item. A shorter array throws ArrayIndexOutOfBoundsException.
        String str[] = mContext.getResources().getStringArray(R.array.second_grid_contract);

        FunctionItem processContract = new FunctionItem();
        processContract.setKey(CONTRACT_SUB_FUNCTION_UNDO);
        processContract.setId(ContractActivityIds.SECOND_ID_MANAGER);
        processContract.setName(str[0]);
        processContract.setFormal(true);
        processContract.setImgId(R.drawable.home_function_contract_manager);
        processContract.setPermissionType(0);
        addOrUpdateFunction(processContract);

        FunctionItem queryContract = new FunctionItem();
        queryContract.setKey(CONTRACT_SUB_FUNCTION_QUERY);
        queryContract.setId(ContractActivityIds.SECOND_ID_QUERY);
        queryContract.setName(str[1]);
        queryContract.setImgId(R.drawable.home_function_contract_query);
        queryContract.setFormal(true);
        queryContract.setPermissionType(0);
        addOrUpdateFunction(queryContract);

    }


    /**
     * The check is not synchronized. Only the context from the first call is stored, and later
     * calls ignore their argument.
     */
    public static ContractFunctionPermission getInstance(Context context) {
        if (instance == null) {
            instance = new ContractFunctionPermission(context);
            instance.initFunctionPermission();

        }
        return instance;
    }

    @Override
    public void reset() {
        // Acts on the static instance, not on this, so sub-items are rebuilt from the stored
        // context's resources.
        if (instance != null) {
            instance.initFunctionPermission();
        }

    }

}
