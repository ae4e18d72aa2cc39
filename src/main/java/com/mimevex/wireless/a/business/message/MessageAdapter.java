/*
 * Binds PushEntity.SavePushInfo entries to list rows. The row layout is chosen by mShowMore, and
 * the same binding class is used for both layouts. A null entry is treated as read: its row is
 * blank and shows no read or delete button. The row and buttons report the entry and position to
 * OnItemClickListener, which does the actual read, delete or more action.
 */
package com.mimevex.wireless.a.business.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.entity.PushEntity;
import com.mimevex.wireless.a.databinding.ActivityMyPushListItemBinding;
import com.mimevex.wireless.fm_library.tools.Dateformat;

import java.util.List;

/**
 * 消息列表: 标题、内容、时间、已读状态; 滑出"已读"(未读消息才有)、"删除"按钮, 完整列表还有"更多"。
 * 未读消息的 view type 为 0, 已读为 1(滑动菜单按它区分)。
 */
public class MessageAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<PushEntity.SavePushInfo> mData;
    /**
     * 完整列表(某类消息的全部消息): 显示"更多"按钮; 首页的摘要列表不显示
     */
    private final boolean mShowMore;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onContentItemClick(MessageAdapter adapter, PushEntity.SavePushInfo data, int position);

        void onBtnRead(MessageAdapter adapter, PushEntity.SavePushInfo data, int position);

        void onBtnDelete(MessageAdapter adapter, PushEntity.SavePushInfo data, int position);

        void onBtnMore(MessageAdapter adapter);
    }

    public MessageAdapter(Context context, List<PushEntity.SavePushInfo> data) {
        // Defaults to the summary style, which has no "more" button.
        this(context, data, false);
    }

    public MessageAdapter(Context context, List<PushEntity.SavePushInfo> data, boolean showMore) {
        mContext = context;
        mData = data;
        mShowMore = showMore;
    }

    public void setOnItemClick(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types let ListView return recycled rows that belong to the same read state.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry counts as read and gets type 1.
        return isRead(mData.get(position)) ? 1 : 0;
    }

    private static boolean isRead(PushEntity.SavePushInfo info) {
        // isReaded is a Boolean. Null counts as unread: null gives false and type 0, while
        // Boolean.TRUE gives read and type 1.
        return info == null || (info.isReaded != null && info.isReaded);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ActivityMyPushListItemBinding binding;
        // mShowMore is final, so every recycled view already has the layout this adapter inflates.
        if (convertView == null) {
            // 两种行布局的控件相同: 完整列表用 activity_my_push_list_item, 首页摘要用 activity_my_push_main_list_item
            convertView = LayoutInflater.from(mContext).inflate(mShowMore ? R.layout.activity_my_push_list_item
                    : R.layout.activity_my_push_main_list_item, parent, false);
            binding = ActivityMyPushListItemBinding.bind(convertView);
            convertView.setTag(binding);
        } else {
            binding = (ActivityMyPushListItemBinding) convertView.getTag();
        }
        final PushEntity.SavePushInfo info = mData.get(position);
        boolean read = isRead(info);
        // 本地没有该类消息时, 行为空
        binding.myPushListItemTitleTv.setText(info != null ? info.title : "");
        binding.myPushListItemContentTv.setText(info != null ? info.content : "");
        binding.myPushListItemDateTv.setText(info != null && info.date != null ? Dateformat.getFormatString(info.date, "yyyy-MM-dd HH:mm") : "");
        binding.myPushListItemReadStatusTv.setText(info == null ? "" : mContext.getString(read ? R.string.message_readed : R.string.message_unread));
        // The unread marker is shown only for unread entries; INVISIBLE keeps its space so the
        // text stays aligned.
        binding.myPushItemStatusTv.setVisibility(read ? View.INVISIBLE : View.VISIBLE);
        binding.myPushListItemStatusTv.setVisibility(View.GONE);
        binding.myPushItemSelectStatusCb.setVisibility(View.GONE);
        // Hides the divider on the last row only; with 3 entries, position 2 has none.
        binding.myPushListItemLine.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        // Only unread entries offer "read". A null entry counts as read, so it has no read button
        // either.
        binding.btnRead.setVisibility(read ? View.GONE : View.VISIBLE);
        binding.btnDelete.setVisibility(info != null ? View.VISIBLE : View.GONE);
        binding.llMore.setVisibility(mShowMore ? View.VISIBLE : View.GONE);

        // Listeners are set again on every bind, so a recycled row reports its current entry and
        // position. The info passed to onContentItemClick may be null.
        binding.myPushItemRootRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onContentItemClick(MessageAdapter.this, info, position);
                }
            }
        });
        binding.btnRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onBtnRead(MessageAdapter.this, info, position);
                }
            }
        });
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onBtnDelete(MessageAdapter.this, info, position);
                }
            }
        });
        // Receives only the adapter, since "more" refers to the whole list rather than a row.
        binding.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onBtnMore(MessageAdapter.this);
                }
            }
        });
        return convertView;
    }
}
