/*
 * Lets a user assign workers to one work order and send that assignment to the server.
 * startActivityForResult packs the order id, code, planned times, grab type and a message into
 * extras, which initData reads and shows. The add button opens a person search whose result
 * returns through onActivityResult into addPerson, growing mPersons and the parallel mShowStatus
 * list of responsible flags. The time rows open showPickDate, and refreshDate stores the picked
 * value by mModifyType and recomputes hours with countNeedTime. The OK menu item runs dispatchWo,
 * which validates and calls requestData; success returns RESULT_OK and closes.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.PersonAdapter;
import com.mimevex.wireless.a.business.common.PersonSearchActivity;
import com.mimevex.wireless.a.business.common.PersonSearchActivity2;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetArrangeWorkOrderEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.EditItemView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ArrangeWoActivity extends BaseActivity implements PersonAdapter.DeleteListener{

   //派工界面 布局
    LinearLayout mPersonLl;
    EditItemView mNeedTimeTv;
    EditItemView mArriveTimeTv;
    EditItemView mFinishTimeTv;
    NoScrollListView mPersonLv;
    EditText mUseTimeEt;
    EditText mContentTv;

    public static final String WORK_ORDER_ID = "work_order_id";
    public static final String WORK_ORDER_CODE = "work_order_code";
    public static final String WORK_ORDER_START_DATE = "work_order_start_date";
    public static final String WORK_ORDER_END_DATE = "work_order_end_date";
    public static final String WORK_ORDER_GRAB_TYPE = "work_order_grab_type";
    public static final String WORK_ORDER_SEND_CONTENT = "work_order_send_content";

    // 工单 id
    private long mWorkOrderId = -1;

    //工单抓取类型
    private int grabType = -1;

    private String woCode; // 工单 code

    /**
     * Both times are epoch milliseconds, and null means not set. refreshTime turns a missing or
     * negative extra into null, so countNeedTime, showPickDate, refreshDate and the request only
     * test for null.
     */
    private Long mArriveTime; // 到场时间
    private Long mFinishTime; // 完成时间
    /**
     * Hours, either computed from the two times by countNeedTime or parsed from mUseTimeEt in
     * requestData.
     */
    private Double mUserTime;// 用工时间 小时 h
    private String mDesc; //派工时附言
    /**
     * Set while an arrange request is pending, so repeated OK taps send only one request. The
     * parse failure in requestData and both network callbacks clear it again.
     */
    private boolean isArrange = false;

    // 人员列表
    private List<PersonAdapter.ListStatus> mShowStatus;
    private PersonAdapter mPersonAdapter;
    /**
     * mPersons and mShowStatus are index-aligned: entry i of mShowStatus holds the responsible
     * flag for person i. For that reason, every add and every removal must touch both lists.
     */
    private ArrayList<PersonSearchActivity.Person> mPersons;

    // 选择到场时间 完成时间对话框
    TimePickerView dialogDate;

    // 修改时间状态标识
    enum ModifyType {
        /**
         * Says which time field the open picker edits. showPickDate reads it to preset the wheel,
         * and refreshDate reads it to store the result. Under the initial NULL value, a picked
         * date is dropped.
         */
        NULL, ARRIVE_TIME, FINISH_TIME
    }

    // 修改时间状态标识枚举
    private ModifyType mModifyType = ModifyType.NULL;
    /**
     * Request code passed to the person search and matched again in onActivityResult.
     */
    private static final int ADD_PERSON_REQUEST_CODE = 2030;

    /**
     * MENU_OK's ordinal, 0, is the item id given to addMenuTextBtnItem, and onClickMenuItem maps
     * that id back through MenuType.values().
     */
    private enum MenuType {
        MENU_OK
    }

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // 默认隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_arrange_wo);
        // Must follow setContentView, because the injector looks up each view in the inflated
        // layout. initData, which runs next, already uses those views.
        ButterKnife.inject(this);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // shouldReStart and haveUp are inherited fields. When restartApp runs, the page analytics
        // below are skipped.
        if(shouldReStart&&!haveUp){
            restartApp();
            return;
        }
        MobclickAgent.onPageStart("派工界面");
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("派工界面");
        MobclickAgent.onPause(this);
    }
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getLong without a default gives 0 when the key is absent. The field keeps its -1
            // only when no extras arrived at all.
            mWorkOrderId = bundle.getLong(WORK_ORDER_ID);
            grabType = bundle.getInt(WORK_ORDER_GRAB_TYPE);
            woCode = bundle.getString(WORK_ORDER_CODE);
            // The time extras default to -1, which refreshTime treats as unset.
            mArriveTime = bundle.getLong(WORK_ORDER_START_DATE, -1);
            mFinishTime = bundle.getLong(WORK_ORDER_END_DATE, -1);
            mDesc = bundle.getString(WORK_ORDER_SEND_CONTENT);

        }
        if (!TextUtils.isEmpty(woCode))
            initTitle();
        if (!TextUtils.isEmpty(mDesc))
            mContentTv.setText(mDesc);
        // 人员列表适配器
        mPersons = new ArrayList<>();
        mShowStatus = new ArrayList<>();
        mPersonAdapter = new PersonAdapter(this, mPersons, mShowStatus, this);
        mPersonLv.setAdapter(mPersonAdapter);
        // All three time rows are display-only. Times change only through the pickers, and the
        // need-time row is written by countNeedTime.
        mNeedTimeTv.editAble(false);
        mArriveTimeTv.editAble(false);
        mFinishTimeTv.editAble(false);
        mArriveTimeTv.getmContentTv().setClickable(false);
        mFinishTimeTv.getmContentTv().setClickable(false);


        // Shows the passed times and fills both hour fields before the user touches anything.
        refreshTime();
    }

    private void refreshTime() {
        // Zero and positive values are shown as yyyy-MM-dd HH:mm, so a value of 0 is kept and
        // displayed. Anything below zero, such as the -1 default, becomes null.
        if (mArriveTime != null && mArriveTime > -1) {
            mArriveTimeTv.setContentText(Dateformat.getFormatString(mArriveTime, "yyyy-MM-dd HH:mm"));
        } else {
            mArriveTime = null;
        }
        if (mFinishTime != null && mFinishTime > -1) {
            mFinishTimeTv.setContentText(Dateformat.getFormatString(mFinishTime, "yyyy-MM-dd HH:mm"));
        } else {
            mFinishTime = null;
        }
        countNeedTime();
    }

    // 设置标题栏
    private void initTitle() {
        setActionBarTitle(woCode);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 创建菜单
        addMenuTextBtnItem(MenuType.MENU_OK.ordinal(), R.string.arrange_order);
        return true;
    }

    @Override
    protected void onClickMenuItem(int id) {
        super.onClickMenuItem(id);
        MenuType eType = MenuType.values()[id];
        switch (eType) {
            case MENU_OK:
                MobclickAgent.onEvent(this, "1115");
                dispatchWo();
                break;
            default:
                break;
        }
    }

    // 派工
    private void dispatchWo() {
        // The checks run in order, and each stops at the first failure with a notice. The order
        // is: no workers, then no responsible worker, then a finish time not after the arrival
        // time.
        if (mPersons.size() == 0) {
            ShowNotice.showShortNotice(this, R.string.arrange_person_empty_error);
            return;
        }
        boolean haveResponsible = false;
        for (PersonAdapter.ListStatus status : mShowStatus) {
            if (status.isSelected()) {
                haveResponsible = true;
                break;
            }
        }
        if (!haveResponsible) {
            ShowNotice.showShortNotice(this, R.string.arrange_person_no_response_error);
            return;
        }
        // 到场时间 及 完成时间存在 且完成时间大于到场时间
        if (mArriveTime != null && mFinishTime != null && mFinishTime <= mArriveTime) {
            ShowNotice.showShortNotice(this, R.string.arrange_time_error);
            return;
        }
        // A second OK tap while a request is pending does nothing.
        if(!isArrange){
            isArrange=true;
            requestData();
        }
    }

