package com.mimevex.wireless.fm_library.widget.PinyinSearchListView.model;

import com.mimevex.wireless.fm_library.tools.StringUtil;

import java.util.Locale;

/**
 * An entry of the pinyin search list (a project: id, name, a number shown beside it). An entry
 * with a tip (the current project) is listed under that tip instead of a letter.
 */
public class Contacts {
    private final String id;
    private final String name;
    private final String phoneNumber;
    private final int type;
    private final String tip;

    public Contacts(String id, String name, String phoneNumber) {
        // Type -1 and no tip, so this entry is grouped and sorted by its name.
        this(id, name, -1, phoneNumber, null);
    }

    public Contacts(String id, String name, int type, String phoneNumber, String tip) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.phoneNumber = phoneNumber;
        this.tip = tip;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getTip() {
        return tip;
    }

    /**
     * The tip, else the pinyin initials of the name in upper case ("#" first for a name that does
     * not start with a letter).
     */
    public String getSortKey() {
        if (tip != null) {
            return tip;
        }
        // Locale.ROOT keeps the letters in A to Z under every device locale; a Turkish locale, for
        // one, would turn "i" into a dotted capital.
        String spells = StringUtil.getSpells(name).toUpperCase(Locale.ROOT);
        // Examples: "zs" gives "ZS", "3d" gives "#3D", and an empty result gives "#".
        if (spells.isEmpty() || spells.charAt(0) < 'A' || spells.charAt(0) > 'Z') {
            return "#" + spells;
        }
        return spells;
    }
}
