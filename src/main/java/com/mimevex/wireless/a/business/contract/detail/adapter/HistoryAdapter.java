/*
 * Shows a contract's change history as a list, one row per history entry: the handler's avatar and
 * name, the time, a colored status label for the operation type, and the operation text. getView
 * binds each entry into a recycled row and nests a RecordAttachmentAdapter for the entry's
 * attachments. Tapping an attachment builds a map of name and URL and passes it to downloadFile.
 * downloadFile drives the wait dialog of the hosting BaseActivity and, on success, posts back
 * through the Handler made in the constructor to open the file. The last row ends with a solid
 * line, the others with a dotted one.
 */
package com.mimevex.wireless.a.business.contract.detail.adapter;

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
import com.mimevex.wireless.a.business.contract.net.entity.ContractBaseEntity;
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
import java.util.HashMap;
import java.util.List;

public class HistoryAdapter extends BaseAdapter{

    /*合同创建*/
    public static final int OPT_CREAT = 0;
    /*合同关闭*/
    public static final int OPT_CLOSE = 1;
    /*关闭的合同重新打开*/
    public static final int OPT_RECOVERY = 2;
    /*拒绝*/
    public static final int OPT_REFUSE = 3;
    /*通过*/
    public static final int OPT_PASS = 4;
    /*归档*/
    public static final int OPT_ARCHIVE = 5;
    /*编辑更新*/
    public static final int OPT_UPDATE = 6;

    /**
     * Must be a BaseActivity, because downloadFile casts it to show and close the wait dialog.
     */
    private Context mContext;
    private List<ContractBaseEntity.HistoryBean> mData;
    private LayoutInflater mLI;
    /**
     * Created in the constructor, so it posts to the looper of the thread that built the adapter.
     * downloadFile uses it to run the success handling on that thread.
     */
    private Handler mHandler;