//    人员列表删除接口
    @Override
    public void delete(final int position) {
        // position is the adapter row index. It is captured when the dialog opens and used only if
        // confirm is tapped; cancel leaves both lists untouched.
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.arrange_delete_person_title))
                .setContentText(getString(R.string.arrange_delete_person_tip))
                .setCancelText(getString(R.string.arrange_delete_person_cancel))
                .setConfirmText(getString(R.string.arrange_delete_person_sure))
                .showCancelButton(true)
                .setCancelClickListener(new OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog, int what) {
                        sDialog.cancel();
                    }
                })
                .setConfirmClickListener(new OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog, int what) {
                        // Removing the same index from both lists keeps the responsible flags
                        // aligned with their persons.
                        mPersons.remove(position);
                        mShowStatus.remove(position);
                        // The list view is hidden once the last person is removed.
                        if (mPersons != null && mPersons.size() > 0) {
                            mPersonLv.setVisibility(View.VISIBLE);
                        } else {
                            mPersonLv.setVisibility(View.GONE);
                        }
                        mPersonAdapter.notifyDataSetChanged();
                        sDialog.cancel();
                    }
                }).show();
    }

    //    响应 添加按钮
    public void addPerson() {
        MobclickAgent.onEvent(this, "1114");
        // 抓单
        int mStartType;
        // grabType 1 selects search type 1001. Every other value selects 1000, including the -1
        // field default and the 0 that a missing extra gives; for example, 2 gives 1000.
        if (grabType <= -1 || grabType == 0) {
            mStartType = 1000;
        } else {
            if (grabType == 1) {
                mStartType = 1001;
            } else {
                mStartType = 1000;
            }
        }

        // The selected people come back in onActivityResult under ADD_PERSON_REQUEST_CODE.
        PersonSearchActivity2.startActivityForResult(this, mWorkOrderId, mStartType,
                ADD_PERSON_REQUEST_CODE);
    }

    //   响应 到场时间
    public void beginTimeSelect() {
        MobclickAgent.onEvent(this, "1115_1");
        // mModifyType must be set before showPickDate runs, because it decides which stored time
        // presets the wheel and where refreshDate writes the result.
        mModifyType = ModifyType.ARRIVE_TIME;
        showPickDate();
    }

    //   响应 完成时间
    public void endTimeSelect() {
        MobclickAgent.onEvent(this, "1115_2");
        mModifyType = ModifyType.FINISH_TIME;
        showPickDate();
    }

    private void requestData() {
        // The waiting dialog opened here is closed on the parse failure and in both network
        // callbacks.
        showWaitting(getString(R.string.net_loading));
        List<NetArrangeWorkOrderEntity.OrderPerson> orderPeople = new ArrayList<>();

        for (PersonSearchActivity.Person p : mPersons) {
            NetArrangeWorkOrderEntity.OrderPerson orderPerson = new NetArrangeWorkOrderEntity.OrderPerson();
            orderPerson.laborerId = p.id;
            // The responsible flag is read from mShowStatus at this person's index in mPersons,
            // which relies on the two lists staying aligned.
            if (mShowStatus.get(mPersons.indexOf(p)).selected) {
                orderPerson.responsible = true;
            } else {
                orderPerson.responsible = false;
            }
            orderPeople.add(orderPerson);
        }

        // An empty hours field sends null. Otherwise the typed text is what gets sent, even when
        // it differs from the value countNeedTime wrote.
        Long useTime = null;
        if (!TextUtils.isEmpty(mUseTimeEt.getText())) {
            try {
                mUserTime = Double.valueOf(mUseTimeEt.getText().toString());
            } catch (NumberFormatException e) {
                ShowNotice.showShortNotice(this, R.string.arrange_fail);
                closeWaitting();
                isArrange = false;
                return;
            }
            // Hours typed by the user are converted to whole minutes, and any fraction of a minute
            // is dropped. For example, 1.25 h becomes 75 and 0.01 h becomes 0. Text that is not a
            // number was refused above.
            useTime = (long) (mUserTime * 60);
        }
        // Unset times go as null rather than -1, because refreshTime and refreshDate keep null for
        // missing values.
        NetArrangeWorkOrderEntity.ArrangeRequest request = new NetArrangeWorkOrderEntity.ArrangeRequest(mWorkOrderId, mArriveTime, mFinishTime, useTime, orderPeople);

        // 派工附言
        String content=mContentTv.getText().toString();

        // The message is always sent, as an empty string when the field is blank.
        request.sendWorkContent=content;

        WorkOrderNetRequest.getInstance(this).requestArrange(request, new Response.Listener<NetArrangeWorkOrderEntity.ArrangeResponse>() {
            @Override
            public void onResponse(NetArrangeWorkOrderEntity.ArrangeResponse response) {
                ShowNotice.showShortNotice(ArrangeWoActivity.this, R.string.arrange_ok);
                closeWaitting();
                // RESULT_OK tells the launching screen the assignment succeeded. The error path
                // instead keeps the screen open and clears isArrange, so another OK tap resends.
                setResult(RESULT_OK);
                finish();
                isArrange=false;
            }
        }, new NetRequest.NetErrorListener<NetArrangeWorkOrderEntity.ArrangeResponse>() {
            @Override
            public void onResponseError(ErrorType error) {
                ShowNotice.showShortNotice(ArrangeWoActivity.this, R.string.arrange_fail);
                closeWaitting();
                isArrange=false;
            }
        }, this);

    }

    // 根据起止时间计算用时
    private void countNeedTime() {
        // 起止时间存在
        if (mArriveTime != null && mFinishTime != null) {
            // Hours are the elapsed milliseconds divided by 3,600,000. For example, arrival 09:00
            // and finish 10:40 give 6,000,000 ms, which is 1.666… h and is shown as 1.7.
            long userTimeMS = mFinishTime - mArriveTime;
            // A negative span leaves both hour fields unchanged.
            if (userTimeMS >= 0) {
                mUserTime = userTimeMS * 1.0 / 3600000;
                // DecimalFormat rounds half-even, so an exact 1.25 h (75 minutes) shows as 1.2.
                DecimalFormat df = new DecimalFormat("0.0");
                mNeedTimeTv.setText(df.format(mUserTime) + getString(R.string.arrange_time_hour)); // 保留一位小数
                mUseTimeEt.setText(df.format(mUserTime));
            }
        } else {
            // With either time missing, the hours field is reset to 0.0, but the need-time row
            // keeps its previous text.
            mUserTime = 0.0;
            DecimalFormat df = new DecimalFormat("0.0");
            mUseTimeEt.setText(df.format(mUserTime));
        }
    }

    private void showPickDate() {
        // 时间选择器
        long currentTime = System.currentTimeMillis();
        // 隐藏软键盘
        KeyboardUtils.hideSoftInput(this);
        //年月日的设置
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The picker allows dates from January 1st thirty years ago to December 31st thirty years
        // from now.
        startDate.set(calendar.get(Calendar.YEAR) - 30, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(calendar.get(Calendar.YEAR) + 30, Calendar.DECEMBER, 31);
        //时分秒的设置
        switch (mModifyType) {
            case ARRIVE_TIME:
                // The wheel starts at the stored time of the field being edited, or at now when
                // that field is unset. The year bounds above were read from the current date
                // before calendar is moved here.
                calendar.setTimeInMillis(mArriveTime == null ? currentTime : mArriveTime);
                break;
            case FINISH_TIME:
                calendar.setTimeInMillis(mFinishTime == null ? currentTime : mFinishTime);
                break;
            default:
                break;
        }
        // The chosen date goes to refreshDate, which uses mModifyType to decide which field it
        // becomes.
        dialogDate = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long dateMS = date.getTime();
                refreshDate(dateMS);
            }
        }).setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setTitleBgColor(Color.WHITE)
                .setContentSize(15)
                .setTitleSize(18)
                .setDate(calendar)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDecorView(null)
                .setSubmitColor(ContextCompat.getColor(this, R.color.main_blue))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.main_blue))//取消按钮文字颜色
                .setTitleBgColor(ContextCompat.getColor(this, R.color.grey_level4))//标题背景颜色
                .setTextColorCenter(ContextCompat.getColor(this, R.color.grey_level1))//滚轮文字颜色
                .setLineSpacingMultiplier(2F)
                .build();
        dialogDate.show();
    }

