/*
 * Shows the pictures attached to one check-list row as a grid of square thumbnails, each with a
 * delete icon. getView binds a picture, starts a LoadImageAsyncTask with its URL and the degree
 * read from the file, and stores the position in view tags. The shared onClick reads those tags
 * back. Deleting asks for confirmation and then hands the row index and picture position to the
 * parent list's listener. Tapping a thumbnail opens the full-screen viewer on all pictures of the
 * row.
 */
package com.mimevex.wireless.a.business.patrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.common.db.DBSpotCheckContentPicture;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.ImageUtils;
import com.mimevex.wireless.fm_library.tools.LoadImageAsyncTask;

import java.util.ArrayList;
import java.util.List;

public class ContentImageAdapter extends BaseAdapter implements View.OnClickListener {

    private List<DBSpotCheckContentPicture> mPictures;
    private Context mContext;
    /**
     * Position of the owning row in the parent check list, passed unchanged to deletePhoto so the
     * listener knows which row's picture is meant.
     */
    private int mIndex;
    /**
     * Side of every square cell in pixels, computed once in the constructor.
     */
    private int gridItemWidth;
    private PatrolCheckListAdapter.OnContentChangeListener mContentChangeListener;
    //每一行显示4张图片
    private static final int IMAGE_NUM_COLUMNS = 4;

    public ContentImageAdapter(Context context, int index, List<DBSpotCheckContentPicture> pictures, PatrolCheckListAdapter.OnContentChangeListener contentChangeListener) {
        this.mPictures = pictures;
        mContext = context;
        mIndex = index;
        // Screen width minus 46 dp, split among four columns. For example, on a 1080 px screen
        // where 46 dp is 138 px, each cell is (1080 - 138) / 4 = 235 px.
        gridItemWidth = (DensityUtil.getDisplayWidth(context) - DensityUtil.dpToPx(46)) / IMAGE_NUM_COLUMNS;
        mContentChangeListener = contentChangeListener;
    }

    @Override
    public int getCount() {
        return null == mPictures ? 0 : mPictures.size();
    }

    @Override
    public Object getItem(int position) {
        return null == mPictures ? null : mPictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ImageItemHolder holder;
        if (convertView == null) {
            holder = new ImageItemHolder();
            LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.image_grid_item, parent, false);
            holder.mIv = (ImageView) convertView.findViewById(R.id.image_item_iv);
            holder.mDeleteIv = (ImageView) convertView.findViewById(R.id.image_opt_item_delete_iv);
            // Cells are forced square at the precomputed width; this happens only on inflation,
            // since recycled views keep these params.
            convertView.setLayoutParams(new AbsListView.LayoutParams(gridItemWidth, gridItemWidth));
            convertView.setTag(holder);
        } else {
            holder = (ImageItemHolder) convertView.getTag();
        }
        final DBSpotCheckContentPicture photo = mPictures.get(position);
        // A null entry returns the view as it is, without new tags or listeners.
        if (null == photo) {
            return convertView;
        }
        // The delete icon carries the position as its plain tag, while the thumbnail keeps it
        // under a keyed tag so that its plain tag can hold the URL.
        holder.mDeleteIv.setTag(position);
        holder.mIv.setTag(R.id.image_item_iv, position);
        holder.mDeleteIv.setVisibility(View.VISIBLE);
        holder.mIv.setTag(photo.getUrl());
        LoadImageAsyncTask loadImageAsyncTask = new LoadImageAsyncTask(holder.mIv, false);
        // The degree read from the file is passed as the second, string argument alongside the
        // URL.
        int angle = ImageUtils.readPictureDegree(photo.getUrl());
        loadImageAsyncTask.execute(photo.getUrl(), angle + "");
        // One listener serves both icons; onClick tells them apart by view id.
        holder.mDeleteIv.setOnClickListener(this);
        holder.mIv.setOnClickListener(this);
        return convertView;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_opt_item_delete_iv: {
                // The position is read when the icon is tapped and captured for the confirm
                // callback.
                final int position = (Integer) v.getTag();
                final SweetAlertDialog alertDocument = new SweetAlertDialog(mContext);
                alertDocument.setTitleText(mContext.getResources().getString(R.string.dialog_picture_tip_title));
                alertDocument.setConfirmText(mContext.getResources().getString(R.string.delete_picture_tip_sure));
                alertDocument.setCancelText(mContext.getResources().getString(R.string.delete_picture_tip_cancel));
                alertDocument.setConfirmClickListener(new OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog, int fromType) {
                        // This adapter removes nothing itself; deleting is left to the listener.
                        // The dialog is dismissed even when no listener is set.
                        if (null != mContentChangeListener) {
                            mContentChangeListener.deletePhoto(mIndex, position);
                        }
                        sweetAlertDialog.dismiss();
                    }
                });
                alertDocument.setCancelClickListener(new OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog, int fromType) {
                        sweetAlertDialog.dismiss();
                    }
                });
                alertDocument.setContentText(mContext.getResources().getString(R.string.delete_picture_tip_content));
                alertDocument.show();
            }
            break;

            case R.id.image_item_iv: {
                int position = (Integer) v.getTag(R.id.image_item_iv);
                // Every picture of the row is listed in order, so the tapped position indexes the
                // same picture in the viewer.
                ArrayList<CommonImageShowActivity.Picture> pictures = new ArrayList<>();
                for (DBSpotCheckContentPicture patrolPicture : mPictures) {
                    CommonImageShowActivity.Picture picture = new CommonImageShowActivity.Picture(true, patrolPicture.getUrl(), 0);
                    pictures.add(picture);
                }
                CommonImageShowActivity.startActivity(mContext, pictures, position);
            }
            break;
            default:
                break;
        }
    }


    private static class ImageItemHolder {
        ImageView mIv;
        ImageView mDeleteIv;
    }

}
