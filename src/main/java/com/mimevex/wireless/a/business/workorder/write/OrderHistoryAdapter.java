/*
 * Feeds a list of work-order history records into a ListView, one row per record showing time,
 * handler, step label, optional text, the handler's avatar and up to four picture thumbnails.
 * getView inflates a row once, wraps it in a FaultDeviceItemHolder whose fields ButterKnife fills,
 * and keeps the holder as the view's tag so recycled rows skip both inflation and lookup.
 * Thumbnails go through a HistoryRecordGridViewAdapter kept on each holder, and lifting a finger
 * off the grid opens CommonImageShowActivity with the record's complete picture list. The list
 * reference is shared with the caller, and setData swaps it without redrawing anything.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.fm_library.picasso.FMImageLoader;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.widget.CircleImageView;
import com.mimevex.wireless.fm_library.widget.DotView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单记录适配器
 */
public class OrderHistoryAdapter extends BaseAdapter {
    /**
     * The limit also sets the truncation in getView: with more than four pictures only three are
     * shown and the fourth cell becomes the marker for the rest.
     */
    public static final int IMAGE_NUM_IN_LINE = 4;//每行显示几个图片
    private Context mContext;
    private LayoutInflater mLI;
    private List<NetWorkJobBaseEntity.WorkOrderHistory> mData;
    private boolean mEdit;
    /**
     * Only forwarded to each row's thumbnail grid adapter when that adapter is created.
     */
    private int mGridItemWidth;

