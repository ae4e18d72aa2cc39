/*
 * Shows an inspection item's photos as square cells in a four-column grid, each with a delete
 * button. getView sizes and recycles each cell, then loads the picture either from a local file
 * with its rotation or from the server by image id. It tags the image and delete views with the
 * row position. The adapter is its own click listener: tapping the image opens
 * CommonImageShowActivity at that position. Tapping delete asks for confirmation, then reports the
 * content index and picture position to the OnContentChangeListener, which does the removal.
 */
package com.mimevex.wireless.a.business.inspection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity.Picture;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.picasso.FMImageLoader;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.ImageUtils;
import com.mimevex.wireless.fm_library.tools.LoadImageAsyncTask;

import java.util.ArrayList;

public class InspecContentImageAdapter extends BaseAdapter implements View.OnClickListener {
    private static final int IMAGE_NUM_COLUMNS = 4;
    private ArrayList<Picture> mPictures;
    private Context mContext;
    /**
     * Index of the inspection content this grid belongs to, passed back unchanged with each delete
     * request.
     */
    private int mIndex;
    private int gridItemWidth;
    private InspectionCheckAdapter.OnContentChangeListener mContentChangeListener;

    public InspecContentImageAdapter(Context context,
                                     int index,
                                     ArrayList<Picture> pictures,
                                     InspectionCheckAdapter.OnContentChangeListener listener) {
        mPictures = pictures;
        mContext = context;
        this.mIndex = index;
        // Cell side in pixels is the screen width less 46dp, split over four columns with integer
        // division. On a 1080px screen at density 3, (1080 - 138) / 4 gives 235.
        gridItemWidth = (DensityUtil.getDisplayWidth(context) - DensityUtil.dpToPx(46.0F)) / IMAGE_NUM_COLUMNS;
        this.mContentChangeListener = listener;
    }

    @Override
    public int getCount() {
        return mPictures == null ? 0 : mPictures.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null only when no list is set; otherwise it indexes the list directly.
        return mPictures == null ? null : mPictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageItemHolder holder = null;
        if (convertView == null) {
            holder = new ImageItemHolder();
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.image_grid_item, parent, false);
            holder.mIv = (ImageView) convertView.findViewById(R.id.image_item_iv);
            holder.mDeleteIv = (ImageView) convertView.findViewById(R.id.image_opt_item_delete_iv);
            // Each cell is fixed as a square of the computed width, set once when the cell is
            // first inflated.
            convertView.setLayoutParams(new AbsListView.LayoutParams(gridItemWidth, gridItemWidth));
            convertView.setTag(holder);

        } else {
            holder = (ImageItemHolder) convertView.getTag();
        }
        final Picture picture = mPictures.get(position);
        // A null entry returns the row without binding an image or attaching listeners.
        if (picture == null) {
            return convertView;
        }
        // The position is stored in two places. It is the plain tag on the delete view, and it
        // sits under the image id key on the image view, because the image view's plain tag is
        // then taken by the picture path.
        holder.mDeleteIv.setTag(position);
        holder.mIv.setTag(R.id.image_item_iv, position);
        holder.mDeleteIv.setVisibility(View.VISIBLE);
        holder.mIv.setTag(picture.path);
        // Local pictures are decoded from the path, with the rotation read from the file and
        // passed as a string. Remote ones load from the server URL for the image id, with a
        // placeholder drawable and the device id.
        if (picture.local) {
            new LoadImageAsyncTask(holder.mIv, false).execute(picture.path, ImageUtils.readPictureDegree(picture.path) + "");
        } else {
            FMImageLoader.getInstance(mContext).displayImage(UserServerConfig.getServerImageUrl(picture.imageId),
                    holder.mIv, R.drawable.default_big_image, FMAPP.getDeviceId_2());
        }
        holder.mDeleteIv.setOnClickListener(this);
        holder.mIv.setOnClickListener(this);
        return convertView;
    }

    /**
     * Both views route here and are told apart by view id, so this works only for views inflated
     * from image_grid_item with those ids.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_item_iv:
                int position = (Integer) v.getTag(R.id.image_item_iv);
                CommonImageShowActivity.startActivity(mContext, mPictures, position);
                break;
            case R.id.image_opt_item_delete_iv:
                // The position is read when delete is tapped and captured as final, so the confirm
                // listener reports the picture that was tapped.
                final int position1 = (Integer) v.getTag();
                final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext);
                sweetAlertDialog.setTitleText(mContext.getResources().getString(R.string.dialog_picture_tip_title));
                sweetAlertDialog.setConfirmText(mContext.getResources().getString(R.string.delete_picture_tip_sure));
                sweetAlertDialog.setCancelText(mContext.getResources().getString(R.string.delete_picture_tip_cancel));
                sweetAlertDialog.setConfirmClickListener(new OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog, int type) {
                                // With no listener set, confirming only closes the dialog; this
                                // adapter never edits mPictures itself.
                                if (mContentChangeListener != null) {
                                    mContentChangeListener.deletePhoto(mIndex, position1);
                                }
                                sweetAlertDialog.dismiss();
                            }
                        });
                sweetAlertDialog.setCancelClickListener(new OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog, int type) {
                                sweetAlertDialog.dismiss();
                            }
                        });
                sweetAlertDialog.setContentText(mContext.getResources().getString(R.string.delete_picture_tip_content));
                sweetAlertDialog.show();
                break;
        }
    }

    private static class ImageItemHolder {
        ImageView mIv;
        ImageView mDeleteIv;
    }
}
