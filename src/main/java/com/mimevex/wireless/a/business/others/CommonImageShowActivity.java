/*
 * Shows a swipeable gallery of local files or server images with a current/total label, and saves
 * the image on screen to the public pictures folder. A caller starts it through one of the two
 * startActivity helpers. initData then reads the extras into a list of Picture entries, either
 * directly or by turning server image ids into paths. ImagePagerAdapter builds one page per entry
 * and records each page's image view by path in mImageViewMap. onPageSelected keeps mCurrentIndex
 * in step with the pager, and downloadImage uses both to find the view to save.
 * DepthPageTransformer adds the fade-and-shrink swipe effect.
 */
package com.mimevex.wireless.a.business.others;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.fm_library.picasso.FMImageLoader;
import com.mimevex.wireless.fm_library.tools.LoadImageAsyncTask;
import com.mimevex.wireless.fm_library.tools.image.PhotoView;
import com.hjq.toast.ToastUtils;
import com.squareup.picasso.Callback;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 特殊情况下使用
 * 显示网络和本地图片，并展示图片index
 */
public class CommonImageShowActivity extends BaseActivity {

    /**
     * Serializable so that a list of them can travel as an Intent extra. local decides whether a
     * page loads the file itself or fetches path through the image loader.
     */
    public static class Picture implements Serializable {


        public boolean local;

        /**
         * 本地就是绝对路径
         * 网络就是image字符串
         */
        public String path;
        public int id;
        /**
         * Set only by the four-argument constructor and null otherwise.
         */
        public Long imageId;

        public Picture(boolean local, String path, int id) {
            this.local = local;
            this.path = path;
            this.id = id;
        }

        public Picture(boolean local, String path, int id, Long imageId) {
            this.local = local;
            this.path = path;
            this.id = id;
            this.imageId = imageId;
        }

        /**
         * Fixed so that serialized Picture objects passed through an Intent keep matching this
         * class.
         */
        private static final long serialVersionUID = 2977708354717309568L;
    }

    ViewPager mImageShowVP;
    TextView mImageIndexTv;

    private static final String IMAGE_URLS = "image_uris";
    private static final String IMAGE_INDEX = "image_index";
    private static final String IMAGE_TYPE = "image_type";
    /**
     * Positions in this list equal pager positions, which is what lets mCurrentIndex index it
     * directly.
     */
    private ArrayList<Picture> mImageUris;
    private ArrayList<Long> mImages;
    /**
     * Zero-based pager position. It starts at the IMAGE_INDEX extra and is updated by
     * onPageSelected; the label shows it plus one.
     */
    private int mCurrentIndex;
    /**
     * True when the caller passed server image ids rather than Picture objects.
     */
    private boolean inWeb;
    // 按路径保存已显示的图片控件，用于下载当前图片
    private Map<String, ImageView> mImageViewMap = new HashMap<String, ImageView>();

    @Override
    protected void beforeSuper() {
        // Window features must be requested before content is set, and setContentView only happens
        // later in setUpViewAndData. Overlay mode lets the layout extend under the action bar,
        // which is then hidden.
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
    }

