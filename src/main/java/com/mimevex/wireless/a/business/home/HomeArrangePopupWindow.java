/*
 * Drives the form for arranging one work order. A caller runs refresh with the order's list
 * position and summary to clear the form, then adds people with addPerson(name, id) and lets the
 * user pick the arrival and finish times or type planned hours. arrangeOrder checks the form and
 * sends the request, and on success reports the position back through ArrangeSuccessListener and
 * closes the popup. mPersons and mShowStatus are parallel lists shared with PersonAdapter, so each
 * add or remove must touch both at the same index.
 */
package com.mimevex.wireless.a.business.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.bigkoo.pickerview.TimePickerView;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.PersonAdapter;
import com.mimevex.wireless.a.business.common.PersonSearchActivity;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetArrangeWorkOrderEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.dialog.WaittingDialog;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.FloatingEditText;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * DeleteListener lets the person adapter send row deletions back to delete(position).
 */
public class HomeArrangePopupWindow extends CustomPopWindow implements PersonAdapter.DeleteListener {

	/**
	 * Filled from job.woId in refresh and sent as the order id of the arrange request.
	 */
	private long orderId;
	/**
	 * Stays -1 until refresh runs, and is passed back unchanged to both listener callbacks.
	 */
	private int position = -1;//选中了哪一个工单

	TextView mNeedTimeTv;//预计所需时间
	TextView mArriveTimeTv;//预计到达时间
	TextView mFinishTimeTv;//预计完成时间
	NoScrollListView mPersonLv;//选中人员列表
	FloatingEditText mUseTimeEt;//计划用工
	ScrollView mScrollView;

	private ArrayList<PersonSearchActivity.Person> mPersons;//选中的人员
	/**
	 * Null means the time has not been chosen, and it is then sent as null in the request.
	 */
	private Long mArriveTime, mFinishTime;//预计到达时间和预计完成时间
	/**
	 * Planned hours, set either from the computed time span or from the parsed text field.
	 */
	private Double mUserTime;

	private PersonAdapter mPersonAdapter;
	private WaittingDialog mLoadingDialog;
	/**
	 * Index i holds the state of the person at mPersons index i.
	 */
	private List<PersonAdapter.ListStatus> mShowStatus; //用来记录每个Item的状态
	private TimePickerView dialogDate;
	//当前正在修改的时间类型
	private ModifyType mModifyType = ModifyType.NULL;

	private ArrangeSuccessListener mArrangeSuccessListener;

	/**
	 * The view fields are used right after super returns, so they must already be bound by then.
	 */
	public HomeArrangePopupWindow(Activity context) {
		super(context);
		mUseTimeEt.setText("");
		initData();
	}

