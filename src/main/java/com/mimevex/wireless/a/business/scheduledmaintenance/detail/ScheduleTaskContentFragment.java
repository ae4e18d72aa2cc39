/*
 * Shows the content of one scheduled maintenance task: basic facts, step, material and tool lists,
 * and picture attachments that can be downloaded and opened. onCreateView inflates and binds the
 * layout. onViewCreated then builds empty lists and adapters once and attaches them to the list
 * views. refreshData, called from outside with a detail object, stores it in mData and rewrites
 * each section from it, clearing and refilling the same lists the adapters hold before notifying
 * them, so it must run only after onViewCreated has created them. Tapping an attachment fills
 * mHashMap and starts a download whose result is posted back through mServiceHandler.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance.detail;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.a.business.scheduledmaintenance.net.entity.ScheduledMaintainDetailEntity;
import com.mimevex.wireless.a.business.servicecontrol.detail.AttachmentAdapter;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandConfig;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.common.base.BaseFragment;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.OpenFileHelper;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Extends BaseFragment, which supplies the continueDo, showLoading and closeLoading calls used
 * below.
 */
public class ScheduleTaskContentFragment extends BaseFragment {
    /**
     * Basic-info text fields, written only by refreshBasicInfo. They are package-visible so the
     * injector in the same package can assign them.
     */
    TextView mNameTv;
    TextView mAffectTv;
    TextView mPeriodTv;
    TextView mFirstTimeTv;
    TextView mNextTimeTv;
    TextView mNeedTimeTv;
    TextView mAutoGenerateOrderTv;
    TextView mAheadDayTv;
    TextView mStartTime;

    View mAttachView;

    /**
     * These lists are created once in initData and handed to their adapters, which keep reading
     * them. The refresh methods change them in place so the adapters see the new rows.
     */
    private ArrayList<ScheduledMaintainDetailEntity.ScheduledMaintainDetail.Materials> mMaterialses;
    private ArrayList<ScheduledMaintainDetailEntity.ScheduledMaintainDetail.Tool> mToolses;
    private ArrayList<ScheduledMaintainDetailEntity.ScheduledMaintainDetail.Step> mStepses;
    private ScheduledMaintainDetailEntity.ScheduledMaintainDetail mData;

    private ScheduleTaskStepAdapter mScheduleTaskStepAdapter;
    private ScheduleTaskToolAdapter mScheduleTaskToolAdapter;
    private ScheduleTaskMaterialAdapter mScheduleTaskMaterialAdapter;
    /**
     * Holds the name and url of the attachment tapped last, for downloadFile to read. Each tap
     * clears and refills it.
     */
    private HashMap<String, String> mHashMap;
    /**
     * Created in initData on the thread that runs onViewCreated, so runnables posted to it run on
     * that thread and can touch views.
     */
    private Handler mServiceHandler;
    private AttachmentAdapter mAttachmentAdapter;
    private ArrayList<AudioEntity> mAttachEntities;


    NoScrollListView mStepLv;
    NoScrollListView mMaterialLv;
    NoScrollListView mToolsLv;
    NoScrollListView AttachGv;
    View mStepView;
    View mMaterialView;
    View mToolsView;
    ScrollView mScrollView;

