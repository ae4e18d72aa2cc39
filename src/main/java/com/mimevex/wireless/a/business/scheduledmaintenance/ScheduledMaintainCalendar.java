/*
 * Supplies per-day text and task lists to a CustomCalendar by matching scheduled maintenance items
 * whose dateTodo falls on a given day. getDayDescribe, through getDayTaskNumber, and getDayTask
 * each scan the whole list and test every item with dayEqual. dayEqual turns the millisecond time
 * into a year, a 1-based month and a day in the default Calendar. setData replaces the list that
 * later calls read.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance;

import android.content.Context;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.scheduledmaintenance.net.entity.ScheduledMaintainEntity;
import com.mimevex.wireless.fm_library.calendar.CustomCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ScheduledMaintainCalendar extends CustomCalendar {
    private ArrayList<ScheduledMaintainEntity.SimpleScheduledMaintain> mData;
    private Context mContext;

    public ScheduledMaintainCalendar(Context context, ArrayList<ScheduledMaintainEntity.SimpleScheduledMaintain> data) {
        super();
        mData = data;
        mContext = context;
    }

    public void setData(ArrayList<ScheduledMaintainEntity.SimpleScheduledMaintain> data) {
        // Only the reference is replaced. Later calls to getDayDescribe and getDayTask read the
        // new list.
        mData = data;
    }

    /**
     * Returns empty text when there is no list or no task on the day. One task uses
     * schedule_ge_task and more use schedule_ge_task_x, each placed after the count, so 3 tasks
     * give "3" followed by the second string.
     */
    @Override
    public String getDayDescribe(int year, int month, int day) {
        if (mData == null) {
            return "";
        }
        String des = "";
        int number = getDayTaskNumber(year, month, day);
        if (number >= 1) {
            if (number == 1) {
                des = number + mContext.getString(R.string.schedule_ge_task);
            } else {
                des = number + mContext.getString(R.string.schedule_ge_task_x);
            }
        }
        return des;
    }

    /**
     * Builds a new list on each call, keeping mData's order. It is empty when no item matches.
     */
    public List<ScheduledMaintainEntity.SimpleScheduledMaintain> getDayTask(int year, int month, int day) {
        List<ScheduledMaintainEntity.SimpleScheduledMaintain> data = new ArrayList<>();
        for (ScheduledMaintainEntity.SimpleScheduledMaintain scheduledMaintain : mData) {
            if (dayEqual(year, month, day, scheduledMaintain.dateTodo)) {
                data.add(scheduledMaintain);
            }
        }
        return data;
    }

    private int getDayTaskNumber(int year, int month, int day) {
        int number = 0;
        for (ScheduledMaintainEntity.SimpleScheduledMaintain scheduledMaintain : mData) {
            if (dayEqual(year, month, day, scheduledMaintain.dateTodo)) {
                number = number + 1;
            }
        }
        return number;
    }

    /**
     * The month argument is 1-based and Calendar.MONTH is 0-based, hence the +1. A date in March
     * gives MONTH 2, then dateMonth 3, which matches month 3. Calendar.getInstance uses the
     * default time zone, so the day an instant falls on depends on the device zone.
     */
    private boolean dayEqual(int year, int month, int day, long date) {
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTimeInMillis(date);
        int dateYear = dateCalendar.get(Calendar.YEAR);
        int dateMonth = dateCalendar.get(Calendar.MONTH) + 1;
        int dateDay = dateCalendar.get(Calendar.DAY_OF_MONTH);
        return dateYear == year && dateMonth == month && dateDay == day;
    }
}
