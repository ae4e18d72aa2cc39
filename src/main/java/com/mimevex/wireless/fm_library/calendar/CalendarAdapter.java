/*
 * Fills a fixed grid of day cells for one month: the last days of the previous month, then the
 * month itself, then the first days of the next month. Each cell is stored in dayNumber as a
 * "day.description" string. getCalendar takes the month length, first weekday and previous month
 * length from SpecialCalendar, and getweek builds the strings, records today's cell and the first
 * and last cell dates. getView splits each string for display and colours in-month cells apart
 * from neighbouring ones. The selected day is kept as a full "year.month.day" string
 * (selectionDay) and matched per cell through getPositionDay.
 */
package com.mimevex.wireless.fm_library.calendar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mimevex.wireless.fm.library.R;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日历gridview的适配器，每一个item显示日期和当天的描述
 */
public class CalendarAdapter extends BaseAdapter {
    /**
     * 判断是否闰年
     */
    private boolean isLeapyear = false;
    /**
     * 一个月中的天数
     */
    private int daysOfMonth = 0;
    /**
     * 本月第一天是星期几
     */
    private int dayOfWeek = 0;
    /**
     * 上一个月的天数
     */
    private int lastDaysOfMonth = 0;
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 每一天. Fixed 42 cells, i.e. six rows of seven, so any month fits together with leading and
     * trailing days of the neighbouring months.
     */
    private String[] dayNumber = new String[42];
    /**
     * 特别的日期
     */
    private SpecialCalendar sc = null;

    private Drawable drawable_2 = null;
    /**
     * Grid index of the tapped cell, or -1 when nothing is selected.
     */
    private int selectedPosition = -1;// 选中的位置
    /**
     * Day-of-month text that getPositionDay overwrites as cells are drawn.
     */
    private String selectDay = "1";

    /**
     * Unpadded pattern, so the parts split out of it compare equal to String.valueOf(int) in
     * getweek.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");

    /**
     * Selected date as "year.month.day". A full date rather than an index, so it highlights only
     * in the month it belongs to.
     */
    private String selectionDay;
    /**
     * Grid index of today's cell when today falls in the shown month, otherwise -1.
     */
    private int currentFlag = -1;//今天

    private String showYear = "";
    private String showMonth = "";
    private String showDay = "";
    private String animalsYear = "";
    private String leapMonth = "";
    private String cyclical = "";//天干地支
    //系统当前时间
    private String sysDate = "";
    private String sys_year = "";
    private String sys_month = "";
    private String sys_day = "";

    /**
     * Kept so setCustomCalendar can rebuild the same month.
     */
    private int currentYear, currentMonth;
    /**
     * "year-month-day" of cell 0 and of the last cell, set by getweek.
     */
    String firstDay, endDay;
    private CustomCalendar mCustomCalendar;

    private Context context;


    /**
     * Caches today's year, month and day as strings for the today check in getweek.
     */
    public CalendarAdapter() {
        Date date = new Date();
        sysDate = sdf.format(date);
        sys_year = sysDate.split("-")[0];
        sys_month = sysDate.split("-")[1];
        sys_day = sysDate.split("-")[2];
    }

    public CalendarAdapter(Context mContext, int jumpMonth, int jumpYear, int year_c, int month_c, int day_c, CustomCalendar calendar) {
        this();
        this.context = mContext;
        sc = new SpecialCalendar();
        this.mCustomCalendar = calendar;
        int stepYear = year_c;
        int stepMonth = month_c + jumpMonth;

        // Adds jumpMonth to month_c and normalises it into 1..12, moving the year to match. With
        // month_c=11 and jumpMonth=3 the sum is 14, giving next year, month 2. With month_c=1 and
        // jumpMonth=-2 the sum is -1, giving year_c-1 (Java division truncates to 0) and month
        // -1+12=11.
        if (stepMonth > 0) {
            // 往下一个月滑动
            if (stepMonth % 12 == 0) {
                // Multiples of 12 belong to December of the year before. A sum of 12 gives year_c,
                // month 12, not year_c+1, month 0.
                stepYear = year_c + stepMonth / 12 - 1;
                stepMonth = 12;
            } else {
                stepYear = year_c + stepMonth / 12;
                stepMonth = stepMonth % 12;
            }
        } else {
            // 往上一个月滑动
            stepYear = year_c - 1 + stepMonth / 12;
            // Java's % keeps the dividend's sign, so -1 % 12 is -1, and adding 12 gives 11. A sum
            // of 0 gives 12.
            stepMonth = stepMonth % 12 + 12;
        }
        this.currentYear = stepYear;
        this.currentMonth = stepMonth;
        getCalendar(stepYear, stepMonth);
    }

