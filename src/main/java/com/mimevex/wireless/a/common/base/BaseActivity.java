/*
 * Serves as the base screen for the app. On creation it runs the beforeSuper hook, builds a custom
 * action bar, registers the instance in a static activity list, and then checks AppStatusManager
 * to either call the subclass's setUpViewAndData or relaunch MainActivity. Action bar title and
 * menu helpers send every menu click by view id to onClickMenuItem. Waiting, network and common
 * dialogs send button clicks back through onClick. Photo capture runs takePhoto, then a permission
 * check, then openCamera, then onActivityResult, then androidTakePhotoResult. onDestroy cancels
 * registered requests, unregisters the instance, dismisses the waiting dialog and resets both
 * toast helpers.
 */
package com.mimevex.wireless.a.common.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.home.MainActivity;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.entity.AppStatusConstant;
import com.mimevex.wireless.a.common.entity.AppStatusManager;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.dialog.WaittingDialog;
import com.mimevex.wireless.fm_library.gaodemap.utils.ToastUtil;
import com.mimevex.wireless.fm_library.listener.NoDoubleClickListener;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.ImageUtils;
import com.mimevex.wireless.fm_library.tools.PhoneTools;
import com.mimevex.wireless.fm_library.widget.MenuImageBtnView;
import com.mimevex.wireless.fm_library.widget.MenuTextBtnView;
import com.mimevex.wireless.fm_library.widget.MenuTextShowView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Subclasses must implement setUpViewAndData, which is called only when the app status is
 * STATUS_NORMAL at creation.
 */
public abstract class BaseActivity extends MySwipeBackActivity implements OnSweetClickListener {
    /**
     * Shared by every instance: onCreate adds each activity, onDestroy removes it, and exitApp and
     * clearActivity finish every entry, so a reference is held until that activity's onDestroy
     * runs.
     */
    private static List<Activity> activities = new ArrayList<Activity>();
    // 默认使用的actionbar的布局
    private static final int DEFAULT_ACTIONBAR_RESOURCE_ID = R.layout.fm_action_bar;
    // 默认使用的actionbar的布局的白色背景
    private static final int DEFALUT_ACTIONBAR_BG_ID = R.drawable.fm_main_actionbar_bg;
    // 所有支持的menu列表
    private Set<Integer> mMenuItemMap = new HashSet<Integer>();
    // actionbar
    private ActionBar mActionBar;
    // 自定义的actionbar, 标志用原始的布局
    private View mActionBarView;
    // title栏的TextView
    private TextView mActionbarTitle;
    // 左上角的返回
    private LinearLayout mActionbarBack;
    /**
     * The right-side handle area of the default layout; its click passes its own view id to
     * onClickMenuItem, and it stays null when a non-default layout id is used.
     */
    private LinearLayout mActionbarHandle;
    /**
     * Alternate title view that only setActionBarTitle(int, boolean) shows, hiding the regular
     * title.
     */
    private TextView mLoginTitle;
    /**
     * Hidden at setup and made visible only by showHomeActionBar.
     */
    private ImageView mActionbarAppIcon;
    // actionbar的右侧操作按键布局
    private LinearLayout mActionBarRightLl;
    // actionbar的背景
    private LinearLayout mAcitonBarLl;
    // 网络设置的dialog
    public SweetAlertDialog mNetworkSetDialog;
    // 等待dialog
    private WaittingDialog mWaittingDialog;
    // 公用的dialog
    public SweetAlertDialog mCommonDialog;
    /**
     * Stored on each SweetAlertDialog through setDialogId and mapped back by getDialogType, so
     * onClick can tell which dialog was pressed.
     */
    protected static final int DIALOG_TYPE_UNKNOW = 0x00000000;
    protected static final int DIALOG_TYPE_NETWORK_SETTING = 0x00001000;
    protected static final int DIALOG_TYPE_COMMON = 0x00002000;
    // 判断是否处于应用程序
    protected boolean doOpt;
    // 是否必须重新启动
    protected boolean shouldReStart;
    /**
     * Set by restartApp so that onRestart relaunches the app at most once per instance.
     */
    protected boolean haveUp;
    /**
     * Set to true in onCreate before initData; onRestart and onResume require it together with a
     * normal status.
     */
    protected boolean normal;

    /**
     * Created in onCreate; onDestroy cancels every request and then sets the list to null, after
     * which addRequest and removeRequest do nothing.
     */
    protected List<BaseRequest> mRequestList; // 需要在onDestroy时释放的请求

    /**
     * Created in initData, on the thread that runs onCreate, so posted work runs on that thread's
     * looper.
     */
    protected Handler mServiceHandler; // 通用的handler

