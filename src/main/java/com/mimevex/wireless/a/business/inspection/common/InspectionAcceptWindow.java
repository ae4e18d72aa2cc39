/*
 * Shows a bottom popup where the user writes a note, adds photos and signature images, and
 * confirms. Each image grid is backed by a Picture list for its adapter and a path list at
 * matching indexes, plus an "add" placeholder whose id is -1. Taps on the icons, the add tiles and
 * the confirm button go to an OnOptClickListener as request codes, and images come back through
 * setPhotos and setHandPicture. The popup is shown from the constructor, so title and hints are
 * set after creation.
 */
package com.mimevex.wireless.a.business.inspection.common;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.CacheMediaDBHelper;
import com.mimevex.wireless.a.business.inspection.activity.InspectionDetailActivity;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.workorder.write.ImageAddGridViewAdapter;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 验收单据PopWindow
 */
public class InspectionAcceptWindow extends CustomPopWindow {
    /**
     * Backing list of the photo grid's adapter; mTmpImgs holds the path for the entry at the same
     * index, which delete relies on.
     */
    private ArrayList<CommonImageShowActivity.Picture> mShowImages;
    private List<String> mTmpImgs;
    private Context mContext;
    private ImageAddGridViewAdapter imageAddGridViewAdapter;
    private ImageAddGridViewAdapter handwriteAdapter;
    /**
     * Side length of each grid cell, computed once in init and shared by both grids.
     */
    private int mGridItemWidth;
    private OnOptClickListener onOptClickListener;
    private ArrayList<CommonImageShowActivity.Picture> mHandImages;
    private List<String> mTmpHandImgs;

    private final int IMAGE_COLUMNS_NUM = 4;

    @InjectView(R.id.popup_title_tv)
    TextView popupTitleTv;
    @InjectView(R.id.popup_hand_write_iv)
    ImageView popupHandWriteIv;
    @InjectView(R.id.popup_content_et)
    EditText popupContentEt;
    @InjectView(R.id.popup_photo_iv)
    ImageView popupPhotoIv;
    @InjectView(R.id.popup_photo_gv)
    NoScrollGridView popupPhotoGv;
    @InjectView(R.id.popup_sure_btn)
    Button popupSureBtn;
    @InjectView(R.id.popup_content_ll)
    LinearLayout mLinearLayout;
    @InjectView(R.id.root)
    RelativeLayout root;
    @InjectView(R.id.photo_gv)
    NoScrollGridView mHandwriteGv;

    /**
     * init dereferences the injected views, so they must already be bound when it runs. The
     * context must be an Activity, because init casts it to one.
     */
    public InspectionAcceptWindow(Context context) {
        super(context);
        mContext = context;
        init();
    }


    public void setTitle(int title) {
        popupTitleTv.setText(title);
    }

    public void setSureTip(int tip) {
        popupSureBtn.setText(tip);
    }

    public void setContentTip(int tip) {
        popupContentEt.setHint(tip);
    }

    public String getContentText() {
        return popupContentEt.getText().toString().trim();
    }


    private void init() {
        // The popup contains a text field, so it asks for the input method and resizes when the
        // keyboard opens.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        showAtLocation(((Activity) mContext).getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // The width less 46 dp is split over four columns. For example, if getDisplayWidth returns
        // 1080 and dpToPx(46) returns 138, each cell gets 942 / 4 = 235, with the fraction dropped
        // by integer division.
        mGridItemWidth = (DensityUtil.getDisplayWidth(mContext) - DensityUtil.dpToPx(46)) / IMAGE_COLUMNS_NUM;
        mShowImages = new ArrayList<>();
        mTmpImgs = new ArrayList<>();
        mHandImages = new ArrayList<>();
        mTmpHandImgs = new ArrayList<>();
        imageAddGridViewAdapter = new ImageAddGridViewAdapter(mContext, mGridItemWidth, mShowImages, true);
        popupPhotoGv.setAdapter(imageAddGridViewAdapter);
        handwriteAdapter = new ImageAddGridViewAdapter(mContext, mGridItemWidth, mHandImages, true);
        mHandwriteGv.setAdapter(handwriteAdapter);
        imageAddGridViewAdapter.setOnGridItemClickListener(new ImageAddGridViewAdapter.OnGridItemClickListener() {
            @Override
            public void deleteView(int position) {
                delete(position);
            }

            @Override
            public void addView() {
                // FOR_PHOTO_IDS asks the listener to pick a photo, FOR_SIGN_IMG_ID to take a
                // signature and FOR_ACCEPT to confirm acceptance.
                if (onOptClickListener != null) {
                    // select image
                    onOptClickListener.onOptClickListener(InspectionDetailActivity.FOR_PHOTO_IDS);
                }
            }
        });
        handwriteAdapter.setOnGridItemClickListener(new ImageAddGridViewAdapter.OnGridItemClickListener() {
            @Override
            public void deleteView(int position) {
                deleteHand(position);
                if (onOptClickListener != null)
                    onOptClickListener.onDeleteHand();
            }

            @Override
            public void addView() {
                if (onOptClickListener != null) {
                    // handwritten signature
                    onOptClickListener.onOptClickListener(InspectionDetailActivity.FOR_SIGN_IMG_ID);
                }
            }
        });

        // Both lists are still empty here, so each grid starts with only its add tile.
        addDefaultPicture();
        addDefaultPhoto();
    }

