/*
 * Shows a looping carousel of bulletin pages, each with an image and a title, in a ViewPager, with
 * one dot per bulletin. setDatas rebuilds the page list with a copy of the last bulletin in front
 * and a copy of the first at the end, so scrolling past either end reaches a copy. Once scrolling
 * goes idle, MyPageChangeListener jumps without animation from the copy to the matching real page.
 * A Handler advances one page every 3000 ms. It is restarted on attach, after setDatas, on touch
 * up and after a drag, and cleared on detach, touch down and drag start. Tapping a page opens the
 * detail screen for its bulletin.
 */
package com.mimevex.wireless.a.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.affiche.affichedetail.AfficheDetailActivity;
import com.mimevex.wireless.a.business.affiche.net.entity.AfficheListEntity;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.List;

public class SlideShowView extends FrameLayout {

    private Context context;

    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Pager pages in display order, including the two wrap-around copies when there are two or
     * more bulletins. Its size is the adapter count.
     */
    private List<SimpleSlideItemView> imageViewsList;
    /**
     * One dot per bulletin, filled only when there are at least two bulletins. Dot i belongs to
     * page i + 1.
     */
    private List<View> dotViewsList;

    private LinearLayout dotLayout;
    private MyPagerAdapter myPagerAdapter;
    private ViewPager viewPager;
    private int preItem = 0;

    private static final int IMAGE_COUNT = 5;
    private static final int TIME_INTERVAL = 5;
    private static final boolean isAutoPlay = true;

    /**
     * Each message moves the pager forward by one page and queues the next message 3000 ms later.
     * A single message therefore keeps the slideshow running until removeCallbacksAndMessages
     * clears it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int currentItem = viewPager.getCurrentItem();
            currentItem++;
            viewPager.setCurrentItem(currentItem);
            Log.e("TAG", "pager count==" + myPagerAdapter.getCount());
            Log.e("TAG", "currentItem==" + currentItem);
            handler.sendEmptyMessageDelayed(0, 3000);
        }
    };
    private SimpleSlideItemView mSimpleView;
    private boolean show = true;
    private List<AfficheListEntity.AfficheBean> mContents;
    /**
     * Copy of the list given to setDatas. The click listener maps a page position back into this
     * list.
     */
    private List<AfficheListEntity.AfficheBean> myAffiches;

    public SlideShowView(Context context) {
        this(context, null);
    }

    public SlideShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideShowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;