    /**
     * Simple class names at which the superclass walk in invokeFragmentManagerNoteStateNotSaved
     * stops.
     */
    private String[] activityClassName = {"Activity", "FragmentActivity"};
    /**
     * Cached by the first successful lookup so later saves invoke the method directly without
     * reflection lookups.
     */
    private Object fragmentMgr;
    private Method noteStateNotSavedMethod;

    protected boolean isClickable = true;//是否可以点击 用户控制双击操作需要很快速才能响应双击事件；

    /**
     * Hook run before super.onCreate, so subclass work placed here happens before the superclass
     * creates anything; the default does nothing.
     */
    protected void beforeSuper() {

    }

    /**
     * Reached only through initData when the status is STATUS_NORMAL; with STATUS_FORCE_KILLED the
     * activity restarts instead.
     */
    protected abstract void setUpViewAndData(Bundle savedInstanceState);

    /**
     * Receives the id of the clicked view: a menu id passed to an add method, or the handle
     * layout's id. The default ignores it.
     */
    protected void onClickMenuItem(int menuItem) {

    }

    /**
     * A plain overload, not a framework callback: it calls super.onCreate and builds the bar from
     * the given layout, but skips request-list creation, registration and initData. mAcitonBarLl
     * is only assigned for the default layout, so the blue background is applied only in that
     * case.
     */
    protected void onCreate(Bundle savedInstanceState, int actionBarResouceId) {
        super.onCreate(savedInstanceState);
        mCustomActionbarResourceId = actionBarResouceId;
        initDefaultActionbar(); // 添加自定义的actionbar
        if (mAcitonBarLl != null) {
            setActionbarBackground(R.color.main_blue);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // beforeSuper must run first, and initData last, after the bar, the request list and
        // registration are ready, because setUpViewAndData may use all of them.
        beforeSuper();
        super.onCreate(savedInstanceState);
        doOpt = true;
        mRequestList = new ArrayList<BaseRequest>();
        initDefaultActionbar(); // 添加自定义的actionbar
        // Fetched again after initDefaultActionbar so that the elevation and background below
        // apply even when a non-default layout was inflated.
        mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            // Removes the shadow under the bar on API 21 and above.
            if (Build.VERSION.SDK_INT >= 21) {
                mActionBar.setElevation(0f);
            }
            mActionBar.setBackgroundDrawable(getResources().getDrawable(DEFALUT_ACTIONBAR_BG_ID));
        }

        // Registered here so that exitApp and clearActivity can finish this screen.
        activities.add(this);

        normal = true;
        initData(savedInstanceState);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // After the state is saved, the fragment manager is marked as not saved again through
        // reflection.
        invokeFragmentManagerNoteStateNotSaved();
    }

