/*
 * Lets the user pick one customer from a paged list loaded over the network and returns it to the
 * caller as an activity result. requestData fetches pages and appends each one to the full list
 * mCustomerOld. mCustomer, the list the adapter shows, holds either all of it or only the entries
 * that match the current search text. Pull-down restarts from the first page, pull-up asks for the
 * next page while one remains, and a failed page request steps the page number back. Tapping a row
 * stores that customer under EPAYMENT_CUSTOMER and closes the screen.
 */
package com.mimevex.wireless.a.business.epayment.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.net.EPmNetRequest;
import com.mimevex.wireless.a.business.epayment.net.entity.NetCustomerEntity;
import com.mimevex.wireless.a.business.multiprojects.utils.PinyinUtils;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.pulltorefresh.OnRefreshListener;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;
import com.mimevex.wireless.fm_library.widget.ReloadListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomerSelectActivity extends BaseActivity implements AdapterView.OnItemClickListener, OnRefreshListener, SearchBox.OnSearchBox, ReloadListener {

    public static final String EPAYMENT_CUSTOMER = "epayment_customer";

    @InjectView(R.id.search_box)
    SearchBox mSearchBox;

    @InjectView(R.id.customer_select_lv)
    PullToRefreshListView infoListLv;

    /**
     * Placeholder registered as the list's empty view; it shows the loading, error or no-data
     * state, and its reload callback starts a new request.
     */
    private NetRequestView mNetRequestView;

    private NetPage.NetPageResponse mPage;

    /**
     * mCustomer is the same list object given to the adapter, so it must be changed in place with
     * clear and addAll, never replaced; mCustomerOld keeps every customer loaded so far and is the
     * source for filtering.
     */
    private ArrayList<NetCustomerEntity.Customer> mCustomer;
    private ArrayList<NetCustomerEntity.Customer> mCustomerOld;

    private CustomerSelectAdapter mCustomerAdapter;

    private String mSearchText = "";

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_customer_select);
        // inject must run before initView, which uses the bound fields; initView creates
        // mNetRequestView before work() shows loading on it, and initData attaches the adapter
        // before any response can arrive.
        ButterKnife.inject(this);
        initTitle();
        initView();
        initData();
        work();
    }

    private void initData() {
        mPage = new NetPage.NetPageResponse();
        mCustomer = new ArrayList<>();
        mCustomerOld = new ArrayList<>();
        mCustomerAdapter = new CustomerSelectAdapter(this, mCustomer);
        infoListLv.setAdapter(mCustomerAdapter);
    }

    private void work() {
        mNetRequestView.showLoading(getString(R.string.net_loading));
        requestData();
    }

    private void requestData() {
        NetCustomerEntity.EpmCustomerRequest request = new NetCustomerEntity.EpmCustomerRequest(mPage.pageNumber, mPage.pageSize);
        EPmNetRequest.getInstance(this).getCustomerList(request, new Response.Listener<NetCustomerEntity.EpmCustomerResponse>() {
            @Override
            public void onResponse(NetCustomerEntity.EpmCustomerResponse response) {
                // A first-page response, from the initial load or a pull-down, replaces everything
                // loaded so far.
                if (mPage.isFirstPage()) {
                    mCustomer.clear();
                    mCustomerOld.clear();
                }

                if (response != null && response.data != null && response.data.contents != null) {
                    mCustomerOld.addAll(response.data.contents);
                    // With a search active, the filtered view is rebuilt from the whole of
                    // mCustomerOld, so matches on the new page appear too.
                    if (mSearchText.isEmpty()) {
                        mCustomer.addAll(response.data.contents);
                    } else {
                        updateSearch(mSearchText);
                    }
                    if (response.data.page != null) {
                        mPage.setPageParams(response.data.page);
                    }
                }

                mCustomerAdapter.notifyDataSetChanged();
                infoListLv.onRefreshComplete();
                showNoItem();
            }
        }, new NetRequest.NetErrorListener<NetCustomerEntity.EpmCustomerResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                // The error state appears only when nothing is listed; if rows are already shown
                // they stay, and only the refresh indicator stops.
                if (mCustomer.size() == 0) {
                    showErrorView();
                }
                if (!mPage.isFirstPage()) {
                    mPage.pageNumber--;    //请求失败，回到上一页以便重新加载该页
                }
                infoListLv.onRefreshComplete();
            }
        }, this);
    }

    private void showErrorView() {
        mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
        infoListLv.setEmptyView(mNetRequestView);
    }

    private void showNoItem() {
        mNetRequestView.showEmpty(getString(R.string.no_data), R.drawable.no_work_order);
        infoListLv.setEmptyView(mNetRequestView);
    }

    private void initView() {
        infoListLv.setOnItemClickListener(this);
        infoListLv.setOnRefreshListener(this);
        mSearchBox.setOnSearchBox(this);
        mNetRequestView = new NetRequestView(this);
        mNetRequestView.setOnReloadListener(this);
        showNoItem();
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.payment_customer_select_title));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EPAYMENT_CUSTOMER, mCustomer.get(position));
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Returns true only when a next page is requested; a pull-down (mode 1) returns false, and so
     * does a pull-up with no pages left, which also stops the refresh indicator.
     */
    @Override
    public boolean onRefresh(int curMode) {
        // mode 1: pull down to refresh from the first page
        if (curMode == 1) {
            mPage.reset();
            requestData();
        } else {
            if (mPage.havePage()) {
                mPage.nextPage();
                requestData();
                return true;
            } else {
                ShowNotice.showShortNotice(this, R.string.no_more_data);
                infoListLv.onRefreshComplete();
            }
        }
        return false;
    }

    @Override
    public void onSearchTextChanged(String curCharacter) {
        // The text is kept so that pages loaded later are filtered the same way.
        mSearchText = curCharacter;
        updateSearch(curCharacter);
    }

    /**
     * Lowercases the query and keeps each customer in mCustomerOld whose lowercased name contains
     * a pattern match, whose PinyinUtils.getAllFirstLetter string contains the query, or whose
     * pinyin array PinyinUtils.isPinYinMatch accepts; e.g. "ab" keeps a name whose first-letter
     * string is "abc". The query is compiled as a regex, so characters such as "." act as pattern
     * syntax in the name test only. If anything throws, the exception is dropped and only the
     * customers matched before it are shown.
     */
    private void updateSearch(String curCharacter) {
        curCharacter = curCharacter.toLowerCase();
        List<NetCustomerEntity.Customer> result = new ArrayList<>();

        try {
            Pattern p = Pattern.compile(curCharacter);
            for (NetCustomerEntity.Customer customer : mCustomerOld) {

                Matcher m = p.matcher(customer.customerName != null ? customer.customerName.toLowerCase() : "");
                boolean nameMatch = m.find();

                String allFirstLetter = PinyinUtils.getAllFirstLetter(customer.customerName).toLowerCase();
                boolean firstLetterMatch = allFirstLetter.contains(curCharacter);

                String[] pinyInfo = PinyinUtils.pinyinToStrArr(PinyinUtils.getPinyin(customer.customerName).toLowerCase());
                boolean pinyinMatch = PinyinUtils.isPinYinMatch(pinyInfo, curCharacter);

                if (nameMatch || firstLetterMatch || pinyinMatch) {
                    result.add(customer);
                }
            }
        } catch (Exception e) {
        }

        mCustomer.clear();
        mCustomer.addAll(result);
        mCustomerAdapter.notifyDataSetChanged();
    }

    @Override
    public void reload(View v) {
        mNetRequestView.showLoading();
        requestData();
    }

    /**
     * Opens the picker for a result; the chosen customer comes back under EPAYMENT_CUSTOMER with
     * requestType as the request code.
     */
    public static void startActivityForResult(Activity fromActivity, int requestType) {
        Intent intent = new Intent(fromActivity, CustomerSelectActivity.class);
        intent.putExtras(new Bundle());
        fromActivity.startActivityForResult(intent, requestType);
    }
}
