package com.mimevex.wireless.a.business.patrol.callback;

/**
 * Progress and cancel hook for saving a patrol task to the database.
 */
public interface PatrolTaskSveDBListener {
    /**
     * 巡检任务数据库操作回调
     * @param total 进度总量
     * @param process 进度
     */
    void onProcessChange(long total,int process);

    /**
     * 页面退出通知取消数据库操作
     */
    boolean onActivityDestroy();
}
