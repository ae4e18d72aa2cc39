/*
 * Shows the materials reserved for one work order in a pull-to-refresh list, and lets the user
 * open a reservation's details or add a new one. Setup runs in a fixed order: bind views, set the
 * title, read extras and build the adapter, then start the first load. Loading uses the list,
 * adapter and status view built in that preparation step. Each load clears the shared list,
 * requests the work order's inventory list, then refills it or shows an empty or error state.
 * Returning from the details or booking screen with RESULT_OK triggers a fresh load, and leaving
 * by back or swipe reports RESULT_OK.
 */
package com.mimevex.wireless.a.business.inventory.wobook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.book.InventoryBookActivity;
import com.mimevex.wireless.a.business.inventory.book.InventoryBookDetailsActivity;
import com.mimevex.wireless.a.business.inventory.net.InventoryNetRequest;
import com.mimevex.wireless.a.business.inventory.net.entity.InventoryBookDetailEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryMultiShowListEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryQueryListEntity;
import com.mimevex.wireless.a.business.workorder.common.WoStatusHelper;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.pulltorefresh.OnRefreshListener;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.ReloadListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单已预留物料列表
 */
public class InventoryMultiShowActivity extends BaseActivity implements OnRefreshListener, AdapterView.OnItemClickListener, ReloadListener
{
    public static final String WORK_ORDER_ID = "work_order_id";
    public static final String MATERIAL_EDITED = "material_edit";
    public static final String WORK_ORDER_CODE = "work_order_code";
    public static final String WORK_ORDER_STATUS = "work_order_status";
    /**
     * Request code for the booking screen; onActivityResult reloads the list when it comes back
     * with RESULT_OK.
     */
    public static final int WORK_MATERIAL_REQUEST_ADD_CODE = 1010;
    @InjectView( R.id.reserve_removal_list )
    PullToRefreshListView listView;

    /**
     * woId and status stay -1 when the screen opens without extras. With extras but a missing key,
     * the Bundle getters give 0 instead.
     */
    private long woId = -1;
    private String woCode;
    private int status = -1;//工单状态
    /**
     * Read with a default of true, so only an explicit false hides the add action and sends -1 as
     * status to the details screen.
     */
    private boolean isEditable = true;
    private NetRequestView mNetRequestView;
    private List< NetInventoryQueryListEntity.InventoryQuery > mData;
    private InventoryMultiShowAdapter mAdapter;