    @Override
    protected void setUpViewAndData(Bundle bundle) {
        setContentView(R.layout.common_image_show);
        // Must come before initData, which uses the pager and index label that the ViewInjector
        // fills in.
        ButterKnife.inject(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only forwards to super. getIntent still returns the first intent, so the gallery keeps
        // the images it was opened with.
        super.onNewIntent(intent);
    }


    private void initData() {
        inWeb = getIntent().getBooleanExtra(IMAGE_TYPE, false);
        if (inWeb) {
            //网络图片：将图片id转换为Picture
            mImages = (ArrayList<Long>) getIntent().getSerializableExtra(IMAGE_URLS);
            mImageUris = new ArrayList<Picture>();
            for (Long image : mImages) {
                // Each id becomes a non-local Picture whose path comes from
                // UserServerConfig.getServerImage. indexOf returns the first match, so ids [7, 9,
                // 7] get the ids 0, 1, 0.
                mImageUris.add(new Picture(false, UserServerConfig.getServerImage(image), mImages.indexOf(image)));
            }
        } else {
            mImageUris = (ArrayList<Picture>) getIntent().getSerializableExtra(IMAGE_URLS);
        }
        // Defaults to 0 when no index was passed.
        mCurrentIndex = getIntent().getIntExtra(IMAGE_INDEX, 0);
        mImageShowVP.setAdapter(new ImagePagerAdapter());
        // Has to follow setAdapter, since the pager clamps the requested item to the adapter's
        // page range.
        mImageShowVP.setCurrentItem(mCurrentIndex);
        if (mImageUris != null && mImageUris.size() != 0) {
            // Index 2 with five images gives the label 3/5. With an empty list, the label and the
            // page transformer are left unset.
            mImageIndexTv.setText((mCurrentIndex + 1) + "/" + mImageUris.size());
            // Passing true reverses drawing order, so the page to the right of the current one is
            // drawn underneath it, as the depth effect needs.
            mImageShowVP.setPageTransformer(true, new DepthPageTransformer());
        }
    }

    /**
     * Called by the ViewInjector's page-change listener. Keeping mCurrentIndex here is what makes
     * downloadImage save the page the user is looking at.
     */
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        mImageIndexTv.setText((mCurrentIndex + 1) + "/" + mImageUris.size());
    }

    public void onBack() {
        onBackPressed();
    }