//    选择时间回调
    private void refreshDate(long dateMS) {
        switch (mModifyType) {
            case ARRIVE_TIME:
                // A picked arrival later than the finish time is clamped to the finish time. For
                // example, finish 10:00 and picked 11:00 give arrival 10:00 and 0.0 hours, which
                // dispatchWo then refuses as equal times.
                mArriveTime = dateMS;
                if(null!=mFinishTime){
                    //存在完成时间 判定时间大小关系 并取较小的值作为到场时间

                    if(mArriveTime>mFinishTime){

                        mArriveTime=mFinishTime;
                    }else{

                        mArriveTime=dateMS;
                    }

                }

                mArriveTimeTv.setContentText(Dateformat.getFormatString(mArriveTime, "yyyy-MM-dd HH:mm"));
                countNeedTime();
                break;
            case FINISH_TIME:
                // With no arrival set, the finish time is accepted as picked, and a notice is
                // still shown.
                if(null==mArriveTime){
//                    不存在到场时间  直接设置完成时间
                    mFinishTime = dateMS;
                    mFinishTimeTv.setContentText(Dateformat.getFormatString(mFinishTime, "yyyy-MM-dd HH:mm"));
                    countNeedTime();
                    ShowNotice.showShortNotice(this, R.string.arrange_time_error_zero);
                }else{
                    // A finish not after the arrival is replaced by the arrival time. For example,
                    // arrival 09:00 and picked 08:30 give finish 09:00 and 0.0 hours, plus a
                    // notice.
                    if (dateMS<mArriveTime||dateMS==mArriveTime){
                        // 完成时间要大于到场时间
                        mFinishTime=mArriveTime;
                        mFinishTimeTv.setContentText(Dateformat.getFormatString(mFinishTime, "yyyy-MM-dd HH:mm"));
                        countNeedTime();
                        ShowNotice.showShortNotice(this, R.string.arrange_time_error_completed_less);

                    }else {
                        mFinishTime = dateMS;
                        mFinishTimeTv.setContentText(Dateformat.getFormatString(mFinishTime, "yyyy-MM-dd HH:mm"));
                        countNeedTime();
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * Matches on id only, and shows the duplicate notice itself, so callers just return on true.
     */
    private boolean existPerson(long id) {
        for (PersonSearchActivity.Person p : mPersons) {
            if (p.id == id) {
                ShowNotice.showShortNotice(this, R.string.arrange_person_exsit);
                return true;
            }
        }
        return false;
    }

    private void addPerson(String name, long lid) {
        if (existPerson(lid))
            return;
        // Only the name and id reach the new Person; its other two fields are empty strings. Its
        // ListStatus is added right after, so both lists stay the same length.
        mPersons.add(new PersonSearchActivity.Person(name, "", lid, ""));
        mShowStatus.add(new PersonAdapter.ListStatus());
        if (mPersons != null && mPersons.size() > 0) {
            mPersonLv.setVisibility(View.VISIBLE);
        } else {
            mPersonLv.setVisibility(View.GONE);
        }
        mPersonAdapter.notifyDataSetChanged();
    }


    public void onClickContent(int id) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned intent is read for person_list.
        switch (requestCode) {
            case ADD_PERSON_REQUEST_CODE:
                // 接收 人员信息
                if (data != null) {
                    final ArrayList<PersonSearchActivity2.Person> persons = data.getParcelableArrayListExtra("person_list");
                    for (int i = 0; i < persons.size(); i++) {
                        // Each returned person is converted by name and id. Ids already in the
                        // list are skipped with a notice, so one person cannot appear twice.
                        addPerson(persons.get(i).name, persons.get(i).id);
                    }
                }
                break;
            default:
        }
    }

    /**
     * Pass a negative begin or end time to open with that time unset. grabType 1 makes the add
     * button open the 1001 person search.
     */
    public static void startActivityForResult(Activity context, String woCode, long mWorkOrderId, long mBeginTime, long mEndTime, int grabType, String desc, int requestCode) {
        Intent it = new Intent(context, ArrangeWoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(WORK_ORDER_CODE, woCode);
        bundle.putLong(WORK_ORDER_ID, mWorkOrderId);
        bundle.putLong(WORK_ORDER_START_DATE, mBeginTime);
        bundle.putLong(WORK_ORDER_END_DATE, mEndTime);
        bundle.putInt(WORK_ORDER_GRAB_TYPE, grabType);
        bundle.putString(WORK_ORDER_SEND_CONTENT, desc);
        it.putExtras(bundle);
        context.startActivityForResult(it, requestCode);
    }
}
