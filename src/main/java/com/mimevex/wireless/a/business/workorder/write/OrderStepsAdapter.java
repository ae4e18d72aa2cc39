/*
 * Supplies rows for a work order's steps. Each row shows the step number, team, step name, comment
 * and finished status, plus up to four photo thumbnails in a nested grid. getView reuses rows
 * through FaultDeviceItemHolder and keeps one grid adapter per recycled row. Tapping a row reports
 * its position to OnSetStepsListener only while editing is on and the step's isOperator flag is
 * set, and touching the grid opens the step's photos in the image viewer. setData and setmEdit
 * only swap state, so the caller must refresh the list afterwards.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.fm_library.widget.DotView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class OrderStepsAdapter extends BaseAdapter {
    private Context mContext;
    private List<NetWorkJobBaseEntity.WorkOrderSteps> mData;
    private OnSetStepsListener mOnSetStepsListener;
    private boolean mEdit;
    private LayoutInflater mLI;
    /**
     * Passed unchanged to each row's HistoryRecordGridViewAdapter.
     */
    private int mGridItemWidth;
    public static final int IMAGE_NUM_IN_LINE = 4;//工单步骤每一行显示的图片数量

    public OrderStepsAdapter(Context context, List<NetWorkJobBaseEntity.WorkOrderSteps> mData, int gridItemWidth, boolean edit) {
        mContext = context;
        this.mData = mData;
        mEdit = edit;
        mGridItemWidth = gridItemWidth;
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setmEdit(boolean mEdit) {
        this.mEdit = mEdit;
    }

    /**
     * Only replaces the list; rows are not redrawn until notifyDataSetChanged is called.
     */
    public void setData(List<NetWorkJobBaseEntity.WorkOrderSteps> mData) {
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FaultDeviceItemHolder viewHolder;
        if (convertView == null) {
            convertView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_view_steps_detail_show, null);
            viewHolder = new FaultDeviceItemHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FaultDeviceItemHolder) convertView.getTag();
        }
        final NetWorkJobBaseEntity.WorkOrderSteps steps = mData.get(position);
        if (steps != null) {
            if (steps.sort != null) {
                // The step number is appended to a localized prefix; for example, sort 3 gives the
                // prefix followed by 3. Each null field below is set to "" so a recycled row drops
                // the old text.
                viewHolder.mSortTv.setText(mContext.getString(R.string.write_order_steps_number_x) + steps.sort);
            } else {
                viewHolder.mSortTv.setText("");
            }
            if (steps.workTeamName != null) {
                viewHolder.mTeamNameTv.setText(steps.workTeamName);
            } else {
                viewHolder.mTeamNameTv.setText("");
            }
            if (steps.step != null) {
                viewHolder.mStepsNameTv.setText(steps.step);
            } else {
                viewHolder.mStepsNameTv.setText("");
            }
            if (steps.comment != null) {
                viewHolder.mDescribeTv.setText(steps.comment);
            } else {
                viewHolder.mDescribeTv.setText("");
            }
            // finished is a nullable Boolean: true and false choose both the text and the colour,
            // while null clears only the text.
            if (steps.finished != null) {
                viewHolder.mStatusTv.setText(steps.finished ? mContext.getResources().getString(R.string.patrol_finish) : mContext.getResources().getString(R.string.patrol_unfinish));
                if (steps.finished) {
                    viewHolder.mStatusTv.setTextColor(mContext.getResources().getColor(R.color.outline_green));
                } else {
                    viewHolder.mStatusTv.setTextColor(mContext.getResources().getColor(R.color.text_btn_red_exit_color));
                }
            } else {
                viewHolder.mStatusTv.setText("");
            }

            // The row is disabled when not editing, and the click handler checks mEdit again,
            // because setmEdit can change it after this row was bound.
            viewHolder.stepsRl.setEnabled(mEdit);
            viewHolder.stepsRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mEdit && steps.isOperator && mOnSetStepsListener != null) {
                        mOnSetStepsListener.setSteps(position);
                    }
                }
            });

            if(steps.photos != null && steps.photos.size() >0){
                viewHolder.mIvLl.setVisibility(View.VISIBLE);
                List<Long> showList = new ArrayList<>();
                // With six photos, showList holds photos 0 to 2 followed by -999, and the grid
                // adapter also receives the real total of six; with four or fewer photos, all of
                // them are shown.
                if(steps.photos.size()>IMAGE_NUM_IN_LINE){//超出时显示前3张，第4个为更多标记
                    for(int i=0;i<IMAGE_NUM_IN_LINE-1;i++){
                        showList.add(steps.photos.get(i));
                    }
                    showList.add(-999L);
                }else{
                    showList.addAll(steps.photos);
                }
                // A recycled row keeps its grid adapter, which is given the new list and notified
                // instead of being recreated.
                if(viewHolder.mGvAdapter != null){
                    viewHolder.mGvAdapter.setPictureIds(showList,steps.photos.size());
                    viewHolder.mGvAdapter.notifyDataSetChanged();
                }else{
                    viewHolder.mGvAdapter = new HistoryRecordGridViewAdapter(mContext,mGridItemWidth,showList,steps.photos.size());
                    viewHolder.mMyGridView.setAdapter(viewHolder.mGvAdapter);
                }

            }else{
                // Hiding the container leaves the old grid adapter in place; it gets new data the
                // next time this row shows a step with photos.
                viewHolder.mIvLl.setVisibility(View.GONE);
            }

            viewHolder.mMyGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                }
            });

            viewHolder.mMyGridView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // A touch released anywhere on the grid opens all of the step's photos
                    // starting at index 0, not at the touched thumbnail; returning false leaves
                    // the event to the grid.
                    if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                        //查看步骤图片
                        if(steps.photos!=null && steps.photos.size() > 0){
                            CommonImageShowActivity.startActivity(mContext,(ArrayList<Long>)steps.photos,0,true);
                        }
                    }
                    return false;
                }
            });

        }
        // INVISIBLE rather than GONE hides the last row's bottom line but keeps its space in the
        // layout.
        if (position == mData.size() - 1) {
            viewHolder.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.bottomLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class FaultDeviceItemHolder {
        TextView mSortTv;
        TextView mTeamNameTv;
        TextView mStepsNameTv;
        TextView mDescribeTv;
        TextView mStatusTv;
        RelativeLayout stepsRl;
        DotView bottomLine;
        LinearLayout mIvLl;
        NoScrollGridView mMyGridView;
        /**
         * ButterKnife does not bind this field; getView creates it on first use and it stays with
         * the row.
         */
        HistoryRecordGridViewAdapter mGvAdapter;

        FaultDeviceItemHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Numbers ending in 0 and single digits are looked up directly at num - 1; for example, 10
     * gives entry 9 and 7 gives entry 6. Other two-digit numbers join the entries for each digit,
     * so 23 gives entry 1 followed by entry 2. Numbers of three or more digits that don't end in 0
     * return an empty string.
     */
    public static String getStepsNum(Context context, int num) {
        String value_str = num + "";
        StringBuilder returnSb = new StringBuilder("");
        int valueLength = value_str.length();
        // This check runs before the digit split, so 10 or 20 is never split into a 0 digit, which
        // would look up entry -1.
        if (value_str.endsWith("0")) {
            return NetWorkJobBaseEntity.getStepsMap(context).get(num - 1);
        }
        switch (valueLength) {
            case 1:
                return NetWorkJobBaseEntity.getStepsMap(context).get(num - 1);
            case 2:
                String[] value_num = new String[]{"", ""};
                for (int i = 0; i < 2; i++) {
                    value_num[i] = value_str.substring(i, i + 1);
                }
                String one = NetWorkJobBaseEntity.getStepsMap(context).get(Integer.parseInt(value_num[0]) - 1);
                String two = NetWorkJobBaseEntity.getStepsMap(context).get(Integer.parseInt(value_num[1]) - 1);
                return one + two;
        }
        return returnSb.toString();
    }

    /**
     * With no listener set, tapping a row does nothing.
     */
    public void setStepsListener(OnSetStepsListener listener) {
        mOnSetStepsListener = listener;
    }

    public interface OnSetStepsListener {
        void setSteps(int position);
    }


}
