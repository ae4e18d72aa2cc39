/*
 * Describes one major function by its key and holds a list of FunctionItem sub-functions with
 * their own permission types. Full keys join the major key and a sub-key with "-", for example
 * "task-add", and the static helpers split such keys apart. The major permission decides how a
 * sub-function is judged: NONE or ALL apply to every sub-function, while SOME defers to the
 * matching FunctionItem. Subclasses supply reset, which the manager calls before permissions are
 * applied again.
 */
package com.mimevex.wireless.a.business.common.permission;

import java.util.ArrayList;
import java.util.List;

/**
 * description:功能模块权限管理类
 * 这是对应于FunctionPermissionManager中的FunctionPermission
 */
public abstract class FunctionPermission {
    //没有这个权限的功能。
    public static final int FUNCTION_PERMISSION_NONE=0;
    //拥有这个权限的所有的功能。
    public static final int FUNCTION_PERMISSION_ALL=1;
    //下属的功能是要分开进行权限的判断的。
    public static final int FUNCTION_PERMISSION_SOME=2;

    //功能的key
    private String key;
    //分割符
    public static final String keySeperator="-";
    //id
    private int id;
    private String name;
    //图标
    private int imgId;

    /**
     * Holds one of the three FUNCTION_PERMISSION constants; the key-taking constructors start it
     * at NONE.
     */
    private int permission;

    //具体的功能列表
    private List<FunctionItem> functions;

    /**
     * Leaves key, name and the functions list unset.
     */
    public FunctionPermission() {
    }

    public FunctionPermission(String key,int id,String name) {
        this.key = key;
        this.id=id;
        this.name = name;
        this.imgId=0;
        permission=FUNCTION_PERMISSION_NONE;
        functions=new ArrayList<>();

    }

    public FunctionPermission(String key,int id,String name,int imgId) {
        this.key = key;
        this.id=id;
        this.name = name;
        this.imgId=imgId;
        permission=FUNCTION_PERMISSION_NONE;
        functions=new ArrayList<>();

    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public int getImgId() {
        return imgId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    /**
     * Builds a full key, for example key "task" and key2 "add" give "task-add".
     */
    private String getKeyOfSubFunction(String key2){
        return this.key+keySeperator+key2;
    }




    //判断功能的key是否是属于这个大功能的
    public boolean hasSuchFunction(String majorkey){
        boolean ret=false;
        if(majorkey == null || majorkey == "")
            return ret;
        String []array=majorkey.split(keySeperator);
        if(array.length>0){
            String firstkey=array[0];
            if(firstkey != null && firstkey.equals(this.key)){
                ret=true;
            }
        }
        return ret;
    }

    public abstract void reset();
    //获取所有的功能的key
    public List<String> getAllKeysOfSubFunction(){
        List<String>ret=new ArrayList<>();
        for(int i=0; i<functions.size(); i++){
            ret.add(functions.get(i).getKey());
        }
        return ret;
    }

    //获取所有的功能
    public List<FunctionItem> getAllFunctions(){
        return functions;
    }

    //根据key取得具体的功能的权限
    public FunctionItem getFunctionItemByKey(String funkey){
        FunctionItem item=null;
        if(funkey == null || funkey=="")
            return item;

        for (int i=0; i<functions.size(); i++){
            FunctionItem tmpitem=functions.get(i);
            if(tmpitem.getKey().equals(funkey)){
                item=tmpitem;
                break;
            }
        }
        return item;
    }

    //获取权限种类
    public int getPermissionType(){
        return permission;
    }

    //获取具体的功能的权限种类
    public int getPermissionTypeOfSubFunctionByKey(String funkey){
        int ret=getPermissionType();
        if(ret == FunctionPermission.FUNCTION_PERMISSION_SOME){
            ret=FunctionPermission.FUNCTION_PERMISSION_NONE;
            FunctionItem item=getFunctionItemByKey(funkey);
            if(item != null){
                //A FunctionItem
                ret=item.getPermissionType();
            }
        }

        return ret;
    }

    public void setPermissionType(int permission) {
        this.permission = permission;
    }

    //通过FunctionKey来设置这个功能的权限状态
    public void setPermissionTypeOfSubFunction(String funkey, int perm){
        FunctionItem item= getFunctionItemByKey(funkey);
        if(item != null){
            //find the FunctionItem
            item.setPermissionType(perm);
        }

    }

    /**
     * Items count as equal when their keys are equal.
     */
    public boolean isFunctionExist(FunctionItem item){
        boolean ret=false;
        for(int i=0; i < functions.size(); i++){
            String key=functions.get(i).getKey();
            if(key != null && key.equals(item.getKey())){
                ret=true;
                break;
            }
        }
        return ret;
    }
    /**
     * Adds the item only if no item with the same key is already present.
     */
    public void addSubFunction(FunctionItem item){
        if(!isFunctionExist(item))
            this.functions.add(item);

    }

    /**
     * Replaces an item with the same key at its existing position, or appends the item; a null
     * item is ignored.
     */
    public void addOrUpdateFunction(FunctionItem item){
        if(item != null){
            boolean found=false;
            for(int i=0; i < functions.size(); i++){
                String key=functions.get(i).getKey();
                if(key.equals(item.getKey())){
                    functions.set(i, item);
                    found=true;
                    break;
                }
            }

            if(!found)
                functions.add(item);
        }
    }


    /**
     * Returns the text before the first "-": "task-add-x" gives "task". A string made only of
     * separators, such as "-", splits into an empty array and gives null.
     */
    public static String getFunctionKey(String fullkey){
        if(fullkey == null || fullkey=="")
            return null;

        String[]array=fullkey.split(keySeperator);
        if(array != null && array.length > 0){
            return array[0];
        }

        return null;
    }
    /**
     * Returns everything after the first separator, so "task-add-x" gives "add-x" and "-add" gives
     * "add". "task" and "task-" give null, because the length must exceed the major part's length
     * plus one.
     */
    public static String getSubFunctionKeyFromFullKey(String fullkey){
        if(fullkey == null || fullkey=="")
            return null;

        String[]array=fullkey.split(keySeperator);
        if(array != null && array.length > 0){
            int pos=array[0].length();
            int len=fullkey.length();
            if(len>(pos+1))
                return fullkey.substring(pos+1);
        }

        return null;
    }

    /**
     * Splits a full key on every separator, so "a-b-c" gives [a, b, c]; null gives null.
     */
    private static String[] getKeysFromFullKey(String fullkey){
        if(fullkey == null || fullkey=="")
            return null;

        String[]array=fullkey.split(keySeperator);
        return array;
    }
}
