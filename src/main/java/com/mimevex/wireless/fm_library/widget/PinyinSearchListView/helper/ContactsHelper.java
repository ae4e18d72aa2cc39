package com.mimevex.wireless.fm_library.widget.PinyinSearchListView.helper;

import android.os.Handler;
import android.os.Looper;

import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.model.Contacts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds the entries of the pinyin search list: sorts them by pinyin (the current project first)
 * and filters them by the typed text, matched against the name and the pinyin initials.
 */
public class ContactsHelper {
    /**
     * There is one instance shared by all users, so loaded entries, results and selections outlast
     * any one screen.
     */
    private static final ContactsHelper INSTANCE = new ContactsHelper();

    private final List<Contacts> mBaseContacts = new ArrayList<>();
    /** The shown result; the list's adapter holds this same instance. */
    private final List<Contacts> mSearchContacts = new ArrayList<>();
    private final Map<String, Contacts> mSelectedContacts = new HashMap<>();
    private Contacts mCurProject;
    private OnContactsLoad mOnContactsLoad;

    public interface OnContactsLoad {
        void onContactsLoadSuccess();

        void onContactsLoadFailed();
    }

    public static ContactsHelper getInstance() {
        return INSTANCE;
    }

    public void setOnContactsLoad(OnContactsLoad onContactsLoad) {
        mOnContactsLoad = onContactsLoad;
    }

    /**
     * The entry shown at the top under its tip; null for none.
     */
    public void setmCurProject(Contacts curProject) {
        mCurProject = curProject;
    }

    /**
     * Sorts the entries in the background and then tells the listener on the main thread. False
     * when there is nothing to load.
     */
    public boolean startLoadContacts(final List<Contacts> contacts) {
        // False only when there are no entries and no current project. A project alone still
        // loads, as a list of one.
        if ((contacts == null || contacts.isEmpty()) && mCurProject == null) {
            return false;
        }
        // Sorting a copy in the background leaves the caller's list untouched.
        final List<Contacts> copy = contacts == null ? new ArrayList<Contacts>() : new ArrayList<>(contacts);
        // The project is read now, so a later setmCurProject does not change this load.
        final Contacts cur = mCurProject;
        final Handler main = new Handler(Looper.getMainLooper());
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                Collections.sort(copy, new Comparator<Contacts>() {
                    @Override
                    public int compare(Contacts a, Contacts b) {
                        // String.compareTo compares char values, so upper case sorts before lower
                        // case.
                        return a.getSortKey().compareTo(b.getSortKey());
                    }
                });
                if (cur != null) {
                    // The project is inserted after sorting so it stays first.
                    copy.add(0, cur);
                }
                // The new entries replace the old ones only on the main thread, where the listener
                // is also told.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // This lock is shared with qwertySearch, so a search never sees a
                        // half-filled list.
                        synchronized (mBaseContacts) {
                            mBaseContacts.clear();
                            mBaseContacts.addAll(copy);
                        }
                        if (mOnContactsLoad != null) {
                            mOnContactsLoad.onContactsLoadSuccess();
                        }
                    }
                });
            }
        });
        return true;
    }

    /**
     * Fills the search result: every entry for null, else those whose name contains the text or
     * whose pinyin initials start with it.
     */
    public void qwertySearch(String keyword) {
        synchronized (mBaseContacts) {
            // This clears the list the adapter shows, so the adapter must be notified after each
            // search.
            mSearchContacts.clear();
            // An empty keyword also matches every entry, because every name contains "".
            if (keyword == null) {
                mSearchContacts.addAll(mBaseContacts);
                return;
            }
            // Both the keyword and each name go through StringUtil.getSpells before the prefix
            // test.
            String spells = StringUtil.getSpells(keyword);
            for (Contacts contacts : mBaseContacts) {
                // A null name counts as empty and can only match through its spells.
                String name = contacts.getName() == null ? "" : contacts.getName();
                // Locale.ROOT keeps case folding the same on every device locale.
                if (name.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))
                        || StringUtil.getSpells(name).startsWith(spells)) {
                    mSearchContacts.add(contacts);
                }
            }
        }
    }

    public List<Contacts> getSearchContacts() {
        return mSearchContacts;
    }

    public int getSearchContactsIndex(Contacts contacts) {
        // Returns -1 when the entry is not in the current result.
        return mSearchContacts.indexOf(contacts);
    }

    public Map<String, Contacts> getSelectedContacts() {
        return mSelectedContacts;
    }

    public void clearSelectedContacts() {
        mSelectedContacts.clear();
    }
}
