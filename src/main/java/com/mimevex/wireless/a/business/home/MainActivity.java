/*
 * Hosts the home screen, where three tab views drive a pager over the message, work and profile
 * fragments. Every tab change goes through setTabSelection, which keeps the pager, the tab
 * highlight and the fragment refresh in step. onCreate injects the views, registers the function
 * permission modules, builds the pager and starts one-time network calls: server id and push
 * binding, project expiry, and collection settings and upload. onResume then runs work(), which
 * fetches user info, photo settings and the permission key list, from the network or, when
 * offline, from the local database. Key lists are applied on a pool thread by refreshData, which
 * posts a forced tab refresh back to the main thread through mServiceHandler. Activity results,
 * new intents and the back key handle scanning, password reset, project switching, return to login
 * and the two-press exit.
 */
package com.mimevex.wireless.a.business.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.affiche.permission.AfficheFunctionPermission;
import com.mimevex.wireless.a.business.assets.permission.AssetFunctionPermission;
import com.mimevex.wireless.a.business.chart.permission.ChartFunctionPermission;
import com.mimevex.wireless.a.business.clock.permission.ClockFunctionPermission;
import com.mimevex.wireless.a.business.collect.CollectUtils;
import com.mimevex.wireless.a.business.collect.net.CollectEntity;
import com.mimevex.wireless.a.business.collect.net.CollectNetRequest;
import com.mimevex.wireless.a.business.common.permission.FunctionPermissionManager;
import com.mimevex.wireless.a.business.contract.permission.ContractFunctionPermission;
import com.mimevex.wireless.a.business.energy.permission.EnergyFunctionPermission;
import com.mimevex.wireless.a.business.epayment.permission.EPaymentFunctionPermission;
import com.mimevex.wireless.a.business.home.net.SelectPhotoNetRequest;
import com.mimevex.wireless.a.business.home.net.entity.SelectPhotoEntity;
import com.mimevex.wireless.a.business.inspection.permission.InspectionPermission;
import com.mimevex.wireless.a.business.inventory.permission.InventoryFunctionPermission;
import com.mimevex.wireless.a.business.knowledge.permission.KnowledgePermission;
import com.mimevex.wireless.a.business.manager.AuthorityTest;
import com.mimevex.wireless.a.business.manager.config.DefaultConfig;
import com.mimevex.wireless.a.business.manager.net.ManagerNetRequest;
import com.mimevex.wireless.a.business.manager.net.entity.FuncPermisEntity;
import com.mimevex.wireless.a.business.multiprojects.net.ProjectsNetRequest;
import com.mimevex.wireless.a.business.multiprojects.net.entity.GetAllProjectEntity;
import com.mimevex.wireless.a.business.multiprojects.net.entity.ProjectExpiredEntity;
import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.business.my.net.UserNetRequest;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.my.net.entity.BaseInfoEntity;
import com.mimevex.wireless.a.business.my.net.entity.ServerIdEntity;
import com.mimevex.wireless.a.business.my.net.entity.UserInfoEntity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.LoginActivity;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.others.WelcomeActivity;
import com.mimevex.wireless.a.business.patrol.activity.PatrolScanActivity;
import com.mimevex.wireless.a.business.patrol.db.PatrolDBHelper;
import com.mimevex.wireless.a.business.patrol.permission.PatrolFunctionPermission;
import com.mimevex.wireless.a.business.scheduledmaintenance.permission.PPMFunctionPermission;
import com.mimevex.wireless.a.business.servicecontrol.permission.RequirementFunctionPermission;
import com.mimevex.wireless.a.business.smartoperation.permission.MonitorFunctionPermission;
import com.mimevex.wireless.a.business.visit.permission.VisitFunctionPermission;
import com.mimevex.wireless.a.business.workorder.permission.WorkOrderFunctionPermission;
import com.mimevex.wireless.a.common.base.BaseFragmentActivity;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.db.DBPermissionData;
import com.mimevex.wireless.a.common.entity.AppStatusConstant;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.push.MsgStatChangeListener;
import com.mimevex.wireless.a.common.update.FmUpdate;
import com.mimevex.wireless.a.common.utils.DBClearUtils;
import com.mimevex.wireless.a.common.utils.PermissionHelper;
import com.mimevex.wireless.a.common.utils.SharedPreferencesHelper;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.a.common.widget.CustomTabItemView;
import com.mimevex.wireless.fm_library.media.MediaStorage;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.net.NetUtils;
import com.mimevex.wireless.fm_library.oauth2.OAuthFM;
import com.mimevex.wireless.fm_library.scan.ScanCodeActivity;
import com.mimevex.wireless.fm_library.tools.AESHelper;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.mimevex.wireless.fm_library.tools.OpenFileHelper;
import com.mimevex.wireless.fm_library.widget.CustomViewPager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.nostra13.universalimageloader.utils.L;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MainActivity extends BaseFragmentActivity implements View.OnClickListener, PermissionHelper.OnPermissionDeniedListener, PermissionHelper.OnPermissionGrantedListener {

    /**
     * Request codes that onActivityResult switches on; each one selects how the returned intent is
     * read.
     */
    public static final int QR_CODE_SCAN_RESULT = 1001;
    public static final int RESET_PASSWORD = 1002;
    public static final int SELECT_PROJECT = 1003;

    /**
     * Page indexes; they match the order in which init adds the fragments to mFragmentList.
     */
    public static final int FRAGMENT_MESSAGE = 0;
    public static final int FRAGMENT_WORK = 1;
    public static final int FRAGMENT_MY = 2;

    /**
     * Static flag for the two-press back exit. It is set on the first press and cleared by a
     * delayed message 2000 ms later, and it is shared by every instance of this activity.
     */
    private static Boolean IS_EXIT = false;

    private FragmentManager mFm;
    /**
     * Starts at -1 so the first setTabSelection call never matches and runs even with refresh
     * false.
     */
    private int mCurrentIndex = -1;

    private TextView curTv;
    /**
     * Unread count last reported by MessageFragment's listener; setMsgNum shows it on the message
     * tab and on the launcher badge.
     */
    private int msgNum = 0;

    /**
     * Assigned in registerFunction during onCreate and used by refreshData on a pool thread, so
     * registration has to happen before work() runs in onResume.
     */
    private FunctionPermissionManager permissionManager = null;

    CustomViewPager mViewPager;
    CustomTabItemView mMenuMessage;
    CustomTabItemView mMenuWork;
    CustomTabItemView mMenuMine;

    private List<Fragment> mFragmentList;

    private MessageFragment messageFragment;
    private WorkFragment workFragment;
    private MyFragment myFragment;

    /**
     * Created in initData on the main thread, so runnables posted to it from pool threads run on
     * the main thread.
     */
    private Handler mServiceHandler;
    /**
     * Last user info received by requestUserInfo; a later response with null data leaves it
     * unchanged.
     */
    private UserInfoEntity.UserInfo mUserInfoData;

    /**
     * Set from initServerId's response and used as the part after "@" in the push account built by
     * initPush.
     */
    private String serverInfo;

    /**
     * Set from the project-expiry response; true sends the user back to login.
     */
    private boolean mExpired = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_main);
        // Injection must follow setContentView directly, because init() sets listeners on the tab
        // views and configures the pager right away.
        ButterKnife.inject(this);
        // Asks for phone state access. The granted handler is empty, so the rest of onCreate runs
        // whatever the outcome.
        XXPermissions.with(this).permission("android.permission.READ_PHONE_STATE").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {

            }
        });
        // Order matters. init builds the fragments and the pager and selects the message tab,
        // initView hooks up the message count, and initData creates mServiceHandler before
        // onResume starts work() and its refreshData posts.
        init();
        initView();
        initData();
        // Marks the app open and enables auto login; a true answer from requestProjectExpired
        // turns auto login off again.
        UserPrefEntity.setIsAppOpen(true);
        UserPrefEntity.setIsAutoLogin(true);
        uploadCollectData();
        obtainCollectSetting();

        requestProjectExpired();
    }

    /**
     * Fetches the photo selection switches and writes four global booleans. A field missing from
     * the response stores true, and so does any network error. A null response or null data writes
     * nothing, so the stored values stay as they were.
     */
    private void requestPhotoSetting() {
        SelectPhotoEntity.SelectPhotoSettingRequest request = new SelectPhotoEntity.SelectPhotoSettingRequest();
        SelectPhotoNetRequest.getInstance(MainActivity.this).requestSelectPhotoSeeting(request,
                new Response.Listener<SelectPhotoEntity.SelectPhotoSettingResponse>() {
                    @Override
                    public void onResponse(SelectPhotoEntity.SelectPhotoSettingResponse response) {
                        if (response != null && response.data != null) {
                            //设置完工选择照片配置
                            UserPrefs.getPrefs(getApplicationContext())
                                    .putGlobalBoolean(UserPrefs.FOLLOW_ORDER_SELECT_PHOTO, response.data.followOrder != null ? response.data.followOrder : true);
                            //设置巡检选择照片配置
                            UserPrefs.getPrefs(getApplicationContext())
                                    .putGlobalBoolean(UserPrefs.PATROL_SELECT_PHOTO, response.data.patrol != null ? response.data.patrol : true);
                            //设置巡检选择照片配置
                            UserPrefs.getPrefs(getApplicationContext())
                                    .putGlobalBoolean(UserPrefs.INSPECTION_SELECT_PHOTO, response.data.inspection != null ? response.data.inspection : true);
                            // Same default-to-true rule for the inspection check flag.
                            UserPrefs.getPrefs(getApplicationContext())
                                    .putGlobalBoolean(UserPrefs.INSPECTION_CHECK_SELECT_PHOTO, response.data.inspectionCheck != null ? response.data.inspectionCheck : true);
                        }
                    }
                }, new NetRequest.NetErrorListener<SelectPhotoEntity.SelectPhotoSettingResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        //设置完工选择照片配置
                        UserPrefs.getPrefs(getApplicationContext()).putGlobalBoolean(UserPrefs.FOLLOW_ORDER_SELECT_PHOTO, true);
                        //设置巡检选择照片配置
                        UserPrefs.getPrefs(getApplicationContext()).putGlobalBoolean(UserPrefs.PATROL_SELECT_PHOTO, true);
                        //设置巡检选择照片配置
                        UserPrefs.getPrefs(getApplicationContext()).putGlobalBoolean(UserPrefs.INSPECTION_SELECT_PHOTO, true);
                        UserPrefs.getPrefs(getApplicationContext()).putGlobalBoolean(UserPrefs.INSPECTION_CHECK_SELECT_PHOTO, true);
                    }
                }, MainActivity.this);
    }

    /**
     * Asks whether the current project has expired. Only a response whose data is true logs the
     * user out; an error is ignored and the screen stays open.
     */
    private void requestProjectExpired() {
        ProjectExpiredEntity.ProjectExpiredRequest request = new ProjectExpiredEntity.ProjectExpiredRequest();
        request.projectId = FMAPP.getCurProjectId();
        ProjectsNetRequest.getInstance(MainActivity.this).requestProjectExpired(request,
                new Response.Listener<ProjectExpiredEntity.ProjectExpiredResponse>() {
                    @Override
                    public void onResponse(ProjectExpiredEntity.ProjectExpiredResponse response) {
                        if (response != null && response.data != null) {
                            mExpired = response.data != null ? response.data : false;
                            if(mExpired){
                                ToastUtils.toast(R.string.current_project_due_tip);

                                // Auto login is cleared before the login screen opens and this
                                // activity finishes, undoing the true set in onCreate.
                                UserPrefEntity.setIsAutoLogin(false);
                                LoginActivity.startActivity(MainActivity.this);
                                MainActivity.this.finish();
                            }
                        }
                    }
                }, new NetRequest.NetErrorListener<ProjectExpiredEntity.ProjectExpiredResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {

                    }
                }, this);
    }

    /**
     * Starts the update check with a null argument; in this class it is reached only through
     * onPermissionGranted.
     */
    private void updateApp() {
        FmUpdate update = new FmUpdate(this);
        update.updateCheckRequest(null);
    }

    /**
     * Uploads locally collected analytics data when there is any; a null or empty string returns
     * without sending a request.
     */
    private void uploadCollectData() {
        String collectUploadData = CollectUtils.obtainCollectData(MainActivity.this);
        if (TextUtils.isEmpty(collectUploadData)) {
            return;
        }
        CollectNetRequest.getInstance().uploadCollectData(collectUploadData, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                L.d("数据采集上传成功!");
                // On success the SharedPreferencesHelper store is cleared with clear(). On failure
                // only a log line is written and nothing is cleared.
                SharedPreferencesHelper.getInstance(MainActivity.this).clear();
            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                L.d("数据采集上传失败!");
            }
        }, MainActivity.this);
    }


    /**
     * Loads the list of events to collect. The request is tracked with addRequest and removed
     * again on both the success path and the error path.
     */
    private void obtainCollectSetting() {
        final CollectEntity.CollectSettingRequest request = new CollectEntity.CollectSettingRequest();
        addRequest(request);
        CollectNetRequest.getInstance().requestCollectSetting(request, new Response.Listener<CollectEntity.CollectSettingResponse>() {
            @Override
            public void onResponse(CollectEntity.CollectSettingResponse response) {
                removeRequest(request);
                // A missing or empty list keeps the previous CollectUtils.collectData; a non-empty
                // list replaces it completely.
                if (response == null || response.data == null || response.data.size() <= 0) {
                    return;
                }
                CollectUtils.collectData.clear();
                CollectUtils.collectData.addAll(response.data);
                //系统登录(系统日志)记录
                if (CollectUtils.needCollect(0)) {
                    JsonObject object = new JsonObject();
                    object.addProperty("mobileModel", FMAPP.getSystemModel());
                    object.addProperty("mobileSdk", FMAPP.getSystemVersion());
                    CollectUtils.pageStart(MainActivity.this, 0, "SYSTEM_LOGIN", object);
                }
            }
        }, new NetRequest.NetErrorListener<CollectEntity.CollectSettingResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                removeRequest(request);
                L.e("请求手机信息配置失败!!!");
            }
        }, FMAPP.getContext());
    }

    /**
     * Registers the permission modules, reloads user prefs if no user id is cached, builds the
     * three fragments and the pager, selects the message tab, then requests the server id for
     * push.
     */
    private void init() {
        registerFunction();
        // A user id of -1 triggers UserPrefEntity.updateAll before the rest of setup reads user
        // values.
        if (UserPrefEntity.getUserId() == -1L) {
            UserPrefEntity.updateAll();
        }
        mFm = getSupportFragmentManager();
        mMenuMessage.setOnClickListener(this);
        mMenuWork.setOnClickListener(this);
        mMenuMine.setOnClickListener(this);

        mFragmentList = new ArrayList<>();
        messageFragment = new MessageFragment();
        workFragment = new WorkFragment();
        myFragment = new MyFragment();
        mFragmentList.add(messageFragment);
        mFragmentList.add(workFragment);
        mFragmentList.add(myFragment);

        // Swiping is allowed. With an offscreen limit of 2 and three pages, every fragment stays
        // alive once created, so switching tabs only refreshes them.
        mViewPager.setNoScroll(false);
        mViewPager.setAdapter(new MyFragmentPagerAdapter(mFm, mFragmentList));
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes go through setTabSelection just as clicks do. When setTabSelection moved
                // the pager itself, its early return stops a second pass.
                setTabSelection(position, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // This first selection runs because mCurrentIndex is still -1; the isAdded checks skip any
        // fragment that is not attached yet.
        setTabSelection(FRAGMENT_MESSAGE, false);
        initServerId();
    }

    /**
     * Requests the server id for the employee. Non-null data becomes serverInfo through toString
     * and triggers push binding; null data or an error leaves push unbound.
     */
    private void initServerId() {
        ServerIdEntity.ServerIdRequest serverIdRequest = new ServerIdEntity.ServerIdRequest(UserPrefEntity.getUserEmployeeId());

        UserNetRequest.getInstance(this).requestServerId(serverIdRequest, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                if (response.data != null) {
                    serverInfo = response.data.toString();
                    initPush();
                }
            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {

            }
        }, this);

    }

    /**
     * Registers sixteen module permission singletons with the shared FunctionPermissionManager.
     * refreshData later feeds the key list to that manager's initPermissionWithFunctionKeyArray.
     */
    private void registerFunction() {
        permissionManager = FunctionPermissionManager.getInstance();

        /***************注册主页功能权限*************************/
        PatrolFunctionPermission patrolFunctionPermission = PatrolFunctionPermission.getInstance(MainActivity.this);
        WorkOrderFunctionPermission workOrderFunctionPermission = WorkOrderFunctionPermission.getInstance(MainActivity.this);
        RequirementFunctionPermission requirementFunctionPermission = RequirementFunctionPermission.getInstance(MainActivity.this);
        InventoryFunctionPermission inventoryFunctionPermission = InventoryFunctionPermission.getInstance(MainActivity.this);
        PPMFunctionPermission ppmFunctionPermission = PPMFunctionPermission.getInstance(MainActivity.this);
        AssetFunctionPermission assetFunctionPermission = AssetFunctionPermission.getInstance(this);
        EnergyFunctionPermission energyFunctionPermission = EnergyFunctionPermission.getInstance(this);
        ClockFunctionPermission clockFunctionPermission = ClockFunctionPermission.getInstance(this);
        ContractFunctionPermission contractFunctionPermission = ContractFunctionPermission.getInstance(this);
        AfficheFunctionPermission afficheFunctionPermission = AfficheFunctionPermission.getInstance(this);
        EPaymentFunctionPermission ePaymentFunctionPermission = EPaymentFunctionPermission.getInstance(this);
        ChartFunctionPermission chartFunctionPermission = ChartFunctionPermission.getInstance(this);
        MonitorFunctionPermission monitorFunctionPermission = MonitorFunctionPermission.getInstance(this);
        VisitFunctionPermission visitFunctionPermission = VisitFunctionPermission.getInstance(this);
        KnowledgePermission knowledgePermission = KnowledgePermission.getInstance(this);
        InspectionPermission inspectionPermission = InspectionPermission.getInstance(this);

        permissionManager.registerFunction(patrolFunctionPermission);
        permissionManager.registerFunction(workOrderFunctionPermission);
        permissionManager.registerFunction(requirementFunctionPermission);
        permissionManager.registerFunction(inventoryFunctionPermission);
        permissionManager.registerFunction(ppmFunctionPermission);
        permissionManager.registerFunction(assetFunctionPermission);
        permissionManager.registerFunction(energyFunctionPermission);
        permissionManager.registerFunction(clockFunctionPermission);
        permissionManager.registerFunction(contractFunctionPermission);
        permissionManager.registerFunction(afficheFunctionPermission);
        permissionManager.registerFunction(ePaymentFunctionPermission);
        permissionManager.registerFunction(chartFunctionPermission);
        permissionManager.registerFunction(monitorFunctionPermission);
        permissionManager.registerFunction(visitFunctionPermission);
        permissionManager.registerFunction(knowledgePermission);
        permissionManager.registerFunction(inspectionPermission);
        /***************注册主页功能权限*************************/
    }

    /**
     * Maps each tab view id to its page index; any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu_message:
                setTabSelection(FRAGMENT_MESSAGE, false);
                break;

            case R.id.menu_mine:
                setTabSelection(FRAGMENT_MY, false);
                break;

            case R.id.menu_work:
                setTabSelection(FRAGMENT_WORK, false);
                break;

            default:
                break;
        }
    }

    /**
     * The parameter shadows the field of the same name, and this.mCurrentIndex holds the last page
     * shown. A repeat selection returns early unless refresh is true, which is how refreshData
     * forces a reload after new permissions arrive.
     */
    private void setTabSelection(int mCurrentIndex, boolean refresh) {
        if (this.mCurrentIndex == mCurrentIndex && !refresh) {
            return;
        }
        // The field is updated before setCurrentItem, so any pager callback for the same page hits
        // the early return.
        this.mCurrentIndex = mCurrentIndex;
        // Passing false turns off the scroll animation. clearSelection then resets all three
        // highlights, so that only the chosen tab is set below.
        mViewPager.setCurrentItem(mCurrentIndex, false);
        clearSelection();
        // Each case refreshes only the chosen fragment, and only if it is attached, then
        // highlights its tab. An index outside 0 to 2 leaves every tab unselected.
        switch (mCurrentIndex) {
            case FRAGMENT_MESSAGE:
                // 当点击了消息tab时
                if (messageFragment != null && messageFragment.isAdded()) {
                    messageFragment.refreshFragData();
                }

                mMenuMessage.setSelected(true);
                break;

            case FRAGMENT_WORK:
                if (workFragment != null && workFragment.isAdded()) {
                    workFragment.refreshFragData();
                }

                mMenuWork.setSelected(true);
                break;

            case FRAGMENT_MY:
                if (myFragment != null && myFragment.isAdded()) {
                    myFragment.refreshFragData();
                }

                mMenuMine.setSelected(true);
                break;

            default:
                break;
        }
    }

    /**
     * Adds a hide operation to the given transaction for each fragment that exists; nothing
     * changes until the caller commits the transaction.
     */
    private void hideFragment(FragmentTransaction fm) {
        if (messageFragment != null) {
            fm.hide(messageFragment);
        }
        if (workFragment != null) {
            fm.hide(workFragment);
        }
        if (myFragment != null) {
            fm.hide(myFragment);
        }
    }

    /**
     * Unselects all three tabs; setTabSelection calls it before marking the chosen one.
     */
    private void clearSelection() {
        mMenuMessage.setSelected(false);
        mMenuWork.setSelected(false);
        mMenuMine.setSelected(false);
    }

    /**
     * Compares the current and previous user names exactly as stored, without decrypting them.
     * When both are present and differ, push settings are turned off; if either is empty, nothing
     * changes.
     */
    private void initUnregisterPush() {
        String userName = UserPrefEntity.getUserName();
        String preUserName = UserPrefEntity.getUserNamePre();
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(preUserName)) {
            return;
        }
        if (!preUserName.equals(userName)) {
            UserPrefEntity.setIsPushSettingEnabled(false);
        }
    }

    /**
     * Builds the push account as the decrypted user name plus "@" plus serverInfo. It binds the
     * lower-case form but stores the encrypted original case. For example, user Alice on server s1
     * binds alice@s1 and stores the encrypted Alice@s1.
     */
    private void initPush() {
        Context context = getApplicationContext();
        String userName = AESHelper.decrypt(UserPrefEntity.getUserName());
        String preUserName = AESHelper.decrypt(UserPrefEntity.getUserNamePre());

        if (serverInfo != null) {
            String pushAccount = userName + "@" + serverInfo;
            // The previous account uses the same serverInfo, so it differs from the current one
            // only in the user part.
            String prePushAccount = preUserName + "@" + serverInfo;
            final CloudPushService pushService = PushServiceFactory.getCloudPushService();
            // The bind result is only logged; the preference writes below do not depend on the
            // callback's outcome.
            pushService.bindAccount(pushAccount.toLowerCase(), new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    L.e("onSuccess+ffffff", s);
                }

                @Override
                public void onFailed(String s, String s1) {
                    L.e("onFailed+ffffff", s);
                }
            });
            UserPrefEntity.setPushUserInfo(AESHelper.encrypt(pushAccount));
            UserPrefEntity.setPushUserInfoPre(AESHelper.encrypt(prePushAccount));
            UserPrefEntity.setIsPushSettingEnabled(true);
            UserPrefEntity.setIsNoticeSoundOpen(true);
            UserPrefEntity.setIsNoticeVibrateOpen(true);
        }
    }

    /**
     * Shows the current count, then registers a listener through MessageFragment's static setter
     * so that each later count updates msgNum and the badge.
     */
    private void initView() {
        setMsgNum();
        MessageFragment.setMsgStatChangeListener(new MsgStatChangeListener() {
            @Override
            public void onMsgStatListener(int num) {
                msgNum = num;
                setMsgNum();
            }
        });
    }

    /**
     * Counts above 99 show as "99+" and the launcher badge is capped at 99. For example, 150 shows
     * "99+" with badge 99 and 7 shows "7" with badge 7. Zero or a negative count hides the number
     * and removes the badge.
     */
    private void setMsgNum() {
        curTv = mMenuMessage.getNumTv();
        if (msgNum > 0) {
            curTv.setVisibility(View.VISIBLE);
            curTv.setText(msgNum > 99 ? "99+" : String.valueOf(msgNum));
            ShortcutBadger.applyCount(FMAPP.getContext(), msgNum <= 99 ? msgNum : 99);
        } else {
            curTv.setVisibility(View.GONE);
            curTv.setText("");
            ShortcutBadger.removeCount(FMAPP.getContext());
        }
    }

    /**
     * Runs on every onResume. It refreshes the user info and the photo switches, then loads
     * permission keys from the network when connected, or from the local database when not.
     */
    private void work() {
        requestUserInfo();
        requestPhotoSetting();
        if (NetUtils.isNetworkConnected(this)) {
            requestFuncPermission();
        } else {
            queryPermissionDB();
        }
    }

    /**
     * Sends the app name from the package label, fixed key, channel and version strings, the
     * decrypted user name, the project name and device details. Both callbacks ignore the result.
     */
    private void collectBaseInfo() {
        UserNetRequest netRequest = UserNetRequest.getInstance(this);
        BaseInfoEntity.BaseInfoRequest request = new BaseInfoEntity.BaseInfoRequest();
        request.appName = this.getApplicationInfo().loadLabel(this.getPackageManager()).toString();
        request.appKey = "YOUR_APP_KEY";
        request.channelCode = "YOUR_CHANNEL_CODE";
        request.version = "1.0.0";
        request.versionCode = "1";
        request.userName = AESHelper.decrypt(UserPrefEntity.getUserName());
        request.project = UserPrefEntity.getProjectName();

        request.origin = FMAPP.getAppType();
        request.mobileModel = FMAPP.getSystemModel();
        request.mobileSdk = FMAPP.getSystemVersion();

        netRequest.collectBaseInfo(request, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {

            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {

            }
        }, MainActivity.this);
    }

    /**
     * Offline path. On a pool thread it reads the stored permission JSON for the current employee
     * and project, parses it as a list of strings and passes it to refreshData. When there is no
     * row or the string is empty, no refresh happens and the tabs keep their earlier state.
     */
    private void queryPermissionDB() {
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DBPermissionData dbPermissionData = DBHelper.getInstance(MainActivity.this).queryPermission(UserPrefEntity.getUserEmployeeId(), UserPrefEntity.getProjectId());
                if (null != dbPermissionData) {
                    String permission = dbPermissionData.getPermission();
                    if (!TextUtils.isEmpty(permission)) {
                        Gson gson = new Gson();
                        // The TypeToken subclass keeps the List<String> element type for Gson,
                        // which generic erasure would otherwise lose.
                        List<String> permissionFromDB = gson.fromJson(permission, new TypeToken<List<String>>() {
                        }.getType());
                        refreshData(permissionFromDB);
                    }
                }
            }
        });
    }

    /**
     * Local authority mode skips the network and applies test keys. Otherwise the request is
     * tracked with addRequest, and each callback removes it before using the result.
     */
    private void requestFuncPermission() {
        if (FMAPP.isUseLocalAuthority()) {
            refreshData(AuthorityTest.authorityWorkTestData());
        } else {
            final FuncPermisEntity.FuncPermisRequest request = new FuncPermisEntity.FuncPermisRequest();
            addRequest(request);
            ManagerNetRequest.getInstance(this).requestHomeFuncPermis(request, new Response.Listener<FuncPermisEntity.FuncPerimsResponse>() {
                @Override
                public void onResponse(FuncPermisEntity.FuncPerimsResponse response) {
                    removeRequest(request);
                    Log.i("brant", "response : " + response);
                    if (response != null) {
                        // With the default grid enabled, the default keys are appended to the
                        // server list, and the combined list is both applied and saved.
                        if (UserPrefEntity.isShowDefaultGrid()) {
                            // A null data list is replaced with an empty one before the default keys are added.
                            if (response.data == null) {
                                response.data = new ArrayList<>();
                            }
                            response.data.addAll(DefaultConfig.getDefaultKey(FMAPP.getContext()));
                        }
                        refreshData(response.data);
                        savePermissionToDB(response.data);
                    } else {
                        // A null response is handled like an error: it applies only the default
                        // keys, or null when the default grid is off, and saves nothing to the
                        // database.
                        List<String> defaultFun = null;
                        if (UserPrefEntity.isShowDefaultGrid()) {
                            defaultFun = DefaultConfig.getDefaultKey(FMAPP.getContext());
                        }
                        refreshData(defaultFun);
                    }
                }
            }, new NetRequest.NetErrorListener<FuncPermisEntity.FuncPerimsResponse>() {
                @Override
                public void onResponseError(ErrorType errorType) {
                    removeRequest(request);
                    Log.i("brant", "errorType : " + errorType);
                    List<String> defaultFun = null;
                    if (UserPrefEntity.isShowDefaultGrid()) {
                        defaultFun = DefaultConfig.getDefaultKey(FMAPP.getContext());
                    }
                    refreshData(defaultFun);
                }
            }, this);
        }
    }

    /**
     * Saves a non-empty key list for the current employee and project. Null or empty lists are not
     * saved, so the earlier offline copy stays. The existence check runs in one pool task and the
     * insert or update in another.
     */
    private void savePermissionToDB(final List<String> permission) {
        if (null !=permission && permission.size()>0) {
            CustomThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    DBPermissionData dbPermissionData = DBHelper.getInstance(MainActivity.this).queryPermission(UserPrefEntity.getUserEmployeeId(), UserPrefEntity.getProjectId());
                    if (null != dbPermissionData) {
                        updatePermission(permission);
                    } else {
                        insertPermission(permission);
                    }
                }
            });
        }
    }

    /**
     * Insert and update each queue their own pool task and read the employee and project ids at
     * the time that task runs.
     */
    private void insertPermission(final List<String> pers) {
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DBHelper.getInstance(MainActivity.this).insertPermission(pers, UserPrefEntity.getUserEmployeeId(), UserPrefEntity.getProjectId());
            }
        });
    }

    private void updatePermission(final List<String> pers) {
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DBHelper.getInstance(MainActivity.this).updatePermission(pers, UserPrefEntity.getUserEmployeeId(), UserPrefEntity.getProjectId());
            }
        });
    }

    /**
     * Applies a key list on a pool thread, then posts setTabSelection(mCurrentIndex, true) to the
     * main thread so the visible fragment refreshes even though the tab did not change.
     * mServiceHandler already exists here, because initData runs in onCreate before onResume calls
     * work().
     */
    private void refreshData(final List<String> mDatas) {
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                permissionManager.initPermissionWithFunctionKeyArray(mDatas);
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        setTabSelection(mCurrentIndex, true);
                    }
                });
            }
        });
    }

    /**
     * A successful response saves the user info and may download the welcome image. Null data
     * keeps the previous mUserInfoData, which is then saved again. Errors are ignored.
     */
    private void requestUserInfo() {
        UserNetRequest.getInstance(this).requestGetUserInfo(new UserInfoEntity.UserInfoRequest(), new Response.Listener<UserInfoEntity.UserInfoResponse>() {
            @Override
            public void onResponse(UserInfoEntity.UserInfoResponse response) {
                if (response.data != null) {
                    mUserInfoData = response.data;
                }
                saveUserInfo();
                refreshWelcomeImage();
            }
        }, new NetRequest.NetErrorListener<UserInfoEntity.UserInfoResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {

            }
        }, this);
    }

    /**
     * Downloads only when the server's ad image id is present, is not -1 and equals
     * FMAPP.getWelcomeImageId(). For example, server 42 with stored 42 downloads; stored 41, or
     * server -1, skips the download.
     */
    private void refreshWelcomeImage(){
        Long idInPrefer = FMAPP.getWelcomeImageId();
        if(mUserInfoData != null && mUserInfoData.adImageId != null && mUserInfoData.adImageId != -1 && mUserInfoData.adImageId.equals(idInPrefer)){
            downloadImage();
        }
    }

    /**
     * Fetches the ad image with xUtils, sending device and bearer token headers; when no token
     * exists the header carries an empty token. Only errors are acted on, by printing the stack
     * trace.
     */
    private void downloadImage(){
        RequestParams params = new RequestParams(UserServerConfig.getServerImage(mUserInfoData.adImageId));
        params.addHeader("Device-Type", "android");
        params.addHeader("Device-Id", OpenFileHelper.getDeviceId(getApplicationContext()));
        params.addHeader("Authorization", "Bearer " + (OAuthFM.getInstance().getToken() != null ? OAuthFM.getInstance().getToken().getAccessToken() : ""));
        params.addHeader("Content-Type", "application/json; charset=utf-8");
        // For example, id 42 saves to the media path followed directly by com.fm.resource/42.png;
        // no separator is added between the two parts.
        params.setSaveFilePath(MediaStorage.getMediaPath(getApplicationContext()) + "com.fm.resource/" + mUserInfoData.adImageId + ".png");
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ex.printStackTrace();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
            }

        });
    }

    /**
     * Writes the user fields to preferences. Missing text becomes an empty string, a missing photo
     * id becomes 0, and a missing employee id, ad image id or ad interval becomes -1. Nothing is
     * written while no user info has been received.
     */
    private void saveUserInfo() {
        if (null != mUserInfoData) {
            UserPrefs.getPrefs(getApplicationContext()).putGlobalString(UserPrefs.PRE_USER_REAL_NAME, mUserInfoData.name != null ? mUserInfoData.name : "");
            UserPrefs.getPrefs(getApplicationContext()).putGlobalString(UserPrefs.PRE_USER_ORG, mUserInfoData.organizationName != null ? mUserInfoData.organizationName : "");
            UserPrefs.getPrefs(getApplicationContext()).putGlobalString(UserPrefs.PRE_USER_PHONE, mUserInfoData.phone != null ? mUserInfoData.phone : "");
            UserPrefs.getPrefs(getApplicationContext()).putLong(UserPrefs.PRE_USER_PHOTO, mUserInfoData.pictureId != null ? mUserInfoData.pictureId : 0);
            UserPrefEntity.setUserEmployeeId(mUserInfoData.emId != null ? mUserInfoData.emId : -1);
            UserPrefEntity.setWelcomImageId(mUserInfoData.adImageId != null ? mUserInfoData.adImageId : -1);
            UserPrefEntity.setWelcomeTime(mUserInfoData.adTimeInterval != null ? mUserInfoData.adTimeInterval : -1);

        }
    }

    /**
     * work() runs each time the activity returns to the foreground, so permissions and user data
     * are fetched again on every return, not only at start.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        work();
    }

    @Override
    protected void onPause() {
        // The analytics pause is reported before super.onPause, while in onResume the analytics
        // resume follows super.
        MobclickAgent.onPause(this);
        super.onPause();
    }


    /**
     * Creates the main-thread handler, fills the shared FMAPP.mDisplayMetrics with the screen
     * metrics, and checks the push extras of the launching intent.
     */
    private void initData() {
        mServiceHandler = new Handler();
        getWindowManager().getDefaultDisplay().getMetrics(FMAPP.mDisplayMetrics);
        setPushInfoStat(getIntent().getExtras());
    }

    /**
     * A missing from_push_type reads as 0; only the value 110 shows the tip.
     */
    private void setPushInfoStat(Bundle extras) {
        if (extras == null)
            return;
        int from_push_type = extras.getInt("from_push_type");
        if(from_push_type == 110){
            ToastUtils.toast(R.string.msg_other_project_tip);
        }
    }

    /**
     * The back key exits only when pressed twice within 2000 ms; the first press sets IS_EXIT and
     * schedules its reset. For example, presses at 0 s and 1.5 s exit, while presses at 0 s and
     * 2.5 s show the toast twice. Every key returns true, so all key-up events end here.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (IS_EXIT) {
                exitApp();
            } else {
                IS_EXIT = true;
                Toast.makeText(this, "再按一次返回键退出程序", Toast.LENGTH_SHORT).show();
                // The anonymous Handler is created on the main thread, so the delayed reset runs
                // there.
                new Handler() {

                    @Override
                    public void handleMessage(Message msg) {
                        IS_EXIT = false;
                    }
                }.sendMessageDelayed(Message.obtain(), 2000);
            }
        }
        return true;
    }

    /**
     * The body is empty and super is not called, so nothing is written to outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Clears the app-open and update-tip flags, finishes the activity, then kills the current
     * process.
     */
    public void appClose(){
        UserPrefEntity.setIsAppOpen(false);
        UserPrefEntity.setIsAppUpdateTip(false);
        this.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case QR_CODE_SCAN_RESULT:
                // On RESULT_OK the scanned content is converted by PatrolDBHelper.getSpotCode, and
                // the result opens the patrol scan screen.
                if (resultCode == Activity.RESULT_OK) {
                    Bundle extras = data.getExtras();
                    String result = extras.getString(ScanCodeActivity.QR_CODE_CONTENT);
                    result = PatrolDBHelper.getSpotCode(result);
                    PatrolScanActivity.startActivity(MainActivity.this, result);
                }
                break;
            case RESET_PASSWORD:
                // A password reset clears the stored password and auto login, opens the login
                // screen and closes this one.
                if (resultCode == Activity.RESULT_OK) {
                    UserPrefEntity.setUserPassword("");
                    UserPrefEntity.setIsAutoLogin(false);
                    LoginActivity.startActivity(MainActivity.this);
                    MainActivity.this.finish();
                }
                break;

            case SELECT_PROJECT:
                // Only the first project in the returned list is used; its id and name replace the
                // stored project.
                if (resultCode == Activity.RESULT_OK) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        ArrayList<GetAllProjectEntity.Project> projects = (ArrayList<GetAllProjectEntity.Project>) extras.get("project");
                        if (projects != null && projects.size() > 0) {
                            // Compares the picked id as a string with the stored Long id; a String
                            // never equals a Long, so this never returns early.
                            if((projects.get(0).projectId +"").equals(UserPrefEntity.getProjectId()))
                            {
                                return;
                            }
                            UserPrefEntity.setProjectId(projects.get(0).projectId);
                            UserPrefEntity.setProjectName(projects.get(0).name);
                        }
                    }
                }
                break;

            default:
                break;
        }
    }


    /**
     * Starts over through WelcomeActivity and finishes this activity.
     */
    private void restartApp() {
        Intent intent = new Intent(this, WelcomeActivity.class);
        startActivity(intent);
        this.finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The restart action restarts through WelcomeActivity. Execution still falls through, so
        // the checks below also run on the new intent.
        if (intent.getIntExtra(AppStatusConstant.KEY_HOME_ACTION, AppStatusConstant.ACTION_BACK_TO_HOME) == AppStatusConstant.ACTION_RESTART_APP) {
            restartApp();
        }
        // setIntent makes getIntent return the new intent, and the gotoLogin check below depends
        // on that.
        setIntent(intent);

        // The gotoLogin extra is read only here, not in onCreate, so it takes effect only when
        // this activity receives it as a new intent.
        if(getIntent().getBooleanExtra("gotoLogin", false))
        {
            LoginActivity.startActivity(this);
            this.finish();
        }
        else{
            setPushInfoStat(getIntent().getExtras());
        }
    }

    /**
     * Clears the offline database data for the stored project id through DBClearUtils.
     */
    private void clearOutLineDB() {

        DBClearUtils.clearOutLineDBByProject(UserPrefEntity.getProjectId());
    }

    /**
     * Marks each existing fragment with setAttachDied(true) before the activity's own teardown in
     * super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (messageFragment != null)
            messageFragment.setAttachDied(true);
        if (workFragment != null)
            workFragment.setAttachDied(true);
        if (myFragment != null)
            myFragment.setAttachDied(true);
        super.onDestroy();
    }

    /**
     * Both denial callbacks do nothing.
     */
    @Override
    public void onPermissionDenied() {

    }

    @Override
    public void onPermissionDeniedForever() {

    }

    @Override
    public void onPermissionGranted() {
        //update App
        updateApp();
    }

    /**
     * Launches this activity with no extras.
     */
    public static void startActivity(Activity fromActivity) {
        Intent intent = new Intent(fromActivity, MainActivity.class);
        fromActivity.startActivity(intent);
    }

    /**
     * Adds the gotoLogin flag, which onNewIntent reads.
     */
    public static void startActivity(Activity fromActivity, boolean gotoLogin){
        Intent intent = new Intent(fromActivity, MainActivity.class);
        intent.putExtra("gotoLogin", gotoLogin);
        fromActivity.startActivity(intent);
    } }
