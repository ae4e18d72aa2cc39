/*
 * Relative endpoint paths for the inspection calls, all under /m/v1/inspection. They have no host
 * part, so they are meant to be joined to a server address where requests are built.
 */
package com.mimevex.wireless.a.business.inspection.net;

public class InspectionServerConfig {
    /*** 获取巡检站点任务 */
    public static final String INSPECTION_TASK_URL = "/m/v1/inspection/task";

    /*** 查询巡检站点任务 */
    public static final String INSPECTION_QUERY_URL = "/m/v1/inspection/query";

    /*** 查询巡检任务详情 */
    public static final String INSPECTION_TASK_DETAIL_URL = "/m/v1/inspection/detail";

    /*** 查询巡检内容详情 */
    public static final String INSPECTION_CONTENT_DETAIL_URL = "/m/v1/inspection/content/detail";

    /*** 巡检任务操作 */
    public static final String INSPECTION_TASK_OPERATE_URL = "/m/v1/inspection/operate";

    /*** 巡检任务提交 */
    public static final String INSPECTION_TASK_SUBMIT_URL = "/m/v1/inspection/submit";

}
