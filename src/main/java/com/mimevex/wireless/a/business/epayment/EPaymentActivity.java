package com.mimevex.wireless.a.business.epayment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.FunctionGridActivity;
import com.mimevex.wireless.a.business.epayment.permission.EPaymentFunctionPermission;
import com.mimevex.wireless.a.business.manager.activityids.EPaymentActivityIds;

/**
 * 收费首页：有权限的各项收费功能（17100-17105）的宫格
 */
public class EPaymentActivity extends FunctionGridActivity {

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_epayment_home);
        setActionBarTitle(getResources().getStringArray(R.array.home_grid_epayment_order)[0]);
        setUpGrid((RecyclerView) findViewById(R.id.recyclerview), EPaymentActivityIds.getInstance(),
                EPaymentFunctionPermission.E_PAYMENT_FUNCTION);
    }

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, EPaymentActivity.class));
    }
}
