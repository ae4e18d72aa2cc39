package com.mimevex.wireless.fm_library.widget.HorizontalListView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mimevex.wireless.fm.library.R;

import java.util.List;

/**
 * This adapter binds a list of RecordVolume values to bar views whose height steps up with the
 * volume.
 */
public class HorizontalListViewAdapter extends BaseAdapter {
    private List<RecordVolume> mVolumes;
    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * -1 matches no position, so no item starts selected.
     */
    private int selectIndex = -1;

    public HorizontalListViewAdapter(Context context, List<RecordVolume> volumeSizes) {
        this.mContext = context;
        mVolumes = volumeSizes;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mVolumes.size();
    }

    @Override
    public Object getItem(int position) {
        return mVolumes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.horizontal_list_item, null);
            holder.mItemV = convertView.findViewById(R.id.horizontal_list_item_view);
            holder.mBaseHeight = holder.mItemV.getLayoutParams().height;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Selection is set on both branches because recycled views keep their earlier selected
        // state.
        if(position == selectIndex){
            convertView.setSelected(true);
        }else{
            convertView.setSelected(false);
        }

        float volume = mVolumes.get(position).getVolumeSize();

        // Scale the item height according to the recorded volume level
        ViewGroup.LayoutParams params = holder.mItemV.getLayoutParams();
        // The base height is the one recorded when the view was inflated, so a recycled
        // convertView is scaled from the original height rather than an earlier bind's result.
        int height = holder.mBaseHeight;
        // The bounds are exclusive, so volumes of exactly 3000 or 3400, and anything up to 2800,
        // keep the base height. For example, 2900 gives 40*3/2 = 60 with integer math.
        if(volume > 2800 && volume < 3000) {
            params.height = height * 3 / 2;
        }else if(volume > 3000 && volume < 3400){
            params.height = height * 2;
        }else if(volume > 3400){
            params.height = height * 3;
        }else{
            params.height = height;
        }
        holder.mItemV.setLayoutParams(params);

        return convertView;
    }

    private class ViewHolder {
        private View mItemV;
        private int mBaseHeight;
    }

    public static class RecordVolume{

        private float volumeSize;

        public RecordVolume(float volumeSize) {
            this.volumeSize = volumeSize;
        }

        public RecordVolume() {
        }

        public void setVolumeSize(float volumeSize) {
            this.volumeSize = volumeSize;
        }

        public float getVolumeSize() {
            return this.volumeSize;
        }
    }

}
