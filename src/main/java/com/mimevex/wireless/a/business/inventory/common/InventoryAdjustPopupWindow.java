/*
 * A popup where the user enters a quantity and an optional remark for one batch row, then
 * confirms. The caller picks the row with refreshData or updateData before showing the popup.
 * Those calls reset or prefill both fields and store the row position. onSureClick validates the
 * typed number and passes it, the remark and the stored position to the OnAdjustClickListener,
 * then dismisses the popup.
 */
package com.mimevex.wireless.a.business.inventory.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.entity.NetBatchSelectEntity;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;

public class InventoryAdjustPopupWindow extends CustomPopWindow {

    @InjectView(R.id.adjust_inventory_batch_num_et)
    EditText mAdjustEt;
    @InjectView(R.id.work_order_back_wo_ll)
    ScrollView mRoot;
    @InjectView(R.id.et_mark)
    EditText mEtMark;

    /**
     * May be null, in which case confirming only closes the popup.
     */
    private OnAdjustClickListener mListener;
    /**
     * The row index echoed back to the listener. Only refreshData and updateData change it, so a
     * popup shown without calling either reports the last row set, which starts at 0.
     */
    private int position;

    public InventoryAdjustPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected boolean customOnTouch(View v, MotionEvent event) {
        // A touch released above the top edge of the content root counts as an outside tap and
        // closes the popup. For example, with mRoot.getTop() at 400, a release at y 120 dismisses
        // it and one at 500 does not. Returning true consumes every touch.
        int top = mRoot.getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP && y < top) {
            dismiss();
        }

        return true;
    }

    public void refreshData(int position) {
        // Both fields are cleared so a reused popup does not show the previous row's input.
        mAdjustEt.setText("");
        mEtMark.setText("");
        this.position = position;
    }

    public void updateData(NetBatchSelectEntity.Batch batch, int position) {
        if (null == batch) {
            refreshData(position);
        } else {
            // Prefills the current count, left blank when it is null or negative. String
            // concatenation prints the number in Java's default text form.
            mAdjustEt.setText(batch.localNum == null || batch.localNum < 0 ? "" : batch.localNum + "");
            // A null mark becomes an empty field, so a remark from an earlier row does not carry
            // over.
            mEtMark.setText(batch.mark != null ? batch.mark : "");
            this.position = position;
        }
    }

    @Override
    public int initView() {
        return R.layout.popupwin_inventory_adjust;
    }

    @Override
    public ViewGroup initPopupWindow() {
        return mRoot;
    }

    @OnClick(R.id.inventory_operate_btn)
    public void onSureClick() {
        String number = mAdjustEt.getText().toString();

        //校验一下这个是否是正确的数字
        if (number.equals(".")) {
            //设置为空
            ToastUtils.toast(R.string.inventory_input_number_invalid);
            // A lone dot would fail Double.parseDouble, so it is rejected and cleared while the
            // popup stays open for another try.
            mAdjustEt.setText("");
            return;
        }

        // Only non-empty input above -1 is passed on. For instance, "5" calls Adjust with 5.0,
        // while "-2" is dropped. In both cases the popup then closes.
        if (!TextUtils.isEmpty(number) && Double.parseDouble(number) > -1 && mListener != null) {
            mListener.Adjust(position, Double.parseDouble(number), mEtMark.getText().toString());
        }
        dismiss();
    }

    public EditText getEditView() {
        return mAdjustEt;
    }

    public void setHint(String hint) {
        mAdjustEt.setHint(hint);
    }

    /**
     * Hiding the remark field does not clear it, and onSureClick still sends whatever text it
     * holds.
     */
    public void setMarkVisible(boolean visible) {
        mEtMark.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnAdjustClickListener(OnAdjustClickListener listener) {
        this.mListener = listener;
    }

    public interface OnAdjustClickListener {
        /**
         * Receives the row position, the entered quantity and the remark text. The remark comes
         * from getText().toString(), so it may be empty but is never null.
         */
        void Adjust(int position, double number, String mark);
    }
}