    /**
     * 设置当前年月
     *
     * @param currentYear
     * @param currentMonth
     */
    public void setcurrentDate(int currentYear, int currentMonth) {
        this.currentYear = currentYear;
        this.currentMonth = currentMonth;
        // Cleared because getweek sets it only when today lies in the new month. selectionDay is
        // kept, so an earlier pick reappears only if it falls in this month.
        currentFlag = -1;
        getCalendar(currentYear, currentMonth);
        notifyDataSetChanged();
    }

    public void setCustomCalendar(CustomCalendar mCustomCalendar) {
        // Rebuilds the strings so descriptions come from the new source.
        this.mCustomCalendar = mCustomCalendar;
        getCalendar(currentYear, currentMonth);
        notifyDataSetChanged();
    }

    public void setData(int jumpMonth, int jumpYear, int year_c,
                        int month_c, int day_c) {
        int stepYear;
        int stepMonth;
        stepYear = year_c;
        stepMonth = month_c + jumpMonth;

        if (stepMonth > 0) {
            // 往下一个月滑动
            if (stepMonth % 12 == 0) {

                stepYear = year_c + stepMonth / 12 - 1;
                stepMonth = 12;
            } else {
                stepYear = year_c + stepMonth / 12;
                stepMonth = stepMonth % 12;
            }
        } else {
            // 往上一个月滑动
            stepYear = year_c - 1 + stepMonth / 12;
            stepMonth = stepMonth % 12 + 12;
        }
        // Every selection and today marker belongs to the previous month, so all of them are
        // cleared before rebuilding.
        selectedPosition = -1;
        currentFlag = -1;
        selectionDay = null;
        selectDay = "1";
        this.currentYear = stepYear;
        this.currentMonth = stepMonth;
        getCalendar(stepYear, stepMonth);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Always the full grid size (42), whatever the month's length.
        return dayNumber.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ListItemHolder {
        public TextView dayTv;
        public TextView taskTv;
    }

    @Override
    public View getView(int position, View converView, ViewGroup parrent) {
        ListItemHolder holder;
        // Recycled views reuse their holder, so every branch below must set or clear the text,
        // colour and background.
        if (converView == null) {
            converView = LayoutInflater.from(context).inflate(R.layout.calendar_item, null);
            holder = new ListItemHolder();
            holder.dayTv = (TextView) converView.findViewById(R.id.calendar_item_day_tv);
            holder.taskTv = (TextView) converView.findViewById(R.id.calendar_item_task_tv);
            converView.setTag(holder);
        } else {
            holder = (ListItemHolder) converView.getTag();
        }

        // Non-null only for in-month cells. It also updates selectDay as a side effect.
        String positionDay = getPositionDay(position);
        boolean positionDayFlag = false;
        if (positionDay != null) {
            positionDayFlag = positionDay.equals(selectionDay);
        }

        int startPositon = dayOfWeek + daysOfMonth;
        // The dot is escaped because split takes a regex. For "5." split drops the trailing empty
        // part, so the length is 1 and the description is "".
        String day = dayNumber[position].split("\\.")[0];
        String describe = dayNumber[position].split("\\.").length > 1 ? dayNumber[position].split("\\.")[1] : "";
        holder.dayTv.setText(day);
        holder.taskTv.setText(describe);
        // 本月的日期与前后月份的日期使用不同颜色
        if (position < daysOfMonth + dayOfWeek && position >= dayOfWeek) {
            holder.dayTv.setTextColor(holder.dayTv.getResources().getColor(R.color.main_white));
        } else {
            holder.dayTv.setTextColor(holder.dayTv.getResources().getColor(R.color.maintenance_calendar_font_white));
        }

        if (position < daysOfMonth + dayOfWeek && position >= dayOfWeek) {
            if (selectedPosition == position) {
                holder.dayTv.setTextColor(holder.dayTv.getResources().getColor(R.color.main_white));
            } else {
                holder.dayTv.setBackgroundResource(0);
                holder.dayTv.setTextColor(holder.dayTv.getResources().getColor(R.color.main_white));
            }
            if (currentFlag == position) {
                holder.dayTv.setTextColor(holder.dayTv.getResources().getColor(R.color.red));
            }
        } else {
            // Clears any background left on a recycled view.
            holder.dayTv.setBackgroundResource(0);
            holder.dayTv.setTextColor(holder.dayTv.getResources().getColor(R.color.maintenance_calendar_font_white));
        }
        // Today's cell, when it is also the tapped cell.
        if (currentFlag == position && currentFlag == selectedPosition) {
            holder.dayTv.setBackgroundResource(R.drawable.fm_circle_grey_background);
            holder.dayTv.setTextColor(holder.dayTv.getResources().getColor(R.color.main_white));

        }
        // Runs last, so it decides the background. The circle stays only on the cell whose date
        // equals selectionDay and is cleared on every other cell.
        if (positionDay != null && positionDay.equals(selectionDay)) {
            // Fires an analytics event each time the selected cell is drawn.
            MobclickAgent.onEvent(mContext,"1013");
            holder.dayTv.setBackgroundResource(R.drawable.fm_circle_grey_background);
        } else {
            holder.dayTv.setBackgroundResource(0);
        }

        return converView;
    }

    /**
     * 计算某年某月的天数、第一天的星期及上个月的天数，并填充日期数组
     *
     * @param year
     * @param month
     */
    public void getCalendar(int year, int month) {
        isLeapyear = sc.isLeapYear(year);                                   // 是否为闰年
        daysOfMonth = sc.getDaysOfMonth(isLeapyear, month);                 // 某月的总天数
        dayOfWeek = sc.getWeekdayOfMonth(year, month);                      // 某月第一天为星期几
        // Previous month length sets the leading day numbers in getweek. It uses the current
        // year's leap flag.
        lastDaysOfMonth = sc.getDaysOfMonth(isLeapyear, month - 1);         // 上一个月的总天数
        Log.d("DAY", isLeapyear + " ======  " + daysOfMonth + "  ============  " + dayOfWeek + "  =========   " + lastDaysOfMonth);
        // Must run after the four fields above, since getweek reads all of them.
        getweek(year, month);
    }

    /**
     * 将一个月中的每一天的值添加入数组dayNumber中
     *
     * @param year
     * @param month
     */
    private void getweek(int year, int month) {
        // Next day number for the trailing cells of the following month.
        int j = 1;
        // 每一项为 "日期.描述"，并记录首尾两天的日期
        for (int i = 0; i < dayNumber.length; i++) {
            String dayDescribe = "";
            if (i < dayOfWeek) { // 前一个月
                // With a 31-day previous month and dayOfWeek=3, cells 0..2 show 29, 30 and 31.
                int firstLeadingDay = lastDaysOfMonth - dayOfWeek + 1;
                // firstDay comes from whichever branch cell 0 falls in. Here it is a
                // previous-month date, and in the branch below it is day 1 when dayOfWeek is 0.
                if (i == 0) {
                    firstDay = getPreMonthYear(month, year) + "-" + getPreMonth(month) + "-" + (firstLeadingDay + i);
                }
                if (mCustomCalendar != null) {
                    dayDescribe = mCustomCalendar.getDayDescribe(getPreMonthYear(month, year), getPreMonth(month), firstLeadingDay + i);
                }
                dayNumber[i] = (firstLeadingDay + i) + "." + dayDescribe;
            } else if (i < daysOfMonth + dayOfWeek) { // 本月
                String day = String.valueOf(i - dayOfWeek + 1);
                if (i == 0) {
                    firstDay = year + "-" + month + "-" + (i - dayOfWeek + 1);
                }
                if (i == dayNumber.length - 1) {
                    endDay = year + "-" + month + "-" + (i - dayOfWeek + 1);
                }
                if (mCustomCalendar != null) {
                    dayDescribe = mCustomCalendar.getDayDescribe(year, month, (i - dayOfWeek + 1));
                }
                dayNumber[i] = (i - dayOfWeek + 1) + "." + dayDescribe;
                // 标记当前日期
                if (sys_year.equals(String.valueOf(year)) && sys_month.equals(String.valueOf(month))
                        && sys_day.equals(day)) {
                    // Only set, never cleared here. Callers reset it to -1 before rebuilding
                    // another month.
                    currentFlag = i;
                }
                // getPositionDay builds its dates from these values.
                setShowYear(String.valueOf(year));
                setShowMonth(String.valueOf(month));
            } else { // 下一个月
                // The last cell normally falls in the next month, so endDay is usually set here.
                if (i == dayNumber.length - 1) {
                    endDay = getNextMonthYear(month, year) + "-" + getNextMonth(month) + "-" + j;
                }
                if (mCustomCalendar != null) {
                    dayDescribe = mCustomCalendar.getDayDescribe(getNextMonthYear(month, year), getNextMonth(month), j);
                }
                dayNumber[i] = j + "." + dayDescribe;
                j++;
            }
        }
    }

    /**
     * 点击每一个item时返回item中的日期
     */
    public String getDateByClickItem(int position) {
        return dayNumber[position];
    }

    /**
     * 在点击gridView时，得到这个月中第一天的位置
     */
    public int getStartPositon() {
        // Both positions are shifted by 7. getPositionDay subtracts the shift back. With
        // dayOfWeek=3 and 30 days, start is 10 and end is 39.
        return dayOfWeek + 7;
    }

    /**
     * 在点击gridView时，得到这个月中最后一天的位置
     */
    public int getEndPosition() {
        return (dayOfWeek + daysOfMonth + 7) - 1;
    }

    public String getShowYear() {
        return showYear;
    }

    public void setShowYear(String showYear) {
        this.showYear = showYear;
    }

    public String getShowMonth() {
        return showMonth;
    }

    public void setShowDay(String showDay) {
        this.showDay = showDay;
    }

    public String getShowDay() {
        return showDay;
    }

    public String getSelectDay() {
        return selectDay;
    }

    public void setSelectDay(String selectDay) {
        this.selectDay = selectDay;
    }

    public void setShowMonth(String showMonth) {
        this.showMonth = showMonth;
    }

    public String getAnimalsYear() {
        return animalsYear;
    }

    public void setAnimalsYear(String animalsYear) {
        this.animalsYear = animalsYear;
    }

    public String getLeapMonth() {
        return leapMonth;
    }

    public void setLeapMonth(String leapMonth) {
        this.leapMonth = leapMonth;
    }

    public String getCyclical() {
        return cyclical;
    }

    public void setCyclical(String cyclical) {
        this.cyclical = cyclical;
    }

    /**
     * 设置选中位置，仅本月的日期可选中
     */
    public boolean setSelectedPosition(int position) {
        // Neighbouring-month cells are rejected with false, and the current selection is left
        // unchanged.
        if (position < daysOfMonth + dayOfWeek && position >= dayOfWeek) {

            selectedPosition = position;
            notifyDataSetChanged();
            // selectionDay is the value getView compares against, so it is what moves the
            // highlight circle.
            selectionDay = getPositionDay(position);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns "year.month.day" for cells of the current month, and null otherwise. The condition
     * reduces to dayOfWeek <= position <= dayOfWeek + daysOfMonth - 1. As a side effect it updates
     * selectDay when the cell is the selected one, or today while nothing is selected.
     */
    private String getPositionDay(int position) {
        int startPosition = getStartPositon();
        int endPosition = getEndPosition() - 7;
        // With dayOfWeek=3 and 30 days, startPosition is 10 and endPosition is 39-7=32. Position 3
        // passes, since 10<=10. Position 2 fails, since 10<=9 is false.
        if (startPosition <= position + 7 && position <= endPosition) {

            // Day number before the dot, without its description.
            String positionDay = getDateByClickItem(position).split("\\.")[0];
            String year = getShowYear();
            String month = getShowMonth();
            if (selectedPosition == position) {
                selectDay = positionDay;
            } else if (selectedPosition == -1 && currentFlag == position) {
                selectDay = positionDay;
            }
            // For example, year Y, month M and cell text "5.x" give "Y.M.5".
            return year + "." + month + "." + positionDay;
        }
        return null;
    }

    private String getCurDefaultDay(String date) {
        String[] s = date.split("\\.");
        return s[s.length - 1];
    }

    public String getFirstDay() {
        return firstDay;
    }

    public String getEndDay() {
        return endDay;
    }

    private int getNextMonth(int month) {
        // December wraps to January. getNextMonthYear adds the year.
        if (month != 12) {
            return month + 1;
        } else {
            return 1;
        }
    }

    private int getNextMonthYear(int month, int year) {
        if (month == 12) {
            return year + 1;
        } else {
            return year;
        }
    }

    private int getPreMonth(int month) {
        // January wraps back to December of the previous year, paired with getPreMonthYear.
        return month == 1 ? 12 : month - 1;
    }

    private int getPreMonthYear(int month, int year) {
        return month == 1 ? year - 1 : year;
    }
}
