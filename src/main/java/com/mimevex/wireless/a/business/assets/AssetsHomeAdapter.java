/*
 * Feeds a list widget with rows built from AssetDeviceSimple entries. When the adapter is
 * editable, a tap on a row is reported to an OnItemClickListener as the row's position. getView
 * reuses a recycled row and takes its ListItemHolder from the view tag; otherwise it inflates the
 * row layout and stores a new holder there. Each bind writes the name and code, the system name
 * and location, a colored status tag, repair and maintenance tips, the arrow and the bottom
 * divider. The list passed in is kept rather than copied, so getCount and getView read it as it is
 * now.
 */
package com.mimevex.wireless.a.business.assets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class AssetsHomeAdapter extends BaseAdapter {
    private Context mContext;
    private List<AssetDeviceEntity.AssetDeviceSimple> mData;
    private LayoutInflater mLI;
    private OnItemClickListener onItemClickListener;
    /**
     * Fixed at construction. It decides whether the arrow shows, whether the row is enabled and
     * whether clicks reach the listener.
     */
    private boolean editable;

    public AssetsHomeAdapter(Context context, List<AssetDeviceEntity.AssetDeviceSimple> list, boolean editable) {
        this.mContext = context;
        this.mData = list;
        this.editable = editable;
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list gives an empty adapter instead of a crash.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        // On a non-null list, a position out of range still throws from List.get.
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it does not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ListItemHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the layout_ attributes on the row's root are not applied
            // from the list.
            convertView = mLI.inflate(R.layout.assets_home_item, null);
            holder = new ListItemHolder(convertView);
            // The holder is kept in the tag so that a recycled convertView reuses its bound views
            // without new lookups.
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }
        // Assumes mData is non-null here, because getCount returned more than zero.
        final AssetDeviceEntity.AssetDeviceSimple daBean = mData.get(position);
        // A null entry skips all binding, so a recycled row keeps its earlier contents.
        if (daBean != null) {
            // Example: name Pump and code P-01 show as "Pump (P-01)". A null field prints as the
            // text null.
            holder.codeTv.setText(daBean.name + " (" + daBean.code + ")");
            holder.typeTv.setText(daBean.equSysName);
            holder.positionTv.setText(daBean.location);
            if (daBean.status != null) {
                holder.statusTv.setVisibility(View.VISIBLE);
                // The label comes from the same status map the filter menu uses. A code missing
                // from the map gives a null text.
                holder.statusTv.setText(NetWorkJobBaseEntity.getAssetStatusMap(mContext).get(daBean.status));
                // Unboxes status. A code that matches none of the six cases keeps whatever
                // background the recycled row last had.
                switch (daBean.status) {
                    case NetWorkJobBaseEntity.ASSET_SPARE:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                        break;
                    case NetWorkJobBaseEntity.ASSET_STOP:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_gray_background);
                        break;
                    case NetWorkJobBaseEntity.ASSET_IN_USE:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
                        break;
                    case NetWorkJobBaseEntity.ASSET_REPAIR:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        break;
                    case NetWorkJobBaseEntity.ASSET_DISCARD:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
                        break;
                    case NetWorkJobBaseEntity.ASSET_SLEEP:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_purple_level1_background);
                        break;
                }
            } else {
                // The tag is hidden so a recycled row does not show a stale status.
                holder.statusTv.setVisibility(View.GONE);
            }
            // A null count and a zero count both hide the tip; for example, repairNumber 2 shows
            // it.
            if (daBean.repairNumber != null && daBean.repairNumber > 0) {
                holder.repairTipIv.setVisibility(View.VISIBLE);
            } else {
                holder.repairTipIv.setVisibility(View.GONE);
            }
            if (daBean.maintainNumber != null && daBean.maintainNumber > 0) {
                holder.maintainTipIvs.setVisibility(View.VISIBLE);
            } else {
                holder.maintainTipIvs.setVisibility(View.GONE);
            }
            if (editable) {
                holder.arrowIv.setVisibility(View.VISIBLE);
            } else {
                holder.arrowIv.setVisibility(View.GONE);
            }
            // A disabled row does not dispatch clicks, and the listener also checks editable.
            holder.itemRl.setEnabled(editable);
            // A new listener is set on every bind so the captured position matches the row being
            // shown now, not the row the recycled view first held.
            holder.itemRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editable) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClickListener(position);
                        }
                    }

                }
            });


            // bottom dot view
            if (position == mData.size() - 1) {
                // Last row: with 5 items, position 4 hides the dot and shows the solid line.
                // INVISIBLE keeps the dot's space in the layout.
                holder.btDv.setVisibility(View.INVISIBLE);
                holder.btLine.setVisibility(View.VISIBLE);
            } else {
                holder.btDv.setVisibility(View.VISIBLE);
                holder.btLine.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * Can be set after rows are bound, because each click reads the field at click time.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Caches one row's child views. It is created once per inflated row and reused through the
     * view tag.
     */
    class ListItemHolder {
        @InjectView(R.id.assets_home_item_rl)
        LinearLayout itemRl;
        @InjectView(R.id.assets_home_item_code_tv)
        TextView codeTv;
        @InjectView(R.id.assets_home_item_type_tv)
        TextView typeTv;
        @InjectView(R.id.assets_home_item_position_tv)
        TextView positionTv;
        @InjectView(R.id.assets_home_item_repair_iv)
        TextView repairTipIv;
        @InjectView(R.id.assets_home_item_maintain_iv)
        TextView statusTv;
        @InjectView(R.id.assets_home_item_maintains_iv)
        TextView maintainTipIvs;
        @InjectView(R.id.assets_home_item_arrow_iv)
        ImageView arrowIv;
        @InjectView(R.id.bottom_dv)
        DotView btDv;
        @InjectView(R.id.bottom_line)
        View btLine;

        ListItemHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Receives the index of the tapped row in mData.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int index);
    }
}
