/*
 * Shows one visitor order fetched by id from the server, and lets the user share an invitation,
 * close the order, or sign the visitor in and out. Callers launch it through startActivity or
 * startActivityResult, which pack the order id and two flags into extras. setUpViewAndData then
 * binds the views, reads those extras and calls requestData. Each successful detail response
 * replaces mData and drives refreshView, refreshTitLe and refreshCheckIn, which set the texts, row
 * visibility, photo grid and CLOSE menu from the order status. Every successful close, sign-in or
 * sign-out reloads through requestData, so the screen shows the server's state rather than a local
 * edit; a failed load finishes the activity.
 */
package com.mimevex.wireless.a.business.visit.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.visit.net.VisitNetRequest;
import com.mimevex.wireless.a.business.visit.net.entity.NetVisitBaseEntity;
import com.mimevex.wireless.a.business.visit.net.entity.NetVisitDetailEntity;
import com.mimevex.wireless.a.business.visit.net.entity.NetVisitDetailInEntity;
import com.mimevex.wireless.a.business.visit.net.entity.NetVisitOptEntity;
import com.mimevex.wireless.a.business.workorder.write.ImageAddGridViewAdapter;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.db.DBProjectData;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.picasso.FMImageLoader;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.SystemDateUtils;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.ArrayList;

/**
 * 访客列表中点击详情出来的页面,和扫码后进入的页面
 */
public class VisitDetailActivity extends BaseActivity {
    /**
     * Menu item ids are this enum's ordinals: onCreateOptionsMenu registers CLOSE.ordinal() and
     * onClickMenuItem decodes the id through values(). Inserting a constant before CLOSE would
     * shift its id.
     */
    enum MenuType{
        CLOSE
    }
    /**
     * Extra keys shared by both launch helpers and initData. A key that does not match makes
     * initData fall back to its defaults.
     */
    private static final String VISIT_ORDER_ID = "visit_order_id";
    private static final String VISIT_FROM = "visit_from";
    private static final String VISIT_FROM_SCAN = "visit_from_scan";
    /**
     * Number of photo-grid columns. It sets the cell width in initData and the cut-off for the
     * overflow cell in refreshImageData.
     */
    private final int IMAGE_NUM_COLUMNS = 4;// 图片显示列数
    private ImageAddGridViewAdapter mImageAdapter;
    private Long mOrderId;

    /**
     * Last detail received from the server. It is null until the first successful response and is
     * replaced whole on every reload.
     */
    private NetVisitDetailEntity.VisitDetailDate mData;

    ImageView mQrCodeIv;//二维码
    TextView mShareTv;//分享
    TextView mCodeTv;//工单编号
    TextView mStatusTv;//状态

    TextView mVisitorNameTv;//访客姓名
    TextView mVisitorCompanyTv;//访客公司
    TextView mVisitorPhoneTv;//访客手机号
    TextView mVisitorPlateTv;//访客车牌

    TextView mCallerNameTv;//受访人姓名
    TextView mCallerPhoneTv;//受访人手机号

    TextView mReasonTv;//说明
    TextView mInTimeTv;//入场时间
    TextView mOutTimeTv;//离场时间
    LinearLayout mInTimeLl;//入场时间 根据状态隐藏显示
    LinearLayout mOutTimeLl;//离场时间 根据状态隐藏显示
    Button mInBtn;//签入
    Button visit_out_btn;//签出
    LinearLayout mInLl;//签入按钮的容器
    LinearLayout visit_out_ll;//签出按钮的容器

    TextView visitIdInfoTv;//证件
    TextView visitNumberInfoTv;//人数
    TextView visitDepInfoTv;//单位
    TextView visitLocationInfoTv;//地点
    TextView mCreteTimeTv;//创建时间
    TextView mVisitTimeTv;//到访时间

    NoScrollGridView mPhotoGv;//图片
    LinearLayout mPhotoLl;//图片容器 根据图片张数来隐藏显示
    private boolean mFromCreate = false;

