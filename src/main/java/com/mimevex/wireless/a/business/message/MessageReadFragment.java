/*
 * Shows one category of push messages, all or only unread, in a list with pull-to-refresh and
 * load-more, backed by a local database. Online, work requests pages from the server, and the
 * responses gather in allPushInfos. A pool thread writes them to the database and reads them back
 * filtered, and the main thread copies the result into savePushInfos for the adapter. Offline,
 * only the database is read. Per-row read and delete and the popup's bulk read or delete call the
 * server, update database rows and refresh the list. setType and setMsgUnRead need calling before
 * onActivityCreated, since initData starts the first load.
 */
package com.mimevex.wireless.a.business.message;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.home.MessageMoreMenuPopupWindow;
import com.mimevex.wireless.a.business.message.db.MessageDBHelper;
import com.mimevex.wireless.a.business.message.net.MessageNetRequest;
import com.mimevex.wireless.a.business.message.net.entity.NetMessageAllOptEntity;
import com.mimevex.wireless.a.business.message.net.entity.NetMessageAllOptEntity.MessageDelRequest;
import com.mimevex.wireless.a.business.message.net.entity.NetMessageAllOptEntity.MessageReadRequest;
import com.mimevex.wireless.a.business.message.net.entity.NetMessageOptEntity.MessageOptRequest;
import com.mimevex.wireless.a.business.message.net.entity.NetMessageQueryEntity;
import com.mimevex.wireless.a.business.message.net.entity.NetMessageQueryEntity.MessageQueryRequest;
import com.mimevex.wireless.a.business.message.net.entity.NetMessageQueryEntity.NetMessageQueryResponse2;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.base.BaseFragment;
import com.mimevex.wireless.a.common.entity.PushEntity.SavePushInfo;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest.NetErrorListener;
import com.mimevex.wireless.a.common.net.NetRequest.NetErrorListener.ErrorType;
import com.mimevex.wireless.a.common.push.CustomPushReceiver;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.net.NetUtils;
import com.mimevex.wireless.fm_library.pullableview.PullToRefreshLayout;
import com.mimevex.wireless.fm_library.pullableview.PullableScrollView;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;
import com.mimevex.wireless.fm_library.widget.ReloadListener;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenu;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuCreator;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuItem;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

public class MessageReadFragment extends BaseFragment implements AdapterView.OnItemClickListener, SwipeMenuListView.OnMenuItemClickListener, ReloadListener, MessageAdapter.OnItemClickListener {
    /**
     * Option codes passed back by the more-menu popup. doOpt maps ALL_READ to marking every
     * message of this type read, and ALL_DELETE to deleting them all.
     */
    public static final int ALL_READ = 0;
    public static final int ALL_DELETE = 1;
    private static final String MSG_TYPE = "msg_type";
    /**
     * Static, so it is shared by every instance of the fragment; initData reassigns it each time.
     * It cancels a message's notification, using the message's date as an int for the id.
     */
    private static NotificationManager nm;
    /**
     * These six view fields are assigned by the generated injector in onCreateView and set to null
     * in onDestroyView.
     */
    NoScrollListView mMyPushLv;
    PullToRefreshLayout msgRf;
    LinearLayout msgLl;
    NetRequestView mNetRequestView;
    LinearLayout root;
    PullableScrollView pl_root;
    /**
     * Holds every message loaded from the server since the last first-page response. Load-more
     * appends to it, and a first-page response clears it first.
     */
    private List<SavePushInfo> allPushInfos;
    private MessageAdapter mMsgAdapter;
    private Handler mServiceHandler;
    private MessageDBHelper mMsgDBHelper;
    /**
     * Rows shown by the adapter. The adapter was built with this same list object, so the list is
     * only cleared and refilled, never reassigned.
     */
    private List<SavePushInfo> savePushInfos;
    /**
     * Message category sent in queries and bulk operations and used to filter database reads. It
     * stays -1 unless setType was called.
     */
    private int type = -1;
    /**
     * Set in onActivityCreated and cleared in onDestroy. refreshFragData reloads only while it is
     * true, because mPage and the listeners exist only after initData.
     */
    private boolean isCreated;
    private MessageMoreMenuPopupWindow optBtnPopupWindow;
    /**
     * Reused single-element id list for the per-row delete request.
     */
    private List<Long> mDeleteMsgIds;
    /**
     * Paging state: reset for a fresh load, advanced by load-more, and updated from each server
     * response.
     */
    private NetPage.NetPageResponse mPage;
    /**
     * True for the unread list. Queries then ask only for unread messages and the database read
     * drops read rows. refreshWebData also keeps stored rows instead of deleting them first.
     */
    private boolean mFromUnRead;

