/*
 * Shows batch rows for several flows (move, verify and the rest) from one list of
 * NetBatchSelectEntity.Batch and one row layout. The constructor stores the list, the caller's
 * context and a fromType flag. getView fills each row from its batch, then uses fromType to choose
 * the quantity label and whether the adjust value and remark appear. Numbers are formatted through
 * StringUtil.formatDoubleCost. A missing or negative local count falls back to DEFAULT_LOCALNUM
 * rather than being left blank.
 */
package com.mimevex.wireless.a.business.inventory.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.entity.NetBatchSelectEntity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class InventoryAdjustAdapter extends BaseAdapter {
    private Context mContext;
    private List<NetBatchSelectEntity.Batch> mBatch;
    /**
     * Shown as the count when localNum is null or negative, so that field is never empty.
     */
    private static final double DEFAULT_LOCALNUM = 0;
    /**
     * 由于迁移与盘点都使用此列表，现有的字段区分不了，所以需要调用者在出初始化的时候传入标识
     */
    private int fromType = -1;

    /**
     * To get the verify or move behaviour, fromtype must equal one of the InventoryAdjustActivity
     * FROM_TYPE constants tested in getView. Any other value gives the out-quantity label and no
     * remark.
     */
    public InventoryAdjustAdapter(Context context, List<NetBatchSelectEntity.Batch> data, int fromtype) {
        this.mBatch = data;
        this.mContext = context;
        this.fromType = fromtype;

    }

    @Override
    public int getCount() {
        // A null list counts as empty rather than failing.
        return mBatch == null ? 0 : mBatch.size();
    }

    @Override
    public Object getItem(int position) {
        return mBatch.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index, so it shifts when earlier rows are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflation happens only when no recycled row is passed in, and the holder kept in the
            // tag is how later calls reach the row's views.
            convertView = LayoutInflater.from(FMAPP.getContext()).inflate(R.layout.inventory_batch_adjust_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A null item skips the field updates, leaving a recycled row's texts. The label, remark
        // and separator code below still runs.
        NetBatchSelectEntity.Batch item = mBatch.get(position);
        if (item != null) {

            if (TextUtils.isEmpty(item.providerName)) {
                viewHolder.mMaterialProviderTv.setText("");
            } else {
                viewHolder.mMaterialProviderTv.setText(item.providerName);
            }

            if (item.date != null) {
                viewHolder.mMaterialInTimeTv.setText(Dateformat.getFormatString(item.date, "yyyy-MM-dd"));
            } else {
                viewHolder.mMaterialInTimeTv.setText("");
            }

            if (TextUtils.isEmpty(item.cost)) {
                viewHolder.mMaterialUnitTv.setText("");
            } else {
                // cost is held as a string but is parsed to a double so that it prints with the
                // same formatDoubleCost rule as the quantities.
                viewHolder.mMaterialUnitTv.setText(StringUtil.formatDoubleCost(Double.valueOf(item.cost)));
            }

            if (item.amount == null || item.amount < 0) {
                viewHolder.mEffectNumTv.setText("");
            } else {
                viewHolder.mEffectNumTv.setText(StringUtil.formatDoubleCost(item.amount));
            }

            if (item.dueDate != null) {
                viewHolder.mMaterialExpirationTimeTv.setText(Dateformat.getFormatString(item.dueDate, "yyyy-MM-dd"));
            } else {
                viewHolder.mMaterialExpirationTimeTv.setText("");
            }

            //数量为空或小于0时显示默认值
            if (item.localNum == null || item.localNum < 0) {
                // Unlike BatchSelectAdapter, a null or negative count prints the formatted
                // DEFAULT_LOCALNUM of zero instead of a blank.
                viewHolder.mInventoryCountTv.setText(StringUtil.formatDoubleCost(DEFAULT_LOCALNUM));
            } else {
                viewHolder.mInventoryCountTv.setText(StringUtil.formatDoubleCost(item.localNum));
            }

            // For FROM_TYPE_DETAIL_VERIFY and FROM_TYPE_VERIFY the adjust value is shown. For other
            // types its visibility and text are left unchanged from whatever the layout or a
            // recycled row set.
            if (fromType == InventoryAdjustActivity.FROM_TYPE_DETAIL_VERIFY || fromType == InventoryAdjustActivity.FROM_TYPE_VERIFY) {

                //没有修正值时不显示修正值
                if (item.adjustNum != null) {
                    // The adjust view is made visible again here because a recycled row may have
                    // had it hidden.
                    viewHolder.mAdjustNumTv.setVisibility(View.VISIBLE);
                    // Only positive values get an explicit plus sign. For example, adjustNum 2
                    // prints "+" before the formatted 2, -3 prints its own minus through the
                    // formatting, and 0 prints with no sign.
                    if (item.adjustNum > 0) {
                        viewHolder.mAdjustNumTv.setText("+" + StringUtil.formatDoubleCost(item.adjustNum));
                    } else {
                        viewHolder.mAdjustNumTv.setText(StringUtil.formatDoubleCost(item.adjustNum));
                    }
                } else {
                    viewHolder.mAdjustNumTv.setVisibility(View.GONE);
                    viewHolder.mAdjustNumTv.setText("");
                }
            }
        }


        // The remark row is hidden first, so a recycled row from a verify list cannot leak
        // into another type.
        viewHolder.mLLMark.setVisibility(View.GONE);
        //因为盘点与普通的批次状态显示二合一 所以需要显示文案的时候根据不同的状态做对应的显示
        if (fromType == InventoryAdjustActivity.FROM_TYPE_DETAIL_VERIFY || fromType == InventoryAdjustActivity.FROM_TYPE_VERIFY) {
            // For the verify types the count is relabelled, and the remark row is shown again
            // after being hidden above.
            viewHolder.mInventoryCountTipTv.setText(mContext.getString(R.string.inventory_material_inventory_count));
            viewHolder.mLLMark.setVisibility(View.VISIBLE);
            // item is checked again because this block also runs when item is null. The empty
            // string then clears a remark left by a recycled row. The + "" turns the mark into
            // text.
            viewHolder.mMark.setText((item != null && item.mark != null) ? item.mark + "" : "");
        } else if (fromType == InventoryAdjustActivity.FROM_TYPE_MOVE || fromType == InventoryAdjustActivity.FROM_TYPE_DETAIL_MOVE) {
            // Move types only change the label, and the remark row stays hidden.
            viewHolder.mInventoryCountTipTv.setText(mContext.getString(R.string.inventory_material_move_quantity));
        } else {
            // Every type other than the verify and move types uses the out-quantity label.
            viewHolder.mInventoryCountTipTv.setText(mContext.getString(R.string.inventory_material_out_quantity));
        }

        // The last row shows the solid line and every other row shows the dotted one. Both views
        // are set on each path, so recycled rows cannot keep a wrong separator.
        if (position == mBatch.size() - 1) {
            viewHolder.mViewLine.setVisibility(View.VISIBLE);
            viewHolder.mDvLine.setVisibility(View.GONE);
        } else {
            viewHolder.mDvLine.setVisibility(View.VISIBLE);
            viewHolder.mViewLine.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches the row's views. Every annotated id must exist in inventory_batch_adjust_item,
     * because the injector requires each one.
     */
    static class ViewHolder {
        @InjectView(R.id.material_provider_tv)
        TextView mMaterialProviderTv;
        @InjectView(R.id.material_in_time_tv)
        TextView mMaterialInTimeTv;
        @InjectView(R.id.material_unit_tv)
        TextView mMaterialUnitTv;
        @InjectView(R.id.material_expiration_time_tv)
        TextView mMaterialExpirationTimeTv;
        @InjectView(R.id.material_effective_number_tv)
        TextView mEffectNumTv;
        @InjectView(R.id.material_inventory_count_tip_tv)
        TextView mInventoryCountTipTv;
        @InjectView(R.id.material_inventory_count_tv)
        TextView mInventoryCountTv;
        @InjectView(R.id.material_adjust_num_tv)
        TextView mAdjustNumTv;
        @InjectView(R.id.tv_mark)
        TextView mMark;
        @InjectView(R.id.ll_mark)
        LinearLayout mLLMark;
        @InjectView(R.id.dv_line)
        DotView mDvLine;
        @InjectView(R.id.view_line)
        View mViewLine;

        ViewHolder(View view) {
            // Fills the annotated fields through the matching injector before getView reads them.
            ButterKnife.inject(this, view);
        }
    }


}
