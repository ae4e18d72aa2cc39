package com.mimevex.wireless.a.business.work.entiy;

/**
 * 工作台宫格中的一项: title, icon, function id and key, and the number of pending items shown as
 * a badge. An entity made with no arguments is a blank cell that fills a row.
 */
public class WorkEntity {

    private String name;
    private int imageId;
    /**
     * Integer, so a blank cell has no id. Unboxing a null id into an int throws
     * NullPointerException.
     */
    private Integer id;
    private String key;
    /**
     * Badge count; 0 until setNum is called.
     */
    private int num;

    public WorkEntity() {
    }

    public WorkEntity(int id, String key) {
        this.id = id;
        this.key = key;
    }

    public WorkEntity(String name, int imageId, Integer id, String key) {
        this.name = name;
        this.imageId = imageId;
        this.id = id;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public int getImageId() {
        return imageId;
    }

    public Integer getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
