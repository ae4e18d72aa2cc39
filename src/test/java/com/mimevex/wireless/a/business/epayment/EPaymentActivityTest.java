/*
 * Checks that the payment hub's grid is built from function permissions. The e-payment function is
 * registered, only two of its keys are granted, and the grid shows those two entries and hides the
 * refund query. No StubServer is set up here, and tapping the unpaid entry records an Intent for
 * the unpaid-orders screen.
 */
package com.mimevex.wireless.a.business.epayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.common.permission.FunctionPermissionManager;
import com.mimevex.wireless.a.business.epayment.permission.EPaymentFunctionPermission;
import com.mimevex.wireless.a.business.epayment.unpay.UnPayWoActivity;
import com.mimevex.wireless.a.business.others.AppUnderTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The payment hub (grid 17000) shows the permitted functions and opens them. */
@RunWith(RobolectricTestRunner.class)
public class EPaymentActivityTest {

    @Test
    public void hubShowsPermittedFunctionsAndOpensUnpaidOrders() {
        AppUnderTest.signedInWithProject();
        FunctionPermissionManager.getInstance().registerFunction(EPaymentFunctionPermission.getInstance(AppUnderTest.context()));
        // Only these two keys are granted, so an entry tied to another key, such as 退费查询, is left
        // out of the grid.
        FunctionPermissionManager.getInstance().initPermissionWithFunctionKeyArray(
                Arrays.asList("m-payment-create", "m-payment-unpaid"));

        EPaymentActivity hub = RestTests.start(EPaymentActivity.class, new Intent(AppUnderTest.context(), EPaymentActivity.class));
        // The RecyclerView binds its items after layout, so the test waits for an entry's text.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(hub.findViewById(R.id.recyclerview)).contains("待缴费"));

        List<String> grid = AppUnderTest.texts(hub.findViewById(R.id.recyclerview));
        assertTrue(grid.toString(), grid.contains("创建收费单") && grid.contains("待缴费"));
        assertFalse(grid.contains("退费查询"));
        RestTests.tapText(hub.findViewById(R.id.recyclerview), "待缴费");
        // The Intent is only recorded; the unpaid screen is never started here.
        assertEquals(UnPayWoActivity.class.getName(), RestTests.next(hub).getComponent().getClassName());
    }
}