    public void downloadImage() {
        // Each guard returns silently: no list, an index past the end, a null entry, an empty
        // path, or a page whose view has not been built yet.
        if (mImageUris == null || mCurrentIndex >= mImageUris.size()) {
            return;
        }
        Picture picture = mImageUris.get(mCurrentIndex);
        if (picture == null) {
            return;
        }
        String path = picture.path;
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // The view is found by path rather than position, so the image saved is whatever that view
        // currently draws.
        final ImageView imageView = mImageViewMap.get(path);
        if (imageView == null) {
            return;
        }
        // The file name is the current time in milliseconds, so a time of 123 ms yields 123.jpeg.
        // Repeated saves get different names unless they fall in the same millisecond.
        String imageName = System.currentTimeMillis() + ".jpeg";
        File file = new File(PathUtils.getExternalPicturesPath(), imageName);
        // The bitmap is drawn from the on-screen view, not read from the source path, so local
        // files and server images are saved the same way.
        Bitmap bitmap = ImageUtils.view2Bitmap(imageView);
        if (ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG)) {
            // The media scan makes the new file visible to other apps. The success toast waits for
            // the scan callback, while a failed save is reported at once.
            MediaScannerConnection.scanFile(this,
                    new String[]{file.getAbsolutePath()},
                    new String[]{"image/jpeg"},
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            ToastUtils.show(R.string.photo_save_success);
                        }
                    });
        } else {
            ToastUtils.show(R.string.photo_save_fail);
        }
    }

    /**
     * Builds pages on demand from mImageUris. The page view itself is the key object returned to
     * the pager, which isViewFromObject relies on.
     */
    class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageUris.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.common_image_show_image_item, container, false);
            final ImageView err = (ImageView) layout.findViewById(R.id.common_image_show_item_error);
            final PhotoView image = (PhotoView) layout.findViewById(R.id.common_image_show_image_iv);
            final ProgressBar bar = (ProgressBar) layout.findViewById(R.id.common_image_show_image_pb);
            // Each page starts with only the progress bar visible; the branches below decide which
            // of the bar, image and error view remain.
            bar.setVisibility(View.VISIBLE);
            bar.setMax(100);
            image.setVisibility(View.GONE);
            err.setVisibility(View.GONE);
            String path = mImageUris.get(position).path;
            // A null path leaves the page with only the progress bar and adds no entry to
            // mImageViewMap, so that page cannot be saved.
            if (path != null) {
                image.setTag(path);
                if (mImageUris.get(position).local) {
                    // The async task fills the view itself, with the value of
                    // readPictureDegree(path) passed as a String second argument. That is why the
                    // image view is made visible right away rather than in a callback.
                    new LoadImageAsyncTask(image, true)
                            .execute(path, com.mimevex.wireless.fm_library.tools.ImageUtils.readPictureDegree(path) + "");
                    bar.setVisibility(View.GONE);
                    err.setVisibility(View.GONE);
                    image.setVisibility(View.VISIBLE);
                } else {
                    // For server images the bar stays until the Picasso callback reports. Success
                    // shows the image; failure shows the error view instead.
                    FMImageLoader.getInstance(FMAPP.getContext())
                            .displayImage(mImageUris.get(position).path, image, new Callback() {
                                        @Override
                                        public void onSuccess() {
                                            bar.setVisibility(View.GONE);
                                            err.setVisibility(View.GONE);
                                            image.setVisibility(View.VISIBLE);
                                        }

                                        @Override
                                        public void onError() {
                                            bar.setVisibility(View.GONE);
                                            err.setVisibility(View.VISIBLE);
                                            image.setVisibility(View.GONE);
                                        }
                                    }, R.drawable.default_big_image,
                                    FMAPP.getDeviceId_2());
                }
                // Registered for every non-null path, even before a remote image has finished
                // loading.
                mImageViewMap.put(path, image);
            }
            container.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view only; its entry in mImageViewMap stays until a later page with
            // the same path replaces it.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Fades and shrinks the page that moves off to the right, while the page on the left slides
     * normally. position is the page's offset from the current page in page widths, with 0 meaning
     * centred.
     */
    class DepthPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.75f;

        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 0) { // [-1,0]
                // Resets every property, because a page may still carry alpha, offset and scale
                // set by the other branch.
                view.setAlpha(1);
                view.setTranslationX(0);
                view.setScaleX(1);
                view.setScaleY(1);

            } else if (position <= 1) { // (0,1]
                view.setAlpha(1 - position);
                // Shifting the page left by its own offset cancels the pager's slide, so the page
                // stays in place while it fades. At position 0.5, alpha is 0.5, translationX is
                // half the width to the left, and the scale is 0.75 + 0.25 * 0.5 = 0.875.
                view.setTranslationX(pageWidth * -position);
                float scaleFactor = MIN_SCALE
                        + (1 - MIN_SCALE) * (1 - Math.abs(position));
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the inherited shouldReStart flag is set and haveUp is not, restartApp runs and page
        // tracking is not started; onPause still ends it.
        if (shouldReStart && !haveUp) {
            restartApp();
        } else {
            MobclickAgent.onPageStart("图片放大显示");
            MobclickAgent.onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("图片放大显示");
        MobclickAgent.onPause(this);
    }

    /**
     * Passes Picture objects. IMAGE_TYPE is not set, so initData reads the list directly.
     */
    public static void startActivity(Context context, ArrayList<Picture> imageUris, int index) {
        Intent intent = new Intent(context, CommonImageShowActivity.class);
        intent.putExtra(IMAGE_URLS, imageUris);
        intent.putExtra(IMAGE_INDEX, index);
        context.startActivity(intent);
    }

    /**
     * With web set to true, initData treats the list as server image ids and builds the Picture
     * entries itself.
     */
    public static void startActivity(Context context, ArrayList<Long> imageUris, int index, boolean web) {
        Intent intent = new Intent(context, CommonImageShowActivity.class);
        intent.putExtra(IMAGE_URLS, imageUris);
        intent.putExtra(IMAGE_INDEX, index);
        intent.putExtra(IMAGE_TYPE, web);
        context.startActivity(intent);
    }
}
