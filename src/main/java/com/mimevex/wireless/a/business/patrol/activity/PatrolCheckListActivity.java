/*
 * Runs the check of every device at one patrol spot, one device at a time. The spot's device rows
 * are loaded on a pool thread, and the content rows of the device at mCurPosition are shown in a
 * list whose adapter shares this activity's content list and picture map. Each previous/next step
 * saves the current rows off the UI thread through saveInputValue, then posts back through
 * mServiceHandler to redraw. The last next, back press and swipe-back also roll device flags up
 * into the spot and task records through saveDeviceResult. Photo, comment, delete and stop-switch
 * edits set the change flag, which later decides whether spot and task are marked synced.
 */
package com.mimevex.wireless.a.business.patrol.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.CacheMediaDBHelper;
import com.mimevex.wireless.a.business.common.PhotoSelectActivity;
import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.patrol.adapter.PatrolCheckListAdapter;
import com.mimevex.wireless.a.business.patrol.db.PatrolDBHelper;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.a.business.workorder.common.SelectPhotoPopupWindow;
import com.mimevex.wireless.a.common.db.DBDevice;
import com.mimevex.wireless.a.common.db.DBPatrolBaseContent;
import com.mimevex.wireless.a.common.db.DBPatrolDoContent;
import com.mimevex.wireless.a.common.db.DBPatrolDoDevice;
import com.mimevex.wireless.a.common.db.DBPatrolDoSpot;
import com.mimevex.wireless.a.common.db.DBPatrolDoTask;
import com.mimevex.wireless.a.common.db.DBSpotCheckContentPicture;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.photoselector.model.PhotoModel;
import com.mimevex.wireless.fm_library.switchbutton.SwitchButton;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.mimevex.wireless.fm_library.tools.ImageUtils;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.tools.SystemDateUtils;
import com.nostra13.universalimageloader.utils.L;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatrolCheckListActivity extends PhotoSelectActivity implements View.OnClickListener, PatrolCheckListAdapter.OnContentChangeListener {

    /**
     * The view fields are left non-private so the generated injector can assign them; they stay
     * null until ButterKnife.inject runs in setUpViewAndData.
     */
    ListView contentLv = null;

    TextView mPreBtn = null;
    TextView mNextBtn = null;

    TextView mEmptyTip = null;

    LinearLayout mDisableLl = null;
    SwitchButton mDisableSb = null;

    private PatrolCheckListAdapter mCheckListAdapter;
    /**
     * The adapter receives this exact list in initData and is afterwards only notified, so the
     * list is always cleared and refilled in place, never replaced.
     */
    private List<DBPatrolDoContent> mDBPatrolDoContents;
    /**
     * Every do-device row of the spot, as the patrol DB helper returns them; mCurPosition indexes
     * into it. work() refills it on a pool thread.
     */
    private List<DBPatrolDoDevice> mDBPatrolDevices;

    /**
     * Picture lists keyed by content row, shared with the adapter through setPicMap. Lookups rely
     * on DBPatrolDoContent's equals and hashCode, and rows without pictures have no entry.
     */
    private Map<DBPatrolDoContent, List<DBSpotCheckContentPicture>> mContentPictureMap;

    private SelectPhotoPopupWindow mSelectPhotoPopupWindow;

    /**
     * Spot and task ids come from the launch extras. Bundle.getLong yields 0 when a key is
     * missing, and both stay null when there are no extras at all.
     */
    private Long autoSpotId;
    private Long autoTaskId;
    /**
     * May arrive out of range from the extras; showDeviceContent checks it before any row is read.
     */
    private int mCurPosition;
    /**
     * Seeded from the extras for the first title, then overwritten by changeTitle from the current
     * device's id.
     */
    private boolean isDevice;
    /**
     * Set by any user edit (defaults applied, switch, photo, comment, delete). saveDeviceResult
     * uses it to mark spot and task synced, and the back handlers use it to decide whether to roll
     * up at all.
     */
    private boolean change;

    public final static int COMMENT_BACK = 101;

    /**
     * Index into mDBPatrolDoContents of the row whose comment or photo is being edited. It is
     * stored before the picker or comment screen opens and read when its result comes back.
     */
    private int mCurIndex;
    private static final int CAMERA_PHOTO = 102;
    private static final int SELECT_PHOTO = 103;


    /**
     * True only while refreshStopTip sets the switch, so onClickSwitchPush ignores that
     * programmatic change.
     */
    private boolean isCreated;

    private static final String PATROL_AUTO_SPOT_ID = "patrol_auto_spot_id";
    private static final String PATROL_AUTO_TASK_ID = "patrol_auto_task_id";
    private static final String CURRENT_POSITION = "current_position";
    private static final String IS_DEVICE = "is_device";
    private static final String PATROL_SPOT_NAME = "patrol_spot_name";

    private String mSpotName;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_patrol_check_list);
        ButterKnife.inject(this);
        initData();
        initView();
        initTitle();
    }

    private void initData() {
        mDBPatrolDoContents = new ArrayList<>();
        mCheckListAdapter = new PatrolCheckListAdapter(PatrolCheckListActivity.this, mDBPatrolDoContents);
        mDBPatrolDevices = new ArrayList<>();
        mContentPictureMap = new HashMap<>();
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is loaded and only the empty tip shows; the ids stay null.
        if (null != bundle) {
            autoSpotId = bundle.getLong(PATROL_AUTO_SPOT_ID);
            autoTaskId = bundle.getLong(PATROL_AUTO_TASK_ID);
            mCurPosition = bundle.getInt(CURRENT_POSITION);
            isDevice = bundle.getBoolean(IS_DEVICE);
            mSpotName = bundle.getString(PATROL_SPOT_NAME, "");
            // Loading starts before initView, but the result is posted back through
            // mServiceHandler, so showDeviceContent draws after setup has attached the adapter.
            work();
        } else {
            NoneUI();
        }
    }

    private void NoneUI() {
        contentLv.setVisibility(View.GONE);
        mEmptyTip.setVisibility(View.VISIBLE);
    }

    private void initTitle() {
        // This is a provisional title chosen from the launch flag; changeTitle replaces it once a
        // device is shown.
        if (isDevice) {
            setActionBarTitle(R.string.patrol_dianwei_title);
        } else {
            setActionBarTitle(R.string.patrol_task_spot_content);
        }
        refreshMenu();
    }

    private void initView() {
        mPreBtn.setOnClickListener(this);
        mNextBtn.setOnClickListener(this);
        mCheckListAdapter.setContentChangeListener(this);
        contentLv.setAdapter(mCheckListAdapter);
        contentLv.setFocusable(false);
        contentLv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Hides the soft keyboard as soon as the user starts dragging the list, so an open
                // input field doesn't stay over the rows.
                if (AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState) {
                    //强制隐藏键盘
                    ToastUtils.hideSoftInput(contentLv);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        mSelectPhotoPopupWindow = new SelectPhotoPopupWindow(this);
        mSelectPhotoPopupWindow.setExternalOperate(false);
        // Whether the gallery option appears comes from a global preference that defaults to true.
        mSelectPhotoPopupWindow.setShowSelectPhoto(UserPrefs.getPrefs(getApplicationContext()).getGlobalBoolean(UserPrefs.PATROL_SELECT_PHOTO, true));
        mSelectPhotoPopupWindow.setOnSelectItemListener(new SelectPhotoPopupWindow.OnSelectItemListener() {
            @Override
            public void onSelectItemListener(int what) {
                // 0 opens the camera and 1 the gallery; any other value is ignored. The photos
                // come back through androidTakePhotoResult or onSelectedResultListener.
                switch (what) {
                    case 0:
                        // 相机
                        getPicFromCapture();
                        MobclickAgent.onEvent(PatrolCheckListActivity.this, "common_camera_take", "patrol");
                        break;
                    case 1:
                        // 从图库选择
                        selectSelectPhoto();
                        MobclickAgent.onEvent(PatrolCheckListActivity.this, "common_camera_pick", "patrol");
                        break;
                }
            }
        });
    }

    private void work() {
        showWaitting(getString(R.string.net_loading));
        // Load time is the start time that saveInputValue and saveDeviceResult write, but only
        // onto records that have no start time yet.
        mStartTime = SystemDateUtils.getCurrentTimeMillis();
        CustomThreadPool.getInstance().execute(
                new Runnable() {
                    @Override
                    public void run() {
                        List<DBPatrolDoDevice> temp = PatrolDBHelper.getInstance().obtainAllDoDevice(autoSpotId);
                        // A null result leaves the list empty, which makes showDeviceContent fall
                        // through to the empty tip.
                        mDBPatrolDevices.clear();
                        if (null != temp) {
                            mDBPatrolDevices.addAll(temp);
                        }
                        mServiceHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                showDeviceContent();
                            }
                        });
                    }
                }
        );
    }

    private void showDeviceContent() {
        // Guards both ends of the range. For example, with 3 devices a position of 3 or -1 shows
        // the empty tip and closes the waiting dialog without loading anything.
        if (mCurPosition < 0 || mDBPatrolDevices.size() <= mCurPosition) {
            NoneUI();
            closeWaitting();
            return;
        }

        contentLv.setVisibility(View.VISIBLE);
        mEmptyTip.setVisibility(View.GONE);

        //初始化
        final DBPatrolDoDevice doDevice = mDBPatrolDevices.get(mCurPosition);
        //是否初始化
        if (doDevice.getCompleted() == null || !doDevice.getCompleted()) {//未做
            List<DBPatrolDoContent> dbPatrolDoContents = PatrolDBHelper.getInstance().obtainAllDoContent(doDevice.getAutoDeviceId());
            if (null != dbPatrolDoContents) {
                for (DBPatrolDoContent doContent : dbPatrolDoContents) {
                    DBPatrolBaseContent dbPatrolBaseContent = doContent.getPatrolContent();
                    if (null != dbPatrolBaseContent) {
                        doContent.setResultInput(null == dbPatrolBaseContent.getDefaultInputValue() ? "" : dbPatrolBaseContent.getDefaultInputValue() + "");
                        doContent.setResultSelect(dbPatrolBaseContent.getDefaultSelectValue());
                        L.e("Alex,保存值", dbPatrolBaseContent.getDefaultSelectValue() + "");
                    }
                }
                PatrolDBHelper.getInstance().modifyDoContent(dbPatrolDoContents);
                change = true;
            }
        }

        // changeTitle must run first: it recomputes isDevice, which refreshMenu (reached through
        // checkPreNextExist) reads to show or hide the stop switch row.
        changeTitle();
        checkPreNextExist();

        CustomThreadPool.getInstance().execute(
                new Runnable() {
                    @Override
                    public void run() {
                        // Contents are queried with the device's current status, so after
                        // updateDevice changes the status, this reload reflects the new value.
                        final List<DBPatrolDoContent> temp = PatrolDBHelper.getInstance().obtainStatusDoContent
                                (doDevice.getAutoDeviceId(), doDevice.getId(), doDevice.getStatus());
                        final Map<DBPatrolDoContent, List<DBSpotCheckContentPicture>> picMap = new HashMap<>();
                        if (null != temp) {
                            for (DBPatrolDoContent doContent : temp) {
                                List<DBSpotCheckContentPicture> pictures = PatrolDBHelper.getInstance().getAllPictures(doContent.getAutoContentId());
                                if (pictures != null && pictures.size() > 0) {
                                    // The map is built privately on the pool thread and only
                                    // swapped into the shared map on the posted runnable, so the
                                    // adapter never sees it half-filled.
                                    List<DBSpotCheckContentPicture> dbSpotCheckContentPictures = picMap.get(doContent);
                                    if (dbSpotCheckContentPictures == null) {
                                        dbSpotCheckContentPictures = new ArrayList<>();
                                    }
                                    dbSpotCheckContentPictures.clear();
                                    dbSpotCheckContentPictures.addAll(pictures);
                                    picMap.put(doContent, dbSpotCheckContentPictures);
                                }
                            }
                        }

                        mServiceHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Map and list are refilled in place because the adapter holds
                                // these same objects.
                                mContentPictureMap.clear();
                                mContentPictureMap.putAll(picMap);
                                mCheckListAdapter.setPicMap(mContentPictureMap);

                                mDBPatrolDoContents.clear();
                                if (null != temp) {
                                    mDBPatrolDoContents.addAll(temp);
                                }
                                mCheckListAdapter.notifyDataSetChanged();
                                // Jumps back to the first row so a newly shown device doesn't keep
                                // the previous device's scroll offset.
                                contentLv.setSelection(0);
                                // A device with no content rows shows the empty tip instead of an
                                // empty list.
                                if (mDBPatrolDoContents.size() == 0) {
                                    NoneUI();
                                }
                                closeWaitting();
                            }
                        });

                    }
                }
        );
    }

    private void changeTitle() {
        // A do-device id of exactly 0 marks spot-level content with no equipment: the generic
        // title is used and refreshMenu hides the stop switch. A null id counts as a device.
        DBPatrolDoDevice patrolDevice = mDBPatrolDevices.get(mCurPosition);
        if (patrolDevice != null && patrolDevice.getId() != null && patrolDevice.getId() == 0) {
            isDevice = false;
        } else {
            isDevice = true;
        }
        if (isDevice) {
            DBDevice patrolEqu = mDBPatrolDevices.get(mCurPosition).getPatrolEqu();
            String name = null;
            String code = null;
            if (null != patrolEqu) {
                code = patrolEqu.getCode();
                name = patrolEqu.getName();
            }
            // A non-empty equipment code is appended in parentheses. For example, name "Pump" and
            // code "P1" give the title "Pump(P1)".
            if (code != null && !code.equals("")) {
                name += "(" + code + ")";
            }
            if (null != name && !name.isEmpty()) {
                setActionBarTitle(name);
            } else {
                setActionBarTitle("");
            }
        } else {
            setActionBarTitle(R.string.patrol_task_spot_content);
        }
    }

    /**
     * Sets the switch from the model without firing a save. Status 2 means in use (unchecked).
     * Any other status, such as 1 for stopped, shows checked.
     */
    private void refreshStopTip() {
        isCreated = true;
        // Reads the row at mCurPosition. Every caller reaches here through checkPreNextExist after
        // showDeviceContent has range-checked the position.
        if (null != mDBPatrolDevices
                && mDBPatrolDevices.size() > 0
                && mDBPatrolDevices.get(mCurPosition).getStatus() != null
                && mDBPatrolDevices.get(mCurPosition).getStatus() == 2) {
            mDisableSb.setChecked(false);
        } else {
            mDisableSb.setChecked(true);
        }
        isCreated = false;
    }

    /**
     * Runs only for user toggles. It marks the session changed and persists the new stop status:
     * checked gives 1 and unchecked gives 2.
     */
    public void onClickSwitchPush(SwitchButton sb, final boolean isChecked) {
        if (!isCreated) {
            change = true;
            updateDevice(isChecked);
        }
    }

    private void updateDevice(final boolean isChecked) {
        showWaitting("");
        // A snapshot of the rows is saved, so the pool thread doesn't iterate the list the adapter
        // is bound to.
        final List<DBPatrolDoContent> contents = new ArrayList<>(mDBPatrolDoContents);
        CustomThreadPool.getInstance().execute(
                new Runnable() {
                    @Override
                    public void run() {
                        // The current inputs are saved before the status change because
                        // showDeviceContent reloads the rows afterwards, which would otherwise
                        // drop unsaved edits.
                        saveInputValue(contents);
                        int stopValue;
                        if (isChecked) {
                            stopValue = 1;
                        } else {
                            stopValue = 2;
                        }
                        // The status is set both in memory and in the database, then the posted
                        // showDeviceContent reloads the contents for it.
                        mDBPatrolDevices.get(mCurPosition).setStatus(stopValue);
                        PatrolDBHelper.getInstance().modifyDoDevice(mDBPatrolDevices.get(mCurPosition), stopValue);
                        mServiceHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                showDeviceContent();
                            }
                        });
                    }
                }
        );
    }

    /**
     * The switch is synced first, then the buttons are labelled with the 1-based number of the
     * device they lead to over the total. For example, with 5 devices at position 2, Pre reads
     * "(2/5)" and Next reads "(4/5)". With a single device, position 0 is also the last, so Next
     * shows the finish text.
     */
    private void checkPreNextExist() {
        refreshStopTip();
        int size = mDBPatrolDevices.size();
        if (mCurPosition == 0) {
            mPreBtn.setVisibility(View.GONE);
            mNextBtn.setVisibility(View.VISIBLE);
            mNextBtn.setText(getString(R.string.patrol_check_next) + "(" + (mCurPosition + 2) + "/" + size + ")");
            // The large background is used while Pre is hidden and Next is alone in the row; the
            // other branches use the normal size.
            mNextBtn.setBackgroundResource(R.drawable.fm_level1_btn_green_selector_large);
            if (mCurPosition == size - 1) {
                mNextBtn.setText(getResources().getString(R.string.patrol_finish_x2));
            }
        } else if (mCurPosition == size - 1) {
            mNextBtn.setVisibility(View.VISIBLE);
            mPreBtn.setVisibility(View.VISIBLE);
            mPreBtn.setText(getString(R.string.patrol_check_pre) + "(" + mCurPosition + "/" + size + ")");
            mNextBtn.setText(getResources().getString(R.string.patrol_finish_x2));
            mNextBtn.setBackgroundResource(R.drawable.fm_level1_btn_green_selector_normal);
        } else {
            mNextBtn.setVisibility(View.VISIBLE);
            mPreBtn.setVisibility(View.VISIBLE);
            mPreBtn.setText(getString(R.string.patrol_check_pre) + "(" + (mCurPosition < 1 ? mCurPosition + 1 : mCurPosition) + "/" + size + ")");
            mNextBtn.setText(getString(R.string.patrol_check_next) + "(" + (mCurPosition + 2) + "/" + size + ")");
            mNextBtn.setBackgroundResource(R.drawable.fm_level1_btn_green_selector_normal);
        }

        refreshMenu();
    }

    /**
     * Only devices have a stop status, so the switch row is shown just for them.
     */
    private void refreshMenu() {
        mDisableLl.setVisibility(isDevice ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Validation comes first. Any input-type row without a usable number blocks the move and
        // opens the warning, and nothing is saved on this path.
        if (missContent()) {
            showWarning(v.getId());
            L.e("alex.doe" + allMissCount);
            return;
        }
        if (null == mDBPatrolDevices || mDBPatrolDevices.size() == 0) {
            return;
        }

        // Clamps a stale position into range before the row is read below.
        if (mCurPosition >= mDBPatrolDevices.size()) {
            mCurPosition = mDBPatrolDevices.size() - 1;
        }

        if (mCurPosition < 0) {
            mCurPosition = 0;
        }


        // Passing validation clears this device's miss flag; the warning dialog's confirm path
        // sets it instead.
        mDBPatrolDevices.get(mCurPosition).setMissStatus(false);
        switch (v.getId()) {
            case R.id.patrol_check_pre_btn: {
                MobclickAgent.onEvent(this, "1165");
                switchToPre();
                break;
            }
            case R.id.patrol_check_next_btn: {
                MobclickAgent.onEvent(this, "1166");
                switchToNext();
                break;
            }
        }
    }

    private SweetAlertDialog dialog;

    /**
     * Only called after missContent returned true, so missPosition holds at least one index. The
     * list scrolls to the first incomplete row.
     */
    private void showWarning(final int viewId) {
        contentLv.smoothScrollToPosition(missPosition.get(0));
        //警告样式
        dialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        dialog.setTitleText(getResources().getString(R.string.dialog_picture_tip_title));
        dialog.setContentText(getString(R.string.patrol_content_miss_tip));
        dialog.setConfirmText(getString(R.string.patrol_content_miss_ignore_tip));
        dialog.setCancelText(getString(R.string.patrol_content_miss_check_tip));
        dialog.setConfirmClickListener(new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog, int viewX) {
                // The confirm button accepts the gaps. The device is marked missed, and the same
                // navigation the user pressed proceeds.
                mDBPatrolDevices.get(mCurPosition).setMissStatus(true);
                if (viewId == R.id.patrol_check_pre_btn) {
                    switchToPre();
                } else if (viewId == R.id.patrol_check_next_btn) {
                    switchToNext();
                }
                dialog.dismiss();
            }
        });
        dialog.setCancelClickListener(new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog, int viewX) {
                // The cancel button keeps the user on this device and scrolls to the first
                // incomplete row again.
                contentLv.smoothScrollToPosition(missPosition.get(0));
                dialog.dismiss();
            }
        }).show();
    }

    private void switchToPre() {
        // The waiting dialog is made non-cancelable so no other action can start while the pool
        // thread saves.
        showWaitting(getString(R.string.net_loading));
        if (null != getWaittingDialog()) {
            getWaittingDialog().setCancelable(false);
        }
        CustomThreadPool.getInstance().execute(
                new Runnable() {
                    @Override
                    public void run() {
                        final List<DBPatrolDoContent> temp = new ArrayList<>();
                        if (null != mDBPatrolDoContents) {
                            temp.addAll(mDBPatrolDoContents);
                        }

                        saveInputValue(temp);

                        mServiceHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // At the first device the position stays 0 and no reload happens.
                                mCurPosition -= 1;
                                if (mCurPosition < 0) {
                                    mCurPosition = 0;
                                    return;
                                }
                                showDeviceContent();
                            }
                        });
                    }
                }
        );
    }

    private void switchToNext() {
        showWaitting(getString(R.string.net_loading));
        if (null != getWaittingDialog()) {
            getWaittingDialog().setCancelable(false);
        }
        CustomThreadPool.getInstance().execute(
                new Runnable() {
                    @Override
                    public void run() {
                        final List<DBPatrolDoContent> temp = new ArrayList<>();
                        if (null != mDBPatrolDoContents) {
                            temp.addAll(mDBPatrolDoContents);
                        }

                        saveInputValue(temp);

                        // On the last device the spot and task roll-up runs on the pool thread.
                        // The posted step then finishes with RESULT_OK instead of advancing.
                        if (mCurPosition == mDBPatrolDevices.size() - 1) {
                            saveDeviceResult(true);
                        }
                        mServiceHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mCurPosition == mDBPatrolDevices.size() - 1) {
                                    saveFinish();
                                    return;
                                }
                                mCurPosition += 1;
                                showDeviceContent();
                            }
                        });
                    }
                }
        );
    }

    private ArrayList<Integer> missPosition;
    private int allMissCount = 0;

    /**
     * Only input-type rows (result type 0) are checked. A row counts as incomplete when its input
     * is empty or rejected by StringUtil.isNumerEX, and rejected text is cleared so the field
     * shows blank. missPosition is rebuilt on every call and read by showWarning.
     */
    public boolean missContent() {
        missPosition = new ArrayList<>();
        boolean isMiss = false;
        for (int i = 0; i < mDBPatrolDoContents.size(); i++) {
            if (mDBPatrolDoContents.get(i).getPatrolContent() != null
                    && mDBPatrolDoContents.get(i).getPatrolContent().getResultType() == 0
                    && (TextUtils.isEmpty(mDBPatrolDoContents.get(i).getResultInput())
                    || !StringUtil.isNumerEX(mDBPatrolDoContents.get(i).getResultInput()))) {
                if (!StringUtil.isNumerEX(mDBPatrolDoContents.get(i).getResultInput())) {
                    mDBPatrolDoContents.get(i).setResultInput("");
                }
                missPosition.add(i);
            }
        }
        L.d("Alex-----" + missPosition.size());
        if (missPosition.size() > 0) {
            isMiss = true;
        }
        return isMiss;
    }

    private long mStartTime;
    private long mEndTime;

    private void saveFinish() {
        closeWaitting();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Runs on a pool thread. A spot counts as completed only if every device's completed flag is
     * true, and as exception or missed if any device has that flag. For example, 3 devices with
     * one missed give a missed spot, and the task copies that miss flag. It returns early, saving
     * nothing, when the spot row is absent.
     */
    private void saveDeviceResult(boolean isCompleted) {
        mEndTime = SystemDateUtils.getCurrentTimeMillis();

        DBPatrolDoSpot doSpot = PatrolDBHelper.getInstance().obtainDoSpot(autoSpotId);
        if (null == doSpot) {
            return;
        }
        boolean spotCompleted = true;
        boolean spotException = false;
        boolean spotMiss = false;
        for (DBPatrolDoDevice dbPatrolDoDevice : mDBPatrolDevices) {
            if (dbPatrolDoDevice.getCompleted() == null || !dbPatrolDoDevice.getCompleted()) {
                spotCompleted = false;
            }
            if (dbPatrolDoDevice.getException() != null && dbPatrolDoDevice.getException()) {
                spotException = true;
            }
            if (dbPatrolDoDevice.getMissStatus() != null && dbPatrolDoDevice.getMissStatus()) {
                spotMiss = true;
            }
        }


        // The spot's completed value is written only when it is still null, or when it is false
        // and this is the finishing call. A back press (false) therefore never overwrites an
        // existing completed value.
        if (doSpot.getCompleted() == null || (!doSpot.getCompleted() && isCompleted)) {
            doSpot.setCompleted(spotCompleted);
        }

        // Synced is only ever set to true here, and only when something changed; it is never reset
        // to false.
        if (doSpot.getSynced() == null || (!doSpot.getSynced())) {
            if (change) {
                doSpot.setSynced(change);
            }
        }
        doSpot.setException(spotException);
        doSpot.setMissStatus(spotMiss);

        // The start time is kept from the first session, while the end time is written only once
        // every device is completed.
        if (doSpot.getFinishStartDateTime() == null || doSpot.getFinishStartDateTime() == 0) {
            doSpot.setFinishStartDateTime(mStartTime);
        }
        if (spotCompleted) {
            doSpot.setFinishEndDateTime(mEndTime);
        }
        // All device rows are written in one batch, then the spot.
        PatrolDBHelper.getInstance().modifyDoDevice(mDBPatrolDevices);
        PatrolDBHelper.getInstance().modifyDoSpot(doSpot);


        DBPatrolDoTask doTask = PatrolDBHelper.getInstance().obtainPatrolDoTask(autoTaskId);
        if (null == doTask) {
            return;
        }

        if (doTask.getSynced() == null || (!doTask.getSynced())) {
            if (change) {
                doTask.setSynced(change);
            }
        }
        if (null == doTask.getFinishStartDate() || doTask.getFinishStartDate() <= 0) {
            doTask.setFinishStartDate(mStartTime);
        }
        // On change, the task's update time is refreshed. Its finish end date moves forward only
        // if one was already set.
        if (change) {
            doTask.setUpdateTime(System.currentTimeMillis());
            if (doTask.getFinishEndDate() != null) {
                doTask.setFinishEndDate(System.currentTimeMillis());
            }
        }
        doTask.setMissStatus(spotMiss);
        PatrolDBHelper.getInstance().modifyPatrolDoTask(doTask);
    }

    /**
     * Runs on a pool thread. Each row is marked completed, timestamped and evaluated, then the
     * current device gets the combined miss and exception flags. When the position is out of
     * range, a placeholder device with id -1 collects the flags, so the content rows are still
     * saved but no device row is written.
     */
    private void saveInputValue(List<DBPatrolDoContent> temp) {
        mEndTime = SystemDateUtils.getCurrentTimeMillis();

        DBPatrolDoDevice patrolDoDevice;
        if (null != mDBPatrolDevices && mDBPatrolDevices.size() > 0 && mDBPatrolDevices.size() > mCurPosition) {
            patrolDoDevice = mDBPatrolDevices.get(mCurPosition);
        } else {
            patrolDoDevice = new DBPatrolDoDevice();
            patrolDoDevice.setId(-1l);
        }


        boolean anyException = false;
        boolean anyMiss = false;
        int count = 0;
        for (int i = 0, s = temp.size(); i < s; i++) {
            DBPatrolDoContent dbPatrolDoContent = temp.get(i);
            if (null == dbPatrolDoContent) {
                L.e("巡检项错位异常");
                continue;
            }
            boolean isException = false;

            //内容完成情况
            dbPatrolDoContent.setCompleted(true);//完成

            // An empty input is stored as null rather than "".
            if (TextUtils.isEmpty(dbPatrolDoContent.getResultInput())) {
                dbPatrolDoContent.setResultInput(null);
            }

            //内容开始结束时间
            if (null == dbPatrolDoContent.getFinishStartDate()) {
                dbPatrolDoContent.setFinishStartDate(mStartTime);
            }
            dbPatrolDoContent.setFinishEndDate(mEndTime);


            DBPatrolBaseContent dbPatrolBaseContent = dbPatrolDoContent.getPatrolContent();
            if (null != dbPatrolBaseContent) {//有关联项
                //结果类型
                switch (dbPatrolBaseContent.getResultType()) {

                    // An input outside the base content's limits is an exception. For example,
                    // with floor 2 and upper 10, "12" is an exception and "5" is not. Unparsable
                    // text evaluates as 0.0, so with floor 2 it also counts as an exception.
                    case 0://输入方式巡检
                        String strValue = dbPatrolDoContent.getResultInput();
                        if (!TextUtils.isEmpty(strValue)) {
                            dbPatrolDoContent.setMissStatus(false);
                            double value = 0.0;
                            try {
                                value = Double.parseDouble(strValue);
                            } catch (Exception e) {
                                L.e("输入值解析异常");
                            }
                            if (null != dbPatrolBaseContent.getInputUpper() && value > dbPatrolBaseContent.getInputUpper()) {
                                isException = true;
                            }
                            if (null != dbPatrolBaseContent.getInputFloor() && value < dbPatrolBaseContent.getInputFloor()) {
                                isException = true;
                            }
                        } else {
                            dbPatrolDoContent.setMissStatus(true);
                        }
                        break;
                    // An empty selection takes the first comma-separated option. For example,
                    // enums "Normal,Abnormal" give "Normal"; trim applies only to the whole
                    // string.
                    case 1://选择方式巡检
                        if (TextUtils.isEmpty(dbPatrolDoContent.getResultSelect())) {
                            try {
                                if (!TextUtils.isEmpty(dbPatrolBaseContent.getSelectEnums()))
                                    dbPatrolDoContent.setResultSelect(dbPatrolBaseContent.getSelectEnums().trim().split(",")[0]);
                                else
                                    dbPatrolDoContent.setResultSelect("" + "");
                            } catch (Exception e) {
                                dbPatrolDoContent.setResultSelect("");
                            }
                        }
                        // A selection is an exception unless it equals one of the comma-separated
                        // right values. For example, right values "A,B" and a selection of "C"
                        // give an exception. An empty right-value list never flags one.
                        if (null != dbPatrolBaseContent.getSelectRightValue()
                                && !TextUtils.isEmpty(dbPatrolBaseContent.getSelectRightValue())) {
                            String[] strs = dbPatrolBaseContent.getSelectRightValue().split(",");
                            boolean isWrongSelect = true;
                            for (String tmp : strs) {
                                if (tmp.equals(dbPatrolDoContent.getResultSelect())) {
                                    isWrongSelect = false;
                                    break;
                                }
                            }
                            if (isWrongSelect) {
                                isException = true;
                            }
                        }
                        break;
                }
            }

            if (isException) {
                anyException = true;
            }

            // Only input-type rows set missStatus here; other rows keep whatever flag they already
            // had.
            if (null != dbPatrolDoContent.getMissStatus() && dbPatrolDoContent.getMissStatus()) {
                anyMiss = true;
            } else {//有值为正常
                count++;
            }
        }

        // The device is missed unless every entry was counted as present. For example, 4 rows with
        // 1 missed give count 3 ≠ 4, so the device is missed. Skipped null entries are not counted
        // either, so they also mark it missed.
        if (count == temp.size()) {
            anyMiss = false;
        } else {
            anyMiss = true;
        }
        patrolDoDevice.setMissStatus(anyMiss);

        //更新项结果
        PatrolDBHelper.getInstance().modifyDoContent(temp);

        //点位完成情况
        patrolDoDevice.setCompleted(true);
        patrolDoDevice.setException(anyException);
        // The placeholder device (id -1) is never written.
        if (patrolDoDevice.getId() != -1) {
            PatrolDBHelper.getInstance().modifyDoDevice(patrolDoDevice);
        }
    }

    @Override
    public void exception(int position) {
        MobclickAgent.onEvent(this, "1161");
        mCurIndex = position;
        DBPatrolDoContent doContent = mDBPatrolDoContents.get(position);
        String exceptions = "";
        if (doContent.getPatrolContent() != null && doContent.getPatrolContent().getExceptions() != null) {
            exceptions = doContent.getPatrolContent().getExceptions();
        }

        PatrolCommentActivity.startActivity(PatrolCheckListActivity.this, doContent.getComment(), position, COMMENT_BACK, exceptions, PatrolCommentActivity.FROM_PATROL);
    }

    @Override
    public void takPhoto(int position) {
        MobclickAgent.onEvent(this, "1163");
        mCurIndex = position;
        mSelectPhotoPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mSelectPhotoPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mSelectPhotoPopupWindow.showAtLocation((View) findViewById(R.id.root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void deletePhoto(int position, int pos) {
        MobclickAgent.onEvent(this, "1168");
        showWaitting(getString(R.string.patrol_delete_image));
        DBPatrolDoContent dbPatrolDoContent = mDBPatrolDoContents.get(position);
        if (dbPatrolDoContent != null) {
            List<DBSpotCheckContentPicture> dbSpotCheckContentPictures = mContentPictureMap.get(dbPatrolDoContent);
            if (dbSpotCheckContentPictures != null && dbSpotCheckContentPictures.size() > pos) {
                dbSpotCheckContentPictures = mContentPictureMap.get(dbPatrolDoContent);
                DBSpotCheckContentPicture temp = dbSpotCheckContentPictures.get(pos);
                PatrolDBHelper.getInstance().deletePicture(temp);
                dbSpotCheckContentPictures.remove(temp);
                change = true;
            }
        }

        mCheckListAdapter.notifyDataSetChanged();
        changeWaittingDialogTip(getString(R.string.patrol_delete_ok));
        closeWaitting();
    }

    @Override
    public void change() {
        change = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // change is set only when the comment really differs: one was added, one was cleared, or
        // the text was edited. An identical comment leaves change untouched. The new comment is
        // stored on the in-memory row only.
        if (requestCode == COMMENT_BACK) {
            if (null == data) {
                return;
            }

            Bundle bundle = data.getExtras();
            if (null == bundle) {
                return;
            }

            String newComment = bundle.getString(PatrolCommentActivity.COMMENT);
            // Bundle.getInt gives 0 when the index is missing, so such a result updates the first
            // row.
            int index = bundle.getInt(PatrolCommentActivity.INDEX);
            String oldComment = mDBPatrolDoContents.get(index).getComment();
            if (!TextUtils.isEmpty(newComment) && TextUtils.isEmpty(oldComment)) {
                change = true;
            }
            if (TextUtils.isEmpty(newComment) && !TextUtils.isEmpty(oldComment)) {
                change = true;
            }
            if (!TextUtils.isEmpty(newComment) && !TextUtils.isEmpty(oldComment) && !newComment.equals(oldComment)) {
                change = true;
            }
            mDBPatrolDoContents.get(index).setComment(newComment);
            mCheckListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void androidTakePhotoResult(String path) {
        change = true;
        if (TextUtils.isEmpty(path)) {
            ToastUtils.toast(R.string.take_photo_fail);
        } else {


            DBSpotCheckContentPicture contentPicture = new DBSpotCheckContentPicture();
            contentPicture.setUrl(path);
            contentPicture.setPatrolTaskId(autoTaskId);
            contentPicture.setUserId(mDBPatrolDoContents.get(mCurIndex).getEmployeeId());
            contentPicture.setProjectId(mDBPatrolDoContents.get(mCurIndex).getProjectId());
            contentPicture.setSpotCheckContentId(mDBPatrolDoContents.get(mCurIndex).getAutoContentId());
            contentPicture.setIsSyschro(false);
            PatrolDBHelper.getInstance().insertCheckContentPicture(contentPicture);


            AudioEntity audioEntity = new AudioEntity();
            audioEntity.local = true;
            audioEntity.path = path;
            // The cache entry's id is the number of devices at this spot.
            audioEntity.id = mDBPatrolDevices.size();
            audioEntity.type = AudioEntity.MEDIA_TYPE_IMAGE;
            CacheMediaDBHelper.getInstance(this).insertCacheMedia(audioEntity);
            // Target equals source here, so the processed image replaces the captured file.
            // isShowTime is false, so the watermark carries no upload suffix.
            getBitmap(path, path, false);

            //通知刷新
            List<DBSpotCheckContentPicture> spotCheckContentPictures = mContentPictureMap.get(mDBPatrolDoContents.get(mCurIndex));
            if (spotCheckContentPictures == null) {
                spotCheckContentPictures = new ArrayList<>();
            }
            spotCheckContentPictures.add(contentPicture);

            // The list is put back so rows that had no pictures gain an entry.
            mContentPictureMap.put(mDBPatrolDoContents.get(mCurIndex), spotCheckContentPictures);

            mCheckListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onSelectedResultListener(final ArrayList<PhotoModel> photos) {
        if (photos.size() > 0) {
            change = true;
            showWaitting("");
            CustomThreadPool.getInstance().execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            getBitmap(photos);
                            mServiceHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mCheckListAdapter.notifyDataSetChanged();
                                    closeWaitting();
                                }
                            });
                        }
                    }
            );
        }
    }

    /**
     * Each picked image is copied, scaled and watermarked into the cache directory, under a folder
     * named by the current milliseconds plus the file's own name, such as <cache>/<millis>/a.jpg.
     * Owner ids are filled only when mCurIndex is in range. The pictures are then inserted in one
     * batch and appended to the current row's entry in the shared map.
     */
    private void getBitmap(List<PhotoModel> photos) {
        List<DBSpotCheckContentPicture> patrolPictures = new ArrayList<>();
        for (PhotoModel photoModel : photos) {
            DBSpotCheckContentPicture picture = new DBSpotCheckContentPicture();
            String path = photoModel.getOriginalPath();
            picture.setUrl(getBitmap(path, new File(getCacheDir(), System.currentTimeMillis() + "/" + new File(path).getName()).getAbsolutePath(), true));
            picture.setPatrolTaskId(autoTaskId);
            if (mDBPatrolDoContents != null && mDBPatrolDoContents.size() > 0 && mDBPatrolDoContents.size() > mCurIndex) {
                picture.setUserId(mDBPatrolDoContents.get(mCurIndex).getEmployeeId());
                picture.setProjectId(mDBPatrolDoContents.get(mCurIndex).getProjectId());
                picture.setSpotCheckContentId(mDBPatrolDoContents.get(mCurIndex).getAutoContentId());
            }
            picture.setIsSyschro(false);
            patrolPictures.add(picture);
        }
        PatrolDBHelper.getInstance().insertCheckContentPicture(patrolPictures);
        List<DBSpotCheckContentPicture> spotCheckContentPictures = mContentPictureMap.get(mDBPatrolDoContents.get(mCurIndex));
        if (spotCheckContentPictures == null) {
            spotCheckContentPictures = new ArrayList<>();
        }
        spotCheckContentPictures.addAll(patrolPictures);
        mContentPictureMap.put(mDBPatrolDoContents.get(mCurIndex), spotCheckContentPictures);
    }

    /**
     * Scales the image to at most 1000 by 1000, rotates it by its stored orientation, and saves
     * it to target (a picked photo's copy goes to the cache folder). When the title is set, it adds
     * a watermark of project name, spot name, title and time. Returns target, or path if not
     * decoded.
     */
    private String getBitmap(String path, String target, boolean isShowTime) {
        // The stored rotation is passed to the decoder as text; the requested size is 1000 on both
        // sides.
        int orientation = ImageUtils.readPictureDegree(path);
        int max = 1000;
        Bitmap bitmap = ImageUtils.decodeSampledBitmapFromResource(path, orientation + "", max, max);
        if (bitmap != null) {
            try {
                // The first decoded image records its source folder as the global image save path,
                // if none is stored yet.
                if (TextUtils.isEmpty(UserPrefs.getPrefs(getApplicationContext()).getGlobalString(UserPrefs.IMAGES_SAVE_PATH))) {
                    File file = new File(path);
                    UserPrefs.getPrefs(getApplicationContext()).putGlobalString(UserPrefs.IMAGES_SAVE_PATH, file.getParent());
                }
                // The watermark depends on the action bar title, which changeTitle sets to the
                // device name. A blank title means the image is saved without one.
                if (TextUtils.isEmpty(getActionBarTitle())) {
                    ImageUtils.saveFile(bitmap, target);
                    bitmap.recycle();
                    try {
                        bitmap.recycle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Date d = new Date();
                    SimpleDateFormat ss = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String showTime = ss.format(d);
                    // Gallery picks (isShowTime true) get the upload text appended after the
                    // timestamp, while camera shots keep the bare time.
                    if (isShowTime) {
                        showTime += getString(R.string.patrol_check_item_upload_pic);
                    }
                    Bitmap watermarkBmp = ImageUtils.watermarkBitmap(bitmap, FMAPP.getCurProjectName() + "\r\n" + mSpotName + " - " + getActionBarTitle() + "\r\n" + showTime, this);
                    ImageUtils.saveFile(watermarkBmp, target);
                    try {
                        watermarkBmp.recycle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Reached only when saving didn't throw; after any exception the source path is
                // returned instead.
                path = target;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return path;
    }

    private void getPicFromCapture() {
        // Hands off to the inherited camera flow, whose result arrives in androidTakePhotoResult.
        takePhoto();
    }

    private void selectSelectPhoto() {
        // Hands off to the inherited multi-picker, whose result arrives in
        // onSelectedResultListener.
        onPickMultiple();
    }

    @Override
    public void onBackPressed() {
        showWaitting(getString(R.string.net_loading));
        if (null != getWaittingDialog()) {
            getWaittingDialog().setCancelable(false);
        }
        CustomThreadPool.getInstance().execute(
                new Runnable() {
                    @Override
                    public void run() {
                        // This must be evaluated before saveInputValue, which sets completed to
                        // true. A device never saved before (completed null) triggers the spot and
                        // task roll-up even when nothing changed.
                        boolean needExecute = null != mDBPatrolDevices
                                && mDBPatrolDevices.size() > 0
                                && mCurPosition < mDBPatrolDevices.size()
                                && mDBPatrolDevices.get(mCurPosition).getCompleted() == null;
                        final List<DBPatrolDoContent> temp = new ArrayList<>();
                        if (null != mDBPatrolDoContents) {
                            temp.addAll(mDBPatrolDoContents);
                        }

                        saveInputValue(temp);

                        if (needExecute || change) {
                            // false means an existing spot completed value is kept; it is written
                            // only when still null.
                            saveDeviceResult(false);
                        }

                        mServiceHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                saveFinish();
                            }
                        });
                    }
                }
        );
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        showWaitting(getString(R.string.net_loading));
        if (null != getWaittingDialog()) {
            getWaittingDialog().setCancelable(false);
        }
        CustomThreadPool.getInstance().execute(
                new Runnable() {
                    @Override
                    public void run() {
                        boolean needExecute = null != mDBPatrolDevices
                                && mDBPatrolDevices.size() > 0
                                && mCurPosition < mDBPatrolDevices.size()
                                && mDBPatrolDevices.get(mCurPosition).getCompleted() == null;
                        final List<DBPatrolDoContent> temp = new ArrayList<>();
                        if (null != mDBPatrolDoContents) {
                            temp.addAll(mDBPatrolDoContents);
                        }

                        saveInputValue(temp);

                        if (needExecute || change) {
                            saveDeviceResult(false);
                        }

                        mServiceHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                closeWaitting();
                                mSwipeBackHelper.swipeBackward();
                            }
                        });
                    }
                }
        );
    }


    @Override
    public void onResume() {
        super.onResume();

        // When the inherited restart flags call for it, the app restarts and page tracking is
        // skipped.
        if (shouldReStart && !haveUp) {
            restartApp();
            return;
        }

        // The analytics page timing started here is closed in onPause.
        MobclickAgent.onPageStart("点位检查");
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("点位检查");
        MobclickAgent.onPause(this);
    }

    /**
     * The extras keys match those initData reads. putLong unboxes both ids, so a null autoSpotId
     * or autoTaskId throws NullPointerException. The caller receives RESULT_OK under the given
     * code.
     */
    public static void startActivityForResult(Activity from, int position, Long autoSpotId, Long autoTaskId, boolean isDevice, String spotName, int code) {
        Intent intent = new Intent(from, PatrolCheckListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(CURRENT_POSITION, position);
        bundle.putLong(PATROL_AUTO_SPOT_ID, autoSpotId);
        bundle.putLong(PATROL_AUTO_TASK_ID, autoTaskId);
        bundle.putBoolean(IS_DEVICE, isDevice);
        bundle.putString(PATROL_SPOT_NAME, spotName);
        intent.putExtras(bundle);
        from.startActivityForResult(intent, code);
    }
}
