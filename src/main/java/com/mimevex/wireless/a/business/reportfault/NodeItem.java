/*
 * Holds one node of a tree that NodeList keeps as a flat list. Each node points upward through
 * parentId, and level names the level marker it belongs to. NodeList finds nodes by matching id
 * plus level, and finds children by matching parentId plus level. Constructors turn a null id or
 * parentId into PARENT_ID_ROOT (-1), which marks a node with no parent.
 */
package com.mimevex.wireless.a.business.reportfault;

import java.io.Serializable;

public class NodeItem implements Serializable{
	
	public static final int LEVEL_UNKNOW = -2;
    public static final int LEVEL_ROOT = -1;
    /**
     * LEVEL_LEAF (65536) is what NodeList returns as the child level below its deepest recorded
     * marker, and LEVEL_DEFAULT (0) is the marker NodeList puts at depth 0 when it first creates
     * its level list.
     */
    public static final int LEVEL_LEAF = 0x00010000;
    public static final int LEVEL_DEFAULT = 0x00000000;

    public static final int PARENT_ID_ROOT = -1;
    
	private static final long serialVersionUID = -6972573245890566990L;
	
	public int grade;
	
	public long id;
	
	public long parentId;
	
	public String name;
	public String desc = "";
	
	public String fullName;
	
	public int level;
	public boolean haveChild;
	public boolean canNext;
	/**
	 * Serializing a node throws NotSerializableException if this field holds a value that is not
	 * Serializable.
	 */
	public Object object;
	
    public NodeItem( Long parentId, Long id, String name, String fullName, int level ) {
        if ( parentId == null ) {
            this.parentId = PARENT_ID_ROOT;
        } else {
            this.parentId = parentId;
        }
        if ( id == null ) {
            this.id = PARENT_ID_ROOT;
        } else {
            this.id = id;
        }
        this.name = name;
        this.level = level;
        this.desc = "";
        this.fullName = fullName;
    }

    public NodeItem( Long id, String name ) {
        this.parentId = PARENT_ID_ROOT;
    	if ( id == null ) {
            this.id = PARENT_ID_ROOT;
        } else {
            this.id = id;
        }
        this.name = name;
        this.level = LEVEL_DEFAULT;
        this.desc = "";
    }
    
    public NodeItem( Long id, String name,int grade ) {
        this.parentId = PARENT_ID_ROOT;
    	if ( id == null ) {
            this.id = PARENT_ID_ROOT;
        } else {
            this.id = id;
        }
        this.name = name;
        this.level = LEVEL_DEFAULT;
        this.desc = "";
        this.grade = grade;
    }

    /**
     * Assigns neither parentId nor name, so parentId stays 0 rather than PARENT_ID_ROOT, name
     * stays null, and NodeList.getRootChildren does not pick up such a node.
     */
    public NodeItem( Long id, int level ) {
        if ( id == null ) {
            this.id = PARENT_ID_ROOT;
        } else {
            this.id = id;
        }
        this.level = level;
    }

    
    /**
     * Leaves id at 0 and sets the level to unknown (-2).
     */
    public NodeItem() {
        this.parentId = PARENT_ID_ROOT;
        this.name = "";
        this.level = LEVEL_UNKNOW;
    }
    
    public int getGrade() {
		return grade;
	}

	public void setGrade(int grade) {
		this.grade = grade;
	}

	public long getParentKey() {
        return parentId;
    }
    
    public long getId() {
        return id;
    }

    public void setId( long id ) {
        this.id = id;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName( String name ) {
        this.name = name;
    }
    
    public String getFullName() {
    	return fullName;
    }
    
    public void setFullName( String fullName ) {
    	this.fullName = fullName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel( int level ) {
        this.level = level;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc( String desc ) {
        this.desc = desc;
    }
    
    public static long getParentIdOfRoot() {
    	return PARENT_ID_ROOT;
    }
    
    public static int getParentLevelOfRoot() {
    	return NodeItem.LEVEL_ROOT;
    }
}