    @Override
    public void refreshFragData() {
        super.refreshFragData();
        if (isCreated) {
            // Resets to the first page and reloads with the waiting dialog shown.
            mPage.reset();
            work(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_read, container, false);
        // Fills the view fields through MessageReadFragment$$ViewInjector; onDestroyView nulls
        // them again.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isCreated = true;
        // initData uses the bound views, so it runs here, after onCreateView has injected them.
        initData();
    }

    private void initData() {
        mPage = new NetPage.NetPageResponse();
        allPushInfos = new ArrayList<>();
        mServiceHandler = new Handler();
        savePushInfos = new ArrayList<>();
        mDeleteMsgIds = new ArrayList<>();
        // The adapter receives the shown list itself, so clear and addAll followed by
        // notifyDataSetChanged are enough to update it.
        mMsgAdapter = new MessageAdapter(getContext(), savePushInfos, true);
        mMyPushLv.setAdapter(mMsgAdapter);
        mMsgAdapter.setOnItemClick(this);
        // create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // The menu layout depends on the row's view type. Type 0 gets read, delete and
                // more; type 1 gets delete and more. onMenuItemClick reads indexes in this same
                // order, so both places must change together.
                switch (menu.getViewType()) {
                    case 0:
                        createReadDelMenu(menu);
                        break;
                    case 1:
                        createDelMenu(menu);
                        break;
                }
            }

            private void createReadDelMenu(SwipeMenu menu) {
                // create "read" item
                SwipeMenuItem readItem = new SwipeMenuItem(
                        getActivity());
                // set item background
                readItem.setBackground(new ColorDrawable(getResources()
                        .getColor(R.color.message_menu_orange)));
                // set item width
                readItem.setWidth(DensityUtil.dpToPx(140));
                readItem.setTitle(getString(R.string.readed));
                readItem.setTitleSize(18);
                readItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(readItem);

                SwipeMenuItem delItem = new SwipeMenuItem(
                        getActivity());
                // set item background
                delItem.setBackground(new ColorDrawable(getResources()
                        .getColor(R.color.message_menu_red)));
                // set item width
                delItem.setWidth(DensityUtil.dpToPx(85));
                delItem.setTitle(getString(R.string.delete));
                delItem.setTitleSize(18);
                delItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(delItem);

                // create "more" item
                SwipeMenuItem moreItem = new SwipeMenuItem(
                        getActivity());
                // set item background
                moreItem.setBackground(new ColorDrawable(getResources().getColor(R.color.main_blue)));
                // set item width
                moreItem.setWidth(DensityUtil.dpToPx(70));
                moreItem.setIcon(R.drawable.menu_more);
                // add to menu
                menu.addMenuItem(moreItem);
            }

            private void createDelMenu(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getActivity());
                // set item background
                deleteItem.setBackground(new ColorDrawable(getResources()
                        .getColor(R.color.message_menu_red)));
                // set item width
                deleteItem.setWidth(DensityUtil.dpToPx(85));
                deleteItem.setTitle(getString(R.string.delete));
                deleteItem.setTitleSize(18);
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);

