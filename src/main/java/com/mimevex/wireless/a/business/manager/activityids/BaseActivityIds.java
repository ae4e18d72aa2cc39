/*
 * Holds grid settings shared by every module id class: a column count, an optional filter list of
 * ids, and rounding a cell count up to full rows. Implementing HomeIdsConfig gives each subclass
 * the START_ constants.
 */
package com.mimevex.wireless.a.business.manager.activityids;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * Explain:定义并根据实际网格去填充模块
 * <p/>
 */
public class BaseActivityIds implements WorkEntityType, HomeIdsConfig {

    private int columns = 3;//网格列数   默认为3列

    private List<Integer> filterDatas;

    /**
     * Only a non-empty call replaces the list; a call with no ids keeps the old one, null if never
     * set.
     */
    public void filterList(Integer... ids) {
        if (ids != null && ids.length > 0) {
            filterDatas = new ArrayList<>();
            for (int i = 0; i < ids.length; i++) {
                filterDatas.add(ids[i]);
            }
        }
    }


    public List<Integer> getFilterDatas() {
        return filterDatas;
    }

    public void setFilterDatas(List<Integer> filterDatas) {
        this.filterDatas = filterDatas;
    }

    public int getColumns() {
        return columns;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    /**
     * 7 cells in 3 columns: count 2, remainder 1, result 9; 6 stays 6; zero columns throws
     * ArithmeticException.
     */
    public int getMaxGridNum(int gridNum) {
        int count = gridNum / columns;
        int remainder = gridNum % columns;//余数
        int allCount = 0;
        if (remainder == 0) {
            allCount = gridNum;
        } else {
            allCount = (count + 1) * columns;
        }
        return allCount;
    }
}
