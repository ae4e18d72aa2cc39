/*
 * Lists chosen materials, one row per item showing code, name, brand, model, stock and in/out
 * count, and asks for confirmation before reporting a deletion. Rows reuse a holder kept in the
 * view tag. For a non-null item every field is rewritten, with empty text for missing values, so a
 * reused row does not show the previous item's data. setData swaps the list, and a confirmed
 * delete is passed to the registered OnDeleteListener.
 */
package com.mimevex.wireless.a.business.inventory.book;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventorySelectEntity;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class InventoryBookAdapter extends BaseAdapter {
    /**
     * May be null; getCount and getItem then behave as for an empty list.
     */
    private List<NetInventorySelectEntity.InventorySelect> mData;
    private Context            mContext;
    private boolean            mEdit;
    private LayoutInflater     mLI;
    private OnDeleteListener   mOnDeleteListener;

    public InventoryBookAdapter(Context context, List<NetInventorySelectEntity.InventorySelect> data, boolean edit) {
        mContext = context;
        mData = data;
        mEdit = edit;
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setmEdit(boolean mEdit) {
        this.mEdit = mEdit;
    }

    /**
     * Replaces only the list reference; the view refreshes after the caller calls
     * notifyDataSetChanged.
     */
    public void setData(List<NetInventorySelectEntity.InventorySelect> mData) {
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.material_book_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The list view only asks for positions below getCount, so a null list never gets here.
        NetInventorySelectEntity.InventorySelect materialInventory = mData.get(position);
        // A null item keeps whatever the recycled row showed before.
        if (materialInventory == null) return convertView;
        // Strings are tested with isEmpty, so null and empty both give empty text.
        if (!TextUtils.isEmpty(materialInventory.materialCode)) {
            holder.tvMaterialCode.setText(materialInventory.materialCode);
        } else {
            holder.tvMaterialCode.setText("");
        }
        if (!TextUtils.isEmpty(materialInventory.materialName)) {
            holder.tvMaterialName.setText(materialInventory.materialName);
        } else {
            holder.tvMaterialName.setText("");
        }
        if (!TextUtils.isEmpty(materialInventory.materialBrand)) {
            holder.tvMaterialBrand.setText(materialInventory.materialBrand);
        } else {
            holder.tvMaterialBrand.setText("");
        }
        if (!TextUtils.isEmpty(materialInventory.materialModel)) {
            holder.tvMaterialModel.setText(materialInventory.materialModel);
        } else {
            holder.tvMaterialModel.setText("");
        }
        // Numbers go through formatDoubleCost when present; a null Double gives empty text instead
        // of being unboxed.
        if (materialInventory.realNumber != null) {
            holder.tvMaterialRealCount.setText(StringUtil.formatDoubleCost(materialInventory.realNumber));
        } else {
            holder.tvMaterialRealCount.setText("");
        }
        if (materialInventory.number != null) {
            holder.tvMaterialInOutCount.setText(StringUtil.formatDoubleCost(materialInventory.number));
        } else {
            holder.tvMaterialInOutCount.setText("");
        }
        // Only the last row shows the solid line and all others the dotted one: with three items,
        // positions 0 and 1 are dotted and position 2 is solid. Both visibilities are set every
        // time because holders are reused between positions.
        if (position == mData.size() - 1) {
            holder.materialItemDotline.setVisibility(View.GONE);
            holder.materialItemSolidline.setVisibility(View.VISIBLE);
        } else {
            holder.materialItemDotline.setVisibility(View.VISIBLE);
            holder.materialItemSolidline.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holder fields are filled once by ButterKnife.inject when the row is inflated, then reused
     * for every item shown in that row.
     */
    class ViewHolder {
        @InjectView(R.id.tv_material_code)
        TextView tvMaterialCode;
        @InjectView(R.id.tv_material_name)
        TextView tvMaterialName;
        @InjectView(R.id.tv_material_brand)
        TextView tvMaterialBrand;
        @InjectView(R.id.tv_material_model)
        TextView tvMaterialModel;
        @InjectView(R.id.tv_material_real_count)
        TextView tvMaterialRealCount;
        @InjectView(R.id.tv_material_in_out_count)
        TextView tvMaterialInOutCount;
        @InjectView(R.id.material_item_dotline)
        DotView  materialItemDotline;
        @InjectView(R.id.material_item_solidline)
        View     materialItemSolidline;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


    /**
     * Callbacks the owning screen implements; within this adapter, deleteItem calls delete after
     * the user confirms.
     */
    public interface OnDeleteListener {
        void delete(int pos);

        void selectMaterial(int pos);

        void selectExpiryDate(int pos);

        void bookNumChange(int pos);
    }

    public void setDeleteListener(OnDeleteListener onDeleteListener) {
        this.mOnDeleteListener = onDeleteListener;
    }

    /**
     * Opens a confirmation dialog for the row at position. delete reaches the listener only if the
     * user confirms and a listener is set, and both buttons dismiss the dialog. The position is
     * captured when the dialog opens, so it must still match the list when the user confirms.
     */
    public void deleteItem(final int position) {
        SweetAlertDialog dialog = new SweetAlertDialog(mContext);
        dialog.setTitleText(mContext.getString(R.string.write_order_delete_device_tip_title));
        dialog.setConfirmText(mContext.getString(R.string.write_order_delete_device_tip_sure));
        dialog.setCancelText(mContext.getString(R.string.write_order_delete_device_tip_cancel));
        dialog.setConfirmClickListener(new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog, int type) {
                if (mOnDeleteListener != null) {
                    mOnDeleteListener.delete(position);
                }
                sweetAlertDialog.dismiss();
            }
        });

        dialog.setCancelClickListener(new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog, int type) {
                sweetAlertDialog.dismiss();
            }
        });
        dialog.setContentText(mContext.getString(R.string.write_order_delete_material_tip_content));
        dialog.show();
    }
}
