/*
 * Builds the permission entry for the work-order module: the constructor sets the top-level key,
 * id, name and icon, and initFunctionPermission registers the sub-functions through
 * addOrUpdateFunction. These are grab, create, process, dispatch, approval, validate, close, query
 * and a detail entry. getInstance creates one shared instance on its first call and runs that
 * registration once, and reset reruns it on the shared instance. Eight of the sub-function names
 * are read by index from a string-array resource, so that array's order must match the indexes
 * used here.
 */
package com.mimevex.wireless.a.business.workorder.permission;

import android.content.Context;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionItem;
import com.mimevex.wireless.a.business.common.permission.FunctionPermission;
import com.mimevex.wireless.a.business.manager.activityids.WoActivityIds;

public class WorkOrderFunctionPermission extends FunctionPermission {
    //工单权限
    public final static String WORK_ORDER_FUNCTION = "wo";//所有工单相关

    public final static String WORK_ORDER_SUB_FUNCTION_GRAB = "grab";//工单抢单
    public final static String WORK_ORDER_SUB_FUNCTION_CREATE = "create";//工单新建
    public final static String WORK_ORDER_SUB_FUNCTION_UNDO = "process";//工单处理
    public final static String WORK_ORDER_SUB_FUNCTION_DISPACH = "dispach";//工单派工
    public final static String WORK_ORDER_SUB_FUNCTION_APPROVAL = "approval";//工单审批
    public final static String WORK_ORDER_SUB_FUNCTION_VALIDATE = "validate";//工单验证
    public final static String WORK_ORDER_SUB_FUNCTION_CLOSE = "close";//工单关闭
    public final static String WORK_ORDER_SUB_FUNCTION_QUERY = "query";//工单查询

    public final static String WORK_ORDER_SUB_FUNCTION_DETAIL = "detail";//工单详情

    /**
     * Kept so that initFunctionPermission can read resources later, including when reset calls it
     * again; it holds whatever Context reached the first getInstance call.
     */
    private Context mContext = null;
    /**
     * Created on the first getInstance call and never cleared in this class.
     */
    private static WorkOrderFunctionPermission instance = null;

    public WorkOrderFunctionPermission(Context context) {
        // The name starts as the empty string and is replaced just below when the home grid array
        // has entries.
        super(WorkOrderFunctionPermission.WORK_ORDER_FUNCTION, WoActivityIds.HOME_ID, "", 0);
        this.mContext = context;

        String[] mArray = context.getResources().getStringArray(R.array.home_grid_work_order);
        // With an empty array the module keeps the empty name; otherwise element 0 becomes its
        // name.
        if (mArray.length > 0) {
            setName(mArray[0]);
        }
        setImgId(R.drawable.home_function_work_order);
    }

