/*
 * Backs an image grid in two modes chosen at construction. In edit mode a cell with a null path is
 * an add-photo slot and cells with a path show a delete icon; in view mode the item whose id is -1
 * shows a total-count tip instead of an image. getView binds each recycled cell through a
 * ListItemHolder, loads its picture from disk or over the network, and attaches touch listeners
 * that act on ACTION_UP. Adding and deleting are handed to the OnGridItemClickListener, and
 * tapping an image opens CommonImageShowActivity with a filtered copy of the list.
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
import android.widget.TextView;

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
import java.util.List;

public class ImageAddGridViewAdapter extends BaseAdapter {

    private LayoutInflater mLI;
    /**
     * The list the grid draws, held by reference, so changes the caller makes to it show after
     * notifyDataSetChanged.
     */
    private List<Picture> mShowImages;
    /**
     * Full picture list, read only to build the viewer list in view mode; it must be set through
     * setSrcImages before a view-mode image or tip is tapped.
     */
    private List<Picture> mSrcImages;
    private Context mContext;
    /**
     * Edit-mode flag; it stays false unless the boolean constructor sets it.
     */
    private boolean mEdit;
    private int mGridItemWidth;
    private OnGridItemClickListener onGridItemClickListener;
    /**
     * Count shown in the view-mode tip cell; it stays 0 with the boolean constructor unless a
     * setter passes a value.
     */
    private int picNum;

    /**
     * Builds a view-mode adapter (mEdit stays false) whose tip cell reports picNum pictures.
     */
    public ImageAddGridViewAdapter(Context context, int gridItemWidth, List<Picture> pictures, int picNum) {
        this.mContext = context;
        this.mShowImages = pictures;
        this.picNum = picNum;
        this.mGridItemWidth = gridItemWidth;
        this.mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Builds an adapter in the given mode; picNum starts at 0.
     */
    public ImageAddGridViewAdapter(Context context, int gridItemWidth, List<Picture> pictures, boolean edit) {
        this.mContext = context;
        this.mShowImages = pictures;
        this.mEdit = edit;
        this.mGridItemWidth = gridItemWidth;
        this.mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    public void setShowImages(List<Picture> pictures, int picNum) {
        this.mShowImages = pictures;
        this.picNum = picNum;
    }

    public void setSrcImages(List<Picture> pictures, int picNum) {
        this.mSrcImages = pictures;
        this.picNum = picNum;
    }

    public void setShowImages(List<Picture> pictures) {
        this.mShowImages = pictures;
    }

    /**
     * Appends to the shared list without notifying the grid, so the caller calls
     * notifyDataSetChanged afterwards.
     */
    public void addShowImage(Picture picture) {
        mShowImages.add(picture);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid can be attached before any pictures are set.
        return mShowImages == null ? 0 : mShowImages.size();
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
        // Cells are recycled: a new view is inflated and its holder stored as the tag only when
        // the grid offers no view to reuse.
        ListItemHolder listItemHolder;
        if (v == null) {
            v = mLI.inflate(R.layout.history_record_pic_grid_item2, null);
            listItemHolder = new ListItemHolder(v);
            v.setTag(listItemHolder);
        } else {
            listItemHolder = (ListItemHolder) v.getTag();
        }

        // Reapplied on every bind so each cell, new or recycled, is a square mGridItemWidth pixels
        // on a side.
        v.setLayoutParams(new AbsListView.LayoutParams(mGridItemWidth, mGridItemWidth));

        // A non-null path means a real picture; a null path marks the add-photo slot.
        String path = mShowImages.get(position).path;
        if (path != null) {
            listItemHolder.mIv.setVisibility(View.VISIBLE);
            listItemHolder.defaultIv.setVisibility(View.GONE);
            listItemHolder.mIv.setTag(path);

            // Local files go through LoadImageAsyncTask with the rotation degree that
            // ImageUtils.readPictureDegree reads for the file, passed as a string; remote paths
            // use FMImageLoader with default_small_image as the placeholder.
            if (mShowImages.get(position).local) {
                new LoadImageAsyncTask(listItemHolder.mIv, false).execute(path, "" + ImageUtils.readPictureDegree(path));
            } else {
                FMImageLoader.getInstance(FMAPP.getContext()).displayImage(path, listItemHolder.mIv, R.drawable.default_small_image, FMAPP.getDeviceId_2());
            }

        } else {
            listItemHolder.mIv.setVisibility(View.GONE);
            listItemHolder.defaultIv.setVisibility(View.VISIBLE);
            listItemHolder.mDelIv.setVisibility(View.INVISIBLE);
            listItemHolder.defaultIv.setImageResource(R.drawable.icon_feedback_edit_btn_take_photo_background);
        }
        // The mode branches below run after the path branch and override its visibility settings,
        // so the last setting made here decides what a cell shows.
        if (mEdit) {
            if (path == null) {
                listItemHolder.mIv.setVisibility(View.GONE);
                listItemHolder.defaultIv.setVisibility(View.VISIBLE);
                listItemHolder.defaultIv.setImageResource(R.drawable.icon_feedback_edit_btn_take_photo_background);
                listItemHolder.mDelIv.setVisibility(View.INVISIBLE);
            } else {
                listItemHolder.mDelIv.setVisibility(View.VISIBLE);
                listItemHolder.mIv.setVisibility(View.VISIBLE);
                listItemHolder.defaultIv.setVisibility(View.GONE);
            }
        } else {
            // View mode never shows the delete or add controls; the item with id -1 becomes the
            // tip cell.
            listItemHolder.mDelIv.setVisibility(View.INVISIBLE);
            listItemHolder.defaultIv.setVisibility(View.GONE);
            if (mShowImages.get(position).id == -1) {
                listItemHolder.tipTv.setVisibility(View.VISIBLE);
                listItemHolder.mIv.setVisibility(View.GONE);
                // For example, picNum 9 gives the unit_pic_total text, then 9, then the unit_pic
                // text.
                listItemHolder.tipTv.setText(mContext.getString(R.string.unit_pic_total) + picNum + mContext.getString(R.string.unit_pic));
            } else {
                listItemHolder.tipTv.setVisibility(View.GONE);
                listItemHolder.mIv.setVisibility(View.VISIBLE);
            }
        }

        // An empty click listener still makes the view clickable, so the view claims the gesture
        // on ACTION_DOWN and the touch listener below also receives ACTION_UP; the touch handlers
        // return false so the click path still runs.
        listItemHolder.mDelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        listItemHolder.mDelIv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // position was captured when this cell was bound; the check skips the dialog
                    // if the list has since shrunk and that index no longer exists.
                    if (position <= mShowImages.size() - 1) {
                        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext);
                        sweetAlertDialog.setTitleText(mContext.getString(R.string.dialog_picture_tip_title));
                        sweetAlertDialog.setConfirmText(mContext.getString(R.string.delete_picture_tip_sure));
                        sweetAlertDialog.setCancelText(mContext.getString(R.string.delete_picture_tip_cancel));
                        sweetAlertDialog.setConfirmClickListener(new OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog, int buttonIndex) {
                                // The adapter only reports the index; removing the picture and
                                // refreshing the grid are left to the listener, and with no
                                // listener set the dialog just closes.
                                if (onGridItemClickListener != null) {
                                    onGridItemClickListener.deleteView(position);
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
                    // Edit mode: the viewer gets every picture that has a path, which leaves out
                    // the add slot, and opens at the tapped position.
                    if (mEdit) {
                        ArrayList<Picture> data = new ArrayList<>();
                        for (Picture pic : mShowImages) {
                            if (pic.path != null) {
                                data.add(pic);
                            }
                        }
                        CommonImageShowActivity.startActivity(mContext, data, position);
                    } else {
                        // View mode: the viewer gets mSrcImages minus the id -1 tip item, and a
                        // tap on the last shown cell opens at 0; with four shown cells, taps on 0
                        // to 2 open at that index and a tap on 3 opens at 0.
                        ArrayList<Picture> data = new ArrayList<>();
                        for (Picture pic : mSrcImages) {
                            if (pic.id != -1) {
                                data.add(pic);
                            }
                        }
                        CommonImageShowActivity.startActivity(mContext, data, position >= (mShowImages.size() - 1) ? 0 : position);
                    }
                }
                return false;
            }
        });

        listItemHolder.tipTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The tip cell reacts to a tap exactly like an image, using the same lists and start
        // index.
        listItemHolder.tipTv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (mEdit) {
                        ArrayList<Picture> data = new ArrayList<>();
                        for (Picture pic : mShowImages) {
                            if (pic.path != null) {
                                data.add(pic);
                            }
                        }
                        CommonImageShowActivity.startActivity(mContext, data, position);
                    } else {
                        ArrayList<Picture> data = new ArrayList<>();
                        for (Picture pic : mSrcImages) {
                            if (pic.id != -1) {
                                data.add(pic);
                            }
                        }
                        CommonImageShowActivity.startActivity(mContext, data, position >= (mShowImages.size() - 1) ? 0 : position);
                    }
                }
                return false;
            }
        });

        listItemHolder.defaultIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Tapping the add-photo slot only calls the listener's addView; with no listener set,
        // nothing happens.
        listItemHolder.defaultIv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (onGridItemClickListener != null) {
                        onGridItemClickListener.addView();
                    }
                }
                return false;
            }
        });

        return v;
    }

    public void setOnGridItemClickListener(OnGridItemClickListener onGridItemClickListener) {
        this.onGridItemClickListener = onGridItemClickListener;
    }

    /**
     * Holds the five views of one cell; ButterKnife.inject fills the public fields from the layout
     * through the matching ViewInjector, which fails if any id is missing.
     */
    static public class ListItemHolder {
        @InjectView(R.id.history_record_item_rl)
        public FrameLayout itemRl;
        @InjectView(R.id.image_item_iv)
        public ImageView mIv;
        @InjectView(R.id.history_record_item_tv)
        public TextView tipTv;
        @InjectView(R.id.image_item_default_iv)
        public ImageView defaultIv;
        @InjectView(R.id.history_record_item_icon_iv)
        public ImageView mDelIv;

        public ListItemHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Callbacks raised from cell touches: addView from the add-photo slot, and deleteView with the
     * cell index after the user confirms deletion.
     */
    public interface OnGridItemClickListener {
        void addView();

        void deleteView(int poaition);
    }
}