        init();
    }

    /**
     * The adapter created in initView reads imageViewsList, so initData must create the lists
     * first.
     */
    private void init() {
        // Runs for every instance and configures the shared ImageLoader singleton.
        initImageLoader(context);
        initData();
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_slideshow, this, true);

        dotLayout = (LinearLayout) view.findViewById(R.id.dotLayout);
        dotLayout.removeAllViews();

        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        viewPager.setFocusable(true);

        myPagerAdapter = new MyPagerAdapter();
        viewPager.setAdapter(myPagerAdapter);
        viewPager.addOnPageChangeListener(new MyPageChangeListener());
    }

    /**
     * Any pending tick is cleared before a new one is queued. Repeated calls from attach, touch
     * up, drag end and setDatas therefore never run several timers at once.
     */
    public void startPlay() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);

        }
        handler.sendEmptyMessageDelayed(0, 3000);
    }

    private void stopPlay(){
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);

        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With zero or one page there is nothing to loop, so no autoplay starts.
        if (myPagerAdapter != null && myPagerAdapter.getCount() > 1) {
            startPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending ticks are removed so no page change is posted to a detached view.
        stopPlay();
        super.onDetachedFromWindow();
    }

    private void initData() {
        imageViewsList = new ArrayList<SimpleSlideItemView>();
        dotViewsList = new ArrayList<View>();
        myAffiches = new ArrayList<>();
    }

    /**
     * Playback stops and pages, dots and bulletins are emptied before the rebuild, so null or an
     * empty list leaves an empty pager. For example, bulletins A, B, C give pages [C, A, B, C, A]
     * and three dots, and the pager opens on page 1 (A). A single bulletin gives one page, no dots
     * and no autoplay.
     */
    public void setDatas(List<AfficheListEntity.AfficheBean> contents) {
        stopPlay();
        myAffiches.clear();
        imageViewsList.clear();
        dotViewsList.clear();
        dotLayout.removeAllViews();
        if (contents != null && contents.size() > 0) {
            myAffiches.addAll(contents);
            addViewPage();
        }
        // getItemPosition returns POSITION_NONE, so this call makes the pager drop and rebuild
        // every page it holds.
        myPagerAdapter.notifyDataSetChanged();
        if (myPagerAdapter.getCount() > 1) {
            viewPager.setCurrentItem(1);
            startPlay();
        }
    }

    public void showDefaultImage(boolean show) {
        this.show = show;
    }

    /**
     * Precondition: myAffiches is non-empty, since the last element is read straight away.
     */
    private void addViewPage() {
        //添加最后一页在首页
        SimpleSlideItemView simpleSlideItemView=new SimpleSlideItemView(context);
        simpleSlideItemView.setTag(simpleSlideItemView);
        simpleSlideItemView.showTitle(myAffiches.get(myAffiches.size()-1).title);
        simpleSlideItemView.showImage(myAffiches.get(myAffiches.size() - 1).imageUrl);
        imageViewsList.add(simpleSlideItemView);

        if (myAffiches.size() > 1) {
            for (int i = 0; i < myAffiches.size(); i++) {
                simpleSlideItemView = new SimpleSlideItemView(context);
                simpleSlideItemView.setTag(simpleSlideItemView);
                simpleSlideItemView.showTitle(myAffiches.get(i).title);
                simpleSlideItemView.showImage(myAffiches.get(i).imageUrl);
                imageViewsList.add(simpleSlideItemView);
                // The outer check already requires more than one bulletin, so one dot is added for
                // each bulletin.
                if (myAffiches.size() >= 2) {
                    addDotView();
                }
            }
            //添加第一页在最后一页
            simpleSlideItemView=new SimpleSlideItemView(context);
            simpleSlideItemView.setTag(simpleSlideItemView);
            simpleSlideItemView.showTitle(myAffiches.get(0).title);
            simpleSlideItemView.showImage(myAffiches.get(0).imageUrl);
            imageViewsList.add(simpleSlideItemView);
        }
    }

    private void addDotView() {
        ImageView view = new ImageView(context);
        // LayoutParams values are raw pixels, so each dot is 18×18 px with 8 px on each side,
        // whatever the screen density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(18, 18);
        layoutParams.leftMargin = 8;
        layoutParams.rightMargin = 8;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        view.setBackgroundResource(R.drawable.fm_circle_theme_color_normal_background);
        dotLayout.addView(view, layoutParams);
        dotViewsList.add(view);
    }

    private void destoryBitmaps() {
        for (int i = 0; i < IMAGE_COUNT; i++) {
            ImageView imageView = imageViewsList.get(i).getImageView();
            Drawable drawable = imageView.getDrawable();
            if (drawable != null) {
                drawable.setCallback(null);
            }
        }
    }

    /**
     * Hands out the views prebuilt in imageViewsList rather than creating them, so a position
     * always gets the same view object.
     */
    private class MyPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageViewsList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE treats every page as gone whenever the data changes, which forces the
            // re-instantiation that setDatas relies on.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Listeners are set again each time a page is instantiated, and each one captures that
         * page's position.
         */
        @Override
        public Object instantiateItem(ViewGroup container,final int position) {
            final SimpleSlideItemView view = imageViewsList.get(position);
            container.addView(view);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pages are shifted by one: page 0 is the last bulletin, the last page is the first one
                    int index = (position - 1 + myAffiches.size()) % myAffiches.size();
                    // Example with 3 bulletins: position 0 gives (−1 + 3) % 3 = 2 (C), position 4
                    // gives 3 % 3 = 0 (A), and position 2 gives 1 (B).
                    Long bulletinId = myAffiches.get(index).bulletinId;
                    AfficheDetailActivity.startActivity(context, bulletinId);
                }
            });
            // ACTION_DOWN pauses playback and ACTION_UP restarts it. Other actions leave playback
            // as it is. Returning false lets the click listener still receive the touch.
            view.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()){
                        case MotionEvent.ACTION_DOWN:
                            stopPlay();
                            break;
                        case MotionEvent.ACTION_UP:
                            startPlay();
                            break;
                    }
                    return false;
                }
            });
            return view;
        }
    }

    /**
     * Set only when a user drag starts, so only user scrolls restart playback at idle.
     * Handler-driven smooth scrolls go through SETTLING, never DRAGGING.
     */
    private boolean isDragging = false;

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * The real page to land on once scrolling stops. onPageSelected updates it.
         */
        private int currentPosition = 0;

        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    // 闲置
                    viewPager.setCurrentItem(currentPosition, false);
                    if (isDragging) {
                        isDragging = false;
                        startPlay();
                    }
                    break;
                case ViewPager.SCROLL_STATE_DRAGGING:
                    // 开始拖动
                    isDragging = true;
                    stopPlay();
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:
                    // 拖动结束
                    break;
            }

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
            // With pages [C, A, B, C, A], position 4 maps to 1, position 0 maps to 3 (size − 2),
            // and positions 1–3 map to themselves. With one page or none, currentPosition is left
            // as it was.
            if (imageViewsList.size() > 1){
                if (position == imageViewsList.size() - 1){//最后一页
                    currentPosition = 1;
                }else if(position == 0){//第一页
                    currentPosition = imageViewsList.size() - 2;
                }else {
                    currentPosition = position;
                }
            }
            //滑动页面有动画过渡，先滑到临界页位置然后隐藏这一动画过程，setCurrentItem（currentPosition，False）
            Log.e("TAG", "页面选中position==" + position);
            // On page 0 or the last page no dot index matches, so every dot shows normal until the
            // idle jump selects the real page and lights its dot.
            for (int i = 0; i < dotViewsList.size(); i++) {
                if (i == position - 1) {
                    dotViewsList.get(i).setBackgroundResource(R.drawable.fm_circle_theme_color_foucs_background);
                } else {
                    dotViewsList.get(i).setBackgroundResource(R.drawable.fm_circle_theme_color_normal_background);
                }
            }
        }
    }

    class GetListTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            if (result) {
            }
        }

    }

    private class SlideShowTask implements Runnable {

        @Override
        public void run() {
            synchronized (viewPager) {
                handler.obtainMessage().sendToTarget();
            }
        }

    }

    /**
     * Sets loader threads two steps below normal priority and keeps one size per image in the
     * memory cache. It names disk-cache files by MD5 and handles the most recent request first
     * (LIFO).
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .writeDebugLogs()
                .build();
// Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config);
    }
}