    /**
     * On the first call it walks up from the runtime class to the first ancestor named Activity or
     * FragmentActivity, reads its mFragments field, and finds noteStateNotSaved anywhere in that
     * object's class chain. It caches both and invokes the method; later calls use the cache. Any
     * exception is swallowed, including the NullPointerException raised if the walk passes Object
     * and getSuperclass returns null.
     */
    private void invokeFragmentManagerNoteStateNotSaved() {
        // Below API 11 nothing is done.
        if (Build.VERSION.SDK_INT < 11) {
            return;
        }

        try {
            if (noteStateNotSavedMethod != null && fragmentMgr != null) {
                noteStateNotSavedMethod.invoke(fragmentMgr);
                return;
            }

            Class cls = getClass();

            // The do-while moves to the superclass before the first test, so the runtime class
            // itself is never matched.
            do {
                cls = cls.getSuperclass();
            } while (!(activityClassName[0].equals(cls.getSimpleName()) || activityClassName[1].equals(cls.getSimpleName())));

            Field fragmentMgrField = prepareField(cls, "mFragments");
            if (fragmentMgrField != null) {
                fragmentMgr = fragmentMgrField.get(this);

                noteStateNotSavedMethod = getDeclaredMethod(fragmentMgr, "noteStateNotSaved");
                if (noteStateNotSavedMethod != null) {
                    noteStateNotSavedMethod.invoke(fragmentMgr);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Searches only the given class: getDeclaredField throws NoSuchFieldException when the field
     * is absent, a null class throws the same, and the reassignment in finally changes only the
     * local parameter.
     */
    private Field prepareField(Class<?> clazz, String field_name) throws NoSuchFieldException {
        if (clazz == null) {
            throw new NoSuchFieldException();
        }

        try {
            Field e = clazz.getDeclaredField(field_name);
            e.setAccessible(true);
            return e;
        } finally {
            clazz = clazz.getSuperclass();
        }
    }

    /**
     * Tries getDeclaredMethod on each class from the object's own class up to, but excluding,
     * Object. It returns the first match, including private ones, and returns null when no class
     * declares it.
     */
    private Method getDeclaredMethod(Object object, String methodName, Class<?>... parameterTypes) {
        Method method = null;

        for (Class<?> clazz = object.getClass(); clazz != Object.class; clazz = clazz.getSuperclass()) {
            try {
                method = clazz.getDeclaredMethod(methodName, parameterTypes);
                return method;
            } catch (Exception e) {
            }
        }

        return null;
    }

    // 初始化数据
    private void initData(Bundle savedInstanceState) {
        mServiceHandler = new Handler();
        // Any status other than the two handled cases leaves the screen without setUpViewAndData
        // and without a restart.
        int appStatus = AppStatusManager.getInstance().getAppStatus();
        switch (appStatus) {
            case AppStatusConstant.STATUS_NORMAL:
                // 程序正常运行
                setUpViewAndData(savedInstanceState); // 初始化显示内容和业务数据
                break;

            case AppStatusConstant.STATUS_FORCE_KILLED:
                // activity visible, application is not running, restart application
                restartApp();
                break;

            default:
                break;
        }
    }

    /**
     * The status check is the same as in onResume. For example, with STATUS_FORCE_KILLED,
     * shouldReStart becomes true and haveUp is false, so restartApp runs and sets haveUp; a later
     * onRestart then skips the relaunch.
     */
    protected void onRestart() {
        super.onRestart();

        if ((AppStatusManager.getInstance().getAppStatus() == AppStatusConstant.STATUS_NORMAL || AppStatusManager
                .getInstance().getAppStatus() == 0)
                && normal) {
        } else {
            shouldReStart = true; // 需要用户登录
        }
        if (shouldReStart && !haveUp) {
            restartApp();
        }
    }

    // 系统被强制杀死的时候, 重启app
    protected void restartApp() {
        // Set before launching so that a repeated onRestart on this instance does not launch
        // again.
        haveUp = true;
        Intent intent = new Intent(this, MainActivity.class);
        // Tags the intent with ACTION_RESTART_APP under KEY_HOME_ACTION so MainActivity can tell
        // this launch apart.
        intent.putExtra(AppStatusConstant.KEY_HOME_ACTION, AppStatusConstant.ACTION_RESTART_APP);
        startActivity(intent);
        // Finishing removes this screen so that the relaunched home screen replaces it.
        finish();
    }

    // ActionBar相关操作
    //*************************************************************
    // 自定义actionbar的布局id
    private int mCustomActionbarResourceId = DEFAULT_ACTIONBAR_RESOURCE_ID;

    // 初始化ActionBar
    private void initDefaultActionbar() {

        // Inflated with a null root because the layout params are supplied later through
        // setCustomView. The id is the default unless the overloaded onCreate set it before this
        // call.
        mActionBarView = getLayoutInflater().inflate(mCustomActionbarResourceId, null);
        mActionBar = getSupportActionBar();

        if (mActionBar != null) {
            mActionBar.setDisplayShowCustomEnabled(true);
            mActionBar.setDisplayShowTitleEnabled(false);
            mActionBar.setDisplayShowHomeEnabled(false);
            mActionBar.setBackgroundDrawable(getResources().getDrawable(DEFALUT_ACTIONBAR_BG_ID));

            // Child views are looked up and wired only for the default layout. With any other
            // layout these fields stay null, the null-checked setters do nothing, and unchecked
            // callers such as setActionbarBackground, getActionBarTitle, the menu add methods and
            // showHandleLl throw NullPointerException.
            if (mCustomActionbarResourceId == DEFAULT_ACTIONBAR_RESOURCE_ID) {
                mActionbarBack = (LinearLayout) mActionBarView.findViewById(R.id.actionbar_back_ll);
                mActionbarBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignores the back tap while the activity is already finishing, so
                        // onBackPressed is not repeated.
                        if (!isFinishing()) {
                            onBackPressed();
                        }
                    }
                });
                mActionbarTitle = (TextView) mActionBarView.findViewById(R.id.actionbar_title_tv);
                mLoginTitle = (TextView) mActionBarView.findViewById(R.id.actionbar_login_title_tv);
                mActionbarAppIcon = (ImageView) mActionBarView.findViewById(R.id.actionbar_app_icon_iv);
                mActionbarAppIcon.setVisibility(View.GONE);
                mActionBarRightLl = (LinearLayout) mActionBarView.findViewById(R.id.actionbar_right_ll);
                // MATCH_PARENT in both directions makes the custom view fill the whole bar.
                ActionBar.LayoutParams params = new ActionBar.LayoutParams(
                        android.app.ActionBar.LayoutParams.MATCH_PARENT, android.app.ActionBar.LayoutParams.MATCH_PARENT);
                mActionBar.setCustomView(mActionBarView, params);
                mAcitonBarLl = (LinearLayout) mActionBarView.findViewById(R.id.aciton_bar_ll);
                //添加更多控件
                mActionbarHandle = (LinearLayout) mActionBarView.findViewById(R.id.actionbar_right_handle_ll);
                // Uses NoDoubleClickListener, like the menu buttons, and forwards the handle's own
                // id to onClickMenuItem.
                mActionbarHandle.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        onClickMenuItem(v.getId());
                    }
                });
            }
        }
    }

    /**
     * Requires the default layout, since mAcitonBarLl is null otherwise.
     */
    public void setActionbarBackground(int resouceId) {
        mAcitonBarLl.setBackgroundResource(resouceId);
    }

    public void setActionBarTitle(int stringResourseId) {
        if (mActionbarTitle != null)
            mActionbarTitle.setText(getResources().getString(stringResourseId));
    }

    public void setActionBarTitle(String title) {
        if (mActionbarTitle != null)
            mActionbarTitle.setText(title);
    }

    /**
     * Switches to the login-style title: showIcon only controls the back button, the app icon is
     * hidden in both branches, and the regular title is hidden. mActionbarBack and
     * mActionbarAppIcon are assigned in the same branch as mLoginTitle, so its null check covers
     * them.
     */
    public void setActionBarTitle(int stringResouseId, boolean showIcon) {
        if (mLoginTitle != null) {
            if (showIcon) {
                mActionbarBack.setVisibility(View.VISIBLE);
                mActionbarAppIcon.setVisibility(View.GONE);
            } else {
                mActionbarBack.setVisibility(View.GONE);
                mActionbarAppIcon.setVisibility(View.GONE);
            }
            mActionbarTitle.setVisibility(View.GONE);
            mLoginTitle.setVisibility(View.VISIBLE);
            mLoginTitle.setText(getResources().getString(stringResouseId));
        }
    }

    /**
     * A null size keeps the current size; otherwise the value goes to TextView.setTextSize(float),
     * which reads it as sp.
     */
    public void setActionBarTitle(String title, Float size) {
        if (mActionbarTitle != null) {
            mActionbarTitle.setText(title);
            if (size != null) {
                mActionbarTitle.setTextSize(size);
            }
        }
    }

    /**
     * Throws NullPointerException when the title view was not found, that is, with a non-default
     * layout.
     */
    public String getActionBarTitle() {
        return mActionbarTitle.getText().toString();
    }

    public LinearLayout getmActionBarRightLl() {
        return mActionBarRightLl;
    }

    public View getmActionBarView() {
        return mActionBarView;
    }

    /**
     * 隐藏actionbar
     */
    public void hideActionBar() {
        if (mActionBar != null)
            mActionBar.hide();
    }

    /**
     * 显示一级界面的actionbar
     */
    public void showHomeActionBar() {
        // Only mActionbarBack is checked because mActionbarAppIcon is assigned alongside it.
        if (mActionbarBack != null) {
            mActionbarBack.setVisibility(View.GONE);
            mActionbarAppIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示一级界面的actionbar
     */
    public void showHomeActionBar(int resId) {
        if (mActionbarBack != null) {
            mActionbarBack.setVisibility(View.GONE);
            mActionbarAppIcon.setVisibility(View.VISIBLE);
            mActionbarAppIcon.setImageResource(resId);
        }
    }

    //******************************************
    //actionbar右侧支持的菜单管理
    public void addMenuTextBtnItem(int menuId, int strResId) {
        MenuTextBtnView textBtn = new MenuTextBtnView(this);
        textBtn.setText(getResources().getString(strResId));
        textBtn.setId(menuId);
        textBtn.setOnClickListener(mMenuClickListener);
        int padding = DensityUtil.dpToPx(16);
        textBtn.setPadding(padding, 0, padding, 0);
        textBtn.setFocusable(false);
        // A dimension in pixels divided by density gives back the dp value, which setTextSize then
        // treats as sp; for example, 42px at density 3.0 gives 14.
        float textSize = getResources().getDimension(R.dimen.text_size_info) / getDesity();
        textBtn.setTextSize(textSize);
        mActionBarRightLl.addView(textBtn, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        menuTextBtnViews.add(textBtn);
        mMenuItemMap.add(menuId);
    }

    /**
     * When isImage is false the button is still added and recorded under menuId, but without an
     * image, id or click listener, so it never reaches onClickMenuItem.
     */
    public void addMenuImageBtnItem(int menuId, int btnImgId, boolean isImage) {
        MenuImageBtnView imageBtn = new MenuImageBtnView(this);
        if (isImage) {
            imageBtn.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageBtn.setImageResource(btnImgId);
            imageBtn.setId(menuId);
            imageBtn.setOnClickListener(mMenuClickListener);
            imageBtn.setFocusable(false);
        }
        mActionBarRightLl.addView(imageBtn);
        menuImageBtnViews.add(imageBtn);
        mMenuItemMap.add(menuId);
        // Sets the button to 21dp square through DensityUtil.
        int width = DensityUtil.dpToPx(21);
        int height = DensityUtil.dpToPx(21);
        DensityUtil.setLayoutWidthHeight(imageBtn, width, height);

        int densityDpi = PhoneTools.getPhoneDPI(getWindowManager());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageBtn.getLayoutParams());
        // Converts 16dp to pixels with integer math: at 480 dpi, 16 * 480 / 160 = 48px on each
        // side.
        int margin = 16 * densityDpi / 160;
        params.setMargins(margin, margin, margin, margin);
        imageBtn.setLayoutParams(params);
    }

    /**
     * A single listener shared by every menu item; the view id it forwards is the menuId given
     * when the item was added.
     */
    private NoDoubleClickListener mMenuClickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            onClickMenuItem(v.getId());
        }
    };

    //外部控制展示
    public void showHandleLl(boolean isShow) {
        // Throws NullPointerException with a non-default layout, where mActionbarHandle is never
        // assigned.
        mActionbarHandle.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Only items from addMenuTextBtnItem and addMenuImageBtnItem are listed here. Items from the
     * other add methods cannot be found by getMenuTextBtnViewById, showMenuItem or hiddenMenuItem.
     */
    private List<MenuTextBtnView> menuTextBtnViews = new ArrayList<MenuTextBtnView>();
    private List<MenuImageBtnView> menuImageBtnViews = new ArrayList<MenuImageBtnView>();

    /**
     * Linear scan that returns the first text button with the id, so with duplicate ids the
     * earliest added wins; it returns null when none matches.
     */
    public MenuTextBtnView getMenuTextBtnViewById(int menuId) {
        if (menuTextBtnViews != null && menuTextBtnViews.size() > 0) {
            for (int i = 0; i < menuTextBtnViews.size(); i++) {
                if (menuTextBtnViews.get(i).getId() == menuId) {
                    return menuTextBtnViews.get(i);
                }
            }
        }
        return null;
    }

    /**
     * 按id显示menu
     *
     * @param menuId
     */
    public void showMenuItem(int menuId) {
        for (int i = 0; i < menuTextBtnViews.size(); i++) {
            if (menuTextBtnViews.get(i).getId() == menuId) {
                menuTextBtnViews.get(i).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 按ID隐藏menu
     *
     * @param menuId
     */
    public void hiddenMenuItem(int menuId) {
        for (int i = 0; i < menuTextBtnViews.size(); i++) {
            if (menuTextBtnViews.get(i).getId() == menuId) {
                menuTextBtnViews.get(i).setVisibility(View.GONE);
            }
        }
        for (int i = 0; i < menuImageBtnViews.size(); i++) {
            if (menuImageBtnViews.get(i).getId() == menuId) {
                menuImageBtnViews.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 隐藏所有按钮
     */
    public void hiddenAllMenuItem() {
        // Hides the whole container without touching each item's visibility, so showAllMenuItem
        // brings back the previous per-item state.
        mActionBarRightLl.setVisibility(View.GONE);
    }

    /**
     * 显示所有按钮
     */
    public void showAllMenuItem() {
        mActionBarRightLl.setVisibility(View.VISIBLE);
    }

    /**
     * 添加文字显示
     */
    public TextView addMenuTextShowItem(String text) {
        MenuTextShowView textShow = new MenuTextShowView(this);
        int padding = DensityUtil.dpToPx(16);
        textShow.setPadding(padding, 0, padding, 0);
        float textSize = getResources().getDimension(R.dimen.text_size_info) / getDesity();
        textShow.setTextSize(textSize);
        textShow.setText(text);
        mActionBarRightLl.addView(textShow);
        return textShow;
    }

    /**
     * The padding is 13dp in pixels, for example 13 * 320 / 160 = 26 at 320 dpi. This button is
     * not added to the text or image lists.
     */
    public void addMenuIconBtnItem(int menuId, int btnImgId) {
        MenuImageBtnView imageBtn = new MenuImageBtnView(this);
        imageBtn.setId(menuId);
        imageBtn.setImageResource(btnImgId);
        imageBtn.setOnClickListener(mMenuClickListener);
        mActionBarRightLl.addView(imageBtn);
        int densityDpi = PhoneTools.getPhoneDPI(getWindowManager());
        int padding = 13 * densityDpi / 160;
        imageBtn.setPadding(padding, padding, padding, padding);
        mMenuItemMap.add(menuId);
    }

    /**
     * 添加更多按钮
     *
     * @param menuId
     * @param islast 是否是最后一个
     */
    public void addMenuIconBtnItem(int menuId, final int btnImgId, boolean islast) {
        final int densityDpi = PhoneTools.getPhoneDPI(getWindowManager());
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setId(menuId);
        linearLayout.setBackgroundResource(R.drawable.fm_menu_imageview_selector);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setOnClickListener(mMenuClickListener);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // The last item gets 15dp of right padding instead of 10dp. Integer division truncates: at
        // 213 dpi, 10 * 213 / 160 gives 13px.
        if (islast) {
            linearLayout.setPadding(10 * densityDpi / 160, 0, 15 * densityDpi / 160, 0);
        } else {
            int padding = 10 * densityDpi / 160;
            linearLayout.setPadding(padding, 0, padding, 0);
        }
        MenuImageBtnView imageBtn = new MenuImageBtnView(this) {
            @Override
            public void init() {
                this.setBackgroundResource(R.drawable.fm_menu_imageview_selector);
                this.setImageResource(btnImgId);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.width = 19 * densityDpi / 160;
                layoutParams.height = 18 * densityDpi / 160;
                this.setLayoutParams(layoutParams);
                this.setScaleType(ImageView.ScaleType.FIT_XY);
                this.setClickable(false);
            }
        };
        linearLayout.addView(imageBtn);
        mActionBarRightLl.addView(linearLayout);
        mMenuItemMap.add(menuId);
    }

    /**
     * Overwrites any id, click listener and background the caller set on the view, so its clicks
     * go only to onClickMenuItem.
     */
    public void addMenuViewItem(int menuId, View view) {
        view.setId(menuId);
        view.setOnClickListener(mMenuClickListener);
        view.setBackgroundResource(R.drawable.fm_menu_text_selector);
        mActionBarRightLl.addView(view);
        mMenuItemMap.add(menuId);
    }

    /**
     * Returns early while a waiting dialog is showing, so a new message is not applied;
     * setWaittingDialog or changeWaittingDialogTip change text instead. The empty cancel listener
     * means a cancel only closes the dialog, and the next call creates a new one because isShowing
     * is then false.
     */
    public void showWaitting(String message) {
        if (mWaittingDialog != null && mWaittingDialog.isShowing()) {
            return;
        }
        if (isLiving()) { // activity存活时才显示dialog
            mWaittingDialog = new WaittingDialog(this, message);
            mWaittingDialog.show();
            mWaittingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                }
            });
        }
    }

    /**
     * Dismisses and releases the dialog only while the activity is alive and the dialog is
     * showing; clearDialog does it without those checks.
     */
    public void closeWaitting() {
        if (isLiving()) { // activity存活时才显示dialog
            if (mWaittingDialog != null && mWaittingDialog.isShowing()) {
                mWaittingDialog.dismiss();
                mWaittingDialog = null;
            }
        }
    }

    /**
     * Used by onDestroy, where isLiving is already false and closeWaitting would do nothing.
     */
    public void clearDialog() {
        if (mWaittingDialog != null) {
            mWaittingDialog.dismiss();
            mWaittingDialog = null;
        }
    }

    /**
     * Updates the title only while the dialog is visible, whereas changeWaittingDialogTip updates
     * the tip whenever the dialog exists and skips a null tip.
     */
    public void setWaittingDialog(String title) {
        if (isLiving()) { // activity存活时才显示dialog
            if (mWaittingDialog != null && mWaittingDialog.isShowing()) {
                mWaittingDialog.setTitleText(title);
            }
        }
    }

    public void changeWaittingDialogTip(String tip) {
        if (isLiving()) { // activity存活时才显示dialog
            if (mWaittingDialog != null && tip != null) {
                mWaittingDialog.setProgessTip(tip);
            }
        }
    }

    public WaittingDialog getWaittingDialog() {
        return mWaittingDialog;
    }

    /**
     * Each call builds a new dialog and replaces the field. The activity listens to both buttons,
     * and the dialog id lets onClick recognise the confirm press.
     */
    public void showNetworkSetDialog() {
        if (isLiving()) { // activity存活时才显示dialog
            mNetworkSetDialog = new SweetAlertDialog(this);
            mNetworkSetDialog.setDialogId(DIALOG_TYPE_NETWORK_SETTING);
            mNetworkSetDialog.setTitleText(getResources().getString(R.string.dialog_network_title));
            mNetworkSetDialog.setConfirmText(getResources().getString(R.string.dialog_network_btn_confirm));
            mNetworkSetDialog.setCancelText(getResources().getString(R.string.dialog_network_btn_cancel));
            mNetworkSetDialog.setConfirmClickListener(this);
            mNetworkSetDialog.setCancelClickListener(this);
            mNetworkSetDialog.setContentText(getResources().getString(R.string.dialog_network_content));
            mNetworkSetDialog.show();
        }
    }

    /**
     * In the base onClick both buttons of this dialog only dismiss it; subclasses override onClick
     * and use getDialogType to react to it.
     */
    public void showCommonDialog(String title, String content, String confirmText, String cancelText) {

        if (isLiving()) { // activity存活时才显示dialog
            mCommonDialog = new SweetAlertDialog(this);
            mCommonDialog.setDialogId(DIALOG_TYPE_COMMON);
            mCommonDialog.setTitleText(title);
            mCommonDialog.setConfirmText(confirmText);
            mCommonDialog.setCancelText(cancelText);
            mCommonDialog.setConfirmClickListener(this);
            mCommonDialog.setCancelClickListener(this);
            mCommonDialog.setContentText(content);
            mCommonDialog.show();
        }
    }

    /**
     * Resolves the four string resources and delegates to the String overload.
     */
    public void showCommonDialog(int title, int content, int confirmText, int cancelText) {
        showCommonDialog(getResources().getString(title),
                getResources().getString(content), getResources().getString(confirmText), getResources().getString(cancelText));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Unlike onRestart, this only sets shouldReStart; the relaunch happens on the next
        // onRestart.
        if ((AppStatusManager.getInstance().getAppStatus() == AppStatusConstant.STATUS_NORMAL || AppStatusManager
                .getInstance().getAppStatus() == 0)
                && normal) {
        } else {
            shouldReStart = true; // 需要用户登录
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public boolean isLiving() {
        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices check isFinishing
        // alone.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return !isDestroyed() && !isFinishing();
        } else {
            return !isFinishing();
        }
    }

    /**
     * Maps known ids to their constants and any other id to DIALOG_TYPE_UNKNOW; for example, an id
     * of 0x3000 yields 0.
     */
    protected int getDialogType(SweetAlertDialog dialog) {
        int dialogId = dialog.getDialogId();
        int type = DIALOG_TYPE_UNKNOW;
        switch (dialogId) {
            case DIALOG_TYPE_NETWORK_SETTING:
                type = DIALOG_TYPE_NETWORK_SETTING;
                break;
            case DIALOG_TYPE_COMMON:
                type = DIALOG_TYPE_COMMON;
                break;
            default:
                type = DIALOG_TYPE_UNKNOW;
                break;
        }
        return type;
    }

    /**
     * Only a confirm press on the network dialog opens Wi-Fi settings. Every press, on any dialog,
     * dismisses it.
     */
    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog, int which) {
        // 1: 确认按钮
        if (which == 1 && getDialogType(sweetAlertDialog) == DIALOG_TYPE_NETWORK_SETTING) {
            tryToSetNetwork();
        }
        sweetAlertDialog.dismiss();
    }

    private void tryToSetNetwork() {
        // Opens the system Wi-Fi settings screen.
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        startActivity(intent);
    }

    /**
     * Returns the display's scale factor, for example 3.0 on a 480 dpi screen, which the menu text
     * helpers use to turn pixel dimensions back into dp.
     */
    public float getDesity() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        return dm.density;
    }

    /**
     * Requests added here are cancelled in onDestroy; after onDestroy the list is null and the
     * request is ignored.
     */
    protected void addRequest(BaseRequest request) {
        if (mRequestList != null)
            mRequestList.add(request);
    }

    protected void removeRequest(BaseRequest request) {
        if (mRequestList != null)
            mRequestList.remove(request);
    }

    /**
     * Both codes are local to this activity: the capture code is matched in onActivityResult, and
     * the permission code is passed to requestPermissions.
     */
    private static final int CAMERA_REQUEST_CODE = 0x1211;//拍照
    private static final int PERMISSION_CAMERA_REQUEST_CODE = 0x2322;//拍照权限
    /**
     * openCamera sets these before launching the camera, and onActivityResult reads them back.
     */
    private String mCameraImagePath;//拍照图片路径
    private Uri mCameraUri;
    /**
     * Evaluated once per instance; API 29 and above stores photos through a MediaStore Uri instead
     * of a file path.
     */
    private boolean isAndroidQ = android.os.Build.VERSION.SDK_INT >= 29;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //相机拍照返回
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (isAndroidQ) {
                // On API 29 and above the path is resolved from the MediaStore Uri; below that,
                // the file path recorded before launch is used.
                String path = ImageUtils.getPathFromUri(this, mCameraUri);
                androidTakePhotoResult(path);
            } else {
                androidTakePhotoResult(mCameraImagePath);
            }
        }
    }

    /**
     * 拍照结果返回,在onActivityResult中调用
     *
     * @param path 文件路径
     */
    public void androidTakePhotoResult(String path) {

    }

    public void takePhoto() {
        checkPermissionAndCamera();
    }

    /**
     * 检测拍照权限，有权限，直接拍照，没有先申请权限
     */
    private void checkPermissionAndCamera() {
        int hasCameraPermission = ContextCompat.checkSelfPermission(getApplication(),
                Manifest.permission.CAMERA);
        if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            //没有权限，申请权限。
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    PERMISSION_CAMERA_REQUEST_CODE);
        }
    }

    /**
     * Launches only if some activity handles ACTION_IMAGE_CAPTURE and an output Uri was created.
     * mCameraUri is assigned even when the Uri is null, and on API 29 and above mCameraImagePath
     * is left unchanged.
     */
    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri fileUri = null;
        // 确保有Camera存在
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            if (isAndroidQ) {
                fileUri = createImageUri();
            } else {
                // 创建用来保存照片的文件
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // 确保照片文件存在
                if (photoFile != null) {
                    mCameraImagePath = photoFile.getAbsolutePath();
                    // Android 7.0对权限进行了更严格的限制，直接使用 file:/// 的形式访问会抛出异常
                    if (Build.VERSION.SDK_INT >= 24) {
                        // From API 24 the file is shared through FileProvider under the authority
                        // package name plus ".fileprovider"; FileProvider throws
                        // IllegalArgumentException if no provider is declared with that authority.
                        fileUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
                    } else {
                        fileUri = Uri.fromFile(photoFile);
                    }
                }
            }
            mCameraUri = fileUri;
            if (fileUri != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                // Lets the camera app write the photo into the given Uri.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE);
            }
        }
    }

    /**
     * Inserts an empty image row into MediaStore and returns its Uri: external storage when
     * mounted, internal otherwise. The insert can return null, in which case openCamera does not
     * launch.
     */
    private Uri createImageUri() {
        String status = Environment.getExternalStorageState();
        // 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = timeStamp + ".jpg";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            // mkdir creates only the last directory level.
            storageDir.mkdir();
        }
        File tempFile = new File(storageDir, imageFileName);
        // Returns null when the storage holding the file is not mounted, and openCamera then does
        // not launch.
        if (Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) {
            return tempFile;
        } else {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so that code checking doOpt sees the activity as gone.
        doOpt = false;
        super.onDestroy();

        if (mRequestList != null) {
            for (BaseRequest request : mRequestList) {
                if (request != null) {
                    // Cancels every registered request so that no callback reaches this destroyed
                    // activity; the list is then nulled.
                    NetRequest.cancelRequests(request);
                }
            }
            mRequestList.clear();
            mRequestList = null;
        }

        if (activities != null && activities.size() > 0) {
            activities.remove(this);
        }
        // Dismisses the waiting dialog even though the activity is no longer alive.
        clearDialog();
        // 重置toast
        ToastUtil.reset();
        ToastUtils.reset();
    }

    /**
     * Finishes every registered activity, clears BaseFragmentActivity's list, sets two preferences
     * to false, and then System.exit(0) ends the process, so no code after it runs.
     */
    protected void exitApp() {
        for (Activity activity : activities) {
            if (activity != null) {
                activity.finish();
            }
        }

        BaseFragmentActivity.clearActivity();

        UserPrefEntity.setIsAppOpen(false);
        UserPrefEntity.setIsAppUpdateTip(false);

        System.exit(0);
    }

    /**
     * Static, so it can be called without an instance. It finishes every entry but leaves them in
     * the list until each activity's onDestroy removes itself.
     */
    public static void clearActivity() {
        for (Activity activity : activities) {
            if (activity != null) {
                activity.finish();
            }
        }
    }

}
