/*
 * Shows one inspection task's details and lets an assigned supervisor who has not yet finished
 * accept it with a signature, a note and photos. The task is fetched by id and copied into lists
 * that back two list adapters, then summed into counters and joined into name strings. The accept
 * row appears only when the current user qualifies. Accepting runs a chain: the signature uploads
 * first, its completion starts the photo upload, and the last completion sends the accept
 * operation, whose success reloads the detail. Picked and signed images are watermarked, cached in
 * the media database and mirrored into the popup through parallel path and picture lists.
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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.CacheMediaDBHelper;
import com.mimevex.wireless.a.business.common.PhotoSelectActivity;
import com.mimevex.wireless.a.business.inspection.adapter.InspectionDetailCheckAdapter;
import com.mimevex.wireless.a.business.inspection.adapter.InspectionSupervisorAdapter;
import com.mimevex.wireless.a.business.inspection.common.InspectionAcceptWindow;
import com.mimevex.wireless.a.business.inspection.common.InspectionHandWriteActivity;
import com.mimevex.wireless.a.business.inspection.net.InspectionNetRequest;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionOptEntity;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionTaskDetailEntity;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionTaskEntity;
import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.a.business.workorder.common.SelectPhotoPopupWindow;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderServerConfig;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.GosonUtils;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.photoselector.model.PhotoModel;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.ImageUtils;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.uploadservice.AbstractUploadServiceReceiver;
import com.mimevex.wireless.fm_library.uploadservice.UploadImage;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @description 巡检任务明细页面
 */
public class InspectionDetailActivity extends PhotoSelectActivity {

    /**
     * These request codes are shared by the accept popup's option callback and onActivityResult.
     * FOR_SIGN_IMG_ID is both the popup option and the request code for the handwriting screen.
     */
    public static final int FOR_SIGN_IMG_ID = 100;
    public static final int FOR_DESC_ID = 101;
    public static final int FOR_PHOTO_IDS = 102;
    public static final int FOR_ACCEPT = 103;
    /**
     * CAMERA_PHOTO is passed to saveBitmap as a marker for camera shots. SELECT_PHOTO is matched
     * against gallery results in onActivityResult.
     */
    public static final int CAMERA_PHOTO = 108;
    public static final int SELECT_PHOTO = 109;


