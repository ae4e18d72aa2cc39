/*
 * Binds each payment operation history entry to a row showing the formatted date, handler name,
 * step label, content and handler photo, plus a nested attachment list when the entry has
 * documents. Tapping an attachment shows a waiting dialog, puts the file's name and download URL
 * in the shared mHashMap, and calls downloadFile, which hands that map to OpenFileHelper. On
 * success, a task posted through mServiceHandler closes the dialog and opens the file; some
 * failure types close it and show a notice instead. The context must be a BaseActivity, since both
 * dialog calls cast it.
 */
package com.mimevex.wireless.a.business.epayment.details;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmBaseEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmDetailEntity;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandConfig;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.fm_library.picasso.FMImageLoader;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.OpenFileHelper;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.CircleImageView;
import com.mimevex.wireless.fm_library.widget.DotView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 历史记录清单
 *
 */
public class EpmHistoryAdapter extends BaseAdapter {

    public static final int IMAGE_NUM_IN_LINE = 4;
    /**
     * Held by reference. setData swaps it without notifying, so callers must call
     * notifyDataSetChanged afterwards.
     */
    private List<NetEpmDetailEntity.EpaymentDetail.History> mData;
    private int mGridItemWidth;
    private Context mContext;
    private LayoutInflater mLI;
    /**
     * Created on the constructing thread, so runnables posted from download callbacks run on that
     * thread's looper, which is the UI thread when the adapter is built in an activity.
     */
    private Handler mServiceHandler;
    private boolean mEdit;
    /**
     * Request parameters for downloadFile, with keys name and url. One map is shared by all rows
     * and refilled on each attachment tap.
     */
    private HashMap<String, String> mHashMap;