    public  HistoryAdapter(Context context,List<ContractBaseEntity.HistoryBean> data){
        this.mContext = context;
        this.mData = data;
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mHandler = new Handler();
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size():0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null or empty list; otherwise the position indexes the list directly.
        return (mData != null&& mData.size() >0) ? mData.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, with 0 for a null or empty list.
        return (mData != null&& mData.size() >0) ? position:0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A recycled row keeps its ViewHolder in the view tag, so inflation and view lookup happen
        // once per row view.
        if (convertView == null){
            convertView = mLI.inflate(R.layout.contract_history_recorder,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Content is bound only for a position inside the list. The separator line below is set
        // either way.
        if (mData.size() >0 &&(position <= mData.size()-1)){
            final ContractBaseEntity.HistoryBean mHistoryBean = mData.get(position);
            if (mHistoryBean != null){
                // With no photoId the avatar request is skipped. Otherwise the image loads from
                // the server URL built from the id, with the default head drawable passed to the
                // loader.
                if (mHistoryBean.photoId != null){
                    FMImageLoader.getInstance(mContext).displayImage(UserServerConfig.getServerImage(mHistoryBean.photoId), holder.contractDetailHistoryPersonHeaderIv, R.drawable.user_default_head, FMAPP.getDeviceId_2());
                }
                // A null or empty handler is shown as the system manager string.
                holder.contractDetailHistoryPersonTv.setText(TextUtils.isEmpty(mHistoryBean.handler) ? mContext.getString(R.string.system_manager) : mHistoryBean.handler);
                holder.contractDetailHistoryDateTv.setText(Dateformat.getFormatString(mHistoryBean.time,"yyyy-MM-dd HH:mm"));
                holder.contractDetailHistoryContentTv.setText(mHistoryBean.operation == null ?"":mHistoryBean.operation);
                // A null type maps to -1. Like any code outside 0 to 6, it reaches default and
                // sets neither text nor color. For example, type 3 shows the refuse label in the
                // unpass color.
                switch (mHistoryBean.type == null ? -1:mHistoryBean.type){
                    case OPT_CREAT:
                        holder.contractDetailHistoryStatusTv.setText(R.string.contract_status_create);
                        holder.contractDetailHistoryStatusTv.setTextColor(mContext.getResources().getColor(R.color.contract_history_tag_creat));
                        break;
                    case OPT_CLOSE:
                        holder.contractDetailHistoryStatusTv.setText(R.string.contract_status_closed);
                        holder.contractDetailHistoryStatusTv.setTextColor(mContext.getResources().getColor(R.color.contract_history_tag_close));
                        break;
                    case OPT_RECOVERY:
                        holder.contractDetailHistoryStatusTv.setText(R.string.contract_status_recovery);
                        holder.contractDetailHistoryStatusTv.setTextColor(mContext.getResources().getColor(R.color.contract_history_tag_recover));
                        break;
                    case OPT_REFUSE:
                        holder.contractDetailHistoryStatusTv.setText(R.string.contract_status_refuse);
                        holder.contractDetailHistoryStatusTv.setTextColor(mContext.getResources().getColor(R.color.contract_history_tag_unpass));
                        break;
                    case OPT_PASS:
                        holder.contractDetailHistoryStatusTv.setText(R.string.contract_status_pass);
                        holder.contractDetailHistoryStatusTv.setTextColor(mContext.getResources().getColor(R.color.contract_history_tag_pass));
                        break;
                    case OPT_ARCHIVE:
                        holder.contractDetailHistoryStatusTv.setText(R.string.contract_status_archive);
                        holder.contractDetailHistoryStatusTv.setTextColor(mContext.getResources().getColor(R.color.contract_history_tag_archive));
                        break;
                    case OPT_UPDATE:
                        holder.contractDetailHistoryStatusTv.setText(R.string.contract_status_update);
                        holder.contractDetailHistoryStatusTv.setTextColor(mContext.getResources().getColor(R.color.contract_history_tag_update));
                        break;
                    default:
                        break;
                }
                final List<ContractBaseEntity.Attachment> attachmentList = mHistoryBean.attachment;
                if (attachmentList != null && attachmentList.size() > 0){
                    // One map per bind, shared by every click on this row. Each click clears it
                    // and refills name and url before handing it to downloadFile.
                    final HashMap<String,String> mHashMap = new HashMap<>();
                    holder.attachmentLl.setVisibility(View.VISIBLE);
                    // When the row view is recycled, the nested adapter kept on the holder is
                    // reused with this entry's list swapped in. A new adapter is created only the
                    // first time the row view shows attachments.
                    if (holder.attachmentAdapter != null){
                        holder.attachmentAdapter.setmAttachment(attachmentList);
                        holder.attachmentAdapter.notifyDataSetChanged();
                    }else {
                        holder.attachmentAdapter = new RecordAttachmentAdapter(mContext, attachmentList);
                        holder.attachmentSlv.setAdapter(holder.attachmentAdapter);
                    }
                    // Re-installed on every bind, so clicks resolve against this entry's
                    // attachmentList and not one from an earlier entry of the recycled view. For
                    // example, tapping position 1 of two attachments sends the second item's
                    // fileName and the URL built from its fileId.
                    holder.attachmentAdapter.setOnClickAttachListener(new RecordAttachmentAdapter.OnClickAttachListener() {
                        @Override
                        public void onClickAttachListener(int pos) {
                            mHashMap.clear();
                            mHashMap.put("name",attachmentList.get(pos).fileName);
                            mHashMap.put("url", ServiceDemandConfig.getDemandAttachmentServerUrl(attachmentList.get(pos).fileId));
                            downloadFile(mHashMap);
                        }
                    });
                }else {
                    // Entries without attachments hide the whole attachment area.
                    holder.attachmentLl.setVisibility(View.GONE);
                }
            }
        }
        // For example, with 3 entries, position 2 shows the solid line and positions 0 and 1 show
        // the dotted one.
        if (position == mData.size()-1){
            holder.bottomDotLine.setVisibility(View.GONE);
            holder.bottomSolidLine.setVisibility(View.VISIBLE);
        }else {
            holder.bottomDotLine.setVisibility(View.VISIBLE);
            holder.bottomSolidLine.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Shows the wait dialog, then has OpenFileHelper download the file described by the map's name
     * and url keys. Success and flags 0, 2 and 3 close the dialog again.
     */
    private void downloadFile(HashMap<String,String> mHashMap){
        ((BaseActivity)mContext).showWaitting(mContext.getString(R.string.net_loading));
        OpenFileHelper.downloadFile(mContext, mHashMap,new OpenFileHelper.OpenXFileListener() {

            @Override
            public void openFileSuccessListener(final File file, final String realFileName) {
                // Success work is posted to mHandler, so closing the dialog and starting the
                // viewer run on the thread that constructed the adapter.
                mHandler.post(new Runnable() {
                    public void run() {
                        ((BaseActivity)mContext).closeWaitting();
                        // Any exception while building or starting the viewer intent, such as no
                        // app able to handle the file, ends in the open-failure notice instead of
                        // propagating.
                        try {
                            mContext.startActivity(OpenFileHelper.openFile(file, realFileName));
                        } catch (Exception e) {
                            ShowNotice.showShortNotice(mContext, R.string.open_attachment_fail_tip);
                        }
                    }
                });
            }

            @Override
            public void openFileTypeListener(int flag) {
                // failure codes reported by the download helper
                if (flag == 0 || flag == 2 || flag == 3) {
                    // Flags 0, 2 and 3 show the empty-attachment notice and close the dialog. Any
                    // other flag is ignored here.
                    ShowNotice.showShortNotice(mContext, R.string.open_attachment_fail_empty_tip);
                    ((BaseActivity)mContext).closeWaitting();
                }
            }
        });
    }

    /**
     * Holds one row's views, filled by ButterKnife.inject in the constructor. It also holds the
     * nested attachment adapter, which is not injected and stays null until the row first shows
     * attachments.
     */
    class ViewHolder{
        @InjectView(R.id.contract_detail_history_person_header_iv)
        CircleImageView contractDetailHistoryPersonHeaderIv;
        @InjectView(R.id.contract_detail_history_person_tv)
        TextView contractDetailHistoryPersonTv;
        @InjectView(R.id.contract_detail_history_date_tv)
        TextView contractDetailHistoryDateTv;
        @InjectView(R.id.contract_detail_history_status_tv)
        TextView contractDetailHistoryStatusTv;
        @InjectView(R.id.contract_detail_history_content_tv)
        TextView contractDetailHistoryContentTv;
        @InjectView(R.id.bottom_dot_line)
        DotView bottomDotLine;
        @InjectView(R.id.bottom_solid_line)
        View bottomSolidLine;
        @InjectView(R.id.contract_detail_history_iv_ll)
        LinearLayout attachmentLl;
        @InjectView(R.id.record_attach_slv)
        NoScrollListView attachmentSlv;
        RecordAttachmentAdapter attachmentAdapter;

        ViewHolder(View view){
            ButterKnife.inject(this,view);
        }

    }
}
