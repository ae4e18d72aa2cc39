/*
 * Screen for drawing an acceptance signature by hand, or for showing one that already exists.
 * Callers open it with startActivityForResult, passing an image URL and an optional Picture.
 * setUpViewAndData sets the layout, adjusts for a navigation bar, binds the views, adds the save
 * item and then reads the extras to pick a mode. In drawing mode, the save item first checks the
 * network, then writes the paint view's bitmap to storage and records it in the media cache. It
 * returns the stored path under SIGN_IMG_URL and closes the screen.
 */
package com.mimevex.wireless.a.business.inspection.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.CacheMediaDBHelper;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.a.business.workorder.write.FitScreenUtil;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.fm_library.media.MediaStorage;
import com.mimevex.wireless.fm_library.net.NetUtils;
import com.mimevex.wireless.fm_library.picasso.FMImageLoader;
import com.mimevex.wireless.fm_library.widget.HandWritePaintView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class InspectionHandWriteActivity extends BaseActivity {
    /**
     * Extra key for the image URL string; a non-empty value opens the screen in view-only mode.
     */
    public static final String IMAGE_URLS = "image_uris";

    /**
     * Extra key for the serializable Picture that tells whether the image is a local file.
     */
    public static final String IMAGE = "image";
    public static final String SIGN_IMG_URL = "sign_img_url";

    // Bound by InspectionHandWriteActivity$$ViewInjector
    HandWritePaintView mView;
    ImageView imageView;
    LinearLayout operateLl;

    /**
     * Each constant's ordinal is used as its menu item id, and onClickMenuItem turns the id back
     * into a constant with values()[id], so reordering the constants changes the ids.
     */
    private enum MenuType {
        MENU_OK
    }

    private long signImageId = -1;

    private String mImageUri;
    private List<Long> pictures;
    /**
     * Paths of signatures saved on this screen; the result always reads index 0.
     */
    private List<String> tmpImgs;

    private CommonImageShowActivity.Picture mPicture;


    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_hand_write_show);

        if (FitScreenUtil.checkDeviceHasNavigationBar(this)) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                int titleColor = getResources().getColor(R.color.main_theme_color);
                actionBar.setBackgroundDrawable(new ColorDrawable(titleColor));
            }
            View contentFrameLayout = getWindow().getDecorView();
            if (contentFrameLayout != null) {
                contentFrameLayout.setBackgroundColor(getResources().getColor(R.color.main_white));
            }
            FitScreenUtil.assistActivity(findViewById(android.R.id.content), getmActionBarView());
        }

        // Binding must come before initData, because refreshHandWriteBitmap changes the visibility
        // of imageView, mView and operateLl.
        ButterKnife.inject(this);
        // The save item has to exist before initData, because refreshHandWriteBitmap hides or
        // shows it by id.
        initMenu();
        initData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu resource; the text button comes from initMenu.
        return true;
    }

    private void initMenu() {

        addMenuTextBtnItem(MenuType.MENU_OK.ordinal(), R.string.work_order_detail_save_order);
    }

    @Override
    protected void onClickMenuItem(int id) {
        super.onClickMenuItem(id);
        // The network check runs before the id is looked at, so saving is blocked while offline.
        if (!NetUtils.isNetworkConnected(this)) {
            showNetworkSetDialog();
            return;
        }
        // An id outside the enum's range makes values()[id] throw.
        MenuType menuType = MenuType.values()[id];
        switch (menuType) {
            case MENU_OK:
                try {
                    // Exceptions while saving are only printed; finish is then never reached and
                    // the screen stays open.
                    saveHandWriteBitmap(mView.getmBitmap());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Saves the drawn bitmap to local storage, records it in the media cache as an image, then
     * returns its path as the result and closes the screen.
     */
    private void saveHandWriteBitmap(Bitmap mSignBitmap) {
        // A null bitmap skips storage and caching, and the result uses whatever tmpImgs already
        // holds at index 0.
        if (mSignBitmap != null) {
            String path = MediaStorage.createFile(this, mSignBitmap);
            // The picture is marked local with id 0, and those values are copied into the cache
            // entity along with the image type.
            CommonImageShowActivity.Picture picture = new CommonImageShowActivity.Picture(true, path, 0);

            AudioEntity entity = new AudioEntity();
            entity.local = picture.local;
            entity.path = picture.path;
            entity.id = picture.id;
            entity.type = AudioEntity.MEDIA_TYPE_IMAGE;

            // 先存入缓存
            CacheMediaDBHelper.getInstance(this).insertCacheMedia(entity);
            mImageUri = path;
            this.tmpImgs.add(mImageUri);
        }

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(SIGN_IMG_URL, this.tmpImgs.get(0));
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Restarts the app when the inherited restart flag is set and haveUp is not.
        if (shouldReStart && !haveUp) {
            restartApp();
        }
    }


    @Override
    public void onPause() {
        super.onPause();


    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // mImageUri alone decides the mode; mPicture only changes how the image is loaded.
            mImageUri = bundle.getString(IMAGE_URLS);
            mPicture = (CommonImageShowActivity.Picture) bundle.getSerializable(IMAGE);
        }

        initTitle();
        refreshHandWriteBitmap();

        // The list is created after the mode is set up, and it is first used when saving.
        tmpImgs = new ArrayList<>();
    }

    private void refreshHandWriteBitmap() {
        // View mode shows the image, hides the paint view, the button row and the save item, so
        // nothing new can be drawn.
        if (!TextUtils.isEmpty(mImageUri)) {
            imageView.setVisibility(View.VISIBLE);
            mView.setVisibility(View.GONE);
            operateLl.setVisibility(View.GONE);
            hiddenMenuItem(MenuType.MENU_OK.ordinal());
            if (mPicture != null) {
                imageView.setTag(mPicture.path);
            }
            // A local Picture is loaded straight from its file path; otherwise the loader fetches
            // mImageUri, showing the white placeholder drawable and passing the device id.
            if (mPicture != null && mPicture.local) {
                imageView.setImageURI(Uri.fromFile(new File(mPicture.path)));
            } else {
                FMImageLoader.getInstance(FMAPP.getContext()).displayImage(mImageUri, imageView, R.drawable.fm_tag_fill_white_background, FMAPP.getDeviceId_2());
            }
        } else {
            imageView.setVisibility(View.GONE);
            mView.setVisibility(View.VISIBLE);
            operateLl.setVisibility(View.VISIBLE);
            showMenuItem(MenuType.MENU_OK.ordinal());
        }
    }

    private void initTitle() {
        setActionBarTitle("验收签字");
    }


    /**
     * Bound to the clear button; removes every stroke from the paint view.
     */
    public void onClearImageClick() {
        mView.removeAllPaint();
    }

    /**
     * Bound to the back button; passes the request on to the paint view's undo.
     */
    public void onBackImageClick() {
        mView.undo();
    }

    /**
     * 启动Activity
     */
    public static void startActivityForResult(Activity activity, String imageUrls, CommonImageShowActivity.Picture picture, int requestCode) {
        Intent intent = new Intent(activity, InspectionHandWriteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(IMAGE_URLS, imageUrls);
        bundle.putSerializable(IMAGE, picture);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }
}