    /**
     * Adds the placeholder only when none is present and the list is empty. A signature grid
     * holding any image therefore shows no add tile: setHandPicture with one image leaves one
     * entry, and with none leaves only the placeholder.
     */
    public void addDefaultPicture() {
        for (CommonImageShowActivity.Picture img : mHandImages) {
            if (img.id == -1) return;
        }
        if (mHandImages.size() == 0) {
            mHandImages.add(mHandImages.size(),
                    new CommonImageShowActivity.Picture(true, null, -1));
        }
    }

    /**
     * Unlike the signature grid, the photo grid gets a placeholder appended whenever none is
     * present, whatever its size.
     */
    private void addDefaultPhoto() {
        for (CommonImageShowActivity.Picture img : mShowImages) {
            if (img.id == -1) return;
        }
        mShowImages.add(mShowImages.size(),
                new CommonImageShowActivity.Picture(true, null, -1));
    }


    /**
     * Only entries marked local are removed, together with the path at the same index and its
     * cached media entry. Other entries stay, yet the grid is still refreshed and the listener
     * still receives the position.
     */
    public void delete(int position) {
        if (mShowImages.get(position).local) {
            CacheMediaDBHelper.getInstance(mContext)
                    .deleteCacheMediaByPath(mTmpImgs.get(position));
            mShowImages.remove(position);
            mTmpImgs.remove(position);
        }
        imageAddGridViewAdapter.notifyDataSetChanged();
        if (onOptClickListener != null) {
            onOptClickListener.onDeletePhoto(position);
        }
    }

    /**
     * Works like delete on the signature lists; the listener is told through onDeleteHand, which
     * carries no position.
     */
    public void deleteHand(int position) {
        if (mHandImages.get(position).local) {
            CacheMediaDBHelper.getInstance(mContext)
                    .deleteCacheMediaByPath(mTmpHandImgs.get(position));
            mHandImages.remove(position);
            mTmpHandImgs.remove(position);
        }
        handwriteAdapter.notifyDataSetChanged();
        if (onOptClickListener != null) {
            onOptClickListener.onDeleteHand();
        }
    }

    @OnClick(R.id.popup_hand_write_iv)
    public void onHandwrite() {
        if (onOptClickListener != null) {
            onOptClickListener.onOptClickListener(InspectionDetailActivity.FOR_SIGN_IMG_ID);
        }
    }

    @OnClick(R.id.popup_photo_iv)
    public void onTakePhoto() {
        if (onOptClickListener != null) {
            onOptClickListener.onOptClickListener(InspectionDetailActivity.FOR_PHOTO_IDS);
        }
    }

    @OnClick(R.id.popup_sure_btn)
    public void onAccept() {
        if (onOptClickListener != null) {
            onOptClickListener.onOptClickListener(InspectionDetailActivity.FOR_ACCEPT);
        }
    }

    /**
     * An ACTION_UP whose y is greater than mLinearLayout's top closes the popup; returning true
     * consumes every touch.
     */
    @Override
    protected boolean customOnTouch(View v, MotionEvent event) {
        int top = mLinearLayout.getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y > top) {
                dismiss();
            }
        }
        return true;
    }

    /**
     * Hands the content block, mLinearLayout, to CustomPopWindow through this override.
     */
    @Override
    public ViewGroup initPopupWindow() {
        return mLinearLayout;
    }

    @Override
    public int initView() {
        return R.layout.inspection_accept_popup;
    }

    /**
     * Copies the caller's items into this window's own lists, then restores the placeholder. That
     * always leaves at least one entry, so the grid is always made visible.
     */
    public void setPhotos(ArrayList<CommonImageShowActivity.Picture> photos, List<String> strPhotos) {
        mShowImages.clear();
        mTmpImgs.clear();
        mShowImages.addAll(photos);
        mTmpImgs.addAll(strPhotos);
        addDefaultPhoto();
        imageAddGridViewAdapter.notifyDataSetChanged();
        if (mShowImages != null && mShowImages.size() > 0) {
            popupPhotoGv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works like setPhotos on the signature lists, but leaves the grid's visibility as it is.
     */
    public void setHandPicture(ArrayList<CommonImageShowActivity.Picture> handPics, List<String> strHandPics) {
        mHandImages.clear();
        mHandImages.addAll(handPics);
        mTmpHandImgs.clear();
        mTmpHandImgs.addAll(strHandPics);
        addDefaultPicture();
        handwriteAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the live list behind the photo grid, placeholder included, so it can be one entry
     * longer than getStrPhotos.
     */
    public ArrayList<CommonImageShowActivity.Picture> getPhotos() {
        return mShowImages;
    }

    public List<String> getStrPhotos() {
        return mTmpImgs;
    }

    public void setOnOptClickListener(OnOptClickListener onOptClickListener) {
        this.onOptClickListener = onOptClickListener;
    }

    /**
     * Receives every user action from the popup; with no listener set, taps on the icons, the add
     * tiles and confirm do nothing.
     */
    public interface OnOptClickListener {

        void onDeletePhoto(int position);

        void onDeleteHand();

        void onOptClickListener(int code);
    }
}
