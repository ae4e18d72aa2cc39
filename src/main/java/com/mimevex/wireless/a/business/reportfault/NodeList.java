/*
 * Keeps nodes in one flat list plus a separate list of level markers whose index is the depth, so
 * a tree can be walked without nested collections. Callers add nodes with addNode and register
 * levels with addNodeLevel. getParentLevel and getChildrenLevel then step one depth up or down
 * through the markers, and getChildren, getChildrenByFilter and getRootChildren pick nodes by
 * parent id and level. Every lookup is a linear scan in insertion order, and the constructor must
 * run initList before the level methods are used.
 */
package com.mimevex.wireless.a.business.reportfault;

import com.mimevex.wireless.fm_library.tools.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 节点列表（支持树状列表）
 */
public class NodeList implements Serializable {

	private static final long serialVersionUID = 6610426549132138509L;
	/**
	 * Only the three first-letter types reach a match in the filter switches; FILTER_TYPE_KEY
	 * falls to the default branch, so filtering with it returns no children.
	 */
	public static final int FILTER_TYPE_KEY = 0x00000100;
	public static final int FILTER_TYPE_NAME_FIRST_LETTER = 0x00000200;
	public static final int FILTER_TYPE_DESC_FIRST_LETTER = 0x00000300;
	public static final int FILTER_TYPE_NAME_OR_DESC_FIRST_LETTER = 0x00000400;

    private String desc = "";
    /**
     * Nodes in insertion order; duplicates are kept, and nodeExist stops at the first match while
     * getNodeByKey returns the last.
     */
    public List<NodeItem> list = null;
    /**
     * Level markers indexed by depth: index 0 is the level just under the root and each later
     * index is one level deeper, for example [0, 5, 7].
     */
    private List<Integer> levelList = null;
    
    public NodeList() {
    	initList();
    }
    
    /**
     * The first call creates both lists and puts LEVEL_DEFAULT at depth 0. Later calls empty both
     * lists without restoring that marker, so getRootLevel returns LEVEL_ROOT until a marker is
     * added again.
     */
    public void initList() {
        if ( list == null ) {
            list = new ArrayList<NodeItem>();
        } else {
            list.clear();
        }
        if ( levelList == null ) {
            levelList = new ArrayList<Integer>();
            levelList.add( NodeItem.LEVEL_DEFAULT );
        } else {
            levelList.clear();
        }
    }
    
    /**
     * 获取有效节点数
     * @return
     */
    public int getCount() {
        return ( list == null ) ? 0 : list.size();
    }
	
    /**
     * 清除列表的所有元素
     */
    public void clear() {
        // Only the nodes are dropped; unlike initList, the level markers remain.
        if ( list != null ) {
            list.clear();
        }
    }
    
    public void setDesc( String desc ) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
    
    /**
     * 添加节点
     * @param item
     */
    public void addNode( NodeItem item ) {
    	// addNodeByKey appends without checking the key, so adding an id that is already present
    	// creates a second entry instead of replacing the first.
    	addNodeByKey( item.getId(), item );
    }

    /**
     * 添加节点
     * @param key
     * @param item
     */
    private void addNodeByKey( long key, NodeItem item ) {
        list.add( item );
    }
    
    /**
     * 添加节点层次标志
     * @param level
     */
    public void addNodeLevel( int level ) {
        // Sets the marker at depth 0, adding it when the list is empty and replacing the current
        // one otherwise.
        if ( levelList == null ) {
            levelList = new ArrayList<Integer>();
        }
        if ( levelList.size() == 0 ) {
            levelList.add( level );
        } else {
            levelList.set( 0, level );
        }
    }

    /**
     * 添加节点层次标志
     * @param level
     * @param parentLevel
     */
    public void addNodeLevel( int level, int parentLevel ) {
        // An unknown parentLevel has depth -1, so the new level goes to depth 0. getLevelDepth
        // returns at most size - 1, so levelDepth is at most size and add at that index appends
        // without throwing.
        int levelDepth = getLevelDepth( parentLevel ) + 1;
        // A marker already present at any depth stays where it is. Otherwise the new marker
        // replaces the one at that depth or is appended: with [0, 5], addNodeLevel(7, 0) gives [0,
        // 7], while addNodeLevel(7, 5) gives [0, 5, 7].
        if (!levelExist( level )) {
            if ( levelDepthExist( levelDepth ) ) {
                levelList.set( levelDepth, level );
            } else {
                levelList.add( levelDepth, level );
            }
        }
    }
    
