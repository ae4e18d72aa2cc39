/*
 * A filter panel for patrol task queries. It builds three rows of toggle chips (task status, spot
 * status and sort order) from PatrolTaskEntity maps, lets the user pick a date range with a
 * picker, and takes a work team from the host. All choices build up in one
 * PatrolTaskQueryCondition. Chip taps update both the StatusCheck lists, which hold the on-screen
 * check state, and the condition's status sets. The name and sort are copied into the condition
 * only when the user confirms, and then the same object is handed to the PatrolFilterListener.
 */
package com.mimevex.wireless.a.business.patrol.query;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.patrol.net.entity.NetQueryPatrolTaskEntity;
import com.mimevex.wireless.a.business.patrol.net.entity.PatrolTaskEntity;
import com.mimevex.wireless.a.business.patrol.net.entity.WorkTeamEntity;
import com.mimevex.wireless.a.common.base.BaseFragment;
import com.mimevex.wireless.a.common.widget.FilterConditionView;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.FlowLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Implements OnTimeSelectListener so that the picker built in showDateTimeDialog reports the
 * chosen date back to onTimeSelect.
 */
public class PatrolQueryMenuFragment extends BaseFragment
        implements TimePickerView.OnTimeSelectListener {

    @InjectView(R.id.patrol_query_filter_begin_time_tv)
    EditText mBeginTimeTv;
    @InjectView(R.id.patrol_query_filter_end_time_tv)
    EditText mEndTimeTv;
    @InjectView(R.id.patrol_task_query_org_et)
    TextView mOrgEt;
    @InjectView(R.id.clear_dep_tv)
    TextView clearDepTv;
    @InjectView(R.id.patrol_query_menu_filter_status_fl)
    FlowLayout mStatFl;
    @InjectView(R.id.patrol_query_menu_filter_sort_fl)
    FlowLayout mSortFl;
    @InjectView(R.id.patrol_query_menu_filter_task_status_fl)
    FlowLayout mTaskStatFl;
    @InjectView(R.id.patrol_task_query_name_et)
    EditText    mNameEt;

    /**
     * Spot status chips, one StatusCheck per map entry in map order. A chip's view id equals its
     * index here, and the click handlers rely on that to find its entry.
     */
    private ArrayList<StatusCheck> mStatus;
    /**
     * Sort chips, indexed the same way as mStatus. At most one entry is checked at a time, and the
     * checked entry's value becomes the condition's sort on confirm.
     */
    private ArrayList<StatusCheck> mSort;
    /**
     * Task status chips, indexed the same way as mStatus. Each chip toggles on its own, with no
     * exclusivity between chips.
     */
    private ArrayList<StatusCheck> mPatrolStatus;

    private PatrolQueryMenuFragment.PatrolFilterListener mPatrolFilterListener;
    /**
     * Records which date field opened the picker. It is set by onClickBeginTime or onClickEndTime
     * before showDateTimeDialog, and read again in onTimeSelect when the picker returns.
     */
    private TimeType                                     timeType;
    /**
     * The single condition object that every handler mutates. getCondition and onClickSure hand
     * out this same instance.
     */
    private NetQueryPatrolTaskEntity.PatrolTaskQueryCondition mPatrolTaskQueryCondition = new NetQueryPatrolTaskEntity.PatrolTaskQueryCondition();
    /**
     * The allowed range, supplied through setDefaultTime. onTimeSelect rejects any picked date
     * outside it, and onClickReset restores both dates to these values.
     */
    private long defaultStartDate;
    private long defaultEndDate;

    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_patrol_task_query_menu, container, false);
        // Injection must come before refreshTime and initData, because both use the bound views.
        ButterKnife.inject(this, view);
        refreshTime();
        initData();
        return view;
    }

    /**
     * Builds the task status row first, then the spot status row, then the sort row, invalidating
     * each FlowLayout after its chips are added.
     */
    private void initData() {
        initPatrolMenu();
        mTaskStatFl.invalidate();
        initSpotMenu();
        mStatFl.invalidate();
        initSortMenu();
        mSortFl.invalidate();
    }

    /**
     * Each chip's id is its position i, which matches its index in mSort. A sort chip tap only
     * changes check state; the condition's sort is not touched until onClickSure.
     */
    private void initSortMenu() {
        mSort = new ArrayList<>();
        Map<Integer, String> map = new LinkedHashMap<Integer, String>();
        map.putAll(PatrolTaskEntity.getPatrolSortMap(getActivity()));
        int i = 0;
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            FilterConditionView filterConditionView = new FilterConditionView(getActivity());
            filterConditionView.setParams(entry.getValue(), false);
            filterConditionView.setId(i);
            filterConditionView.setmOnConditionClickListener(new FilterConditionView.OnConditionClickListener() {
                @Override
                public void click(View view) {
                    refreshSortItemView(view);
                }
            });
            StatusCheck statusCheck = new StatusCheck(filterConditionView, entry.getKey(), entry.getValue());
            mSort.add(statusCheck);
            i++;
        }
        // The last chip hides its dashed separator and shows a solid line, while every other chip
        // shows the dash. For example, with three entries, indexes 0 and 1 get the dash and index
        // 2 gets the line.
        for (StatusCheck statusCheck : mSort) {
            mSortFl.addView(statusCheck.view);
            if (mSort.indexOf(statusCheck) == mSort.size() - 1) {
                statusCheck.view.getmDashView().setVisibility(View.GONE);
                statusCheck.view.getmViewLine().setVisibility(View.VISIBLE);
            } else {
                statusCheck.view.getmDashView().setVisibility(View.VISIBLE);
                statusCheck.view.getmViewLine().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Task status chips: a tap toggles that chip's map key in the condition's taskStatus set, then
     * flips the chip's recorded check flag.
     */
    private void initPatrolMenu() {
        mPatrolStatus = new ArrayList<>();
        Map<Integer, String> map = new LinkedHashMap<Integer, String>();
        map.putAll(PatrolTaskEntity.getPatrolTaskStatusMap(getActivity()));
        int i = 0;
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            FilterConditionView filterConditionView = new FilterConditionView(getActivity());
            filterConditionView.setParams(entry.getValue(), false);
            filterConditionView.setId(i);
            filterConditionView.setmOnConditionClickListener(new FilterConditionView.OnConditionClickListener() {
                @Override
                public void click(View view) {
                    // The view id is the chip position; the task status sent is that chip's map
                    // key (the EPatrolStatus index).
                    onClickPatrolStatus(mPatrolStatus.get(view.getId()).value);
                    refreshTaskItemView(view);
                }
            });
            StatusCheck statusCheck = new StatusCheck(filterConditionView, entry.getKey(), entry.getValue());
            mPatrolStatus.add(statusCheck);
            i++;
        }
        for (StatusCheck statusCheck : mPatrolStatus) {
            mTaskStatFl.addView(statusCheck.view);
            if (mPatrolStatus.indexOf(statusCheck) == mPatrolStatus.size() - 1) {
                statusCheck.view.getmDashView().setVisibility(View.GONE);
                statusCheck.view.getmViewLine().setVisibility(View.VISIBLE);
            } else {
                statusCheck.view.getmDashView().setVisibility(View.VISIBLE);
                statusCheck.view.getmViewLine().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Spot status chips: a tap runs the status handler chosen by the chip's position, then updates
     * check state through refreshItemView.
     */
    private void initSpotMenu() {
        mStatus = new ArrayList<>();
        Map<Integer, String> map = new LinkedHashMap<Integer, String>();
        map.putAll(PatrolTaskEntity.getPatrolStatusMap(getActivity()));
        int i = 0;
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            FilterConditionView filterConditionView = new FilterConditionView(getActivity());
            filterConditionView.setParams(entry.getValue(), false);
            filterConditionView.setId(i);
            filterConditionView.setmOnConditionClickListener(new FilterConditionView.OnConditionClickListener() {
                @Override
                public void click(View view) {
                    // Positions 0 to 3 call the normal, exception, leak and repair handlers. A
                    // chip at any other position only runs refreshItemView.
                    switch (view.getId()) {
                        case 0:
                            onClickNormal();
                            break;
                        case 1:
                            onClickException();
                            break;
                        case 2:
                            onClickLeak();
                            break;
                        case 3:
                            onClickRepair();
                            break;
                    }
                    refreshItemView(view);
                }
            });
            StatusCheck statusCheck = new StatusCheck(filterConditionView, entry.getKey(), entry.getValue());
            mStatus.add(statusCheck);
            i++;
        }
        for (StatusCheck statusCheck : mStatus) {
            mStatFl.addView(statusCheck.view);
            if (mStatus.indexOf(statusCheck) == mStatus.size() - 1) {
                statusCheck.view.getmDashView().setVisibility(View.GONE);
                statusCheck.view.getmViewLine().setVisibility(View.VISIBLE);
            } else {
                statusCheck.view.getmDashView().setVisibility(View.VISIBLE);
                statusCheck.view.getmViewLine().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Chip 0 excludes all the others. Checking it unchecks every other chip, and checking any
     * other chip unchecks chip 0; unchecking a chip changes nothing else. For example, with
     * exception and leak checked, tapping chip 0 leaves only chip 0 checked. This mirrors how
     * onClickNormal clears the spotStatus set.
     */
    private void refreshItemView(View view) {
        if (view.getId() == 0) {
            mStatus.get(view.getId()).reverse();
            if (mStatus.get(view.getId()).check) {
                for (StatusCheck statusCheck : mStatus) {
                    if (mStatus.indexOf(statusCheck) != 0) {
                        statusCheck.check = false;
                        statusCheck.view.setChecked(false);
                    }
                }
            }
        } else {
            mStatus.get(view.getId()).reverse();
            if (mStatus.get(view.getId()).check) {
                mStatus.get(0).check = false;
                mStatus.get(0).view.setChecked(false);
            }
        }
    }

    /**
     * Single choice that can be deselected. The method saves the tapped chip's state, clears every
     * chip, then sets the tapped chip to the opposite of the saved state. For example, with chip 1
     * checked, tapping chip 2 leaves only chip 2 checked; tapping chip 2 again leaves none
     * checked.
     */
    private void refreshSortItemView(View view) {
        boolean orgValue = mSort.get(view.getId()).check;
        for (StatusCheck statusCheck : mSort) {
            statusCheck.check = false;
            statusCheck.view.setChecked(false);
        }
        mSort.get(view.getId()).check = !orgValue;
        mSort.get(view.getId()).view.setChecked(!orgValue);
    }

    /**
     * Only the recorded flag flips here. The condition's taskStatus was already toggled by
     * onClickPatrolStatus just before this call.
     */
    private void refreshTaskItemView(View view) {
        mPatrolStatus.get(view.getId()).reverse();
    }

    /**
     * Shows each non-null date as yyyy-MM-dd. A null date leaves its field's text as it was.
     */
    public void refreshTime() {
        if (mPatrolTaskQueryCondition.startDateTime != null) {
            mBeginTimeTv.setText(Dateformat.getFormatString(mPatrolTaskQueryCondition.startDateTime, "yyyy-MM-dd"));
        }
        if (mPatrolTaskQueryCondition.endDateTime != null) {
            mEndTimeTv.setText(Dateformat.getFormatString(mPatrolTaskQueryCondition.endDateTime, "yyyy-MM-dd"));
        }
    }

    /**
     * A non-null team stores its id, shows its name and reveals the clear control. A null team
     * does what clearDep does.
     */
    public void setDepartment(WorkTeamEntity.WorkTeam workTeam) {
        if (workTeam != null) {
            mPatrolTaskQueryCondition.workTeamId = workTeam.workTeamId;
            mOrgEt.setText(workTeam.workTeamName);
            if (!clearDepTv.isShown()) {
                clearDepTv.setVisibility(View.VISIBLE);
            }
        } else {
            mPatrolTaskQueryCondition.workTeamId = null;
            mOrgEt.setText("");
            clearDepTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking: this start uses the same page name as the end call in onPause, so the
        // pair brackets the time the page is visible.
        MobclickAgent.onPageStart("过滤_巡检查询");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("过滤_巡检查询");
    }

    /**
     * Builds a picker that shows year, month and day only, within a range of 30 years either side
     * of the current year. It opens on the condition's current start or end date, depending on
     * timeType.
     */
    private void showDateTimeDialog() {
        //隐藏软键盘
        KeyboardUtils.hideSoftInput(getActivity());
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at zero, so for current year Y this sets January 1 of Y-30, and
        // the line below sets December 31 of Y+30.
        startDate.set(selectedDate.get(Calendar.YEAR) - 30, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR) + 30, 11, 31);
        TimePickerView pvTime = null;
        // The two branches differ only in the initial date passed to setDate.
        switch (timeType) {
            case START_DATE: {
                Calendar date = Calendar.getInstance();
                date.setTimeInMillis(mPatrolTaskQueryCondition.startDateTime);
                pvTime = new TimePickerView.Builder(getActivity(), this)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDividerColor(Color.DKGRAY)
                        .setTitleBgColor(Color.WHITE)
                        .setContentSize(15)
                        .setTitleSize(18)
                        .setDate(date)
                        .setRangDate(startDate, endDate)
                        .setDecorView(null)
                        .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.main_blue))
                        .setCancelColor(ContextCompat.getColor(getActivity(), R.color.main_blue))
                        .setTitleBgColor(ContextCompat.getColor(getActivity(), R.color.grey_level4))
                        .setTextColorCenter(ContextCompat.getColor(getActivity(), R.color.grey_level1))
                        .setLineSpacingMultiplier(2f)
                        .build();
            }
            break;
            case END_DATE: {
                Calendar date = Calendar.getInstance();
                date.setTimeInMillis(mPatrolTaskQueryCondition.endDateTime);
                pvTime = new TimePickerView.Builder(getActivity(), this)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDividerColor(Color.DKGRAY)
                        .setTitleBgColor(Color.WHITE)
                        .setContentSize(15)
                        .setTitleSize(18)
                        .setDate(date)
                        .setRangDate(startDate, endDate)
                        .setDecorView(null)
                        .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.main_blue))
                        .setCancelColor(ContextCompat.getColor(getActivity(), R.color.main_blue))
                        .setTitleBgColor(ContextCompat.getColor(getActivity(), R.color.grey_level4))
                        .setTextColorCenter(ContextCompat.getColor(getActivity(), R.color.grey_level1))
                        .setLineSpacingMultiplier(2f)
                        .build();
            }
            break;
        }
        // pvTime is still null only if timeType matched neither case.
        if (pvTime == null) {
            return;
        }
        pvTime.show();

    }

    /**
     * Checks the pick in two steps. First, a date outside the default range shows data_invalid.
     * Second, a date on the wrong side of the other end shows end_le_start_time. In both rejected
     * cases the condition is unchanged. The comparisons are strict, so equal start and end dates
     * are accepted. For example, picking a start later than the current end date is rejected with
     * end_le_start_time.
     */
    @Override
    public void onTimeSelect(Date date, View v) {
        long timeInMillis = date.getTime();
        switch (timeType) {
            case START_DATE:
                // The picker allows about 60 years, which is wider than the default range, so this
                // check is what enforces the range given by the host.
                if (timeInMillis < defaultStartDate || timeInMillis > defaultEndDate) {
                    ShowNotice.showShortNotice(getActivity(), getString(R.string.data_invalid));
                } else if (mPatrolTaskQueryCondition.endDateTime != null && mPatrolTaskQueryCondition.endDateTime < timeInMillis) {
                    ShowNotice.showShortNotice(getActivity(), getString(R.string.end_le_start_time));
                } else {
                    mPatrolTaskQueryCondition.startDateTime = timeInMillis;
                    mBeginTimeTv.setText(Dateformat.getFormatString(mPatrolTaskQueryCondition.startDateTime, "yyyy-MM-dd"));
                }
                break;
            case END_DATE:
                // Mirrors the start date case: range check first, then the order check against an
                // existing start date.
                if (timeInMillis > defaultEndDate || timeInMillis < defaultStartDate) {
                    ShowNotice.showShortNotice(getActivity(), getString(R.string.data_invalid));
                } else if (mPatrolTaskQueryCondition.startDateTime != null && mPatrolTaskQueryCondition.startDateTime > timeInMillis) {
                    ShowNotice.showShortNotice(getActivity(), getString(R.string.end_le_start_time));
                } else {
                    mPatrolTaskQueryCondition.endDateTime = timeInMillis;
                    mEndTimeTv.setText(Dateformat.getFormatString(mPatrolTaskQueryCondition.endDateTime, "yyyy-MM-dd"));
                }
                break;
        }
    }

    private enum TimeType {
        START_DATE,
        END_DATE
    }

    /**
     * Resets the dates to the defaults rather than null, so refreshTime shows them again. It also
     * empties both status sets, clears name, team and sort, and unchecks every chip in all three
     * rows.
     */
    public void onClickReset() {
        MobclickAgent.onEvent(mContext, "1136");
        mPatrolTaskQueryCondition.taskStatus.clear();
        mPatrolTaskQueryCondition.spotStatus.clear();
        mPatrolTaskQueryCondition.startDateTime = defaultStartDate;
        mPatrolTaskQueryCondition.endDateTime = defaultEndDate;
        mPatrolTaskQueryCondition.patrolName = null;
        mPatrolTaskQueryCondition.workTeamId = null;
        mPatrolTaskQueryCondition.sort = null;
        refreshTime();
        for (StatusCheck s : mPatrolStatus) {
            s.clear();
            s.view.setChecked(false);
        }
        for (StatusCheck s : mStatus) {
            s.clear();
            s.view.setChecked(false);
        }
        for (StatusCheck s : mSort) {
            s.clear();
            s.view.setChecked(false);
        }
        mOrgEt.setText("");
        mNameEt.setText("");
        clearDepTv.setVisibility(View.GONE);
    }

    /**
     * Name and sort are copied into the condition only when a listener is set. Without one,
     * confirming changes nothing.
     */
    public void onClickSure() {
        MobclickAgent.onEvent(mContext, "patrol_query_filter");
        if (mPatrolFilterListener != null) {
            // The name is trimmed, and a blank entry becomes null so no name filter is sent.
            mPatrolTaskQueryCondition.patrolName = TextUtils.isEmpty(mNameEt.getText().toString().trim()) ? null : mNameEt.getText().toString().trim();
            // Resetting sort to null on each pass leaves it null when no chip is checked.
            // Otherwise it takes the first checked chip's map key, which is the only checked chip
            // because refreshSortItemView allows at most one.
            for (StatusCheck statusCheck : mSort) {
                mPatrolTaskQueryCondition.sort = null;
                if (statusCheck.check) {
                    mPatrolTaskQueryCondition.sort = statusCheck.value;
                    break;
                }
            }
            mPatrolFilterListener.filter(mPatrolTaskQueryCondition);
        }
    }

    public void onClickBeginTime() {
        MobclickAgent.onEvent(mContext, "1135_1");
        timeType = TimeType.START_DATE;
        showDateTimeDialog();
    }

    public void onClickEndTime() {
        MobclickAgent.onEvent(mContext, "1135_2");
        timeType = TimeType.END_DATE;
        showDateTimeDialog();
    }


    /**
     * Hands team selection to the listener. setDepartment is the method here that stores a chosen
     * team.
     */
    public void selectDep() {
        mPatrolFilterListener.selectDep();
    }

    /**
     * Clears the team from both the condition and the screen.
     */
    public void clearDep() {
        mPatrolTaskQueryCondition.workTeamId = null;
        mOrgEt.setText("");
        clearDepTv.setVisibility(View.GONE);
    }

    /**
     * Picking the current sort value a second time clears it, and any other value replaces it.
     */
    private void onClickPatrolSort(int sort) {
        if (mPatrolTaskQueryCondition.sort != null && mPatrolTaskQueryCondition.sort == sort) {
            mPatrolTaskQueryCondition.sort = null;
        } else {
            mPatrolTaskQueryCondition.sort = sort;
        }
    }

    /**
     * Toggles membership. Integer.valueOf makes remove drop the element equal to taskStatus rather
     * than the one at that position.
     */
    public void onClickPatrolStatus(int taskStatus) {
        if (mPatrolTaskQueryCondition.taskStatus.contains(taskStatus)) {
            mPatrolTaskQueryCondition.taskStatus.remove(Integer.valueOf(taskStatus));
        } else {
            mPatrolTaskQueryCondition.taskStatus.add(taskStatus);
        }
    }

    /**
     * Normal excludes all other spot statuses. Selecting it clears the set before adding normal;
     * deselecting removes only normal.
     */
    public void onClickNormal() {
        MobclickAgent.onEvent(mContext, "1135_3");
        Integer normal = PatrolTaskEntity.PATROL_STATUS_NORMAL;
        if (mPatrolTaskQueryCondition.spotStatus.contains(normal)) {
            mPatrolTaskQueryCondition.spotStatus.remove(normal);
        } else {
            mPatrolTaskQueryCondition.spotStatus.clear();
            mPatrolTaskQueryCondition.spotStatus.add(normal);
        }
    }

    /**
     * Selecting exception adds it and drops normal, matching refreshItemView, which unchecks chip
     * 0.
     */
    public void onClickException() {
        MobclickAgent.onEvent(mContext, "1135_4");
        Integer exception = PatrolTaskEntity.PATROL_STATUS_EXCEPTION;
        if (mPatrolTaskQueryCondition.spotStatus.contains(exception)) {
            mPatrolTaskQueryCondition.spotStatus.remove(exception);
        } else {
            mPatrolTaskQueryCondition.spotStatus.add(exception);
            mPatrolTaskQueryCondition.spotStatus.remove(Integer.valueOf(PatrolTaskEntity.PATROL_STATUS_NORMAL));
        }
    }

    /**
     * Same rule as exception: adding leak removes normal, and deselecting removes only leak.
     */
    public void onClickLeak() {
        MobclickAgent.onEvent(mContext, "1135_5");
        Integer leak = PatrolTaskEntity.PATROL_STATUS_LEAK;
        if (mPatrolTaskQueryCondition.spotStatus.contains(leak)) {
            mPatrolTaskQueryCondition.spotStatus.remove(leak);
        } else {
            mPatrolTaskQueryCondition.spotStatus.add(leak);
            mPatrolTaskQueryCondition.spotStatus.remove(Integer.valueOf(PatrolTaskEntity.PATROL_STATUS_NORMAL));
        }
    }

    /**
     * Same rule as exception: adding repair removes normal, and deselecting removes only repair.
     */
    public void onClickRepair() {
        MobclickAgent.onEvent(mContext, "1135_6");
        Integer repair = PatrolTaskEntity.PATROL_STATUS_REPAIR;
        if (mPatrolTaskQueryCondition.spotStatus.contains(repair)) {
            mPatrolTaskQueryCondition.spotStatus.remove(repair);
        } else {
            mPatrolTaskQueryCondition.spotStatus.add(repair);
            mPatrolTaskQueryCondition.spotStatus.remove(Integer.valueOf(PatrolTaskEntity.PATROL_STATUS_NORMAL));
        }
    }

    public void setFilterListener(PatrolFilterListener mPatrolFilterListener) {
        this.mPatrolFilterListener = mPatrolFilterListener;
    }

    /**
     * Always stores the bounds. Start and end are filled from them only while start is unset (null
     * or 0), so dates already chosen survive a later call, and end is overwritten only together
     * with start.
     */
    public void setDefaultTime(long defaultStartDate, long defaultEndDate) {
        this.defaultStartDate = defaultStartDate;
        this.defaultEndDate = defaultEndDate;
        if (mPatrolTaskQueryCondition.startDateTime == null || mPatrolTaskQueryCondition.startDateTime == 0L) {
            mPatrolTaskQueryCondition.startDateTime = this.defaultStartDate;
            mPatrolTaskQueryCondition.endDateTime = this.defaultEndDate;
        }
    }

    /**
     * Returns the live object, so changes made later in this fragment show up in what the caller
     * holds.
     */
    public NetQueryPatrolTaskEntity.PatrolTaskQueryCondition getCondition() {
        return mPatrolTaskQueryCondition;
    }

    /**
     * filter receives the condition when the user confirms, and selectDep is called when the
     * department row is tapped.
     */
    public interface PatrolFilterListener {
        void filter(NetQueryPatrolTaskEntity.PatrolTaskQueryCondition patrolTaskQueryCondition);

        void selectDep();
    }

    /**
     * Pairs a chip with its map key (value), its label and a checked flag. The flag is this
     * fragment's record of the chip's state. The refresh and reset methods keep it in step with
     * view.setChecked, except refreshTaskItemView, which flips only the flag.
     */
    private class StatusCheck {
        public FilterConditionView view;
        public boolean check;
        public String   name;
        public int      value;

        StatusCheck(FilterConditionView view, int value, String name) {
            this.view = view;
            this.check = false;
            this.name = name;
            this.value = value;
        }

        public void reverse() {
            this.check = !check;
        }

        public void clear() {
            this.check = false;
        }
    }

}
