/*
 * Paged announcement list for one tab, chosen by the type argument (0 all, 1 unread), with
 * pull-down refresh and pull-up loading. mPage holds the paging state. requestData sends it
 * together with the type, and the reply either replaces mData (first page) or appends to it before
 * mPage takes the server's page info. Pull-down, and a return from the detail screen with
 * RESULT_OK, both reset to the first page and reload. Pull-up moves to the next page only while
 * mPage.havePage() is true. Tapping a row opens that announcement's detail.
 */
package com.mimevex.wireless.a.business.affiche.affichelist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.affiche.adapter.AfficheUnreadAdapter;
import com.mimevex.wireless.a.business.affiche.affichedetail.AfficheDetailActivity;
import com.mimevex.wireless.a.business.affiche.net.AfficheNetRequest;
import com.mimevex.wireless.a.business.affiche.net.entity.AfficheListEntity;
import com.mimevex.wireless.a.common.base.BaseFragment;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.databinding.FragmentAfficheReadBinding;
import com.mimevex.wireless.a.databinding.FragmentAfficheUnreadBinding;
import com.mimevex.wireless.fm_library.pulltorefresh.OnRefreshListener;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.tools.ShowNotice;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告列表(分页, 下拉刷新, 上拉加载); type 0 全部, 1 未读。从详情返回后重新加载, 已读的公告离开"未读"
 */
public class AfficheListFragment extends BaseFragment implements OnRefreshListener, AdapterView.OnItemClickListener {
    /**
     * These values are sent as the request type and also used as page indexes by AfficheActivity.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_UNREAD = 1;
    private static final String AFFICHE_TYPE = "affiche_type";
    /**
     * Request code that onActivityResult matches to recognise the detail screen's result.
     */
    private static final int AFFICHE_DETAIL_BACK = 1001;

    private PullToRefreshListView mListView;
    private int type;
    private NetPage.NetPageResponse mPage;
    private List<AfficheListEntity.AfficheBean> mData;
    private AfficheUnreadAdapter mAdapter;

    public static AfficheListFragment newInstance(int type) {
        AfficheListFragment fragment = new AfficheListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(AFFICHE_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() is read without a null check, so the fragment must be created through
        // newInstance.
        type = getArguments().getInt(AFFICHE_TYPE);
        // The two tabs inflate different layouts, but both put their list in mListView, so the
        // rest of the class does not depend on which layout is used.
        if (type == TYPE_UNREAD) {
            FragmentAfficheUnreadBinding binding = FragmentAfficheUnreadBinding.inflate(inflater, container, false);
            mListView = binding.afficheUnreadList;
            return binding.getRoot();
        }
        FragmentAfficheReadBinding binding = FragmentAfficheReadBinding.inflate(inflater, container, false);
        mListView = binding.afficheReadList;
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter shares mData by reference, so rows added or cleared by requestData show once
        // notifyDataSetChanged is called.
        mPage = new NetPage.NetPageResponse();
        mData = new ArrayList<>();
        mAdapter = new AfficheUnreadAdapter(getActivity(), mData);
        mListView.setAdapter(mAdapter);
        mListView.setOnRefreshListener(this);
        mListView.setOnItemClickListener(this);
        // The loading indicator is shown only for this first load; later loads rely on the list's
        // pull indicator. closeLoading runs in both callbacks.
        showLoading(getString(R.string.net_loading));
        requestData();
    }

    private void requestData() {
        // Page size and number are read from mPage when the request is built, so callers must
        // reset or advance mPage before calling.
        AfficheListEntity.AfficheListRequset request = new AfficheListEntity.AfficheListRequset(mPage.pageSize, mPage.pageNumber, type);
        AfficheNetRequest.getInstance(getActivity()).requestAfficheList(request, new Response.Listener<AfficheListEntity.AfficheListResponse>() {
            @Override
            public void onResponse(AfficheListEntity.AfficheListResponse response) {
                // If continueDo() returns false the reply is dropped and no view is touched.
                if (!continueDo()) {
                    return;
                }
                closeLoading();
                // A first page replaces the rows. After a pull-down reset, page 1 clears the old
                // rows before its own are added, while page 2 is appended after page 1's rows.
                if (mPage.isFirstPage()) {
                    mData.clear();
                }
                // Without data or contents, the page info is not updated but the list is still
                // refreshed, so a first-page reply with no contents leaves the list empty.
                if (response.data != null && response.data.contents != null) {
                    mData.addAll(response.data.contents);
                    mPage.setPageParams(response.data.page);
                }
                mAdapter.notifyDataSetChanged();
                mListView.onRefreshComplete();
            }
        }, new NetRequest.NetErrorListener<AfficheListEntity.AfficheListResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                if (!continueDo()) {
                    return;
                }
                // On error the rows already shown stay, the pull indicator is stopped and a short
                // notice is shown.
                closeLoading();
                mListView.onRefreshComplete();
                ShowNotice.showShortNotice(getActivity(), R.string.net_request_loading_error);
            }
        }, getActivity());
    }

    @Override
    public boolean onRefresh(int curMode) {
        // 1 为下拉刷新
        if (curMode == 1) {
            mPage.reset();
            requestData();
        } else if (mPage.havePage()) {
            mPage.nextPage();
            requestData();
            return true;
        } else {
            // No request is sent here, so the pull indicator has to be stopped directly.
            ShowNotice.showShortNotice(getActivity(), R.string.no_more_data);
            mListView.onRefreshComplete();
        }
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passing this fragment routes the detail screen's result back to onActivityResult below
        // with AFFICHE_DETAIL_BACK.
        AfficheDetailActivity.startActivityForResult(getActivity(), this, mData.get(position).bulletinId, AFFICHE_DETAIL_BACK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloading from the first page is how an announcement just read drops out of the unread
        // tab; other request codes, or a result that is not RESULT_OK, leave the list unchanged.
        if (requestCode == AFFICHE_DETAIL_BACK && resultCode == Activity.RESULT_OK) {
            mPage.reset();
            requestData();
        }
    }
}
