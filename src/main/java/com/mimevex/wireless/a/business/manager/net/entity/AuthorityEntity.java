/*
 * Names permission keys as string constants, mostly of the form "m-" plus a module name, with a
 * further "-" suffix for sub-pages such as detail, use or my. It also declares public static lists
 * of AuthorityTree nodes, one for each module or grid, plus a map for the public keys. None of
 * these lists or the map is assigned here, so each stays null until other code sets it. Because
 * they are static and not final, every reader in the process shares, and can replace, the same
 * objects.
 */
package com.mimevex.wireless.a.business.manager.net.entity;

import java.util.List;
import java.util.Map;

/**
 * 权限tree的对应
 * 
 * 
 */
public class AuthorityEntity {
	/**
	 * 公用界面
	 */
	public static final String TREE_PUBLIC = "m-public";
	/**
	 * The public sub-keys all add a suffix to TREE_PUBLIC: phone, photo, password, download and
	 * feedback.
	 */
	public static final String TREE_PUBLIC_PHONE = "m-public-phone";
	public static final String TREE_PUBLIC_PHOTO = "m-public-photo";
	public static final String TREE_PUBLIC_PASSWD = "m-public-password";
	public static final String TREE_PUBLIC_DOWNLOAD = "m-public-download";
	public static final String TREE_PUBLIC_FEEDBACK = "m-public-feedback";
	/**
	 * 公告获取
	 */
	public static final String TREE_HOME_AFFICHE = "m-bulletin";
	/**
	 * 默认
	 */
	public static final String TREE_DEFAULT = "default-";
	/**
	 * 巡检
	 */
	public static final String TREE_HOME_PATROL = "m-patrol";
	/**
	 * 预防性维护
	 */
	public static final String TREE_HOME_PPM = "m-ppm";
	/**
	 * 工单
	 */
	public static final String TREE_HOME_WO = "m-wo";
	/**
	 * 工单详情
	 */
	public static final String TREE_HOME_WO_DETAIL = "m-wo-detail";
	/**
	 * 签章
	 */
	public static final String TREE_HOME_SIGN = "m-sign";
	/**
	 * 报表
	 */
	public static final String TREE_REPORT = "m-report";
	/**
	 * 常用报表
	 */
	public static final String TREE_REPORT_USE = "m-report-use";
	/**
	 * 我的报表
	 */
	public static final String TREE_REPORT_MY = "m-report-my";
	
	/**
	 * 合同
	 */
	public static final String TREE_HOME_CONTRACT = "m-contract";
	/**
	 * 合同详情
	 */
	public static final String TREE_HOME_CONTRACT_DETAIL = "m-contract-detail";
	/**
	 * 资产
	 */
	public static final String TREE_HOME_ASSET = "m-asset";
	/**
	 * 能耗
	 */
	public static final String TREE_HOME_ENERGY = "m-energy";
	/**
	 * 库存
	 */
	public static final String TREE_HOME_INVENTORY = "m-inventory";
	/**
	 * 库存详情
	 */
	public static final String TREE_HOME_INVENTORY_DETAIL = "m-inventory-detail";
	/**
	 * 库存预约
	 */
	public static final String TREE_HOME_INVENTORY_RESERVE = "m-inventory-reservation";
	/**
	 * 图表
	 */
	public static final String TREE_HOME_CHART = "m-chart";
	/**
	 * 知识库
	 */
	public static final String TREE_HOME_KNOWLAGE = "m-knowlage";
	/**
	 * 支付功能
	 */
	public static final String TREE_HOME_EPAYMENT = "m-payment";
	
	/**
	 * 申请
	 */
	public static final String TREE_HOME_REQUIREMENT = "m-requirement";
	/**
	 * 申请详情
	 */
	public static final String TREE_HOME_REQUIREMENT_DETAIL = "m-requirement-detail";
	/**
	 * 通知
	 */
	public static final String TREE_NOTIFICATION = "m-notification";
	/**
	 * 智慧运维
	 */
	public static final String TREE_HOME_SMARTOPERATION = "m-monitoring";
	


