/*
 * Lets the user fill in a new material (warehouse, shelf, name, code, unit, prices, stock levels,
 * provider, due date, description and photos) and save it to the server. Saving runs as a chain.
 * saveDateToServer parses and validates the form, requestMaterialExist asks the server whether the
 * code already exists, and uploadPicture sends any local photos as a background upload. The upload
 * receiver then collects the returned file ids, and saveDataToServer posts the create request and
 * closes the screen. Warehouse and provider choices come back through onActivityResult and are
 * kept as ids next to the visible text. Photos from the camera or gallery are watermarked,
 * recorded in a cache media table and shown in a grid whose last tile is an add placeholder, and
 * because picture ids index into tmpImgs, the lists mShowImages, tmpImgs and mOldImages must stay
 * in step.
 */
package com.mimevex.wireless.a.business.inventory.create;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.CacheMediaDBHelper;
import com.mimevex.wireless.a.business.common.PhotoSelectActivity;
import com.mimevex.wireless.a.business.home.MainActivity;
import com.mimevex.wireless.a.business.inventory.common.ProviderSelectActivity;
import com.mimevex.wireless.a.business.inventory.common.WareHouseSelectActivity;
import com.mimevex.wireless.a.business.inventory.net.InventoryNetRequest;
import com.mimevex.wireless.a.business.inventory.net.entity.NetCreateMaterialEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetGetProviderListEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetWarehouseSelectEntity;
import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity.Picture;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.a.business.workorder.common.SelectPhotoPopupWindow;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderServerConfig;
import com.mimevex.wireless.a.business.workorder.write.ImageAddGridViewAdapter;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.net.RefreshToken;
import com.mimevex.wireless.a.common.utils.GosonUtils;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.photoselector.model.PhotoModel;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.ImageUtils;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.tools.ViewUtil;
import com.mimevex.wireless.fm_library.uploadservice.AbstractUploadServiceReceiver;
import com.mimevex.wireless.fm_library.uploadservice.UploadImage;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MaterialCreateActivity extends PhotoSelectActivity {

    /**
     * Request code for the warehouse picker, which onActivityResult matches to read the chosen
     * warehouse.
     */
    public static final int WAREHOUSE_SELECT = 1011;
    private static final int ADD_PROVIDER = 1012;
    /**
     * androidTakePhotoResult passes CAMERA_PHOTO to saveBitmap, where it decides whether the photo
     * is recorded in the cache media table. SELECT_PHOTO is matched in onActivityResult for
     * gallery results.
     */
    public static final int CAMERA_PHOTO = 108;
    public static final int SELECT_PHOTO = 109;
    private static final int IMAGE_MAX = 9;
    
    /**
     * These fields are filled by the generated view injector after setContentView, and they are
     * null before that and after its reset.
     */
    EditText mStorageEt;
    EditText mShelvesEt;
    EditText mNameEt;
    EditText mCodeEt;
    EditText mUnitEt;
    EditText mBrandEt;
    EditText mRatifiedPriceEt;
    EditText mModelEt;
    EditText mMinimumStockEt;
    EditText mInitialNumberEt;
    EditText mProviderEt;
    LinearLayout mProviderLl;
    EditText mCostEt;
    LinearLayout mCostLl;
    EditText mSelectDueDateEt;
    LinearLayout mExpirationDateLl;
    MultiInputView mInfoDescEt;
    NoScrollGridView mPhotosGv;
    
    /**
     * Parsed value of the initial quantity field, kept current by its text watcher. A value above
     * zero makes provider and cost required on save, and the value is sent as initialNumber.
     */
    private double mInitNum = 0;
    private ImageAddGridViewAdapter imageAddGridViewAdapter;
    private SelectPhotoPopupWindow mSelectPhotoPopupWindow;
    private Uri mPhotoUri;
    /**
     * Collects the ids of server pictures removed through delete.
     */
    private ArrayList<Integer> delList;
    private ArrayList<Picture> mShowImages;// 需要显示的图片=mOldImages+mTmpImgs(添加默认图片)
    /**
     * mOldImages holds pictures whose local flag is false. tmpImgs holds the file paths of local
     * photos, and a local Picture's id is its index in tmpImgs.
     */
    private ArrayList<Picture> mOldImages;
    private List<String> tmpImgs;
    /**
     * File ids returned by the image upload and sent as request.pictures. The list stays empty
     * when there were no local photos.
     */
    private List<Long> pictures;
    /**
     * Width in pixels of one grid tile, computed in initData and handed to the adapter.
     */
    private int mGridItemWidth;
    /**
     * Id returned when the upload starts. The upload receiver compares against it so that events
     * from other uploads are ignored.
     */
    private String mUploadId;
    
    /**
     * Set together with the storage text in onActivityResult, and sent to both the existence check
     * and the create request.
     */
    private Long mWarehouseId;
    private Double mPrice;
    
    /**
     * Due date in epoch milliseconds from the date picker, or null until a date is picked.
     */
    private Long mDueDate;
    /**
     * Starting position for the date picker. It is updated to each picked date, so reopening the
     * picker shows the last choice.
     */
    private Calendar mCalendarBeg = Calendar.getInstance();
    
    /**
     * Provider last returned by the provider picker. The provider text watcher clears its
     * providerId when the typed name stops matching.
     */
    private NetGetProviderListEntity.Provider mProvider;
    private Long mProviderId;// 当用户选择过抽屉中的供应商原有的供应商id会赋值上,新增供应商赋值为null
    /**
     * mCheckPrice, mMinNUM and mPrice are parsed from their fields at the start of each save
     * attempt. Null means the field was empty or held only a dot.
     */
    private Double mCheckPrice;// 核定价格
    private Double mMinNUM;// 最低库存
    
    /**
     * Both values are 4. One sets the grid's column count and the other divides the usable width,
     * so they must change together for the tiles to fill a row.
     */
    private final int IMAGE_NUM_COLUMNS = 4;// 显示多少列图片
    private final int IMAGE_COLUMNS_NUM = 4;// 共显示多少张图片
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // ADJUST_PAN pans the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_material_create);
        // The views must be bound before initView touches them, and initData must build the lists
        // and adapter before work fills them.
        ButterKnife.inject(this);
        initTitle();
        initView();
        initData();
        work();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Uses flags not declared here. When shouldReStart is set and haveUp is not, the app
        // restarts instead of listening for upload events. Otherwise the upload receiver is
        // registered on each resume, and it is unregistered only in onDestroy.
        if (shouldReStart && !haveUp) {
            restartApp();
        } else {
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
        uploadReceiver.unregister(this);
    }
    
    private void work() {
        refreshOldImage();
    }
    
    private void initData() {
        pictures = new ArrayList<>();
        delList = new ArrayList<>();
        mOldImages = new ArrayList<>();
        // Example: with a 1080 px display and dpToPx(46) giving 138 px, (1080 − 138) / 4 = 235 px
        // per tile after integer division.
        mGridItemWidth = (DensityUtil.getDisplayWidth(this) - DensityUtil.dpToPx(46)) / IMAGE_COLUMNS_NUM;
    
        mShowImages = new ArrayList<>();
        tmpImgs = new ArrayList<>();
        // The adapter is built from mShowImages, and the methods below change that list and then
        // call notifyDataSetChanged.
        imageAddGridViewAdapter = new ImageAddGridViewAdapter(this, mGridItemWidth, mShowImages, true);
    
        mPhotosGv.setAdapter(imageAddGridViewAdapter);
    
        imageAddGridViewAdapter.setOnGridItemClickListener(new ImageAddGridViewAdapter.OnGridItemClickListener() {
            @Override
            public void deleteView(int pos) {
                delete(pos);
            }
        
            @Override
            public void addView() {
                // The popup is created further down in this method. This callback runs only on a
                // tap, after initData has returned, so the field is set by then.
                mSelectPhotoPopupWindow.setInputMethodMode(
                        PopupWindow.INPUT_METHOD_NEEDED);
                mSelectPhotoPopupWindow.setSoftInputMode(WindowManager.LayoutParams
                        /*弹出popupWindow时改变Activity主界面大小*/
                        .SOFT_INPUT_ADJUST_RESIZE);
                // The description view serves only as the parent for the window token, and the
                // popup itself shows at the bottom centre.
                mSelectPhotoPopupWindow.showAtLocation((View) findViewById(R.id.material_info_desc), Gravity
                        .BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        
            }
        });
        mSelectPhotoPopupWindow = new SelectPhotoPopupWindow(this);
        mSelectPhotoPopupWindow.setExternalOperate(false);
        mSelectPhotoPopupWindow.setOnSelectItemListener(new SelectPhotoPopupWindow.OnSelectItemListener() {
            @Override
            public void onSelectItemListener(int what) {
                // Item 0 opens the camera and item 1 the multi-photo picker. Any other value does
                // nothing.
                switch (what) {
                    case 0:
                        selectTakePhoto();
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

    private void initTitle() {
        setActionBarTitle(getString(R.string.material_describe_title));
    }
    
    private void initView() {
        mPhotosGv.setNumColumns(IMAGE_NUM_COLUMNS);
        ViewUtil.setNumberPoint(mCostEt, 2);
        ViewUtil.setNumberPoint(mInitialNumberEt, 2);
        ViewUtil.setNumberPoint(mMinimumStockEt, 2);
        ViewUtil.setNumberPoint(mRatifiedPriceEt, 2);
        //设置描述信息最大输入200字
        mInfoDescEt.setMaxNumber(200);
        mInfoDescEt.setMinLines(3);
        
        //期初数量
        mInitialNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides the cost, provider and due-date rows and resets mInitNum to 0.
                // "5" shows the rows and sets 5.0, while "0" sets 0.0 and hides them. Text
                // starting with ".", such as ".5", is skipped, which leaves mInitNum and the rows
                // as they were.
                String itemNum = s.toString().trim();
                if (TextUtils.isEmpty(itemNum)) {
                    mCostLl.setVisibility(View.GONE);
                    mProviderLl.setVisibility(View.GONE);
                    mExpirationDateLl.setVisibility(View.GONE);
                    mInitNum = 0;
                }
                if (!TextUtils.isEmpty(itemNum) && !itemNum.startsWith(".")) {
                    double num = Double.valueOf(itemNum);
                    mInitNum = num;
                    if (num > 0) {
                        mCostLl.setVisibility(View.VISIBLE);
                        mProviderLl.setVisibility(View.VISIBLE);
                        mExpirationDateLl.setVisibility(View.VISIBLE);
                    } else {
                        mCostLl.setVisibility(View.GONE);
                        mProviderLl.setVisibility(View.GONE);
                        mExpirationDateLl.setVisibility(View.GONE);
                    }
                }
            }
        });
        
        //供应商名称
        mProviderEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                // Example: picking provider "A" stores its id. Editing the field to "AB" clears
                // both mProvider.providerId and mProviderId, so save sends the typed name with no
                // id. Typing "A" again does not restore the id, because the copy in mProvider was
                // cleared too. Only picking the provider again brings the id back.
                if (mProvider != null) {
                    String tempProviderName = s.toString().trim();
                    if (TextUtils.isEmpty(tempProviderName) || TextUtils.isEmpty(mProvider.name) || !tempProviderName
                            .equals(mProvider.name)) {
                        mProvider.providerId = null;
                        mProviderId = null;
                    }
                }
            }
        });
    }
    
    /*
    *  选择存储地
    * */
    public void selectStorage() {
        // The chosen warehouse comes back in onActivityResult under WAREHOUSE_SELECT.
        WareHouseSelectActivity.startActivityForResult(this, WAREHOUSE_SELECT);
    }
    /*
    *   选择供应商
    * */
    public void selectProvider() {
        ProviderSelectActivity.startActivityForResult(this, ADD_PROVIDER);
    }
    /*
    *   选择到期日期
    * */
    public void selectDueDate() {
        KeyboardUtils.hideSoftInput(this);
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // For current year Y the range runs from 1 January of Y−30 to 31 December of Y+30.
        // Calendar months are zero-based, so 0 and 11 are January and December.
        startDate.set(selectedDate.get(Calendar.YEAR) - 30, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR) + 30, 11, 31);
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mCalendarBeg.setTime(date);
                // Date.getTime returns milliseconds since the epoch despite the variable name.
                // That value is stored as mDueDate and sent unchanged in the create request.
                long dateSecond = date.getTime();
                mDueDate = dateSecond;
                mSelectDueDateEt.setText(Dateformat.getFormatString(dateSecond, "yyyy-MM-dd"));
               
            }
        }).setType(new boolean[]{true, true, true, false, false, false})//年月日时分秒 的显示与否，不设置则默认全部显示
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setTitleBgColor(Color.WHITE)
                .setContentSize(15)
                .setTitleSize(18)
                .setDate(mCalendarBeg)
                .setRangDate(startDate, endDate)
                .setDecorView(null).setSubmitColor(ContextCompat.getColor(this, R.color.main_blue))
                .setCancelColor(ContextCompat.getColor(this, R.color.main_blue))
                .setTitleBgColor(ContextCompat.getColor(this, R.color.grey_level4))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.grey_level1)).setLineSpacingMultiplier
                        (2.0f)
                .build();
        pvTime.show();
    }
    
    /**
     * 存储物料信息到服务器
     */
    public void saveDateToServer() {
        // Parsing happens before validation, so the three fields are refreshed even when a check
        // below fails.
        mCheckPrice = parseOptionalDouble(mRatifiedPriceEt);
        mMinNUM = parseOptionalDouble(mMinimumStockEt);
        mPrice = parseOptionalDouble(mCostEt);
    
        // The checks run in this order, and the first failure shows its message and stops. Names
        // and codes need at least 2 characters, so "A" fails while "AB" passes.
        if (TextUtils.isEmpty(mStorageEt.getText())) {
            ToastUtils.toast(R.string.material_create_warehouse_name_empty_hint);
            return;
        }
        if (TextUtils.isEmpty(mNameEt.getText())) {
            ToastUtils.toast(R.string.material_create_material_name_empty_hint);
            return;
        }
        if (mNameEt.getText().length() < 2) {
            ToastUtils.toast(R.string.material_name_length_hint);
            return;
        }
        if (TextUtils.isEmpty(mCodeEt.getText())) {
            ToastUtils.toast(R.string.material_create_code_empty_hint);
            return;
        }
        if (mCodeEt.getText().length() < 2) {
            ToastUtils.toast(R.string.material_code_length_hint);
            return;
        }
        if (TextUtils.isEmpty(mUnitEt.getText())) {
            ToastUtils.toast(R.string.material_create_unit_empty_hint);
            return;
        }
        // Provider name and cost are required only when the initial quantity is above zero, which
        // matches when their rows are visible.
        if (mInitNum > 0) {
            if (TextUtils.isEmpty(mProviderEt.getText())) {
                ToastUtils.toast(R.string.material_create_provider_name_empty_hint);
                return;
            }
            if (mPrice == null) {
                ToastUtils.toast(R.string.material_create_price_empty_hint);
                return;
            }
        }
        
        requestMaterialExist();
    }

    private Double parseOptionalDouble(EditText et) {
        String text = et.getText().toString().trim();
        // A lone "." is treated as empty because Double.valueOf would reject it, while "3." parses
        // as 3.0.
        if (TextUtils.isEmpty(text) || ".".equals(text)) {
            return null;
        }
        return Double.valueOf(text);
    }

    /**
     * 物品保存是的一些逻辑判断
     */
    private void requestMaterialExist() {
        showWaitting("");
        NetCreateMaterialEntity.MaterialExistRequest request = new NetCreateMaterialEntity.MaterialExistRequest();
        request.warehouseId = mWarehouseId;
        // The code is trimmed here, whereas saveDataToServer sends the untrimmed text.
        request.code = mCodeEt.getText().toString().trim();
    
        InventoryNetRequest.getInstance(this).requestMaterialExist(request, new Response.Listener<NetCreateMaterialEntity.MaterialExistResponse>() {
            @Override
            public void onResponse(NetCreateMaterialEntity.MaterialExistResponse response) {
                //  先判断是否存在
                if (response != null && response.data != null) {
                    // data 0 continues to the upload, 1 stops with a message, and 2 lets the user
                    // choose. Any other value, or a null body, matches no branch.
                    if (response.data == 0) {//物品不存在
                        uploadPicture();
                    } else if (response.data == 1) { // 物品在当前仓库已经存在
                        closeWaitting();
                        ToastUtils.toast(R.string.inventory_exist_same_warehouse_tip);
                    } else if (response.data == 2) { // 物品在其它仓库已经存在
                        closeWaitting();
                        // Dialog type 3 is passed through as is. Confirming dismisses the dialog
                        // and continues to upload and save.
                        new SweetAlertDialog(MaterialCreateActivity.this, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText(getString(R.string.inventory_careate_material_tip))
                                .setContentText(getString(R.string.inventory_exist_other_warehouse_tip))
                                .setCancelText(getResources().getString(R.string.login_out_tip_cancel))
                                .setConfirmText(getResources().getString(R.string.save))
                                .setCancelClickListener(new OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog, int type) {
                                        // Cancelling ends the save attempt, so nothing is uploaded
                                        // or sent.
                                        sDialog.cancel();
                                    }
                                }).setConfirmClickListener(new OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog, int type) {
                                sDialog.dismiss();
                                uploadPicture();
                            }
                        }).show();
                    }
                }
            }
        }, new NetRequest.NetErrorListener<NetCreateMaterialEntity.MaterialExistResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                // A network error at the existence check ends the attempt with the save failure
                // message.
                closeWaitting();
                ToastUtils.toast(R.string.inventory_save_fail);
            }
        }, this);
    }

    /**
     * 刷新老图片
     */
    private void refreshOldImage() {
        // Splits the pictures: local ones go to tmpImgs by path and server ones to mOldImages.
        // When called from work(), mShowImages was just created in initData and is empty, so only
        // the add placeholder is appended.
        for (Picture picture : mShowImages) {
            String path = picture.path;
            if (picture.local) {
                tmpImgs.add(path);
            } else {
                mOldImages.add(picture);
            }
        }
        addDefaultPicture();
        imageAddGridViewAdapter.notifyDataSetChanged();
    }

    /**
     * 选择相册图片
     */
    private void selectSelectPhoto() {
        onPickMultiple();
    }

    /**
     * 选择拍照
     */
    private void selectTakePhoto() {
        takePhoto();
    }

    /**
     * @param pos
     * grid点击事件
     */
    public void delete(int pos) {
        // Logs an analytics event before the picture is removed.
        MobclickAgent.onEvent(this, "1099");
        Picture picture = mShowImages.get(pos);
        // For a local picture, id is its index in tmpImgs as set by refreshImage, which is how its
        // path is found for the cache media table. For a server picture, id is used against
        // mOldImages and recorded in delList.
        if (picture.local) {//删除本地图片
            CacheMediaDBHelper.getInstance(this).deleteCacheMediaByPath(tmpImgs.get(picture.id));
            tmpImgs.remove(picture.id);
        } else {//删除服务器图片
            mOldImages.remove(picture.id);
            delList.add(picture.id);
        }
        // Rebuilding renumbers the remaining local pictures, so their ids stay equal to their
        // indexes in tmpImgs.
        refreshImage();
    }

    private void refreshImage() {
        // The rebuilt order is local photos, then server pictures, then the placeholder. Example:
        // tmpImgs [a, b] plus one server picture gives four tiles, with local ids 0 and 1. indexOf
        // returns the first match, so a path added twice gets the same id both times.
        mShowImages.clear();
        if (tmpImgs != null) {
            for (String s : tmpImgs) {
                mShowImages.add(new Picture(true, s, tmpImgs.indexOf(s)));
            }
        }
        mShowImages.addAll(mOldImages);
        addDefaultPicture();
        imageAddGridViewAdapter.notifyDataSetChanged();
    }

    private void addDefaultPicture() {
        boolean repeated = false;
        // The placeholder carries id -1. The scan keeps a second one from being added, and a new
        // one always goes at the end, after every photo.
        for (Picture p : mShowImages) {
            if (p.id == -1) {
                repeated = true;
                break;
            }
        }
        if (!repeated) {
            mShowImages.add(mShowImages.size(), new Picture(true, null, -1));
        }
    }

    @Override
    protected void onSelectedResultListener(ArrayList<PhotoModel> ps) {
        // An empty selection is ignored.
        if (ps.size() > 0) {
            saveBitmap(ps);
        }

    }

    private void saveBitmap(List<PhotoModel> photos) {
        for (PhotoModel photo : photos) {
            String path = photo.getOriginalPath();
            int degre = ImageUtils.readPictureDegree(path);
            // Decodes with rotation applied, sampled to about 1000x1000. The watermarked result
            // is saved as a copy in the cache folder, which is then attached.
            Bitmap returnBm = ImageUtils.decodeSampledBitmapFromResource(path, degre + "", 1000, 1000);
            if (returnBm != null) {
                try {
                    // Only the folder of the first processed photo is stored, and later photos
                    // leave the saved preference unchanged.
                    String imagePath = UserPrefs.getPrefs(getApplicationContext()).getGlobalString(UserPrefs
                            .IMAGES_SAVE_PATH);
                    if (TextUtils.isEmpty(imagePath)) {// 图片所在目录存储到sp里面
                        File f = new File(path);
                        UserPrefs.getPrefs(getApplicationContext()).putGlobalString(UserPrefs.IMAGES_SAVE_PATH, f
                                .getParent());
                    }
                    // 添加水印
                    Bitmap waterPressBitmap = ImageUtils.watermarkBitmap(returnBm, "");
                    // 保存到本地
                    String target = new File(getCacheDir(), System.currentTimeMillis() + "/" + new File(path).getName()).getAbsolutePath();
                    ImageUtils.saveFile(waterPressBitmap, target);
                    // path switches to the copy only after saveFile returns. If decoding gave null
                    // or an exception was thrown earlier, the original file path is attached
                    // instead.
                    path = target;
                    try {
                        waterPressBitmap.recycle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            tmpImgs.add(path);
            // id is the list size before adding, which counts the placeholder. For example, with
            // only the placeholder present the first photo gets id 1. refreshImage at the end
            // renumbers the grid entries to tmpImgs indexes, but the cache media row keeps this
            // id.
            int id = mShowImages.size();
            Picture p = new Picture(true, path, id);
            mShowImages.add(p);
            
            AudioEntity media = new AudioEntity();
            media.local = p.local;
            media.path = p.path;
            media.id = p.id;
            media.type = AudioEntity.MEDIA_TYPE_IMAGE;
            CacheMediaDBHelper.getInstance(this).insertCacheMedia(media);
        }
        refreshImage();
    }
    
    /**
     * Camera variant. The watermarked bitmap is written back over the file at path instead of to a
     * copy. The cache media row is added only when requestCode is CAMERA_PHOTO, which is the value
     * androidTakePhotoResult passes.
     */
    private void saveBitmap(int requestCode, Bitmap bm, String path) {
        if (bm != null) {
            try {
                String imagePath = UserPrefs.getPrefs(getApplicationContext()).getGlobalString(UserPrefs
                        .IMAGES_SAVE_PATH);
                if (TextUtils.isEmpty(imagePath)) {// 图片所在目录存储到sp里面
                    File f = new File(path);
                    UserPrefs.getPrefs(getApplicationContext()).putGlobalString(UserPrefs.IMAGES_SAVE_PATH, f
                            .getParent());
                }
                // 添加水印
                Bitmap waterPressBitmap = ImageUtils.watermarkBitmap(bm, "");
                // 保存到本地
                ImageUtils.saveFile(waterPressBitmap, path);
                try {
                    waterPressBitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Uses the same numbering as the list variant: the id counts the existing tiles including
        // the placeholder, and refreshImage then rebuilds the grid.
        tmpImgs.add(path);
        int id = mShowImages.size();
        Picture p = new Picture(true, path, id);
        mShowImages.add(p);
        if (requestCode == CAMERA_PHOTO) {
            AudioEntity media = new AudioEntity();
            media.local = p.local;
            media.path = p.path;
            media.id = p.id;
            media.type = AudioEntity.MEDIA_TYPE_IMAGE;
            CacheMediaDBHelper.getInstance(this).insertCacheMedia(media);
        }
        refreshImage();
    }

    /**
     * 上传图片文件
     */
    private void uploadPicture() {
        // With no local photos the save goes straight on, with pictures still as initialised,
        // which is empty.
        if (tmpImgs.size() == 0) {
            uploadFileOk();
        } else {
            showWaitting(getString(R.string.report_upload_ing));
            // The token is refreshed first, and on success the upload starts and its id is kept
            // for the receiver. If the user must log in again, the waiting indicator closes and
            // MainActivity opens instead, so the material is not saved.
            RefreshToken.getInstance().muteReLogin(new RefreshToken.OnRefreshTokenListener() {
                @Override
                public void success() {
                    mUploadId = UploadImage.uploadImage(WorkOrderServerConfig.getImageUploadUrl(), tmpImgs, MaterialCreateActivity.this, getString
                            (R.string.app_name), FMAPP.getDeviceId_2());
                }

                @Override
                public void goToLoginActivity() {
                    closeWaitting();
                    MainActivity.startActivity(MaterialCreateActivity.this, true);
                }
            });
        }

    }

    private void uploadFileOk() {
        saveDataToServer();
    }

    /**
     * Registered in onResume and unregistered in onDestroy. Events count only when uploadId equals
     * mUploadId.
     */
    private final AbstractUploadServiceReceiver uploadReceiver = new AbstractUploadServiceReceiver() {
        @Override
        public void onProgress(String uploadId, int progress) {
        }

        @Override
        public void onError(String uploadId, Exception exception) {
            // A failed upload still continues to the save, with pictures as they were before the
            // upload, so the material is created without the new photos.
            closeWaitting();
            if (mUploadId != null && mUploadId.equals(uploadId)) {
                uploadFileOk();
            }
        }

        @Override
        public void onCompleted(String uploadId, int serverResponseCode, String serverResponseMessage) {
            closeWaitting();
            if (mUploadId != null && mUploadId.equals(uploadId)) {
                try {
                    // If the response yields ids, they replace pictures and the save continues. An
                    // empty or null list stops here without saving, while a parse exception
                    // continues to the save with the previous pictures.
                    List<Long> fileIds = GosonUtils.getFileIds(serverResponseMessage);
                    if (fileIds != null && fileIds.size() > 0) {
                        pictures = new ArrayList<>();
                        pictures.addAll(fileIds);
                        uploadFileOk();
                    }

                } catch (Exception e) {
                    uploadFileOk();
                }
            }
        }
    };
    
    /**
     * Builds the request from values set earlier in the chain. mWarehouseId comes from the picker,
     * the parsed numbers from saveDateToServer and pictures from the upload, and the provider
     * watcher may have cleared mProviderId. Texts are sent untrimmed, and initialNumber is 0 when
     * its field is empty.
     */
    private void saveDataToServer() {
        showWaitting("");
        NetCreateMaterialEntity.CreateMaterialRequest request = new NetCreateMaterialEntity.CreateMaterialRequest();
        request.warehouseId = mWarehouseId;
        request.shelve = mShelvesEt.getText().toString();
        request.name = mNameEt.getText().toString();
        request.code = mCodeEt.getText().toString();
        request.unit = mUnitEt.getText().toString();
        request.brand = mBrandEt.getText().toString();
        request.model = mModelEt.getText().toString();
        request.checkPrice = mCheckPrice;
        request.initialNumber = mInitNum;
        request.minNumber = mMinNUM;
        request.providerId = mProviderId;
        request.providerName = mProviderEt.getText().toString();
        request.price = mPrice;
        request.dueDate = mDueDate;
        request.desc = mInfoDescEt.getContent();
        request.pictures = pictures;
        InventoryNetRequest.getInstance(this).requestCreateMaterial(request, new Response
                .Listener<NetCreateMaterialEntity.CreateMaterialResponse>() {
            @Override
            public void onResponse(NetCreateMaterialEntity.CreateMaterialResponse response) {
                closeWaitting();
                ToastUtils.toast(R.string.patrol_task_save_ok);
                // The screen closes only after the server accepts. On error it stays open with the
                // entered data.
                finish();
            }
        }, new NetRequest.NetErrorListener<NetCreateMaterialEntity.CreateMaterialResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                closeWaitting();
                ToastUtils.toast(R.string.inventory_save_fail);
            }
        }, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case WAREHOUSE_SELECT:
                // The extras keys must match those set by the picker screens: "material_storage"
                // here, and "inventory_provider" and "photos" below.
                if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                    NetWarehouseSelectEntity.WareHouseSelect warehouse = (NetWarehouseSelectEntity.WareHouseSelect)
                            data.getExtras().getSerializable("material_storage");
                    if (warehouse != null) {
                        mStorageEt.setText(warehouse.name);
                        mWarehouseId = warehouse.warehouseId;
                    }
                }
                break;
            case ADD_PROVIDER:
                if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                    NetGetProviderListEntity.Provider provider = (NetGetProviderListEntity.Provider) data.getExtras()
                            .getSerializable("inventory_provider");
                    // mProvider is set before setText because setText fires the provider watcher,
                    // which compares the new text with mProvider.name. For example, a picked
                    // provider with an empty name has its providerId cleared by that watcher, so
                    // mProviderId then reads null.
                    mProvider = provider;
                    if (mProvider != null) {
                        mProviderEt.setText(provider.name);
                        mProviderId = mProvider.providerId;
                    }
                }
                break;
            case SELECT_PHOTO:
                if (resultCode == RESULT_OK && null != data && null != data.getExtras()) {
                    List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                    if (photos != null && !photos.isEmpty()) {
                        saveBitmap(photos);
                    } else {
                        // An empty or missing photo list shows the failure notice, and a result
                        // that is not OK is ignored.
                        ShowNotice.showLongNotice(this, R.string.write_order_select_photo_fail);
                    }
                }
                break;
            default:
                break;
        }
    }
    
    @Override
    public void androidTakePhotoResult(String photoPath) {
        // An empty path means the camera returned nothing, and a failure toast is shown. Otherwise
        // the photo is decoded with its rotation at about 1000x1000 and saved over the original
        // file.
        if (!TextUtils.isEmpty(photoPath)) {
            int degre = ImageUtils.readPictureDegree(photoPath);
            Bitmap returnBm = ImageUtils.decodeSampledBitmapFromResource(photoPath, degre + "", 1000, 1000);
            saveBitmap(CAMERA_PHOTO, returnBm, photoPath);
        } else {
            ToastUtils.toast(R.string.take_photo_fail);
        }
    }
    
    /**
     * Starts the screen without extras, so every field begins empty.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, MaterialCreateActivity.class);
        activity.startActivity(intent);
    }
}
