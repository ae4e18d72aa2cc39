/*
 * Shows a work order's steps with a switch that is on only when every step is finished; flipping
 * the switch sets all unfinished steps to its new state. initData fills the step list from the
 * launching Intent and decides whether the adapter allows editing. Tapping an unfinished step
 * opens StepsEditActivity, and onActivityResult copies the edited values back before refreshSteps
 * redraws the list and recomputes the switch.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnCheckedChanged;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.workorder.common.WoStatusHelper;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity.WorkOrderSteps;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.fm_library.switchbutton.SwitchButton;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 步骤显示界面
 */
public class StepsShowActivity extends BaseActivity {

    /**
     * Extra keys written by startActivityForResult below and read back in initData.
     */
    public static final String IS_CAN_EDIT = "is_can_edit";
    public static final String WORK_ORDER_ID = "work_order_id";
    public static final String WORK_ORDER_STATUS = "work_order_status";
    public static final String STEPS_LIST = "steps_list";

    private static final int WORK_STEPS_REQUEST_CODE = 1060;

    @InjectView(R.id.write_order_steps_sb)
    SwitchButton mCompleteAllSb;

    @InjectView(R.id.work_order_detail_steps_lv)
    NoScrollListView mStepsLv;
    @InjectView(R.id.work_order_detail_steps_ll)
    LinearLayout mStepsLl;
    private ArrayList<WorkOrderSteps> mSteps;
    private OrderStepsAdapter mOrderStepsAdapter;

    private long woId = -1;
    private int woStat = -1;
    private int mGridItemWidth;
    private boolean isCanEdit;

    /**
     * 一行显示多少张图片
     */
    private final int IMAGE_NUM_COLUMNS = 5;


    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // The layout must be set before inject binds views, and initData needs the bound list
        // view, so this order is required.
        setContentView(R.layout.activity_steps_show);
        ButterKnife.inject(this);
        initTitle();
        initData();
        work();
    }

    private void work() {
        refreshSteps();
    }

    /**
     * 更新步骤
     */
    private void refreshSteps() {
        // An empty list hides the whole steps block. Otherwise the switch is checked only if no
        // step is unfinished; with three steps where the second is unfinished, the loop turns it
        // off and returns at that step.
        if (mSteps != null && mSteps.size() > 0) {
            mOrderStepsAdapter.notifyDataSetChanged();
            mStepsLl.setVisibility(View.VISIBLE);
            // 查看所有作业步骤时，更新步骤完成状态
            for (WorkOrderSteps step : mSteps) {
                if (!step.finished) {
                    mCompleteAllSb.setChecked(false);
                    return;
                }
            }
            mCompleteAllSb.setChecked(true);
        } else {
            mStepsLl.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // Width of one image cell is the screen width minus a fixed margin, split into five
        // columns with integer division; e.g. a 1080 px screen with a 30 px margin gives (1080 -
        // 30) / 5 = 210 px.
        mGridItemWidth = (DensityUtil.getDisplayWidth(this) - DensityUtil.dpToPx(DensityUtil.DEFAULT_DP))
                / IMAGE_NUM_COLUMNS;

        mSteps = new ArrayList<>();
        mOrderStepsAdapter = new OrderStepsAdapter(this, mSteps, mGridItemWidth, true);
        mOrderStepsAdapter.setStepsListener(new OrderStepsAdapter.OnSetStepsListener() {
            @Override
            public void setSteps(int pos) {
                // A finished step only shows a notice. An unfinished one opens the editor, and pos
                // is sent along so the result can be written back at the same index.
                if (mSteps.get(pos).finished) {
                    ShowNotice.showShortNotice(StepsShowActivity.this, R.string.write_order_steps_completed_notice_tip);
                } else {
                    // 进入设置或修改某一项步骤的界面
                    StepsEditActivity.startActivityForResult(StepsShowActivity.this, woStat, woId, mSteps.get(pos), pos, WORK_STEPS_REQUEST_CODE);
                }
            }
        });
        mStepsLv.setAdapter(mOrderStepsAdapter);

        Bundle bun = getIntent().getExtras();
        if (bun != null) {
            woId = bun.getLong(WORK_ORDER_ID);
            woStat = bun.getInt(WORK_ORDER_STATUS);
            isCanEdit = bun.getBoolean(IS_CAN_EDIT, false);
            ArrayList<WorkOrderSteps> mList = (ArrayList<WorkOrderSteps>) getIntent().getSerializableExtra(STEPS_LIST);
            mSteps.addAll(mList);
        }

        // Editing is on only when the caller allowed it and WoStatusHelper.isCanEdit accepts the
        // order status; if the caller passed false, it stays false whatever the status.
        mOrderStepsAdapter.setmEdit(isCanEdit ? WoStatusHelper.isCanEdit(woStat) : isCanEdit);
    }

    private void initTitle() {
        setActionBarTitle(R.string.write_order_menu_step_x);
    }


    @OnCheckedChanged(R.id.write_order_steps_sb)
    public void onClickSwitchPush(SwitchButton btn, boolean isCheck) {
        // Only unfinished steps take the new value, so turning the switch off never clears a step
        // that was already finished, while turning it on marks every step finished.
        for (WorkOrderSteps step : mSteps) {
            if (!step.finished) {
                step.finished = isCheck;
            }
        }
        work();
    }

    @Override
    public void onResume() {
        super.onResume();
        // shouldReStart and haveUp are inherited from BaseActivity; when this case holds, the app
        // is restarted and page analytics are not started.
        if (shouldReStart && !haveUp) {
            restartApp();
        } else {
            MobclickAgent.onPageStart("工作步骤查看界面");
            MobclickAgent.onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("工作步骤查看界面");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the step editor that ended with RESULT_OK are applied; other request
        // codes and cancellations leave the list unchanged.
        if (requestCode == WORK_STEPS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Bundle bun = data.getExtras();
            WorkOrderSteps wos = (WorkOrderSteps) data.getSerializableExtra("steps_detail");
            // 更新页面数据
            int index = bun.getInt("steps_index");
            // The step at index is updated field by field instead of being replaced, so the list
            // keeps the same object; a negative index or a missing step skips the update.
            if (index > -1 && wos != null) {
                mSteps.get(index).comment = wos.comment;
                mSteps.get(index).finished = wos.finished;
                mSteps.get(index).photos = wos.photos;
                work();
            }

        }
    }

    /**
     * The step list goes in as a Serializable extra and the scalars in a Bundle; putExtras merges
     * both into the same extras, which is where initData reads them.
     */
    public static void startActivityForResult(Activity fromActivity, long woId, int woStat, boolean isEditAble, ArrayList<WorkOrderSteps> mList, int requestCode) {
        Intent intent = new Intent(fromActivity,StepsShowActivity.class);
        Bundle bun = new Bundle();
        bun.putLong(WORK_ORDER_ID, woId);
        bun.putInt(WORK_ORDER_STATUS, woStat);
        bun.putBoolean(IS_CAN_EDIT,isEditAble);
        intent.putExtra(STEPS_LIST,mList);
        intent.putExtras(bun);
        fromActivity.startActivityForResult(intent, requestCode);
    }
}
