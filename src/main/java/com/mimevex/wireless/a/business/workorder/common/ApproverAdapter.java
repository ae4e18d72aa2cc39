/*
 * Shows a list of approvers, each row with a name and a delete control that reports the row's
 * position to a DeleteListener. The adapter keeps the caller's list reference without copying it,
 * so the caller changes that list and calls notifyDataSetChanged to update the rows.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

import java.util.List;

public class ApproverAdapter extends BaseAdapter {
    private List<ApprovalPersonSearchActivity.Approver> mListViewData = null;
    private Context mContext;
    private LayoutInflater mLI;
    private DeleteListener mDeleteListener;

    public ApproverAdapter(Context context, List<ApprovalPersonSearchActivity.Approver> data, DeleteListener deleteListener) {
        mContext = context;
        mListViewData = data;
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mDeleteListener = deleteListener;
    }

    @Override
    public int getCount() {
        return mListViewData.size();
    }

    @Override
    public Object getItem(int position) {
        return mListViewData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemHolder holder;
        if (convertView == null) {
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // without adding it to the parent here.
            convertView = mLI.inflate(R.layout.custom_view_person_check_new, parent, false);
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }
        final ApprovalPersonSearchActivity.Approver data = mListViewData.get(position);
        // A null entry skips binding, so a recycled row keeps the text and delete handler it last
        // had.
        if (data != null) {
            holder.mPersonNameTv.setText(data.name);
            // The handler is reattached on every bind so position matches the current row; with no
            // listener set, a tap does nothing.
            holder.mDelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (mDeleteListener != null) {
                        mDeleteListener.delete(position);
                    }
                }
            });
        }
       return convertView;
    }

    class ListItemHolder {
        TextView mPersonNameTv;
        TextView mDelTv;

        public ListItemHolder(View convertView) {
            ButterKnife.inject(this, convertView);
        }
    }

    /**
     * delete receives the adapter position; removing the item and refreshing the list is left to
     * the implementer.
     */
    public interface DeleteListener {
        public void delete(int position);
    }
}
