/*
 * Lists invoice documents in a list view, one text row per document showing its file name. getView
 * reuses row views through a ViewHolder stored as the view's tag, fills in the name, and wires a
 * tap on the name to the listener set through setOnClickAttachListener, passing the row position.
 * The listener field is read when the tap happens, so it can be set after rows are drawn.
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

public class EpmInvoiceAdapter extends BaseAdapter {
	private ArrayList<NetEpmBaseEntity.InvoiceDocuments> mAttachment;
	private Context mContext;
	private HashMap<String, String> mHashMap;
	private Handler mServiceHandler;

	public EpmInvoiceAdapter(Context context,
			ArrayList<NetEpmBaseEntity.InvoiceDocuments> files) {
		super();
		// The list is kept by reference and must not be null, since getCount and getItem call it
		// directly.
		this.mAttachment = files;
		mContext = context;
		mServiceHandler = new Handler();
		mHashMap=new HashMap<String, String>();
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
		ViewHolder holder = null;
		// Only a fresh row inflates the layout and binds a holder; a recycled row gets its holder
		// back from the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.activity_epayment_attachment_items, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		NetEpmBaseEntity.InvoiceDocuments item = mAttachment.get(position);
		// A row whose item has no file name shows no text and has no tap listener.
		if (!TextUtils.isEmpty(item.fileName)) {
			holder.attachmentView.setText(item.fileName);
			holder.attachmentView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(onClickAttachListener!=null){
						// The position is captured when the row is drawn; a null listener makes
						// the tap do nothing.
						onClickAttachListener.onClickAttachListener(position);
					}
				}
			});
		} else {
			holder.attachmentView.setText("");
			// Clearing the listener matters because a recycled row may still carry the listener of
			// the item it showed before.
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
	private OnClickAttachListener onClickAttachListener;
	public void setOnClickAttachListener(OnClickAttachListener onClickAttachListener) {
		this.onClickAttachListener = onClickAttachListener;
	}

	public interface OnClickAttachListener {
		public void onClickAttachListener(int position);
	}
}
