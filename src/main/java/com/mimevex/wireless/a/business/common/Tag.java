package com.mimevex.wireless.a.business.common;

/**
 * 筛选标签: one choice of a filter, and whether it is checked.
 */
public class Tag {

    /**
     * Boxed, so an unset id stays null rather than 0.
     */
    private Long id;
    private String name;
    private boolean check;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