    /**
     * Ordinals double as menu item ids; onClickMenuItem maps an id back through values(), so ids
     * must be valid ordinals.
     */
    private enum MenuType
    {
        MENU_OK
    }

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState)
    {
        setContentView( R.layout.fragment_reserve_removal );
        // Views must be bound before initData, which configures listView.
        ButterKnife.inject( this );

        initTitle();
        initData();
        work();
    }

    @Override
    public void onBackPressed()
    {
        // Back press finishes with RESULT_OK whatever happened on this screen, as does the
        // swipe-back gesture below.
        setResult( RESULT_OK );
        finish();
    }

    @Override
    public void onSwipeBackLayoutExecuted()
    {
        setResult( RESULT_OK );
        super.onSwipeBackLayoutExecuted();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The add button is always created and then hidden or shown. It is visible only when the
        // work order status allows editing and isEditable is true.
        addMenuTextBtnItem( MenuType.MENU_OK.ordinal(), R.string.function_materials_book_tip );
        //判断是否有预留权限
        if( !WoStatusHelper.isCanEdit( status ) || !isEditable )
        {
            hiddenMenuItem( MenuType.MENU_OK.ordinal() );
        }
        else
        {
            showMenuItem( MenuType.MENU_OK.ordinal() );
        }
        return true;
    }

    @Override
    protected void onClickMenuItem(int id)
    {
        super.onClickMenuItem( id );
        MenuType type = MenuType.values()[ id ];
        switch( type )
        {
            case MENU_OK:
                MobclickAgent.onEvent( this, "1079_1" );
                InventoryBookActivity.startActivityForResult( this, woId, woCode, WORK_MATERIAL_REQUEST_ADD_CODE );
                break;
        }
    }

    private void work()
    {
        // work shows the loading state first, while pull-to-refresh calls requestData directly.
        mNetRequestView.showLoading( getString( R.string.net_loading ) );
        requestData();
    }

    private void requestData()
    {
        // Clearing before the request means the response replaces the rows rather than adding to
        // them.
        mData.clear();
        mAdapter.notifyDataSetChanged();
        NetInventoryMultiShowListEntity.InventoryQueryListRequest request = new NetInventoryMultiShowListEntity.InventoryQueryListRequest( woId );
        InventoryNetRequest.getInstance( this ).requestWoInventoryList( request,
                new Response.Listener< NetInventoryMultiShowListEntity.InventoryMultiShowListResponse >()
                {
                    @Override
                    public void onResponse(NetInventoryMultiShowListEntity.InventoryMultiShowListResponse response)
                    {
                        // A null or empty data list switches the empty view to the no-data
                        // message. Either way, the list is notified and the pull refresh is ended.
                        if( response.data != null && response.data.size() > 0 )
                        {
                            mData.addAll( response.data );
                        }
                        else
                        {
                            mNetRequestView.showEmpty( getString( R.string.no_data ), R.drawable.no_work_order );
                        }
                        mAdapter.notifyDataSetChanged();
                        listView.onRefreshComplete();
                    }
                }, new NetRequest.NetErrorListener< NetInventoryMultiShowListEntity.InventoryMultiShowListResponse >()
                {
                    @Override
                    public void onResponseError(ErrorType errorType)
                    {
                        // The error state is shown only while no rows are held.
                        if( mData.size() == 0 )
                        {
                            mNetRequestView.showError( getString( R.string.net_request_loading_error ), R.drawable.icon_net_error );
                        }
                        mAdapter.notifyDataSetChanged();
                        listView.onRefreshComplete();
                    }
                }, this );
    }

    private void initData()
    {
        Bundle extras = getIntent().getExtras();
        if( extras != null )
        {
            woId = extras.getLong( WORK_ORDER_ID );
            woCode = extras.getString( WORK_ORDER_CODE );
            status = extras.getInt( WORK_ORDER_STATUS );
            isEditable = extras.getBoolean( MATERIAL_EDITED, true );
        }
        mNetRequestView = new NetRequestView( this );
        mNetRequestView.setOnReloadListener( this );
        // The request view stands in for the list whenever the adapter has no rows; this is how
        // loading, empty and error states appear.
        listView.setEmptyView( mNetRequestView );
        mData = new ArrayList<>();
        // The adapter gets this same mData list, so each clear or addAll on mData followed by
        // notifyDataSetChanged updates the rows.
        mAdapter = new InventoryMultiShowAdapter( mData, this );
        listView.setAdapter( mAdapter );
        listView.setOnRefreshListener( this );
        listView.setOnItemClickListener( this );
    }

    private void initTitle()
    {
        setActionBarTitle( getString( R.string.plan_maintain_material ) );
    }

    @Override
    public boolean onRefresh(int axis)
    {
        // Axis 1 reloads the whole list. Any other axis only shows a no-more-data notice, since
        // requestData fetches everything in one request.
        if( axis == 1 )
        {
            requestData();
        }
        else
        {
            ShowNotice.showShortNotice( this, R.string.no_more_data );
            listView.onRefreshComplete();
        }
        return false;
    }

    @Override
    public void reload(View view)
    {
        work();
    }

    @Override
    public void onItemClick(AdapterView< ? > parent, View view, int position, long id)
    {
        long flowId = mData.get( position ).activityId;
        if( !isEditable )
        {
            // For a non-editable screen, status is overwritten with -1 before the details open.
            // The field keeps that value afterwards, including for later menu checks.
            status = -1;
        }
        // Request code 3 marks the details screen; onActivityResult reloads when it returns
        // RESULT_OK.
        InventoryBookDetailsActivity.startActivityForResult( this, flowId, InventoryBookDetailEntity.WORK_ORDER_BOOK, status, 3 );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult( requestCode, resultCode, data );
        // Any other result code, such as a cancelled child screen, leaves the list as it is.
        if( resultCode == RESULT_OK )
        {
            switch( requestCode )
            {
                case 3:
                    requestData();
                    break;
                case WORK_MATERIAL_REQUEST_ADD_CODE:
                    requestData();
                    break;
            }
        }

    }

    /**
     * Opens without extras, so woId and status stay -1 and isEditable stays true.
     */
    public static void startActivity(Activity fromActivity)
    {
        Intent intent = new Intent( fromActivity, InventoryMultiShowActivity.class );
        fromActivity.startActivity( intent );
    }

    /**
     * Started for result, so the caller receives the RESULT_OK that back or swipe sets.
     */
    public static void startActivity(Activity fromActivity, long woId, int status, String woCode, boolean isEditable, int requestCode)
    {
        Intent intent = new Intent( fromActivity, InventoryMultiShowActivity.class );
        Bundle bundle = new Bundle();
        bundle.putLong( WORK_ORDER_ID, woId );
        bundle.putString( WORK_ORDER_CODE, woCode );
        bundle.putInt( WORK_ORDER_STATUS, status );
        bundle.putBoolean( MATERIAL_EDITED, isEditable );
        intent.putExtras( bundle );
        fromActivity.startActivityForResult( intent, requestCode );
    }
}
