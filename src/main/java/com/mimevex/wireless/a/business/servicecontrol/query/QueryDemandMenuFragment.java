/*
 * Builds the service query filter panel, with tappable priority and status tags plus a position
 * picker, and turns the user's choices into an OrderQueryCondition. onActivityCreated fills the
 * tag layouts from FMAPP.getAllPriority and the finish-status map. Each tag's checked state lives
 * in a PriorityCheck or StatusCheck whose list index equals the tag's view id. Tapping the
 * position label loads position data through OutLinePosition, and obtainPositionEnd then opens the
 * selection activity. setPlacePosition copies a chosen node's ids into the shared location object,
 * and onClickSure gathers the checked values and that location into a new condition for the
 * listener.
 */
package com.mimevex.wireless.a.business.servicecontrol.query;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.outline.DataHolder;
import com.mimevex.wireless.a.business.outline.OutLinePosition;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.NodeList;
import com.mimevex.wireless.a.business.reportfault.ReportInfoSelectActivity;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionPlaceEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.PriorityEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetQueryWorkJobEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.common.base.BaseFragment;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.tools.PhoneTools;
import com.mimevex.wireless.fm_library.widget.FlowLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 服务查询筛选
 */
public class QueryDemandMenuFragment extends BaseFragment implements View.OnClickListener,
        OutLinePosition.OnObtainPositionListener {

    /**
     * Receives the condition built in onClickSure. It is called without a null check, so
     * setFilterListener must run before the confirm button can be tapped.
     */
    private OrderFilterListener mOrderFilterListener;

    @InjectView(R.id.work_order_query_menu_filter_priority_fl)
    FlowLayout mPriorityFl;
    @InjectView(R.id.work_order_query_menu_filter_status_fl)
    FlowLayout mStatusFl;
    @InjectView(R.id.work_order_query_menu_filter_position_view)
    TextView mPositionTv;

    /**
     * Entry i belongs to the tag whose view id is i, which is how the tag click handlers find
     * their own entry.
     */
    private ArrayList<PriorityCheck> priorityChecks;
    private ArrayList<StatusCheck> mOrderStatus;
    private Context mContext;

    /**
     * Created in initData and afterwards only changed in place by selectPosition and onClickReset;
     * onClickSure reads it, so it must exist before confirm is tapped.
     */
    private PositionPlaceEntity.Position location;
    /**
     * Null before the first confirm, then the condition last built by onClickSure; getCondition
     * returns it.
     */
    private NetQueryWorkJobEntity.OrderQueryCondition condition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_demand_query_menu, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mContext is kept for the analytics calls in onClickReset and onClickSure. initView needs
        // the views bound in onCreateView, and initData creates the location object afterwards.
        mContext = getActivity();
        initView();
        initData();
    }

    private void initData() {
        location = new PositionPlaceEntity.Position();
    }

    private void initView() {

        // A null priority list leaves priorityChecks empty, so no priority tags are shown and
        // confirm sends no priorities.
        List<PriorityEntity.Priority> priorities = FMAPP.getAllPriority();
        priorityChecks = new ArrayList<>();
        int dpi = PhoneTools.getPhoneDPI(getActivity().getWindowManager());


        if (priorities != null) {
            int index = 0;
            for (final PriorityEntity.Priority p : priorities) {
                TextView textView = new TextView(getActivity());
                textView.setText(p.name);
                // The id is the tag's index in priorityChecks, which the click handler uses to
                // find its PriorityCheck. Status tags reuse ids from zero but index their own
                // list.
                textView.setId(index);
                textView.setTextSize(getResources().getDimension(R.dimen.text_size_hint) / getDensity());
                // Scales 20 and 5 by dpi/160 to get pixel padding; for example, a dpi of 480 gives
                // 60 across and 15 down, with integer division dropping any fraction.
                int paddX = dpi * 20 / 160;
                int paddY = dpi * 5 / 160;
                textView.setPadding(paddX, paddY, paddX, paddY);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        priorityChecks.get(v.getId()).reverse();
                    }
                });

                // The PriorityCheck constructor paints the unchecked style at once.
                priorityChecks.add(new PriorityCheck(textView, p.priorityId));
                index++;
            }
        }

        FlowLayout.LayoutParams params;
        // One LayoutParams object is shared by every tag in both layouts. Its margins scale like
        // the padding, so 480 dpi gives 60 pixels on the right and 30 below.
        params = new FlowLayout.LayoutParams(
                FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        params.rightMargin = 20 * dpi / 160;
        params.bottomMargin = 10 * dpi / 160;
        for (PriorityCheck pc : priorityChecks) {
            pc.view.setLayoutParams(params);
            mPriorityFl.addView(pc.view);
        }
        mPriorityFl.invalidate();


        // status
        mOrderStatus = new ArrayList<>();
        int index = 0;
        // Tags follow the map's iteration order, and each StatusCheck keeps the map key as the
        // value sent in a condition.
        for (final Map.Entry<Integer, String> entry : NetWorkJobBaseEntity.getFinishStatusMap(getActivity())
                .entrySet()) {
            TextView textView = new TextView(getActivity());
            textView.setText(entry.getValue());
            textView.setTextSize(getResources().getDimension(R.dimen.text_size_hint) / getDensity());
            textView.setId(index);
            int paddX = dpi * 20 / 160;
            int paddY = dpi * 5 / 160;
            textView.setPadding(paddX, paddY, paddX, paddY);

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOrderStatus.get(v.getId()).reverse();
                }
            });

            StatusCheck statusCheck = new StatusCheck(textView, entry.getKey(), entry.getValue());
            mOrderStatus.add(statusCheck);
            index++;
        }

        for (StatusCheck sc : mOrderStatus) {
            sc.view.setLayoutParams(params);
            mStatusFl.addView(sc.view);
        }
        mStatusFl.invalidate();

        // Only the position label uses the fragment's own onClick; tags have their own listeners,
        // and the buttons are bound by the view injector.
        mPositionTv.setOnClickListener(this);
    }

    /**
     * @param flag   用于改变选择和初始化的样式
     */
    private void setPriorityBackground(boolean checked, TextView textView) {
        // Checked tags get white text on a filled red shape, and unchecked tags get red text on an
        // outlined red shape; setStatusBackground applies the same scheme in orange.
        if (checked) {
            textView.setTextColor(getResources().getColor(R.color.main_white));
            textView.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
        } else {
            textView.setTextColor(getResources().getColor(R.color.main_red));
            textView.setBackgroundResource(R.drawable.fm_tag_empty_red_background);
        }
    }

    private void setStatusBackground(boolean checked, TextView textView) {
        if (checked) {
            textView.setTextColor(getResources().getColor(R.color.main_white));
            textView.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
        } else {
            textView.setTextColor(getResources().getColor(R.color.main_orange));
            textView.setBackgroundResource(R.drawable.fm_tag_empty_orange_background);
        }
    }


    /**
     * Sends an analytics event, then unchecks every tag and clears the location ids. The condition
     * from the last confirm is kept, so getCondition still returns it.
     */
    public void onClickReset() {
        MobclickAgent.onEvent(mContext, "1106");

        for (PriorityCheck pc : priorityChecks) {
            pc.clear();
        }

        for (StatusCheck sc : mOrderStatus) {
            sc.clear();
        }

        // Fields are cleared in place; onClickSure hands a copy to the condition.
        if (location != null) {
            location.cityId = null;
            location.siteId = null;
            location.buildingId = null;
            location.floorId = null;
            location.roomId = null;
            mPositionTv.setText("");
        }
    }

    public void onClickSure() {
        MobclickAgent.onEvent(mContext, "1107");

        // A fresh condition is made on each confirm, so it holds only the values checked now. add
        // is called on condition.priority and condition.status directly, so the condition's
        // constructor must create them.
        condition = new NetQueryWorkJobEntity.OrderQueryCondition();
        for (PriorityCheck pc : priorityChecks) {
            if (pc.check) {
                // Priority values are the priorityId longs, and status values are the
                // finish-status map keys.
                condition.priority.add(pc.value);
            }
        }

        for (StatusCheck sc : mOrderStatus) {
            if (sc.check) {
                condition.status.add(sc.value);
            }
        }

        // The location is copied, so later picks or resets leave an already issued condition as is.
        PositionPlaceEntity.Position issued = new PositionPlaceEntity.Position();
        issued.cityId = location.cityId;
        issued.siteId = location.siteId;
        issued.buildingId = location.buildingId;
        issued.floorId = location.floorId;
        issued.roomId = location.roomId;
        condition.location = issued;
        mOrderFilterListener.filterSure(condition);
    }


    public void setFilterListener(OrderFilterListener listener) {
        mOrderFilterListener = listener;
    }

    public interface OrderFilterListener {
        void filterSure(NetQueryWorkJobEntity.OrderQueryCondition condition);
    }

    /**
     * Returns null until onClickSure has run once; after that it returns the last confirmed
     * condition, even if tags have changed since.
     */
    public NetQueryWorkJobEntity.OrderQueryCondition getCondition() {
        return condition;
    }

    /**
     * Takes a chosen position node and passes it to selectPosition.
     */
    public void setPlacePosition(NodeItem data) {
        selectPosition(data);
    }


    /**
     * 选择位置
     */
    private void selectPosition(NodeItem node) {

        // When the node yields no position, every id and the label are cleared, just as a reset
        // does.
        PositionPlaceEntity.Position p = OutLinePosition.obtainPositionInfoOfNode(node);
        if (p != null) {
            location.cityId = p.cityId;
            location.siteId = p.siteId;
            location.buildingId = p.buildingId;
            location.floorId = p.floorId;
            location.roomId = p.roomId;
            // The label uses the node's full name and falls back to its short name when the full
            // name is null or empty.
            if (TextUtils.isEmpty(node.fullName)) {
                mPositionTv.setText(node.name);
            } else {
                mPositionTv.setText(node.fullName);
            }

        } else {
            location.cityId = null;
            location.siteId = null;
            location.buildingId = null;
            location.floorId = null;
            location.roomId = null;
            mPositionTv.setText("");
        }
    }


    /**
     * Pairs a priority tag with its checked flag and priority id. Every change to check goes
     * through a method that repaints the tag, so the flag and the style stay in step.
     */
    private class PriorityCheck {
        public TextView view;
        public boolean check;
        public long value;

        PriorityCheck(TextView view, long value) {
            this.view = view;
            check = false;
            this.value = value;
            setPriorityBackground(check, view);
        }


        public void reverse() {
            check = !check;
            setPriorityBackground(check, view);
        }


        public void clear() {
            check = false;
            setPriorityBackground(check, view);
        }
    }


    /**
     * Works like PriorityCheck for a status tag, with the status map key as its value.
     */
    private class StatusCheck {
        public TextView view;
        public boolean check;
        public String name;
        public int value;

        StatusCheck(TextView view, int value, String name) {
            this.view = view;
            check = false;
            this.name = name;
            this.value = value;
            setStatusBackground(check, view);
        }


        public void reverse() {
            check = !check;
            setStatusBackground(check, view);
        }


        public void clear() {
            check = false;
            setStatusBackground(check, view);
        }

    }


    @Override
    public void onClick(View v) {
        // Handles only the position label. The loading indicator is shown only when DataHolder has
        // no data yet, and this fragment is passed as the listener whose obtainPositionStart and
        // obtainPositionEnd callbacks follow.
        switch (v.getId()) {
            case R.id.work_order_query_menu_filter_position_view:
                if (!DataHolder.hasData()) {
                    showLoading(getResources().getString(R.string.loading));
                }
                OutLinePosition.obtainPositionData(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking is paired with onPageEnd in onPause, so the start and end calls match.
        MobclickAgent.onPageStart("过滤");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("过滤");
    }

    @Override
    public void obtainPositionEnd() {
        NodeList nodeList = (NodeList) DataHolder.getData();
        // closeLoading runs whether or not showLoading was called in onClick. A missing or empty
        // node list shows a toast instead of opening the picker.
        closeLoading();
        if (nodeList != null && nodeList.getCount() > 0) {
            // The request code 768 equals the picker's type, INFO_TYPE_POSITION; the result comes
            // back through the activity.
            ReportInfoSelectActivity.startActivityForResult(getActivity(), 768, nodeList.getDesc(), ReportInfoSelectActivity.INFO_TYPE_POSITION);
        } else {
            ToastUtils.toast(R.string.report_no_position);
        }
    }

    @Override
    public void obtainPositionStart() {

    }
}
