/*
 * Lets the user pick a clock-in location from places reported by a web map page and registers the
 * chosen one on the server. initView requests location permissions and, in that callback, loads
 * the map page into AgentWeb and registers AndroidInterface under the JavaScript name "android".
 * The page sends place lists back; these refill mDatas and mShowStatus, which MapAdapter shares
 * and renders. The confirm menu item runs dispatchWo, then requestData, which submits the first
 * selected place and, on success, stores it locally and finishes with RESULT_OK.
 */
package com.mimevex.wireless.a.business.clock.map

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.widget.LinearLayout

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.didi.drouter.api.DRouter
import com.mimevex.wireless.a.R
import com.mimevex.wireless.a.business.clock.map.MapAdapter.DatasStatus
import com.mimevex.wireless.a.business.clock.net.ClockNetRequest
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity.LocationsRequest
import com.mimevex.wireless.a.business.clock.net.entity.GpsEntity
import com.mimevex.wireless.a.business.clock.setting.utlis.ClockTransformUtil
import com.mimevex.wireless.a.business.others.UserPrefEntity
import com.mimevex.wireless.a.common.base.BaseActivity
import com.mimevex.wireless.a.common.db.DBClockLocation
import com.mimevex.wireless.a.common.db.DBHelper
import com.mimevex.wireless.a.common.net.NetRequest
import com.mimevex.wireless.a.databinding.ActivityMapWorldBinding
import com.mimevex.wireless.fm_library.tools.ShowNotice
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.XXPermissions
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient

/**
 *
 * 描述　:在网页地图上选择打卡位置
 */
class MapWorldActivity : BaseActivity() {

