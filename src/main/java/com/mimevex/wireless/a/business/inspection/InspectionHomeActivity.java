package com.mimevex.wireless.a.business.inspection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.FunctionGridActivity;
import com.mimevex.wireless.a.business.inspection.permission.InspectionPermission;
import com.mimevex.wireless.a.business.manager.activityids.InspectionActivityIds;

/**
 * 巡查首页：任务、验收、查询
 */
public class InspectionHomeActivity extends FunctionGridActivity {

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_inspection_home);
        initTitle();
        setUpGrid((RecyclerView) findViewById(R.id.recyclerview), InspectionActivityIds.getInstance(),
                InspectionPermission.INSPECTION_FUNCTION);
    }

    private void initTitle() {
        String[] names = getResources().getStringArray(R.array.home_grid_inspection);
        if (names.length > 0) {
            setActionBarTitle(names[0]);
        }
    }

    public static void startActivity(Activity context) {
        context.startActivity(new Intent(context, InspectionHomeActivity.class));
    }
}
