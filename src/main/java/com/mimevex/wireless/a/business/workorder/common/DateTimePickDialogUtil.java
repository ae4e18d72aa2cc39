/*
 * Keeps one Calendar per instance, seeded from an optional "yyyy-MM-dd HH:mm" string or the
 * current time, and uses it both to preset a date picker and a 24-hour time picker and to build
 * the result. On confirm the Calendar is set to the picked date and minute with seconds and
 * milliseconds zero, and its epoch milliseconds go to the listener; cancel leaves it as it was.
 * Since the Calendar keeps the last confirmed value, a second dialog from the same instance opens
 * at that value.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.mimevex.wireless.a.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期时间选择对话框：选好日期和时间后点确定，把所选时刻（毫秒）交给 DateTimeSureListener
 */
public class DateTimePickDialogUtil {

    private Activity mActivity;
    private Calendar mCalendar;

    /**
     * @param initDateTime 初始时间，格式 yyyy-MM-dd HH:mm；为空时取当前时间
     */
    public DateTimePickDialogUtil(Activity activity, String initDateTime) {
        mActivity = activity;
        mCalendar = Calendar.getInstance();
        // Null or empty keeps the current time; a string that fails to parse, such as "10:30" with
        // no date, is logged and also keeps the current time.
        if (!TextUtils.isEmpty(initDateTime)) {
            try {
                // Parsing uses the device's default locale and time zone.
                mCalendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(initDateTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 确定时间的监听器
     */
    public interface DateTimeSureListener {
        void ok(long time);
    }

    /**
     * 弹出日期时间选择对话框
     *
     * @param title 标题
     * @param tip   提示内容
     */
    public void dateTimePicKDialog(String title, String tip, final DateTimeSureListener listener) {
        // Inflated with a null parent because the dialog hosts the view.
        View view = mActivity.getLayoutInflater().inflate(R.layout.work_order_date_time_pick, null);
        ((TextView) view.findViewById(R.id.work_order_date_time_tip_tv)).setText(tip);
        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.work_order_date_pick_dp);
        final TimePicker timePicker = (TimePicker) view.findViewById(R.id.work_order_time_pick_tp);
        // Calendar.MONTH and DatePicker months are both zero-based, so no offset is needed.
        datePicker.updateDate(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(mCalendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(mCalendar.get(Calendar.MINUTE));

        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setTitle(title)
                .setView(view)
                .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The six-field set leaves MILLISECOND as it was, so it is cleared next;
                        // the result is always a whole minute.
                        mCalendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
                        mCalendar.set(Calendar.MILLISECOND, 0);
                        // A null listener is allowed; the Calendar is still updated.
                        if (listener != null) {
                            listener.ok(mCalendar.getTimeInMillis());
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.show();
    }
}