    companion object {
        /**
         * The NEW_TASK flag lets callers start this screen from a non-Activity context such as a
         * service or the application.
         */
        @JvmStatic
        fun genIntent(context: Context): Intent {
            return Intent(context, MapWorldActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

    }

    /**
     * Holds the same list instances as mDatas and mShowStatus, so changing those lists and calling
     * notifyDataSetChanged is enough to refresh the list view.
     */
    var mapAdapter: MapAdapter? = null

    lateinit var mBinding: ActivityMapWorldBinding

    private lateinit var mAgentWeb: AgentWeb

    public var mDatas: MutableList<LocationsRequest>? = null

    /**
     * Kept index-aligned with mDatas: entry i holds the selection state of place i, and both lists
     * are rebuilt together whenever the page sends new data.
     */
    @JvmField
    var mShowStatus: MutableList<DatasStatus>? = null

    /**
     * Saved locations used to block re-adding a place; while this is null or empty the duplicate
     * check in requestData is skipped.
     */
    private var mDbClockLocations: List<DBClockLocation>? = null

    override fun setUpViewAndData(savedInstanceState: Bundle?) {
        mBinding = ActivityMapWorldBinding.inflate(layoutInflater)
        setContentView(mBinding.getRoot())
        initView()
    }

    private enum class MenuType {
        MENU_OK
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item id is the enum ordinal, so onClickMenuItem can map it back by indexing
        // enumValues; MENU_OK has ordinal 0.
        addMenuTextBtnItem(MenuType.MENU_OK.ordinal, R.string.clock_add_wifi_bluetooth_confirm)
        return true
    }

    override fun onClickMenuItem(itemId: Int) {
        super.onClickMenuItem(itemId)
        when (enumValues<MenuType>()[itemId]) {
            MenuType.MENU_OK -> {
                dispatchWo()
            }
        }
    }

    /**
     * Nothing is sent unless the page has supplied at least one place and the user has selected at
     * least one of them, so requestData can always read location[0].
     */
    private fun dispatchWo() {
        if (mDatas!!.size == 0) {
            return
        }
        var hasSelection = false
        for (datasStatus in mShowStatus!!) {
            if (datasStatus.isSelected()) {
                hasSelection = true
                break
            }
        }
        if (!hasSelection) {
            return
        }
        requestData()
    }

    private fun requestData() {
        showWaitting(getString(R.string.net_loading))
        val clockLocationRequest = GpsEntity.ClockLocationRequest()
        clockLocationRequest.type = GpsEntity.OPT_LOCATION_TYPE_ADD
        clockLocationRequest.location = ArrayList()
        clockLocationRequest.accuracy = null
        // only the first selected location is submitted
        for (locationRequest in mDatas!!) {
            val locations = LocationsRequest()
            // The selection state is found through the place's index in mDatas, which works
            // because mShowStatus is index-aligned with it.
            val datasStatus = mShowStatus!![mDatas!!.indexOf(locationRequest)]
            if (!datasStatus.selected) {
                continue
            }
            locations.distance = null
            locations.enable = true
            locations.lat = locationRequest.lat
            locations.lon = locationRequest.lon
            locations.locationId = locationRequest.locationId
            locations.name = locationRequest.name
            locations.desc = locationRequest.desc
            clockLocationRequest.location.add(locations)
            break
        }
        // A place counts as a duplicate only when both its lon and lat exactly equal those of a
        // saved location; the wait dialog is closed before returning so it does not stay on
        // screen.
        if (mDbClockLocations != null && mDbClockLocations!!.size > 0) {
            for (dbClockLocation in mDbClockLocations!!) {
                if (dbClockLocation.getLon() == clockLocationRequest.location[0].lon
                    && dbClockLocation.getLat() == clockLocationRequest.location[0].lat
                ) {
                    closeWaitting()
                    ShowNotice.showShortNotice(
                        this,
                        getString(R.string.error_operate_repeat_add)
                    )
                    return
                }
            }
        }
        ClockNetRequest.getInstance(this).requestClockAddGps(
            clockLocationRequest,
            { response ->
                val locationIds = response.data
                if (locationIds != null && locationIds.size > 0) {
                    val id = locationIds[0]
                    clockLocationRequest.location[0].locationId = id
                    DBHelper.getInstance(this@MapWorldActivity).insertLocation(
                        ClockTransformUtil.locations2DBClockLocation(
                            clockLocationRequest.location[0]
                        )
                    )
                }
                // The success notice, RESULT_OK and finish happen even when the response carries
                // no ids, in which case nothing is stored locally.
                ShowNotice.showShortNotice(this@MapWorldActivity, R.string.work_order_operate_ok)
                closeWaitting()
                setResult(Activity.RESULT_OK)
                finish()
            },
            object : NetRequest.NetErrorListener<GpsEntity.ClockGpsResponse?>() {
                // On failure the screen stays open with the selection intact, so the user can
                // confirm again.
                override fun onResponseError(errorType: NetRequest.NetErrorListener.ErrorType) {
                    ShowNotice.showShortNotice(
                        this@MapWorldActivity,
                        R.string.work_order_operate_fail
                    )
                    closeWaitting()
                }
            },
            this
        )
    }

    fun initView() {
        mDatas = ArrayList()
        mShowStatus = ArrayList()
        mapAdapter = MapAdapter(this, mDatas, mShowStatus)
        mBinding.mapLv.setAdapter(mapAdapter)
        // The web map is built inside the permission callback, so mAgentWeb is only initialised
        // after the permission request returns, whatever allGranted holds.
        XXPermissions.with(this).permission("android.permission.ACCESS_FINE_LOCATION")
            .permission("android.permission.ACCESS_COARSE_LOCATION")
            .request { permissions, allGranted ->
                mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(
                        mBinding.mWebMap,
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )
                    ).useDefaultIndicator().setWebChromeClient(object : WebChromeClient() {
                        override fun onGeolocationPermissionsShowPrompt(
                            origin: String?,
                            callback: GeolocationPermissions.Callback?
                        ) {
                            // Every origin is granted geolocation, and the true retain flag keeps
                            // the page from asking again.
                            if (callback != null) {
                                callback.invoke(origin, true, true)
                            }
                            super.onGeolocationPermissionsShowPrompt(origin, callback)
                        }
                    }).createAgentWeb()
                    .ready()
                    .go("file:///android_asset/index.html?id=YOUR_MAP_ID&key=YOUR_MAP_KEY")
                // Geolocation must be enabled in the WebView settings as well, or the page cannot
                // read the device position despite the granted prompt.
                mAgentWeb.getAgentWebSettings().getWebSettings().setGeolocationEnabled(true)
                // the page reports picked places back through this bridge
                mAgentWeb.getJsInterfaceHolder()
                    .addJavaObject(
                        "android",
                        AndroidInterface(mAgentWeb, this, { listData ->
                            runOnUiThread {
                                // JavaScript interface methods are called on a WebView thread, not
                                // the UI thread, so the lists the adapter reads are replaced
                                // inside runOnUiThread; every place starts unselected.
                                mDatas!!.clear()
                                mDatas!!.addAll(listData)
                                mShowStatus!!.clear()
                                for (i in 0 until mDatas!!.size) {
                                    mShowStatus!!.add(MapAdapter.DatasStatus())
                                }
                                mapAdapter!!.notifyDataSetChanged()
                            }
                        })
                    )
            }
    }

    /**
     * Loads the saved locations for the current project and user into mDbClockLocations.
     */
    fun initData() {
        mDbClockLocations = DBHelper.getInstance(this).queryLocationAll(
            UserPrefEntity.getProjectId(),
            UserPrefEntity.getUserId()
        )
    }

    class AndroidInterface(
        private val mAgent: AgentWeb,
        private val context: Context,
        private val callBack: (List<LocationsRequest>) -> Unit
    ) {
        /**
         * Context is the hosting activity passed in initView, so the cast succeeds there.
         */
        @JavascriptInterface
        fun finishFromJs() {
            (context as Activity).finish()
        }

        @JavascriptInterface
        fun sendMsgToNative2(str: String) {
            LogUtils.d(str)
        }

        /**
         * Expects a JSON array of MapDataItem and converts it to LocationsRequest before calling
         * back, so the activity never sees the page's format.
         */
        @JavascriptInterface
        fun sendMsgToNative(str: String) {
            LogUtils.d(str)
            val list: List<MapDataItem> = GsonUtils.fromJson(
                str,
                object : TypeToken<List<MapDataItem>>() {}.type
            )
            callBack.invoke(copyProperities(list))
        }

        /**
         * Each item becomes an enabled request with its name; for example, location [116.4, 39.9]
         * gives lon 116.4 and lat 39.9, while an item with no location keeps lon and lat unset.
         */
        private fun copyProperities(list: List<MapDataItem>): List<LocationsRequest> {
            var data = ArrayList<LocationsRequest>()
            for (item in list.toList()) {
                val request = LocationsRequest()
                request.name = item.name
                request.enable = true
                // location is [lon, lat]
                if (null != item.location) {
                    request.lon = item.location!![0]
                    request.lat = item.location!![1]
                }
                data.add(request)
            }
            return data
        }

        @JavascriptInterface
        fun callNative(name: String, func: String) {
            // Routes to the path in func and, once it returns, calls the page's injectParams with
            // name and the "result" string from the result bundle; the callback ignores whatever
            // the script returns.
            DRouter.build(func).start(
                context
            ) { result ->
                mAgent.getJsAccessEntrace().quickCallJs(
                    "injectParams", ValueCallback<String> { s -> },
                    name, result.getString("result")
                )
            }
        }
    }
}