    View mStepLine;
    View mMaterialLine;
    View mToolsLine;
    View AttachLine;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_schedule_task_content, container, false);
        // This must happen before initData runs from onViewCreated, since initData uses the
        // injected list views.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so the analytics page time
        // covers only the resumed period.
        MobclickAgent.onPageStart("维护内容");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("维护内容");
    }

    /**
     * Runs on each view creation. Recreating the view replaces the lists and adapters, so content
     * shown earlier is gone until refreshData runs again.
     */
    private void initData() {
        mStepses = new ArrayList<>();
        mScheduleTaskStepAdapter = new ScheduleTaskStepAdapter(getActivity(), mStepses);
        mStepLv.setAdapter(mScheduleTaskStepAdapter);
        mToolses = new ArrayList<>();
        mScheduleTaskToolAdapter = new ScheduleTaskToolAdapter(getActivity(), mToolses);
        mToolsLv.setAdapter(mScheduleTaskToolAdapter);
        mMaterialses = new ArrayList<>();
        mScheduleTaskMaterialAdapter = new ScheduleTaskMaterialAdapter(getActivity(), mMaterialses);
        mMaterialLv.setAdapter(mScheduleTaskMaterialAdapter);
        mServiceHandler = new Handler();
        mHashMap = new HashMap<>();
        mAttachEntities = new ArrayList<>();
        mAttachmentAdapter = new AttachmentAdapter(getActivity(), mAttachEntities, true);
        AttachGv.setAdapter(mAttachmentAdapter);
        // The only callback implemented is playMedia. The tapped position indexes mAttachEntities,
        // and that entry's name and path go into mHashMap before the download starts.
        mAttachmentAdapter.setDeleteListener(new AttachmentAdapter.RecordMediaOptListener() {

            @Override
            public void playMedia(int postion) {
                mHashMap.clear();
                mHashMap.put("name", mAttachEntities.get(postion).name);
                mHashMap.put("url", mAttachEntities.get(postion).path);
                // The loading indicator is closed by the download callbacks, either on success or
                // for file types 0, 2 and 3.
                showLoading("");
                downloadFile();
            }
        });
    }

    private void downloadFile() {
        // The helper reports back either a downloaded file with an id or a file type code.
        OpenFileHelper.downloadFile(getActivity(), mHashMap, new OpenFileHelper.OpenXFileListener() {

            @Override
            public void openFileSuccessListener(final File file, final String id) {
                // Posting to mServiceHandler moves the UI work onto the handler's thread, whatever
                // thread the helper calls back on.
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        closeLoading();
                        // If no activity can handle the intent, or building it throws, the user
                        // gets a short notice instead of a crash.
                        try {
                            startActivity(OpenFileHelper.openFile(file, id));
                        } catch (Exception e) {
                            ShowNotice.showShortNotice(getActivity(),
                                    R.string.open_attachment_fail_tip);
                        }

                    }
                });

            }

            @Override
            public void openFileTypeListener(int type) {
                // These file types cannot be opened
                if (type == 0 || type == 2 || type == 3) {
                    ShowNotice.showShortNotice(getActivity(),
                            R.string.open_attachment_fail_empty_tip);
                    closeLoading();
                }
            }
        });
    }

    /**
     * Returns without change when continueDo is false or the detail is null, so the current
     * content stays on screen. Otherwise it rebuilds every section from the new detail and scrolls
     * back to the top, so a new task does not appear mid-scroll.
     */
    public void refreshData(ScheduledMaintainDetailEntity.ScheduledMaintainDetail mScheduledMaintainDetail) {
        if(!continueDo()){
            return;
        }
        if (mScheduledMaintainDetail == null) return;
        mData = mScheduledMaintainDetail;
        refreshBasicInfo();
        refreshStep();
        refreshMaterial();
        refreshTool();
        refreshAttachments();
        mScrollView.smoothScrollTo(0, 0);
    }

    private void refreshAttachments() {
        mAttachEntities.clear();
        if (mData.pictures != null && mData.pictures.size() > 0) {
            for (NetWorkJobBaseEntity.Attachment attachment : mData.pictures) {
                // The position is found with indexOf, so equal attachments share the index of the
                // first match.
                mAttachEntities.add(new AudioEntity(false, attachment.fileName,
                        ServiceDemandConfig.getDemandAttachmentServerUrl(
                                attachment.fileId), mData.pictures.indexOf(attachment),
                        AudioEntity.MEDIA_TYPE_ATTACHMENT));
            }
        }

        // The header, divider and grid are shown or hidden together, depending on whether any
        // attachment entry was built.
        if (mAttachEntities.size() > 0) {
            mAttachView.setVisibility(View.VISIBLE);
            AttachLine.setVisibility(View.VISIBLE);
            AttachGv.setVisibility(View.VISIBLE);
        } else {
            mAttachView.setVisibility(View.GONE);
            AttachLine.setVisibility(View.GONE);
            AttachGv.setVisibility(View.GONE);
        }

        mAttachmentAdapter.notifyDataSetChanged();

    }

    private void refreshBasicInfo() {
        // A null text field shows as empty, rather than keeping the text of a previously shown
        // task.
        mNameTv.setText(mData.name == null ? "" : mData.name);
        mAffectTv.setText(mData.influence == null ? "" : mData.influence);
        mPeriodTv.setText(mData.period == null ? "" : mData.period);
        // Dates are formatted as year-month-day, and a null date blanks the field.
        mFirstTimeTv.setText(mData.dateFirstTodo != null ? Dateformat.getFormatString(
                mData.dateFirstTodo, "yyyy-MM-dd") : "");
        mNextTimeTv.setText(mData.dateNextTodo != null ? Dateformat.getFormatString(
                mData.dateNextTodo, "yyyy-MM-dd") : "");
        // Builds the month range shown in mStartTime. The defaults below are written into mData
        // itself, so the stored detail keeps them afterwards.
        StringBuffer sb = new StringBuffer("");
        // Missing months default to a full-year range
        if (mData.startTime == null) {
            mData.startTime = 1L;
        }
        if (mData.endTime == null) {
            mData.endTime = 12L;
        }
        // Under en_US, the month numbers become names through the month map, looked up by their
        // Long value. Other languages print the number itself.
        if ("en_US".equals(FMAPP.getCurLanguage())) {
            sb.append(Dateformat.getMonthMap(FMAPP.getContext()).get(mData.startTime) + getString(R.string.schedule_task_month_to));
            // The schedule_task_next string is added only when the range wraps past month 12. For
            // start 11 and end 2, the text is 11, then month_to, then schedule_task_next, then 2,
            // then schedule_month. For start 3 and end 5, it is 3, month_to, 5, schedule_month.
            if (mData.startTime > mData.endTime) {
                sb.append(getString(R.string.schedule_task_next) + Dateformat.getMonthMap(FMAPP.getContext()).get(mData.endTime)
                        + getString(R.string.schedule_month));
            } else {
                sb.append(Dateformat.getMonthMap(FMAPP.getContext()).get(mData.endTime)
                        + getString(R.string.schedule_month));
            }
        } else {
            sb.append(mData.startTime + getString(R.string.schedule_task_month_to));
            if (mData.startTime > mData.endTime) {
                sb.append(getString(R.string.schedule_task_next)+ mData.endTime + getString(R.string.schedule_month));
            } else {
                sb.append(mData.endTime + getString(R.string.schedule_month));
            }
        }

        mStartTime.setText(sb.toString());
        mNeedTimeTv.setText(mData.estimatedWorkingTime != null ? mData.estimatedWorkingTime : "");
        mAutoGenerateOrderTv.setText(getString(mData.autoGenerateOrder ? R.string.yes : R.string.no));
        // Picks the unit string by count: ahead of 0 or 1 uses plan_maintain_detail_ahead_unit,
        // and 2 or more uses the _x variant.
        if (mData.ahead <= 1) {
            mAheadDayTv.setText(mData.ahead + getString(R.string.plan_maintain_detail_ahead_unit));
        } else {
            mAheadDayTv.setText(mData.ahead + getString(R.string.plan_maintain_detail_ahead_unit_x));
        }


    }

    /**
     * Copies pmSteps into the adapter's list, and a null pmSteps leaves it empty. An empty list
     * hides the step header and divider, while the list view itself stays visible with no rows.
     */
    private void refreshStep() {
        mStepses.clear();
        if (mData.pmSteps != null) {
            mStepses.addAll(mData.pmSteps);
        }
        if (mStepses != null && mStepses.size() > 0) {
            mStepLine.setVisibility(View.VISIBLE);
            mStepView.setVisibility(View.VISIBLE);
        } else {
            mStepLine.setVisibility(View.GONE);
            mStepView.setVisibility(View.GONE);
        }
        if (mScheduleTaskStepAdapter != null) {
            mScheduleTaskStepAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Same pattern as refreshStep, applied to pmMaterials and the material header and divider.
     */
    private void refreshMaterial() {
        mMaterialses.clear();
        if (mData.pmMaterials != null) {
            mMaterialses.addAll(mData.pmMaterials);
        }
        if (mMaterialses != null && mMaterialses.size() > 0) {
            mMaterialLine.setVisibility(View.VISIBLE);
            mMaterialView.setVisibility(View.VISIBLE);
        } else {
            mMaterialLine.setVisibility(View.GONE);
            mMaterialView.setVisibility(View.GONE);
        }
        if (mScheduleTaskMaterialAdapter != null) {
            mScheduleTaskMaterialAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Same pattern as refreshStep, applied to pmTools and the tools header and divider.
     */
    private void refreshTool() {
        mToolses.clear();
        if (mData.pmTools != null) {
            mToolses.addAll(mData.pmTools);
        }
        if (mToolses != null && mToolses.size() > 0) {
            mToolsLine.setVisibility(View.VISIBLE);
            mToolsView.setVisibility(View.VISIBLE);
        } else {
            mToolsLine.setVisibility(View.GONE);
            mToolsView.setVisibility(View.GONE);
        }
        if (mScheduleTaskToolAdapter != null) {
            mScheduleTaskToolAdapter.notifyDataSetChanged();
        }

    }


}
