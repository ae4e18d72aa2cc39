/*
 * Supplies grid cells for a list of picture ids. Each real id becomes a thumbnail loaded from its
 * server image URL, and the sentinel -999 becomes a text cell showing the total picture count.
 * Every cell is forced to the given height. Cells are reused through a ListItemHolder stored as
 * the view's tag. After setPictureIds, notifyDataSetChanged is needed for the grid to redraw.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.fm_library.picasso.FMImageLoader;

import java.util.List;

public class HistoryRecordGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<Long> pictureIds;
    /**
     * Used only for the text in the -999 summary cell.
     */
    private int picNum;

    private LayoutInflater mLI;

    /**
     * Used as each cell's height in getView, so cells are as tall as the value given here.
     */
    private int mGridItemWidth;

    private OnGridItemClickListener onGridItemClickListener;

    public HistoryRecordGridViewAdapter(Context context, int gridItemWidth, List<Long> pictureIds, int picNum) {
        this.mContext = context;
        this.pictureIds = pictureIds;
        this.picNum = picNum;
        this.mGridItemWidth = gridItemWidth;
        this.mLI = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Swaps the list and count only; the grid keeps its old cells until it is told the data
     * changed.
     */
    public void setPictureIds(List<Long> pictureIds, int picNum) {
        this.pictureIds = pictureIds;
        this.picNum = picNum;
    }

    @Override
    public int getCount() {
        // pictureIds must be non-null, and the count includes the -999 sentinel when present.
        return pictureIds.size();
    }

    @Override
    public Object getItem(int position) {
        return pictureIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, not the picture id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the layout params below are set explicitly rather
            // than taken from a parent.
            convertView = mLI.inflate(R.layout.history_record_pic_grid_item, null);
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }

        // Set on every bind, for new and reused cells alike; a width of 200 px gives cells of
        // MATCH_PARENT by 200 px.
        convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mGridItemWidth));
        final long item = pictureIds.get(position);

        // -999 marks the summary cell showing the total picture count
        if (item == -999L) {
            // The count tip shows only above three pictures: picNum 5 shows the total, while
            // picNum 3 leaves the cell empty because the icon is hidden as well.
            if (picNum > 3) {
                holder.tipTv.setVisibility(View.VISIBLE);
            } else {
                holder.tipTv.setVisibility(View.GONE);
            }
            // The text is set even when the tip is hidden, so a reused cell never keeps stale
            // text.
            holder.tipTv.setText(mContext.getString(R.string.unit_pic_total) + picNum + mContext.getString(R.string.unit_pic));
            holder.iconIv.setVisibility(View.GONE);
        } else {
            // Both visibilities are reset because a reused cell may come from the summary cell.
            holder.tipTv.setVisibility(View.GONE);
            holder.iconIv.setVisibility(View.VISIBLE);
            String url = UserServerConfig.getServerImage(item);
            holder.iconIv.setTag(url);
            FMImageLoader.getInstance(mContext).displayImage(
                    url,
                    holder.iconIv,
                    R.drawable.default_small_image,
                    FMAPP.getDeviceId_2());
        }

        return convertView;
    }


    public void setOnGridItemClickListener(OnGridItemClickListener onGridItemClickListener) {
        this.onGridItemClickListener = onGridItemClickListener;
    }

    public interface OnGridItemClickListener {
        void onGridItemClickListener(int position);
    }

    public static class ListItemHolder {
        @InjectView(R.id.history_record_item_rl)
        public RelativeLayout itemRl;
        @InjectView(R.id.image_item_iv)
        public ImageView iconIv;
        @InjectView(R.id.history_record_item_tv)
        public TextView tipTv;
        @InjectView(R.id.history_record_item_icon_iv)
        public ImageView delIv;

        public ListItemHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
