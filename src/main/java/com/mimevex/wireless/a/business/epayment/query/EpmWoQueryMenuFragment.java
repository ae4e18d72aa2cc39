/*
 * Drives a filter panel for payment queries. Two rows of toggle chips (status and cost type), a
 * code field and a position picker feed one EpaymentQueryCondition, which is handed to an
 * EpmFilterListener when the sure button is pressed. onCreateView binds the views, then initData
 * creates the lists and the shared Location, then initView builds the chips from code-to-label
 * maps. Chip clicks only flip flags in StatusCheck and PayTypeCheck, and onClickSure reads those
 * flags to build a fresh condition. Tapping the position field starts a load through
 * OutLinePosition. Its end callback opens a picker activity, and onActivityResult copies the
 * chosen node's ids into the Location.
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
import butterknife.InjectView;
import butterknife.OnClick;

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
import com.mimevex.wireless.a.common.widget.FilterConditionView;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.FlowLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class EpmWoQueryMenuFragment extends BaseFragment implements OutLinePosition.OnObtainPositionListener {
    @InjectView(R.id.epm_query_menu_filter_status_fl)
    FlowLayout mStatFl;

    @InjectView(R.id.epm_query_menu_filter_pay_type_fl)
    FlowLayout mPayTypeFl;

    @InjectView(R.id.epm_home_menu_code_et)
    EditText mCodeEt;

    @InjectView(R.id.epm_home_menu_location_et)
    TextView mPosition;

    @InjectView(R.id.cost_type_tip)
    TextView mCostTypeTv;

    // db
    private ReportDBHelper dbHelper;

    /**
     * Chips in display order. A chip's view id equals its index in these lists, and index 0 holds
     * the unlimited chip, whose value is -1.
     */
    private ArrayList<StatusCheck> mStatus;
    private ArrayList<PayTypeCheck> mPayType;

    /**
     * One Location object is shared: every condition built by onClickSure or onClickReset points
     * at it. A later position pick or reset therefore also changes the location of a condition
     * already handed out.
     */
    private NetEpmBaseEntity.Location location;
    //查詢條件
    private NetEpmQueryEntity.EpaymentQueryCondition mEpmCondition = new NetEpmQueryEntity.EpaymentQueryCondition();

    /**
     * Must be set through setFilterListener before the sure button is pressed, because onClickSure
     * calls it without a null check.
     */
    private EpmFilterListener mFilterListener;

    public interface EpmFilterListener{
        void filterSure(NetEpmQueryEntity.EpaymentQueryCondition condition);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_epm_wo_query_menu, container, false);
        // Binding comes first because initView reads the injected views. initData must run before
        // initView because the selectors append to the lists it creates.
        ButterKnife.inject(this, view);
        initData();
        initView();
        return view;
    }

    private void initView(){
        mPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchToPosition();
            }
        });

        initStatusSelector();
        initPayTypeSelector();
        mCostTypeTv.setText(getString(R.string.payment_cost_type));
    }

    private void initData(){
        dbHelper = ReportDBHelper.getInstance(getActivity());
        location = new NetEpmBaseEntity.Location();
        mStatus  = new ArrayList<>();
        mPayType = new ArrayList<>();
    }

    @OnClick(R.id.epm_home_menu_filter_reset_btn)
    public void onClickReset(){
        // Clears the current condition in place rather than replacing it, so a caller holding
        // getCondition's result sees the emptied code, status, cost type and location.
        MobclickAgent.onEvent(getActivity(), "1106");
        mCodeEt.setText("");
        mEpmCondition.code = "";

        // Both the flag and the chip view are reset, because clear changes only the flag.
        for(StatusCheck item : mStatus){
            item.clear();
            item.view.setChecked(false);
        }

        for(PayTypeCheck item : mPayType){
            item.clear();
            item.view.setChecked(false);
        }

        if(null != location){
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

    @OnClick(R.id.epm_home_menu_filter_sure_btn)
    public void onClickSure(){
        MobclickAgent.onEvent(getActivity(), "1107");
        // A new condition object is built on each press, so one passed to the listener earlier
        // keeps its own status and costType lists.
        mEpmCondition = new NetEpmQueryEntity.EpaymentQueryCondition();

        for(StatusCheck item : mStatus){
            // The unlimited chip (value -1) is skipped. If only it is checked, or nothing is, the
            // status list stays empty.
            if(item.check && item.value != -1){
                mEpmCondition.status.add(item.value);
            }
        }

        for(PayTypeCheck item : mPayType){
            if(item.check && item.value != -1){
                mEpmCondition.costType.add(item.value);
            }
        }

        mEpmCondition.code = mCodeEt.getText().toString().trim();
        mEpmCondition.location = location;

        mFilterListener.filterSure(mEpmCondition);
    }

    /**
     * Holds one cost-type chip's view, label and code. check is the selection that onClickSure
     * reads; reverse and clear change only this flag, so callers update the view's checked state
     * themselves.
     */
    private class PayTypeCheck{
        public FilterConditionView view;
        public boolean check;
        public String name;
        public int value;

        PayTypeCheck(FilterConditionView v, int value, String n){
            this.view = v;
            this.check = false;
            this.name = n;
            this.value = value;
        }

        public void reverse(){
            this.check = !this.check;
        }

        public void clear(){
            this.check = false;
        }
    }

    /**
     * Builds the cost-type chips. The LinkedHashMap keeps unlimited first, followed by
     * getPayTypeMap's entries in its own iteration order, and each chip's id is its position. For
     * example, codes {3, 5} give unlimited (id 0, value -1), 3 (id 1) and 5 (id 2).
     */
    private void initPayTypeSelector(){
        Map<Integer, String> payTypeMap = new LinkedHashMap<>();
        payTypeMap.put(-1, getActivity().getString(R.string.unlimited));
        payTypeMap.putAll(NetEpmBaseEntity.getPayTypeMap(getActivity()));
        int i = 0;
        for(Map.Entry<Integer, String> entry : payTypeMap.entrySet()){
            FilterConditionView checkItem = new FilterConditionView(getActivity());
            checkItem.setParams(entry.getValue(), false);
            checkItem.setId(i);
            checkItem.setmOnConditionClickListener(new FilterConditionView.OnConditionClickListener() {
                @Override
                public void click(View view) {
                    /**
                     * 如果选中的是无限制
                     */
                    if(view.getId() == 0){
                        // Looking the item up by view id relies on setId(i) making the id equal to
                        // the list index. Toggling unlimited on clears every other chip's flag and
                        // view; toggling it off leaves the others unchanged.
                        mPayType.get(view.getId()).reverse();
                        /**
                         * 如果这次点击后选中
                         */
                        if(mPayType.get(view.getId()).check){
                            for (final PayTypeCheck item : mPayType) {
                                /**
                                 * 除了无限制其余全部取消选中
                                 */
                                if (mPayType.indexOf(item) != 0) {
                                    item.check = false;
                                    item.view.setChecked(false);
                                }
                            }
                        }
                    }else{//如果选中的是其余某一项
                        // Checking a specific code unchecks unlimited. Unchecking one can leave no
                        // chip selected, and onClickSure then sends an empty costType list.
                        mPayType.get(view.getId()).reverse();
                        /**
                         * 如果这次点击后选中
                         */
                        if(mPayType.get(view.getId()).check){
                            mPayType.get(0).check = false;//取消无限制
                            mPayType.get(0).view.setChecked(false);
                        }
                    }
                }
            });
            PayTypeCheck item = new PayTypeCheck(checkItem, entry.getKey(), entry.getValue());
            mPayType.add(item);
            i++;
        }

        // Every chip but the last shows the dash separator; the last shows the solid line instead.
        for(final PayTypeCheck item : mPayType) {
            mPayTypeFl.addView(item.view);
            if(mPayType.indexOf(item) == mPayType.size() - 1){
                item.view.getmDashView().setVisibility(View.GONE);
                item.view.getmViewLine().setVisibility(View.VISIBLE);
            }else{
                item.view.getmDashView().setVisibility(View.VISIBLE);
                item.view.getmViewLine().setVisibility(View.GONE);
            }
        }
        mPayTypeFl.invalidate();
    }

    /**
     * Same role as PayTypeCheck, for payment status chips.
     */
    private class StatusCheck{
        public FilterConditionView view;
        public boolean check;
        public String name;
        public int value;

        StatusCheck(FilterConditionView v, int value, String n){
            this.view = v;
            this.check = false;
            this.name = n;
            this.value = value;
        }

        public void reverse(){
            this.check = !this.check;
        }

        public void clear(){
            this.check = false;
        }
    }

    /**
     * Same construction and click rules as initPayTypeSelector, applied to getStatusMap's codes
     * and the mStatFl row.
     */
    private void initStatusSelector(){
        Map<Integer, String> statMap = new LinkedHashMap<>();
        statMap.put(-1, getActivity().getString(R.string.unlimited));
        statMap.putAll(NetEpmBaseEntity.getStatusMap(getActivity()));
        int i = 0;
        for(Map.Entry<Integer, String> entry : statMap.entrySet()){
            FilterConditionView checkItem = new FilterConditionView(getActivity());
            checkItem.setParams(entry.getValue(), false);
            checkItem.setId(i);
            checkItem.setmOnConditionClickListener(new FilterConditionView.OnConditionClickListener() {
                @Override
                public void click(View view) {
                    /**
                     * 如果选中的是无限制
                     */
                    if(view.getId() == 0){
                        mStatus.get(view.getId()).reverse();
                        /**
                         * 如果这次点击后选中
                         */
                        if(mStatus.get(view.getId()).check){
                            for (final StatusCheck item : mStatus) {
                                /**
                                 * 除了无限制其余全部取消选中
                                 */
                                if (mStatus.indexOf(item) != 0) {
                                    item.check = false;
                                    item.view.setChecked(false);
                                }
                            }
                        }
                    }else{//如果选中的是其余某一项
                        mStatus.get(view.getId()).reverse();
                        /**
                         * 如果这次点击后选中
                         */
                        if(mStatus.get(view.getId()).check){
                            mStatus.get(0).check = false;//取消无限制
                            mStatus.get(0).view.setChecked(false);
                        }
                    }
                }
            });
            StatusCheck item = new StatusCheck(checkItem, entry.getKey(), entry.getValue());
            mStatus.add(item);
            i++;
        }

        for(final StatusCheck item : mStatus) {
            mStatFl.addView(item.view);
            if(mStatus.indexOf(item) == mStatus.size() - 1){
                item.view.getmDashView().setVisibility(View.GONE);
                item.view.getmViewLine().setVisibility(View.VISIBLE);
            }else{
                item.view.getmDashView().setVisibility(View.VISIBLE);
                item.view.getmViewLine().setVisibility(View.GONE);
            }
        }
        mStatFl.invalidate();
    }

    /**
     * Shows a spinner only when DataHolder has nothing cached. obtainPositionEnd closes it once
     * OutLinePosition reports the load finished.
     */
    private void switchToPosition(){
        if (!DataHolder.hasData()) {
            showLoading(getActivity().getString(R.string.loading));
        }
        OutLinePosition.obtainPositionData(this);
    }

    /**
     * Shows the node's full name when present, else its short name, and copies all five ids. When
     * the node yields no position, both the text and the ids are cleared, so onClickSure sends a
     * location with null ids.
     */
    private void selectPosition(NodeItem nodeItem){
        PositionPlaceEntity.Position position = OutLinePosition.obtainPositionInfoOfNode(nodeItem);
        if(position != null){
            if(TextUtils.isEmpty(nodeItem.fullName)){
                mPosition.setText(nodeItem.name);
            }else{
                mPosition.setText(nodeItem.fullName);
            }
            MobclickAgent.onEvent(getActivity(), "1007");
            location.cityId = position.cityId;
            location.siteId = position.siteId;
            location.buildingId = position.buildingId;
            location.floorId = position.floorId;
            location.roomId = position.roomId;
        }else{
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
        // Reads the node list that the load left in DataHolder. If the list is missing or empty, a
        // notice is shown instead of opening the picker.
        NodeList nodeList = (NodeList) DataHolder.getData();
        closeLoading();
        if (nodeList != null && nodeList.getCount() > 0) {
            // The request code must match the check in onActivityResult.
            ReportInfoSelectActivity.startActivityForResult(this, getActivity(), ReportInfoSelectActivity.INFO_TYPE_POSITION, nodeList.getDesc(), ReportInfoSelectActivity.INFO_TYPE_POSITION);
        } else {
            ShowNotice.showShortNotice(getActivity(), R.string.report_no_position);
        }
    }

    /**
     * Returns the condition from the last sure press, or the initial or reset one. onClickSure
     * replaces it rather than mutating it, so an earlier result keeps its status and cost-type
     * selections.
     */
    public NetEpmQueryEntity.EpaymentQueryCondition getCondition(){
        return mEpmCondition;
    }

    public void setFilterListener(EpmFilterListener l){
        mFilterListener = l;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_ITEM from the position picker is handled. Any other result leaves the
        // location unchanged.
        if (requestCode == ReportInfoSelectActivity.INFO_TYPE_POSITION
                && resultCode == ReportInfoSelectActivity.RESULT_ITEM) {
            //位置选择
            NodeItem nodeItem = (NodeItem) data.getSerializableExtra(ReportInfoSelectActivity.KEY_NODE_ITEM);
            // data is read without a null check, so a RESULT_ITEM from the picker must carry a
            // NodeItem under KEY_NODE_ITEM.
            selectPosition(nodeItem);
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
        // Nulls the injected fields. mStatus and mPayType still hold the old chip views, but the
        // next onCreateView replaces both lists through initData, so chips are not duplicated.
        ButterKnife.reset(this);
    }
}
