/*
 * Displays one inspection supervisor's name, description, photos and handwritten signature, all
 * taken from the Supervisor passed in the launching intent. startActivity puts the Supervisor into
 * the extras. initData reads it back, sizes the grid cells and attaches two
 * ImageAddGridViewAdapter instances. initView then fills the title, the text and both grids,
 * hiding each grid that has no image. Image URLs come from UserServerConfig.getServerImage for
 * each stored id.
 */
package com.mimevex.wireless.a.business.inspection.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionTaskDetailEntity.InspecTaskDetail.Supervisor;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity.Picture;
import com.mimevex.wireless.a.business.workorder.write.ImageAddGridViewAdapter;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

import java.util.ArrayList;

/**
 * The inspection site supervisor information detail show
 */
public class SupervisorDetailActivity extends BaseActivity {
    /**
     * Extras key shared by startActivity and initData; both must use it for the Supervisor to
     * arrive.
     */
    private static final String TASK_DETAIL_SUPERVISOR = "task_detail_supervisor";
    @InjectView(R.id.supervisor_detail_hand_write_gv)
    NoScrollGridView mHandWriteGv;
    @InjectView(R.id.supervisor_desc)
    TextView mDesc;
    @InjectView(R.id.supervisor_detail_photo_gv)
    NoScrollGridView mPhotoGv;
    // image column number
    private final int IMAGE_NUM_COLUMNS = 5;
    /**
     * Width in pixels of one grid cell, computed in initData and given to both adapters.
     */
    private int mGridItemWidth;
    private ImageAddGridViewAdapter mImageAdapter;
    /**
     * mImages holds every photo and is handed to the adapter as the source set; mShowImages is the
     * list the photo grid displays.
     */
    private ArrayList<Picture> mImages;
    private ArrayList<Picture> mShowImages;
    private ImageAddGridViewAdapter mHandWriteAdapter;
    private ArrayList<Picture> mHandWriteImages;
    private Supervisor mSupervisor;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_supervisor_detail);
        // Must follow setContentView so the injected grids and text view exist. initData needs
        // those grids, and it must run before initView, which reads mSupervisor.
        ButterKnife.inject(this);
        initData();
        initView();
    }

    private void initView() {
        setActionBarTitle(mSupervisor.name);
        // A null or empty description is shown as an empty string.
        mDesc.setText(TextUtils.isEmpty(mSupervisor.desc) ? "" : mSupervisor.desc);
        refreshImage();
        refreshHandWriteImage();
    }

    /**
     * Rebuilds both photo lists from photoIds. Example: 7 ids give 7 entries in mImages but only 5
     * in mShowImages, namely the first 4 photos plus an entry with an empty path and index -1.
     * With 5 or fewer ids, every photo is shown. Each entry's index comes from indexOf, so a
     * repeated id takes the index of its first occurrence.
     */
    private void refreshImage() {
        mImages.clear();
        mShowImages.clear();
        if (mSupervisor.photoIds != null) {
            for (Long imageId : mSupervisor.photoIds) {
                mImages.add(new Picture(false, UserServerConfig.getServerImage(imageId), mSupervisor.photoIds.indexOf(imageId)));
            }
            // The adapter receives the full list and its count, while it displays mShowImages.
            mImageAdapter.setSrcImages(mImages, mSupervisor.photoIds.size());
            if (mSupervisor.photoIds.size() > IMAGE_NUM_COLUMNS) {
                for (int i = 0; i < IMAGE_NUM_COLUMNS - 1; i++) {
                    mShowImages.add(new Picture(false, UserServerConfig.getServerImage(mSupervisor.photoIds.get(i)), mSupervisor.photoIds.indexOf
                            (mSupervisor.photoIds.get(i))));
                }
                mShowImages.add(new Picture(false, "", -1));
            } else {
                for (Long imageId : mSupervisor.photoIds) {
                    mShowImages.add(new Picture(false, UserServerConfig.getServerImage(imageId), mSupervisor.photoIds.indexOf(imageId)));
                }
            }
        }
        // With null or empty photoIds the grid is hidden.
        if (mImages.size() == 0) {
            mPhotoGv.setVisibility(View.GONE);
        } else {
            mPhotoGv.setVisibility(View.VISIBLE);
            mImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The signature grid holds at most one image, at index 0, and is hidden when signImgId is
     * null.
     */
    private void refreshHandWriteImage() {
        mHandWriteImages.clear();
        if (mSupervisor.signImgId != null) {
            // load hand write
            String imageUrl = UserServerConfig.getServerImage(mSupervisor.signImgId);
            mHandWriteImages.add(new Picture(false, imageUrl, 0));
            // hand write always only equal 1
            mHandWriteAdapter.setSrcImages(mHandWriteImages, 1);
        }
        if (mHandWriteImages.size() == 0) {
            mHandWriteGv.setVisibility(View.GONE);
        } else {
            mHandWriteGv.setVisibility(View.VISIBLE);
            mHandWriteAdapter.notifyDataSetChanged();
        }
    }

    private void initData() {
        // Worked example: a 1080 px display and 60 px of padding give (1080 - 60) / 5 = 204 px per
        // cell; integer division drops any remainder.
        mGridItemWidth = (DensityUtil.getDisplayWidth(this) - DensityUtil.dpToPx(DensityUtil.DEFAULT_DP)) / IMAGE_NUM_COLUMNS;
        Intent intent = getIntent();
        Bundle bundle;
        if (intent != null) {
            bundle = intent.getExtras();
            if (bundle != null) {
                // mSupervisor stays null if the intent or its extras are absent. The view setup
                // reads its fields, so the screen expects the Supervisor extra that startActivity
                // supplies.
                mSupervisor = (Supervisor) bundle.getSerializable(TASK_DETAIL_SUPERVISOR);
            }
        }
        mImages = new ArrayList<Picture>();
        mShowImages = new ArrayList<Picture>();
        mHandWriteImages = new ArrayList<Picture>();
        // Both adapters keep the list objects created above, so the refresh methods clear and
        // refill those lists in place.
        mImageAdapter = new ImageAddGridViewAdapter(this, mGridItemWidth, mShowImages, false);
        mHandWriteAdapter = new ImageAddGridViewAdapter(this, mGridItemWidth, mHandWriteImages, false);
        mPhotoGv.setAdapter(mImageAdapter);
        mHandWriteGv.setAdapter(mHandWriteAdapter);
    }

    /**
     * Get the entrance to open a new page
     *
     * @param fromActivity
     */
    public static void startActivity(Activity fromActivity, Supervisor supervisor) {
        Intent intent = new Intent(fromActivity, SupervisorDetailActivity.class);
        Bundle bundle = new Bundle();
        // Stored under TASK_DETAIL_SUPERVISOR, the key that initData reads; Supervisor must be
        // Serializable for this call.
        bundle.putSerializable(TASK_DETAIL_SUPERVISOR, supervisor);
        intent.putExtras(bundle);
        fromActivity.startActivity(intent);
    }
}
