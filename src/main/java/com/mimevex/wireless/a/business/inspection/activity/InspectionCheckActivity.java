/*
 * Shows the check items of one inspection content, lets the user fill results, add comments and
 * attach photos, and submits them for the task. On setup the views are bound, the launch extras
 * are read, and the content detail is requested. The response refills mContentItems, which the
 * adapter shares, builds picMap from server photos and pre-selects default choices. Adapter
 * callbacks record mCurIndex and edit picMap, and new photos pass through getBitmap before being
 * added. Submitting uploads each item's local photos, and the upload receiver counts results until
 * all have reported. The answers are then posted, and the caller receives the all-checked flag.
 */
package com.mimevex.wireless.a.business.inspection.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.CacheMediaDBHelper;
import com.mimevex.wireless.a.business.common.PhotoSelectActivity;
import com.mimevex.wireless.a.business.home.MainActivity;
import com.mimevex.wireless.a.business.inspection.adapter.InspectionCheckAdapter;
import com.mimevex.wireless.a.business.inspection.net.InspectionNetRequest;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionContentDetailEntity;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionTaskSubmitEntity;
import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.patrol.activity.PatrolCommentActivity;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.a.business.workorder.common.SelectPhotoPopupWindow;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderServerConfig;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.net.RefreshToken;
import com.mimevex.wireless.a.common.utils.GosonUtils;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.photoselector.model.PhotoModel;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.mimevex.wireless.fm_library.tools.ImageUtils;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.uploadservice.AbstractUploadServiceReceiver;
import com.mimevex.wireless.fm_library.uploadservice.UploadImage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 巡检任务检查界面
 */
public class InspectionCheckActivity extends PhotoSelectActivity implements InspectionCheckAdapter.OnContentChangeListener {

    /**
     * Request code for the comment screen opened in exception; onActivityResult matches on it.
     */
    public static final int COMMENT_BACK = 101;
    public static final String TASK_CONTENT_ID = "task_content_id";
    public static final String TASK_CONTENT_NAME = "task_content_name";
    public static final String TASK_CONTENT_LOCATION = "task_content_location";
    public static final String TASK_CONTENT_TYPE = "task_content_type";
    /**
     * These keys are both written by startActivityForResult and read by initData, so the two must
     * keep using the same constants.
     */
    public static final String TASK_ID = "task__id";
    private static final String TASK_PERMISSION = "task_permission";
    private static final int CAMERA_PHOTO = 102;

    ListView contentLv = null;
    TextView mEmptyTip = null;
    private InspectionCheckAdapter mAdapter = null;

    Button mFinishBtn;

    Button mUploadBtn;

    View mPlace;

    /**
     * The same list instance is handed to the adapter in initData, so responses clear and refill
     * it in place instead of replacing it.
     */
    private List<InspectionContentDetailEntity.InspectionContentDetail.Item> mContentItems = null;

    private SelectPhotoPopupWindow mSelectPhotoPopupWindow;

    private InspectionContentDetailEntity.InspectionContentDetail mContentDetail = null;

    private SweetAlertDialog dialog;

    private ArrayList<InspectionTaskSubmitEntity.CheckItem> subItems;

    private long mContentId;
    private long mTaskId;
    private int mContentType;
    private String mContentName;
    private String mContentLocation;
    private boolean mResponsible;

    LinearLayout mFinishLl;

    /**
     * 拍照的照片路径
     */
    private Uri mPhotoUri;

    /**
     * Set by every edit path: default selection, photo add or delete, comment change and the
     * adapter's change callback.
     */
    private boolean change;
    /**
     * Maps each upload id returned by UploadImage to the item id whose photos it carries. The
     * receiver uses it to ignore other uploads and to find the item that gets the returned file
     * ids.
     */
    private Map<String, Long> mUuids;
    private Map<Long, List<Long>> mids;
    /**
     * List positions of input items left empty, rebuilt by getLeakCount; the first entry is where
     * the cancel button scrolls.
     */
    private ArrayList<Integer> missPosition;

