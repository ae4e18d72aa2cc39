package com.mimevex.wireless.a.business.manager.activityids;

/**
 * Each module owns one block of 1000 ids, with second-level ids starting at the base plus 100; a
 * new base must not collide with an existing block.
 */
public interface HomeIdsConfig {

    final int START_DEFAULT = 1000;//默认图标

    final int START_PATROL = 3000;//巡检

    final int START_SERVICE = 4000;//服务请求

    /**
     * Inspection's base is 21000, which is out of numeric order among the bases listed here.
     */
    final int START_INSPECTION = 21000;

    final int START_WORK_ORDER = 5000;//工单

    final int START_PPM = 6000;//预防性维护

    final int START_ASSET = 7000;//资产

    final int START_ENERGY = 8000;//能源

    final int START_INVENTORY = 9000;//库存

    final int START_CHART = 10000;//图表

    final int START_SIGN = 11000;//签到

    final int START_CONTRACT = 12000;//合同

    /**
     * Two knowledge bases exist, 13000 and 20000, each matched by its own id class.
     */
    final int START_KNOWLAGE = 13000;//知识库

    final int START_PUBLIC = 14000;//公共信息

    final int START_REPORT = 15000;//报表

    final int START_MESSAGE = 16000;//消息

    final int START_SMARTOPERATION = 18000;//一企一档

    final int START_AFFICHE = 2000;//公告模块

    final int START_EPAYMNET = 17000;//电子缴费

    final int START_VISIT = 19000;//走访巡检

    final int START_KNOWLEDGE = 20000;//知识库
}
