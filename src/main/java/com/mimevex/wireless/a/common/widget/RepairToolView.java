/*
 * Shows one item row with a description, unit, price, quantity and note. setParams fills the row
 * and the getters read the fields back as strings. Tapping the row calls EditListener, and tapping
 * the delete label calls DeleteListener. Both receive this view's own id, so a host holding
 * several rows tells them apart by the ids it assigns with setId. editAble shows or hides the
 * delete label.
 */
package com.mimevex.wireless.a.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimevex.wireless.a.R;

public class RepairToolView extends RelativeLayout {
    /**
     * 主布局
     */
    private RelativeLayout mRootRl;
    /**
     * 描述标题
     */
    private TextView mDescribeTv;
    /**
     * 单位
     */
    private TextView mUnitTv;
    /**
     * 花费
     */
    private TextView mPriveTv;
    /**
     * 数字
     */
    private TextView mNumberTv;
    /**
     * 备注
     */
    private TextView mNoticeTv;
    /**
     * 删除图标
     */
    private TextView mDeleteIv;
    /**
     * 删除监听接口
     */
    private DeleteListener mDeleteListener;
    /**
     * 编辑监听接口
     */
    private EditListener mEditListener;

    public RepairToolView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public RepairToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RepairToolView(Context context) {
        super(context);
        init(null);
    }

    /**
     * 初始化控件
     *
     * @param attrs
     */
    private void init(AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_view_repair_tool, this, true);
        mRootRl = (RelativeLayout) findViewById(R.id.tool_main_rl);
        // Passes getId(), so a row with no assigned id reports View.NO_ID (-1).
        mRootRl.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mEditListener != null) {
                    mEditListener.edit(v, RepairToolView.this.getId());
                }
            }
        });
        mDescribeTv = (TextView) findViewById(R.id.tool_name_tv);
        mUnitTv = (TextView) findViewById(R.id.tool_unit_tv);
        mPriveTv = (TextView) findViewById(R.id.tool_cost_tv);
        mNumberTv = (TextView) findViewById(R.id.tool_number_tv);
        mNoticeTv = (TextView) findViewById(R.id.tool_comment_tv);
        mDeleteIv = (TextView) findViewById(R.id.tool_delete_tv);
        mDeleteIv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener is called directly, so setOnDeleteListener must have been called
                // before the delete label can be tapped.
                mDeleteListener.delete(v, RepairToolView.this.getId());
            }
        });

    }

    /**
     * 得到基本数据
     *
     * @return String
     */
    public String getDescrible() {
        // All getters return the displayed text, so price and number come back as strings such as
        // "3.0" and "2".
        return mDescribeTv.getText().toString();
    }

    public String getUnit() {
        return mUnitTv.getText().toString();
    }

    public String getPrice() {
        return mPriveTv.getText().toString();
    }

    public String getNumber() {
        return mNumberTv.getText().toString();
    }

    public String getNotice() {
        return mNoticeTv.getText().toString();
    }

    /**
     * 设置参数
     *
     * @param describle
     * @param unti
     * @param number
     * @param prive
     * @param notice
     */
    public void setParams(String describle, String unti, int number, double prive, String notice) {
        // A null text argument keeps the current text. Number and price are always overwritten
        // through string concatenation: 2 becomes "2", 12.5 becomes "12.5", and 3.0 becomes "3.0".
        if (describle != null) mDescribeTv.setText(describle);
        if (unti != null) mUnitTv.setText(unti);
        mNumberTv.setText(number + "");
        mPriveTv.setText(prive + "");
        if (notice != null) mNoticeTv.setText(notice);
    }

    public void setOnDeleteListener(DeleteListener deleteListener) {
        this.mDeleteListener = deleteListener;
    }

    public void setOnEditListener(EditListener editListener) {
        this.mEditListener = editListener;
    }

    /**
     * 是否可以编辑
     *
     * @param flag
     */
    public void editAble(boolean flag) {
        // GONE removes the delete label from layout, so a read-only row cannot trigger delete.
        if (flag) {
            mDeleteIv.setVisibility(View.VISIBLE);
        } else {
            mDeleteIv.setVisibility(View.GONE);
        }
    }

    public interface DeleteListener {
        /**
         * 删除
         *
         * @param view
         * @param id
         */
        public void delete(View view, int id);
    }

    public interface EditListener {
        /**
         * 编辑
         *
         * @param view
         * @param id
         */
        public void edit(View view, int id);
    }

}
