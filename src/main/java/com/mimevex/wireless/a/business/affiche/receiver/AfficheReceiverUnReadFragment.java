/*
 * Shows the receivers of one bulletin who have not read it, fetching every page from the server
 * into one list before displaying it. onActivityCreated builds the page cursor, list and adapter,
 * wires the refresh view, then calls work(), which resets paging and calls requestData with the
 * read filter false. Each response appends its contents and, while more pages remain, requests the
 * next page itself. Once the last page is in, the adapter is refreshed, both refresh indicators
 * end and AfficheReceiverActivity receives the unread count. Pull-to-refresh, refreshFragData and
 * the error view's reload button reuse this path, and the list is rendered with
 * AfficheReceiverReadAdapter.
 */
package com.mimevex.wireless.a.business.affiche.receiver;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.affiche.adapter.AfficheReceiverReadAdapter;
import com.mimevex.wireless.a.business.affiche.net.AfficheNetRequest;
import com.mimevex.wireless.a.business.affiche.net.entity.NetAfficheReceiverEntiity;
import com.mimevex.wireless.a.common.base.BaseFragment;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.widget.LoadMoreView;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.ReloadListener;
import com.nostra13.universalimageloader.utils.L;

import java.util.ArrayList;
import java.util.List;

public class AfficheReceiverUnReadFragment extends BaseFragment {
    /**
     * Set by the generated ViewInjector and cleared to null in onDestroyView.
     */
    NetRequestView nrvUnreadReceiverItem;
    FamiliarRefreshRecyclerView mGridRecyclerView;
    /**
     * Cursor shared across one request chain; reset() makes the next response count as the first
     * page, which clears the list.
     */
    private NetPage.NetPageResponse mPage;
    private FamiliarRecyclerView mFamiliarRecyclerView;
    /**
     * Backing list passed to the adapter; it is cleared and filled in place and never replaced.
     */
    private List<NetAfficheReceiverEntiity.AfficheReceiverPersonBean> mContents;
    private AfficheReceiverReadAdapter mAdapter;
    private LoadMoreView loadMoreView;
    private boolean loading = false;
    private Long bulletinId;
    /**
     * True only between onActivityCreated and onDestroy, so refreshFragData never calls work()
     * before initData has created mPage.
     */
    private boolean isCreated;

    @Override
    public void refreshFragData() {
        super.refreshFragData();
        if (isCreated) {
            work();
        }
    }

    public AfficheReceiverUnReadFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_affiche_receiver_unread, container, false);
        ButterKnife.inject(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must run before initRecycleView because setAdapter needs mAdapter, and both
        // must finish before work() reads mPage.
        isCreated = true;
        initData();
        initRecycleView();
        work();
    }


    private void initData() {
        // An arguments bundle is required; a missing key gives 0 from Bundle.getLong.
        bulletinId = getArguments().getLong("request_bulletinid");
        mPage = new NetPage.NetPageResponse();
        mContents = new ArrayList<>();
        mAdapter = new AfficheReceiverReadAdapter(getActivity(), mContents);
    }

    private void initRecycleView() {
        loadMoreView = new LoadMoreView(getActivity());
        mGridRecyclerView.setLoadMoreView(loadMoreView);
        loadMoreView.setVisibility(View.GONE);
        mGridRecyclerView.setColorSchemeColors(Color.BLUE, Color.RED, Color.YELLOW, Color.GREEN);
        mGridRecyclerView.setLoadMoreEnabled(true);
        mFamiliarRecyclerView = mGridRecyclerView.getFamiliarRecyclerView();
        mFamiliarRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mGridRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {
            @Override
            public void onPullRefresh() {
                // Logs the pull, then restarts from the first page so the first response replaces
                // the list rather than appending to it.
                L.e("下拉刷新.........");
                mPage.reset();
                requestData(false);
            }
        });
        mGridRecyclerView.setAdapter(mAdapter);
    }


    private void work() {
        mPage.reset();
        requestData(false);
    }

    /**
     * read is passed in the request as the read filter; every call in this fragment passes false.
     */
    private void requestData(Boolean read) {
        nrvUnreadReceiverItem.showLoading();
        // The page size is set to 100 before each request, chained ones included.
        mPage.pageSize = 100;
        NetAfficheReceiverEntiity.NetAfficheReceiverRequest request=new NetAfficheReceiverEntiity.NetAfficheReceiverRequest(mPage.pageSize,mPage.pageNumber,bulletinId,read);
        AfficheNetRequest.getInstance(getActivity()).requestAfficheReceiver(request,
                new Response.Listener<NetAfficheReceiverEntiity.NetAfficheReceiverResponse>() {
                    @Override
                    public void onResponse(
                            NetAfficheReceiverEntiity.NetAfficheReceiverResponse response) {
                        // Drops the callback when continueDo() from BaseFragment returns false.
                        if(!continueDo()) return;
                        NetAfficheReceiverEntiity.AfficheReceiverEntity entity = response.data;
                        // Only the first page clears the list; each later page appends its
                        // contents.
                        if (mPage.isFirstPage()) {
                            mContents.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        if (entity != null) {
                            nrvUnreadReceiverItem.setVisibility(View.GONE);
                            if (entity.page != null) {
                                mPage.setPageParams(entity.page);
                            }
                            if (entity.contents != null && entity.contents.size() > 0) {
                                mContents.addAll(entity.contents);
                            }
                            // While pages remain, the next page is fetched at once without
                            // touching the UI; two pages give two requests and one adapter refresh
                            // after the second.
                            if (mPage.havePage()) {
                                mPage.nextPage();
                                requestData(false);
                            } else {
                                if (mContents.size() > 0) {
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    nrvUnreadReceiverItem.setVisibility(View.VISIBLE);
                                    nrvUnreadReceiverItem.showEmpty(
                                            getString(R.string.no_unread_reveiver_item),
                                            R.drawable.no_work_order);
                                }
                                // Only the last page ends both indicators, updates the unread tab
                                // count and closes loading; the cast requires the host to be an
                                // AfficheReceiverActivity.
                                mGridRecyclerView.pullRefreshComplete();
                                mGridRecyclerView.loadMoreComplete();
                                ((AfficheReceiverActivity) getActivity()).changeUnreadTabCount(
                                        mContents.size());
                                closeLoading();
                            }

                        } else {
                            // A response with null data is shown as an empty result.
                            mGridRecyclerView.pullRefreshComplete();
                            mGridRecyclerView.loadMoreComplete();
                            closeLoading();
                            nrvUnreadReceiverItem.setVisibility(View.VISIBLE);
                            nrvUnreadReceiverItem.showEmpty(
                                    getString(R.string.no_unread_reveiver_item),
                                    R.drawable.no_work_order);
                        }
                    }
                }, new NetRequest.NetErrorListener<NetAfficheReceiverEntiity.NetAfficheReceiverResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                if(!continueDo()) return;
                // Loading is closed both before and after the error view is shown.
                closeLoading();
                nrvUnreadReceiverItem.setVisibility(View.VISIBLE);
                nrvUnreadReceiverItem.showEmpty(
                        getString(R.string.open_attachment_fail_empty_tip),
                        R.drawable.no_work_order);
                // Reload calls requestData without a reset, so the page that failed is retried
                // instead of starting over from the first page.
                nrvUnreadReceiverItem.setOnReloadListener(new ReloadListener() {
                    @Override
                    public void reload(View v) {
                        requestData(false);
                    }
                });
                closeLoading();
            }
        },getActivity());

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops refreshFragData from reloading once the fragment is destroyed.
        isCreated = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls both bound views through the ViewInjector's reset.
        ButterKnife.reset(this);
    }
}
