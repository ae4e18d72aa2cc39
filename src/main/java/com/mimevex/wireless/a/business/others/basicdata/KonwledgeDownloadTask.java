/*
 * Downloads the current project's knowledge entries page by page, 1000 per request, and saves them
 * to the knowledge database when the server reports no more pages. mPage holds the page cursor;
 * each response replaces it and nextPage advances it. onRequestListener calls execute again, so
 * every page reads the project id and the last-sync time afresh. The entries collect in
 * knowledgeList until finish saves them on a new thread. A null result or a network error sets the
 * list to null and ends the task without a save.
 */
package com.mimevex.wireless.a.business.others.basicdata;

import android.content.Context;
import android.os.Handler;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.knowledge.db.KnowledgeDBHelper;
import com.mimevex.wireless.a.business.knowledge.net.KnowledgeNetRequest;
import com.mimevex.wireless.a.business.knowledge.net.entity.KnowledgeEntity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.db.DBOutLineSysDate;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;

import java.util.ArrayList;
import java.util.List;

public class KonwledgeDownloadTask extends DownloadTask {
    private static final int PAGE_SIZE = 1000;
    /**
     * A static field, so each constructor call replaces the helper for every instance.
     */
    private static KnowledgeDBHelper dbHelper;

    private NetPage.NetPageResponse mPage;
    private List<KnowledgeEntity.Knowledge> knowledgeList;

    public KonwledgeDownloadTask(Handler handler, int threadId, Context context, String finishTaskMsg) {
        super(handler, threadId, context, finishTaskMsg);
        dbHelper = KnowledgeDBHelper.getInstance(context);
        knowledgeList = new ArrayList<>();
        initPage();
    }

    /**
     * A cursor that already exists is kept, and its page number and size are reset.
     */
    private void initPage() {
        if (mPage == null) {
            mPage = new NetPage.NetPageResponse();
        }
        mPage.pageNumber = 0;
        mPage.pageSize = PAGE_SIZE;
    }

    @Override
    public void execute() {
        // 同步知识库数据
        KnowledgeNetRequest knowledgeNetRequest = KnowledgeNetRequest.getInstance(context);
        Long projectId = UserPrefEntity.getProjectId();

        DBOutLineSysDate sysDate = DBHelper.getInstance(FMAPP.getContext()).querySysDateByProject(projectId);
        // A stored sync time counts only when local knowledge rows exist for the project;
        // otherwise 0 asks for the full set.
        long date = (dbHelper.getKnowledgeByProject(projectId).size() > 0 && sysDate != null) ? sysDate.getSysDate() : 0;
        knowledgeNetRequest.getKnowledgeList(new KnowledgeEntity.KnowledgeListRequest(date, mPage.pageNumber, mPage.pageSize),
                new Response.Listener<KnowledgeEntity.KnowledgeInfoResponse>() {
                    @Override
                    public void onResponse(KnowledgeEntity.KnowledgeInfoResponse response) {
                        // Missing data or null contents means nothing to save.
                        if (response != null && response.data != null && response.data.contents != null) {
                            // 第一页
                            if (mPage.isFirstPage()) {
                                // begin is called once per run, on the first page, with the
                                // server's page. Earlier contents of the list are cleared.
                                begin(response.data.page);
                                knowledgeList.clear();
                            }
                            // The server's page object replaces the cursor, so havePage tests the
                            // server's count.
                            mPage = response.data.page;
                            knowledgeList.addAll(response.data.contents);
                            // The next page is requested through onRequestListener.
                            if (mPage.havePage()) {
                                progress(response.data.page);
                                mPage.nextPage();
                                if (onRequestListener != null) {
                                    onRequestListener.onRequestListener();
                                }
                            } else {
                                finish(DownloadTask.TASK_DOWNLOAD_STATUS_SUCCESS);
                            }
                        } else {
                            // Any rows from earlier pages are dropped by setting the list to null,
                            // and begin still gets the cursor with totalPage set to 0.
                            mPage.totalPage = 0;
                            knowledgeList = null;
                            begin(mPage);
                            finish(DownloadTask.TASK_DOWNLOAD_STATUS_SUCCESS);
                        }
                    }
                }, new NetRequest.NetErrorListener<KnowledgeEntity.KnowledgeInfoResponse>() {
                    @Override
                    public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                        // Same as the empty path, except that finish reports ERROR.
                        mPage.totalPage = 0;
                        knowledgeList = null;
                        begin(mPage);
                        finish(DownloadTask.TASK_DOWNLOAD_STATUS_ERROR);
                    }
                }, context);
    }

    /**
     * The database write runs off the callback thread. END is set before finishAfter so the status
     * is final when the action is reported.
     */
    public void finish(final int action) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (knowledgeList != null) {
                    dbHelper.saveKnowledge(knowledgeList);
                }
                KonwledgeDownloadTask.this.status = TaskStatus.END;
                finishAfter(action);
            }
        }).start();
    }

    @Override
    public void onRequestListener() {
        execute();
    }
}