    private int mOperateType; // 操作类型

    /**
     * Per item, the pictures the adapter shows: server photos (local false) first, then picked or
     * captured ones (local true). It is null until the first detail response arrives.
     */
    private Map<InspectionContentDetailEntity.InspectionContentDetail.Item, ArrayList<CommonImageShowActivity.Picture>> picMap;

    /**
     * Per item, the file paths of its local pictures only, rebuilt by getItemLocalPhotos on every
     * submit.
     */
    private Map<InspectionContentDetailEntity.InspectionContentDetail.Item, ArrayList<String>> picUrlMap;

    private List<Long> picIds;

    /**
     * Position of the item the last photo or comment action targeted; photo results are attached
     * to the item at this index.
     */
    private int mCurIndex;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_inspection_check);
        // Must come before initData, which uses contentLv, mUploadBtn and mPlace.
        ButterKnife.inject(this);

        // initData creates the adapter before work sends the request, so the response always has
        // an adapter to fill.
        initData();

        initView();

        work();

    }

    private void initView() {

        mSelectPhotoPopupWindow = new SelectPhotoPopupWindow(this);
        mSelectPhotoPopupWindow.setExternalOperate(false);
        // The gallery option is shown according to the global INSPECTION_SELECT_PHOTO preference,
        // which is true when unset.
        mSelectPhotoPopupWindow.setShowSelectPhoto(UserPrefs.getPrefs(getApplicationContext()).getGlobalBoolean(UserPrefs.INSPECTION_SELECT_PHOTO, true));
        mSelectPhotoPopupWindow.setOnSelectItemListener(new SelectPhotoPopupWindow.OnSelectItemListener() {
            @Override
            public void onSelectItemListener(int what) {
                // Item 0 takes a photo with the camera; item 1 opens multi-select from the
                // gallery.
                switch (what) {
                    case 0:
                        getPicFromCapture();
                        break;
                    case 1:
                        selectSelectPhoto();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 拍照获取图片
     */
    private void getPicFromCapture() {
        takePhoto();
    }

    @Override
    protected void onSelectedResultListener(final ArrayList<PhotoModel> ps) {
        // An empty selection does nothing and shows no wait dialog.
        if (ps.size() > 0){
            change = true;
            showWaitting("");
            // Decoding and watermarking run on a pool thread. The adapter refresh and closing the
            // dialog are posted through mServiceHandler.
            CustomThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    getBitmap(ps);

                    mServiceHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.notifyDataSetChanged();
                            closeWaitting();
                        }
                    });
                }
            });
        }
    }

    /**
     * Each picked photo is processed into its own cache subfolder named by the current time, e.g.
     * cacheDir/<millis>/IMG_1.jpg. It is marked local with index -1 and appended to the item at
     * mCurIndex, whose list is created if absent.
     */
    private void getBitmap(List<PhotoModel> ps) {
        ArrayList<CommonImageShowActivity.Picture> list = new ArrayList<>();
        for (PhotoModel photoModel : ps) {
            String path = photoModel.getOriginalPath();
            // If decoding fails or saving throws, the original gallery path is kept.
            path = getBitmap(path, new File(getCacheDir(), System.currentTimeMillis() + "/" + new File(path).getName()).getAbsolutePath());
            list.add(new CommonImageShowActivity.Picture(true, path, -1));
        }
        ArrayList<CommonImageShowActivity.Picture> tmpPicList = picMap.get(mContentItems.get(mCurIndex));
        if (tmpPicList == null) {
            tmpPicList = new ArrayList<>();
        }
        tmpPicList.addAll(list);
        picMap.put(mContentItems.get(mCurIndex), tmpPicList);
    }

    /**
     * 从图片浏览进入图片选择界面
     */
    private void selectSelectPhoto() {
        onPickMultiple();
    }

    private void work() {
        showWaitting("");
        requestData();

    }

    private void requestData() {

        InspectionContentDetailEntity.InspectionContentDetailRequest request = new InspectionContentDetailEntity.InspectionContentDetailRequest();
        request.contentId = mContentId;
        request.contentType = mContentType;
        InspectionNetRequest.getInstance(this).getContentDetail(request,
                new Response.Listener<InspectionContentDetailEntity.InspectionContentDetailResponse>() {
                    @Override
                    public void onResponse(InspectionContentDetailEntity.InspectionContentDetailResponse response) {
                        closeWaitting();
                        // A null response or null data leaves the previous mContentDetail in
                        // place, so a failed reload keeps the items already shown.
                        if (response == null || response.data == null) {
                        } else {
                            mContentDetail = response.data;
                        }
                        if (mContentDetail != null && mContentDetail.items != null) {

                            mContentItems.clear();
                            mContentItems.addAll(mContentDetail.items);

                            // picMap is recreated on each response, so pictures from an earlier
                            // load are dropped. It must exist before savePhotoToMap fills it and
                            // hands it to the adapter.
                            picMap = new HashMap<>();
                            savePhotoToMap();
                            showDefaultSelect();
                            mAdapter.notifyDataSetChanged();
                        }

                        // When items come back null or empty, the empty tip replaces the list and
                        // the finish bar is hidden.
                        if (mContentItems.size() == 0) {
                            mEmptyTip.setVisibility(View.VISIBLE);
                            contentLv.setVisibility(View.GONE);
                            mFinishLl.setVisibility(View.GONE);
                        }
                    }
                },
                new NetRequest.NetErrorListener<InspectionContentDetailEntity.InspectionContentDetailResponse>() {
                    @Override
                    public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                        closeWaitting();
                        ToastUtils.toast(getString(R.string.load_fail));
                        // A network error closes the screen instead of leaving an empty list.
                        InspectionCheckActivity.this.finish();
                    }
                }, this
        );

    }

    /**
     * 如果没有结果默认选择
     */
    private void showDefaultSelect() {

        // Only select-type items are touched. An item without a result takes its default, and a
        // missing default becomes the first entry of selectEnums, e.g. " Normal,Abnormal" is
        // trimmed and split to "Normal". change is set for each select item, even when its value
        // is unchanged.
        for (InspectionContentDetailEntity.InspectionContentDetail.Item item : mContentItems) {
            if (item.getResultType() == InspectionContentDetailEntity.CONTENT_RESULT_TYPE_SELECT) {
                if (TextUtils.isEmpty(item.getResultSelect())) {
                    if (TextUtils.isEmpty(item.defaultSelectValue)) {
                        item.setDefaultSelectValue(item.selectEnums.trim().split(",")[0]);
                    }
                    item.setResultSelect(item.defaultSelectValue);
                } else {
                    item.setResultSelect(item.getResultSelect());
                }
                change = true;
            }
        }
    }

    /**
     * Server photos come first, in photoIds order, and local ones are only ever appended after
     * them. A server picture's index in the list is therefore also its index in photoIds, which
     * deletePhoto relies on. Each URL comes from getServerImage(id).
     */
    private void savePhotoToMap() {
        for (InspectionContentDetailEntity.InspectionContentDetail.Item item : mContentItems) {
            if (item.photoIds != null && item.photoIds.size() > 0) {
                List<Long> ids = item.photoIds;
                ArrayList<CommonImageShowActivity.Picture> picList = new ArrayList<>();
                for (Long id : ids) {
                    String url = UserServerConfig.getServerImage(id);
                    picList.add(new CommonImageShowActivity.Picture(false, url, ids.size(), id));
                }
                picMap.put(item, picList);
            }
        }
        mAdapter.setPicMap(picMap);
    }

    private void initData() {
        mUuids = new HashMap<>();
        mids = new HashMap<>();
        mContentItems = new ArrayList<>();
        mAdapter = new InspectionCheckAdapter(this, mContentItems);
        mAdapter.setContentChangeListener(this);
        contentLv.setAdapter(mAdapter);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Missing extras fall back to -1 for the ids, 0 for the type, empty strings and no
                // permission.
                mContentId = bundle.getLong(TASK_CONTENT_ID, -1);
                mTaskId = bundle.getLong(TASK_ID, -1);

                mContentType = bundle.getInt(TASK_CONTENT_TYPE, 0);
                mContentName = bundle.getString(TASK_CONTENT_NAME, "");
                mContentLocation = bundle.getString(TASK_CONTENT_LOCATION, "");
                mResponsible = bundle.getBoolean(TASK_PERMISSION, false);

            }
        }

        // The upload button and its spacer are shown only to a responsible user; others can only
        // save.
        mUploadBtn.setVisibility(mResponsible ? View.VISIBLE : View.GONE);
        mPlace.setVisibility(mResponsible ? View.VISIBLE : View.GONE);

        // The title set here is also the watermark text getBitmap stamps on photos.
        setActionBarTitle(mContentName);
    }

    /**
     * Invoked when the finish or upload button is tapped.
     *
     * @param view tapped view.
     */
    public void onClick(View view) {

        // The finish button means save; any other id, i.e. the upload button, means upload.
        int id = view.getId();
        if (id == R.id.inspection_finish_btn) {
            mOperateType = InspectionTaskSubmitEntity.OPERATE_TYPE_SAVE;
        } else {
            mOperateType = InspectionTaskSubmitEntity.OPERATE_TYPE_UPLOAD;
        }

        // 判断有无未填写项
        if (getLeakCount() > 0) {
            // Confirming on finish submits directly, while on upload it still goes through
            // showTip's confirmation.
            dialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            dialog.setTitleText(getResources().getString(R.string.dialog_picture_tip_title));
            dialog.setContentText(getString(R.string.patrol_content_miss_tip));
            dialog.setConfirmText(getString(R.string.patrol_content_miss_ignore_tip));
            dialog.setCancelText(getString(R.string.patrol_content_miss_check_tip));
            dialog.setConfirmClickListener(new OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog, int type) {
                    if (id == R.id.inspection_finish_btn) {
                        taskSubmit();
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        showTip();
                    }
                }
            });
            dialog.setCancelClickListener(new OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog, int type) {
                    // missPosition has at least one entry, since this dialog only opens when
                    // getLeakCount is above zero. The item is scrolled to 100 pixels from the top.
                    contentLv.smoothScrollToPositionFromTop(missPosition.get(0), 100);
                    dialog.dismiss();
                }
            }).show();
        } else {
            if (id == R.id.inspection_finish_btn) {
                taskSubmit();
            } else {
                showTip();
            }
        }
    }

    /**
     * Confirmation before an upload; confirm submits and cancel only closes. The dialog field is
     * overwritten each time.
     */
    private void showTip() {
        dialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        dialog.setTitleText(getResources().getString(R.string.dialog_picture_tip_title));
        dialog.setContentText(getString(R.string.patrol_content_upload_tip));
        dialog.setConfirmText(getString(R.string.patrol_sure_comment));
        dialog.setCancelText(getString(R.string.delete_picture_tip_cancel));
        dialog.setConfirmClickListener(new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog, int type) {
                taskSubmit();
                dialog.dismiss();
            }
        });
        dialog.setCancelClickListener(new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog, int type) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Counts only input-type items with empty input; select items are never counted because they
     * always get defaults. For example, empty inputs at positions 2 and 5 give 2, with
     * missPosition [2, 5].
     */
    private int getLeakCount() {
        int count = 0;
        missPosition = new ArrayList<>();
        for (int i = 0; i < mContentItems.size(); i++) {
            InspectionContentDetailEntity.InspectionContentDetail.Item item = mContentItems.get(i);
            if (item.getResultType() == InspectionContentDetailEntity.CONTENT_RESULT_TYPE_INPUT && TextUtils.isEmpty(
                    item.getResultInput())) {
                saveLeakPosition(i);
                count++;
            }
        }
        return count;
    }

    private void saveLeakPosition(int id) {
        missPosition.add(id);
    }

    /**
     * totalPicCount rises once per upload request, i.e. per item with local photos, not per photo.
     * The other two count reported completions and failures. When completions and failures
     * together reach the total, the answers are submitted.
     */
    private int errorPicCount;
    private int curPicCount;
    private int totalPicCount;

    /**
     * 上传该检查项的图片
     */
    private void uploadPicture(InspectionContentDetailEntity.InspectionContentDetail.Item item, ArrayList<String> list) {
        // Items whose pictures are all from the server get an empty list from getItemLocalPhotos
        // and start no upload. All of an item's local paths go in one request.
        if (list.size() > 0) {
            totalPicCount++;
            String uuid = item.uploadImage = UploadImage.uploadImage(WorkOrderServerConfig.getImageUploadUrl(), list,
                    InspectionCheckActivity.this, InspectionCheckActivity.this.getString(R.string.app_name), FMAPP.getDeviceId_2());
            // The upload id is stored both on the item and in mUuids, so callbacks can be traced
            // back to the item.
            mUuids.put(uuid, item.itemId);
        }
    }

    /**
     * Registered in onResume and unregistered in onDestroy. Callbacks for ids outside mUuids are
     * ignored.
     */
    private final AbstractUploadServiceReceiver uploadReceiver = new AbstractUploadServiceReceiver() {
        @Override
        public void onProgress(final String uploadId, int progress) {
        }

        @Override
        public void onError(final String uploadId, Exception exception) {
            if (!mUuids.containsKey(uploadId)) { // 如果不包含，则不是本Activity的上传接口回调，不处理
                return;
            }
            // A failed upload still counts toward the total, so the submit goes ahead without that
            // item's new photos.
            errorPicCount++;
            if (errorPicCount + curPicCount == totalPicCount) {
                uploadFileOk();
            }
        }

        @Override
        public void onCompleted(String uploadId, int serverResponseCode, String serverResponseMessage) {
            if (!mUuids.containsKey(uploadId)) { // 如果不包含，则不是本Activity的上传接口回调，不处理
                return;
            }
            curPicCount++;
            Long id = mUuids.get(uploadId);
            // The server's file ids are appended to the matching item's photoIds, and
            // translateItem then copies them into the request.
            List<Long> ids = GosonUtils.getFileIds(serverResponseMessage);
            if (id != null) {
                for (int i = 0; i < mContentItems.size(); i++) {
                    InspectionContentDetailEntity.InspectionContentDetail.Item item = mContentItems.get(i);
                    if (item != null && item.itemId.equals(id)) {
                        if (ids != null && ids.size() > 0) {
                            if (item.photoIds == null) {
                                item.photoIds = new ArrayList<>();
                            }
                            item.photoIds.addAll(ids);
                        }
                        break;
                    }
                }
            }
            if (errorPicCount + curPicCount == totalPicCount) {
                uploadFileOk();
            }
        }
    };

    /**
     * 上传完成的回调
     */
    private void uploadFileOk() {
        // Reached once every upload has reported, or directly from taskSubmit when there are no
        // local photos.
        saveDataToServer();
    }

    /**
     * 提交数据到服务器
     */
    private void saveDataToServer() {
        translateItem();
        showWaitting("");
        InspectionTaskSubmitEntity.TaskSubmitRequest request = new InspectionTaskSubmitEntity.TaskSubmitRequest();
        request.taskId = mTaskId;
        request.contentId = mContentId;
        request.contentType = mContentType;
        request.items = subItems;
        // Save or upload, as chosen by the button in onClick.
        request.operateType = mOperateType;
        InspectionNetRequest.getInstance(this).inspectionSubmit(request,
                new Response.Listener<InspectionTaskSubmitEntity.TaskSubmitResponse>() {
                    @Override
                    public void onResponse(InspectionTaskSubmitEntity.TaskSubmitResponse response) {
                        // A null data flag is reported to the caller as not all checked.
                        Boolean allChecked = response.data;
                        if (allChecked == null) {
                            allChecked = false;
                        }
                        Intent intent = new Intent();
                        intent.putExtra(InspectionTaskSubmitEntity.TASK_ALL_CHECKED, allChecked);
                        closeWaitting();
                        ToastUtils.toast(R.string.work_order_operate_ok);
                        setResult(RESULT_OK, intent);
                        // The screen closes only on success. On failure it stays open with the
                        // wait dialog closed, so the user can submit again.
                        finish();
                    }
                },
                new NetRequest.NetErrorListener<InspectionTaskSubmitEntity.TaskSubmitResponse>() {
                    @Override
                    public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                        closeWaitting();
                        ToastUtils.toast(R.string.work_order_operate_fail);
                    }
                }, this);
    }

    private void translateItem() {
        subItems = new ArrayList<>();
        // Both lists are indexed with the same i, so the adapter's data must be at least as long
        // as mContentItems.
        List<InspectionContentDetailEntity.InspectionContentDetail.Item> newItems = mAdapter.getData();
        for (int i = 0; i < mContentItems.size(); i++) {
            InspectionContentDetailEntity.InspectionContentDetail.Item item = mContentItems.get(i);
            InspectionContentDetailEntity.InspectionContentDetail.Item newItem = newItems.get(i);
            InspectionTaskSubmitEntity.CheckItem checkItem = new InspectionTaskSubmitEntity.CheckItem();

            String resultInput = "";
            // If the input was edited, the user's value is sent even when empty. An unedited empty
            // input sends the formatted defaultInputValue, or an empty string when there is none.
            if (newItem.getChange() != null && newItem.getChange()) {//如果改过
                resultInput = newItem.resultInput;
            } else if (TextUtils.isEmpty(newItem.resultInput)) { //如果没改过，并且为空
                if (newItem.defaultInputValue != null) {
                    resultInput = StringUtil.formatDouble(newItem.defaultInputValue);
                }
            } else { //如果没改过，并且非空
                resultInput = newItem.resultInput;
            }

            checkItem.itemId = item.itemId;

            checkItem.resultInput = resultInput;
            // An empty selection falls back to the item's default choice.
            checkItem.resultSelect = TextUtils.isEmpty(newItem.resultSelect) ? newItem.defaultSelectValue : newItem.resultSelect;
            // The comment comes from desc, which onActivityResult sets from the comment screen.
            checkItem.comment = item.desc;
            checkItem.photoIds = new ArrayList<>();
            if (item.photoIds != null) {
                checkItem.photoIds.addAll(item.photoIds);
            }
            subItems.add(checkItem);
        }

    }

    private void taskSubmit() {
        // The previous submit's upload ids are cleared so stale callbacks are ignored.
        mUuids.clear();
        mids.clear();
        if (getItemLocalPhotos() > 0) {
            showWaitting(getString(R.string.report_upload_ing));
            // The token is refreshed before uploads start. If a fresh login is needed, the wait
            // dialog closes and the main screen opens instead of uploading.
            RefreshToken.getInstance().muteReLogin(new RefreshToken.OnRefreshTokenListener() {
                @Override
                public void success() {
                    for (InspectionContentDetailEntity.InspectionContentDetail.Item item : picUrlMap.keySet()) {
                        uploadPicture(item, picUrlMap.get(item));
                    }
                }

                @Override
                public void goToLoginActivity() {
                    closeWaitting();
                    MainActivity.startActivity(InspectionCheckActivity.this, true);
                }
            });
        } else {
            showWaitting(getString(R.string.report_upload_ing));
            uploadFileOk();
        }

    }

    /**
     * Counts the local pictures over all items and rebuilds picUrlMap, relying on picMap from the
     * detail response. For example, item A with two local photos and item B with one server photo
     * gives 2. Both items are put in picUrlMap, but only A's list holds paths.
     */
    private int getItemLocalPhotos() {
        picUrlMap = new HashMap<>();
        int count = 0;
        for (InspectionContentDetailEntity.InspectionContentDetail.Item item : mContentItems) {
            if (picMap.get(item) == null || picMap.get(item).size() <= 0) {
                continue;
            }
            ArrayList<CommonImageShowActivity.Picture> pictures = picMap.get(item);
            ArrayList<String> list = new ArrayList<>();
            for (CommonImageShowActivity.Picture picture : pictures) {
                if (picture.local) {
                    list.add(picture.path);
                    count++;
                }
            }
            picUrlMap.put(item, list);
        }
        return count;
    }

    @Override
    public void exception(int position) {
        mCurIndex = position;
        InspectionContentDetailEntity.InspectionContentDetail.Item item = mContentItems.get(position);
        String desc = item.getDesc() == null ? "" : item.getDesc();
        PatrolCommentActivity.startActivity(this, item.getDesc(), position, COMMENT_BACK, desc, PatrolCommentActivity.FROM_INSPECTION);
    }

    @Override
    public void takPhoto(int position) {
        mCurIndex = position;
        mSelectPhotoPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mSelectPhotoPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mSelectPhotoPopupWindow.showAtLocation((View) findViewById(R.id.root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void deletePhoto(int index, int picPosit) {

        showWaitting(getString(R.string.patrol_delete_image));
        InspectionContentDetailEntity.InspectionContentDetail.Item item = mContentItems.get(index);
        // For a server picture, the photoIds entry at the same index is removed too. remove takes
        // an int here, so it removes by position, not by value.
        if (item != null && picMap.get(item).size() > picPosit) {

            CommonImageShowActivity.Picture picture = picMap.get(item).get(picPosit);
            picMap.get(item).remove(picPosit);
            if (!picture.local) {
                item.photoIds.remove(picPosit);
            }
            change = true;
        }
        // The wait dialog is shown, relabelled and closed in the same call, because deletion is
        // purely local.
        mAdapter.notifyDataSetChanged();
        changeWaittingDialogTip(getString(R.string.patrol_delete_ok));
        closeWaitting();
    }

    @Override
    public void change() {
        change = true;
    }


    /**
     * An exception while saving also returns the original path, leaving the source file as it was.
     */
    private String getBitmap(String path, String target) {
        // The file is decoded at most about 1000x1000 with its rotation applied. It is then
        // saved to target (a picked photo's copy goes to the cache folder), stamped with a
        // watermark whenever the action bar has a title. Returns target, or path if not decoded.
        String degree = ImageUtils.readPictureDegree(path) + "";
        Bitmap bitmap = ImageUtils.decodeSampledBitmapFromResource(path, degree, 1000, 1000);
        if (bitmap != null) {
            try {
                // The folder of the first processed photo is remembered as IMAGES_SAVE_PATH, and
                // only while that preference is empty.
                if (TextUtils.isEmpty(UserPrefs.getPrefs(getApplicationContext()).getGlobalString(UserPrefs.IMAGES_SAVE_PATH))) {
                    File file = new File(path);
                    UserPrefs.getPrefs(getApplicationContext()).putGlobalString(UserPrefs.IMAGES_SAVE_PATH, file.getParent());
                }
                if (TextUtils.isEmpty(getActionBarTitle())) {
                    ImageUtils.saveFile(bitmap, target);
                    // Recycled right after saving to free the pixel memory of the large decoded
                    // bitmap.
                    bitmap.recycle();
                    try {
                        bitmap.recycle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Bitmap bit;
                    // For device content the location is added as a third watermark line under the
                    // project name and title.
                    if (mContentType == InspectionContentDetailEntity.CONTENT_TYPE_DEVICE) {
                        bit = ImageUtils.watermarkBitmap(bitmap,
                                FMAPP.getCurProjectName() + "\r\n" +
                                        getActionBarTitle() + "\r\n" + mContentLocation, this);
                    } else {
                        // Watermark lines are separated by "\r\n".
                        bit = ImageUtils.watermarkBitmap(bitmap,
                                FMAPP.getCurProjectName() + "\r\n" + getActionBarTitle(), this);
                    }
                    ImageUtils.saveFile(bit, target);
                    try {
                        bit.recycle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                path = target;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return path;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the app must restart (flags from the base class), the receiver is not registered
        // and the restart takes over.
        if (shouldReStart && !haveUp) {
            restartApp();
            return;
        } else {
            // Registration here is what lets upload results reach this screen.
            uploadReceiver.register(this);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops upload callbacks once the screen is gone.
        uploadReceiver.unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case COMMENT_BACK:
                if (data == null) {
                    return;
                }
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                String comment = bundle.getString(PatrolCommentActivity.COMMENT);
                // A missing INDEX extra reads as 0, the first item.
                int position = bundle.getInt(PatrolCommentActivity.INDEX);

                String oldDesc = mContentItems.get(position).getDesc();
                // change is set when the comment goes from empty to text, from text to empty, or
                // to different text. Two empty values, e.g. null and "", count as no change.
                if (!TextUtils.isEmpty(comment) && TextUtils.isEmpty(oldDesc)) {
                    change = true;
                }
                if (TextUtils.isEmpty(comment) && !TextUtils.isEmpty(oldDesc)) {
                    change = true;
                }
                if (!TextUtils.isEmpty(comment) && !TextUtils.isEmpty(oldDesc) && !comment.equals(oldDesc)) {
                    change = true;
                }
                // The description is stored whatever the comparison found.
                mContentItems.get(position).setDesc(comment);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void androidTakePhotoResult(String path) {
        // change is set even when the capture failed.
        change = true;
        if(!TextUtils.isEmpty(path)){
            CommonImageShowActivity.Picture picture = new CommonImageShowActivity.Picture(true, path, -1);
            AudioEntity audioEntity = new AudioEntity();
            audioEntity.local = true;
            audioEntity.path = path;
            // The cache record's id is the current number of items, not the item's position.
            audioEntity.id = mContentItems.size();
            audioEntity.type = AudioEntity.MEDIA_TYPE_IMAGE;
            CacheMediaDBHelper.getInstance(this).insertCacheMedia(audioEntity);
            // Source and target are the same path, so the captured file is overwritten by its
            // resized, watermarked version.
            getBitmap(path, path);
            ArrayList<CommonImageShowActivity.Picture> tmpPicList = picMap.get(mContentItems.get(mCurIndex));
            if (tmpPicList == null) {
                tmpPicList = new ArrayList<>();
            }
            tmpPicList.add(picture);
            picMap.put(mContentItems.get(mCurIndex), tmpPicList);
            mAdapter.notifyDataSetChanged();
        }else{
            ToastUtils.toast(R.string.take_photo_fail);
        }
    }

    /**
     * contentId and taskId are unboxed into putLong, so neither may be null. The result comes back
     * under requestCode with the TASK_ALL_CHECKED extra.
     */
    public static void startActivityForResult(Activity activity, Long contentId, Long taskId, int contentType,
                                              String contentName, String location, boolean responsible, int requestCode) {
        Intent intent = new Intent(activity, InspectionCheckActivity.class);
        Bundle extras = new Bundle();
        extras.putLong(TASK_ID, taskId);
        extras.putBoolean(TASK_PERMISSION, responsible);
        extras.putInt(TASK_CONTENT_TYPE, contentType);
        extras.putLong(TASK_CONTENT_ID, contentId);
        extras.putString(TASK_CONTENT_NAME, contentName);
        extras.putString(TASK_CONTENT_LOCATION, location);
        intent.putExtras(extras);
        activity.startActivityForResult(intent, requestCode);
    }
}