    /**
     * 获取某个层次标志的深度
     * @param level
     * @return
     */
    private int getLevelDepth( int level ) {
        // Returns the first index holding the marker, or -1 when it is absent.
        int iCount = levelList.size();
        int index = -1;
        for ( int i = 0; i < iCount; i++ ) {
            if ( level == levelList.get( i ) ) {
                index = i;
                break;
            }
        }

        return index;
    }
    
    /**
     * 判断某个层次标志是否存在
     * @param level
     * @return
     */
    private boolean levelExist( int level ) {
        int iCount = levelList.size();
        boolean bExist = false;

        for ( int i = 0; i < iCount; i++ ) {
            if ( level == levelList.get( i ) ) {
                bExist = true;
                break;
            }
        }
        return bExist;
    }
    
    /**
     * 判断某个深度是否存在
     * @param depth
     * @return
     */
    private boolean levelDepthExist( int depth ) {
        int iCount = levelList.size();
        return ( ( depth >= 0 ) && ( depth < iCount ) );
    }
    
    /**
     * 获取某个层次标志的父层次
     * @param level
     * @return
     */
    public int getParentLevel( int level ) {
        int parentLevel = NodeItem.LEVEL_UNKNOW;
        //如果是根层次，则父层次取默认，不能再有父层次
        if ( level == NodeItem.LEVEL_ROOT ) {
            parentLevel = NodeItem.LEVEL_ROOT;
        } else {
            // Any other level's parent is the marker one depth shallower. A level missing from the
            // list has depth -1, giving -2, so it gets LEVEL_ROOT, the same result as a level at
            // depth 0.
            int currentLevelDepth = getLevelDepth( level );
            int iCount = levelList.size();
            int parentLevelDepth = currentLevelDepth - 1;
            // A leaf sits below the deepest marker, so its parent is the last entry: with [0, 5,
            // 7], getParentLevel(LEVEL_LEAF) is 7 and getParentLevel(7) is 5.
            if ( level == NodeItem.LEVEL_LEAF ) {
                if ( iCount <= 0 ) {
                    return NodeItem.LEVEL_ROOT;
                }
                parentLevelDepth = iCount - 1;
            }

            if ( parentLevelDepth < 0 ) {
                parentLevel = NodeItem.LEVEL_ROOT;
            } else {
                if ( ( iCount > 0 ) && ( parentLevelDepth < iCount ) ) {
                    parentLevel = levelList.get( parentLevelDepth );
                } else {
                    parentLevel = NodeItem.LEVEL_UNKNOW;
                }
            }
        }

        return parentLevel;
    }
    
    /**
     * 获取某个层次标志的孩子层次
     * @param level
     * @return
     */
    public int getChildrenLevel( int level ) {
        int childrenLevel = NodeItem.LEVEL_UNKNOW;

        // 假如是叶子层次，则没有孩子辈，返回叶子层次
        if ( level == NodeItem.LEVEL_LEAF ) {
            return NodeItem.LEVEL_LEAF;
        } else {
            // Any other level's child is the marker one depth deeper; a level missing from the
            // list has depth -1 and so gets the depth-0 marker.
            int currentLevelDepth = getLevelDepth( level );
            int iCount = levelList.size();
            int childrenLevelDepth = currentLevelDepth + 1;
            // The root's children are at depth 0; with no markers there is nothing below the root,
            // so the child level is a leaf.
            if ( level == NodeItem.LEVEL_ROOT ) {
                if ( iCount <= 0 ) {
                    return NodeItem.LEVEL_LEAF;
                }
                childrenLevelDepth = 0;
            }

            // Past the deepest marker the child is a leaf: with [0, 5, 7], the children of 5 are
            // at 7 and the children of 7 are at LEVEL_LEAF.
            if ( childrenLevelDepth >= iCount ) {
                childrenLevel = NodeItem.LEVEL_LEAF;
            } else {
                if ( ( iCount >= 0 ) && ( childrenLevelDepth < iCount ) ) {
                    childrenLevel = levelList.get( childrenLevelDepth );
                } else {
                    childrenLevel = NodeItem.LEVEL_UNKNOW;
                }

            }

        }
        return childrenLevel;
    }
    
