package com.mimevex.wireless.a.business.manager;

import java.util.ArrayList;
import java.util.List;

public class AuthorityTest {
    /**
     * Fixed list of authority keys covering every grid, for exercising the grid-building code
     * without a server. Each call returns a new mutable list.
     */
    public static List<String> authorityWorkTestData(){
        List<String> list = new ArrayList<>();
        list.add("m-bulletin");  //公告
        list.add("m-patrol-task");  //巡检任务
        list.add("m-patrol-query");  //巡检查询
        list.add("m-requirement-create");  //新建需求
        list.add("m-requirement-approval");  //需求审批
        list.add("m-requirement-process");  //处理需求
        list.add("m-requirement-evaluate");  //评价需求
        list.add("m-requirement-query");  //需求查询
        list.add("m-wo-grabbing");  //待抢单工单
        list.add("m-wo-grabbed");  //待做工单
        list.add("m-wo-create");  //新建工单
        list.add("m-wo-process");  //处理工单
        list.add("m-wo-dispach");  //派单
        list.add("m-wo-approval");  //审批工单
        list.add("m-wo-verify");  //校验工单
        list.add("m-wo-close");  //关闭工单
        list.add("m-wo-query");  //工单查询
        list.add("m-ppm");  //保养计划
        list.add("m-asset");  //资产盘点
        list.add("m-energy");  //能耗管理
        list.add("m-inventory-in");  //库存入库
        list.add("m-inventory-out");  //库存出库
        list.add("m-inventory-move");  //库存移动
        list.add("m-inventory-check");  //库存盘点
        list.add("m-inventory-reserve");  //库存预留
        list.add("m-inventory-my");  //库存我的单据
        list.add("m-inventory-approval");  //库存审批
        list.add("m-inventory-query");  //库存查询
        list.add("m-chart");  //面板
        list.add("m-sign");  //考勤
        list.add("m-contract-process");  //执行合同
        list.add("m-contract-query");  //合同查询
        // Spelled knowlage here, matching the knowlage config package rather than the repository
        // key used by KnowledgePermission.
        list.add("m-knowlage");  //知识库
        list.add("m-monitoring");      //监控
        list.add("m-epayment");  //收款管理
        list.add("m-epayment-create");  //开单
        list.add("m-epayment-unpay");  //待缴费
        list.add("m-epayment-payed");  //已付款
        list.add("m-epayment-pay_query");  //付款查询
        list.add("m-epayment-refund");  //待退款
        list.add("m-epayment-refund-query");  //退款查询
        return list;
    }
}
