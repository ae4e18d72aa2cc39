/*
 * Defines the e-payment module's permission entry and its six sub-functions: create, unpaid, paid,
 * paid query, refund and refund query. The constructor sets the module key, the home activity id,
 * a display name taken from the first entry of a string array, and an icon. getInstance lazily
 * builds one shared object and then calls initFunctionPermission, which creates one FunctionItem
 * per sub-function and registers each through the inherited addOrUpdateFunction. reset reruns that
 * registration on the shared object. Construction must come before initFunctionPermission, because
 * that method reads the Context the constructor stores.
 */
package com.mimevex.wireless.a.business.epayment.permission;

import android.content.Context;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionItem;
import com.mimevex.wireless.a.business.common.permission.FunctionPermission;
import com.mimevex.wireless.a.business.manager.activityids.EPaymentActivityIds;

/**
 * <pre>
 *
 *     desc   : E缴费业务下各个功能权限定义
 * </pre>
 */
public class EPaymentFunctionPermission extends FunctionPermission {
    // ----------------------------------------- E缴费模块的功能-----------------------------------------
    /**
     * 模块权限
     */
    public static final String E_PAYMENT_FUNCTION = "payment";

    /**
     * 创建E缴费订单
     */
    public static final String E_PAYMENT_SUB_FUNCTION_CREATE = "create";

    /**
     * E缴费待缴
     */
    public static final String E_PAYMENT_SUB_FUNCTION_UNPAID = "unpaid";

    /**
     * E缴费已缴
     */
    public static final String E_PAYMENT_SUB_FUNCTION_PAID = "paid";

    /**
     * E缴费缴费查询
     */
    public static final String E_PAYMENT_SUB_FUNCTION_PAID_QUERY = "paidQuery";

    /**
     * E缴费退费
     */
    public static final String E_PAYMENT_SUB_FUNCTION_REFUND = "refund";

    /**
     * E缴费退费查询
     */
    public static final String E_PAYMENT_SUB_FUNCTION_REFUND_QUERY = "refundQuery";


    // ----------------------------------------- E缴费模块的功能-----------------------------------------

    private Context mContext = null;

    /**
     * Shared object that getInstance creates on its first call and reset targets.
     */
    private static EPaymentFunctionPermission instance;

    /**
     * Calling this constructor directly gives an object with no sub-function items, because only
     * getInstance and reset run initFunctionPermission.
     */
    public EPaymentFunctionPermission(Context mContext) {
        // The empty name passed here is replaced below when the resource array has entries. The
        // image id passed here is always overwritten by setImgId.
        super(E_PAYMENT_FUNCTION, EPaymentActivityIds.HOME_ID, "",
                0);
        this.mContext = mContext;

        String[] strings = this.mContext.getResources().getStringArray(R.array.home_grid_epayment_order);
        // If the array is empty, the name stays the empty string given to the superclass.
        if (strings.length > 0) {
            setName(strings[0]);
        }
        setImgId(R.drawable.home_function_epayment_order);
    }

