/*
 * Runs a home tab that shows a grid of the functions the user is permitted to use, with a badge
 * count of pending items on each, plus a bulletin banner or a fallback image. The grid list is
 * rebuilt on a pool thread from FunctionPermissionManager and swapped into workEntities on
 * mServiceHandler. Undo-task counts from UserNetRequest are then written into those same entities
 * through workEntityMap, and mGvAdapter is notified. Bulletins are fetched into mData and shown in
 * the Banner; workIv is shown instead when there are none or the request fails. Chart code turns a
 * WorkOrderChartData payload into today's finished and total counts and a line chart. isCreated,
 * set in onActivityCreated and cleared in onDestroy, gates refreshes that are started from
 * outside.
 */
package com.mimevex.wireless.a.business.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.affiche.affichedetail.AfficheDetailActivity;
import com.mimevex.wireless.a.business.affiche.net.AfficheNetRequest;
import com.mimevex.wireless.a.business.affiche.net.entity.AfficheListEntity;
import com.mimevex.wireless.a.business.common.permission.FunctionPermission;
import com.mimevex.wireless.a.business.common.permission.FunctionPermissionManager;
import com.mimevex.wireless.a.business.contract.permission.ContractFunctionPermission;
import com.mimevex.wireless.a.business.epayment.permission.EPaymentFunctionPermission;
import com.mimevex.wireless.a.business.inspection.permission.InspectionPermission;
import com.mimevex.wireless.a.business.inventory.permission.InventoryFunctionPermission;
import com.mimevex.wireless.a.business.manager.StartActivityHelper;
import com.mimevex.wireless.a.business.manager.activityids.AfficheActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.ContractActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.EPaymentActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.InspectionActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.InventoryActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.PPMActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.PatrolActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.ServiceActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.WoActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.WorkActivityIds;
import com.mimevex.wireless.a.business.my.net.UserNetRequest;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.my.net.entity.UndoNumberEntity;
import com.mimevex.wireless.a.business.patrol.permission.PatrolFunctionPermission;
import com.mimevex.wireless.a.business.servicecontrol.HomeRecycleAdapter;
import com.mimevex.wireless.a.business.servicecontrol.permission.RequirementFunctionPermission;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;
import com.mimevex.wireless.a.business.work.net.WorkNetRequest;
import com.mimevex.wireless.a.business.work.net.entity.WoChartBaseEntity;
import com.mimevex.wireless.a.business.work.net.entity.WorkOrderChartEntity;
import com.mimevex.wireless.a.business.workorder.permission.WorkOrderFunctionPermission;
import com.mimevex.wireless.a.common.base.BaseFragment;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.recyclerview.FullyGridLayoutManager;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkFragment extends BaseFragment {
    @InjectView(R.id.work_chart_rl)
    RelativeLayout mChartRl;
    @InjectView(R.id.work_order_chart)
    LineChart mWorkOrderChart;
    @InjectView(R.id.report_work_order_finish_tv)
    TextView mFinishTv;
    @InjectView(R.id.report_work_order_total_tv)
    TextView mTotalTv;

    @InjectView(R.id.work_frag_iv)
    ImageView workIv;

    @InjectView(R.id.recyclerview)
    RecyclerView mWrokRv;
    @InjectView(R.id.work_no_authority_tip_tv)
    TextView mAuthorityTv;

    @InjectView(R.id.banner)
    Banner banner;
    /**
     * Created in initData. Its click listener throttles taps and opens the function at the tapped
     * grid position.
     */
    private HomeRecycleAdapter mGvAdapter;
    /**
     * The adapter's backing list, so it is cleared and refilled in place and never replaced.
     */
    private List<WorkEntity> workEntities;
    /**
     * Time in ms of the last accepted grid tap. Because it starts at 0, the first tap always
     * passes the 1500 ms throttle.
     */
    private long lastClickTime = 0;
    /**
     * Latest pending-item counts. It stays null until the first successful undo-task response, and
     * addTaskAmount does nothing while it is null.
     */
    private UndoNumberEntity.UndoNumberResponseData undoTask;
    /**
     * Maps a function id to its grid entity. It holds only real functions, never padding cells,
     * and both badge lookups and entity reuse go through it.
     */
    private Map<Integer, WorkEntity> workEntityMap;
    /**
     * Last non-null chart payload. A response whose data is null keeps the previous payload.
     */
    private WorkOrderChartEntity.WorkOrderChartData reportData;
    /**
     * True between onActivityCreated and onDestroy. refreshFragData and the MessageFragment
     * listener skip their work otherwise, because they need the views and the adapter that
     * initData sets up.
     */
    private boolean isCreated = false;

    @Override
    public void refreshFragData() {
        super.refreshFragData();
        // Reloads both halves of the tab: refreshGridView re-reads the permissions, and work()
        // refetches the counts and the bulletins.
        if (isCreated && continueDo()) {
            refreshGridView();
            work();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_list_home, container, false);
        // Fills the @InjectView fields through WorkFragment$$ViewInjector. They stay null until
        // this runs and again after onDestroyView resets them.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isCreated = true;
        // initData must come before work(), because the response callbacks use mGvAdapter and
        // mData, which initData creates.
        initData();
        work();
    }

    /**
     * Calls the one-argument requestData, the bulletin list with type 0, not the chart request;
     * the no-argument overload is never called.
     */
    private void work() {
        requestTaskUndoData();
        requestData(0);
    }

    private void requestTaskUndoData() {
        // The request object is built with 0. The error listener is empty, so a failure leaves the
        // badges as they were.
        UserNetRequest.getInstance(getActivity()).requestUndoTaskNumber(new UndoNumberEntity.UndoNumberRequest(0), new Response.Listener<UndoNumberEntity.UndoNumberResponse>() {
            @Override
            public void onResponse(UndoNumberEntity.UndoNumberResponse response) {
                undoTask = response.data;
                // If the grid has not been built yet, the map is empty and this does nothing.
                // refreshGridView applies the counts again after each rebuild, so the badges
                // appear whichever of the two finishes last.
                addTaskAmount();
                mGvAdapter.notifyDataSetChanged();
            }
        }, new NetRequest.NetErrorListener<UndoNumberEntity.UndoNumberResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {

            }
        }, getActivity());
    }

    /**
     * Writes badge numbers into the WorkEntity objects stored in workEntityMap, keyed by function
     * id (each module's HOME_ID). The same objects sit in workEntities, so the
     * adapter shows the change after notifyDataSetChanged. Does nothing until both the map and the
     * counts are present.
     */
    private void addTaskAmount() {
        if (workEntityMap != null && workEntityMap.size() > 0 && undoTask != null) {
            int amount;
            //公告
            if (workEntityMap.get(AfficheActivityIds.HOME_ID) != null) {
                // The bulletin and PPM badges are set straight from the counts, with no
                // sub-function permission check.
                workEntityMap.get(AfficheActivityIds.HOME_ID).setNum(undoTask.unReadBulletinNumber);
            }
            //巡更
            if (workEntityMap.get(PatrolActivityIds.HOME_ID) != null) {
                // A sub-function whose permission type is NONE adds nothing to its function's badge.
                // Where the only sub-permission is missing, setNum is not called at all, so the
                // entity keeps whatever number it already had.
                if (PatrolFunctionPermission.getInstance(getContext()).getPermissionTypeOfSubFunctionByKey("task") != FunctionPermission.FUNCTION_PERMISSION_NONE) {
                    workEntityMap.get(PatrolActivityIds.HOME_ID).setNum(undoTask.patrolTaskNumber);
                }
            }
            //需求
            if (workEntityMap.get(ServiceActivityIds.HOME_ID) != null) {
                // amount is reset for each function that sums several counts. Only counts whose
                // sub-function permission is not NONE are added.
                amount = 0;
                if (RequirementFunctionPermission.getInstance(getContext()).getPermissionTypeOfSubFunctionByKey("approval") != FunctionPermission.FUNCTION_PERMISSION_NONE) {
                    amount += undoTask.unApprovalRequirementNumber;
                }
                if (RequirementFunctionPermission.getInstance(getContext()).getPermissionTypeOfSubFunctionByKey("process") != FunctionPermission.FUNCTION_PERMISSION_NONE) {
                    amount += undoTask.undoRequirementNumber;
                }
                if (RequirementFunctionPermission.getInstance(getContext()).getPermissionTypeOfSubFunctionByKey("evaluate") != FunctionPermission.FUNCTION_PERMISSION_NONE) {
                    amount += undoTask.unEvaluateRequirementNumber;
                }

                // Set even when every count was left out, so the badge drops to 0 rather than
                // keeping an old value.
                workEntityMap.get(ServiceActivityIds.HOME_ID).setNum(amount);
            }
            //工单
            if (workEntityMap.get(WoActivityIds.HOME_ID) != null) {
                // Example: with process and approval permitted and the other two NONE, 3 undone
                // orders plus 2 unapproved orders give 5. Unarranged and unarchived orders are not
                // counted.
                amount = 0;
                if (WorkOrderFunctionPermission.getInstance(getContext()).getPermissionTypeOfSubFunctionByKey("process") != FunctionPermission.FUNCTION_PERMISSION_NONE) {
                    amount += undoTask.undoOrderNumber;
                }
                if (WorkOrderFunctionPermission.getInstance(getContext()).getPermissionTypeOfSubFunctionByKey("dispach") != FunctionPermission.FUNCTION_PERMISSION_NONE) {
                    amount += undoTask.unArrangeOrderNumber;
                }
                if (WorkOrderFunctionPermission.getInstance(getContext()).getPermissionTypeOfSubFunctionByKey("approval") != FunctionPermission.FUNCTION_PERMISSION_NONE) {
                    amount += undoTask.unApprovalOrderNumber;
                }
                if (WorkOrderFunctionPermission.getInstance(getContext()).getPermissionTypeOfSubFunctionByKey("close") != FunctionPermission.FUNCTION_PERMISSION_NONE) {
                    amount += undoTask.unArchivedOrderNumber;
                }

                workEntityMap.get(WoActivityIds.HOME_ID).setNum(amount);
            }
            //ppm
            if (workEntityMap.get(PPMActivityIds.HOME_ID) != null) {
                workEntityMap.get(PPMActivityIds.HOME_ID).setNum(undoTask.scheduledMaintainNumber);
            }
            //仓库
            if (workEntityMap.get(InventoryActivityIds.HOME_ID) != null) {
                amount = 0;
                if (InventoryFunctionPermission.getInstance(getContext()).getPermissionTypeOfSubFunctionByKey("reserve") != FunctionPermission.FUNCTION_PERMISSION_NONE) {
                    amount += undoTask.materialBookNumber;
                }
                if (InventoryFunctionPermission.getInstance(getContext()).getPermissionTypeOfSubFunctionByKey("my") != FunctionPermission.FUNCTION_PERMISSION_NONE) {
                    amount += undoTask.materialMyBookNumber;
                }
                if (InventoryFunctionPermission.getInstance(getContext()).getPermissionTypeOfSubFunctionByKey("approval") != FunctionPermission.FUNCTION_PERMISSION_NONE) {
                    amount += undoTask.unApprovalInventoryNumber;
                }
                if (InventoryFunctionPermission.getInstance(getContext()).getPermissionTypeOfSubFunctionByKey("out") != FunctionPermission.FUNCTION_PERMISSION_NONE) {
                    amount += undoTask.toBeOutInventoryNumber;
                }
                workEntityMap.get(InventoryActivityIds.HOME_ID).setNum(amount);
            }
            //合同
            if (workEntityMap.get(ContractActivityIds.HOME_ID) != null) {
                // As with patrol, a missing process permission skips setNum, and the entity keeps
                // its earlier number.
                if (ContractFunctionPermission.getInstance(getContext()).getPermissionTypeOfSubFunctionByKey("process") != FunctionPermission.FUNCTION_PERMISSION_NONE) {
                    workEntityMap.get(ContractActivityIds.HOME_ID).setNum(undoTask.contractNumber);
                }
            }
            //支付
            if (workEntityMap.get(EPaymentActivityIds.HOME_ID) != null) {
                amount = 0;
                if (EPaymentFunctionPermission.getInstance(getContext()).getPermissionTypeOfSubFunctionByKey("unpaid") != FunctionPermission.FUNCTION_PERMISSION_NONE) {
                    amount += undoTask.unPaidPaymentNumber;
                }
                if (EPaymentFunctionPermission.getInstance(getContext()).getPermissionTypeOfSubFunctionByKey("paid") != FunctionPermission.FUNCTION_PERMISSION_NONE) {
                    amount += undoTask.paidPaymentNumber;
                }
                if (EPaymentFunctionPermission.getInstance(getContext()).getPermissionTypeOfSubFunctionByKey("refund") != FunctionPermission.FUNCTION_PERMISSION_NONE) {
                    amount += undoTask.refundPaymentNumber;
                }
                workEntityMap.get(EPaymentActivityIds.HOME_ID).setNum(amount);
            }
            //质量管理
            if (workEntityMap.get(InspectionActivityIds.HOME_ID) != null) {
                amount = 0;
                if (InspectionPermission.getInstance(getContext()).getPermissionTypeOfSubFunctionByKey("task") != FunctionPermission.FUNCTION_PERMISSION_NONE) {
                    amount += undoTask.undoInspectionNumber;
                }
                if (InspectionPermission.getInstance(getContext()).getPermissionTypeOfSubFunctionByKey("archive") != FunctionPermission.FUNCTION_PERMISSION_NONE) {
                    amount += undoTask.unArchivedInspectionNumber;
                }
                workEntityMap.get(InspectionActivityIds.HOME_ID).setNum(amount);
            }
        }

    }

    private void requestData() {
        WorkOrderChartEntity.WorkOrderChartRequest reportRequest = new WorkOrderChartEntity.WorkOrderChartRequest();
        // addRequest here is paired with removeRequest at the start of both callbacks below.
        addRequest(reportRequest);
        WorkNetRequest.getInstance(getActivity())
                .requestWoChartData(reportRequest,
                        new Response.Listener<WorkOrderChartEntity.WorkOrderChartResponse>() {
                            @Override
                            public void onResponse(WorkOrderChartEntity.WorkOrderChartResponse response) {
                                removeRequest(reportRequest);
                                if (response.data != null) {
                                    reportData = response.data;
                                }
                                // Runs even when data is null. It then redraws from the previously
                                // stored reportData, or returns early if there has never been any.
                                refreshData();
                            }
                        }, new NetRequest.NetErrorListener<WorkOrderChartEntity.WorkOrderChartResponse>() {
                            @Override
                            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                                removeRequest(reportRequest);
                                // Only a notice is shown on failure; reportData and the views stay
                                // as they were.
                                ShowNotice.showShortNotice(getActivity(), R.string.net_error);
                            }
                        }, getActivity());
    }

    private void refreshData() {
        // Today's counts are written first, then the chart's visibility and data.
        refreshCountOfToday();
        refreshWorkOrderCurrently();
    }

    private void refreshWorkOrderCurrently() {
        if (reportData == null) {
            return;
        }
        if (reportData.workOrderCurrently != null) {
            if (reportData.workOrderCurrently.size() > 0) {
                for (WoChartBaseEntity.WorkOrderCurrently currently : reportData.workOrderCurrently) {
                    // The chart is shown as soon as one day has a finished or new amount above
                    // zero; otherwise it is hidden when the loop reaches the last element.
                    // Example: the amounts [0/0, 2/0] show it at the second element, and [0/0,
                    // 0/0] hide it there.
                    if (currently.finishedAmount.intValue() > 0 || currently.newAmount.intValue() > 0) {
                        if (mWorkOrderChart != null) {
                            mWorkOrderChart.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    if (reportData.workOrderCurrently.indexOf(currently) == reportData.workOrderCurrently.size() - 1) {
                        if (mWorkOrderChart != null) {
                            mWorkOrderChart.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            } else {
                if (mWorkOrderChart != null) {
                    mWorkOrderChart.setVisibility(View.INVISIBLE);
                }
            }
            // setCurWoData reads getResources, so it runs only while the fragment is attached. The
            // data is set even when the chart has just been hidden.
            if (isAdded()) {
                setCurWoData();
            }
        }
    }

    /**
     * Turns off zoom, drag, axes and the legend so the chart is a static white sparkline on a
     * transparent background. Nothing calls this method.
     */
    private void initLineChart() {
        mWorkOrderChart.setPinchZoom(false);
        mWorkOrderChart.setScaleXEnabled(false);
        mWorkOrderChart.setScaleYEnabled(false);
        mWorkOrderChart.setDragEnabled(false);
        mWorkOrderChart.setDrawGridBackground(false);
        mWorkOrderChart.setBackgroundColor(Color.TRANSPARENT);

        mWorkOrderChart.setScaleMinima(0.5f, 1f);
        mWorkOrderChart.setScrollbarFadingEnabled(true);// 设置滚动条隐藏
        YAxis leftYAxis = mWorkOrderChart.getAxisLeft();
        YAxis rightYAxis = mWorkOrderChart.getAxisRight();
        rightYAxis.setEnabled(false);
        leftYAxis.setEnabled(false);
        XAxis xAxis = mWorkOrderChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getResources().getColor(R.color.main_white));
        xAxis.setTextSize(10f);
        mWorkOrderChart.setDrawGridBackground(false);
        mWorkOrderChart.setClickable(false);
        mWorkOrderChart.animateY(3000);
        Legend mlegend = mWorkOrderChart.getLegend();
        mlegend.setEnabled(false);
    }

    private void setCurWoData() {
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<Entry> yVals = new ArrayList<>();

        // x indexes count down from size-1 to 0, so the first list entry is plotted at the right,
        // and the labels are reversed below to match. Example: days A, B and C get indexes 2, 1
        // and 0, and the labels become [C, B, A].
        int idx = reportData.workOrderCurrently.size();
        for (WoChartBaseEntity.WorkOrderCurrently entity : reportData.workOrderCurrently) {
            xVals.add(Dateformat.getFormatString(entity.date, "MM-dd"));
            idx--;
            // Only newAmount is plotted. finishedAmount affects only the chart's visibility and
            // today's count.
            float value = (float) entity.newAmount.intValue();
            yVals.add(new Entry(value, idx));
        }
        Collections.reverse(xVals);
        LineDataSet set1;
        set1 = new LineDataSet(yVals, "");
        set1.setColor(getResources().getColor(R.color.main_white));
        set1.setCircleColor(getResources().getColor(R.color.main_white));
        set1.setCircleRadius(2.5f);
        set1.setDrawCubic(true);
        set1.setValueTextColor(getResources().getColor(R.color.main_white));
        set1.setValueTextSize(10f);
        Drawable drawable = getResources().getDrawable(R.drawable.gradual_change_white_to_transpent_background);
        set1.setFillDrawable(drawable);
        set1.setDrawFilled(true);
        set1.setValueFormatter(new MyValueFormatter());
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(xVals, dataSets);
        data.setValueTextColor(getResources().getColor(R.color.main_white));
        mWorkOrderChart.setDescription("");
        mWorkOrderChart.setData(data);
        mWorkOrderChart.invalidate();
    }

    private void refreshCountOfToday() {
        if (reportData == null) {
            return;
        }
        if (reportData.workOrderCurrently != null) {
            if (reportData.workOrderCurrently.size() > 0) {
                int today_finish = 0;
                int today_total = 0;
                // Each entry dated today overwrites the pair, so the last such entry wins; if none
                // is dated today, both labels show 0. Nothing is written when the list is null or
                // empty, so the labels keep their earlier text.
                for (WoChartBaseEntity.WorkOrderCurrently currently : reportData.workOrderCurrently) {
                    if (isToday(currently.date)) {
                        today_finish = currently.finishedAmount;
                        today_total = currently.newAmount;
                    }
                }
                mFinishTv.setText(today_finish + "");
                mTotalTv.setText(today_total + "");
            }
        }
    }

    /**
     * Calendar.getInstance keeps the current millisecond field, and the set calls leave it alone,
     * so both bounds carry that fraction of a second. The 999 ms margins then widen the window at
     * each end. Example: with the field at 400, dates from 23:59:59.401 of the previous day up to,
     * but not including, 00:00:00.399 of the next day count as today, in the default time zone.
     */
    private static boolean isToday(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);//凌晨 0:00
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long start = calendar.getTimeInMillis();

        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.HOUR_OF_DAY, 23);//午夜 11:59
        calendar2.set(Calendar.MINUTE, 59);
        calendar2.set(Calendar.SECOND, 59);
        long end = calendar2.getTimeInMillis();

        return date >= (start - 999) && date < (end + 999);
    }

    private NetPage.NetPageResponse mPage;
    private List<AfficheListEntity.AfficheBean> mData;

    /**
     * Creates mData, mPage, workEntities, workEntityMap and mGvAdapter, all of which the network
     * callbacks use, so it must run before any request is sent.
     */
    private void initData() {
        mPage = new NetPage.NetPageResponse();
        mData = new ArrayList<>();

        workEntities = new ArrayList<>();
        // The layout manager and the adapter are given the same column count from WorkActivityIds.
        mWrokRv.setLayoutManager(new FullyGridLayoutManager(getActivity(), WorkActivityIds.getInstance().getColumns()));
        mGvAdapter = new HomeRecycleAdapter(getActivity(), workEntities, WorkActivityIds.getInstance().getColumns());
        mWrokRv.setAdapter(mGvAdapter);
        mGvAdapter.setOnGridItemClickListener(new HomeRecycleAdapter.OnGridItemClickListener() {
            @Override
            public void onGridItemClickListener(int position) {
                long currTime = Calendar.getInstance().getTimeInMillis();
                // Example: a tap accepted at 1000 ms makes a tap at 2200 ms (1200 ms apart) be
                // ignored. The ignored tap does not update lastClickTime, so a tap at 2600 ms
                // passes.
                if (currTime - lastClickTime > 1500L) {
                    lastClickTime = currTime;
                    switchNext(position);
                }
            }
        });
        workEntityMap = new HashMap<>();
        // A static hook on MessageFragment. Whenever it fires, the grid is rebuilt, provided this
        // fragment is still between onActivityCreated and onDestroy.
        MessageFragment.setMsgGridChangeListener(new MessageFragment.GridMsgBackChangeListener() {
            @Override
            public void onGridMsgBackChangeListener() {
                if (isCreated && continueDo()) {
                    refreshGridView();
                }
            }
        });
    }

    /**
     * Rebuilds the list in the fixed order of workFuntion, keeping only functions with a non-zero
     * permission type. Existing entities are reused by id so their badge numbers survive the
     * rebuild; the map is then rebuilt to hold only current entities. It runs on a pool thread
     * and builds new copies; the list the adapter shares and the map are swapped on the UI thread.
     */
    private void initFunctions() {
        final List<WorkEntity> entities = new ArrayList<>();
        WorkEntity item = null;
        FunctionPermissionManager manager = FunctionPermissionManager.getInstance();
        String[] workFuntion = {"bulletin", "patrol", "requirement", "wo", "ppm", "asset", "energy", "inventory", "sign", "contract", "visitor", "payment", "repository", "inspection", "chart", "monitoring"};
        for (int i = 0; i < workFuntion.length; i++) {
            FunctionPermission permission = manager.getFunctionPermissionByKey(workFuntion[i]);
            // Functions unknown to the manager, or whose type is NONE, are left out. The order
            // follows workFuntion, not the map.
            if (permission != null && permission.getPermissionType() != FunctionPermission.FUNCTION_PERMISSION_NONE) {
                // Reset for each permitted function, so an entity found for an earlier id is never
                // carried over to this one.
                item = null;
                if (workEntityMap != null && workEntityMap.size() > 0) {
                    // Reusing the existing entity keeps its badge number until addTaskAmount
                    // writes a new one.
                    if (workEntityMap.get(permission.getId()) != null) {
                        item = workEntityMap.get(permission.getId());
                    }
                }
                if (item == null) {
                    item = new WorkEntity(permission.getName(), permission.getImgId(), permission.getId(), permission.getKey());
                }
                entities.add(item);
            }
        }
        // Built before the padding below, so the blank cells have no map entry and never get a
        // badge.
        final Map<Integer, WorkEntity> entityMap = new HashMap<>();
        for (WorkEntity entity : entities) {
            if (entity != null) {
                entityMap.put(entity.getId(), entity);
            }
        }

        // pad the grid with empty cells up to a full row
        int gridSize = entities.size();
        int num = WorkActivityIds.getInstance().getMaxGridNum(gridSize);
        if (gridSize < num) {
            for (int i = 0; i < num - gridSize; i++) {
                entities.add(new WorkEntity());
            }
        }
        mServiceHandler.post(new Runnable() {
            @Override
            public void run() {
                workEntities.clear();
                workEntities.addAll(entities);
                workEntityMap.clear();
                workEntityMap.putAll(entityMap);
            }
        });
    }

    private void refreshGridView() {
        // The new list is built off the main thread; the swap, the badge numbers, visibility and
        // notifyDataSetChanged are posted back through mServiceHandler, in that order, because the
        // adapter's list and the views must be touched on the UI thread.
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                initFunctions();
                // Posted after the swap that initFunctions posted to the same handler, so it runs
                // after that swap and addTaskAmount finds the new entities in the map.
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        addTaskAmount();
                        // Any item, padding cells included, shows the grid. An empty list means no
                        // function is permitted, so the no-authority tip is shown instead.
                        if (workEntities != null && workEntities.size() > 0) {
                            mWrokRv.setVisibility(View.VISIBLE);
                            mAuthorityTv.setVisibility(View.GONE);
                        } else {
                            mWrokRv.setVisibility(View.GONE);
                            mAuthorityTv.setVisibility(View.VISIBLE);
                        }
                        mGvAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    private void requestData(int type) {
        // Cleared before the request, so an empty or failed result leaves no old bulletins behind.
        // On success it is refilled only when contents has items; otherwise refreshAfficheView
        // sees an empty list and shows workIv.
        mData.clear();
        // Page size and page number come from the NetPageResponse created in initData. Nothing
        // here advances them, so every call asks for the same page.
        AfficheListEntity.AfficheListRequset entity = new AfficheListEntity.AfficheListRequset(mPage.pageSize, mPage.pageNumber, type);
        AfficheNetRequest.getInstance(getActivity()).requestAfficheList(entity, new Response.Listener<AfficheListEntity.AfficheListResponse>() {
            @Override
            public void onResponse(AfficheListEntity.AfficheListResponse response) {
                AfficheListEntity.NetQueryAfficheResponseData data = response.data;
                if (data.contents.size() > 0) {
                    mData.clear();
                    mData.addAll(data.contents);
                }
                refreshAfficheView();
            }
        }, new NetRequest.NetErrorListener<AfficheListEntity.AfficheListResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                // banner and workIv are null-checked because this callback can arrive after
                // onDestroyView has reset them.
                if (null != banner) {
                    banner.setVisibility(View.GONE);
                }
                if (null != workIv) {
                    workIv.setVisibility(View.VISIBLE);
                }
            }
        }, getActivity());
    }

    private void refreshAfficheView() {
        if (mData != null && mData.size() > 0) {
            if (null != banner) {
                banner.setVisibility(View.VISIBLE);
            }
            if (null != workIv) {
                workIv.setVisibility(View.GONE);
            }
            // imageUrl is derived from imageId only when imageId is present. Entries without one
            // keep their existing imageUrl.
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).imageId != null) {
                    mData.get(i).imageUrl = UserServerConfig.getServerImage(mData.get(i).imageId);
                }
            }
            if (null != banner) {
                initBanner();
            }
        } else {
            if (null != banner) {
                banner.setVisibility(View.GONE);
            }
            if (null != workIv) {
                workIv.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initBanner() {
        banner.setBannerStyle(5);
        banner.setImageLoader(new PicassoImageLoader());
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // images and titles are filled in parallel from mData, so page i shows the i-th bulletin's
        // image and title, and a click at position i opens that same bulletin.
        for (int i = 0; i < mData.size(); i++) {
            images.add(mData.get(i).imageUrl);
            titles.add(mData.get(i).title);
        }
        banner.setImages(images);
        banner.setBannerTitles(titles);
        banner.isAutoPlay(true);
        // With auto-play on, pages advance every 3000 ms.
        banner.setDelayTime(3000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position is checked against the current mData size, because mData can be
                // cleared by a later request while the banner is still showing.
                if (mData != null && position < mData.size()) {
                    AfficheDetailActivity.startActivity(getActivity(), mData.get(position).bulletinId);
                }
            }
        });
        banner.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name matches the one passed to onPageEnd in onPause, which pairs the two calls
        // for page tracking.
        MobclickAgent.onPageStart("工作");
        // Counts and bulletins are refetched on every resume. On a first start, work() in
        // onActivityCreated sends the same two requests as well.
        requestTaskUndoData();
        requestData(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("工作");
    }

    public class PicassoImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The cast expects the String URLs that initBanner passes to setImages. The same
            // default drawable is used as both the placeholder and the error image.
            Picasso.with(context).load((String) path).placeholder(R.drawable.affiche_banner_default).error(R.drawable.affiche_banner_default).into(imageView);
        }
    }

    private void switchNext(int position) {
        // Out-of-range positions and entities with a null id open nothing. Otherwise the entity's
        // id chooses the screen through StartActivityHelper.
        if (workEntities == null || position < 0 || position >= workEntities.size()) {
            return;
        }
        if (workEntities.get(position) == null || workEntities.get(position).getId() == null) {
            return;
        }
        StartActivityHelper.startActivityHelper(workEntities.get(position).getId(), getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops refreshFragData and the MessageFragment listener from rebuilding the grid once the
        // fragment is destroyed.
        isCreated = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected view fields through the injector's reset. Callbacks that arrive later
        // meet the null checks on banner, workIv and mWorkOrderChart.
        ButterKnife.reset(this);
    }
}