    /**
     * Each call passes all nine keys to addOrUpdateFunction again, each item with permission type
     * 0, so reset goes through the same steps as the first setup.
     */
    private void initFunctionPermission() {
        // The module's own permission type is set back to 0 before its items are registered.
        setPermissionType(0);

        // The array needs at least nine entries: indexes 0 and 2 to 8 are read and index 1 is not
        // used, so a shorter array throws ArrayIndexOutOfBoundsException.
        String[] mArray = mContext.getResources().getStringArray(R.array.second_grid_work_order);

        FunctionItem createFunction = new FunctionItem();
        createFunction.setKey(WORK_ORDER_SUB_FUNCTION_CREATE);
        createFunction.setId(WoActivityIds.SECOND_ID_CREATE);
        createFunction.setName(mArray[2]);
        createFunction.setFormal(true);
        createFunction.setImgId(R.drawable.home_function_order_create);
        createFunction.setPermissionType(0);
        addOrUpdateFunction(createFunction);

        FunctionItem undoFunction = new FunctionItem();
        undoFunction.setKey(WORK_ORDER_SUB_FUNCTION_UNDO);
        undoFunction.setId(WoActivityIds.SECOND_ID_UN_DO);
        undoFunction.setName(mArray[3]);
        undoFunction.setImgId(R.drawable.home_function_order_undo);
        undoFunction.setFormal(true);
        undoFunction.setPermissionType(0);
        addOrUpdateFunction(undoFunction);

        FunctionItem arrangeFunction = new FunctionItem();
        arrangeFunction.setKey(WORK_ORDER_SUB_FUNCTION_DISPACH);
        arrangeFunction.setId(WoActivityIds.SECOND_ID_ARRAGE);
        arrangeFunction.setName(mArray[4]);
        arrangeFunction.setImgId(R.drawable.home_function_arrange);
        arrangeFunction.setFormal(true);
        arrangeFunction.setPermissionType(0);
        addOrUpdateFunction(arrangeFunction);

        FunctionItem approvalFunction = new FunctionItem();
        approvalFunction.setKey(WORK_ORDER_SUB_FUNCTION_APPROVAL);
        approvalFunction.setId(WoActivityIds.SECOND_ID_APPROVAL);
        approvalFunction.setName(mArray[5]);
        approvalFunction.setImgId(R.drawable.home_function_approval);
        approvalFunction.setFormal(true);
        approvalFunction.setPermissionType(0);
        addOrUpdateFunction(approvalFunction);

        FunctionItem validateFunction = new FunctionItem();
        validateFunction.setKey(WORK_ORDER_SUB_FUNCTION_VALIDATE);
        validateFunction.setId(WoActivityIds.SECOND_ID_VERIFY);
        validateFunction.setName(mArray[6]);
        validateFunction.setImgId(R.drawable.home_function_verify_work_order);
        validateFunction.setFormal(true);
        validateFunction.setPermissionType(0);
        addOrUpdateFunction(validateFunction);

        FunctionItem closeFunction = new FunctionItem();
        closeFunction.setKey(WORK_ORDER_SUB_FUNCTION_CLOSE);
        closeFunction.setId(WoActivityIds.SECOND_ID_ARCHIVE);
        closeFunction.setName(mArray[7]);
        closeFunction.setImgId(R.drawable.home_function_archive_work_order);
        closeFunction.setFormal(true);
        closeFunction.setPermissionType(0);
        addOrUpdateFunction(closeFunction);

        FunctionItem queryFunction = new FunctionItem();
        queryFunction.setKey(WORK_ORDER_SUB_FUNCTION_QUERY);
        queryFunction.setId(WoActivityIds.SECOND_ID_QUERY);
        queryFunction.setName(mArray[8]);
        queryFunction.setImgId(R.drawable.home_function_order_query);
        queryFunction.setFormal(true);
        queryFunction.setPermissionType(0);
        addOrUpdateFunction(queryFunction);

        // Grab is registered last, yet its label is element 0, so each item is tied to its label
        // by array index and not by the order of these blocks.
        FunctionItem grabFunction = new FunctionItem();
        grabFunction.setKey(WORK_ORDER_SUB_FUNCTION_GRAB);
        grabFunction.setId(WoActivityIds.SECOND_ID_GRAB);
        grabFunction.setName(mArray[0]);
        grabFunction.setImgId(R.drawable.home_function_order_grab);
        grabFunction.setFormal(true);
        grabFunction.setPermissionType(0);
        addOrUpdateFunction(grabFunction);

        // The detail entry gets id 0, no name, no icon and is not formal, so it carries only its
        // key and permission type.
        FunctionItem detailFunction = new FunctionItem();
        detailFunction.setKey(WORK_ORDER_SUB_FUNCTION_DETAIL);
        detailFunction.setId(0);
        detailFunction.setName(null);
        detailFunction.setImgId(0);
        detailFunction.setFormal(false);
        detailFunction.setPermissionType(0);
        addOrUpdateFunction(detailFunction);
    }

    /**
     * Only the Context from the first call is used; later calls return the same instance whatever
     * context they pass.
     */
    public static WorkOrderFunctionPermission getInstance(Context context) {
        if (instance == null) {
            instance = new WorkOrderFunctionPermission(context);
            // Registration runs right after construction, so the sub-functions exist before the
            // instance is first returned.
            instance.initFunctionPermission();
        }
        return instance;
    }

    @Override
    public void reset() {
        if (instance != null) {
            instance.initFunctionPermission();
        }
    }
}
