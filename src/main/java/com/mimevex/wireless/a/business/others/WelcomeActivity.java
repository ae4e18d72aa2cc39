/*
 * Entry screen. It shows a downloaded ad image as the background when one exists, then after a
 * fixed delay routes to the guide, the main screen or login according to saved preferences. The
 * delayed step is posted on mServiceHandler, and onDestroy removes it, so it does not fire after
 * the screen is gone.
 */
package com.mimevex.wireless.a.business.others;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.mimevex.wireless.a.business.home.MainActivity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.databinding.ActivityWelcomeBinding;
import com.mimevex.wireless.fm_library.media.MediaStorage;

import java.io.File;

/**
 * 欢迎界面(程序入口): 显示欢迎图片(有下载好的广告图片时显示它), 然后按保存的设置进入
 * 使用引导、首页(自动登录且已选项目)或登录界面。
 */
public class WelcomeActivity extends BaseActivity {

    /* 欢迎界面显示时长 */
    private static final long WELCOME_DELAY = 2000L;

    private ActivityWelcomeBinding mBinding;

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        mBinding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        hideActionBar();
        showAdImage();
        // switchToNext runs 2000 ms after setup; this posted Runnable is what moves the app past
        // this screen.
        mServiceHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                switchToNext();
            }
        }, WELCOME_DELAY);
    }

    /**
     * 首页下载的广告图片: <媒体目录>com.fm.resource/<图片id>.png
     */
    private void showAdImage() {
        Long imageId = FMAPP.getWelcomeImageId();
        // An id of -1 is handled the same as null, and the default background stays.
        if (imageId == null || imageId == -1) {
            return;
        }
        // The media path is joined to the folder name with no separator added, so getMediaPath's
        // result has to end with one. A missing file keeps the layout's own background.
        File file = new File(MediaStorage.getMediaPath(getApplicationContext()) + "com.fm.resource/" + imageId + ".png");
        if (file.exists()) {
            mBinding.ivBackground.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        }
    }

    private void switchToNext() {
        // Skips navigation if the activity is already finishing, for example after back was
        // pressed during the delay.
        if (isFinishing()) {
            return;
        }
        UserPrefEntity.updateAll();
        Intent intent;
        if (!UserPrefEntity.isUseGuide()) {
            intent = new Intent(this, GuideActivity.class);
        } else if (UserPrefEntity.isAutoLogin() && UserPrefEntity.getUserId() != -1 && UserPrefEntity.getProjectId() != -1) {
            intent = new Intent(this, MainActivity.class);
        } else {
            intent = new Intent(this, LoginActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        mServiceHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
