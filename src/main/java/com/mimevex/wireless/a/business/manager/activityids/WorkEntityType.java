package com.mimevex.wireless.a.business.manager.activityids;

/**
 * 存放业务类型
 * 
 * 
 */
public interface WorkEntityType {

	/**
	 * 公告
	 */
	int TYPE_AFFICHE = 0;
	/**
	 * 巡检
	 */
	int TYPE_PATROL = 1;

	/**
	 * 控制台
	 */
	int TYPE_CONSOLE = 2;
	/**
	 * 工单
	 */
	int TYPE_WORK_ORDER = 3;
	/**
	 * 预防性维护
	 */
	int TYPE_MAINTANCE = 4;

	/**
	 * 资产
	 */
	int TYPE_ASSERT = 5;
	/**
	 * 能耗
	 */
	int TYPE_ENERGY = 6;
	/**
	 * 库存
	 */
	int TYPE_INVENTORY = 7;

	/**
	 * 图表
	 */
	int TYPE_CHART = 8;
	
	/**
	 * 签到
	 */
	int TYPE_SIGN = 9;
	
	/**
	 * 合同
	 */
	int TYPE_CONTRACT = 10;

	/**
	 * 知识库
	 */
	int TYPE_KONWLAGE = 11;
	/**
	 * 公用
	 */
	int TYPE_PUBLIC = 12;
	/**
	 * 报表
	 */
	int TYPE_REPORT = 13;
	/**
	 * 通知
	 */
	int TYPE_NOTIFICATION = 14;
	
	/**
	 * 默认grid
	 */
	int TYPE_DEFAULT = 15;
	
	/**
	 * 缴费
	 */
	int TYPE_E_PAYMENT  = 16;
	/**
	 * 智慧运维
	 */
	int TYPE_SMARTOPERATION  = 17;
}