    /**
     * Pixel width of one grid cell, computed once in initData and passed to the adapter.
     */
    private int mGridItemWidth;
    /**
     * 点击关闭操作后,需要通知调用者修改状态
     */
    private boolean shouldResultOk = false;

    /**
     * 从扫一扫过来的
     */
    private boolean mFromScan = false;

    /**
     * mPictures holds every photo of the order as the adapter's full source list. mShowPictures
     * below is the list the grid renders, capped at IMAGE_NUM_COLUMNS cells.
     */
    private ArrayList<CommonImageShowActivity.Picture> mPictures;
    /**
     * The adapter is constructed with this list, so refreshImageData clears and refills it in
     * place instead of assigning a new one.
     */
    private ArrayList<CommonImageShowActivity.Picture> mShowPictures;

    /**
     * Launches the detail screen without expecting a result. putLong unboxes orderId, so it must
     * not be null. fromScan decides whether the sign-in and sign-out rows can appear and which
     * toast a failed load shows.
     */
    public static void startActivity(Activity activity, Long orderId, boolean isfromCreate,boolean fromScan) {
        Intent intent = new Intent(activity, VisitDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(VISIT_ORDER_ID, orderId);
        bundle.putBoolean(VISIT_FROM, isfromCreate);
        bundle.putBoolean(VISIT_FROM_SCAN, fromScan);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Takes the same extras as startActivity but starts for a result. After a successful close,
     * onBackPressed returns RESULT_OK to the caller.
     */
    public static void startActivityResult(Activity activity, Long orderId, boolean isfromCreate,boolean fromScan, int requestCode) {
        Intent intent = new Intent(activity, VisitDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(VISIT_ORDER_ID, orderId);
        bundle.putBoolean(VISIT_FROM, isfromCreate);
        bundle.putBoolean(VISIT_FROM_SCAN, fromScan);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Order matters: ButterKnife.inject needs the views that setContentView creates, and initData
     * must run before work because it sets mOrderId and attaches the adapter that the detail
     * response fills.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_visit_detail);
        ButterKnife.inject(this);
        initTitle();
        initData();
        work();
    }

    @Override
    protected void onClickMenuItem(int itemType) {
        // itemType is the ordinal passed to addMenuTextBtnItem. With CLOSE as the only constant, 0
        // is the only id this decodes.
        MenuType menuType = MenuType.values()[itemType];
        switch (menuType) {
            case CLOSE:
                optClose();
                break;
        }
    }

    private void initData() {
        Intent intent = getIntent();
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                // A missing id extra becomes -1. If there are no extras at all, mOrderId stays
                // null.
                mOrderId = bundle.getLong(VISIT_ORDER_ID, -1);
                mFromCreate = bundle.getBoolean(VISIT_FROM, false);
                mFromScan = bundle.getBoolean(VISIT_FROM_SCAN, false);
            }
        }
        // The share link depends only on the order id, so it is built once here rather than after
        // each detail response.
        mUrl = UserServerConfig.getShareUrl(mOrderId);
        //项目信息
        DBProjectData projectData = DBHelper.getInstance(this).queryProjectById(FMAPP.getCurProjectId());
        if (null != projectData){
            mProjectName = projectData.getName();
            mProjectIcon = projectData.getImgId();
        }
        // 图片
        mPictures = new ArrayList<>();
        mShowPictures = new ArrayList<>();
        // The display width minus 46 dp of margins, split over four columns. For example, on a
        // 1080-pixel-wide display where 46 dp is 138 pixels, (1080 - 138) / 4 gives 235 after
        // integer division.
        mGridItemWidth =(DensityUtil.getDisplayWidth(this) - DensityUtil.dpToPx(23+23)) / IMAGE_NUM_COLUMNS;
        mImageAdapter = new ImageAddGridViewAdapter(this,mGridItemWidth,mShowPictures,false);
        mPhotoGv.setAdapter(mImageAdapter);

    }
    /**
     * 点击关闭操作
     */
    private void optClose() {
        // On error this dialog is closed directly. On success the follow-up requestData closes it
        // from its own callbacks.
        showWaitting(getString(R.string.net_request));
        NetVisitOptEntity.VisitOptRequest requset = new NetVisitOptEntity.VisitOptRequest();
        requset.orderId = mOrderId;
        requset.optType = NetVisitOptEntity.OPT_CLOSE;
        VisitNetRequest.getInstance(this).requestOptVisit(requset, new Response.Listener<NetVisitOptEntity.VisitOptRespones>() {
            @Override
            public void onResponse(NetVisitOptEntity.VisitOptRespones response) {
                Toast.makeText(VisitDetailActivity.this, R.string.work_order_operate_ok, Toast.LENGTH_SHORT).show();
                // Reloads so the status, share visibility and CLOSE menu follow the server, and
                // flags that the caller is to be told of the change when the user backs out.
                requestData();
                shouldResultOk = true;
            }
        }, new NetRequest.NetErrorListener<NetVisitOptEntity.VisitOptRespones>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                closeWaitting();
                Toast.makeText(VisitDetailActivity.this, R.string.work_order_operate_fail, Toast.LENGTH_SHORT).show();
            }
        }, this);
    }

    private void work() {
        requestData();
    }

    /**
     * Fetches the order by mOrderId. A null response or null data leaves the screen unchanged,
     * while any network error shows a toast chosen by mFromScan and finishes the activity.
     */
    private void requestData() {
        showWaitting(getString(R.string.net_request));
        NetVisitDetailEntity.VisitDetailRequset requset = new NetVisitDetailEntity.VisitDetailRequset();
        requset.orderId = mOrderId;
        VisitNetRequest.getInstance(this).requestVisitDetail(requset, new Response.Listener<NetVisitDetailEntity.VisitDetailRespones>() {
            @Override
            public void onResponse(NetVisitDetailEntity.VisitDetailRespones response) {
                closeWaitting();
                if (null != response) {
                    if (null != response.data) {
                        // mData is assigned first because refreshView, refreshTitLe and
                        // refreshCheckIn all read it.
                        mData = response.data;
                        refreshView();
                        refreshTitLe();
                        refreshCheckIn();
                    }
                }
            }
        }, new NetRequest.NetErrorListener<NetVisitDetailEntity.VisitDetailRespones>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                closeWaitting();
                if (mFromScan){
                    //扫码进入的
                    ToastUtils.toast(R.string.visit_home_qr_code_error);
                }else {
                    ToastUtils.toast(R.string.load_fail);
                }
                // Finishing here means a bad scanned code or a failed request never leaves an
                // empty detail screen open.
                finish();
            }
        }, this);
    }

    /**
     * 动态效果签入签出
     */
    private void refreshCheckIn() {
        // Only a scanned entry can show the action rows: sign-in when the status is UN_VISIT, and
        // sign-out when it is VISITED with no checkOutTime yet. Because the two statuses are
        // distinct switch cases, at most one row shows.
        if (mFromScan){
            if (mData.status == NetVisitBaseEntity.UN_VISIT){
                //可以签入
                mInLl.setVisibility(View.VISIBLE);
            }else {
                mInLl.setVisibility(View.GONE);
            }
            if (mData.status == NetVisitBaseEntity.VISITED && mData.checkOutTime==null){
                visit_out_ll.setVisibility(View.VISIBLE);
            }else {
                visit_out_ll.setVisibility(View.GONE);
            }
        }else {
            //非扫码进入的 没有按钮
            mInLl.setVisibility(View.GONE);
            visit_out_ll.setVisibility(View.GONE);
        }
    }

    /**
     * The action bar keeps the generic title from initTitle until an order code arrives. An empty
     * code never overwrites it.
     */
    private void refreshTitLe() {
        if (!TextUtils.isEmpty(mData.code)) {
            setActionBarTitle(mData.code);
        }
    }

    private void initTitle() {
        String title = getString(R.string.visit_detail_title);
        setActionBarTitle(title);
    }
    private String mProjectName;
    private Long mProjectIcon;

    /**
     * Empty until initData builds the link from the order id.
     */
    private String mUrl="";
    /**
     * Builds an invitation card from the share link, project name and project icon, then opens the
     * share board limited to three targets.
     */
    public void share(){
        String shareTitle = getString(R.string.visit_detail_invitation_title);
        String shareDesc = getString(R.string.visit_detail_invitation_desc_start);
        UMImage umImage = null;
        // Uses the project icon as a server image when the project record has one, and the bundled
        // default drawable otherwise.
        if (null!=mProjectIcon){
            umImage = new UMImage(this, UserServerConfig.getServerImageUrl(mProjectIcon));
        }else{
            umImage = new UMImage(this, R.drawable.visit_share_default);
        }
        UMWeb umWeb = new UMWeb(mUrl);
        // Name fallback chain: database name, then the saved preference, then an empty string, so
        // the formatted title never contains the text null.
        if (TextUtils.isEmpty(mProjectName)){
            mProjectName = UserPrefEntity.getProjectName();
        }
        if (null==mProjectName){
            mProjectName = "";
        }
        umWeb.setTitle(String.format(shareTitle,mProjectName));//标题
        // The description inserts the planned visit time, formatted to the minute as yyyy-MM-dd
        // HH:mm.
        umWeb.setDescription(String.format(shareDesc, Dateformat.getFormatString(mData.visitTime, "yyyy-MM-dd HH:mm")));//描述
        umWeb.setThumb(umImage);  //图标

        ShareBoardConfig config = new ShareBoardConfig();
        config.setCancelButtonText(getResources().getString(R.string.umeng_share_cancel_btn));
        config.setTitleText(getResources().getString(R.string.umeng_share_title));
        new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ,SHARE_MEDIA.DINGTALK)
                .withMedia(umWeb)
                .open(config);
    }

    /**
     * Sign-in is refused when SystemDateUtils.compareTime classes the visit time as
     * AT_LEAST_YESTERDAY. The user is told the order is overdue and it is closed instead, through
     * optClose's own request.
     */
    public void signIn(){
        if (SystemDateUtils.compareTime(mData.visitTime) == SystemDateUtils.AT_LEAST_YESTERDAY){
            ToastUtils.toast(R.string.visit_over_due_tip);
            optClose();
            return;
        }
        showWaitting(getString(R.string.net_request));
        NetVisitDetailInEntity.VisitDetailInRequest requset = new NetVisitDetailInEntity.VisitDetailInRequest();
        requset.orderId = mOrderId;
        VisitNetRequest.getInstance(this).requestVisitIn(requset, new Response.Listener<NetVisitDetailInEntity.VisitDetailInResponse>() {
            @Override
            public void onResponse(NetVisitDetailInEntity.VisitDetailInResponse response) {
                closeWaitting();
                ToastUtils.toast(R.string.work_order_operate_ok);
                // After the reload, refreshView shows the entry-time row once accessTime is set,
                // and refreshCheckIn shows sign-out if the status has become VISITED.
                requestData();
            }
        }, new NetRequest.NetErrorListener<NetVisitDetailInEntity.VisitDetailInResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                closeWaitting();
                ToastUtils.toast(R.string.work_order_operate_fail);
            }
        },this);
    }
    /**
     * Sends a VisitDetailOutRequest for mOrderId and reloads on success. Once checkOutTime is set,
     * refreshView shows the exit-time row and refreshCheckIn hides sign-out.
     */
    public void signOut(){
        showWaitting(getString(R.string.net_request));
        NetVisitDetailInEntity.VisitDetailOutRequest requset = new NetVisitDetailInEntity.VisitDetailOutRequest();
        requset.orderId = mOrderId;
        VisitNetRequest.getInstance(this).requestVisitIn(requset, new Response.Listener<NetVisitDetailInEntity.VisitDetailInResponse>() {
            @Override
            public void onResponse(NetVisitDetailInEntity.VisitDetailInResponse response) {
                closeWaitting();
                ToastUtils.toast(R.string.work_order_operate_ok);
                requestData();
            }
        }, new NetRequest.NetErrorListener<NetVisitDetailInEntity.VisitDetailInResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                closeWaitting();
                ToastUtils.toast(R.string.work_order_operate_fail);
            }
        },this);
    }
    /**
     * Copies mData into the views. Text fields fall back to an empty string so no view keeps text
     * from a previous response, except the create and visit times, which are written only when
     * present.
     */
    private void refreshView() {
        if (null != mData) {
            if (null != mData.pictureId){
                // The QR image loads only when the order carries a picture id; otherwise the
                // previous image stays in mQrCodeIv.
                mQrCodePictureId = mData.pictureId;
                FMImageLoader.getInstance(this).displayImage(UserServerConfig.getServerImage(mData.pictureId), mQrCodeIv, R.drawable.default_big_image, FMAPP.getDeviceId_2());
            }
            mCodeTv.setText(TextUtils.isEmpty(mData.code)?"":mData.code);

            mVisitorNameTv.setText(TextUtils.isEmpty(mData.visitorName)?"":mData.visitorName);
            mVisitorCompanyTv.setText(TextUtils.isEmpty(mData.visitorCompany)?"":mData.visitorCompany);
            mVisitorPhoneTv.setText(TextUtils.isEmpty(mData.visitorPhone)?"":mData.visitorPhone);
            mVisitorPlateTv.setText(TextUtils.isEmpty(mData.visitorPlate)?"":mData.visitorPlate);

            mCallerNameTv.setText(TextUtils.isEmpty(mData.callerName)?"":mData.callerName);
            mCallerPhoneTv.setText(TextUtils.isEmpty(mData.callerPhone)?"":mData.callerPhone);

            mReasonTv.setText(TextUtils.isEmpty(mData.voDesc)?"":mData.voDesc);
            // The entry and exit rows show only when their timestamps exist, and their text is
            // cleared otherwise.
            if (null != mData.accessTime){//入场时间
                String inTime = Dateformat.getFormatString(mData.accessTime, "yyyy-MM-dd HH:mm");
                mInTimeTv.setText(inTime);
                mInTimeLl.setVisibility(View.VISIBLE);
            }else {
                mInTimeTv.setText("");
                mInTimeLl.setVisibility(View.GONE);
            }
            if (null != mData.checkOutTime){//离场时间
                String outTime = Dateformat.getFormatString(mData.checkOutTime, "yyyy-MM-dd HH:mm");
                mOutTimeTv.setText(outTime);
                mOutTimeLl.setVisibility(View.VISIBLE);
            }else {
                mOutTimeTv.setText("");
                mOutTimeLl.setVisibility(View.GONE);
            }
            // These four fields use a null check instead of TextUtils.isEmpty. The displayed
            // result is the same, since an empty string shows as empty either way.
            visitIdInfoTv.setText(null == mData.visitorInfo?"":mData.visitorInfo);
            visitNumberInfoTv.setText(null == mData.visitorCount?"":mData.visitorCount);
            visitDepInfoTv.setText(null == mData.callerOrg?"":mData.callerOrg);
            visitLocationInfoTv.setText(null == mData.locationName?"":mData.locationName);

            if (null != mData.createDateTime)
            {
                mCreteTimeTv.setText(Dateformat.getFormatString(mData.createDateTime,"yyyy-MM-dd HH:mm"));
            }
            if (null != mData.visitTime)
            {
                mVisitTimeTv.setText(Dateformat.getFormatString(mData.visitTime,"yyyy-MM-dd HH:mm"));
            }
            //图片
            refreshImageData();
            // The status text comes from the status map. The switch sets the tag colour, shows
            // share only for UN_VISIT, and hides CLOSE for VISITED and CLOSED. Any other status
            // keeps the previous background and share visibility.
            if (null != mData.status) {
                mStatusTv.setText(NetVisitBaseEntity.getStatusMap(this).get(mData.status));
                switch (mData.status) {
                    case NetVisitBaseEntity.UN_VISIT:
                        mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        mShareTv.setVisibility(View.VISIBLE);
                        break;
                    case NetVisitBaseEntity.VISITED:
                        mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                        mShareTv.setVisibility(View.GONE);
                        hiddenMenuItem(MenuType.CLOSE.ordinal());
                        break;
                    case NetVisitBaseEntity.CLOSED:
                        mStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_gray_background);
                        mShareTv.setVisibility(View.GONE);
                        hiddenMenuItem(MenuType.CLOSE.ordinal());
                        break;
                }
            }

        }
    }
    @Override
    public void onBackPressed() {
        // Reports RESULT_OK only after a successful close on this screen. Otherwise the caller
        // gets RESULT_CANCELED, Android's default.
        if (shouldResultOk){
            setResult(RESULT_OK,new Intent());
        }
        super.onBackPressed();
    }


    /**
     * Per-instance flag set by onCreateOptionsMenu.
     */
    private boolean hasAddMenu = false;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private Long mQrCodePictureId;

    /**
     * 刷新图片显示
     */
    private void refreshImageData() {
        // Both lists are cleared first, so a reload with fewer or no photos leaves nothing behind
        // from the last response.
        mPictures.clear();
        mShowPictures.clear();

        if (null != mData.photoIds) {//图片
            // mPictures gets every photo, each tagged with its index, as the adapter's full source
            // list.
            for (int i=0;i<mData.photoIds.size();i++){
                Long picId = mData.photoIds.get(i);
                mPictures.add(new CommonImageShowActivity.Picture(false, UserServerConfig.getServerImage(picId), i));
            }
            mImageAdapter.setSrcImages(mPictures, mData.photoIds.size());
            // Overflow example: with 6 photos the grid shows photos 0 to 2 plus one placeholder
            // cell with an empty URL and index -1, four cells in all. With exactly 4 photos, all
            // four show and no placeholder is added.
            if (mData.photoIds.size()>IMAGE_NUM_COLUMNS){
                //做个更多的item
                for (int i=0;i<IMAGE_NUM_COLUMNS-1;i++){
                    mShowPictures.add(new CommonImageShowActivity.Picture(false, UserServerConfig.getServerImage(mData.photoIds.get(i)), i));
                }
                mShowPictures.add(new CommonImageShowActivity.Picture(false, "", -1));
            }else {
                for (int i=0,j=mData.photoIds.size();i<j;i++){
                    Long picId = mData.photoIds.get(i);
                    mShowPictures.add(new CommonImageShowActivity.Picture(false, UserServerConfig.getServerImage(picId), i));
                }
            }
        }
        // A null photoIds and an empty list both leave mPictures empty, which hides the photo
        // section.
        if (mPictures.size()== 0){
            mPhotoLl.setVisibility(View.GONE);
            mPhotoGv.setVisibility(View.GONE);
        }else {
            mPhotoLl.setVisibility(View.VISIBLE);
            mPhotoGv.setVisibility(View.VISIBLE);
        }
        // The adapter is notified last, once mShowPictures is complete, so it redraws with the
        // final list.
        mImageAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so it can finish handling a share started in share().
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returning true lets the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The CLOSE item is added once, into the base class's action bar; refreshView hides it
        // for visited and closed orders through hiddenMenuItem.
        if (!hasAddMenu) {
            addMenuTextBtnItem(MenuType.CLOSE.ordinal(), R.string.visit_detail_close);
            hasAddMenu = true;
        }
        return true;
    }
}
