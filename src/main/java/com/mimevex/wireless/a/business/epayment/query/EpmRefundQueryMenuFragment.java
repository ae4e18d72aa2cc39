/*
 * Refund-query filter menu that turns the user's choices into an EpaymentQueryCondition. It has
 * two multi-select rows (refund status and pay type), a code text field, and a location picker.
 * Each row holds an "unlimited" option at index 0 that cannot stay checked together with the other
 * options. The picker asks OutLinePosition for node data, opens ReportInfoSelectActivity, and
 * stores the chosen node's ids in a shared Location. onClickSure collects the checked values into
 * a new condition and passes it to the listener given through setFilterListener, so that listener
 * must be set before the sure button is tapped. onClickReset clears the fields and the current
 * condition in place.
 */
package com.mimevex.wireless.a.business.epayment.query;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmBaseEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmQueryEntity;
import com.mimevex.wireless.a.business.outline.DataHolder;
import com.mimevex.wireless.a.business.outline.OutLinePosition;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.NodeList;
import com.mimevex.wireless.a.business.reportfault.ReportInfoSelectActivity;
import com.mimevex.wireless.a.business.reportfault.db.ReportDBHelper;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionPlaceEntity;
import com.mimevex.wireless.a.common.base.BaseFragment;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.a.common.widget.FilterConditionView;
import com.mimevex.wireless.fm_library.widget.FlowLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class EpmRefundQueryMenuFragment extends BaseFragment implements OutLinePosition.OnObtainPositionListener {
    /**
     * These four views are assigned by the view injector in onCreateView and set to null in
     * onDestroyView.
     */
    FlowLayout mStatFl;
    FlowLayout mPayTypeFl;
    EditText mCodeEt;
    TextView mPosition;

    /**
     * The list index equals the id given to each option view, which lets the click handlers find
     * an entry with v.getId(). Index 0 is always "unlimited", with value -1.
     */
    private ArrayList<StatusCheck> mStatus;
    private ArrayList<PayTypeCheck> mPayType;

    /**
     * onClickSure replaces this object, while onClickReset empties it in place. getCondition
     * returns whichever object is current.
     */
    private NetEpmQueryEntity.EpaymentQueryCondition mEpmCondition = new NetEpmQueryEntity.EpaymentQueryCondition();

    private ReportDBHelper dbHelper;

    /**
     * onClickSure dereferences this without a null check.
     */
    private EpmFilterListener mFilterListener;

    /**
     * This one object is assigned to each condition, so a later position change or reset also
     * alters the location of conditions already handed out.
     */
    private NetEpmBaseEntity.Location location;

    public interface EpmFilterListener {
        void filterSure(NetEpmQueryEntity.EpaymentQueryCondition epmCondition);
    }

    public EpmRefundQueryMenuFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_epm_wo_query_menu, container, false);
        // Injection must run first, because initView uses the bound views. initData must run
        // before initView, because the selectors add entries to the lists it creates.
        ButterKnife.inject(this, view);
        initData();
        initView();
        return view;
    }

    private void initView() {
        mPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading indicator is shown only when no position data is cached;
                // obtainPositionEnd closes it.
                if (!DataHolder.hasData()) {
                    showLoading(getActivity().getResources().getString(R.string.loading));
                }
                switchToPosition();
            }
        });

        initStatusSelector();
        initPayTypeSelector();
    }

    private void initData() {
        dbHelper = ReportDBHelper.getInstance(getActivity());
        location = new NetEpmBaseEntity.Location();
        mStatus = new ArrayList<>();
        mPayType = new ArrayList<>();
    }

    /**
     * The condition is cleared in place and the listener is not notified, so results already shown
     * stay until the sure button is tapped.
     */
    public void onClickReset() {
        MobclickAgent.onEvent(getActivity(), "1106");
        mCodeEt.setText("");
        mEpmCondition.code = "";
        for (StatusCheck status : mStatus) {
            status.clear();
            status.view.setChecked(false);
        }
        for (PayTypeCheck payType : mPayType) {
            payType.clear();
            payType.view.setChecked(false);
        }
        if (location != null) {
            location.cityId = null;
            location.siteId = null;
            location.buildingId = null;
            location.floorId = null;
            location.roomId = null;
            mPosition.setText("");
        }
        mEpmCondition.location = location;
        mEpmCondition.costType.clear();
        mEpmCondition.status.clear();
    }

    /**
     * A fresh condition is built so the one passed earlier keeps its status and cost-type lists.
     * Example: with only "unlimited" checked, its -1 value is skipped and status ends up empty,
     * the same as when nothing is checked.
     */
    public void onClickSure() {
        MobclickAgent.onEvent(getActivity(), "1107");
        mEpmCondition = new NetEpmQueryEntity.EpaymentQueryCondition();
        for (StatusCheck status : mStatus) {
            if (status.check && status.value != -1) {
                mEpmCondition.status.add(status.value);
            }
        }
        for (PayTypeCheck payType : mPayType) {
            if (payType.check && payType.value != -1) {
                mEpmCondition.costType.add(payType.value);
            }
        }
        // Surrounding spaces are trimmed, so a code made only of spaces becomes an empty string.
        mEpmCondition.code = mCodeEt.getText().toString().trim();
        mEpmCondition.location = location;
        mFilterListener.filterSure(mEpmCondition);
    }

    private void initPayTypeSelector() {
        // LinkedHashMap keeps insertion order, so the -1 "unlimited" entry gets view id 0 and the
        // pay types follow in the order getPayTypeMap returns them.
        Map<Integer, String> payTypeMap = new LinkedHashMap<>();
        payTypeMap.put(-1, getActivity().getString(R.string.unlimited));
        payTypeMap.putAll(NetEpmBaseEntity.getPayTypeMap(getActivity()));
        Iterator iter = payTypeMap.entrySet().iterator();
        int id = 0;
        while (iter.hasNext()) {
            FilterConditionView filterItem = new FilterConditionView(getActivity());
            Map.Entry entry = (Map.Entry) iter.next();
            filterItem.setParams((String) entry.getValue(), false);
            filterItem.setId(id);
            filterItem.setmOnConditionClickListener(new FilterConditionView.OnConditionClickListener() {
                @Override
                public void click(View v) {
                    // Tapping "unlimited" toggles it, and if it ends up checked, every other
                    // option is unchecked. Tapping any other option toggles it, and if that option
                    // is now checked, "unlimited" is unchecked. Example: with options 1 and 2
                    // checked, tapping 0 leaves only 0 checked.
                    if (v.getId() == 0) {
                        mPayType.get(v.getId()).reverse();
                        if (mPayType.get(v.getId()).check) {
                            for (PayTypeCheck status : mPayType) {
                                if (mPayType.indexOf(status) != 0) {
                                    status.check = false;
                                    status.view.setChecked(false);
                                }
                            }
                        }
                    } else {
                        mPayType.get(v.getId()).reverse();
                        if (mPayType.get(v.getId()).check) {
                            mPayType.get(0).check = false;
                            mPayType.get(0).view.setChecked(false);
                        }
                    }

                }
            });
            PayTypeCheck statusCheck = new PayTypeCheck(filterItem, (Integer) entry.getKey(), (String) entry.getValue());
            mPayType.add(statusCheck);
            id++;
        }
        // Every option except the last shows the dashed divider; the last shows the solid line
        // instead.
        for (PayTypeCheck status : mPayType) {
            mPayTypeFl.addView(status.view);
            if (mPayType.indexOf(status) == mPayType.size() - 1) {
                status.view.getmDashView().setVisibility(View.GONE);
                status.view.getmViewLine().setVisibility(View.VISIBLE);
            } else {
                status.view.getmDashView().setVisibility(View.VISIBLE);
                status.view.getmViewLine().setVisibility(View.GONE);
            }
        }
        mPayTypeFl.invalidate();
    }

    private void initStatusSelector() {
        Map<Integer, String> statusMap = new LinkedHashMap<>();
        statusMap.put(-1, getActivity().getString(R.string.unlimited));
        // Same construction as the pay-type row, filled from the refund status map.
        statusMap.putAll(NetEpmBaseEntity.getRefundStatusMap(getActivity()));
        Iterator iter = statusMap.entrySet().iterator();
        int id = 0;
        while (iter.hasNext()) {
            FilterConditionView filterItem = new FilterConditionView(getActivity());
            Map.Entry entry = (Map.Entry) iter.next();
            filterItem.setParams((String) entry.getValue(), false);
            filterItem.setId(id);
            filterItem.setmOnConditionClickListener(new FilterConditionView.OnConditionClickListener() {
                @Override
                public void click(View v) {
                    if (v.getId() == 0) {
                        mStatus.get(v.getId()).reverse();
                        if (mStatus.get(v.getId()).check) {
                            for (StatusCheck status : mStatus) {
                                if (mStatus.indexOf(status) != 0) {
                                    status.check = false;
                                    status.view.setChecked(false);
                                }
                            }
                        }
                    } else {
                        mStatus.get(v.getId()).reverse();
                        if (mStatus.get(v.getId()).check) {
                            mStatus.get(0).check = false;
                            mStatus.get(0).view.setChecked(false);
                        }
                    }

                }
            });
            StatusCheck statusCheck = new StatusCheck(filterItem, (Integer) entry.getKey(), (String) entry.getValue());
            mStatus.add(statusCheck);
            id++;
        }
        for (StatusCheck status : mStatus) {
            mStatFl.addView(status.view);
            if (mStatus.indexOf(status) == mStatus.size() - 1) {
                status.view.getmDashView().setVisibility(View.GONE);
                status.view.getmViewLine().setVisibility(View.VISIBLE);
            } else {
                status.view.getmDashView().setVisibility(View.VISIBLE);
                status.view.getmViewLine().setVisibility(View.GONE);
            }
        }
        mStatFl.invalidate();
    }

    private void switchToPosition() {
        // 获取子节点
        OutLinePosition.obtainPositionData(this);
    }

    private void selectPosition(NodeItem node) {
        PositionPlaceEntity.Position position = OutLinePosition.obtainPositionInfoOfNode(node);
        // If the node has no position info, the label and all five location ids are cleared.
        // Otherwise the label shows the node's full name, falling back to its name when the full
        // name is empty.
        if (position != null) {
            if (TextUtils.isEmpty(node.fullName)) {
                mPosition.setText(node.name);
            } else {
                mPosition.setText(node.fullName);
            }
            MobclickAgent.onEvent(getActivity(), "1007");
            location.cityId = position.cityId;
            location.siteId = position.siteId;
            location.buildingId = position.buildingId;
            location.floorId = position.floorId;
            location.roomId = position.roomId;
        } else {
            mPosition.setText("");
            location.cityId = null;
            location.siteId = null;
            location.buildingId = null;
            location.floorId = null;
            location.roomId = null;
        }
    }

    @Override
    public void obtainPositionStart() {

    }

    @Override
    public void obtainPositionEnd() {
        // The node list is read from DataHolder, which OutLinePosition is expected to have filled.
        // A null or empty list shows a toast instead of opening the picker.
        NodeList mNodeList = (NodeList) DataHolder.getData();
        closeLoading();
        if (mNodeList != null && mNodeList.getCount() > 0) {
            // INFO_TYPE_POSITION is both the request code and the picker type. onActivityResult
            // checks the same value.
            ReportInfoSelectActivity.startActivityForResult(this, getActivity(), ReportInfoSelectActivity.INFO_TYPE_POSITION, mNodeList.getDesc(), ReportInfoSelectActivity.INFO_TYPE_POSITION);
        } else {
            ToastUtils.toast(R.string.report_no_position);
        }
    }

    /**
     * check holds the selection state on its own, apart from the view's checked look. The click
     * handlers update only check for the tapped option, but both check and the view for the
     * options they clear.
     */
    private class StatusCheck {
        public boolean check;
        public int value;
        public String name;
        public FilterConditionView view;

        StatusCheck(FilterConditionView view, int value, String name) {
            this.view = view;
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
     * Same structure as StatusCheck, holding one pay-type option.
     */
    private class PayTypeCheck {
        public boolean check;
        public int value;
        public String name;
        public FilterConditionView view;

        PayTypeCheck(FilterConditionView view, int value, String name) {
            this.view = view;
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

    public NetEpmQueryEntity.EpaymentQueryCondition getCondition() {
        return mEpmCondition;
    }

    public void setFilterListener(EpmFilterListener filterListener) {
        mFilterListener = filterListener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_ITEM carries a KEY_NODE_ITEM extra. Other results are ignored.
        if (requestCode == ReportInfoSelectActivity.INFO_TYPE_POSITION && resultCode == ReportInfoSelectActivity.RESULT_ITEM) {
            // The picked node is read from the result Intent and applied through selectPosition.
            NodeItem node = (NodeItem) data.getSerializableExtra(ReportInfoSelectActivity.KEY_NODE_ITEM);
            selectPosition(node);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected view fields when the view is destroyed.
        ButterKnife.reset(this);
    }
}
