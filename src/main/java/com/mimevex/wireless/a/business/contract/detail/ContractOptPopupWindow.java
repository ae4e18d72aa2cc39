/*
 * Popup with a text input and up to two buttons, used for contract actions chosen by an integer
 * type. Callers call setType first, which clears the input, sets the title and decides whether the
 * reject button and its divider show. A button press then reports the trimmed input to the
 * OnPassClickListener and always dismisses the popup. mType, set by setType, is shared between the
 * layout choice and the callback.
 */
package com.mimevex.wireless.a.business.contract.detail;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;

/**
 * 合同详情操作pop（关闭、立案、复原用）
 */
public class ContractOptPopupWindow extends CustomPopWindow {

    ScrollView mRoot;//父控件
    EditText mAdjustEt; //输入框
    TextView mTitle; //pop标题，详情参加方法setType
    Button inventoryRejectBtn; //撤销或关闭处理
    Button inventoryPassBtn; //通过或撤销处理
    View mLineView;//按钮之间的分割线

    private OnPassClickListener mPassListener;
    private int mType;

    public interface OnPassClickListener {
        void onPass(String text, int type);

        void onReject(String text);
    }

    public ContractOptPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected boolean customOnTouch(View view, MotionEvent motionEvent) {
        // Only a release above mRoot's top edge dismisses the popup: with a top of 400, a release
        // at y 250 closes it while y 500 does not. Returning true consumes every touch.
        int mRootTop = mRoot.getTop();
        int y = (int) motionEvent.getY();   //抬起时点击位置在pop根布局上方，就直接dismiss pop
        if (motionEvent.getAction() == MotionEvent.ACTION_UP
                && y < mRootTop) {
            ContractOptPopupWindow.this.dismiss();
        }
        return true;
    }

    public void refreshData() {
        mAdjustEt.setText("");
    }

    @Override
    public int initView() {
        return R.layout.popupwin_contract_opt_pop;
    }

    @Override
    public ViewGroup initPopupWindow() {
        return mRoot;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.inventory_reject_btn:
                if (null != mPassListener) {
                    // Reject text is delivered only for types 2 and 3; other types just fall
                    // through to dismiss.
                    if (mType == 2 || mType == 3)
                        mPassListener.onReject(mAdjustEt.getText().toString().trim());
                }
                break;
            case R.id.inventory_pass_btn:
                if (null != mPassListener)
                    mPassListener.onPass(mAdjustEt.getText().toString().trim(), mType);
                break;
            default:
                break;
        }
        dismiss();
    }

    //设置title信息
    public void setTitle(int stringId) {
        mTitle.setText(stringId);
    }

    public void showCancleBtn(boolean b) {
        inventoryRejectBtn.setVisibility(b ? View.VISIBLE : View.GONE);
        mLineView.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置Pop显示的类型
     *
     * @param type
     */
    public void setType(int type) {
        refreshData();
        // Hiding first makes type 4 and unknown types end without the reject button; for example,
        // setType(4) after setType(0) removes it. An unknown type also keeps the previous title.
        showCancleBtn(false);
        mType = type;
        switch (mType) {
            case 0:
                showCancleBtn(true);
                setTitle(R.string.pop_close_contract);
                break;
            case 1:
                showCancleBtn(true);
                setTitle(R.string.contract_title_recover);
                break;
            case 2:
            case 3:
                showCancleBtn(true);
                setTitle(R.string.contract_title_pass);
                break;
            case 4:
                setTitle(R.string.contract_title_file);
                break;
        }
    }

    public void setOnPassClickListener(OnPassClickListener mPassListener) {
        this.mPassListener = mPassListener;
    }

}
