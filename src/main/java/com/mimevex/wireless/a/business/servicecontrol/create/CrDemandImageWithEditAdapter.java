/*
 * Feeds a grid of picture thumbnails from a list of Picture entries that the caller owns and may
 * shrink. getView reuses a holder kept in the cell's tag and sizes the cell. It loads the picture
 * either from a local file with its rotation or through the shared image loader. Lifting a finger
 * on the picture opens the viewer at that index. Lifting it on the delete mark, which is shown
 * only in edit mode, asks for confirmation and then passes the index to the registered
 * ImageDeleteListener. The adapter itself never removes items.
 */
package com.mimevex.wireless.a.business.servicecontrol.create;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.picasso.FMImageLoader;
import com.mimevex.wireless.fm_library.tools.ImageUtils;
import com.mimevex.wireless.fm_library.tools.LoadImageAsyncTask;

import java.util.ArrayList;

public class CrDemandImageWithEditAdapter extends BaseAdapter {
    private Context mContext;// 上下文
    private LayoutInflater mLI;// 布局管理器
    /**
     * Stored by reference, so changes the caller makes to this list show up in the next getCount
     * and getView.
     */
    private ArrayList<CommonImageShowActivity.Picture> mShowImages;
    /**
     * Becomes the height of every cell; when the column width equals this value, the cells come
     * out square.
     */
    private int mGridItemWidth;
    /**
     * Fixed at construction; decides whether each cell shows its delete mark.
     */
    private boolean mEdit;
    /**
     * Null until setDeleteListener is called; until then, confirming a delete only closes the
     * dialog.
     */
    private ImageDeleteListener mImageDeleteListener;

    public CrDemandImageWithEditAdapter(Context context, ArrayList<CommonImageShowActivity.Picture> data, int gridItemWidth, boolean edit) {
        mContext = context;
        mShowImages = data;
        mEdit = edit;
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mGridItemWidth = gridItemWidth;
    }

    @Override
    public int getCount() {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageItemHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the layout's own root params are dropped and replaced
            // below.
            convertView = inflater.inflate(R.layout.create_demand_image_grid_item,
                    null);
            holder = new ImageItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ImageItemHolder) convertView.getTag();
        }
        // Applied on every bind, whether the cell is new or recycled: the width fills the column
        // and the height is mGridItemWidth, so 240 gives a cell 240 pixels tall.
        convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mGridItemWidth));

        String path = mShowImages.get(position).path;
        // Records the path this view is being bound to, so a recycled view carries the path of its
        // current row.
        holder.mIv.setTag(path);
        if (mShowImages.get(position).local) {
            // Local files go to an async task with the path and, as a string, the rotation that
            // ImageUtils.readPictureDegree reads from the file.
            new LoadImageAsyncTask(holder.mIv, false).execute(path, "" + ImageUtils.readPictureDegree(path));
        } else {
            // Remote paths go through the shared loader with a small default image as placeholder
            // and the device id as an extra argument.
            FMImageLoader.getInstance(FMAPP.getContext())
                    .displayImage(path, holder.mIv, R.drawable.default_small_image,
                            FMAPP.getDeviceId_2());
        }

        if (mEdit) {
            holder.mDelIv.setVisibility(View.VISIBLE);
        } else {
            holder.mDelIv.setVisibility(View.GONE);
        }

        // Listeners are reassigned on every bind so that a recycled cell acts for the position it
        // was last bound to.
        holder.mDelIv.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    // The list can shrink after this cell was bound, so a stale index is ignored:
                    // with position 2, once three pictures drop to two, no dialog is shown.
                    if (position <= mShowImages.size() - 1) {
                        SweetAlertDialog dialog = new SweetAlertDialog(mContext);
                        dialog.setTitleText(mContext.getString(R.string.dialog_picture_tip_title));
                        dialog.setConfirmText(mContext.getString(R.string.delete_picture_tip_sure));
                        dialog.setCancelText(mContext.getString(R.string.delete_picture_tip_cancel));
                        dialog.setConfirmClickListener(new OnSweetClickListener() {
                            public void onClick(SweetAlertDialog sweetAlertDialog, int dialogType) {
                                if (mImageDeleteListener != null) {
                                    // Only reports the index; removing the picture and refreshing
                                    // the grid are left to the listener.
                                    mImageDeleteListener.delete(position);
                                }
                                sweetAlertDialog.dismiss();
                            }
                        });
                        dialog.setCancelClickListener(new OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog, int dialogType) {
                                sweetAlertDialog.dismiss();
                            }
                        });
                        dialog.setContentText(mContext.getString(R.string.delete_picture_tip_content));
                        dialog.show();
                    }
                }
                // Returning false lets the view's own touch handling and its click listener run as
                // well.
                return false;
            }
        });
        // An empty click listener makes the view clickable, so it keeps receiving the gesture
        // after ACTION_DOWN and the touch listener above sees ACTION_UP; the same holds for the
        // picture below.
        holder.mDelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.mIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.mIv.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Passes the viewer the whole list and the tapped index.
                    CommonImageShowActivity.startActivity(mContext, mShowImages, position);
                }
                return false;
            }
        });
        return convertView;
    }

    public void setDeleteListener(ImageDeleteListener deleteListener) {
        this.mImageDeleteListener = deleteListener;
    }

    /**
     * Receives the index of the picture whose deletion the user confirmed.
     */
    public interface ImageDeleteListener {
        void delete(int position);
    }

    /**
     * Caches the two image views of a cell; it is stored in the cell's tag so recycled cells skip
     * the lookup.
     */
    class ImageItemHolder {
        @InjectView(R.id.image_item_iv)
        ImageView mIv;

        @InjectView(R.id.image_item_delete_iv)
        ImageView mDelIv;

        ImageItemHolder(View root) {
            ButterKnife.inject(this, root);
        }
    }
}