    /**
     * 获取根层次
     * @return
     */
    public int getRootLevel() {
        int rootLevel = NodeItem.LEVEL_ROOT;

        // With no markers, as after a second initList call, the result is LEVEL_ROOT.
        if ( levelList.size() > 0 ) {
            rootLevel = levelList.get( 0 );
        }
        return rootLevel;
    }
    
    /**
     * 判断某个节点是否存在
     * @param item
     * @return
     */
    public boolean nodeExist( NodeItem item ) {
        return nodeExist( item.getId(), item.getLevel() );
    }

    /**
     * 判断某个键的节点是否存在
     * @param key
     * @param level
     * @return
     */
    public boolean nodeExist( long key, int level ) {
        // A node matches only when both id and level are equal, so one id can be stored once for
        // each level.
        int iCount = getCount();
        boolean bExist = false;

        for ( int i = 0; i < iCount; i++ ) {
            if ( (key == list.get( i ).getId()) && (level == list.get( i ).getLevel()) ) {
                bExist = true;
                break;
            }
        }
        return bExist;
    }
    
    /**
     * 得到某个键的节点
     * @param key
     * @param level
     * @return
     */
    public NodeItem getNodeByKey( long key, int level ) {
        int iCount = getCount();
        NodeItem item = null;

        // The loop does not stop at a match, so when entries are duplicated the last matching node
        // is returned, and null when none match.
        for ( int i = 0; i < iCount; i++ ) {
            if ( (key == list.get( i ).getId()) && (level == list.get( i ).getLevel()) ) {
                item = list.get( i );
            }
        }
        return item;
    }
    
    /**
     * 得到某个位置的节点
     * @param position
     * @return
     */
    public NodeItem getNodeByPosition( int position ) {
        // A position at or past getCount() yields null instead of an exception.
        return ( position < getCount() ) ? list.get( position ) : null;
    }
    
    /**
     * 得到指定父元素的孩子元素
     * @param parentKey
     * @param childrenLevel
     * @return
     */
    public List<NodeItem> getChildren( long parentKey, int childrenLevel ) {
        List<NodeItem> children = new ArrayList<NodeItem>();

        int iCount = getCount();

        for ( int i = 0; i < iCount; i++ ) {
            NodeItem item = list.get( i );
            // The level test keeps out nodes that share the parent id but sit at another depth;
            // results keep insertion order.
            if ( (parentKey == item.getParentKey()) && (childrenLevel == item.getLevel()) ) {
                children.add( item );
            }
        }
        return children;
    }
    
    /**
     * 判断当前未结点的过滤类型以该串字符开头
     * @param item
     * @param filterType
     * @param strfilter
     * @return
     */
    private boolean isItemBeginWith( NodeItem item, int filterType, String strfilter ) {
        boolean bIsItemOk = false;
        // Plain prefix test on the raw text; an empty filter matches every node, since every
        // string starts with the empty string.
        switch ( filterType ) {
            case FILTER_TYPE_NAME_FIRST_LETTER:
                bIsItemOk = isItemValueBeginWith( item, strfilter );
                break;
            case FILTER_TYPE_DESC_FIRST_LETTER:
                bIsItemOk = isItemDescBeginWith( item, strfilter );
                break;
            case FILTER_TYPE_NAME_OR_DESC_FIRST_LETTER:
                bIsItemOk = isItemValueOrDescBeginWith( item, strfilter );
                break;
            default:
                bIsItemOk = false;
                break;
        }
        return bIsItemOk;
    }

    /**
     * 判断当前未结点的描述以该串字符开头
     * @param item
     * @param strFilter
     * @return
     */
    private boolean isItemDescBeginWith( NodeItem item,  String strFilter ) {
        return ( item != null ) && item.getDesc().startsWith( strFilter );
    }

    /**
     * 判断当前未结点的名字以该串字符开头
     * @param item
     * @param strFilter
     * @return
     */
    private boolean isItemValueBeginWith( NodeItem item,  String strFilter ) {
        return ( item != null ) && item.getName().startsWith( strFilter );
    }

    /**
     * 判断当前未结点的名字或描述以该串字符开头
     * @param item
     * @param strFilter
     * @return
     */
    private boolean isItemValueOrDescBeginWith( NodeItem item,  String strFilter ) {
        return ( item != null ) && ( item.getName().startsWith( strFilter ) || item.getDesc().startsWith( strFilter ) );
    }

