/*
 * Renders a grid of work entries in a RecyclerView, optionally followed by one load-more footer
 * row. getItemCount adds a footer slot when hasRefresh is set, and getItemViewType marks the last
 * position as that footer. onCreateViewHolder and onBindViewHolder then dispatch on the type to
 * the item or footer helpers. Items show a name, an icon, a capped count badge and a right divider
 * in every column except the last; taps are forwarded by position to an optional listener. The
 * footer shows mLoadStatus, which callers change with setLoadStatus and which is read only while
 * the footer is bound.
 */
package com.mimevex.wireless.a.business.servicecontrol;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;

import java.util.List;

public class HomeRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public HomeRecycleAdapter(Context mContext, List<WorkEntity> workEntities, int spanCount) {
        this.mContext = mContext;
        this.workEntities = workEntities;
        this.spanCount = spanCount;
    }

    /**
     * The three-argument constructor leaves hasRefresh false, so only this constructor can turn on
     * the footer row.
     */
    public HomeRecycleAdapter(Context mContext, List<WorkEntity> workEntities, int spanCount, boolean hasRefresh) {
        this(mContext,workEntities,spanCount);
        this.hasRefresh = hasRefresh;
    }

    private Context mContext;
    private List<WorkEntity> workEntities;
    private OnGridItemClickListener onGridItemClickListener;
    private boolean hasRefresh;
    /**
     * Read only when the footer is bound; changing it does not by itself redraw the footer.
     */
    private LoadStatus mLoadStatus = LoadStatus.CLICK_LOAD_MORE; // 上啦加载状态
    /**
     * Used as the modulus when deciding whether to hide the right divider, so it must be non-zero.
     */
    private int spanCount; //列数;

    /**
     * 刷新数据
     *
     * @param workEntityList
     */
    public void refreshData(List<WorkEntity> workEntityList) {
        // The given list is stored by reference; with hasRefresh set, the footer still follows the
        // new items.
        this.workEntities = workEntityList;
        notifyDataSetChanged();
    }

    public void setLoadStatus(LoadStatus status) {
        mLoadStatus = status;
    }

    public enum LoadStatus {
        CLICK_LOAD_MORE,
        LOADING_MORE
    }

    private static final int VIEW_TYPE_FOOTER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            return onCreateFooterViewHolder(parent, viewType);
        } else if (viewType == VIEW_TYPE_ITEM) {
            return onCreateItemViewHolder(parent, viewType);
        }
        // getItemViewType only ever returns the two constants above, so this branch is reached
        // only for any other type.
        return null;
    }

    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return new FooterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.footer_layout,null));
    }

    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.fragment_work_list_home_item,null));
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_FOOTER) {
            onBindFooterViewHolder(holder, position, mLoadStatus);
        } else if (viewType == VIEW_TYPE_ITEM) {
            onBindItemViewHolder(holder, position);
        }
    }

    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Positions index workEntities directly; when the footer exists it sits at index size, so
        // item positions stay inside the list.
        WorkEntity workEntity = workEntities.get(position);
        if(workEntity!=null){
            myViewHolder.titleTv.setText(workEntity.getName()!=null?workEntity.getName():"");
            if (workEntity.getImageId()!= 0) {
                myViewHolder.iconIv.setVisibility(View.VISIBLE);
                myViewHolder.iconIv.setBackgroundResource(workEntity.getImageId());
            } else {
                myViewHolder.iconIv.setVisibility(View.INVISIBLE);
            }
            // The badge is cleared first because holders are recycled, and a reused holder must
            // not keep an earlier count.
            myViewHolder.numTv.setText("");
            myViewHolder.numTv.setVisibility(View.GONE);
            // Example: a count of 5 shows "5" and 120 shows "99+"; zero or a negative count keeps
            // the badge hidden after the reset above.
            if (workEntity.getNum() > 0) {
                int num = workEntity.getNum();
                String numStr = num>99?"99+":num+"";
                myViewHolder.numTv.setText(numStr);
                myViewHolder.numTv.setVisibility(View.VISIBLE);
            }

            // 最后一列没有右边线
            if ((position+1)%spanCount==0) {
                myViewHolder.rightLine.setVisibility(View.GONE);
            } else {
                myViewHolder.rightLine.setVisibility(View.VISIBLE);
            }

            // Entries without a name are disabled, but the click listener is still attached to
            // them.
            myViewHolder.itemRl.setEnabled(workEntity.getName() != null);
            // The listener captures the position it was bound with and reports that index to the
            // callback.
            myViewHolder.itemRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onGridItemClickListener!=null){
                        onGridItemClickListener.onGridItemClickListener(position);
                    }
                }
            });
        }
    }

    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position, LoadStatus status) {
        FooterViewHolder viewHolder = (FooterViewHolder) holder;
        switch (status) {
            case LOADING_MORE:
                viewHolder.mLoadingLayout.setVisibility(View.VISIBLE);
                viewHolder.mClickLoad.setVisibility(View.GONE);
                break;

            case CLICK_LOAD_MORE:
                viewHolder.mLoadingLayout.setVisibility(View.GONE);
                viewHolder.mClickLoad.setVisibility(View.VISIBLE);

                break;
        }
        viewHolder.mClickLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("test", "---- more ---");
            }
        });
    }


    @Override
    public int getItemCount() {
        // Example: 6 entries with hasRefresh give 7 rows, the last of which is the footer.
        return hasRefresh?workEntities.size()+1:workEntities.size() ;
    }

    @Override
    public int getItemViewType(int position) {
        if(hasRefresh){
            // With the footer present, the final position (equal to the list size) is always the
            // footer.
            if (position + 1 == getItemCount()) {
                return VIEW_TYPE_FOOTER;
            } else {
                return VIEW_TYPE_ITEM;
            }
        }
        return VIEW_TYPE_ITEM;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemRl;
        public ImageView iconIv;
        public TextView titleTv;
        public TextView numTv;
        public View rightLine;
        public MyViewHolder(View view) {
            super(view);
            // Fills the public fields through the injector that matches this class.
            ButterKnife.inject(this, view);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mLoadingLayout;
        ImageView mImageloadingView;
        TextView mClickLoad;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            // Requires the loading view's drawable to be an AnimationDrawable; the cast fails
            // otherwise.
            final AnimationDrawable anim = (AnimationDrawable)mImageloadingView.getDrawable();
            mImageloadingView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Starts the animation again on any pre-draw pass where it is not running, so
                    // the spinner keeps going whenever the view is drawn; returning true lets
                    // drawing proceed.
                    if(!anim.isRunning()){
                        anim.stop();
                        anim.start();
                    }
                    return true;
                }
            });

        }
    }

    public void setOnGridItemClickListener(OnGridItemClickListener onGridItemClickListener) {
        this.onGridItemClickListener = onGridItemClickListener;
    }

    /**
     * Receives the bound adapter position of the tapped grid item.
     */
    public interface OnGridItemClickListener{
        void onGridItemClickListener(int position);
    }
}
