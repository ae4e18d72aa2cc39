/*
 * Shows the receivers of one bulletin who have read it, loading every page from the server into
 * one list before the list is shown. The lifecycle callbacks bind the views, then build the page
 * state, list and adapter, then start work(), which resets paging and calls requestData.
 * requestData calls itself from its response listener until no page remains. It then refreshes the
 * adapter, ends the pull and load-more indicators and reports the total to the host
 * AfficheReceiverActivity. Pull-to-refresh, refreshFragData and the error view's reload button all
 * re-enter that same request path.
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

import java.util.ArrayList;
import java.util.List;

public class AfficheReceiverReadFragment extends BaseFragment{
    /**
     * Both view fields are assigned by the generated ViewInjector and set back to null in
     * onDestroyView.
     */
    NetRequestView nrvReadReceiverItem;
    FamiliarRefreshRecyclerView mGridRecyclerView;
    /**
     * Paging cursor shared by every request in a chain; it is reset before a fresh load so that
     * the first response clears mContents.
     */
    private NetPage.NetPageResponse mPage;
    private FamiliarRecyclerView mFamiliarRecyclerView;
    /**
     * Backing list passed to the adapter; it is filled in place and never replaced.
     */
    private List<NetAfficheReceiverEntiity.AfficheReceiverPersonBean> mContents;
    private AfficheReceiverReadAdapter mAdapter;
    private LoadMoreView loadMoreView;
    private boolean loading = false;
    private Long bulletinId;
    /**
     * True only between onActivityCreated and onDestroy; it keeps refreshFragData from calling
     * work() before initData has created mPage.
     */
    private boolean isCreated;

    @Override
    public void refreshFragData() {
        super.refreshFragData();
        if (isCreated) {
            work();
        }
    }

    public AfficheReceiverReadFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_affiche_receiver_read, container, false);
        ButterKnife.inject(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters: initData must create mAdapter before initRecycleView attaches it, and
        // mPage must exist before work() uses it.
        isCreated = true;
        initData();
        initRecycleView();
        work();
    }


    private void initData() {
        // This requires an arguments bundle; Bundle.getLong yields 0 when the key is missing.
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
        // A pull restarts from the first page, so the first response replaces the list instead of
        // appending to it.
        mGridRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {
            @Override
            public void onPullRefresh() {
                mPage.reset();
                requestData(true);
            }
        });
        mGridRecyclerView.setAdapter(mAdapter);
    }


    private void work() {
        mPage.reset();
        requestData(true);
    }

    /**
     * read is sent in the request as the read filter; this fragment always passes true.
     */
    private void requestData(Boolean read) {
        nrvReadReceiverItem.showLoading();
        // The page size is forced to 100 on every call, including chained ones.
        mPage.pageSize = 100;
        NetAfficheReceiverEntiity.NetAfficheReceiverRequest request=new NetAfficheReceiverEntiity.NetAfficheReceiverRequest(mPage.pageSize,mPage.pageNumber,bulletinId,read);
        AfficheNetRequest.getInstance(getActivity()).requestAfficheReceiver(request, new Response.Listener<NetAfficheReceiverEntiity.NetAfficheReceiverResponse>() {
            @Override
            public void onResponse(NetAfficheReceiverEntiity.NetAfficheReceiverResponse response) {
                // Callbacks are dropped when continueDo() from BaseFragment returns false.
                if(!continueDo()){
                    return;
                }
                NetAfficheReceiverEntiity.AfficheReceiverEntity entity = response.data;
                // The first page clears the old list; later pages append to it.
                if (mPage.isFirstPage()) {
                    mContents.clear();
                    mAdapter.notifyDataSetChanged();
                }
                if (entity != null) {
                    nrvReadReceiverItem.setVisibility(View.GONE);
                    if (entity.page != null) {
                        mPage.setPageParams(entity.page);
                    }
                    if (entity.contents != null && entity.contents.size() > 0) {
                        mContents.addAll(entity.contents);
                    }
                    // While pages remain, the next page is requested at once and the UI is left as
                    // it is; three pages mean three requests and a single adapter refresh after
                    // the third.
                    if (mPage.havePage()) {
                        mPage.nextPage();
                        requestData(true);
                    } else {
                        if (mContents.size() > 0) {
                            mAdapter.notifyDataSetChanged();
                        } else {
                            nrvReadReceiverItem.setVisibility(View.VISIBLE);
                            nrvReadReceiverItem.showEmpty(getString(R.string.no_read_reveiver_item), R.drawable.no_work_order);
                        }
                        // Only the final page ends both indicators, updates the read tab count and
                        // closes loading; the cast requires the host to be an
                        // AfficheReceiverActivity.
                        mGridRecyclerView.pullRefreshComplete();
                        mGridRecyclerView.loadMoreComplete();
                        ((AfficheReceiverActivity) getActivity()).changeReadTabCount(mContents.size());
                        closeLoading();
                    }

                } else {
                    // A response with no data is shown as an empty result.
                    mGridRecyclerView.pullRefreshComplete();
                    mGridRecyclerView.loadMoreComplete();
                    closeLoading();
                    nrvReadReceiverItem.setVisibility(View.VISIBLE);
                    nrvReadReceiverItem.showEmpty(getString(R.string.no_read_reveiver_item), R.drawable.no_work_order);
                }
            }
        }, new NetRequest.NetErrorListener<NetAfficheReceiverEntiity.NetAfficheReceiverResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                if(!continueDo()){
                    return;
                }
                nrvReadReceiverItem.setVisibility(View.VISIBLE);
                nrvReadReceiverItem.showEmpty(getString(R.string.open_attachment_fail_empty_tip), R.drawable.no_work_order);
                // Reload calls requestData without a reset, so it retries the page that failed
                // rather than starting over.
                nrvReadReceiverItem.setOnReloadListener(new ReloadListener() {
                    @Override
                    public void reload(View v) {
                        requestData(true);
                    }
                });
                closeLoading();
            }
        }, getActivity());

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
        // Nulls the bound views through the ViewInjector's reset.
        ButterKnife.reset(this);
    }
}
