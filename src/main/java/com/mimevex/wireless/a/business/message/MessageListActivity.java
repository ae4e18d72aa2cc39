/*
 * Shows the push messages of one type in a swipe-menu list with pull-to-refresh. Swipe items and a
 * popup mark messages as read or delete them, one at a time or all at once. When the device is
 * online, work fetches a page from the server and adds it to allPushInfos. refreshWebData then
 * rewrites the local database from a copy of that list, and queryDBData reads the rows that are
 * not deleted back into savePushInfos, the list the adapter shows. When offline, only the database
 * read runs. Pool threads do the database work, and results are posted through mServiceHandler.
 * setUpViewAndData has to inject the views before initData uses them.
 */
package com.mimevex.wireless.a.business.message;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.home.MessageMoreMenuPopupWindow;
import com.mimevex.wireless.a.business.message.db.MessageDBHelper;
import com.mimevex.wireless.a.business.message.net.MessageNetRequest;
import com.mimevex.wireless.a.business.message.net.entity.NetMessageAllOptEntity;
import com.mimevex.wireless.a.business.message.net.entity.NetMessageOptEntity;
import com.mimevex.wireless.a.business.message.net.entity.NetMessageQueryEntity;
import com.mimevex.wireless.a.business.message.net.entity.NetMessageQueryEntity.NetMessageQueryResponse2;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.entity.PushEntity;
import com.mimevex.wireless.a.common.entity.PushEntity.SavePushInfo;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest.NetErrorListener;
import com.mimevex.wireless.a.common.net.NetRequest.NetErrorListener.ErrorType;
import com.mimevex.wireless.a.common.push.CustomPushReceiver;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.net.NetUtils;
import com.mimevex.wireless.fm_library.pullableview.PullToRefreshLayout;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.ReloadListener;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenu;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuCreator;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuItem;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        SwipeMenuListView.OnMenuItemClickListener, ReloadListener {
    /**
     * Operation codes that the more-menu popup passes to doOpt: ALL_READ marks everything as read
     * and ALL_DELETE clears everything.
     */
    public static final int ALL_READ = 0;
    public static final int ALL_DELETE = 1;
    /**
     * Extra key that startActivity writes the message type under and that initData reads it back
     * from.
     */
    private static final String MSG_TYPE = "msg_type";
    @InjectView(R.id.my_push_wo_lv)
    SwipeMenuListView mMyPushLv;
    @InjectView(R.id.refresh_view)
    PullToRefreshLayout msgRf;
    @InjectView(R.id.msg_ll)
    LinearLayout msgLl;
    @InjectView(R.id.my_push_net_request_view)
    NetRequestView mNetRequestView;
    @InjectView(R.id.root)
    LinearLayout root;
    /**
     * The list backing the adapter. It is only cleared and refilled on the handler thread, and
     * list positions from clicks and swipe menus index into it.
     */
    private List<SavePushInfo> savePushInfos;
    /**
     * Collects the messages of every page loaded from the server. It is cleared when a first-page
     * response arrives, so later pages are appended to it.
     */
    private List<SavePushInfo> allPushInfos;
    private MessageAdapter mMsgAdapter;
    private Handler mServiceHandler;
    private MessageDBHelper mMsgDBHelper;
    /**
     * Stays -1 when the intent has no extras; getTitleRes also returns -1 for any type it does not
     * know.
     */
    private int type = -1;
    private NetPage.NetPageResponse mPage;
    private static NotificationManager nm;
    /**
     * Reused by deletePushInfo for each single-message delete request; it is cleared before the
     * one id is added.
     */
    private List<Long> mDeleteMsgIds;
    private MessageMoreMenuPopupWindow optBtnPopupWindow;

    /**
     * 点击查看消息
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // readOptInfo opens the message's detail screen when it can, then marks the message as
        // read.
        readOptInfo(position);
    }

    /**
     * The adapter gets the same savePushInfos instance that queryDBData later clears and refills,
     * so a notifyDataSetChanged call is enough to show new rows. The title is only set when the
     * intent carried extras.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt(MSG_TYPE, -1);
            initTitle();
        }
        mPage = new NetPage.NetPageResponse();
        allPushInfos = new ArrayList<>();
        mServiceHandler = new Handler();
        savePushInfos = new ArrayList<>();
        mDeleteMsgIds = new ArrayList<>();
        mMsgAdapter = new MessageAdapter(this, savePushInfos, true);
        mMyPushLv.setAdapter(mMsgAdapter);
        mMyPushLv.setOnItemClickListener(this);
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // View type 0 gets three items and type 1 gets two. onMenuItemClick maps each item
                // index back to an action in the order the items are added here, so changing the
                // order here also means changing it there.
                switch (menu.getViewType()) {
                    case 0:
                        createReadDelMenu(menu);
                        break;
                    case 1:
                        createDelMenu(menu);
                        break;
                }
            }

            // Item indexes are 0 read (140 dp), 1 delete (85 dp) and 2 more (70 dp, icon only).
            private void createReadDelMenu(SwipeMenu menu) {
                SwipeMenuItem readItem = new SwipeMenuItem(
                        MessageListActivity.this);
                readItem.setBackground(new ColorDrawable(getResources()
                        .getColor(R.color.message_menu_orange)));
                readItem.setWidth(DensityUtil.dpToPx(140f));
                readItem.setTitle(getString(R.string.readed));
                readItem.setTitleSize(18);
                readItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(readItem);

                // create "delete" item
                SwipeMenuItem delItem = new SwipeMenuItem(
                        MessageListActivity.this);
                delItem.setBackground(new ColorDrawable(getResources()
                        .getColor(R.color.message_menu_red)));

                delItem.setWidth(DensityUtil.dpToPx(85));
                delItem.setTitle(getString(R.string.delete));
                delItem.setTitleSize(18);
                delItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(delItem);


                SwipeMenuItem moreItem = new SwipeMenuItem(
                        MessageListActivity.this);
                moreItem.setBackground(new ColorDrawable(getResources()
                        .getColor(R.color.main_blue)));

                moreItem.setWidth(DensityUtil.dpToPx(70));
                moreItem.setIcon(R.drawable.menu_more);
                menu.addMenuItem(moreItem);
            }

            // Item indexes are 0 delete and 1 more, matching the type-1 branch of onMenuItemClick.
            private void createDelMenu(SwipeMenu menu) {
                SwipeMenuItem delItem = new SwipeMenuItem(
                        MessageListActivity.this);
                delItem.setBackground(new ColorDrawable(getResources()
                        .getColor(R.color.message_menu_red)));

                delItem.setWidth(DensityUtil.dpToPx(85));
                delItem.setTitle(getString(R.string.delete));
                delItem.setTitleSize(18);
                delItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(delItem);

                SwipeMenuItem moreItem = new SwipeMenuItem(
                        MessageListActivity.this);
                moreItem.setBackground(new ColorDrawable(getResources()
                        .getColor(R.color.main_blue)));
                moreItem.setWidth(DensityUtil.dpToPx(70));
                moreItem.setIcon(R.drawable.menu_more);
                menu.addMenuItem(moreItem);
            }
        };
        // set creator
        mMyPushLv.setMenuCreator(creator);

        mMyPushLv.setOnMenuItemClickListener(this);

        mMsgDBHelper = MessageDBHelper.getInstance(this);
        nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        optBtnPopupWindow = new MessageMoreMenuPopupWindow(this);
        // The wait dialog opens before doOpt sends its request. It is closed either by the error
        // callback or by queryDBData after the local update.
        optBtnPopupWindow.setOnOptClickListener(new MessageMoreMenuPopupWindow.OnOptClickListener() {
            @Override
            public void onOptClickListener(int opt) {
                showWaitting("");
                doOpt(opt);
                optBtnPopupWindow.dismiss();
            }
        });

        msgRf.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // Hops to a pool thread and posts straight back through mServiceHandler, so
                // work(false) runs on the handler's thread and reloads from the first page without
                // showing the wait dialog.
                CustomThreadPool.getInstance().execute(new Runnable() {

                    @Override
                    public void run() {
                        mServiceHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                work(false);
                            }
                        });
                    }
                });
            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                // When more pages exist, the page is advanced and the next one is requested; its
                // response is appended because it is not the first page. Otherwise both indicators
                // are stopped with 0 and a notice is shown.
                if (mPage.havePage()) {
                    mPage.nextPage();
                    requestMsgData(NetMessageQueryEntity.ALL, null, null);
                } else {
                    ShowNotice.showShortNotice(FMAPP.getContext(), R.string.no_more_data);
                    msgRf.refreshFinish(0);
                    msgRf.loadmoreFinish(0);
                }
            }
        });

        mNetRequestView.setOnReloadListener(this);
    }

    private void initTitle() {
        setActionBarTitle(getTitleRes(type));
    }

    /**
     * Maps a PushEntity type constant to its title string resource, for example PUSH_PATROL to
     * message_title_patrol_tip. Any other value, including -1, returns -1.
     */
    static int getTitleRes(int type) {
        int tipRes = -1;
        // message type -> title
        switch (type) {
            case PushEntity.PUSH_ALL_TYPE:
                tipRes = R.string.message_title_all_tip;
                break;
            case PushEntity.PUSH_WORK_ORDER:
                tipRes = R.string.message_title_wo_tip;
                break;
            case PushEntity.PUSH_PATROL:
                tipRes = R.string.message_title_patrol_tip;
                break;
            case PushEntity.PUSH_SCHEDULE_MAINTAIN:
                tipRes = R.string.message_title_ppm_tip;
                break;
            case PushEntity.PUSH_ASSET:
                tipRes = R.string.message_title_asset_tip;
                break;
            case PushEntity.PUSH_DEMAND:
                tipRes = R.string.message_title_demand_tip;
                break;
            case PushEntity.PUSH_MATERIAL:
                tipRes = R.string.message_title_material_tip;
                break;
            case PushEntity.PUSH_CONTRACT:
                tipRes = R.string.message_title_contract_tip;
                break;
            case PushEntity.PUSH_SMART_OPERATION:
                tipRes = R.string.message_title_operation_tip;
                break;
            case PushEntity.PUSH_INSPECTION:
                tipRes = R.string.message_title_inspection_tip;
                break;
            case PushEntity.PUSH_AFFCHE:
                tipRes = R.string.message_title_affiche_tip;
                break;
        }
        return tipRes;
    }

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // The order matters: the layout has to exist before inject binds the views, and initData
        // has to attach the adapter and listeners before work fills the list.
        setContentView(R.layout.activity_message_list);
        ButterKnife.inject(this);
        initData();
        work(true);
    }

    /**
     * Online, the page is reset to the first page so the response replaces allPushInfos. Offline,
     * only the cached database rows are shown. isShow only controls whether the loading dialog
     * appears.
     */
    private void work(boolean isShow) {
        if (NetUtils.isNetworkConnected(MessageListActivity.this)) {
            if (isShow) {
                showWaitting(getString(R.string.loading));
            }
            mPage.reset();
            // Every list request asks for all messages, read and unread.
            requestMsgData(NetMessageQueryEntity.ALL, null, null);
        } else {
            queryDBData();
        }
    }

    private void requestMsgData(final int read, Long startMills, Long endMills) {
        // The request is built from the current page number and size and the screen's type, so
        // onLoadMore has to call nextPage before this runs.
        NetMessageQueryEntity.MessageQueryRequest request = new NetMessageQueryEntity.MessageQueryRequest(mPage.pageNumber, mPage.pageSize, type);
        request.timeStart = startMills;
        request.timeEnd = endMills;
        request.read = read;
        request.lastRequestTime = 0L;

        MessageNetRequest.getInstance(this).requestMessageList2(request, new Response.Listener<NetMessageQueryEntity.NetMessageQueryResponse2>() {

            @Override
            public void onResponse(NetMessageQueryResponse2 response) {
                // A first-page response clears earlier pages, so a refresh replaces the list,
                // while a later page only appends.
                if (mPage.isFirstPage()) {
                    allPushInfos.clear();
                }
                if (response != null && response.data != null) {
                    if (response.data.contents != null) {
                        allPushInfos.addAll(response.data.contents);
                        // Copies time into date for every accumulated message, including those
                        // from earlier pages. readOptInfo and refreshDelView later use
                        // date.intValue() as the notification id to cancel.
                        for (SavePushInfo pushInfo : allPushInfos) {
                            pushInfo.date = pushInfo.time;
                        }
                    }
                    mPage.setPageParams(response.data.page);
                }
                // Runs even when the response or its data is null, so the database is still
                // rewritten from whatever allPushInfos holds.
                refreshWebData();
            }

        }, new NetErrorListener<NetMessageQueryEntity.NetMessageQueryResponse2>() {

            @Override
            public void onResponseError(ErrorType errorType) {
                // On failure the error view replaces the refresh layout, and both indicators are
                // stopped with 1 instead of the 0 used on success.
                mNetRequestView.setVisibility(View.VISIBLE);
                msgRf.setVisibility(View.GONE);
                mNetRequestView.showError();
                closeWaitting();
                msgRf.refreshFinish(1);
                msgRf.loadmoreFinish(1);
            }
        }, this);
    }

    /**
     * Copies allPushInfos first, so the pool thread works on a snapshot that later responses
     * cannot change. It deletes the stored rows for the current user and project, inserts the
     * snapshot, and then posts queryDBData to reload the list from the database.
     */
    private void refreshWebData() {
        final List<SavePushInfo> infos = new ArrayList<>(allPushInfos);
        CustomThreadPool.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                mMsgDBHelper.delAllPushInfo(UserPrefEntity.getUserId(), UserPrefEntity.getProjectId());
                mMsgDBHelper.insertPushInfo(infos, UserPrefEntity.getUserId(), UserPrefEntity.getProjectId());
                mServiceHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        queryDBData();
                    }
                });
            }
        });
    }

    private void queryDBData() {
        // The database is read on a pool thread; the list is cleared and refilled on the main
        // thread, and the adapter is notified afterwards in refreshView.
        CustomThreadPool.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                // Rows are gathered into a local list on the pool thread. savePushInfos itself
                // only changes inside the posted runnable, on the same thread as the adapter.
                final List<SavePushInfo> rows = new ArrayList<>();
                queryPushData(rows);
                mServiceHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        savePushInfos.clear();
                        savePushInfos.addAll(rows);
                        refreshView();
                        // Every database reload stops both refresh indicators and closes the wait
                        // dialog, which also ends the waits started by the bulk operations and by
                        // the first load.
                        msgRf.refreshFinish(0);
                        msgRf.loadmoreFinish(0);
                        closeWaitting();
                    }
                });
            }
        });
    }

    /**
     * Keeps only rows whose isDeleted is false from the stored messages of the current user,
     * project and type. If the helper returns null, rows stays empty.
     */
    private void queryPushData(List<SavePushInfo> rows) {
        List<SavePushInfo> allPush = MessageDBHelper.getInstance(this).queryAllPushInfo(UserPrefEntity.getUserId(), UserPrefEntity.getProjectId(), false, type);
        if (allPush != null) {
            for (SavePushInfo pushInfo : allPush) {
                if (!pushInfo.isDeleted)
                    rows.add(pushInfo);
            }
        }
    }

    /**
     * With rows, the list and refresh layout are shown and the adapter is notified. With none, the
     * net request view shows the empty tip and image and the list is hidden.
     */
    private void refreshView() {
        if (savePushInfos.size() > 0) {
            mMsgAdapter.notifyDataSetChanged();
            mNetRequestView.setVisibility(View.GONE);
            msgRf.setVisibility(View.VISIBLE);
            mMyPushLv.setVisibility(View.VISIBLE);
        } else {
            mNetRequestView.showEmpty(getString(R.string.message_frg_message_empty_tip), R.drawable.no_message, false);
            mMyPushLv.setVisibility(View.GONE);
            mNetRequestView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public boolean onMenuItemClick(View parent, int position, SwipeMenu menu, int index) {
        // Maps the view type and the tapped item index to the same item order the menu creator
        // built. For example, type 0 with index 1 deletes the message, while type 1 with index 1
        // opens the more menu.
        switch (menu.getViewType()) {
            case 0:
                switch (index) {
                    case 0:
                        requestOptMsg(position);
                        break;
                    case 1:
                        deletePushInfo(position);
                        break;
                    case 2:
                        showMoreMenu();
                        break;
                }
                break;
            case 1:
                switch (index) {
                    case 0:
                        deletePushInfo(position);
                        break;
                    case 1:
                        showMoreMenu();
                        break;
                }
                break;
        }
        return false;
    }

    /**
     * Shows the popup at the bottom of the root layout, centered horizontally, with no offset.
     */
    private void showMoreMenu() {
        optBtnPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        optBtnPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        optBtnPopupWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Any opt other than ALL_READ or ALL_DELETE matches no case and sends nothing.
     */
    private void doOpt(int opt) {
        switch (opt) {
            case ALL_READ:
                markNetReadMsg();
                break;
            case ALL_DELETE:
                delNetOpt();
                break;
        }
    }

    /**
     * 标记已读
     */
    private void markNetReadMsg() {
        NetMessageAllOptEntity.MessageReadRequest request = new NetMessageAllOptEntity.MessageReadRequest();
        // Bulk operations cover the whole current type, converted with getDelType; the local
        // update only runs after the server accepts it, and a failure only closes the wait dialog.
        request.type = NetMessageAllOptEntity.getDelType(type);
        MessageNetRequest.getInstance(this).requestOperateMessage(request, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse baseResponse) {
                markLocalReadMsg();
            }
        }, new NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                closeWaitting();
            }
        }, this);
    }

    /**
     * 清空所有消息
     */
    private void delNetOpt() {
        NetMessageAllOptEntity.MessageDelRequest request = new NetMessageAllOptEntity.MessageDelRequest();
        request.type = NetMessageAllOptEntity.getDelType(type);
        MessageNetRequest.getInstance(this).requestOperateMessage(request, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse baseResponse) {
                delLocalMsg();
            }
        }, new NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                closeWaitting();
            }
        }, this);
    }

    /**
     * Marks every stored message of the current user and type as read on a pool thread, then
     * reloads the list on the handler thread.
     */
    private void markLocalReadMsg() {
        CustomThreadPool.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                mMsgDBHelper.updateAllPushInfo(UserPrefEntity.getUserId(), true, type);
                mServiceHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        queryDBData();
                    }
                });
            }
        });
    }

    /**
     * This is a soft delete: rows are only flagged with isDeleted, and queryPushData then filters
     * them out of the reload.
     */
    private void delLocalMsg() {
        CustomThreadPool.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                mMsgDBHelper.updateAllPushInfoIsDeleted(UserPrefEntity.getUserId(), true, type);
                mServiceHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        queryDBData();
                    }
                });
            }
        });
    }

    /**
     * The local row is marked as read and deleted and written to the database before the server is
     * asked. The row is removed from the list whether the request succeeds or fails, so a failed
     * delete still disappears locally. The id sent is the row's id, or msgId when id is null.
     */
    private void deletePushInfo(final int position) {
        showWaitting("");
        savePushInfos.get(position).isReaded = true;
        savePushInfos.get(position).isDeleted = true;
        mMsgDBHelper.updatePushInfo(savePushInfos.get(position));
        NetMessageAllOptEntity.MessageDelRequest request = new NetMessageAllOptEntity.MessageDelRequest();
        request.type = NetMessageAllOptEntity.getDelType(type);
        mDeleteMsgIds.clear();
        mDeleteMsgIds.add(savePushInfos.get(position).id != null ? savePushInfos.get(position).id : savePushInfos.get(position).msgId);
        request.messages = mDeleteMsgIds;
        MessageNetRequest.getInstance(this).requestOperateMessage(request, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse baseResponse) {
                refreshDelView(position);
                closeWaitting();
            }
        }, new NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                refreshDelView(position);
                closeWaitting();
            }
        }, this);
    }

    /**
     * A position past the end is clamped to the last index; for example, with 3 rows and position
     * 5 the row at index 2 is removed. The notification whose id is date.intValue() is cancelled
     * before removal. With an empty list nothing is removed, but the view is still refreshed.
     */
    private void refreshDelView(int position) {
        if (savePushInfos != null) {
            if (savePushInfos.size() > 0) {
                if (position >= savePushInfos.size()) {
                    position = savePushInfos.size() - 1;
                }
                if (savePushInfos.get(position) != null && savePushInfos.get(position).date != null) {
                    nm.cancel(savePushInfos.get(position).date.intValue());
                }
                savePushInfos.remove(position);
            }
            refreshView();
        }
    }

    private void readOptInfo(int position) {
        // The detail screen only opens when the message has no project (null or 0) or belongs to
        // the current project; otherwise a notice is shown. In either case its notification is
        // cancelled and the message is marked as read.
        if (savePushInfos.get(position) != null) {
            if (savePushInfos.get(position).projectId == null
                    || savePushInfos.get(position).projectId == 0
                    || UserPrefEntity.getProjectId().equals(savePushInfos.get(position).projectId)) {
                Intent intent = CustomPushReceiver.switchTypeDetail(this, savePushInfos.get(position));
                if (intent != null) {
                    startActivity(intent);
                }
            } else {
                ShowNotice.showShortNotice(FMAPP.getContext(), R.string.msg_other_project_tip);
            }
            if (savePushInfos.get(position) != null && savePushInfos.get(position).date != null) {
                nm.cancel(savePushInfos.get(position).date.intValue());
            }
        }
        requestOptMsg(position);
    }

    private void requestOptMsg(final int position) {
        // Returns without a request for any position outside the list, so a stale position neither
        // shows the wait dialog nor sends anything.
        if (position < 0 || savePushInfos == null || position >= savePushInfos.size()) {
            return;
        }
        showWaitting("");
        NetMessageOptEntity.MessageOptRequest request = new NetMessageOptEntity.MessageOptRequest();
        // The position is used again when the callback runs, so both callbacks update whichever
        // row sits at that index by then.
        request.msgId = savePushInfos.get(position).id;
        MessageNetRequest.getInstance(this).requestOperateMessage(request, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse baseResponse) {
                savePushInfos.get(position).isReaded = true;
                mMsgDBHelper.updatePushInfo(savePushInfos.get(position));
                mMsgAdapter.notifyDataSetChanged();
                closeWaitting();
            }
        }, new NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                //假设已读成功
                savePushInfos.get(position).isReaded = true;
                mMsgDBHelper.updatePushInfo(savePushInfos.get(position));
                mMsgAdapter.notifyDataSetChanged();
                closeWaitting();
            }
        }, this);
    }

    @Override
    public void reload(View v) {
        // Triggered from the error or empty view, and does a full reload from the first page with
        // the loading dialog.
        work(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // shouldReStart and haveUp come from BaseActivity. When restartApp runs instead, the
        // page-start event is not recorded, although onPause still records the page end.
        if (shouldReStart && !haveUp) {
            restartApp();
        } else {
            //友盟页面统计
            MobclickAgent.onPageStart("消息列表");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟页面统计
        MobclickAgent.onPageEnd("消息列表");
    }

    /**
     * Packs the type under MSG_TYPE, which is the only way initData receives a type; without it,
     * type stays -1.
     */
    public static void startActivity(Activity fromActivity, int type) {
        Intent intent = new Intent(fromActivity, MessageListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(MSG_TYPE, type);
        intent.putExtras(bundle);
        fromActivity.startActivity(intent);
    }
}