	@Override
	protected boolean customOnTouch(View v, MotionEvent event) {
		// An ACTION_UP above the top of the scroll view dismisses the popup, so a tap on the area
		// over the panel closes it; returning true consumes every touch.
		final int top = mScrollView.getTop();
		int y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (y < top) {
				HomeArrangePopupWindow.this.dismiss();
			}
		}
		return true;
	}

	@Override
	public ViewGroup initPopupWindow() {
		return mScrollView;
	}

	/**
	 * The adapter keeps these exact list instances, so later code must clear or edit them in place
	 * rather than replace them.
	 */
	private void initData() {
		mPersons = new ArrayList<>();
		mShowStatus = new ArrayList<>();
		mPersonAdapter = new PersonAdapter(mContext, mPersons, mShowStatus, this);
		mPersonLv.setAdapter(mPersonAdapter);
	}

	//刷新数据
	public void refresh(int position, NetWorkJobBaseEntity.SimpleWorkOrder job) {
		// The position is updated even for a null job, but the form is reset only when a job is
		// given.
		this.position = position;
		if (job != null) {
			orderId = job.woId;
			mPersons.clear();
			mShowStatus.clear();
			mArriveTime = mFinishTime = null;
			mArriveTimeTv.setText("");
			mFinishTimeTv.setText("");
			mNeedTimeTv.setText("");
			mUseTimeEt.setText("");
			mPersonAdapter.setIsSelected(false);
			mPersonAdapter.notifyDataSetChanged();
		}
	}

	//选中的人是否已经存在了
	private boolean existPerson(long id) {
		// Matching is by id only, and a duplicate shows its own notice, so callers can simply
		// return.
		for (PersonSearchActivity.Person person : mPersons) {
			if (person.id == id) {
				ShowNotice.showShortNotice(mContext, R.string.arrange_person_exsit);
				return true;
			}
		}
		return false;
	}

	private void showLoading() {
		// Skips creating a second dialog while one is still showing.
		if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
			return;
		}
		mLoadingDialog = new WaittingDialog(mContext, "");
		mLoadingDialog.show();
		mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialogInterface) {

			}
		});
	}

	private void closeLoading() {
		if (mLoadingDialog != null) {
			mLoadingDialog.dismiss();
		}
	}

	/**
	 * Sends the current position to the listener; with no listener set, the tap does nothing.
	 */
	public void addPerson() {
		MobclickAgent.onEvent(mContext, "1114");
		if (mArrangeSuccessListener != null) {
			mArrangeSuccessListener.addPerson(position);
		}
	}

	public void clickBeginTime() {
		MobclickAgent.onEvent(mContext, "1115_1");
		mModifyType = ModifyType.ARRIVE_TIME;
		showPickDate();
	}

	public void clickFinishTime() {
		MobclickAgent.onEvent(mContext, "1115_2");
		mModifyType = ModifyType.FINISH_TIME;
		showPickDate();
	}

	/**
	 * Requires at least one person and at least one person marked responsible. Times are optional,
	 * but when both are set the finish must be strictly later, so an arrival and a finish at the
	 * same instant are rejected.
	 */
	public void arrangeOrder() {
		MobclickAgent.onEvent(mContext, "1115");
		if (mPersons.size() == 0) {
			ShowNotice.showShortNotice(mContext, R.string.arrange_person_empty_error);
			return;
		}
		boolean hasResponsible = false;
		for (PersonAdapter.ListStatus status : mShowStatus) {
			if (status.isSelected()) {
				hasResponsible = true;
				break;
			}
		}

		if (!hasResponsible) {
			ShowNotice.showShortNotice(mContext, R.string.arrange_person_no_response_error);
			return;
		}

		if (mArriveTime != null && mFinishTime != null && mFinishTime <= mArriveTime) {
			ShowNotice.showShortNotice(mContext, R.string.arrange_time_error);
			return;
		}
		requestData();


	}

	private void requestData() {
		showLoading();
		// Builds one request entry per person and takes the responsible flag from the status at
		// the same index.
		List<NetArrangeWorkOrderEntity.OrderPerson> orderPeople = new ArrayList<>();
		for (PersonSearchActivity.Person p : mPersons) {
			NetArrangeWorkOrderEntity.OrderPerson orderPerson = new NetArrangeWorkOrderEntity.OrderPerson();
			orderPerson.laborerId = p.id;
			if (mShowStatus.get(mPersons.indexOf(p))
					.selected) {
				orderPerson.responsible = true;
			} else {
				orderPerson.responsible = false;
			}
			orderPeople.add(orderPerson);
		}

		//小时转化为分钟
		Long useTime = null;
		// Hours become minutes by multiplying by 60 and truncating: "1.5" gives 90, and "0.01"
		// gives 0. Empty text leaves useTime null.
		if (!TextUtils.isEmpty(mUseTimeEt.getText())) {
			// Text that is not a valid number ends the request with a notice.
			try {
				mUserTime = Double.valueOf(mUseTimeEt.getText().toString());
			} catch (NumberFormatException e) {
				// The loading dialog was already shown at the top of requestData, so it is closed
				// before returning.
				closeLoading();
				ShowNotice.showShortNotice(mContext, R.string.arrange_fail);
				return;
			}
			useTime = (long) (mUserTime * 60);
		}

		NetArrangeWorkOrderEntity.ArrangeRequest arrangeRequest =
				new NetArrangeWorkOrderEntity.ArrangeRequest(orderId, mArriveTime, mFinishTime, useTime,
						orderPeople);
		WorkOrderNetRequest.getInstance(mContext)
						   .requestArrange(arrangeRequest,
								   new Response.Listener<NetArrangeWorkOrderEntity.ArrangeResponse>() {
									   @Override
									   public void onResponse(NetArrangeWorkOrderEntity.ArrangeResponse response) {
										   ShowNotice.showShortNotice(mContext, R.string.arrange_ok);
										   closeLoading();
										   // The popup is closed only when a listener is set; the
										   // success notice shows either way.
										   if (mArrangeSuccessListener != null) {
											   mArrangeSuccessListener.arrangeSuccess(position);
											   HomeArrangePopupWindow.this.dismiss();
										   }
									   }
								   }, new NetRequest.NetErrorListener<NetArrangeWorkOrderEntity.ArrangeResponse>() {
									   @Override
									   public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
										   ShowNotice.showShortNotice(mContext, R.string.arrange_fail);
										   closeLoading();
									   }
								   }, mContext);
	}

	//根据开始和结束时间计算需要时间
	private void countNeedTime() {
		// Converts the millisecond span to hours and shows it rounded to one decimal, writing it
		// into both the label and the use-time field, which overwrites anything typed there. For
		// example, 6,000,000 ms is 1.666… hours and is shown as "1.7".
		if (mArriveTime == null || mFinishTime == null) {
			return;
		}
		long differ = mFinishTime - mArriveTime;
		if (differ <= 0) {
			ShowNotice.showShortNotice(mContext, R.string.arrange_time_error);
			return;
		} else {
			mUserTime = (differ / 3600000.0);
			DecimalFormat decimalFormat = new DecimalFormat("0.0");
			mNeedTimeTv.setText(
					decimalFormat.format(mUserTime) + mContext.getString(R.string.arrange_time_hour));
			mUseTimeEt.setText(decimalFormat.format(mUserTime));
		}
	}

	@Override
	public void delete(final int position) {
		new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE).
				setTitleText(mContext.getString(R.string.arrange_delete_person_title))
																	 .setContentText(
																			 mContext.getString(R.string.arrange_delete_person_tip))
																	 .setCancelText(
																			 mContext.getString(R.string.arrange_delete_person_cancel))
																	 .setConfirmText(
																			 mContext.getString(R.string.arrange_delete_person_sure))
																	 .showCancelButton(true)
																	 .setCancelClickListener(new OnSweetClickListener() {
																		 @Override
																		 public void onClick(SweetAlertDialog sDialog,
																				 int methodType) {
																			 sDialog.cancel();
																		 }
																	 }).setConfirmClickListener(new OnSweetClickListener() {
			@Override
			public void onClick(SweetAlertDialog sDialog, int mothodType) {
				mPersons.remove(position);
				mShowStatus.remove(position);
				mPersonAdapter.notifyDataSetChanged();
				sDialog.cancel();
			}
		}).show();
	}

	private void showPickDate() {
		// The picker spans 30 years before and after the current year and opens on the stored time
		// for the field being edited, or on now if none is stored.
		long currentTime = System.currentTimeMillis();
		Calendar checkedTime = Calendar.getInstance();
		Calendar startDate = Calendar.getInstance();
		startDate.set(checkedTime.get(Calendar.YEAR) - 30, Calendar.JANUARY, 1);
		Calendar endDate = Calendar.getInstance();
		endDate.set(checkedTime.get(Calendar.YEAR) + 30, Calendar.DECEMBER, 31);
		// With ModifyType.NULL no case matches, so the picker opens on the current time.
		switch (mModifyType) {
			case ARRIVE_TIME:
				checkedTime.setTimeInMillis(mArriveTime != null ? mArriveTime : currentTime);
				break;
			case FINISH_TIME:
				checkedTime.setTimeInMillis(mFinishTime != null ? mFinishTime : currentTime);
				break;
		}

		dialogDate = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {

				long timeData = date.getTime();
				switch (mModifyType) {
					case ARRIVE_TIME:
						// An arrival more than 30 seconds in the past is replaced by now with a
						// notice. A choice 40,000 ms before now is replaced, while one 20,000 ms
						// before is kept.
						if (timeData < (System.currentTimeMillis() - 30 * 1000)) {
							mArriveTime = System.currentTimeMillis();
							ShowNotice.showShortNotice(mContext, R.string.arrange_time_error_arrive_less);
						} else {
							mArriveTime = timeData;
						}
						// Changing the arrival keeps any existing finish; countNeedTime then warns
						// if the finish is no longer later, and arrangeOrder checks again.
						mArriveTimeTv.setText(Dateformat.getFormatString(mArriveTime, "yyyy-MM-dd HH:mm"));
						countNeedTime();
						break;
					case FINISH_TIME:
						// A finish time can only be set after an arrival, and it must be strictly
						// later than the arrival.
						if (mArriveTime == null) {
							mFinishTime = null;
							ShowNotice.showShortNotice(mContext, R.string.arrange_time_error_zero);
							return;
						}
						if (timeData < mArriveTime || timeData == mArriveTime) {
							mFinishTime = null;
							ShowNotice.showShortNotice(mContext, R.string.arrange_time_error_completed_less);
							return;
						}
						mFinishTime = timeData;
						mFinishTimeTv.setText(Dateformat.getFormatString(mFinishTime, "yyyy-MM-dd HH:mm"));
						countNeedTime();
						break;
				}


			}
		})
				.setType(new boolean[]{true, true, true, true, true, false})
				.setLabel("年", "月", "日", "时", "分", "")
				.isCenterLabel(false)
				.setDividerColor(Color.DKGRAY)
				.setTitleBgColor(0xFFFFFFFF)
				.setContentSize(15)
				.setTitleSize(18)
				.setDate(checkedTime)
				.setRangDate(startDate, endDate)
				.setDecorView(null)
				.setSubmitColor(ContextCompat.getColor(mContext, R.color.main_blue))
				.setCancelColor(ContextCompat.getColor(mContext, R.color.main_blue))
				.setTitleBgColor(ContextCompat.getColor(mContext, R.color.grey_level4))
				.setTextColorCenter(ContextCompat.getColor(mContext, R.color.grey_level1))
				.setLineSpacingMultiplier(2.0f)
				.build();
		dialogDate.show();
	}

	@Override
	public int initView() {
		return R.layout.home_work_order_arrange_menu;
	}

	public void setArrangeSuccessListener(ArrangeSuccessListener arrangeSuccessListener) {
		this.mArrangeSuccessListener = arrangeSuccessListener;
	}

	//添加人员，已存在则不添加
	public void addPerson(String name, long id) {
		if (existPerson(id)) {
			return;
		}
		mPersons.add(new PersonSearchActivity.Person(name, "", id, ""));
		mShowStatus.add(new PersonAdapter.ListStatus());
		mPersonAdapter.notifyDataSetChanged();
	}

	/**
	 * NULL is the state before either time field has been tapped.
	 */
	enum ModifyType {
		NULL, ARRIVE_TIME, FINISH_TIME
	}

	/**
	 * arrangeSuccess fires after the server accepts the arrangement, and addPerson fires when the
	 * add-person row is tapped; both pass the position given to refresh.
	 */
	public interface ArrangeSuccessListener {
		void arrangeSuccess(int position);

		void addPerson(int position);
	}
}
