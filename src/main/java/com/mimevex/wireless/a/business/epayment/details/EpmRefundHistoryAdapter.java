/*
 * Renders a refund's history records, one row each with date, handler name and photo, step label,
 * content text and an optional list of attachments. getView reuses rows through a ViewHolder,
 * fills each field with an empty fallback, and gives records with documents an
 * EpmAttachmentAdapter for the row's nested list. Tapping an attachment shows the host's waiting
 * indicator, stores the file's name and url in mHashMap and calls downloadFile. Its callback
 * closes the indicator and opens the file through mServiceHandler. The context must be a
 * BaseActivity for these calls.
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
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmRefundDetailEntity;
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

public class EpmRefundHistoryAdapter extends BaseAdapter {

	private List<NetEpmRefundDetailEntity.EpmDetailResponseData.History> mData;
	public static final int IMAGE_NUM_IN_LINE = 4; // 附件显示列数
	private LayoutInflater mLI;
	private Context mContext;
	private int mGridItemWidth;
	private boolean mEdit;
	/**
	 * Holds the name and url of the attachment to download; one map serves all rows, so each tap
	 * overwrites what the previous tap stored.
	 */
	private HashMap<String, String> mHashMap = new HashMap<String, String>();
	/**
	 * Bound to the looper of the thread that constructs the adapter; downloadFile posts its
	 * success work here.
	 */
	private Handler mServiceHandler = new Handler();

	public EpmRefundHistoryAdapter(Context context,
			List<NetEpmRefundDetailEntity.EpmDetailResponseData.History> data, int griItemWidth,
			boolean edit) {
		this.mContext = context;
		this.mData = data;
		mEdit = edit;
		mGridItemWidth = griItemWidth;
		mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Replaces the list reference only; callers must call notifyDataSetChanged themselves for the
	 * rows to update.
	 */
	public void setData(List<NetEpmRefundDetailEntity.EpmDetailResponseData.History> data) {
		this.mData = data;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, and getItem then returns null instead of failing.
		return null == mData ? 0 : mData.size();
	}

	@Override
	public Object getItem(int position) {
		return null == mData ? null : mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = mLI.inflate(R.layout.custom_view_history_recorder_payment, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Disabled and given an empty click listener, so taps on the row container are taken and
		// do nothing.
		holder.mHistoryLl.setEnabled(false);
		holder.mHistoryLl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		NetEpmRefundDetailEntity.EpmDetailResponseData.History history = mData.get(position);
		if (null != history) {
			if (null != history.operationDate) {
				holder.mDateTv.setText(Dateformat.getFormatString(history.operationDate, "yyyy-MM-dd HH:mm"));
			} else {
				holder.mDateTv.setText("");
			}
			if (!TextUtils.isEmpty(history.handler)) {
				holder.mPersonTv.setText(history.handler);
			} else {
				holder.mPersonTv.setText("");
			}
			holder.mStatTv.setText(NetEpmBaseEntity.getRefundHistoryStep(mContext).get(history.step));
			if (!TextUtils.isEmpty(history.content)) {
				holder.mContentTv.setText(history.content);
			} else {
				holder.mContentTv.setText("");
			}
			// The default head is set first, so a recycled row never keeps the previous record's
			// photo when there is no image id or while the new image loads.
			holder.mUserPhotoIv.setImageResource(R.drawable.user_default_head);
			if (null != history.handlerImgId) {
				FMImageLoader.getInstance(mContext).displayImage(
						UserServerConfig.getServerImage(history.handlerImgId),
						holder.mUserPhotoIv, R.drawable.user_default_head, FMAPP.getDeviceId_2());
			}
			// 附件
			if (null != history.documents && history.documents.size() > 0) {
				holder.mIvLl.setVisibility(View.VISIBLE);
				// A separate list captures this record's documents for the tap callback, apart
				// from later changes to history.documents.
				final ArrayList<NetEpmBaseEntity.Attachment> documents = new ArrayList<NetEpmBaseEntity.Attachment>();
				documents.addAll(history.documents); 
				EpmAttachmentAdapter workOrderAttachmentAdapter = new EpmAttachmentAdapter(
						mContext, documents);
				holder.mMyGridView.setAdapter(workOrderAttachmentAdapter);
				// Here position is the index within this record's documents, which shadows the row
				// position.
				workOrderAttachmentAdapter.setOnClickAttachListener(new EpmAttachmentAdapter.OnClickAttachListener() {
					@Override
						public void onClickAttachListener(int position) {
						((BaseActivity) mContext).showWaitting("");
						// Clearing first leaves the map with exactly this file's name and url when
						// downloadFile reads it.
						mHashMap.clear();
						mHashMap.put("name", documents.get(position).fileName);
						mHashMap.put("url",
								ServiceDemandConfig
										.getDemandAttachmentServerUrl(documents.get(position).fileId));
						downloadFile();
						}
					});
			} else {
				holder.mIvLl.setVisibility(View.GONE);
			}
		}
		// The dotted separator is hidden only under the last row; with 3 records, position 2 hides
		// it. Both branches are needed because rows are recycled.
		if(position==mData.size()-1){
			holder.mDashView.setVisibility(View.INVISIBLE);
		}else{
			holder.mDashView.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	/**
	 * 下载文件
	 */
	private void downloadFile() {
		// The download uses the current mHashMap; on success the callback posts back through
		// mServiceHandler before closing the indicator or starting an activity.
		OpenFileHelper.downloadFile(mContext, mHashMap,
				new OpenFileHelper.OpenXFileListener() {

					@Override
					public void openFileSuccessListener(final File file,
							final String filename) {
						mServiceHandler.post(new Runnable() {

							@Override
							public void run() {
								((BaseActivity) mContext).closeWaitting();
								try {
									mContext.startActivity(OpenFileHelper
											.openFile(file, filename));
								} catch (Exception e) {
									ShowNotice
											.showShortNotice(
													mContext,
													R.string.open_attachment_fail_tip);
								}
							}
						});
					}

					@Override
					public void openFileTypeListener(int type) {
						// Types 0, 2 and 3 close the waiting indicator and show the
						// empty-attachment notice; type 1 leaves the indicator up for the success
						// callback to close.
						switch (type) {
						case 0:
						case 2:
						case 3:
							((BaseActivity) mContext).closeWaitting();
							ShowNotice
									.showShortNotice(
											mContext,
											R.string.open_attachment_fail_empty_tip);
							break;
						case 1:
							break;
						}
					}
				});
	}

	/**
	 * Not static, so each holder keeps a reference to its adapter.
	 */
	class ViewHolder {

		// -------------------------流转记录的View------------------------
		/** 流转记录 item */
		@InjectView(R.id.work_order_detail_history_ll)
		LinearLayout mHistoryLl;
		/** 头像 */
		@InjectView(R.id.work_order_detail_history_person_header_iv)
		CircleImageView mUserPhotoIv;
		/** 时间 */
		@InjectView(R.id.work_order_detail_history_date_tv)
		TextView mDateTv;
		/** 状态 */
		@InjectView(R.id.work_order_detail_history_status_tv)
		TextView mStatTv;
		/** 人名 */
		@InjectView(R.id.work_order_detail_history_person_tv)
		TextView mPersonTv;
		/** 内容 */
		@InjectView(R.id.work_order_detail_history_content_tv)
		TextView mContentTv;
		/** 附件 */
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
