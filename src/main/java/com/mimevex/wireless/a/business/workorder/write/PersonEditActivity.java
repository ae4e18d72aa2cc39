/*
 * Lets the user edit one laborer's actual arrival and finish times on a work order and send them
 * to the server. startActivity packs the work order id and the laborer into the intent, and
 * initData reads them back and shows the stored times. Tapping a time row sets mModifyType and
 * opens a date-time picker. onTimeSelect then uses the same mModifyType to choose which time to
 * update, after checking that arrival is not later than finish. Saving posts both times with the
 * laborer and order ids, and only a successful response closes the screen with RESULT_OK.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWoLaberTimeEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.EditItemView;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.Date;

public class PersonEditActivity extends BaseActivity implements TimePickerView.OnTimeSelectListener {

    /**
     * The ordinal is used as the menu item id, and onClickMenuItem maps the id back through
     * values(), so reordering or adding constants changes the ids.
     */
    private enum MenuType {

        /**
         * 保存
         */
        MENU_OK
    }

    /**
     * Records which time the open picker edits. NULL, the starting value, makes showDateTimeDialog
     * return without showing anything.
     */
    enum ModifyType {
        /**
         * 初始无意义
         */
        NULL,
        /**
         * 实际到达时间
         */
        ARRIVE_TIME,
        /**
         * 实际完工时间
         */
        FINISH_TIME
    }

    public static final String WORK_ORDER_ID = "work_order_id";
    public static final String CUR_LABORER = "cur_laborer";
    /**
     * Stays -1 when the intent carries no extras; laborerId likewise stays -1 when no laborer is
     * passed.
     */
    private long woId = -1;

    private long laborerId = -1;

    private NetWorkJobBaseEntity.WorkOrderLaborer laborer;

    EditItemView mArriveTimeTv;

    EditItemView mFinishTimeTv;

    /**
     * Epoch milliseconds of the chosen times. Null means not set, which isCanSave rejects on the
     * menu path.
     */
    private Long mArriveTime;
    private Long mFinishTime;

    //修改哪个属性
    private ModifyType mModifyType = ModifyType.NULL;

    /**
     * ButterKnife.inject must run before initView and initData, because both of them use the
     * injected EditItemViews.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_person_edit);
        ButterKnife.inject(this);

        initView();

        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When shouldReStart is set and haveUp is not, the app restarts and no page start is
        // recorded. Otherwise the page name here pairs with the same name passed in onPause.
        if (shouldReStart && !haveUp) {
            restartApp();
        } else {
            MobclickAgent.onPageStart("\u6267\u884c\u4eba\u7f16\u8f91\u754c\u9762");
            MobclickAgent.onResume(this);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("\u6267\u884c\u4eba\u7f16\u8f91\u754c\u9762");
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Registers the save item under MENU_OK's ordinal, 0, which onClickMenuItem maps back to
        // MENU_OK.
        addMenuTextBtnItem(MenuType.MENU_OK.ordinal(), R.string.fault_device_fault_save);
        return true;
    }

    @Override
    protected void onClickMenuItem(int id) {
        super.onClickMenuItem(id);
        MenuType menu_type = MenuType.values()[id];
        switch (menu_type) {
            case MENU_OK:
                // The menu path sends only when both times are set; isCanSave shows a notice for
                // the first missing one.
                if (isCanSave()) {
                    requestSave();
                }
                break;
        }
    }

    private boolean isCanSave() {
        if (mArriveTime == null) {
            ShowNotice.showShortNotice(PersonEditActivity.this, R.string.work_order_detail_person_time_edit_start_tip);
            return false;
        }

        if (mFinishTime == null) {
            ShowNotice.showShortNotice(PersonEditActivity.this, R.string.work_order_detail_person_time_edit_end_tip);
            return false;
        }

        return true;
    }

    /**
     * The waiting dialog opened here is closed in both the success and the error callback. The
     * request carries the ids read by initData and the times as currently stored.
     */
    private void requestSave() {
        MobclickAgent.onEvent(PersonEditActivity.this,"1073");
        showWaitting(getString(R.string.net_loading));
        NetWoLaberTimeEntity.WoLaberTimeRequest laberTimeRequest = new NetWoLaberTimeEntity.WoLaberTimeRequest();
        laberTimeRequest.laborerId = laborerId;
        laberTimeRequest.woId = woId;
        laberTimeRequest.actualArrivalDate = mArriveTime;
        laberTimeRequest.actualFinishDate = mFinishTime;
        WorkOrderNetRequest.getInstance(this).requestSaveLaborerTime(laberTimeRequest, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                closeWaitting();
                ShowNotice.showShortNotice(PersonEditActivity.this, R.string.work_order_operate_ok);
                // Only a successful save sets RESULT_OK and finishes. On failure the screen stays
                // open with the edits, so the user can save again.
                PersonEditActivity.this.setResult(RESULT_OK, null);
                PersonEditActivity.this.finish();
            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                closeWaitting();
                ShowNotice.showShortNotice(PersonEditActivity.this, R.string.work_order_operate_fail);
            }
        }, this);
    }


    private void initTitle() {
        // The title is the laborer's name followed by the person_work_date string; with no laborer
        // or no name, only the suffix shows.
        StringBuilder sb = new StringBuilder();
        //标题
        String title = "";
        if (laborer != null && laborer.laborer != null) {
            title = laborer.laborer;
        }
        sb.append(title);
        sb.append(getString(R.string.person_work_date));
        setActionBarTitle(sb.toString());
    }

    private void initView() {
        // Both fields are read-only and their content text views take no clicks, so the times
        // change only through the picker opened from the rows.
        mArriveTimeTv.editAble(false);
        mFinishTimeTv.editAble(false);
        mArriveTimeTv.getmContentTv().setClickable(false);
        mFinishTimeTv.getmContentTv().setClickable(false);

    }

    private void initData() {
        // Without extras nothing is read and both fields keep their layout text. Bundle.getLong
        // gives 0 when the work order key is missing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            laborer = (NetWorkJobBaseEntity.WorkOrderLaborer) bundle.getSerializable(CUR_LABORER);
            woId = bundle.getLong(WORK_ORDER_ID);
            if (laborer != null) {
                laborerId = laborer.laborerId;
                // The stored times become the initial values, so the pickers open on them and the
                // order check in onTimeSelect compares against them.
                mArriveTime = laborer.actualArrivalDateTime;
                mFinishTime = laborer.actualCompletionDateTime;
            }

            //标题
            initTitle();
            //到达时间
            if (mArriveTime != null) {
                // Times are shown to the minute in the yyyy-MM-dd HH:mm pattern, which matches the
                // picker because the picker hides seconds.
                String time = Dateformat.getFormatString(mArriveTime,"yyyy-MM-dd HH:mm");
                mArriveTimeTv.setContentText(time);
            } else {
                mArriveTimeTv.setContentText("");
            }

            //完工时间
            if (mFinishTime != null) {
                String time = Dateformat.getFormatString(mFinishTime,"yyyy-MM-dd HH:mm");
                mFinishTimeTv.setContentText(time);
            } else {
                mFinishTimeTv.setContentText("");
            }
        }
    }


    private void showDateTimeDialog() {
        KeyboardUtils.hideSoftInput(this);
        Calendar selectedDate = Calendar.getInstance();

        //起始时间
        Calendar startDate = Calendar.getInstance();
        // The picker range runs from Jan 1 thirty years back to Dec 31 thirty years ahead.
        startDate.set(startDate.get(Calendar.YEAR) - 30, Calendar.JANUARY, 1);
        //终止时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR) + 30, Calendar.DECEMBER, 31);
        TimePickerView pvTime = null;
        // Both cases build the same picker and differ only in the initial time: the stored value,
        // or now when none is set.
        switch (mModifyType) {
            case ARRIVE_TIME:
                //到达时间
                long arriveTime =
                        mArriveTime == null ? Calendar.getInstance().getTimeInMillis() : mArriveTime;
                selectedDate.setTimeInMillis(arriveTime);
                //时间选择器
                pvTime =
                        new TimePickerView.Builder(this, this)
                                //年月日时分秒 的显示与否
                                .setType(new boolean[]{true, true, true, true, true, false})
                                .setLabel("\u5e74", "\u6708", "\u65e5", "\u65f6", "\u5206", "")
                                .isCenterLabel(false)
                                .setDividerColor(Color.DKGRAY)
                                .setTitleBgColor(Color.WHITE)
                                .setContentSize(15)
                                .setTitleSize(18)
                                .setDate(selectedDate)
                                .setRangDate(startDate, endDate)
                                .setDecorView(null)
                                .setSubmitColor(ContextCompat.getColor(this, R.color.main_blue))
                                .setCancelColor(ContextCompat.getColor(this, R.color.main_blue))
                                .setTitleBgColor(ContextCompat.getColor(this, R.color.grey_level4))
                                .setTextColorCenter(ContextCompat.getColor(this, R.color.grey_level1))
                                .setLineSpacingMultiplier(2)
                                .build();
                break;
            case FINISH_TIME:
                //完工时间
                long finishTime =
                        mFinishTime == null ? Calendar.getInstance().getTimeInMillis() : mFinishTime;
                selectedDate.setTimeInMillis(finishTime);
                //时间选择器
                pvTime =
                        new TimePickerView.Builder(this, this)
                                //年月日时分秒 的显示与否
                                .setType(new boolean[]{true, true, true, true, true, false})
                                .setLabel("\u5e74", "\u6708", "\u65e5", "\u65f6", "\u5206", "")
                                .isCenterLabel(false)
                                .setDividerColor(Color.DKGRAY)
                                .setTitleBgColor(Color.WHITE)
                                .setContentSize(15)
                                .setTitleSize(18)
                                .setDate(selectedDate)
                                .setRangDate(startDate, endDate)
                                .setDecorView(null)
                                .setSubmitColor(ContextCompat.getColor(this, R.color.main_blue))
                                .setCancelColor(ContextCompat.getColor(this, R.color.main_blue))
                                .setTitleBgColor(ContextCompat.getColor(this, R.color.grey_level4))
                                .setTextColorCenter(ContextCompat.getColor(this, R.color.grey_level1))
                                .setLineSpacingMultiplier(2)
                                .build();
                break;
        }
        //弹出时间选择对话框
        if (pvTime == null) {
            // pvTime stays null only when mModifyType is NULL, so in that case no picker is shown.
            return;
        }
        pvTime.show();

    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The same mModifyType that opened the picker picks the target here. Arrival may equal
        // finish: with finish at 10:00, an arrival of 10:00 is kept and 10:05 is rejected with a
        // notice, leaving the old value and text unchanged. When the other time is unset, the
        // check is skipped.
        long selectedTime = date.getTime();
        switch (mModifyType) {
            case ARRIVE_TIME:
                //到达时间
                if (mFinishTime != null && selectedTime > mFinishTime) {
                    //判断到达时间不能大于完工时间
                    ShowNotice.showShortNotice(this,R.string.arrange_time_error_arrive_less_comleted);
                    return;
                }
                mArriveTime = selectedTime;
                //更改显示
                mArriveTimeTv.setContentText(Dateformat.getFormatString(mArriveTime,"yyyy-MM-dd HH:mm"));
                break;
            case FINISH_TIME:
                //完工时间
                if (mArriveTime != null && selectedTime < mArriveTime) {
                    //判断完工时间不小于到达时间
                    ShowNotice.showShortNotice(this,R.string.arrange_time_error_completed_less);
                    return;
                }
                mFinishTime = selectedTime;
                //更改显示
                mFinishTimeTv.setContentText(Dateformat.getFormatString(mFinishTime,"yyyy-MM-dd HH:mm"));
                break;
        }
    }

    /**
     * The type must be set before showDateTimeDialog, which reads it to choose the initial time,
     * and onTimeSelect reads it again when the user confirms.
     */
    public void beginTimeSelect() {
        MobclickAgent.onEvent(this,"1072_1");
        mModifyType = ModifyType.ARRIVE_TIME;
        showDateTimeDialog();
    }

    public void endTimeSelect() {
        MobclickAgent.onEvent(this,"1072_2");
        mModifyType = ModifyType.FINISH_TIME;
        showDateTimeDialog();
    }

    public void save() {
        requestSave();
    }

    /**
     * 启动方法
     */
    public static void startActivity(Activity from, long wo, NetWorkJobBaseEntity.WorkOrderLaborer laber, int requestCode) {
        // The extras use the same keys that initData reads. After a successful save, the caller
        // gets RESULT_OK for requestCode in onActivityResult.
        Intent itt = new Intent(from, PersonEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(WORK_ORDER_ID, wo);
        bundle.putSerializable(CUR_LABORER, laber);
        itt.putExtras(bundle);
        from.startActivityForResult(itt, requestCode);
    }

}