                // create "more" item
                SwipeMenuItem moreItem = new SwipeMenuItem(
                        getActivity());
                // set item background
                moreItem.setBackground(new ColorDrawable(getResources().getColor(R.color.main_blue)));
                // set item width
                moreItem.setWidth(DensityUtil.dpToPx(70));
                moreItem.setIcon(R.drawable.menu_more);
                // add to menu
                menu.addMenuItem(moreItem);
            }
        };

        // Shared database helper; refreshWebData also uses this object as its lock.
        mMsgDBHelper = MessageDBHelper.getInstance(getActivity());
        nm = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);

        optBtnPopupWindow = new MessageMoreMenuPopupWindow(getActivity());
        optBtnPopupWindow.setOnOptClickListener(new MessageMoreMenuPopupWindow.OnOptClickListener() {
            @Override
            public void onOptClickListener(int optType) {
                ((MessageActivity) getActivity()).showWaitting("");
                // The waiting dialog opened just above is closed either by the database read that
                // follows a successful operation or by the error listener.
                doOpt(optType);
                optBtnPopupWindow.dismiss();
            }
        });

        msgRf.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // The pool thread only posts back to the main-thread handler. work(false)
                // therefore runs on the main thread as a later message, without the waiting
                // dialog.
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
                // requestMsgData keeps the advanced page, and its response is appended to
                // allPushInfos. With no page left, both indicators are finished so neither keeps
                // spinning.
                if (mPage.havePage()) {
                    mPage.nextPage();
                    requestMsgData(null, null);
                } else {// 没有更多数据
                    ShowNotice.showShortNotice(FMAPP.getContext(), R.string.no_more_data);
                    msgRf.refreshFinish(PullToRefreshLayout.SUCCEED);
                    msgRf.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                }
            }
        });
        mNetRequestView.setOnReloadListener(this);
        // The loading state stays until the first data read replaces it.
        mNetRequestView.showLoading(getString(R.string.net_loading));
        // Only the unread list also opens the waiting dialog on this first load.
        work(mFromUnRead);
    }

    public void setType(int type) {
        // The value takes effect on the next request or database read, so it must be set before
        // creation for the first load to use it.
        this.type = type;
    }

    public void setMsgUnRead(boolean read) {
        // True makes this an unread-only list; see mFromUnRead.
        mFromUnRead = read;
    }

    // /////////////////////////////////////数据处理
    private void work(boolean isShow) {
        // Online, starts again from the first page and asks the server. Offline, shows only what
        // the database already holds. isShow adds the activity's waiting dialog, which readDBData
        // or the error listener closes.
        if (NetUtils.isNetworkConnected(getActivity())) {
            if (isShow)
                showWaitting(getString(R.string.loading));
            mPage.reset();
            requestMsgData(null, null);
        } else {// 使用本地库数据
            queryDBData();
        }
    }

    private void requestMsgData(Long start, Long end) {
        // start and end fill the time-window fields, and both callers here pass null for them.
        // lastRequestTime is always sent as zero.
        MessageQueryRequest request = new MessageQueryRequest(mPage.pageNumber, mPage.pageSize, type);
        request.timeStart = start;
        request.timeEnd = end;
        request.read = mFromUnRead ? NetMessageQueryEntity.UN_READ : NetMessageQueryEntity.ALL;
        request.lastRequestTime = 0l;

        MessageNetRequest.getInstance(getActivity()).requestMessageList2(request, new Response.Listener<NetMessageQueryResponse2>() {

            @Override
            public void onResponse(NetMessageQueryResponse2 response) {
                // The list is cleared when the response arrives rather than at request time, so
                // old data stays until new data comes. A first-page response replaces the list;
                // later pages append to it.
                if (mPage.isFirstPage())
                    allPushInfos.clear();
                if (response != null && response.data != null) {
                    if (response.data.contents != null) {
                        allPushInfos.addAll(response.data.contents);
                        // Copies time into date for every loaded message, not just the new page.
                        // date is the id later used to cancel the message's notification.
                        for (SavePushInfo info : allPushInfos) {
                            info.date = info.time;
                        }
                    }
                    // Paging is updated only when a body arrives. A null body leaves paging
                    // unchanged but still refreshes the view from the database.
                    mPage.setPageParams(response.data.page);
                }
                refreshWebData();
            }
        }, new NetErrorListener<NetMessageQueryResponse2>() {

            @Override
            public void onResponseError(ErrorType type) {
                // On failure the error view replaces the list and both pull indicators finish with
                // FAIL. Reload from the error view calls work(true).
                mNetRequestView.setVisibility(View.VISIBLE);
                msgRf.setVisibility(View.GONE);
                mNetRequestView.showError();
                closeWaitting();
                msgRf.refreshFinish(PullToRefreshLayout.FAIL);
                msgRf.loadmoreFinish(PullToRefreshLayout.FAIL);
            }
        }, getActivity());
    }

    /**
     * 更新本地库数据
     */
    private void refreshWebData() {
        // Stores everything loaded so far, then reads it back. Only the all tab first deletes this
        // user's and project's stored messages, keeping stale rows from surviving a server-side
        // removal; the unread tab's list lacks the read ones, so it only writes its own rows. Both
        // tabs write the same rows, so delete, insert and read back hold one lock.
        final List<SavePushInfo> infos = new ArrayList<>(allPushInfos);
        // The copy was taken on the main thread, so the pool thread works on a snapshot while
        // later responses change allPushInfos.
        CustomThreadPool.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                synchronized (mMsgDBHelper) {
                    if (!mFromUnRead)
                        mMsgDBHelper.delAllPushInfo(UserPrefEntity.getUserId(), UserPrefEntity.getProjectId());
                    mMsgDBHelper.insertPushInfo(infos, UserPrefEntity.getUserId(), UserPrefEntity.getProjectId());
                    // Runs the read on this same pool thread while still holding the lock, so it
                    // sees this insert. Its result still reaches the main thread through the
                    // handler.
                    readDBData().run();
                }
            }
        });
    }

    private void queryDBData() {
        // Reads on a pool thread without taking the lock that refreshWebData holds.
        CustomThreadPool.getInstance().execute(readDBData());
    }

    private Runnable readDBData() {
        // The returned task queries off the main thread, then posts to mServiceHandler, which was
        // created on the main thread in initData. That post swaps the shown list, refreshes the
        // views and finishes both indicators and the waiting dialog.
        return new Runnable() {

            @Override
            public void run() {

                final List<SavePushInfo> temp = queryPushData();
                mServiceHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        savePushInfos.clear();
                        savePushInfos.addAll(temp);
                        // Jumps to the top only when the first page is loaded, so a load-more
                        // keeps the scroll position.
                        if (pl_root != null && mPage != null && mPage.isFirstPage()) {
                            try {
                                pl_root.smoothScrollTo(0, 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        refreshView();
                        msgRf.refreshFinish(PullToRefreshLayout.SUCCEED);
                        msgRf.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                        closeWaitting();
                    }
                });
            }
        };
    }

    /**
     * 查询显示的数据
     */
    private List<SavePushInfo> queryPushData() {
        // 查询所有消息
        List<SavePushInfo> list = MessageDBHelper.getInstance(getActivity())
                .queryAllPushInfo(UserPrefEntity.getUserId(), UserPrefEntity.getProjectId(), false, type);
        // The database read is called with false and type. Rows marked deleted are dropped, and on
        // the unread list so are read ones. Example: rows A unread, B read and C deleted give [A]
        // on the unread list and [A, B] on the all list.
        List<SavePushInfo> temp = new ArrayList<>();
        if (list != null) {
            for (SavePushInfo info : list) {
                if (!info.isDeleted) {// 是否是要删除的
                    if (mFromUnRead) {
                        if (!info.isReaded)// 取得没有被读过的
                            temp.add(info);
                    } else
                        temp.add(info);
                }
            }
        }
        // A null database result becomes an empty list, which refreshView shows as the empty
        // state.
        return temp;
    }

    private void refreshView() {
        // A non-empty list hides the status view and shows the list. An empty list shows the empty
        // tip in its place.
        if (savePushInfos.size() > 0) {
            mMsgAdapter.notifyDataSetChanged();
            mNetRequestView.setVisibility(View.GONE);
            msgRf.setVisibility(View.VISIBLE);
        } else {
            mNetRequestView.showEmpty(getString(R.string.message_frg_message_empty_tip), R.drawable.no_message, false);
            msgRf.setVisibility(View.GONE);
            mNetRequestView.setVisibility(View.VISIBLE);
        }
    }

    // /////////////////////////////////////控件点击事件处理
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Takes the same path as tapping an adapter row's content.
        readOptInfo(position);
    }

    @Override
    public boolean onMenuItemClick(View view, int position, SwipeMenu menu, int index) {
        // index is the item's place in the menu built by the creator. On type 0, 0 marks read, 1
        // deletes and 2 opens the popup. On type 1 there is no read item, so delete is 0 and more
        // is 1.
        switch (menu.getViewType()) {
            case 0:
                switch (index) {
                    case 0:// 标记已读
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

        // false : close the menu; true : not close the menu
        return false;
    }

    /**
     * 显示删除标记更多按钮
     */
    private void showMoreMenu() {
        optBtnPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        optBtnPopupWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Anchored to root at the bottom centre of the screen.
        optBtnPopupWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void doOpt(int optType) {
        // Bulk operations call the server first. Local changes follow only on success, and an
        // error just closes the waiting dialog.
        switch (optType) {
            case ALL_READ:
                markNetReadMsg();
                break;
            case ALL_DELETE:
                delNetOpt();
                break;
        }
    }

    /**
     * 标记为已读
     */
    private void markNetReadMsg() {
        MessageReadRequest request = new MessageReadRequest();
        // The request covers every message of this type, with type converted by getDelType. On
        // success, markLocalReadMsg marks the local rows of this type read and reloads from the
        // database.
        request.type = NetMessageAllOptEntity.getDelType(type);
        MessageNetRequest.getInstance(getActivity()).requestOperateMessage(request, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                markLocalReadMsg();
            }
        }, new NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(ErrorType type) {
                closeWaitting();
            }
        }, getActivity());
    }

    private void delNetOpt() {
        MessageDelRequest request = new MessageDelRequest();
        // Locally, deletion is only a flag: delLocalMsg sets isDeleted on rows of this type, and
        // queryPushData then hides them.
        request.type = NetMessageAllOptEntity.getDelType(type);
        MessageNetRequest.getInstance(getActivity()).requestOperateMessage(request, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                delLocalMsg();
            }
        }, new NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(ErrorType type) {
                closeWaitting();
            }
        }, getActivity());
    }

    private void markLocalReadMsg() {
        // Updates the database on a pool thread, then returns to the main thread to start
        // queryDBData, whose read closes the waiting dialog.
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Called with the user id and type only, without the project id that
                // refreshWebData passes to its insert and delete.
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

    private void delLocalMsg() {
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Same pattern as markLocalReadMsg, but setting the deleted flag.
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
     * 删除消息
     */
    private void deletePushInfo(final int position) {
        // The row is marked read and deleted in the database before the server call, so it stays
        // hidden after a reload even if the request fails. Both server outcomes then remove it
        // from the shown list.
        showWaitting("");
        // 在本地数据库中标记为已删除
        savePushInfos.get(position).isReaded = true;
        savePushInfos.get(position).isDeleted = true;
        mMsgDBHelper.updatePushInfo(savePushInfos.get(position));
        // 删除网络中数据
        MessageDelRequest request = new MessageDelRequest();
        request.type = NetMessageAllOptEntity.getDelType(type);
        mDeleteMsgIds.clear();
        // The server id is used when present; msgId is used when id is null.
        mDeleteMsgIds.add(savePushInfos.get(position).id == null ? savePushInfos.get(position).msgId : savePushInfos
                .get(position).id);
        request.messages = mDeleteMsgIds;
        MessageNetRequest.getInstance(getActivity()).requestOperateMessage(request, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                refreshDelView(position);
                closeWaitting();
            }
        }, new NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(ErrorType type) {
                refreshDelView(position);
                closeWaitting();
            }
        }, getActivity());
    }

    /**
     * 删除页面处理
     */
    private void refreshDelView(int position) {
        if (savePushInfos != null) {
            if (savePushInfos.size() > 0) {
                // Clamps to the last row if the list has shrunk since the tap. Example: a delete
                // for position 5 arriving when 3 rows remain removes index 2.
                if (position >= savePushInfos.size())
                    position = savePushInfos.size() - 1;
                if (savePushInfos.get(position) != null) {
                    // Cancels the notification whose id is this message's date as an int; date was
                    // copied from time when the message was loaded.
                    if (savePushInfos.get(position).date != null)
                        nm.cancel(savePushInfos.get(position).date.intValue());
                }
                savePushInfos.remove(position);
            }
            refreshView();
        }
    }

    /**
     * 消息操作
     */
    private void readOptInfo(int position) {
        // A message from another, non-zero project only shows a tip. Otherwise the intent chosen
        // by CustomPushReceiver.switchTypeDetail opens it. Either way its notification is
        // cancelled and the row is marked read.
        if (savePushInfos.get(position) != null) {
            if (savePushInfos.get(position).projectId != null && savePushInfos.get(position).projectId != 0
                    && !UserPrefEntity.getProjectId().equals(savePushInfos.get(position).projectId)) {
                ShowNotice.showShortNotice(FMAPP.getContext(), R.string.msg_other_project_tip);
            } else {
                Intent intent = CustomPushReceiver.switchTypeDetail(getActivity(), savePushInfos.get(position));
                if (intent != null)
                    startActivity(intent);
            }
            if (savePushInfos.get(position) != null) {
                if (savePushInfos.get(position).date != null)
                    nm.cancel(savePushInfos.get(position).date.intValue());
            }
        }
        requestOptMsg(position);
    }

    private void requestOptMsg(final int position) {
        // Negative or out-of-range positions are ignored. Success and failure both mark the row
        // read locally and persist it, so the read state does not depend on the server.
        if (position < 0) return;
        if (savePushInfos != null && position < savePushInfos.size()) {
            showWaitting("");
            MessageOptRequest request = new MessageOptRequest();
            // Sends id only, whereas delete falls back to msgId.
            request.msgId = savePushInfos.get(position).id;
            MessageNetRequest.getInstance(getActivity()).requestOperateMessage(request, new Response.Listener<BaseResponse>() {
                @Override
                public void onResponse(BaseResponse response) {
                    savePushInfos.get(position).isReaded = true;
                    mMsgDBHelper.updatePushInfo(savePushInfos.get(position));
                    mMsgAdapter.notifyDataSetChanged();
                    closeWaitting();
                }
            }, new NetErrorListener<BaseResponse>() {
                @Override
                public void onResponseError(ErrorType type) {
                    savePushInfos.get(position).isReaded = true;
                    mMsgDBHelper.updatePushInfo(savePushInfos.get(position));
                    mMsgAdapter.notifyDataSetChanged();
                    closeWaitting();
                }
            }, getActivity());
        }
    }

    // /////////////////////////////////////控件点击事件处理
    @Override
    public void reload(View v) {
        // Reloading from the error or empty view shows the waiting dialog.
        work(true);
    }

    /**
     * Casts the host to MessageActivity, so this fragment must be attached to one when the dialog
     * is shown or closed.
     */
    private void showWaitting(String msg) {
        ((MessageActivity) getActivity()).showWaitting(msg);
    }

    private void closeWaitting() {
        ((MessageActivity) getActivity()).closeWaitting();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops refreshFragData from reloading after the fragment is destroyed.
        isCreated = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views via MessageReadFragment$$ViewInjector.reset.
        ButterKnife.reset(this);
    }

    @Override
    public void onContentItemClick(MessageAdapter adapter, SavePushInfo msg, int position) {
        // The adapter's row callbacks reuse the same paths as the list click and the swipe menu.
        readOptInfo(position);
    }

    @Override
    public void onBtnRead(MessageAdapter adapter, SavePushInfo msg, int position) {
        requestOptMsg(position);
    }

    @Override
    public void onBtnDelete(MessageAdapter adapter, SavePushInfo msg, int position) {
        deletePushInfo(position);
    }

    @Override
    public void onBtnMore(MessageAdapter adapter) {
        showMoreMenu();
    }
}
