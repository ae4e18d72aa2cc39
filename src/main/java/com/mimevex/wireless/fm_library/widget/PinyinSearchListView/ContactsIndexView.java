package com.mimevex.wireless.fm_library.widget.PinyinSearchListView;

import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.model.Contacts;

/**
 * The contacts index: whoever shows the contacts list hears here which contact was picked from
 * the index, to bring it into view.
 */
public class ContactsIndexView {

    public interface OnContactsIndexView {
        /**
         * Called with the contact picked from the index.
         */
        void onContactsSelected(Contacts selectContacts);
    }
}
