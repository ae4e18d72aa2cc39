/*
 * Backs an image grid in which every item is a real picture. getView loads each one from disk or
 * the network into a recycled ImageItemHolder, shows the delete icon only in edit mode, and opens
 * CommonImageShowActivity on a tap. Deletion goes through a confirmation dialog and is reported by
 * index to the ImageDeleteListener; the adapter never changes the list itself. setmShowImages and
 * setmEdit only swap state, so each takes effect on the next bind.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity.Picture;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.picasso.FMImageLoader;
import com.mimevex.wireless.fm_library.tools.ImageUtils;
import com.mimevex.wireless.fm_library.tools.LoadImageAsyncTask;

import java.util.ArrayList;

public class ImageWithEditAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The shown list, held by reference and passed as is to the viewer; getCount requires it to be
     * non-null.
     */
    private ArrayList<Picture> mShowImages;
    private LayoutInflater mLI;
    // 设置图片网格项的宽高
    private int mGridItemWidth;
    // 是否是可编辑状态的适配
    private boolean mEdit;

    private ImageDeleteListener mImageDeleteListener;

    private boolean mLongClick;

    public ImageWithEditAdapter(Context context, ArrayList<Picture> showImages, int gridItemWidth, boolean edit) {
        this.mContext = context;
        this.mShowImages = showImages;
        this.mEdit = edit;
        this.mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mGridItemWidth = gridItemWidth;
    }

    public ImageWithEditAdapter(Context context, ArrayList<Picture> showImages, int gridItemWidth, boolean edit, boolean longClick) {
        this.mContext = context;
        this.mShowImages = showImages;
        this.mEdit = edit;
        this.mLongClick = longClick;
        this.mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mGridItemWidth = gridItemWidth;
    }

    public void setmShowImages(ArrayList<Picture> mShowImages) {
        this.mShowImages = mShowImages;
    }

    public void setmEdit(boolean edit) {
        this.mEdit = edit;
    }

    @Override
    public int getCount() {
        // There is no null check, so a list must be supplied before the grid first asks for a
        // count.
        return mShowImages.size();
    }

    @Override
    public Object getItem(int position) {
        return mShowImages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        ImageItemHolder listItemHolder;
        // A holder is inflated and tagged only when no recycled cell is offered.
        if (v == null) {
            v = mLI.inflate(R.layout.image_grid_item, null);
            listItemHolder = new ImageItemHolder(v);
            v.setTag(listItemHolder);
        } else {
            listItemHolder = (ImageItemHolder) v.getTag();
        }

        // Each cell fills its column's width and is mGridItemWidth pixels tall; this is set on
        // every bind so recycled cells get it too.
        v.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, mGridItemWidth));

        String path = mShowImages.get(position).path;

        listItemHolder.mIv.setTag(path);
        // Local pictures are decoded by LoadImageAsyncTask with the rotation read from the file;
        // remote ones go through FMImageLoader with a placeholder drawable.
        if (mShowImages.get(position).local) {
            // 格式化的获取本地图片
            new LoadImageAsyncTask(listItemHolder.mIv, false).execute(path, "" + ImageUtils.readPictureDegree(path));
        } else {
            FMImageLoader.getInstance(FMAPP.getContext()).displayImage(path, listItemHolder.mIv, R.drawable.default_small_image, FMAPP.getDeviceId_2());
        }

        // GONE rather than INVISIBLE, so in view mode the icon takes no space in the cell.
        if (mEdit) {
            listItemHolder.mDelIv.setVisibility(View.VISIBLE);
        } else {
            listItemHolder.mDelIv.setVisibility(View.GONE);
        }

        // An empty click listener makes the view clickable so its touch listener receives
        // ACTION_UP; returning false from onTouch leaves the click path running.
        listItemHolder.mDelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        listItemHolder.mDelIv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // position is fixed at bind time; skipping the dialog when it is past the end
                    // avoids reporting an index that no longer exists.
                    if (position <= mShowImages.size() - 1) {
                        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext);
                        sweetAlertDialog.setTitleText(mContext.getString(R.string.dialog_picture_tip_title));
                        sweetAlertDialog.setConfirmText(mContext.getString(R.string.delete_picture_tip_sure));
                        sweetAlertDialog.setCancelText(mContext.getString(R.string.delete_picture_tip_cancel));
                        sweetAlertDialog.setConfirmClickListener(new OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog, int buttonIndex) {
                                if (mImageDeleteListener != null) {
                                    // Only the index is reported; removal and refresh are up to
                                    // the listener.
                                    mImageDeleteListener.delete(position);
                                }
                                sweetAlertDialog.dismiss();
                            }
                        });
                        sweetAlertDialog.setCancelClickListener(new OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog, int buttonIndex) {
                                sweetAlertDialog.dismiss();
                            }
                        });
                        sweetAlertDialog.setContentText(mContext.getString(R.string.delete_picture_tip_content));
                        sweetAlertDialog.show();
                    }
                }
                return false;
            }
        });

        listItemHolder.mIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        listItemHolder.mIv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The viewer gets the whole shown list and starts at the tapped index, since
                    // every item here is a picture.
                    CommonImageShowActivity.startActivity(mContext, mShowImages, position);
                }
                return false;
            }
        });


        return v;
    }

    public void setDeleteListener(ImageDeleteListener deleteListener) {
        this.mImageDeleteListener = deleteListener;
    }

    /**
     * Receives the index of a picture whose deletion the user confirmed.
     */
    public interface ImageDeleteListener {
        void delete(int postion);
    }


    /**
     * Holds the three views of one cell, filled by ButterKnife.inject through the matching
     * ViewInjector.
     */
    class ImageItemHolder {
        @InjectView(R.id.image_item_iv)
        ImageView mIv;
        @InjectView(R.id.image_item_rl)
        FrameLayout mOperateFl;
        @InjectView(R.id.image_opt_item_delete_iv)
        ImageView mDelIv;

        ImageItemHolder(View v) {
            ButterKnife.inject(this, v);
        }
    }
}