	/**
	 * Declared without a description. Like the other lists, it is public, static and null until
	 * assigned elsewhere.
	 */
	public static List<AuthorityTree> keyTrees;

	/**
	 * 公用
	 */
	public static List<AuthorityTree> publicTrees;
	
	/**
	 * 默认值
	 */
	public static List<AuthorityTree> defaultTrees;
	
	/**
	 * 公告
	 */
	public static List<AuthorityTree> afficheTrees;
	/**
	 * 巡检
	 */
	public static List<AuthorityTree> patrolTrees;
	/**
	 * 预防性维护
	 */
	public static List<AuthorityTree> ppmTrees;
	/**
	 * 工单
	 */
	public static List<AuthorityTree> woTrees;
	/**
	 * 工单详情
	 */
	public static List<AuthorityTree> woDetailTrees;
	/**
	 * 签章
	 */
	public static List<AuthorityTree> signTrees;
	/**
	 * 报表
	 */
	public static List<AuthorityTree> reportTrees;
	/**
	 * 常用报表
	 */
	public static List<AuthorityTree> reportUseTrees;
	/**
	 * 我的报表
	 */
	public static List<AuthorityTree> reportMyTrees;

	/**
	 * 合同
	 */
	public static List<AuthorityTree> contractTrees;
	/**
	 * 合同详情
	 */
	public static List<AuthorityTree> contractDetailTrees;
	/**
	 * 资产
	 */
	public static List<AuthorityTree> assetTrees;
	/**
	 * 能耗
	 */
	public static List<AuthorityTree> energyTrees;
	/**
	 * 库存
	 */
	public static List<AuthorityTree> inventoryTrees;
	/**
	 * 库存详情
	 */
	public static List<AuthorityTree> inventoryDtailTrees;
	/**
	 * 图表
	 */
	public static List<AuthorityTree> chartTrees;
	/**
	 * 库存预约
	 */
	public static List<AuthorityTree> inventoryReserveTrees;
	/**
	 * 知识库
	 */
	public static List<AuthorityTree> knowlageTrees;
	/**
	 * 缴费
	 */
	public static List<AuthorityTree> epaymentTrees;
	
	/**
	 * 申请
	 */
	public static List<AuthorityTree> requipTrees;
	/**
	 * 申请详情
	 */
	public static List<AuthorityTree> requipDetailTrees;
	/**
	 * 通知
	 */
	public static List<AuthorityTree> noticeTrees;
	
	/**
	 * 智慧运维
	 */
	public static List<AuthorityTree> smartOperationTrees;

	/**
	 * 公用的列表值
	 */
	public static Map<String, AuthorityTree> publicTreesMap;

	/**
	 * Shares the null-until-assigned state of the other lists, and nothing in this class reads or
	 * fills it.
	 */
	public static List<AuthorityTree> workTrees;
	/**
	 * 合同grid的配置
	 */
	public static List<AuthorityTree> contractGridTrees;
	
	/**
	 * 申请Grid的配置
	 */
	public static List<AuthorityTree> requipGridTrees;
	/**
	 * EPM Grid的配置
	 */
	public static List<AuthorityTree> epmGridTrees;

	/**
	 * ERM Grid的配置
	 */
	public static List<AuthorityTree> inventoryGridTrees;
	
	/**
	 * 工单的Grid的配置
	 */
	public static List<AuthorityTree> woGridTrees;

	/**
	 * 首页的配置
	 */
	public static List<AuthorityTree> homeTrees;

	
	
	/**
	 * A tree node made of two plain public strings, its own key text and its parent's. Nothing
	 * checks them: either may be null, and they are set directly by whoever builds the lists
	 * above.
	 */
	public static class AuthorityTree {
		// 所有子节点
		public String myKeys;
		// 父节点
		public String parentKeys;

	}

}