    public EpmHistoryAdapter(Context context, List<NetEpmDetailEntity.EpaymentDetail.History> mData,
                             int mGridItemWidth, boolean mEdit) {
        this.mServiceHandler = new Handler();
        this.mHashMap = new HashMap<String, String>();
        this.mContext = context;
        this.mData = mData;
        this.mEdit = mEdit;
        this.mGridItemWidth = mGridItemWidth;
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(List<NetEpmDetailEntity.EpaymentDetail.History> mData) {
        this.mData = mData;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows.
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = mLI
                    .inflate(R.layout.custom_view_history_recorder_payment, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The row is disabled and given a listener that does nothing, so tapping the row itself
        // has no effect; only attachment names react to taps.
        holder.mHistoryLl.setEnabled(false);

        holder.mHistoryLl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
        // getView is only asked for positions below getCount, so mData is non-null here. A null
        // entry skips all binding but still reaches the divider check below.
        final NetEpmDetailEntity.EpaymentDetail.History history = mData.get(position);
        if (history != null) {
            if (history.operationDate != null) {
                // Formatted to the minute as year-month-day hour:minute in 24-hour form. A null
                // date clears the text, so a recycled row shows nothing stale.
                holder.mDateTv.setText(Dateformat.getFormatString(history.operationDate, "yyyy-MM-dd HH:mm"));
            } else {
                holder.mDateTv.setText("");
            }

            if (!TextUtils.isEmpty(history.handler)) {
                holder.mPersonTv.setText(history.handler);

            } else {
                holder.mPersonTv.setText("");
            }
            // The status text is whatever the collection returned by getEpmHistoryStep holds for
            // history.step.
            holder.mStatTv.setText(NetEpmBaseEntity.getEpmHistoryStep(mContext).get(history.step));

            if (!TextUtils.isEmpty(history.content)) {
                holder.mContentTv.setText(history.content);

            } else {
                holder.mContentTv.setText("");
            }
            // Reset to the default head first, so a recycled row never keeps the previous entry's
            // photo while the new one loads or when there is none.
            holder.mUserPhotoIv.setImageResource(R.drawable.user_default_head);
            if (history.handlerImgId != null) {
                String url = UserServerConfig
                        .getServerImage(history.handlerImgId);

                FMImageLoader instance = FMImageLoader.getInstance(mContext);
                instance.displayImage(url, holder.mUserPhotoIv,
                        R.drawable.user_default_head, FMAPP.getDeviceId_2());

            }
            if (history.documents != null
                    && history.documents.size() > 0) {
                holder.mIvLl.setVisibility(View.VISIBLE);
                // Copied into a new final list that both the nested adapter and the click listener
                // use; a new adapter is created on every bind.
                final ArrayList<NetEpmBaseEntity.Attachment> documents = new ArrayList<>();
                documents.addAll(history.documents);
                EpmAttachmentAdapter attachmentAdapter = new EpmAttachmentAdapter(mContext, documents);
                holder.mMyGridView.setAdapter(attachmentAdapter);
                attachmentAdapter.setOnClickAttachListener(new EpmAttachmentAdapter.OnClickAttachListener() {
                    @Override
                    public void onClickAttachListener(int pos) {
                        ((BaseActivity) mContext).showWaitting("");
                        // Clearing first leaves only this file's name and url in the shared map.
                        mHashMap.clear();

                        mHashMap.put("name", documents.get(pos).fileName);
                        mHashMap.put("url", ServiceDemandConfig.getDemandAttachmentServerUrl(documents.get(pos).fileId));
                        downloadFile();
                    }
                });
            } else {
                holder.mIvLl.setVisibility(View.GONE);

            }
        }
        // The dashed divider is hidden under the last row but keeps its space. With three entries,
        // only position 2 hides it.
        if (position == mData.size() - 1) {
            holder.mDashView.setVisibility(View.INVISIBLE);
        } else {
            holder.mDashView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Sends the current contents of mHashMap to OpenFileHelper, so it must run after the map is
     * filled.
     */
    private void downloadFile() {
        OpenFileHelper.downloadFile(mContext,
                mHashMap,
                new OpenFileHelper.OpenXFileListener() {
                    @Override
                    public void openFileSuccessListener(final File file, final String tempFileName) {

                        // Closing the dialog and starting the viewer are posted to
                        // mServiceHandler, so they run on its thread rather than the callback's.
                        mServiceHandler.post(new Runnable() {
                            public void run() {
                                ((BaseActivity) mContext).closeWaitting();
                                try {
                                    // Any exception while building or starting the open intent,
                                    // such as no app handling the file, shows a failure notice
                                    // instead.
                                    mContext.startActivity(OpenFileHelper.openFile(file, tempFileName));
                                } catch (Exception e) {
                                    ShowNotice.showShortNotice(mContext, R.string.open_attachment_fail_tip);
                                }
                            }
                        });
                    }

                    @Override
                    public void openFileTypeListener(int type) {

                        // Only type values 0, 2 and 3 close the waiting dialog and show the
                        // empty-file notice; any other value does nothing here.
                        if (type == 0 || type == 2 || type == 3) {
                            ((BaseActivity) mContext).closeWaitting();
                            ShowNotice.showShortNotice(mContext, R.string.open_attachment_fail_empty_tip);
                        }

                    }
                }
        );
    }
    class ViewHolder {
        @InjectView(R.id.work_order_detail_history_ll)
        LinearLayout mHistoryLl;
        @InjectView(R.id.work_order_detail_history_person_header_iv)
        CircleImageView mUserPhotoIv;
        @InjectView(R.id.work_order_detail_history_date_tv)
        TextView mDateTv;
        @InjectView(R.id.work_order_detail_history_status_tv)
        TextView mStatTv;
        @InjectView(R.id.work_order_detail_history_person_tv)
        TextView mPersonTv;
        @InjectView(R.id.work_order_detail_history_content_tv)
        TextView mContentTv;
        @InjectView(R.id.work_order_detail_history_attach_ll)
        LinearLayout mIvLl;
        @InjectView(R.id.work_order_detail_history_lv)
        NoScrollListView mMyGridView;
        @InjectView(R.id.record_bottom_dv)
        DotView mDashView;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
