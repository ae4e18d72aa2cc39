/*
 * Shows sign-in and sign-out records as rows inflated from clock_list_item. getView reuses
 * recycled rows through the ViewHolder stored in the row's tag. It formats the record time,
 * chooses sign-in or sign-out labels, picks an icon from the record type and sets the bottom
 * area's background. setType and isCurrentDay store flags that getView reads on its next pass.
 * Rows already drawn keep their old look until the list redraws them.
 */
package com.mimevex.wireless.a.business.clock.sign.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.clock.net.entity.ClockSignInRecordEntity;
import com.mimevex.wireless.fm_library.tools.Dateformat;

import java.util.List;

/**
 * @title 考勤动态列表
 */
public class ClockTimeLineAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * These are the values of SignInRecord.type. TYPE_DEFAULT and TYPE_GPS both show the GPS icon.
     */
    private static final int TYPE_DEFAULT = 0;
    private static final int TYPE_WIFI = 1;
    private static final int TYPE_BLUETOOTH = 2;
    private static final int TYPE_GPS = 3;
    private List<ClockSignInRecordEntity.SignInRecord> data;
    private boolean mType;
    private boolean isCurrentDay;


    public ClockTimeLineAdapter(Context context, List<ClockSignInRecordEntity.SignInRecord> signInRecords) {
        this.mContext = context;
        this.data = signInRecords;
    }


    @Override
    public int getCount() {
        // A null list shows as empty. getItem and getView still index the list directly.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so it changes whenever records are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The row is inflated with a null parent, so layout_ attributes on the layout's root
            // are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.clock_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ClockSignInRecordEntity.SignInRecord signInRecord = data.get(position);
        String signTime = Dateformat.getFormatString(signInRecord.time, "HH:mm");

        // When the flag is true, a time shows as "03-05 08:30" instead of "08:30".
        if (mType) {// 显示带日期的时间
            signTime = Dateformat.getFormatString(signInRecord.time, "MM-dd HH:mm");
        }

        // Both branches set ll_sign_way visible, so a recycled row never keeps it hidden.
        if (signInRecord.signin) {
            viewHolder.mTvSignStatus.setText(mContext.getString(R.string.clock_sign_in_clock));
            viewHolder.mTvClockSignTime.setText(mContext.getString(R.string.clock_sign_in_time) + signTime);
            viewHolder.ll_sign_way.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvSignStatus.setText(mContext.getString(R.string.clock_sign_out_clock));
            viewHolder.mTvClockSignTime.setText(mContext.getString(R.string.clock_sign_out_time) + signTime);
            viewHolder.ll_sign_way.setVisibility(View.VISIBLE);
        }
        // A null type, or a value outside 0 to 3, leaves the icon background unchanged. A recycled
        // row then keeps the icon of the record it showed before.
        if (signInRecord.type != null) {
            switch (signInRecord.type) {
                case TYPE_DEFAULT:
                    viewHolder.mIvModeImage.setBackgroundResource(R.drawable.clock_my_gps);
                    break;
                case TYPE_WIFI:
                    viewHolder.mIvModeImage.setBackgroundResource(R.drawable.clock_my_wifi);
                    break;
                case TYPE_BLUETOOTH:
                    viewHolder.mIvModeImage.setBackgroundResource(R.drawable.clock_my_bluetooth);
                    break;
                case TYPE_GPS:
                    viewHolder.mIvModeImage.setBackgroundResource(R.drawable.clock_my_gps);
                    break;
            }
        }


        String name = signInRecord.name;
        // A null or empty name is set as "", which also clears text left over in a recycled row.
        viewHolder.mTvClockSignMode.setText(TextUtils.isEmpty(name) ? "" : name);
        // With three records on the current day, position 2 gets grey and positions 0 and 1 get
        // white. The white branches are needed to reset recycled rows that were grey before.
        if (isCurrentDay) { //当前日期情况下最后一项使用灰色背景
            if (position == data.size() - 1) {
                viewHolder.mLlBottom.setBackgroundResource(R.color.grey_level17);
            } else {
                viewHolder.mLlBottom.setBackgroundResource(R.color.main_white);
            }
        } else {
            viewHolder.mLlBottom.setBackgroundResource(R.color.main_white);
        }
        return convertView;
    }

    /**
     * ButterKnife.inject fills these fields, matched by the resource ids in
     * ClockTimeLineAdapter$ViewHolder$$ViewInjector.
     */
    static class ViewHolder {
        //        签到/签退状态
        TextView mTvSignStatus;
        //        签到时间
        TextView mTvClockSignTime;
        //        图标icon
        ImageView mIvModeImage;
        //        签到方式
        TextView mTvClockSignMode;
        //        考勤状态
        TextView mTvTextStatus;

        //        底部区域
        LinearLayout mLlBottom;
        LinearLayout ll_sign_way;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    public void setType(boolean type) {
        this.mType = type;
    }

    public void isCurrentDay(boolean isCurrentDay) {
        this.isCurrentDay = isCurrentDay;
    }
}