    private void initFunctionPermission() {

        setPermissionType(0);

        // The six sub-function names are read by position, so the array needs at least six entries
        // in the order create, unpaid, paid, paid query, refund, refund query. A shorter array
        // throws ArrayIndexOutOfBoundsException partway through, leaving only the earlier items
        // registered.
        String[] stringsSecond = mContext.getResources().getStringArray(R.array.second_grid_epayment_order);

        // 设置创建E缴费订单功能
        FunctionItem createFunctionItem = new FunctionItem();
        // Each item pairs a key from the constants above with an activity id, a name from
        // stringsSecond and an icon, then is handed to addOrUpdateFunction. The same steps repeat
        // for each sub-function below.
        createFunctionItem.setKey(E_PAYMENT_SUB_FUNCTION_CREATE);
        createFunctionItem.setId(EPaymentActivityIds.SECOND_ID_CREAT);
        createFunctionItem.setName(stringsSecond[0]);
        createFunctionItem.setFormal(true);
        createFunctionItem.setImgId(R.drawable.home_function_epayment_order_create);
        createFunctionItem.setPermissionType(0);
        addOrUpdateFunction(createFunctionItem);

        // 设置E缴费待缴功能
        FunctionItem unpaidFunctionItem = new FunctionItem();
        unpaidFunctionItem.setKey(E_PAYMENT_SUB_FUNCTION_UNPAID);
        unpaidFunctionItem.setId(EPaymentActivityIds.SECOND_ID_UNPAY);
        unpaidFunctionItem.setName(stringsSecond[1]);
        unpaidFunctionItem.setImgId(R.drawable.home_function_epayment_order_unpay);
        unpaidFunctionItem.setFormal(true);
        unpaidFunctionItem.setPermissionType(0);
        addOrUpdateFunction(unpaidFunctionItem);

        // 设置E缴费已缴功能
        FunctionItem paidFunctionItem = new FunctionItem();
        paidFunctionItem.setKey(E_PAYMENT_SUB_FUNCTION_PAID);
        paidFunctionItem.setId(EPaymentActivityIds.SECOND_ID_PAYED);
        paidFunctionItem.setName(stringsSecond[2]);
        paidFunctionItem.setImgId(R.drawable.home_function_epayment_order_payed);
        paidFunctionItem.setFormal(true);
        paidFunctionItem.setPermissionType(0);
        addOrUpdateFunction(paidFunctionItem);

        // 设置E缴费缴费查询功能
        FunctionItem paidQueryFunctionItem = new FunctionItem();
        paidQueryFunctionItem.setKey(E_PAYMENT_SUB_FUNCTION_PAID_QUERY);
        paidQueryFunctionItem.setId(EPaymentActivityIds.SECOND_ID_PAY_QUERY);
        paidQueryFunctionItem.setName(stringsSecond[3]);
        paidQueryFunctionItem.setImgId(R.drawable.home_function_epayment_order_query);
        paidQueryFunctionItem.setFormal(true);
        paidQueryFunctionItem.setPermissionType(0);
        addOrUpdateFunction(paidQueryFunctionItem);

        // 设置E缴费退费功能
        FunctionItem refundFunctionItem = new FunctionItem();
        refundFunctionItem.setKey(E_PAYMENT_SUB_FUNCTION_REFUND);
        refundFunctionItem.setId(EPaymentActivityIds.SECOND_ID_REFUND);
        refundFunctionItem.setName(stringsSecond[4]);
        refundFunctionItem.setImgId(R.drawable.home_function_epayment_order_refund);
        refundFunctionItem.setFormal(true);
        refundFunctionItem.setPermissionType(0);

        addOrUpdateFunction(refundFunctionItem);
        // 设置E缴费退费查询功能

        FunctionItem refundQueryFunctionItem = new FunctionItem();
        refundQueryFunctionItem.setKey(E_PAYMENT_SUB_FUNCTION_REFUND_QUERY);
        refundQueryFunctionItem.setId(EPaymentActivityIds.SECOND_ID_REFUND_QUERY);
        refundQueryFunctionItem.setName(stringsSecond[5]);
        refundQueryFunctionItem.setImgId(R.drawable.home_function_epayment_order_refund_query);
        refundQueryFunctionItem.setFormal(true);
        refundQueryFunctionItem.setPermissionType(0);
        addOrUpdateFunction(refundQueryFunctionItem);

    }

    /**
     * Only the first call creates and initialises the object. Later calls return it unchanged and
     * ignore their Context argument.
     */
    public static EPaymentFunctionPermission getInstance(Context mContext) {
        if (instance == null) {
            instance = new EPaymentFunctionPermission(mContext);
            instance.initFunctionPermission();
        }
        return instance;
    }

    @Override
    public void reset() {
        // This works on the static instance rather than on this. On an object built directly with
        // the constructor, it re-registers the shared object's items and leaves this one's
        // untouched.
        if (instance != null) {
            instance.initFunctionPermission();
        }
    }
}
