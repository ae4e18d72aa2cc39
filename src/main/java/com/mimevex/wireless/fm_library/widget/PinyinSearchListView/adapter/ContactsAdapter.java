/*
 * Binds each Contacts item into the given row layout and derives sections from the items
 * themselves. A contact's section is its tip if it has one, otherwise the first character of its
 * sort key. getView shows a header when a row's section differs from the previous row's. The
 * SectionIndexer methods rebuild the ordered list of distinct sections on every call, so headers
 * and first-match positions line up only when contacts with equal sections are adjacent.
 */
package com.mimevex.wireless.fm_library.widget.PinyinSearchListView.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mimevex.wireless.fm.library.R;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.helper.ContactsHelper;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.model.Contacts;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the pinyin search list: a letter header where the first letter changes, then the name.
 * Sections are those headers, for the alphabet bar.
 */
public class ContactsAdapter extends ArrayAdapter<Contacts> implements SectionIndexer {
    private final int mLayoutRes;
    private OnContactsItemListener mOnContactsItemListener;

    public interface OnContactsItemListener {
        void onContactsItemListener(int pos);
    }

    public ContactsAdapter(Context context, int layoutRes, List<Contacts> contacts) {
        super(context, layoutRes, contacts);
        mLayoutRes = layoutRes;
    }

    public void setOnContactsItemListener(OnContactsItemListener listener) {
        mOnContactsItemListener = listener;
    }

    /**
     * Clears the selection held by the shared ContactsHelper instance and then redraws the rows.
     */
    public void clearSelectedContacts() {
        ContactsHelper.getInstance().clearSelectedContacts();
        notifyDataSetChanged();
    }

    private static String sectionOf(Contacts contacts) {
        // substring(0, 1) needs a non-empty sort key whenever the contact has no tip.
        return contacts.getTip() != null ? contacts.getTip() : contacts.getSortKey().substring(0, 1);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(mLayoutRes, parent, false);
        }
        Contacts contacts = getItem(position);
        TextView alphabetTv = (TextView) convertView.findViewById(R.id.contacts_item_alphabet_tv);
        TextView nameTv = (TextView) convertView.findViewById(R.id.contacts_item_name_tv);
        String section = sectionOf(contacts);
        // For example, sections A, A, B give headers on rows 0 and 2 only; row 0 always gets one.
        boolean header = position == 0 || !section.equals(sectionOf(getItem(position - 1)));
        alphabetTv.setVisibility(header ? View.VISIBLE : View.GONE);
        alphabetTv.setText(section);
        nameTv.setText(contacts.getName());
        // A new listener is made on each bind and captures this row's position, so a recycled row
        // reports the item it now shows.
        nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnContactsItemListener != null) {
                    mOnContactsItemListener.onContactsItemListener(position);
                }
            }
        });
        return convertView;
    }

    @Override
    public Object[] getSections() {
        List<String> sections = new ArrayList<>();
        // This is a linear scan with contains, so each call costs roughly the number of items
        // times the number of sections. getPositionForSection and getSectionForPosition each call
        // it again.
        for (int i = 0; i < getCount(); i++) {
            String section = sectionOf(getItem(i));
            if (!sections.contains(section)) {
                sections.add(section);
            }
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        Object[] sections = getSections();
        if (sectionIndex < 0 || sectionIndex >= sections.length) {
            // An out-of-range index returns -1, which QuickAlphabeticBar skips.
            return -1;
        }
        for (int i = 0; i < getCount(); i++) {
            if (sections[sectionIndex].equals(sectionOf(getItem(i)))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        Object[] sections = getSections();
        String section = sectionOf(getItem(position));
        for (int i = 0; i < sections.length; i++) {
            if (sections[i].equals(section)) {
                return i;
            }
        }
        // A section that is not found falls back to index 0.
        return 0;
    }
}
