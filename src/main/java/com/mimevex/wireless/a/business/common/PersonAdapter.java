/*
 * Shows the chosen people in a list, each row with a name, a responsible checkbox and a delete
 * button. Each row's state sits in a ListStatus list that getView reads by the same index as the
 * person list, so both lists must keep the same length and order. Only one person is responsible
 * at a time: a click clears every status before setting the clicked one. Row 0 is marked the first
 * time it is drawn while mIsSelected is false. Deleting is left to DeleteListener, which receives
 * the row position.
 */
package com.mimevex.wireless.a.business.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mimevex.wireless.a.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 派工人员列表: one row per chosen person with a "负责人" switch and a delete button. The status
 * list runs parallel to the person list. One person is responsible: checking a row unchecks the
 * others, and while nobody has been made responsible the first person is.
 */
public class PersonAdapter extends BaseAdapter {

    private final Context mContext;
    private final ArrayList<PersonSearchActivity.Person> mPersons;
    /**
     * Indexed with the same position as mPersons, but getCount counts only mPersons, so a shorter
     * status list makes getView throw IndexOutOfBoundsException.
     */
    private final List<ListStatus> mStatus;
    private final DeleteListener mDeleteListener;
    // 是否已选定负责人
    private boolean mIsSelected;

    public PersonAdapter(Context context, ArrayList<PersonSearchActivity.Person> persons,
                         List<ListStatus> status, DeleteListener deleteListener) {
        mContext = context;
        mPersons = persons;
        mStatus = status;
        mDeleteListener = deleteListener;
    }

    /**
     * Passing true stops getView from marking row 0. Passing false lets the next drawing of row 0
     * mark it again, without clearing any other row.
     */
    public void setIsSelected(boolean isSelected) {
        mIsSelected = isSelected;
    }

    @Override
    public int getCount() {
        // A null person list shows as an empty list rather than failing.
        return mPersons == null ? 0 : mPersons.size();
    }

    @Override
    public Object getItem(int position) {
        return mPersons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.arrange_person_item, parent, false);
            holder = new ViewHolder();
            holder.nameTv = (TextView) convertView.findViewById(R.id.arrange_person_name_tv);
            holder.responsibleCb = (CheckBox) convertView.findViewById(R.id.arrange_person_responsible_cb);
            holder.deleteTv = (TextView) convertView.findViewById(R.id.arrange_person_delete_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ListStatus status = mStatus.get(position);
        // Runs only while no choice has been made, and it flips the flag, so row 0 is marked at
        // most once per false state. Once the flag is true, an empty choice stays empty.
        if (!mIsSelected && position == 0) {
            status.selected = true;
            mIsSelected = true;
        }
        holder.nameTv.setText(mPersons.get(position).name);
        // Clears any checked-change listener before setChecked, so setting the state on a recycled
        // row cannot trigger a callback meant for another position.
        holder.responsibleCb.setOnCheckedChangeListener(null);
        holder.responsibleCb.setChecked(status.selected);
        // The new state comes from status, not from the checkbox. Clicking the checked row gives
        // checked = false, every row is cleared, and nobody is responsible; mIsSelected is still
        // true, so row 0 is not marked again.
        holder.responsibleCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = !status.selected;
                for (ListStatus other : mStatus) {
                    other.selected = false;
                }
                status.selected = checked;
                mIsSelected = true;
                // Redraws every row so the checkboxes of the rows that were just cleared show
                // unchecked.
                notifyDataSetChanged();
            }
        });
        holder.deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteListener != null) {
                    // position is the one this row was bound with; the listener is replaced on
                    // every bind, so recycled rows report their current position.
                    mDeleteListener.delete(position);
                }
            }
        });
        return convertView;
    }

    private static class ViewHolder {
        TextView nameTv;
        CheckBox responsibleCb;
        TextView deleteTv;
    }

    /**
     * 每一行的状态: whether the person is the responsible one.
     */
    public static class ListStatus {
        public boolean selected;

        public boolean isSelected() {
            return selected;
        }
    }

    public interface DeleteListener {
        void delete(int position);
    }
}
