package com.mimevex.wireless.fm_library.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimevex.wireless.fm.library.R;

import java.util.Calendar;

/**
 * A month calendar: a weekday row over a six-week grid with each day's description from the
 * CustomCalendar. A swipe to the left shows the next month, to the right the month before; a tap
 * on a day of the shown month selects it. Months are 1-based throughout.
 */
public class CalendarView extends LinearLayout {
    private final CalendarAdapter mAdapter;
    private final GestureDetector mGestureDetector;
    private CustomCalendar mCustomCalendar;
    private OnCalendarClickListener mListener;
    private int mYear;
    private int mMonth;
    private int mSelectedDay;

    public interface OnCalendarClickListener {
        void onDayClick(int year, int month, int day);

        void onChangeToPreMonth(int year, int month);

        void onChangeToNextMonth(int year, int month);

        /**
         * The month title was tapped to choose a month; month is 0-based here, as pickers take it.
         */
        void onChangeToPosMonth(int year, int month);

        void beforeEnterPrevMonth();

        void beforeEnterNextMonth();
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.fm_calendar_background);
        Calendar today = Calendar.getInstance();
        mYear = today.get(Calendar.YEAR);
        // Calendar counts months from 0; this view counts from 1.
        mMonth = today.get(Calendar.MONTH) + 1;

        LinearLayout week = new LinearLayout(context);
        for (String name : getResources().getStringArray(R.array.calendar_week_names)) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(getResources().getColor(R.color.main_white));
            // Width 0 with weight 1 gives seven equal columns, matching the grid below.
            week.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        GridView grid = new GridView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Integer.MAX_VALUE >> 2 (536870911) fits in the size bits of a MeasureSpec. With
                // AT_MOST the grid measures every row, so it shows in full inside a scrolling
                // parent.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
            }

            @Override
            protected void onAttachedToWindow() {
                // Attached again (the list re-adds its header), the grid takes no touch until laid out.
                super.onAttachedToWindow();
                requestLayout();
            }
        };
        grid.setNumColumns(7);
        mAdapter = new CalendarAdapter(context, 0, 0, mYear, mMonth, 1, null);
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a position the adapter accepts selects a day; otherwise nothing changes and
                // the listener is not called.
                if (mAdapter.setSelectedPosition(position)) {
                    // The day number is the part of the item's date before the first dot.
                    mSelectedDay = Integer.parseInt(mAdapter.getDateByClickItem(position).split("\\.")[0]);
                    if (mListener != null) {
                        mListener.onDayClick(mYear, mMonth, mSelectedDay);
                    }
                }
            }
        });
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling counts only if it is more horizontal than vertical and at least 80 px
                // long. e1 can be null when the down event went elsewhere.
                if (e1 == null || Math.abs(e2.getX() - e1.getX()) < Math.abs(e2.getY() - e1.getY())
                        || Math.abs(e2.getX() - e1.getX()) < 80) {
                    return false;
                }
                // A finger moving left shows the next month.
                if (e2.getX() < e1.getX()) {
                    enterNextMonth();
                } else {
                    enterPrevMonth();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The detector sees every event first. Once a fling is recognized, returning true takes
        // the gesture from the grid.
        return mGestureDetector.onTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void enterNextMonth() {
        if (mListener != null) {
            // Called before the grid changes, while mYear and mMonth still hold the old month.
            mListener.beforeEnterNextMonth();
        }
        // December rolls over to January of the next year.
        showMonth(mMonth == 12 ? mYear + 1 : mYear, mMonth == 12 ? 1 : mMonth + 1);
        // Called after showMonth, so the listener receives the new month.
        if (mListener != null) {
            mListener.onChangeToNextMonth(mYear, mMonth);
        }
    }

    private void enterPrevMonth() {
        if (mListener != null) {
            mListener.beforeEnterPrevMonth();
        }
        // January rolls back to December of the year before.
        showMonth(mMonth == 1 ? mYear - 1 : mYear, mMonth == 1 ? 12 : mMonth - 1);
        if (mListener != null) {
            mListener.onChangeToPreMonth(mYear, mMonth);
        }
    }

    private void showMonth(int year, int month) {
        mYear = year;
        mMonth = month;
        // A new month has no selected day, so the title shows only the year and month.
        mSelectedDay = 0;
        mAdapter.setData(0, 0, year, month, 1);
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        mListener = listener;
    }

    public void setCustomCalendar(CustomCalendar customCalendar) {
        mCustomCalendar = customCalendar;
        mAdapter.setCustomCalendar(customCalendar);
    }

    public void setcurrentDate(int year, int month) {
        // Unlike showMonth, this keeps the selected day.
        mYear = year;
        mMonth = month;
        mAdapter.setcurrentDate(year, month);
    }

    /**
     * Shows the given month, e.g. one picked after onChangeToPosMonth.
     */
    public void setPosYearMonth(int year, int month) {
        showMonth(year, month);
    }

    /**
     * Reads the days' descriptions again, after the CustomCalendar's data changed.
     */
    public void notifyDataSetChanged() {
        mAdapter.setCustomCalendar(mCustomCalendar);
    }

    /**
     * The first moment of the first day in the grid (which may be in the month before).
     */
    public Long getStartDate() {
        return dayMillis(mAdapter.getFirstDay(), 0);
    }

    /**
     * The last moment of the last day in the grid (which may be in the next month).
     */
    public Long getEndData() {
        // The start of the day after the last one, minus 1 ms: 23:59:59.999 of the last day in
        // local time.
        return dayMillis(mAdapter.getEndDay(), 1) - 1;
    }

    private static long dayMillis(String day, int addDays) {
        // day is "year-month-day" with a 1-based month.
        String[] parts = day.split("-");
        Calendar calendar = Calendar.getInstance();
        // clear() zeros the time fields, so the result is local midnight.
        calendar.clear();
        calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        // add() carries over the end of a month or year.
        calendar.add(Calendar.DAY_OF_MONTH, addDays);
        return calendar.getTimeInMillis();
    }

    public void addTextToTopTextView(TextView textView) {
        addTextToTopTextView(textView, false);
    }

    /**
     * Writes the shown month (with the selected day when withDay) into the title view; tapping
     * the title asks the listener for a month to go to.
     */
    public void addTextToTopTextView(TextView textView, boolean withDay) {
        // Without a selected day, the title shows only the month, even when withDay is set.
        if (withDay && mSelectedDay > 0) {
            textView.setText(getResources().getString(R.string.calendar_year_month_day, mYear, mMonth, mSelectedDay));
        } else {
            textView.setText(getResources().getString(R.string.calendar_year_month, mYear, mMonth));
        }
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onChangeToPosMonth(mYear, mMonth - 1);
                }
            }
        });
    }
}
