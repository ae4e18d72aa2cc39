/*
 * Shows one scheduled maintenance plan as three switchable tabs, content, objects and work orders,
 * each a fragment in the same container. setUpViewAndData reads the ids from the launch extras,
 * then adds the three fragments or reuses existing ones, then starts the network load. The
 * response listener stores the result in mScheduledMaintainDetail and selects the content tab. The
 * bottom popup opened by moreSelect reports a chosen index back to setTabSelection. That method
 * hides every fragment, then shows and refreshes only the chosen one with the shared detail. index
 * keeps the current tab so it can be handed back to the popup.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.message.db.MessageDBHelper;
import com.mimevex.wireless.a.business.scheduledmaintenance.common.MoreSelelctPopupWindow;
import com.mimevex.wireless.a.business.scheduledmaintenance.net.ScheduledMaintainNetRequest;
import com.mimevex.wireless.a.business.scheduledmaintenance.net.entity.ScheduledMaintainDetailEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.entity.PushEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.tools.ShowNotice;

public class ScheduledMaintenanceDetailActivity extends BaseActivity {

    public static final String TODO_ID = "todo_id";
    public static final String PM_ID = "pm_id";
    public static final String WO_ID = "wo_id";

    /**
     * Holds the last loaded detail and stays null until the first response that carries data.
     * Every tab refresh hands this same object to its fragment, so a tab picked from the popup
     * before the load finishes is refreshed with null.
     */
    public ScheduledMaintainDetailEntity.ScheduledMaintainDetail mScheduledMaintainDetail;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_scheduled_maintenance_detail2);
        // Must run after setContentView so the generated injector can find the more button in the
        // inflated layout.
        ButterKnife.inject(this);
        setActionBarTitle(R.string.plan_maintain_title_detail);
        initData();
        fragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // After recreation the fragment manager has already restored fragments under these tags.
        // Looking them up first stops a second copy of each being added to id_content.
        mScheduleTaskContentFragment = (ScheduleTaskContentFragment) fragmentManager.findFragmentByTag("content");
        mScheduleTaskClassFragment = (ScheduleTaskClassFragment) fragmentManager.findFragmentByTag("class");
        mScheduleTaskWorkOrderFragment = (ScheduleTaskWorkOrderFragment) fragmentManager.findFragmentByTag("workorder");
        if (mScheduleTaskContentFragment == null) {
            mScheduleTaskContentFragment = new ScheduleTaskContentFragment();
            transaction.add(R.id.id_content, mScheduleTaskContentFragment, "content");
        }
        if (mScheduleTaskClassFragment == null) {
            mScheduleTaskClassFragment = new ScheduleTaskClassFragment();
            transaction.add(R.id.id_content, mScheduleTaskClassFragment, "class");
        }
        if (mScheduleTaskWorkOrderFragment == null) {
            mScheduleTaskWorkOrderFragment = new ScheduleTaskWorkOrderFragment();
            transaction.add(R.id.id_content, mScheduleTaskWorkOrderFragment, "workorder");
        }
        // All three fragments share one container, so from here on only hide and show in
        // setTabSelection decide which one is visible.
        transaction.commit();
        // No tab is shown until the detail arrives; the content tab is first selected from the
        // response listener.
        work();

    }

    /**
     * Stays null when the activity has no extras. When it is started through startActivity with a
     * null id, the key is absent and Bundle.getLong returns 0.
     */
    private Long pmId;
    private Long todoId;
    /**
     * Bottom popup for switching tabs, created in initData. Its listener passes the chosen index
     * to setTabSelection.
     */
    private MoreSelelctPopupWindow moreSelelctPopupWindow;

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pmId = bundle.getLong(PM_ID);
            todoId = bundle.getLong(TODO_ID);
            MessageDBHelper messageDBHelper = MessageDBHelper.getInstance(this);
            // With a default of -1 for the push id, a launch without push extras fails the check
            // below and marks nothing.
            int pushType = bundle.getInt("from_push_type");
            long pushId = bundle.getLong("from_push_id", -1);
            // Both conditions must hold, so an absent push type, which is read as 0, or an absent
            // id leaves the stored messages unchanged.
            if (pushType == 110 && pushId > -1) {//推送消息过来
                //将推送的消息标记为已读
                PushEntity.SavePushInfo pushInfo = messageDBHelper.queryPushInfoById(pushId);
                // If no record exists for that id, the database is not written.
                if (pushInfo != null) {
                    pushInfo.isReaded = true;
                    messageDBHelper.updatePushInfo(pushInfo);
                }
            }
        }
        moreSelelctPopupWindow = new MoreSelelctPopupWindow(this);
        moreSelelctPopupWindow.setOnSaveDataListener(new MoreSelelctPopupWindow.OnSaveDataListener() {
            @Override
            public void OnSaveDataListener(int index) {
                setTabSelection(index);
            }
        });
    }

    private void work() {
        // The waiting dialog opens before the request, and every outcome in requestData closes it.
        showWaitting(getString(R.string.net_loading));
        requestData();
    }

    private ScheduleTaskContentFragment mScheduleTaskContentFragment;
    private ScheduleTaskClassFragment mScheduleTaskClassFragment;
    private ScheduleTaskWorkOrderFragment mScheduleTaskWorkOrderFragment;
    private FragmentManager fragmentManager;

    private void requestData() {
        ScheduledMaintainDetailEntity.ScheduledMaintainDetailRequest request = new ScheduledMaintainDetailEntity.ScheduledMaintainDetailRequest(pmId, todoId);
        ScheduledMaintainNetRequest.getInstance(this).requestScheduledMaintainDetail(request,
                new Response.Listener<ScheduledMaintainDetailEntity.ScheduledMaintainDetailResponse>() {
                    @Override
                    public void onResponse(ScheduledMaintainDetailEntity.ScheduledMaintainDetailResponse response) {
                        // A reply without data only closes the dialog, leaving all three fragments
                        // hidden and the detail null.
                        if (response.data == null) {
                            closeWaitting();
                            return;
                        }
                        mScheduledMaintainDetail = response.data;
                        // Selecting the content tab here is what first makes any fragment visible.
                        setTabSelection(MoreSelelctPopupWindow.OPT_TYPE_CONTENT);
                        closeWaitting();
                    }
                }, new NetRequest.NetErrorListener<ScheduledMaintainDetailEntity.ScheduledMaintainDetailResponse>() {
                    @Override
                    public void onResponseError(NetRequest.NetErrorListener.ErrorType type) {
                        // A network failure shows a short notice and keeps whatever detail was
                        // loaded before, if any.
                        ShowNotice.showShortNotice(ScheduledMaintenanceDetailActivity.this, R.string.net_load_error);
                        closeWaitting();
                    }
                }, this);
    }

    /**
     * Current tab index. It starts at 0 because int fields default to 0, and moreSelect passes it
     * to the popup.
     */
    private int index;

    private void setTabSelection(int i) {
        index = i;
        // Each call starts a new transaction and hides all three fragments first, so at most one
        // is visible after commit. For example, choosing the work order option hides content and
        // class, then shows and refreshes only the work order fragment.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (i) {
            case MoreSelelctPopupWindow.OPT_TYPE_CONTENT:
                if (mScheduleTaskContentFragment != null) {
                    transaction.show(mScheduleTaskContentFragment);
                    mScheduleTaskContentFragment.refreshData(mScheduledMaintainDetail);
                }
                break;
            case MoreSelelctPopupWindow.OPT_TYPE_OBJECT:
                if (mScheduleTaskClassFragment != null) {
                    transaction.show(mScheduleTaskClassFragment);
                    mScheduleTaskClassFragment.refreshData(mScheduledMaintainDetail);
                }
                break;
            case MoreSelelctPopupWindow.OPT_TYPE_WORK_ORDER:
                if (mScheduleTaskWorkOrderFragment != null) {
                    transaction.show(mScheduleTaskWorkOrderFragment);
                    mScheduleTaskWorkOrderFragment.refreshData(mScheduledMaintainDetail);
                }
                break;
            // An index that matches none of the three options leaves every fragment hidden.
            default:
                break;
        }
        // commitAllowingStateLoss lets the switch go through even when a network callback triggers
        // it after the activity state was saved. The cost is that this change is not part of that
        // saved state.
        transaction.commitAllowingStateLoss();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (mScheduleTaskContentFragment != null) {
            transaction.hide(mScheduleTaskContentFragment);
        }
        if (mScheduleTaskClassFragment != null) {
            transaction.hide(mScheduleTaskClassFragment);
        }
        if (mScheduleTaskWorkOrderFragment != null) {
            transaction.hide(mScheduleTaskWorkOrderFragment);
        }
    }

    /**
     * Passes the current index to the popup and lets the popup resize above the soft keyboard. It
     * is then anchored at the bottom centre of the root view.
     */
    public void moreSelect() {
        moreSelelctPopupWindow.refreshData(index);
        moreSelelctPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        moreSelelctPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        moreSelelctPopupWindow.showAtLocation((View) findViewById(R.id.root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected void onDestroy() {
        // Each existing fragment gets setAttachDied(true) before super.onDestroy tears the
        // activity down.
        if (mScheduleTaskContentFragment != null) {
            mScheduleTaskContentFragment.setAttachDied(true);
        }
        if (mScheduleTaskClassFragment != null) {
            mScheduleTaskClassFragment.setAttachDied(true);
        }
        if (mScheduleTaskWorkOrderFragment != null) {
            mScheduleTaskWorkOrderFragment.setAttachDied(true);
        }
        super.onDestroy();
    }

    /**
     * Starts this screen. A null id is left out of the bundle, so initData reads 0 for that key.
     * setFlags replaces any earlier flags with FLAG_ACTIVITY_CLEAR_TASK alone.
     */
    public static void startActivity(Context mContext, Long pmId, Long todoId) {
        Intent intent = new Intent(mContext, ScheduledMaintenanceDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle bundle = new Bundle();
        if (pmId != null) {
            bundle.putLong(PM_ID, pmId);
        }
        if (todoId != null) {
            bundle.putLong(TODO_ID, todoId);
        }
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