    /**
     * These bundle keys are written by startActivityForResult and read back in initData.
     */
    public static final String INSPECTION_TASK_ID = "inspection_task_id";
    public static final String FROM_TYPE = "from_type";
    public static final String INSPECTION_TASK_NAME = "inspection_task_name";
    TextView mOrderCountTv;
    TextView mExceptionTv;
    TextView mLeakTv;
    TextView mSubmitorTv;
    TextView mReceiverTv;
    TextView mHandlerTv;
    TextView mDescTv;
    TextView mSupervisorTv;
    TextView mStartTimeTv;
    TextView mFinishTimerTv;
    NoScrollListView mContentLv;
    NoScrollListView mSupervisorLv;
    LinearLayout mAcceptLl;
    /**
     * mContents and mShowSupervisor are the same list instances handed to the two adapters, so
     * they are cleared and refilled and never replaced.
     */
    private List<InspectionTaskDetailEntity.InspecTaskDetail.Content> mContents;
    private InspectionDetailCheckAdapter mContentAdapter;
    private List<InspectionTaskDetailEntity.InspecTaskDetail.Handler> mHandler;
    private List<InspectionTaskDetailEntity.InspecTaskDetail.Supervisor> mSupervisor;
    private List<InspectionTaskDetailEntity.InspecTaskDetail.Supervisor> mShowSupervisor;
    private Long mTaskId;
    private Uri mPhotoUri;
    private String mTaskName;
    private List<InspectionTaskDetailEntity.InspecTaskDetail.HandlerGroup> mHandlerG;
    private List<InspectionTaskDetailEntity.InspecTaskDetail.SupervisorGroup> mSupervisorG;
    /**
     * These hold the upload ids returned by UploadImage for the photo batch and for the signature.
     * The upload receiver compares each callback's id with them to tell which stage finished.
     */
    private String mUploadId;
    private String mStrSignImgId;
    /**
     * Server file ids of the uploaded photos. The upload receiver replaces this list on
     * completion, and operateTask reads the field at the moment it builds the request.
     */
    private List<Long> mPhotoIds;
    private SelectPhotoPopupWindow mSelectPhotoPopupWindow;
    private ArrayList<CommonImageShowActivity.Picture> mShowImages;
    /**
     * Local paths of the photos to attach, kept index-aligned with mShowImages so that a delete at
     * one position removes the matching entry from both.
     */
    private List<String> tmpImgs;
    private InspectionAcceptWindow mPopupWindow;
    private String mDesc;
    private int mFromType;
    /**
     * Server file id of the signature. It stays null until the signature upload completes with at
     * least one id, and accept() opens the popup only while it is null.
     */
    private Long mSignImgId = null;
    /**
     * With FROM_TYPE_QUERY the accept row is always hidden, whoever the user is.
     */
    public static final int FROM_TYPE_TASK = 0;
    public static final int FROM_TYPE_QUERY = 1;
    private ArrayList<CommonImageShowActivity.Picture> mHandImages;
    private List<String> tmpSignImgs;
    private boolean uploadSignOk;
    private InspectionSupervisorAdapter mSupervisorAdapter;
    /**
     * Set by dealContent: the number of content rows that carry an order, and how many of those
     * orders are archived. accept() requires the two counts to be equal.
     */
    private int mOrderAllSave;
    private int mOrderCount;
    private InspectionTaskDetailEntity.InspecTaskDetail mTaskDetail;
    /**
     * Stops onResume from registering the upload receiver more than once.
     */
    private boolean mUploadReceiverRegistered;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // The order matters. Views must be injected before initView touches them, and initData
        // must build the lists and adapters before initView attaches them.
        setContentView(R.layout.activity_inspection_detail);
        ButterKnife.inject(this);
        initData();
        initView();
        work();
    }

    private void work() {
        requestDetail();
    }

    private void initData() {
        mPhotoIds = new ArrayList<>();
        mShowImages = new ArrayList<>();
        mHandImages = new ArrayList<>();
        tmpImgs = new ArrayList<>();
        tmpSignImgs = new ArrayList<>();
        // If the intent or its extras are missing, mTaskId stays null and mFromType stays 0, which
        // equals FROM_TYPE_TASK. If the bundle lacks the id key, getLong returns 0.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mTaskId = bundle.getLong(INSPECTION_TASK_ID);
                mFromType = bundle.getInt(FROM_TYPE);
                mTaskName = bundle.getString(INSPECTION_TASK_NAME);
            }
        }
        mContents = new ArrayList<>();
        mHandler = new ArrayList<>();
        mSupervisor = new ArrayList<>();
        mShowSupervisor = new ArrayList<>();
        mHandlerG = new ArrayList<>();
        mSupervisorG = new ArrayList<>();

        // The adapters keep references to these lists. refreshData changes them in place and then
        // calls notifyDataSetChanged.
        mContentAdapter = new InspectionDetailCheckAdapter(mContents, this);
        mSupervisorAdapter = new InspectionSupervisorAdapter(mShowSupervisor, this);
    }

    private void initView() {
        setActionBarTitle(mTaskName);
        mContentLv.setAdapter(mContentAdapter);
        // Each content row opens its own detail screen, passing the content id, the content type
        // and a title built below.
        mContentLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String toolsName = "";
                // Device content gets a title of "eqCode*name", for example "A01*Pump". Other
                // types use only the name.
                if (mContents.get(position).type == InspectionTaskDetailEntity.CONTENT_TYPE_DEVICE) {

                    toolsName = mContents.get(position).eqCode + "*" + mContents.get(position).name;
                } else {
                    toolsName = mContents.get(position).name;
                }
                InspectionContentDetailActivity.startActivity(InspectionDetailActivity.this, mContents.get(position).contentId, mContents.get(position).type, toolsName);
            }
        });
        mSupervisorLv.setAdapter(mSupervisorAdapter);
        mSupervisorLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // refreshSupervisor puts only finished supervisors into mShowSupervisor, so a
                // tapped row normally passes this check and opens that supervisor's result.
                InspectionTaskDetailEntity.InspecTaskDetail.Supervisor s = mShowSupervisor.get(position);
                if (s.finished) {
                    SupervisorDetailActivity.startActivity(InspectionDetailActivity.this, s);
                }
            }
        });

    }

    /**
     * 请求详情信息
     */
    private void requestDetail() {
        // The wait dialog is closed in both the success and the error callback.
        showWaitting("");

        InspectionTaskDetailEntity.InspecTaskDetailRequest request = new InspectionTaskDetailEntity.InspecTaskDetailRequest();
        request.taskId = mTaskId;
        InspectionNetRequest.getInstance(this).getInspectionDetail(request, new Response.Listener<InspectionTaskDetailEntity.InspectTaskDetailResponse>() {
            @Override

            public void onResponse(InspectionTaskDetailEntity.InspectTaskDetailResponse response) {
                closeWaitting();
                // A response without data is treated as a failure. The page shows the load-failure
                // toast and closes, just as it does on a network error.
                if (response != null && response.data != null) {
                    mTaskDetail = response.data;
                    refreshData();
                } else {
                    ToastUtils.toast(getString(R.string.load_fail));
                    finish();
                }
            }
        }, new NetRequest.NetErrorListener<InspectionTaskDetailEntity.InspectTaskDetailResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType type) {
                closeWaitting();
                ToastUtils.toast(getString(R.string.load_fail));
                finish();
            }
        }, this);
    }

    private void refreshData() {
        // Clearing first means a reload after operateTask replaces the previous task instead of
        // appending to it. A section the server sends as null simply leaves its list empty.
        mContents.clear();
        mHandler.clear();
        mSupervisor.clear();
        mShowSupervisor.clear();
        mHandlerG.clear();
        mSupervisorG.clear();
        if (mTaskDetail.contents != null) {
            this.mContents.addAll(mTaskDetail.contents);
        }
        if (mTaskDetail.handler != null) {
            this.mHandler.addAll(mTaskDetail.handler);
        }
        if (mTaskDetail.supervisor != null) {
            this.mSupervisor.addAll(mTaskDetail.supervisor);
        }
        if (mTaskDetail.handlerGroup != null) {
            this.mHandlerG.addAll(mTaskDetail.handlerGroup);
        }
        if (mTaskDetail.supervisorGroup != null) {
            this.mSupervisorG.addAll(mTaskDetail.supervisorGroup);
        }
        // The order matters. refreshBasic needs the filled lists for counts and names, dealContent
        // reads mContents, and refreshSupervisor fills mShowSupervisor from mSupervisor before the
        // accept row is decided.
        refreshBasic();
        refreshContent();
        dealContent();
        refreshSupervisor();
        refreshAcceptBtn();
    }

    /**
     * 刷新验收按钮
     */
    private void refreshAcceptBtn() {
        // In query mode the row is hidden. In task mode, a task with no supervisors leaves the
        // row's visibility unchanged.
        if (mFromType == FROM_TYPE_QUERY) {
            mAcceptLl.setVisibility(View.GONE);
        } else {
            if (mSupervisor != null && mSupervisor.size() > 0) {

                //判断是否需要显示验收按钮
                boolean canShow = canAccept();
                if (canShow) {
                    mAcceptLl.setVisibility(View.VISIBLE);
                } else {

                    mAcceptLl.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 判断当前用户是否可以验收
     *
     * @return
     */
    private boolean canAccept() {
        // Returns true only when a supervisor's emId equals the current user's employee id and
        // that entry's finished flag is null or false. A finished entry for the same user is
        // skipped and the search goes on.
        boolean isSupervisor = false;
        for (InspectionTaskDetailEntity.InspecTaskDetail.Supervisor supervisor : mSupervisor) {
            if (supervisor.emId != null && supervisor.emId.equals(UserPrefEntity.getUserEmployeeId())) {
                if (supervisor.finished == null || !supervisor.finished) {
                    isSupervisor = true;
                    break;
                }
            }
        }
        return isSupervisor;
    }

    private void refreshSupervisor() {
        // Only supervisors with finished equal to true are listed. If the task has supervisors but
        // none has finished, the list is hidden.
        if (mSupervisor != null && mSupervisor.size() > 0) {
            for (InspectionTaskDetailEntity.InspecTaskDetail.Supervisor supervisor : mSupervisor) {
                if (supervisor.finished != null && supervisor.finished) {
                    mShowSupervisor.add(supervisor);
                }
            }
            if (mShowSupervisor != null && mShowSupervisor.size() > 0) {
                mSupervisorLv.setVisibility(View.VISIBLE);
                mSupervisorAdapter.notifyDataSetChanged();
            } else {
                mSupervisorLv.setVisibility(View.GONE);
            }
        }
    }

    private void refreshContent() {
        // The task status is set before notifyDataSetChanged so that the rows draw with the
        // current status.
        mContentAdapter.setInspecStatus(mTaskDetail.status);
        if (mContents != null && mContents.size() > 0) {
            mContentLv.setVisibility(View.VISIBLE);
            mContentAdapter.notifyDataSetChanged();
        } else {
            mContentLv.setVisibility(View.GONE);

        }
    }

    private void dealContent() {
        // Example: three rows, two with an orderId and one of those archived, give mOrderCount 2
        // and mOrderAllSave 1, so accept() only shows the checked tip. Rows without an orderId
        // count toward neither total.
        mOrderCount = 0;
        mOrderAllSave = 0;
        if (mContents != null) {
            for (InspectionTaskDetailEntity.InspecTaskDetail.Content content : mContents) {
                if (content.orderId != null) {
                    mOrderCount = mOrderCount + 1;
                    // Orders are counted by content rows with an orderId. The matching "all saved"
                    // count needs the archived order status.
                    if (content.orderStatus != null && content.orderStatus.intValue() == InspectionTaskEntity.TASK_ORDER_STATUS_ARCHIVE) {
                        mOrderAllSave = mOrderAllSave + 1;
                    }
                }
            }

        }

        mOrderCountTv.setText(mOrderCount + "");
    }

    private void refreshBasic() {

        mLeakTv.setText(getLeakCount() + "");
        mExceptionTv.setText(getExceptionCount() + "");
        mSubmitorTv.setText(TextUtils.isEmpty(mTaskDetail.submitor) ? "" : mTaskDetail.submitor);
        mReceiverTv.setText(TextUtils.isEmpty(mTaskDetail.receiver) ? "" : mTaskDetail.receiver);
        // A non-empty group list takes precedence over the individual names, both for handlers and
        // for supervisors.
        if (mHandlerG.size() == 0) {
            mHandlerTv.setText(getStrHandler());
        } else {
            mHandlerTv.setText(getStrHandlerGroup());

        }
        if (mSupervisorG.size() == 0) {
            mSupervisorTv.setText(getStrSupvisor());
        } else {
            mSupervisorTv.setText(getStrSupervisorGroup());

        }
        mDescTv.setText(TextUtils.isEmpty(mTaskDetail.desc) ? "" : mTaskDetail.desc);
        // A date is written only when it is present; a null value leaves the text view as it was.
        // The start shows only the day, while the finish also shows hours and minutes.
        if (mTaskDetail.reserveTime != null) {
            String startTime = Dateformat.getFormatString(mTaskDetail.reserveTime, "yyyy-MM-dd");
            mStartTimeTv.setText(startTime);
        }
        if (mTaskDetail.finishTime != null) {
            String finishTime = Dateformat.getFormatString(mTaskDetail.finishTime, "yyyy-MM-dd HH:mm");
            mFinishTimerTv.setText(finishTime);
        }
    }

    /**
     * Joins non-empty names with commas, writing a comma after each appended name except the one
     * at the last index. Example: names "A", "" and "B" give "A,B": "A," at index 0, index 1 is
     * skipped, and "B" at index 2 gets no comma.
     */
    private String getStrHandler() {
        StringBuilder sb = new StringBuilder();
        if (mHandler != null && mHandler.size() > 0) {
            for (int i = 0; i < mHandler.size(); i++) {
                InspectionTaskDetailEntity.InspecTaskDetail.Handler handler = mHandler.get(i);
                if (!TextUtils.isEmpty(handler.name)) {
                    sb.append(handler.name);
                    if (i != mHandler.size() - 1) {
                        sb.append(",");
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * Uses the same joining rule as getStrHandler, applied to the handler group names.
     */
    private String getStrHandlerGroup() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mHandlerG.size(); i++) {
            InspectionTaskDetailEntity.InspecTaskDetail.HandlerGroup handlerGroup = mHandlerG.get(i);
            if (!TextUtils.isEmpty(handlerGroup.name)) {
                sb.append(handlerGroup.name);
                if (i != mHandlerG.size() - 1) {
                    sb.append(",");
                }
            }
        }
        return sb.toString();
    }

    /**
     * Uses the same joining rule, applied to every supervisor's name whether finished or not.
     */
    private String getStrSupvisor() {
        StringBuilder sb = new StringBuilder();
        if (mSupervisor != null && mSupervisor.size() > 0) {
            for (int i = 0; i < mSupervisor.size(); i++) {
                InspectionTaskDetailEntity.InspecTaskDetail.Supervisor supervisor = mSupervisor.get(i);
                if (!TextUtils.isEmpty(supervisor.name)) {
                    sb.append(supervisor.name);
                    if (i != mSupervisor.size() - 1) {
                        sb.append(",");
                    }
                }
            }
        }
        return sb.toString();
    }

    private String getStrSupervisorGroup() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mSupervisorG.size(); i++) {
            InspectionTaskDetailEntity.InspecTaskDetail.SupervisorGroup supervisorGroup = mSupervisorG.get(i);
            if (!TextUtils.isEmpty(supervisorGroup.name)) {
                sb.append(supervisorGroup.name);
                if (i != mSupervisorG.size() - 1) {
                    sb.append(",");
                }
            }
        }
        return sb.toString();
    }

    /**
     * Sums exceptionCount over all content rows and skips null values; for example, 2, null and 3
     * give 5. getLeakCount does the same with leakCount.
     */
    private int getExceptionCount() {
        int exception = 0;
        for (InspectionTaskDetailEntity.InspecTaskDetail.Content content : mContents) {
            if (content.exceptionCount != null) {
                exception += content.exceptionCount;
            }
        }
        return exception;
    }

    private int getLeakCount() {
        int leak = 0;
        for (InspectionTaskDetailEntity.InspecTaskDetail.Content content : mContents) {
            if (content.leakCount != null) {
                leak += content.leakCount;
            }
        }
        return leak;
    }

    /**
     * Called from both the accept row and the accept button. Until every counted order is archived
     * it only shows a tip. Once mSignImgId holds an id, a tap does nothing.
     */
    public void accept() {
        //验收
        if (mOrderCount != mOrderAllSave) {
            ToastUtils.toast(R.string.inspection_checked_tip);
        } else {
            if (mSignImgId == null) {
                //没有进行签名操作
                showPopup();
            }
        }
    }

    private void showPopup() {
        // A new popup is built on each call and receives the current picture lists, so earlier
        // photos and the signature appear again.
        mPopupWindow = new InspectionAcceptWindow(this);
        // This input mode and adjust-resize let the keyboard push the popup up while the
        // description is typed.
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.showAtLocation((View) findViewById(R.id.root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mPopupWindow.setTitle(R.string.inspection_pop_title);
        mPopupWindow.setContentTip(R.string.accept_input_desc_hint);
        mPopupWindow.setSureTip(R.string.accept_title_tip);
        mPopupWindow.setHandPicture(mHandImages, tmpSignImgs);
        mPopupWindow.setPhotos(mShowImages, tmpImgs);
        mPopupWindow.setOnOptClickListener(new InspectionAcceptWindow.OnOptClickListener() {
            @Override
            public void onOptClickListener(int requestCode) {
                switch (requestCode) {
                    case FOR_SIGN_IMG_ID:
                        //手写签名
                        String permImageUrl = "";
                        CommonImageShowActivity.Picture permPicture = null;
                        if (tmpSignImgs.size() > 0) {
                            permImageUrl = tmpSignImgs.get(0);
                            permPicture = new CommonImageShowActivity.Picture(true, permImageUrl, -1);
                        }
                        InspectionHandWriteActivity.startActivityForResult(InspectionDetailActivity.this, permImageUrl, permPicture, FOR_SIGN_IMG_ID);

                        break;
                    case FOR_DESC_ID:
                        break;
                    case FOR_ACCEPT:
                        // The description and photo list are read from the popup here because
                        // operateTask and uploadPicture use mDesc and tmpImgs later. From now on,
                        // tmpImgs is whatever list the popup returns.
                        mDesc = mPopupWindow.getContentText();
                        tmpImgs = mPopupWindow.getStrPhotos();

                        //验收item
                        if (tmpSignImgs.size() == 0) {
                            ToastUtils.toast(R.string.inspection_signature_tip);
                        } else {

                            // A signature is required. The popup closes only after the upload
                            // chain has started.
                            uploadSignImg();
                            mPopupWindow.dismiss();

                        }

                        break;
                    case FOR_PHOTO_IDS:
                        mSelectPhotoPopupWindow = new SelectPhotoPopupWindow(InspectionDetailActivity.this);
                        mSelectPhotoPopupWindow.showAtLocation((View) findViewById(R.id.root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        mSelectPhotoPopupWindow.setExternalOperate(false);
                        // The gallery option follows a stored preference that defaults to true.
                        // Item 0 takes a photo and item 1 picks from the gallery.
                        mSelectPhotoPopupWindow.setShowSelectPhoto(UserPrefs.getPrefs(getApplicationContext()).getGlobalBoolean(UserPrefs.INSPECTION_CHECK_SELECT_PHOTO, true));
                        mSelectPhotoPopupWindow.setOnSelectItemListener(new SelectPhotoPopupWindow.OnSelectItemListener() {
                            @Override
                            public void onSelectItemListener(int which) {
                                switch (which) {
                                    case 0:
                                        selectTakePhoto();
                                        break;
                                    case 1:
                                        selectSelectPhoto();
                                        break;
                                }
                            }
                        });
                        break;
                }
            }

            @Override
            public void onDeletePhoto(int position) {
                // Removes the same index from both lists so they stay aligned. A position past the
                // end of a list is ignored for that list.
                if (tmpImgs != null && tmpImgs.size() > position) {
                    tmpImgs.remove(position);
                }
                if (mShowImages != null && mShowImages.size() > position) {
                    mShowImages.remove(position);
                }
            }

            @Override
            public void onDeleteHand() {
                // Drops the signature path and its picture, then puts the popup's default
                // placeholder back.
                if (tmpSignImgs != null) {
                    tmpSignImgs.clear();
                    mHandImages.clear();
                    mPopupWindow.addDefaultPicture();
                }
            }

        });

    }

    private void uploadPicture() {
        // This is the second upload stage, started after the signature completes. With no photos,
        // the operation is sent at once.
        if (tmpImgs.size() == 0) {
            //无需上传图片 直接提交
            uploadFileOk();
        } else {
            showWaitting(getString(R.string.report_upload_ing));
            // The returned id is stored so that the receiver can recognize this batch when it
            // completes.
            mUploadId = UploadImage.uploadImage(WorkOrderServerConfig.getImageUploadUrl(), tmpImgs, this, getString(R.string.app_name), FMAPP.getDeviceId_2());
        }
    }

    private void uploadSignImg() {
        // This is the first upload stage. With no signature path, the operation is sent directly
        // and no upload is started.
        if (tmpSignImgs.size() == 0) {
            //无需上传图片 直接提交
            uploadFileOk();
        } else {
            showWaitting(getString(R.string.report_upload_ing));
            mStrSignImgId = UploadImage.uploadImage(WorkOrderServerConfig.getImageUploadUrl(), tmpSignImgs, this, getString(R.string.app_name), FMAPP.getDeviceId_2());
        }
    }

    private void uploadFileOk() {

        // The accept operation is sent after uploads. Its request carries mDesc, mSignImgId and
        // mPhotoIds as they stand at this moment.
        operateTask(InspectionOptEntity.INSPECTION_OPT_TYPE_ACCEPT);

    }

    private void selectTakePhoto() {
        takePhoto();

    }

    private void selectSelectPhoto() {
        onPickMultiple();

    }

    /**
     * 巡检操作
     *
     * @param type 操作类型
     */
    private void operateTask(int type) {
        // On success the page shows a toast and reloads through requestDetail, which recomputes
        // the accept row. On error only a toast is shown, and the picked paths and held ids
        // remain.
        showWaitting("");
        InspectionOptEntity.InspectionOptRequest request = new InspectionOptEntity.InspectionOptRequest();
        request.taskId = mTaskId;
        request.type = type;

        request.desc = mDesc;
        request.signImgId = mSignImgId;
        request.photoIds = mPhotoIds;
        InspectionNetRequest.getInstance(this).operateTask(request, new Response.Listener<InspectionOptEntity.InspectionOptResponse>() {
            @Override
            public void onResponse(InspectionOptEntity.InspectionOptResponse response) {
                closeWaitting();
                ToastUtils.toast(R.string.work_order_operate_ok);
                //刷新页面
                requestDetail();
            }
        }, new NetRequest.NetErrorListener<InspectionOptEntity.InspectionOptResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType type) {
                closeWaitting();
                ToastUtils.toast(R.string.work_order_operate_fail);

            }
        }, this);

    }


    @Override
    protected void onSelectedResultListener(ArrayList<PhotoModel> imageList) {
        // An empty selection is ignored.
        if (imageList.size() > 0) {
            saveBitmap(imageList);
        }
    }


    private void saveBitmap(List<PhotoModel> listPath) {

        for (PhotoModel photoModel : listPath) {
            String path = photoModel.getOriginalPath();
            // Each picked image is decoded with its stored rotation, limited to about 1000x1000,
            // watermarked and saved as a copy in the cache folder, which is then attached.
            String degree = ImageUtils.readPictureDegree(path) + "";
            Bitmap resultBitmap = ImageUtils.decodeSampledBitmapFromResource(path, degree, 1000, 1000);
            // If decoding returns null or saving throws, the original path is attached instead of
            // the copy, because path is reassigned only after saveFile returns.
            if (resultBitmap != null) {
                Bitmap newTmp = null;
                try {
                    // When no IMAGES_SAVE_PATH is stored yet, the folder of this image is stored
                    // as it.
                    if (TextUtils.isEmpty(UserPrefs.getPrefs(getApplicationContext()).getGlobalString(UserPrefs.IMAGES_SAVE_PATH))) {
                        File file = new File(path);
                        UserPrefs.getPrefs(getApplicationContext()).putGlobalString(UserPrefs.IMAGES_SAVE_PATH, file.getParent());
                    }
                    newTmp = ImageUtils.watermarkBitmap(resultBitmap, "");
                    // The copy is placed under a subfolder named after the current time in
                    // milliseconds and keeps the original file name.
                    String target = new File(getCacheDir(), System.currentTimeMillis() + "/" + new File(path).getName()).getAbsolutePath();
                    ImageUtils.saveFile(newTmp, target);
                    path = target;

                    try {
                        // The watermarked bitmap is recycled after it is saved; a failure while
                        // recycling is only logged.
                        newTmp.recycle();
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
            tmpImgs.add(path);
            // The new picture's id is the list size before adding, which is its index and the same
            // value refreshImage assigns.
            int id = mShowImages.size();
            CommonImageShowActivity.Picture picture = new CommonImageShowActivity.Picture(true, path, id);
            mShowImages.add(picture);
            AudioEntity audioEntiry = new AudioEntity();
            audioEntiry.local = picture.local;
            audioEntiry.path = picture.path;
            audioEntiry.id = picture.id;
            audioEntiry.type = AudioEntity.MEDIA_TYPE_IMAGE;
            // Each picked photo is also recorded in the media cache as an image.
            CacheMediaDBHelper.getInstance(this).insertCacheMedia(audioEntiry);
        }

        // refreshImage rebuilds the pictures from tmpImgs and pushes both lists to the popup, so
        // the popup must already exist.
        refreshImage();


    }

    /**
     * Overwrites the file at path with a watermarked version, then records it by source. Camera
     * and gallery photos are added to tmpImgs and redrawn, and camera shots are also cached. A
     * signature, whose path the caller has already put in tmpSignImgs, is cached and redrawn as
     * the hand picture. With a null bitmap the file is left as it is but is still recorded.
     */
    private void saveBitmap(int requestCode, Bitmap resultBitmap, String path) {
        if (resultBitmap != null) {
            Bitmap newTmp = null;
            try {
                if (TextUtils.isEmpty(UserPrefs.getPrefs(getApplicationContext()).getGlobalString(UserPrefs.IMAGES_SAVE_PATH))) {
                    File file = new File(path);
                    UserPrefs.getPrefs(getApplicationContext()).putGlobalString(UserPrefs.IMAGES_SAVE_PATH, file.getParent());
                }
                newTmp = ImageUtils.watermarkBitmap(resultBitmap, "");

                ImageUtils.saveFile(newTmp, path);
                try {
                    newTmp.recycle();
                } catch (Exception e) {
                    e.printStackTrace();

                }

            } catch (Exception e) {
                e.printStackTrace();

            }


        }
        if (requestCode != FOR_SIGN_IMG_ID) {
            tmpImgs.add(path);
        }
        int id = mShowImages.size();
        CommonImageShowActivity.Picture picture = new CommonImageShowActivity.Picture(true, path, id);
        if (requestCode != FOR_SIGN_IMG_ID) {

            switch (requestCode) {
                // Gallery images are only redrawn here and get no cache entry on this path.
                case SELECT_PHOTO:
                    //图库
                    refreshImage();

                    break;
                case CAMERA_PHOTO:
                    //拍照
                    AudioEntity audioEntiry = new AudioEntity();
                    audioEntiry.local = picture.local;
                    audioEntiry.path = picture.path;
                    audioEntiry.id = picture.id;
                    audioEntiry.type = AudioEntity.MEDIA_TYPE_IMAGE;
                    CacheMediaDBHelper.getInstance(this).insertCacheMedia(audioEntiry);
                    refreshImage();

                    break;
            }
        }else{

            AudioEntity audioEntiry = new AudioEntity();
            audioEntiry.local = picture.local;
            audioEntiry.path = picture.path;
            audioEntiry.id = picture.id;
            audioEntiry.type = AudioEntity.MEDIA_TYPE_IMAGE;
            CacheMediaDBHelper.getInstance(this).insertCacheMedia(audioEntiry);
            refresHandPicture();
        }

    }

    /**
     * Rebuilds mShowImages from tmpImgs. Each picture's id comes from indexOf, so a repeated path
     * gets the index of its first occurrence.
     */
    private void refreshImage() {
        mShowImages.clear();
        if (tmpImgs != null) {
            for (String path : tmpImgs) {
                CommonImageShowActivity.Picture picture = new CommonImageShowActivity.Picture(true, path, tmpImgs.indexOf(path));
                mShowImages.add(picture);
            }

        }
        mPopupWindow.setPhotos(mShowImages, tmpImgs);
    }

    /**
     * Rebuilds the signature pictures from tmpSignImgs the same way and passes them to the popup,
     * which showPopup must have created.
     */
    private void refresHandPicture() {
        mHandImages.clear();
        if (tmpSignImgs != null) {
            for (String path : tmpSignImgs) {
                CommonImageShowActivity.Picture picture = new CommonImageShowActivity.Picture(true, path, tmpSignImgs.indexOf(path));
                mHandImages.add(picture);
            }

        }
        mPopupWindow.setHandPicture(mHandImages, tmpSignImgs);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the inherited shouldReStart flag is set and haveUp is not, the app restarts and the
        // receiver is not registered on that pass. Otherwise the receiver is registered once,
        // guarded by the flag.
        if (shouldReStart && !haveUp) {
            restartApp();
        } else if (!mUploadReceiverRegistered) {
            uploadReceiver.register(this);
            mUploadReceiverRegistered = true;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that onResume registered, so it receives no more upload
        // callbacks after the activity is destroyed.
        uploadReceiver.unregister(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case SELECT_PHOTO:
                if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {

                    // The gallery result carries a PhotoModel list under "photos". A missing or
                    // empty list shows a failure notice.
                    List<PhotoModel> listPath = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                    if (listPath != null && !listPath.isEmpty()) {
                        saveBitmap(listPath);
                    } else {
                        ShowNotice.showLongNotice(this, R.string.write_order_select_photo_fail);
                    }
                }
                break;
            case FOR_SIGN_IMG_ID:
                if (resultCode == RESULT_OK && data != null) {
                    // The handwriting result's "sign_img_url" replaces any earlier signature, so
                    // tmpSignImgs holds at most one path.
                    String signImgUrl = data.getExtras().getString("sign_img_url");
                    tmpSignImgs.clear();
                    tmpSignImgs.add(signImgUrl);
                    // The signature is decoded with its rotation to about 1000x1000, then
                    // watermarked and saved back over the same file.
                    String degree = ImageUtils.readPictureDegree(signImgUrl) + "";
                    Bitmap resultBitmap = ImageUtils.decodeSampledBitmapFromResource(signImgUrl, degree, 1000, 1000);
                    saveBitmap(requestCode, resultBitmap, signImgUrl);

                }
                break;
        }
    }

    @Override
    public void androidTakePhotoResult(String path) {
        // An empty path means the camera shot failed.
        if (!TextUtils.isEmpty(path)) {
            String degree = ImageUtils.readPictureDegree(path) + "";
            Bitmap resultBitmap = ImageUtils.decodeSampledBitmapFromResource(path, degree, 1000, 1000);
            saveBitmap(CAMERA_PHOTO, resultBitmap, path);

        } else {
            ToastUtils.toast(R.string.take_photo_fail);

        }
    }

    //监听图片上传结果
    private final AbstractUploadServiceReceiver uploadReceiver = new AbstractUploadServiceReceiver() {
        @Override
        public void onProgress(String uploadId, int progress) {
        }

        // An error in either stage still sends the accept operation with the ids held at that
        // moment. For example, a failed signature upload sends it with mSignImgId null and skips
        // the photo upload.
        @Override
        public void onError(String uploadId, Exception exception) {
            closeWaitting();
            if ((mUploadId != null && mUploadId.equals(uploadId)) || (mStrSignImgId != null && mStrSignImgId.equals(uploadId))) {
                uploadFileOk();
            }
        }

        @Override
        public void onCompleted(String uploadId, int serverResponseCode, String serverResponse) {
            // When the signature completes, the first id in the response becomes mSignImgId and
            // the photo stage starts; the wait dialog stays open for it.
            if ((mStrSignImgId != null && mStrSignImgId.equals(uploadId))) {
                uploadSignOk = true;
                List<Long> ids = GosonUtils.getFileIds(serverResponse);
                if (ids != null && ids.size() > 0) {
                    mSignImgId = ids.get(0);
                }
                uploadPicture();
            } else {
                closeWaitting();
                uploadSignOk = false;
                // When the photos complete, the operation is sent only if the response yields at
                // least one id. A parsing exception sends it with the earlier mPhotoIds, and any
                // other upload id just closes the wait dialog.
                if (mUploadId != null && mUploadId.equals(uploadId)) {
                    try {
                        List<Long> ids = GosonUtils.getFileIds(serverResponse);
                        if (ids != null && ids.size() > 0) {
                            mPhotoIds = new ArrayList<>();
                            mPhotoIds.addAll(ids);
                            uploadFileOk();
                        }
                    } catch (Exception e) {
                        uploadFileOk();
                    }
                }
            }
        }
    };

    /**
     * 启动本页面
     *
     * @param inspectionTaskId 巡检任务id
     * @param name             任务名称
     * @param fromType         FROM_TYPE_TASK 代表巡检任务 FROM_TYPE_QUERY 代表查看
     */
    public static void startActivityForResult(Activity from, Long inspectionTaskId, String name, int fromType, int requestCode) {
        // inspectionTaskId must not be null, because putLong takes a primitive and unboxing null
        // throws NullPointerException. fromType chooses between task mode and query mode.
        Intent it = new Intent(from, InspectionDetailActivity.class);
        Bundle b = new Bundle();
        b.putLong(INSPECTION_TASK_ID, inspectionTaskId);
        b.putString(INSPECTION_TASK_NAME, name);
        b.putInt(FROM_TYPE, fromType);
        it.putExtras(b);
        from.startActivityForResult(it, requestCode);
    }
}
