/*
 * Groups list entries into an insertion-ordered map keyed by the entry's tip, or else by the first
 * character of its sort key. praseContacts clears and rebuilds the whole map on every call, so
 * groups from an earlier list never remain, and a null list leaves the map empty.
 */
package com.mimevex.wireless.fm_library.widget.PinyinSearchListView.helper;

import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.model.Contacts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups the listed entries by the first letter of their sort key (the current project by its
 * tip), in list order.
 */
public class ContactsIndexHelper {
    private static final ContactsIndexHelper INSTANCE = new ContactsIndexHelper();
    /**
     * A LinkedHashMap keeps the keys in the order they are first met, so the groups follow the
     * order of the list passed in.
     */
    private final Map<String, List<Contacts>> mIndex = new LinkedHashMap<>();

    public static ContactsIndexHelper getInstance() {
        return INSTANCE;
    }

    public void praseContacts(List<Contacts> contacts) {
        mIndex.clear();
        if (contacts == null) {
            return;
        }
        for (Contacts item : contacts) {
            // For an entry without a tip, the sort key is never empty because an empty pinyin
            // becomes "#". So "ZS" is grouped under "Z" and "#12" under "#".
            String key = item.getTip() != null ? item.getTip() : item.getSortKey().substring(0, 1);
            List<Contacts> group = mIndex.get(key);
            if (group == null) {
                group = new ArrayList<>();
                mIndex.put(key, group);
            }
            group.add(item);
        }
    }
}
