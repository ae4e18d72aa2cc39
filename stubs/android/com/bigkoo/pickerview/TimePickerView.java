// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served): a dialog
// with one number wheel per field that setType turns on (year, month, day, hour, minute, second),
// starting at setDate and kept within setRangDate. "确定" hands the picked date to the listener,
// "取消" closes it.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder mBuilder;
    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];
    private Dialog mDialog;

    private TimePickerView(Builder builder) {
        mBuilder = builder;
    }

    public void show() {
        final Context context = mBuilder.context;
        Calendar start = mBuilder.startDate;
        Calendar end = mBuilder.endDate;
        final Calendar date = (Calendar) (mBuilder.date != null ? mBuilder.date : Calendar.getInstance()).clone();
        if (start != null && date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(mBuilder.titleBgColor);
        TextView cancel = button(context, "取消", mBuilder.cancelColor);
        View space = new View(context);
        final TextView submit = button(context, "确定", mBuilder.submitColor);
        titleBar.addView(cancel);
        titleBar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        titleBar.addView(submit);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (mBuilder.type.length <= i || !mBuilder.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // NumberPicker.setTextSize and setTextColor exist only from API 29, so below that
            // contentSize and textColorCenter are ignored in this stub, unlike the library's
            // wheels, which always apply them.
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        mBuilder.contentSize, context.getResources().getDisplayMetrics()));
                if (mBuilder.textColorCenter != 0) {
                    wheel.setTextColor(mBuilder.textColorCenter);
                }
            }
            mWheels[i] = wheel;
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView label = new TextView(context);
            label.setText(mBuilder.labels[i]);
            wheels.addView(label);
        }
        root.addView(wheels);

        // Without setRangDate, the year wheel here spans 100 years on either side of the shown
        // date, whereas the library defaults to 1900 through 2100.
        setRange(0, start != null ? start.get(Calendar.YEAR) : date.get(Calendar.YEAR) - 100,
                end != null ? end.get(Calendar.YEAR) : date.get(Calendar.YEAR) + 100, date.get(Calendar.YEAR));
        setRange(1, 1, 12, date.get(Calendar.MONTH) + 1);
        setRange(2, 1, date.getActualMaximum(Calendar.DAY_OF_MONTH), date.get(Calendar.DAY_OF_MONTH));
        setRange(3, 0, 23, date.get(Calendar.HOUR_OF_DAY));
        setRange(4, 0, 59, date.get(Calendar.MINUTE));
        setRange(5, 0, 59, date.get(Calendar.SECOND));
        NumberPicker.OnValueChangeListener daysOfMonth = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (mWheels[2] != null) {
                    mWheels[2].setMaxValue(picked(date).getActualMaximum(Calendar.DAY_OF_MONTH));
                }
            }
        };
        if (mWheels[0] != null) {
            mWheels[0].setOnValueChangedListener(daysOfMonth);
        }
        if (mWheels[1] != null) {
            mWheels[1].setOnValueChangedListener(daysOfMonth);
        }

        // The wheels are shown in a plain Dialog in this stub, unlike the library's
        // TimePickerView, which by default attaches its panel to the activity's decor view.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar picked = picked(date);
                if (mBuilder.startDate != null && picked.before(mBuilder.startDate)) {
                    picked.setTimeInMillis(mBuilder.startDate.getTimeInMillis());
                }
                if (mBuilder.endDate != null && picked.after(mBuilder.endDate)) {
                    picked.setTimeInMillis(mBuilder.endDate.getTimeInMillis());
                }
                mDialog.dismiss();
                if (mBuilder.listener != null) {
                    mBuilder.listener.onTimeSelect(picked.getTime(), submit);
                }
            }
        });
        mDialog.show();
    }

    private TextView button(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, mBuilder.titleSize);
        if (color != 0) {
            button.setTextColor(color);
        }
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    private void setRange(int index, int min, int max, int value) {
        NumberPicker wheel = mWheels[index];
        if (wheel != null) {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            wheel.setValue(value);
        }
    }

    /**
     * The shown wheels' values over the start date; the hidden fields keep the start date's values.
     */
    private Calendar picked(Calendar date) {
        Calendar picked = (Calendar) date.clone();
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (mWheels[i] != null && FIELDS[i] != Calendar.DAY_OF_MONTH) {
                picked.set(FIELDS[i], FIELDS[i] == Calendar.MONTH ? mWheels[i].getValue() - 1 : mWheels[i].getValue());
            }
        }
        int day = mWheels[2] != null ? mWheels[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return picked;
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"", "", "", "", "", ""};
        private int titleBgColor = 0xFFF5F5F5;
        private int contentSize = 18;
        private int titleSize = 18;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private int submitColor;
        private int cancelColor;
        private int textColorCenter;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        // isCenterLabel, setDividerColor, setBackgroundId, setDecorView and setLineSpacingMultiplier
        // tune the library's own wheel drawing; the number wheels here have no such settings.

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setBackgroundId(int backgroundId) {
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