    /**
     * 判断当前未结点的过滤类型以该串字符的拼音开头
     * @param item
     * @param filterType
     * @param strfilter
     * @return
     */
    private boolean isItemOk( NodeItem item, int filterType,  String strfilter ) {

    	//对当前的字符串以汉字转拼音得到字母
    	String spellfilter = StringUtil.getSpells(strfilter);
        // Same switch as isItemBeginWith, but the prefix test runs on StringUtil.getSpells output
        // for both the filter and the node's name or description.
        boolean bIsItemOk = false;
        switch ( filterType ) {
            case FILTER_TYPE_NAME_FIRST_LETTER:
                bIsItemOk = isItemValueFilter( item, spellfilter );
                break;
            case FILTER_TYPE_DESC_FIRST_LETTER:
                bIsItemOk = isItemDescFilter( item, spellfilter );
                break;
            case FILTER_TYPE_NAME_OR_DESC_FIRST_LETTER:
                bIsItemOk = isItemValueOrDescFilter( item,spellfilter );
                break;
            default:
                bIsItemOk = false;
                break;
        }
        return bIsItemOk;
    }

    /**
     * 判断当前未结点的描述属于该串过滤字符
     * @param item
     * @param strFilter
     * @return
     */
    private boolean isItemDescFilter( NodeItem item,  String strFilter ) {
    	//对每条值以汉字转换成拼音字母
        return ( item != null ) && StringUtil.getSpells(item.getDesc()).startsWith( strFilter );
    }

    /**
     * 判断当前未结点的名字属于该串过滤字符
     * @param item
     * @param strFilter
     * @return
     */
    private boolean isItemValueFilter( NodeItem item,  String strFilter ) {
    	//对每条值以汉字转换成拼音字母
        return ( item != null ) && StringUtil.getSpells(item.getName()).startsWith( strFilter );
    }

    /**
     * 判断当前未结点的名字或描述属于该串过滤字符
     * @param item
     * @param strFilter
     * @return
     */
    private boolean isItemValueOrDescFilter( NodeItem item, String strFilter ) {
    	//对每条值以汉字转换成拼音字母
        return ( item != null ) && ( StringUtil.getSpells(item.getName()).startsWith( strFilter )
                || StringUtil.getSpells(item.getDesc()).startsWith( strFilter ) );
    }
    
    /**
     * 得到指定父元素的孩子元素通过字符串过滤
     * @param parentKey
     * @param filterType
     * @param strFilter
     * @param childrenLevel
     * @return
     */
    public List<NodeItem> getChildrenByFilter( long parentKey, int filterType, String strFilter, int childrenLevel ) {
        List<NodeItem> children = new ArrayList<NodeItem>();

        int iCount = getCount();
        int i;

        // The first pass collects children whose raw name or description starts with the filter,
        // so literal matches come first in the result.
        for ( i = 0; i < iCount; i++ ) {
            NodeItem item = list.get( i );
            if ( (parentKey == item.getParentKey()) && (childrenLevel == item.getLevel()) ) {
                if ( isItemBeginWith( item, filterType, strFilter ) ) {
                    children.add( item );
                }
            }
        }
        // The second pass adds only children that failed the literal test but pass the getSpells
        // test, so no child appears twice. For filter "ab", a child named "abc" comes first and
        // one matched only through getSpells follows.
        for ( i = 0; i < iCount; i++ ) {
            NodeItem item = list.get( i );
            if ( (parentKey == item.getParentKey()) && (childrenLevel == item.getLevel()) ) {
                if ( !isItemBeginWith( item, filterType, strFilter ) ) {
                    if ( isItemOk( item, filterType, strFilter ) ) {
                        children.add( item );
                    }
                }
            }
        }

        return children;
    }
    
    /**
     * 获取根节点的孩子
     * @return
     */
    public List<NodeItem> getRootChildren() {
        List<NodeItem> children = new ArrayList<NodeItem>();

        int iCount = getCount();
        for ( int i = 0; i < iCount; i++ ) {
            NodeItem item = list.get( i );
            // Level is not checked, so every node whose parentId is PARENT_ID_ROOT counts, at any
            // level; nodes whose parentId stayed 0 are not included.
            if ( NodeItem.getParentIdOfRoot() == item.getParentKey() ) {
                children.add( item );
            }
        }
        return children;
    }
    
}
