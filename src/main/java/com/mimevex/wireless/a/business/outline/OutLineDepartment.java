/*
 * Builds and caches the department tree for the current project. obtainDepartmentData signals
 * start first; if DataHolder already holds department data it signals end at once on the caller's
 * thread, otherwise a CustomThreadPool thread reads the project's organisations from the local
 * database, turns them into nodes, stores them in DataHolder and signals end from that pool
 * thread.
 */
package com.mimevex.wireless.a.business.outline;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.reportfault.db.ReportDBHelper;
import com.mimevex.wireless.a.business.reportfault.net.entity.OrgEntity;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.nostra13.universalimageloader.utils.L;

import java.util.List;

/**
 * 部门业务
 *
 */
public class OutLineDepartment {

    /**
     * 组装Department数据
     */
    public static void obtainDepartmentData(final OnObtainDepartmentListener listener) {

        if (listener != null) {
            listener.obtainDepartmentStart();
        }

        // 存在缓存数据
        if (DataHolder.hasDepartmentData()) {
            if (listener != null) {
                listener.obtainDepartmentEnd();
            }
            return;
        }

        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                L.e("获取数据库开始...");
                //从数据库读取组织结构数据
                List<OrgEntity.Org> list = ReportDBHelper.getInstance(FMAPP.getContext()).getOrgByProject(UserPrefEntity.getProjectId());

                L.e("获取数据库结束...节点开始");
                Object dataList = OrgEntity.getNodesOfOrgList(list, FMAPP.getContext().getString(R.string.report_node_list_org_title));

                // The cache is filled before the end callback, so a listener reading
                // DataHolder.getDepartmentData() inside obtainDepartmentEnd sees the new nodes.
                DataHolder.setDepartmentData(dataList);

                L.e("获取数据库结束...节点结束");

                //数据加载完毕
                if (listener != null) {
                    // Called on the pool thread, so a listener that must act on the caller's
                    // thread has to post back itself.
                    listener.obtainDepartmentEnd();
                }
            }
        });
    }

    public interface OnObtainDepartmentListener {
        /**
         * 开始获取Department数据
         */
        void obtainDepartmentStart();

        /**
         * 结束获取Department数据
         */
        void obtainDepartmentEnd();
    }

}
