/*
 * Drives a filter panel for contract queries made of two rows of toggle chips (status and cost
 * type), two date-time fields, a code field and reset and confirm buttons, and it keeps every
 * choice in one mutable query-condition object. Chip clicks go through refreshItemView or
 * refreshCostTypeView, which turn a chip's position into codes in the condition's status, opStatus
 * or costType lists. The time fields open a picker whose result comes back through onTimeSelect.
 * The host should call setDefaultTime, since those defaults seed the condition, bound the picked
 * times and are restored by reset; confirm copies the typed code in and hands the condition to the
 * registered listener.
 */
package com.mimevex.wireless.a.business.contract.query;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.contract.net.entity.ContractBaseEntity;
import com.mimevex.wireless.a.business.contract.net.entity.NetQueryContractEntity;
import com.mimevex.wireless.a.common.base.BaseFragment;
import com.mimevex.wireless.a.common.widget.FilterConditionView;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.FlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ContractQueryMenuFragment extends BaseFragment implements TimePickerView.OnTimeSelectListener {

    /**
     * Records which time field opened the picker: onClick sets it before showDateTimeDialog, and
     * both showDateTimeDialog and onTimeSelect read it.
     */
    private enum TimeType {
        START_DATE, END_DATE
    }

    /**
     * Status codes that refreshItemView routes into opStatus instead of status, shifted down by 3,
     * so 3 through 6 are stored as 0 through 3.
     */
    private static final Integer ACCEPTED = 3;
    private static final Integer ACCEPTED_PASS = 4;
    private static final Integer TERMINATED = 5;
    private static final Integer ARCHIVED = 6;

    /**
     * Receives the condition when confirm is pressed; it gets the fragment's own instance, so
     * later changes made in this menu show through in the same object.
     */
    public interface ContractFilterListener {
        void filterSure(NetQueryContractEntity.ContractQueryCondition contractQueryCondition);
    }

    EditText mCodeTv;
    EditText mBeginTimeTv;
    EditText mEndTimeTv;
    FlowLayout mFlowLayout;
    FlowLayout mCostType;

    /**
     * The single condition object that every control writes into; getCondition and the listener
     * both expose this same instance.
     */
    private NetQueryContractEntity.ContractQueryCondition mContractQueryCondition = new NetQueryContractEntity.ContractQueryCondition();
    /**
     * Bounds set by setDefaultTime: reset restores them, and onTimeSelect rejects a start before
     * the first or an end after the second.
     */
    private long defaultStartDate;
    private long defaultEndDate;
    /**
     * Selection state per chip. A chip's list position equals its view id, and position 0 is the
     * unlimited entry.
     */
    private List<StatusCheck> mStatus;
    private List<StatusCheck> mCostTypeStatus;
    private ContractFilterListener mFilterListener;

    private TimeType timeType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contract_query_menu, container,
                false);
        // Views must be injected before refreshTime and initData, because both write into them.
        ButterKnife.inject(this, view);
        // Shows whatever times the condition holds now, so setDefaultTime has to run before the
        // view is created for the fields to show the defaults.
        refreshTime();
        initData();
        return view;
    }

    private void initData() {
        initStatus();
        initCostType();
    }

    private void initCostType() {
        mCostTypeStatus = new ArrayList<>();
        // LinkedHashMap keeps insertion order, so the unlimited entry put first lands at position
        // 0 and the cost types follow in the source map's iteration order.
        Map<Integer, String> statusMap = new LinkedHashMap<>();
        statusMap.put(-1, getActivity().getString(R.string.unlimited));
        statusMap.putAll(ContractBaseEntity.getContractCostTypeMap());
        int count = 0;
        for (Map.Entry<Integer, String> entry : statusMap.entrySet()) {
            FilterConditionView filterConditionView = new FilterConditionView(getActivity());
            filterConditionView.setParams(entry.getValue(), false);
            // The view id is the chip's position and is later used as the index into
            // mCostTypeStatus; for example, the third chip gets id 2.
            filterConditionView.setId(count);
            filterConditionView.setmOnConditionClickListener(new FilterConditionView.OnConditionClickListener() {
                @Override
                public void click(View view) {
                    refreshCostTypeView(view);
                }
            });
            StatusCheck check = new StatusCheck(filterConditionView, entry.getKey(), entry.getValue());
            mCostTypeStatus.add(check);
            ++count;
        }
        for (StatusCheck statusCheck : mCostTypeStatus) {
            mCostType.addView(statusCheck.view);
            // Only the last chip shows the solid line; every earlier chip shows the dashed
            // divider.
            if (mCostTypeStatus.indexOf(statusCheck) == mCostTypeStatus.size() - 1) {
                statusCheck.view.getmDashView().setVisibility(View.GONE);
                statusCheck.view.getmViewLine().setVisibility(View.VISIBLE);
            } else {
                statusCheck.view.getmDashView().setVisibility(View.VISIBLE);
                statusCheck.view.getmViewLine().setVisibility(View.GONE);
            }
        }
        mCostType.invalidate();
    }

    private void initStatus() {
        mStatus = new ArrayList<>();
        Map<Integer, String> statusMap = new LinkedHashMap<>();
        // Same layout as initCostType with unlimited at position 0; refreshItemView treats each
        // later chip's position minus one as its status code.
        statusMap.put(-1, getActivity().getString(R.string.unlimited));
        statusMap.putAll(ContractBaseEntity.getContractStatusMap());
        int count = 0;
        for (Map.Entry<Integer, String> entry : statusMap.entrySet()) {
            FilterConditionView filterConditionView = new FilterConditionView(getActivity());
            filterConditionView.setParams(entry.getValue(), false);
            filterConditionView.setId(count);
            filterConditionView.setmOnConditionClickListener(new FilterConditionView.OnConditionClickListener() {
                @Override
                public void click(View view) {
                    refreshItemView(view);
                }
            });
            StatusCheck check = new StatusCheck(filterConditionView, entry.getKey(), entry.getValue());
            mStatus.add(check);
            ++count;
        }
        for (StatusCheck statusCheck : mStatus) {
            mFlowLayout.addView(statusCheck.view);
            if (mStatus.indexOf(statusCheck) == mStatus.size() - 1) {
                statusCheck.view.getmDashView().setVisibility(View.GONE);
                statusCheck.view.getmViewLine().setVisibility(View.VISIBLE);
            } else {
                statusCheck.view.getmDashView().setVisibility(View.VISIBLE);
                statusCheck.view.getmViewLine().setVisibility(View.GONE);
            }
        }
        mFlowLayout.invalidate();
    }

    private void refreshItemView(View view) {
        // Flips the stored flag first, so check below is the state after this click.
        mStatus.get(view.getId()).reverse();

        // id == 0 表示 不限
        if (view.getId() == 0) {
            // 选中
            if (mStatus.get(view.getId()).check) {
                for (StatusCheck s : mStatus) {
                    if (mStatus.indexOf(s) != 0) {
                        s.clear();
                        s.view.setChecked(false);
                    }
                }

                mContractQueryCondition.status.clear();
                mContractQueryCondition.opStatus.clear();
            }
        } else {
            if (mStatus.get(view.getId()).check) {
                // Choosing a specific status deselects unlimited.
                mStatus.get(0).clear();
                mStatus.get(0).view.setChecked(false);

                // The code is the chip position minus one, so id 4 gives 3; this contains check on
                // status guards both branches.
                if (!mContractQueryCondition.status.contains(view.getId() - 1)) {
                    if (view.getId() - 1 != ACCEPTED && view.getId() - 1 != TERMINATED
                            && view.getId() - 1 != ARCHIVED && view.getId() - 1 != ACCEPTED_PASS) {
                        mContractQueryCondition.status.add(view.getId() - 1);
                    } else {
                        // Codes 3 to 6 go into opStatus shifted by 3: id 5 gives code 4, which is
                        // stored as 1.
                        if (!mContractQueryCondition.opStatus.contains(view.getId() - 1 - 3)) {
                            mContractQueryCondition.opStatus.add(view.getId() - 1 - 3);
                        }
                    }
                }
            } else {
                // 移除
                if (mContractQueryCondition.status.contains(view.getId() - 1)) {
                    // The cast to Integer makes List.remove remove the value rather than the
                    // element at that index.
                    mContractQueryCondition.status.remove((Integer) (view.getId() - 1));
                }

                // Removal mirrors the add, so op codes are removed by their shifted value.
                if (view.getId() - 1 == ACCEPTED || view.getId() - 1 == TERMINATED
                        || view.getId() - 1 == ARCHIVED || view.getId() - 1 == ACCEPTED_PASS) {
                    if (mContractQueryCondition.opStatus.contains(view.getId() - 1 - 3)) {
                        mContractQueryCondition.opStatus.remove((Integer) (view.getId() - 1 - 3));
                    }
                }
            }
        }
    }

    private void refreshCostTypeView(View view) {
        // Same toggling rules as refreshItemView, but every chip other than unlimited maps into
        // costType as its position minus one, with no shifted codes.
        mCostTypeStatus.get(view.getId()).reverse();

        // id == 0 表示 不限
        if (view.getId() == 0) {
            // 选中
            if (mCostTypeStatus.get(view.getId()).check) {
                for (StatusCheck s : mCostTypeStatus) {
                    if (mCostTypeStatus.indexOf(s) != 0) {
                        s.clear();
                        s.view.setChecked(false);
                    }
                }

                mContractQueryCondition.costType.clear();
            }
        } else {
            if (mCostTypeStatus.get(view.getId()).check) {
                mCostTypeStatus.get(0).clear();
                mCostTypeStatus.get(0).view.setChecked(false);

                if (!mContractQueryCondition.costType.contains(view.getId() - 1)) {
                    mContractQueryCondition.costType.add(view.getId() - 1);
                }
            } else {
                // 移除
                if (mContractQueryCondition.costType.contains(view.getId() - 1)) {
                    mContractQueryCondition.costType.remove((Integer) (view.getId() - 1));
                }
            }
        }
    }

    /**
     * Overwrites both time fields from the condition; reset needs this because it changes the
     * times without touching the text.
     */
    public void refreshTime() {
        mBeginTimeTv.setText(Dateformat.getFormatString(
                mContractQueryCondition.timeStart, "yyyy-MM-dd HH:mm"));
        mEndTimeTv.setText(Dateformat.getFormatString(
                mContractQueryCondition.timeEnd, "yyyy-MM-dd HH:mm"));
    }

    /**
     * Shared handler for the four views wired in ContractQueryMenuFragment$$ViewInjector, chosen
     * by view id.
     */
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.contract_query_filter_begin_time_tv:
                timeType = TimeType.START_DATE;
                showDateTimeDialog();
                break;
            case R.id.contract_query_filter_end_time_tv:
                timeType = TimeType.END_DATE;
                showDateTimeDialog();
                break;
            case R.id.contract_task_query_menu_fliter_reset_btn:
                // Reset clears every filter list, the code and its text, and restores the default
                // times. Every chip, unlimited included, ends unchecked, so no chip is selected
                // while the lists are empty.
                mContractQueryCondition.status.clear();
                mContractQueryCondition.opStatus.clear();
                mContractQueryCondition.costType.clear();
                mContractQueryCondition.code = null;
                mCodeTv.setText("");
                mContractQueryCondition.timeStart = defaultStartDate;
                mContractQueryCondition.timeEnd = defaultEndDate;
                refreshTime();
                for (StatusCheck s : mStatus) {
                    s.clear();
                    s.view.setChecked(false);
                }
                for (StatusCheck s : mCostTypeStatus) {
                    s.clear();
                    s.view.setChecked(false);
                }
                break;
            case R.id.contract_task_query_menu_fliter_sure_btn:
                // The code is read from the text field only here, so typing alone does not change
                // the condition.
                mContractQueryCondition.code = mCodeTv.getText().toString();
                if (mFilterListener != null) {
                    // Without a listener, confirm only updates the condition.
                    mFilterListener.filterSure(mContractQueryCondition);
                }
                break;
            default:
                break;
        }
    }

    private void showDateTimeDialog() {
        KeyboardUtils.hideSoftInput(getActivity());
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        // The picker range spans 30 years on each side, with month 0 as January and 11 as
        // December; in year Y it runs from January 1 of Y-30 to December 31 of Y+30.
        startDate.set(selectedDate.get(Calendar.YEAR) - 30, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR) + 30, 11, 31);

        // The two branches build the same picker and differ only in the starting date, which is
        // taken from the current start or end time.
        TimePickerView pvTime = null;
        switch (timeType) {
            case START_DATE:
                Calendar startSelectedDate = Calendar.getInstance();
                startSelectedDate.setTimeInMillis(mContractQueryCondition.timeStart);
                // The type flags show year, month, day, hour and minute and hide seconds; this
                // fragment is passed as the select listener, so the choice arrives in
                // onTimeSelect.
                pvTime = new TimePickerView.Builder(getActivity(), this)
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDividerColor(Color.DKGRAY)
                        .setTitleBgColor(Color.WHITE)
                        .setContentSize(15)
                        .setTitleSize(18)
                        .setDate(startSelectedDate)
                        .setRangDate(startDate, endDate)
                        .setDecorView(null)
                        .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.main_blue))
                        .setCancelColor(ContextCompat.getColor(getActivity(), R.color.main_blue))
                        .setTitleBgColor(ContextCompat.getColor(getActivity(), R.color.grey_level4))
                        .setTextColorCenter(ContextCompat.getColor(getActivity(), R.color.grey_level1))
                        .setLineSpacingMultiplier(2f)
                        .build();
                break;

            case END_DATE:
                Calendar endSelectedDate = Calendar.getInstance();
                endSelectedDate.setTimeInMillis(mContractQueryCondition.timeEnd);
                pvTime = new TimePickerView.Builder(getActivity(), this)
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDividerColor(Color.DKGRAY)
                        .setTitleBgColor(Color.WHITE)
                        .setContentSize(15)
                        .setTitleSize(18)
                        .setDate(endSelectedDate)
                        .setRangDate(startDate, endDate)
                        .setDecorView(null)
                        .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.main_blue))
                        .setCancelColor(ContextCompat.getColor(getActivity(), R.color.main_blue))
                        .setTitleBgColor(ContextCompat.getColor(getActivity(), R.color.grey_level4))
                        .setTextColorCenter(ContextCompat.getColor(getActivity(), R.color.grey_level1))
                        .setLineSpacingMultiplier(2f)
                        .build();
                break;
            default:
                break;
        }
        // pvTime stays null only when timeType matches neither case.
        if (pvTime == null)
            return;
        pvTime.show();
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        long millis = date.getTime();
        switch (timeType) {
            case START_DATE:
                // A start earlier than defaultStartDate is refused with a notice and leaves the
                // field unchanged; only this lower bound is checked, not the order against the end
                // time.
                if (millis < defaultStartDate) {
                    ShowNotice.showShortNotice(getActivity(), getString(R.string.data_invalid));
                } else {
                    mContractQueryCondition.timeStart = millis;
                    mBeginTimeTv.setText(Dateformat.getFormatString(
                            mContractQueryCondition.timeStart, "yyyy-MM-dd HH:mm"));
                }
                break;
            case END_DATE:
                // Likewise, an end later than defaultEndDate is refused and the previous end time
                // stays.
                if (millis > defaultEndDate) {
                    ShowNotice.showShortNotice(getActivity(), getString(R.string.data_invalid));
                } else {
                    mContractQueryCondition.timeEnd = millis;
                    mEndTimeTv.setText(Dateformat.getFormatString(
                            mContractQueryCondition.timeEnd, "yyyy-MM-dd HH:mm"));
                }
                break;
        }
    }

    /**
     * Returns the live condition, so callers see and can change the fragment's current state.
     */
    public NetQueryContractEntity.ContractQueryCondition getCondition() {
        return mContractQueryCondition;
    }

    /**
     * Sets the bounds and seeds the condition but not the text fields; if the view already exists,
     * refreshTime is needed to show the new times.
     */
    public void setDefaultTime(long start, long end) {
        this.defaultStartDate = start;
        this.defaultEndDate = end;
        mContractQueryCondition.timeStart = start;
        mContractQueryCondition.timeEnd = defaultEndDate;
    }

    public void setFilterListener(ContractFilterListener filterListener) {
        this.mFilterListener = filterListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected view fields; the chip lists still hold their views.
        ButterKnife.reset(this);
    }

    /**
     * Tracks a chip's selection apart from its view. The refresh methods read check, so it must be
     * flipped on every click and cleared together with setChecked(false).
     */
    private class StatusCheck {
        public FilterConditionView view;
        public boolean check;
        public String name;
        public int value;

        /**
         * Starts unselected; value holds the map key and name its label.
         */
        StatusCheck(FilterConditionView view, int value, String name) {
            this.view = view;
            this.check = false;
            this.name = name;
            this.value = value;
        }

        public void reverse() {
            check = !check;
        }

        public void clear() {
            check = false;
        }
    }
}
