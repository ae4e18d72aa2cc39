/*
 * A fragment that shows the filter menu for work-order queries and gathers every choice into one
 * reused OrderQueryCondition. The filters are priority and status tag grids, position, service
 * type, code, description and a start/end date range. onCreateView injects the views and shows any
 * dates already set, and onActivityCreated then builds the tag lists. The host supplies the date
 * bounds through setDefaultTime and gets results through setWorkType and setPlacePosition, since
 * type and position picks go through ReportInfoSelectActivity started on the host activity.
 * onClickSure copies the checked tags and text into the condition and hands it to the registered
 * OrderFilterListener.
 */
package com.mimevex.wireless.a.business.workorder.query;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.Tag;
import com.mimevex.wireless.a.business.common.TagAdapter;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.outline.DataHolder;
import com.mimevex.wireless.a.business.outline.OutLinePosition;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.NodeList;
import com.mimevex.wireless.a.business.reportfault.ReportInfoSelectActivity;
import com.mimevex.wireless.a.business.reportfault.db.ReportDBHelper;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionPlaceEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.PriorityEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.StypeEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetQueryWorkJobEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.common.base.BaseFragment;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.a.common.widget.FilterConditionView;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WorkOrderQueryMenuFragment extends BaseFragment implements View.OnClickListener,
		TimePickerView.OnTimeSelectListener, OutLinePosition.OnObtainPositionListener {

	/**
	 * The start and end dates share one picker callback, so this value tells onTimeSelect which
	 * date to update.
	 */
	private enum TimeType {
		START_DATE, END_DATE
	}

	/**
	 * These view fields are package-visible because the generated injector assigns them directly.
	 */
	NoScrollGridView mPriorityFl;
	NoScrollGridView mStatusFl;
	TextView mPositionTv;
	TextView mWorkTypeTv;
	TextView mCLearTypeTv;
	EditText mWorkCodeEv;
	EditText mWorkDescEt;
	TextView mBeginTimeTv;
	TextView mEndTimeTv;
	/**
	 * Both tag lists back the grids and start with a synthetic "unlimited" tag whose id is -1.
	 */
	private List<Tag> mPriorityTags;
	private List<Tag> mStatusTags;
	/**
	 * The same instance is given to the condition in onClickSure, so reset and selection change
	 * its fields in place rather than replacing it.
	 */
	private PositionPlaceEntity.Position location;
	ImageView mPriorityMore;
	ImageView mStatusMore;
	/**
	 * These millisecond bounds come from setDefaultTime. They limit which dates onTimeSelect
	 * accepts and are the values a reset restores.
	 */
	private long defaultStartDate;
	private long defaultEndDate;
	private TimeType timeType;
	private NodeList mServiceTypeNodeList;
	private OrderFilterListener mOrderFilterListener;
	private TagAdapter priorityAdapter;
	private TagAdapter statusAdapter;

	/**
	 * A single instance is reused for every confirmation, and getCondition returns this same
	 * object.
	 */
	private NetQueryWorkJobEntity.OrderQueryCondition condition = new NetQueryWorkJobEntity.OrderQueryCondition();

	public interface OrderFilterListener {
		public void filterSure(NetQueryWorkJobEntity.OrderQueryCondition condition);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_work_order_query_menu, container, false);
		// Injection has to come before refreshTime, because refreshTime writes into the bound text
		// views.
		ButterKnife.inject(this, view);
		refreshTime();
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initData has to run first, because initView wraps the lists it creates in adapters.
		initData();
		initView();
	}

	private void initData() {
		mPriorityTags = new ArrayList<>();
		mStatusTags = new ArrayList<>();
		location = new PositionPlaceEntity.Position();
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("过滤");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("过滤");
	}

	/**
	 * Clears the type, code and description, and puts the dates back to the defaults. The date
	 * labels are blanked here, but the dates become non-null, so the refreshTime that follows in
	 * onClickReset redraws both labels with the default dates.
	 */
	private void initWorkType() {
		// 重置工单类型相关参数，起止时间，工单编号，工单描述
		this.condition.typeId = null;
		this.mWorkTypeTv.setText("");
		this.mWorkCodeEv.setText("");
		this.mWorkDescEt.setText("");
		this.mBeginTimeTv.setText("");
		this.mEndTimeTv.setText("");
		this.condition.startDateTime = defaultStartDate;
		this.condition.endDateTime = defaultEndDate;
		mCLearTypeTv.setVisibility(View.GONE);
	}

	private void initView() {
		// Each TagAdapter is both the grid's data source and its item click listener.
		priorityAdapter = new TagAdapter(getActivity(), mPriorityTags);
		mPriorityFl.setAdapter(priorityAdapter);
		mPriorityFl.setOnItemClickListener(priorityAdapter);

		statusAdapter = new TagAdapter(getActivity(), mStatusTags);
		mStatusFl.setAdapter(statusAdapter);
		mStatusFl.setOnItemClickListener(statusAdapter);

		List<PriorityEntity.Priority> temp = new ArrayList<>();
		List<PriorityEntity.Priority> allPriority = FMAPP.getAllPriority();
		// The "unlimited" entry is put first with id -1. onClickSure skips id -1, so it never
		// reaches the condition.
		PriorityEntity.Priority p = new PriorityEntity.Priority();
		p.name = getActivity().getString(R.string.unlimited);
		p.priorityId = -1L;
		temp.add(p);
		// If getAllPriority returns null, the grid holds only the "unlimited" tag.
		if (allPriority != null) {
			temp.addAll(allPriority);
		}
		for (PriorityEntity.Priority priority : temp) {
			Tag tag = new Tag();
			tag.setName(priority.name);
			tag.setId(priority.priorityId);
			mPriorityTags.add(tag);
		}

		// A LinkedHashMap keeps insertion order, so "unlimited" (-1) comes first and the statuses
		// follow in the order getStatusMap gives them.
		Map<Integer, String> tempMap = new LinkedHashMap<>();
		tempMap.put(-1, getActivity().getString(R.string.unlimited));
		tempMap.putAll(NetWorkJobBaseEntity.getStatusMap(getActivity()));
		Iterator<Integer> iterator = tempMap.keySet().iterator();
		List<Object> keys = new ArrayList<>();
		List<Object> values = new ArrayList<>();
		while (iterator.hasNext()) {
			int key = iterator.next();
			keys.add(key);
			values.add(tempMap.get(key));
		}

		// Keys are turned into tag ids through their text form, so status key 3 becomes "3" and
		// then 3L.
		for (int i = 0; i < keys.size(); i++) {
			Tag tag = new Tag();
			tag.setName(values.get(i).toString());
			tag.setId(Long.parseLong(keys.get(i).toString()));
			mStatusTags.add(tag);
		}
		// The adapters were created before the lists were filled, so they must be told the data
		// changed.
		priorityAdapter.notifyDataSetChanged();
		statusAdapter.notifyDataSetChanged();
	}

	// 重置所有筛选条件到默认值
	public void onClickReset() {
		MobclickAgent.onEvent(getActivity(), "1106");
		// Every tag is unchecked, including "unlimited".
		for (int i = 0; i < mPriorityTags.size(); i++) {
			Tag tag = mPriorityTags.get(i);
			tag.setCheck(false);
		}
		for (int i = 0; i < mStatusTags.size(); i++) {
			Tag tag = mStatusTags.get(i);
			tag.setCheck(false);
		}
		priorityAdapter.notifyDataSetChanged();
		statusAdapter.notifyDataSetChanged();

		// The position IDs are cleared field by field, so the instance shared with the condition
		// is kept.
		if (location != null) {
			location.cityId = null;
			location.siteId = null;
			location.buildingId = null;
			location.floorId = null;
			location.roomId = null;
			mPositionTv.setText("");
		}

		// initWorkType runs before refreshTime so the labels are redrawn from the restored default
		// dates.
		initWorkType();
		refreshTime();
	}

	public void onClickSure() {
		MobclickAgent.onEvent(getActivity(), "wo_query_filterok");
		// The condition is reused, so both lists are emptied first; otherwise choices from an
		// earlier confirmation would build up.
		condition.priority.clear();
		condition.status.clear();

		for (Tag tag : mPriorityTags) {
			if (tag.getId() == -1) {
				continue;
			}
			if (tag.isCheck()) {
				condition.priority.add(tag.getId());
			}
		}
		for (Tag tag : mStatusTags) {
			if (tag.getId() == -1) {
				continue;
			}
			if (tag.isCheck()) {
				// A checked status with id 3 adds 9 before 3, so checking only that tag gives
				// status [9, 3].
				if (tag.getId() == 3) {
					condition.status.add(9);
				}
				// The tag id is a Long, so it goes through its text form to be parsed as an int.
				condition.status.add(Integer.parseInt(tag.getId().toString()));
			}
		}
		condition.location = location;
		// Code and description are trimmed, and they are empty strings, not null, when left blank.
		condition.woCode = mWorkCodeEv.getText().toString().trim();
		condition.woDescription = mWorkDescEt.getText().toString().trim();
		
		// With no listener set, the condition is still updated, but no one is notified.
		if (mOrderFilterListener != null) {
			mOrderFilterListener.filterSure(condition);
		}
	}

	public void onClickBeginTime() {
		// The target has to be recorded before the picker opens, because onTimeSelect reads it
		// when a date is picked.
		timeType = TimeType.START_DATE;
		showDateTimeDialog();
	}

	public void onClickEndTime() {
		timeType = TimeType.END_DATE;
		showDateTimeDialog();
	}

	private void showDateTimeDialog() {
		// 作用是隐藏软键盘
		KeyboardUtils.hideSoftInput(getActivity());
		TimePickerView pvTime = null;
		Calendar nowTime = Calendar.getInstance();
		Calendar startDate = Calendar.getInstance();
		Calendar endDate = Calendar.getInstance();
		// The picker range runs from January 1, thirty years before the current year, to December
		// 31, thirty years after. The tighter default bounds are only enforced in onTimeSelect.
		startDate.set(nowTime.get(Calendar.YEAR) - 30, Calendar.JANUARY, 1);
		endDate.set(nowTime.get(Calendar.YEAR) + 30, Calendar.DECEMBER, 31);
		switch (timeType) {
		case START_DATE:
			Calendar startCalendar = Calendar.getInstance();
			// The condition's start date is unboxed here, so it has to be set already, as
			// setDefaultTime or an earlier pick does.
			startCalendar.setTimeInMillis(condition.startDateTime);
			// The type array shows only the year, month and day columns, so the hour and minute
			// labels are never displayed.
			pvTime = new TimePickerView.Builder(getActivity(), this)
					.setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "时", "分", "")
					.isCenterLabel(false).setDividerColor(Color.DKGRAY).setTitleBgColor(0xFFFFFFFF)
					.setContentSize(15).setTitleSize(18).setDate(startCalendar).setRangDate(startDate, endDate)
					.setBackgroundId(0x00FFFFFF) // 透明
					.setDecorView(null).setSubmitColor(ContextCompat.getColor(getActivity(), R.color.main_blue))
					.setCancelColor(ContextCompat.getColor(getActivity(), R.color.main_blue))
					.setTitleBgColor(ContextCompat.getColor(getActivity(), R.color.grey_level4))
					.setTextColorCenter(ContextCompat.getColor(getActivity(), R.color.grey_level1))
					.setLineSpacingMultiplier(2.0f).build();
			break;
		case END_DATE:
			Calendar endCalendar = Calendar.getInstance();
			// This is the same picker as the start branch, except it opens at the current end
			// date.
			endCalendar.setTimeInMillis(condition.endDateTime);

			pvTime = new TimePickerView.Builder(getActivity(), this)
					.setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "时", "分", "")
					.isCenterLabel(false).setDividerColor(Color.DKGRAY).setTitleBgColor(0xFFFFFFFF)
					.setContentSize(15).setTitleSize(18).setDate(endCalendar).setRangDate(startDate, endDate)
					.setBackgroundId(0x00FFFFFF) // 透明
					.setDecorView(null).setSubmitColor(ContextCompat.getColor(getActivity(), R.color.main_blue))
					.setCancelColor(ContextCompat.getColor(getActivity(), R.color.main_blue))
					.setTitleBgColor(ContextCompat.getColor(getActivity(), R.color.grey_level4))
					.setTextColorCenter(ContextCompat.getColor(getActivity(), R.color.grey_level1))
					.setLineSpacingMultiplier(2.0f).build();
			break;
		}
		if (pvTime == null) {
			return;
		}
		pvTime.show();
	}

	@Override
	public void onTimeSelect(Date date, View v) {
		Long timeMillis = date.getTime();
		switch (timeType) {
		case START_DATE:
			// The date must lie within [defaultStartDate, defaultEndDate], bounds included. For
			// example, with bounds 1000 to 5000, picking 6000 shows a notice and leaves the
			// condition unchanged.
			if (timeMillis < defaultStartDate || timeMillis > defaultEndDate) {
				// 所选日期不在默认的合法范围之内，提示并退出
				ShowNotice.showShortNotice(getActivity(), getString(R.string.data_invalid));
				return;
			}
			// 判断开始日期是否晚于结束日期
			if (!(condition.endDateTime == null) && condition.endDateTime < timeMillis) {
				ShowNotice.showShortNotice(getActivity(), getString(R.string.end_le_start_time));
				return;
			}
			// The condition and the label change only after both checks pass.
			condition.startDateTime = timeMillis;
			mBeginTimeTv.setText(Dateformat.getFormatString(condition.startDateTime, "yyyy-MM-dd"));
			break;
		case END_DATE:
			if (timeMillis > defaultEndDate || timeMillis < defaultStartDate) {
				// 所选日期不在默认的合法范围之内，提示并退出
				ShowNotice.showShortNotice(getActivity(), getString(R.string.data_invalid));
				return;
			}
			// 判断开始日期是否晚于结束日期
			if (!(condition.startDateTime == null) && condition.startDateTime > timeMillis) {
				ShowNotice.showShortNotice(getActivity(), getString(R.string.end_le_start_time));
				return;
			}
			condition.endDateTime = timeMillis;
			mEndTimeTv.setText(Dateformat.getFormatString(condition.endDateTime, "yyyy-MM-dd"));
			break;
		}
	}

	// 清除所选工单类型
	public void clearType() {
		clearWorkType();
	}

	/**
	 * Unlike initWorkType, this clears only the type; the dates and text fields are kept.
	 */
	private void clearWorkType() {
		// 点击清除按钮清除 类型相关的选中信息
		condition.typeId = null;
		mWorkTypeTv.setText("");
		mCLearTypeTv.setVisibility(View.GONE);
	}

	/**
	 * Holds a filter view with a priority id and a check flag that starts false; reverse toggles
	 * the flag and clear resets it.
	 */
	private class PriorityCheck {
		public FilterConditionView view;
		public boolean check;
		public long value;

		PriorityCheck(FilterConditionView view, long value) {
			this.view = view;
			this.check = false;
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
	 * Holds a filter view with a status value, its display name and a check flag that starts
	 * false.
	 */
	private class StatusCheck {
		public FilterConditionView view;
		public boolean check;
		public String name;
		public int value;

		StatusCheck(FilterConditionView view, int value, String name) {
			this.view = view;
			this.check = false;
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

	// 选择工单类型
	public void selectType() {
		// The title is read before the background work, and the node list built from the query
		// result carries it.
		final String desc = getActivity().getString(R.string.report_node_list_stype_title);
		// The node list is cached after the first load, so later taps reuse it and skip the
		// database.
		if (mServiceTypeNodeList == null) {
			// The type query runs on a pool thread, and its result is posted through
			// mServiceHandler before the node list is built and the picker is started.
			CustomThreadPool.getInstance().execute(new Runnable() {

				@Override
				public void run() {
					final List<StypeEntity.Stype> stypeList = ReportDBHelper.getInstance(getActivity())
							.getStypeByProject(UserPrefEntity.getProjectId());
					mServiceHandler.post(new Runnable() {

						@Override
						public void run() {
							// The list is cached even when it is empty, so later taps go straight
							// to the toast without querying again. It is only queried again if the
							// builder returned null.
							mServiceTypeNodeList = StypeEntity.getNodesOfStypeList(stypeList, desc);
							if (mServiceTypeNodeList != null && mServiceTypeNodeList.getCount() > 0) {
								// The request code INFO_TYPE_SERVICE_TYPE identifies the service
								// type pick when the result comes back to the host.
								switchToInfoSelectActivity(ReportInfoSelectActivity.INFO_TYPE_SERVICE_TYPE, mServiceTypeNodeList);
							} else {
								ToastUtils.toast(R.string.report_no_stype);
							}
						}
					});
				}
			});
		} else {
			if (mServiceTypeNodeList.getCount() > 0) {
				switchToInfoSelectActivity(ReportInfoSelectActivity.INFO_TYPE_SERVICE_TYPE, mServiceTypeNodeList);
			} else {
				ToastUtils.toast(R.string.report_no_stype);
			}
		}
	}

	// 选择工单类型的回调函数，保存类型Id 并且设置界面的TextView
	public void setWorkType(NodeItem typeNodeItem) {
		// A null item clears the type, and an item whose object is not a Stype is ignored.
		if (typeNodeItem != null) {
			if (typeNodeItem.object instanceof StypeEntity.Stype) {
				StypeEntity.Stype stypeObj = (StypeEntity.Stype) typeNodeItem.object;
				condition.typeId = stypeObj.serviceTypeId;
				mWorkTypeTv.setText(stypeObj.fullName);
				// The clear button is shown only once a type is actually set.
				if (!mCLearTypeTv.isShown()) {
					mCLearTypeTv.setVisibility(View.VISIBLE);
				}
			}
		} else {
			clearWorkType();
		}

	}

	// 刷新起止时间的显示
	public void refreshTime() {
		// Each label is written only when its date is set; a null date leaves the label's current
		// text unchanged.
		if (condition.startDateTime != null) {
			mBeginTimeTv.setText(Dateformat.getFormatString(condition.startDateTime, "yyyy-MM-dd"));
		}
		if (condition.endDateTime != null) {
			mEndTimeTv.setText(Dateformat.getFormatString(condition.endDateTime, "yyyy-MM-dd"));
		}
	}

	public void setFilterListener(OrderFilterListener listener) {
		mOrderFilterListener = listener;
	}

	/**
	 * The condition's dates are seeded only when the start date is null or 0, so a range already
	 * chosen survives later calls. Both dates are replaced together, so if the start is null the
	 * end is overwritten with its default too.
	 */
	public void setDefaultTime(long defaultStartDate, long defaultEndDate) {
		this.defaultStartDate = defaultStartDate;
		this.defaultEndDate = defaultEndDate;
		if (condition.startDateTime == null || condition.startDateTime == 0) {
			condition.startDateTime = this.defaultStartDate;
			condition.endDateTime = this.defaultEndDate;
		}
	}

	public NetQueryWorkJobEntity.OrderQueryCondition getCondition() {
		return condition;
	}

	public void setPlacePosition(NodeItem placeNodeItem) {
		selectPosition(placeNodeItem);
	}

	private void selectPosition(NodeItem nodeItem) {
		// A null result from obtainPositionInfoOfNode clears the location.
		PositionPlaceEntity.Position temp = OutLinePosition.obtainPositionInfoOfNode(nodeItem);
		if (temp != null) {
			// The IDs are copied into the existing location instead of replacing it, so the
			// condition keeps seeing the same object.
			location.cityId = temp.cityId;
			location.siteId = temp.siteId;
			location.buildingId = temp.buildingId;
			location.floorId = temp.floorId;
			location.roomId = temp.roomId;

			// The node's full name is shown when it has one; otherwise its short name is used.
			if (TextUtils.isEmpty(nodeItem.fullName)) {
				mPositionTv.setText(nodeItem.name);
			} else {
				mPositionTv.setText(nodeItem.fullName);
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

	private void switchToInfoSelectActivity(int requestCode, NodeList nodeList) {
		// The node list's own description is passed to the picker along with the list.
		ReportInfoSelectActivity.startActivityForResult(getActivity(), requestCode, nodeList, nodeList.getDesc());
	}

	@Override
	public void onClick(View view) {
		// Only the position view's id is handled here; clicks on any other id do nothing.
		switch (view.getId()) {
		case R.id.work_order_query_menu_filter_position_view:
			// The loading indicator is shown only when DataHolder has no cached data, and
			// obtainPositionEnd closes it.
			if (!DataHolder.hasData()) {
				showLoading(getResources().getString(R.string.loading));
			}
			// This fragment is the listener, so the result arrives in obtainPositionEnd with the
			// data held in DataHolder.
			OutLinePosition.obtainPositionData(this);
			break;
		}
	}

	@Override
	public void obtainPositionStart() {
	}

	@Override
	public void obtainPositionEnd() {
		// The position tree is read from DataHolder, where obtainPositionData leaves it.
		NodeList nodeList = (NodeList) DataHolder.getData();
		// Loading is closed before the empty check, so the indicator goes away whether or not
		// there are positions.
		closeLoading();
		if (nodeList == null || nodeList.getCount() <= 0) {
			ToastUtils.toast(R.string.report_no_position);
			return;
		}
		// INFO_TYPE_POSITION is passed both as request code and as the type, and is the code the
		// host uses to recognise a position result.
		ReportInfoSelectActivity.startActivityForResult(getActivity(), ReportInfoSelectActivity.INFO_TYPE_POSITION, nodeList.getDesc(), ReportInfoSelectActivity.INFO_TYPE_POSITION);
	}
}
