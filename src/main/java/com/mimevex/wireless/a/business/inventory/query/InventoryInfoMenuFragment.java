/*
 * Builds the filter menu for inventory queries: a name field plus a row of status chips, with the
 * choice kept in mInventoryCondition. initData turns each entry of MaterialInfoEntity's status map
 * into a FilterConditionView whose view id is its position. Each click goes first through a type
 * setter and then through refreshItemView, which flips that chip and, when it ends up checked,
 * unchecks others. onClickSure copies the trimmed name into the condition and hands it to the
 * FilterListener, while onClickReset returns the condition and all chips to type 0, no name and
 * unchecked.
 */
package com.mimevex.wireless.a.business.inventory.query;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventorySelectEntity;
import com.mimevex.wireless.a.common.base.BaseFragment;
import com.mimevex.wireless.a.common.widget.FilterConditionView;
import com.mimevex.wireless.fm_library.widget.FlowLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：库存信息过滤菜单
 */
public class InventoryInfoMenuFragment extends BaseFragment {
    LinearLayout mInventoryQueryMenuOperateLl;
    EditText mInventoryQueryNameEt;
    FlowLayout mStatFl;
    ScrollView mFilterSv;
    /**
     * One entry per chip, in map order. The list index equals the chip's view id, which both
     * refreshItemView and the click handler rely on.
     */
    private List<StatusCheck> mStatus;
    private FilterListener mFilterListener;
    /**
     * A single condition object, shared with callers through getFilterCondition and filter; it is
     * changed in place and never replaced.
     */
    private NetInventorySelectEntity.InventoryCondition mInventoryCondition = new NetInventorySelectEntity.InventoryCondition();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.inventory_info_menu, container, false);
        ButterKnife.inject(this, v);
        initData();
        return v;
    }

    /**
     * 数据初始化
     */
    private void initData() {
        mStatus = new ArrayList<>();
        // A LinkedHashMap keeps the status map's iteration order, and that order fixes each chip's
        // position and id.
        Map<Integer, String> statusCode = new LinkedHashMap<>();
        statusCode.putAll(MaterialInfoEntity.getMaterialStatusMap(getActivity()));
        int i = 0;
        for (final Map.Entry<Integer, String> entry : statusCode.entrySet()) {
            FilterConditionView mFilterConditionView = new FilterConditionView(getActivity());
            mFilterConditionView.setParams(entry.getValue(), false);
            // The id is the loop index, so the first entry selects type 0, the second type 1 and
            // the third type 2. Any further entries change no type.
            mFilterConditionView.setId(i);
            mFilterConditionView.setmOnConditionClickListener(new FilterConditionView.OnConditionClickListener() {
                @Override
                public void click(View v) {
                    switch (v.getId()) {
                        case 0:
                            onClickNormal();
                            break;
                        case 1:
                            onMax();
                            break;
                        case 2:
                            onMin();
                            break;
                        default:
                            break;
                    }
                    // The type is set before the toggle. If the toggle has just unchecked chip 1
                    // or 2, the check below puts type back to 0. For example, a first tap on chip
                    // 1 gives type 1 with the chip checked; a second tap runs onMax again,
                    // unchecks the chip, and onClickNormal sets type 0.
                    refreshItemView(v);
                    if ((v.getId() == 1 || v.getId() == 2) && !mStatus.get(v.getId()).check) {
                        onClickNormal();
                    }
                }
            });
            StatusCheck statusCheck = new StatusCheck(mFilterConditionView, entry.getKey(), entry.getValue());
            mStatus.add(statusCheck);
            i++;
        }
        for (StatusCheck item : mStatus) {
            mStatFl.addView(item.view);
            // The last chip hides its dash view and shows its line, and every other chip does the
            // reverse. indexOf finds each item by identity, since StatusCheck keeps Object's
            // equals.
            if (mStatus.indexOf(item) == mStatus.size() - 1) {
                item.view.getmDashView().setVisibility(View.GONE);
                item.view.getmViewLine().setVisibility(View.VISIBLE);
            } else {
                item.view.getmDashView().setVisibility(View.VISIBLE);
                item.view.getmViewLine().setVisibility(View.GONE);
            }
        }
        mStatFl.invalidate();
    }

    /**
     * 取消其他同组单选
     *
     * @param v 当前选中对象
     */
    private void refreshItemView(View v) {
        // Flips the tapped chip's flag. Only when that leaves it checked are the other chips
        // cleared, which makes chips 0 to 2 mutually exclusive.
        mStatus.get(v.getId()).reverse();
        switch (v.getId()) {
            case 0:
                if (mStatus.get(v.getId()).check) {
                    for (StatusCheck item : mStatus) {
                        if (mStatus.indexOf(item) != 0) {
                            item.clear();
                            item.view.setChecked(false);
                        }
                    }
                }
                break;
            case 1:
                if (mStatus.get(v.getId()).check) {
                    for (StatusCheck item : mStatus) {
                        if (mStatus.indexOf(item) != 1) {
                            item.clear();
                            item.view.setChecked(false);
                        }
                    }
                }
                break;
            case 2:
                if (mStatus.get(v.getId()).check) {
                    for (StatusCheck item : mStatus) {
                        if (mStatus.indexOf(item) != 2) {
                            item.clear();
                            item.view.setChecked(false);
                        }
                    }
                }
                break;
            default:
                // A chip past index 2 clears only chip 0, so several such chips can be checked at
                // the same time.
                if (mStatus.get(v.getId()).check) {
                    mStatus.get(0).clear();
                    mStatus.get(0).view.setChecked(false);
                }
                break;
        }
    }

    /**
     * Pairs a chip with its checked flag and with the status map's key and label.
     */
    private class StatusCheck {
        public FilterConditionView view;
        public boolean check;
        public String name;
        public int value;

        StatusCheck(FilterConditionView v, int value, String name) {
            view = v;
            check = false;
            this.name = name;
            this.value = value;
        }

        public void reverse() {
            check = !check;
        }

        public void clear() {
            check = false;
        }

    }


    /**
     * 重置按钮
     */
    public void onClickReset() {
        // Puts the type back to 0, drops the name, unchecks every chip and its flag, and empties
        // the name field.
        mInventoryCondition.type = 0;
        mInventoryCondition.name = null;
        for (StatusCheck item : mStatus) {
            item.clear();
            item.view.setChecked(false);
        }
        mInventoryQueryNameEt.setText("");


    }

    /**
     * 确定按钮
     */
    public void onClickSure() {
        // Without a listener nothing happens, and the name is not even copied into the condition.
        if (mFilterListener != null) {
            // Blank or spaces-only text becomes null; otherwise the trimmed text is used, so "
            // bolt " is sent as "bolt".
            mInventoryCondition.name = TextUtils.isEmpty(mInventoryQueryNameEt.getText().toString().trim()) ? null : mInventoryQueryNameEt.getText().toString().trim();
            mFilterListener.filter(mInventoryCondition);
        }
    }

    /**
     * Setters for condition types 0, 1 and 2, called by clicks on the chips at positions 0, 1 and
     * 2.
     */
    public void onClickNormal() {
        mInventoryCondition.type = 0;



    }

    public void onMax() {
        mInventoryCondition.type = 1;


    }

    public void onMin() {
        mInventoryCondition.type = 2;


    }

    /**
     * Returns the live condition object, so later clicks change what the caller is holding.
     */
    public NetInventorySelectEntity.InventoryCondition getFilterCondition() {
        return mInventoryCondition;
    }

    public void setFilterListener(FilterListener mFilterListener) {
        this.mFilterListener = mFilterListener;
    }

    public interface FilterListener {
        void filter(NetInventorySelectEntity.InventoryCondition inventoryCondition);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the injected view fields back to null.
        ButterKnife.reset(this);
    }
}