    public OrderHistoryAdapter(Context context, List<NetWorkJobBaseEntity.WorkOrderHistory> data, int gridItemWidth, boolean isEdit) {
        mContext = context;
        mData = data;
        mEdit = isEdit;
        mGridItemWidth = gridItemWidth;
        // The inflater is fetched once here and reused for every new row.
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * No notification is sent; the new list is seen only when the owning list view next asks for
     * its count and rows.
     */
    public void setData(List<NetWorkJobBaseEntity.WorkOrderHistory> data) {
        mData = data;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so no row is requested before data arrives.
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
        FaultDeviceItemHolder holder;
        if (convertView == null) {
            // A null parent means the layout parameters declared on the row's root element are not
            // applied to the inflated view.
            convertView = mLI.inflate(R.layout.custom_view_history_recorder_new, null);
            holder = new FaultDeviceItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FaultDeviceItemHolder) convertView.getTag();
        }
        // The empty listener marks the disabled row clickable, so it takes taps on its own area
        // without reacting to them.
        holder.mHistoryLl.setEnabled(false);
        holder.mHistoryLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // A recycled row arrives still showing the previous record, so every branch below sets its
        // view in both cases.
        final NetWorkJobBaseEntity.WorkOrderHistory history = mData.get(position);
        if (history != null) {
            if (history.operationDate != null) {
                holder.mDateTv.setText(Dateformat.getFormatString(history.operationDate, "yyyy-MM-dd HH:mm"));
            } else {
                holder.mDateTv.setText("");
            }
            if (!TextUtils.isEmpty(history.handler)) {
                holder.mPersonTv.setText(history.handler);
            } else {
                holder.mPersonTv.setText("");
            }
            // The step code is translated through the map from getHistoryRecorderMap; a step
            // missing from the map gives null, which TextView shows as empty text.
            holder.mStatTv.setText(NetWorkJobBaseEntity.getHistoryRecorderMap(mContext).get(history.step));
            if (!TextUtils.isEmpty(history.content)) {
                holder.mContentTv.setText(history.content);
                holder.mContentTv.setVisibility(View.VISIBLE);
            } else {
                holder.mContentTv.setText("");
                // GONE rather than INVISIBLE lets the row shrink when the record has no text.
                holder.mContentTv.setVisibility(View.GONE);
            }
            //工单头像
            if (history.handlerImgId != null) {
                String path = UserServerConfig.getServerImage(history.handlerImgId);
                FMImageLoader.getInstance(mContext).displayImage(path, holder.mUserPhotoIv, R.drawable.user_default_head,
                        FMAPP.getDeviceId_2());
            } else {
                // Setting the default image here keeps a recycled row from showing the avatar of
                // the record it displayed before.
                holder.mUserPhotoIv.setImageResource(R.drawable.user_default_head);
            }
            //显示记录图片
            if (history.pictures != null && history.pictures.size() > 0) {
                holder.mIvLl.setVisibility(View.VISIBLE);
                List<Long> needDixplayList;
                // Example: seven pictures give a display list of pictures 0, 1 and 2 followed by
                // the marker, while the grid adapter still receives 7 as the total; four or fewer
                // pictures are copied unchanged.
                if (history.pictures.size() > IMAGE_NUM_IN_LINE) {
                    needDixplayList = new ArrayList<Long>();
                    //截取的图片
                    for (int i = 0; i < IMAGE_NUM_IN_LINE - 1; i++) {
                        needDixplayList.add(history.pictures.get(i));
                    }
                    //加入一个特殊的文件ID-999，来标记更多图片
                    needDixplayList.add(-999l);
                } else {
                    needDixplayList = new ArrayList<Long>();
                    needDixplayList.addAll(history.pictures);
                }
                // The grid adapter lives on the holder, so a recycled row reuses it and only swaps
                // its ids; it is created and attached to the grid the first time this row shows a
                // record with pictures.
                if (holder.mGvAdapter != null) {
                    holder.mGvAdapter.setPictureIds(needDixplayList, history.pictures.size());
                    holder.mGvAdapter.notifyDataSetChanged();
                } else {
                    holder.mGvAdapter = new HistoryRecordGridViewAdapter(mContext, mGridItemWidth, needDixplayList,
                            history.pictures.size());
                    holder.mMyGridView.setAdapter(holder.mGvAdapter);
                }
            } else {
                // Hiding the strip keeps a recycled row from showing the thumbnails of its
                // previous record.
                holder.mIvLl.setVisibility(View.GONE);
            }

            // Both grid listeners are installed again on every bind, and the touch listener
            // captures this record, so a recycled row opens the pictures of the record it now
            // shows.
            holder.mMyGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                }
            });
            //抬起手指时打开全部记录图片
            holder.mMyGridView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // The viewer gets the full picture list rather than the truncated display
                        // list, opened at index 0; the cast requires the entity to hold an
                        // ArrayList.
                        if (history.pictures != null && history.pictures.size() > 0)
                            CommonImageShowActivity.startActivity(mContext, (ArrayList<Long>) history.pictures, 0, true);
                    }
                    // Returning false leaves the event to the grid, so its own touch handling
                    // still runs after the viewer is started.
                    return false;
                }
            });
        }
        // Only the last row hides its dotted separator; this check runs even when the record is
        // null.
        if (position == mData.size() -1){
            holder.mDashView.setVisibility(View.INVISIBLE);
        } else {
            holder.mDashView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Held as the tag of its row view for as long as that row is recycled, together with the
     * thumbnail adapter bound to the row's grid.
     */
    class FaultDeviceItemHolder {
        @InjectView(R.id.work_order_detail_history_ll)
        LinearLayout mHistoryLl;//cell内容
        @InjectView(R.id.work_order_detail_history_person_header_iv)
        CircleImageView mUserPhotoIv;//用户头像
        @InjectView(R.id.work_order_detail_history_date_tv)
        TextView mDateTv;//日期label
        @InjectView(R.id.work_order_detail_history_status_tv)
        TextView mStatTv;//状态label
        @InjectView(R.id.work_order_detail_history_person_tv)
        TextView mPersonTv;//用户label
        @InjectView(R.id.work_order_detail_history_content_tv)
        TextView mContentTv;//记录内容
        @InjectView(R.id.work_order_detail_history_iv_ll)
        LinearLayout mIvLl;//显示图片到LinerLayout中
        @InjectView(R.id.work_order_detail_history_gv)
        NoScrollGridView mMyGridView;//显示图片到GridView上
        @InjectView(R.id.record_bottom_dv)
        DotView mDashView;
        /**
         * Not injected; stays null until a record with pictures is first bound to this row.
         */
        HistoryRecordGridViewAdapter mGvAdapter;//图片一行显示GridView

        FaultDeviceItemHolder(View view) {
            // Fills the annotated fields through
            // OrderHistoryAdapter$FaultDeviceItemHolder$$ViewInjector, so a row layout lacking one
            // of these ids throws here.
            ButterKnife.inject(this, view);
        }
    }
}
