/*
 * Adapts a list of attachments to rows that each show one file name. Tapping a non-empty name
 * reports the row position to an optional OnClickAttachListener. Rows are recycled through
 * ViewHolder, which pulls in its TextView via ButterKnife when the row is first inflated.
 */
package com.mimevex.wireless.a.business.epayment.details;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmBaseEntity;

import java.util.ArrayList;
import java.util.HashMap;

public class EpmAttachmentAdapter extends BaseAdapter {
	private ArrayList<NetEpmBaseEntity.Attachment> mAttachment;
	private Context mContext;
	private OnClickAttachListener onClickAttachListener;
	private Handler mServiceHandler;
	private HashMap<String, String> mHashMap;

	public EpmAttachmentAdapter(Context context,
								ArrayList<NetEpmBaseEntity.Attachment> data) {
		// The list is kept by reference, not copied. It must not be null, because getCount and
		// getView read it directly.
		this.mAttachment = data;
		this.mContext = context;
		mServiceHandler = new Handler();
		mHashMap = new HashMap<>();
	}

	@Override
	public int getCount() {
		return mAttachment.size();
	}

	@Override
	public Object getItem(int position) {
		return mAttachment.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated and tagged with its holder only when no recycled view is offered;
		// otherwise the holder stored in the tag is reused.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.activity_epayment_attachment_items, parent, false);

			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final NetEpmBaseEntity.Attachment attachment = mAttachment.get(position);
		// When the file name is empty, the row's text and click listener are cleared so a
		// recycled row shows nothing from whatever item it showed before.
		if (!TextUtils.isEmpty(attachment.fileName)) {
			holder.attachmentView.setText(attachment.fileName);
			// A new listener is set on each bind, so the captured position matches the item now
			// shown in a recycled row.
			holder.attachmentView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The listener is read at click time, so one set after binding still receives
					// clicks; with none set, a tap does nothing.
					if (onClickAttachListener != null) {
						onClickAttachListener.onClickAttachListener(position);
					}
				}
			});
		} else {
			holder.attachmentView.setText("");
			holder.attachmentView.setOnClickListener(null);
		}
		return convertView;
	}

	static class ViewHolder {
		@InjectView(R.id.tv_affiche_atttachment_name)
		TextView attachmentView;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

	public void setOnClickAttachListener(OnClickAttachListener onClickAttachListener) {
		this.onClickAttachListener = onClickAttachListener;
	}

	public interface OnClickAttachListener {
		void onClickAttachListener(int position);
	}


}
