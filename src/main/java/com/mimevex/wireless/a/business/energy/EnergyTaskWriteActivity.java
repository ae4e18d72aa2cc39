/*
 * Meter-reading input screen: a caller opens it through startActivityForResult with one sub-task,
 * its list index and the task id. The user either saves a plain reading or turns the switch on,
 * confirms, and enters a new multiple and new reading for a meter change. A plain save only
 * updates the sub-task locally, while a meter change first posts a request and updates the
 * sub-task only on success. Both paths end in saveResult, which returns RESULT_OK with the
 * sub-task and index under DATA and INDEX and closes the screen.
 */
package com.mimevex.wireless.a.business.energy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.energy.net.EneryNetRequest;
import com.mimevex.wireless.a.business.energy.net.entity.ChangeEnergyMeterEntity;
import com.mimevex.wireless.a.business.energy.net.entity.GetEnergyTaskEntity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.gaodemap.utils.ToastUtil;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.switchbutton.SwitchButton;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.tools.ViewUtil;

import java.util.Calendar;

/**
 * description:抄表输入界面
 */

public class EnergyTaskWriteActivity extends BaseActivity {

	/**
	 * DATA and INDEX are the keys that both the launcher and saveResult use, so the caller reads
	 * its result under the same names it sent.
	 */
	public static final String DATA = "data";
	public static final String INDEX = "index";
	/**
	 * Stays null when no sub-task extra arrives, yet saveResult and netSaveChangeMeter read from
	 * it.
	 */
	private GetEnergyTaskEntity.SubEnergyTask mEnergyTaskData;
	SwitchButton mChangeSb;
	TextView nameTv;
	TextView nameTvUnit;
	EditText resultValueEt;
	TextView resultMultiTv;
	LinearLayout changeLl;
	EditText changeMultiEt;
	EditText changeValueEt;
	TextView changeMultiTv;

	/**
	 * Sent back unchanged so the caller knows which list entry to replace; it is -1 when the extra
	 * is absent.
	 */
	private int index;
	private long mTaskId = -1;

	/**
	 * The ordinal doubles as the menu item id, and onClickMenuItem maps that id back through
	 * values().
	 */
	private enum MenuType {
		SAVE;
	}

	@Override
	protected void setUpViewAndData(Bundle savedInstanceState) {
		setContentView(R.layout.fragment_enery_write_task);
		// Must follow setContentView, because the injector looks its views up in the layout that
		// call installs.
		ButterKnife.inject(this);
		initTitle();
		initData();
		work();
	}

	private void work() {
		showDefaultSw();
	}

	private void showDefaultSw() {
		// Starts in plain-reading mode, so SAVE takes the saveMeterValue path until the user turns
		// the switch on.
		mChangeSb.setChecked(false);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		addMenuTextBtnItem(MenuType.SAVE.ordinal(), R.string.work_order_detail_save_order);
		return true;
	}

	@Override
	protected void onClickMenuItem(int itemId) {
		// An id outside the enum's ordinals would throw here, so only ids added from MenuType
		// reach this point.
		MenuType type = MenuType.values()[itemId];
		switch (type) {
		case SAVE:
			// 保存
			if (mChangeSb.isChecked()) {
				changeMeter();
			} else {
				saveMeterValue();
			}
			break;
		}
	}

	private void changeMeter() {
		if (isValidValue()) {
			netSaveChangeMeter();
		}
	}

	/**
	 * Runs the checks in a fixed order, shows a toast only for the first one that fails, and
	 * returns true only when all of them pass. For example, a multiple of "-1" parses to -1 and
	 * gets the condition toast, even when the new reading is still empty.
	 */
	public boolean isValidValue() {
		boolean isValid = false;
		String resultOld = StringUtil.formatStringCost(resultValueEt.getText().toString().trim());
		String resultOldNew = StringUtil.formatStringCost(changeValueEt.getText().toString().trim());
		String resultOldmultiNew = changeMultiEt.getText().toString().trim();
		Double multiNew = null;
		if (!TextUtils.isEmpty(resultOldmultiNew)) {
			try {
				// If parsing fails, multiNew stays null, and the check below reports that with the
				// same toast as a negative value.
				multiNew = Double.parseDouble(resultOldmultiNew);

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		if (TextUtils.isEmpty(resultOld)) {
			ToastUtil.show(this, getString(R.string.energy_task_detail_write_meter_value_empty));
		} else if (TextUtils.isEmpty(resultOldmultiNew)) {
			ToastUtil.show(this, getString(R.string.energy_task_detail_write_meter_multiple_new_empty));
		} else if (multiNew == null || multiNew < 0) {
			ToastUtil.show(this, getString(R.string.energy_task_detail_write_meter_multiple_new_condition));
		} else if (TextUtils.isEmpty(resultOldNew)) {
			ToastUtil.show(this, getString(R.string.energy_task_detail_write_meter_value_new_empty));
		} else {
			isValid = true;
		}
		return isValid;
	}

	private void netSaveChangeMeter() {
		showWaitting(getString(R.string.net_loading));
		ChangeEnergyMeterEntity.ChangeEnergyMeterRequest requestData = new ChangeEnergyMeterEntity.ChangeEnergyMeterRequest();
		// The meter-reading id comes from the launch extras and is -1 if they did not provide it.
		requestData.meterReadingId = mTaskId;
		requestData.meterId = mEnergyTaskData.meterId;
		requestData.resultOld = resultValueEt.getText().toString().trim();
		requestData.resultNew = changeValueEt.getText().toString().trim();
		// This parse works because changeMeter calls this method only after isValidValue has
		// parsed the same text.
		requestData.multipleNew = Double.parseDouble(changeMultiEt.getText().toString().trim());
		EneryNetRequest.getInstance(FMAPP.getContext()).requestChangeMeter(requestData, new Response.Listener<BaseResponse>() {
			@Override
			public void onResponse(BaseResponse arg0) {
				closeWaitting();
				ToastUtil.show(FMAPP.getContext(), getString(R.string.work_order_operate_ok));
				// Success goes through saveResult(true), so the returned sub-task is flagged as
				// changed and takes the new multiple.
				saveResult(true);
			}
		}, new NetRequest.NetErrorListener<BaseResponse>() {

			@Override
			public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
				// On failure the screen stays open with the entries kept, so the user can press
				// save again.
				closeWaitting();
				ToastUtil.show(FMAPP.getContext(), getString(R.string.work_order_operate_fail));
			}
		}, this);

	}

	private void saveMeterValue() {
		if (isCanSave()) {
			saveResult(false);
		} else {
			ShowNotice.showLongNotice(this, R.string.energy_task_save_empty);
		}
	}

	private boolean isCanSave() {

		// The plain-reading path asks only for a non-empty reading, and ignores the multiple and
		// new-reading fields.
		return !TextUtils.isEmpty(resultValueEt.getText().toString());
	}

	private void initTitle() {
		setActionBarTitle(getString(R.string.function_item_meter_reading));
		ViewUtil.setNumberPoint(resultValueEt, 2);
		ViewUtil.setNumberPoint(changeMultiEt, 2);
		ViewUtil.setNumberPoint(changeValueEt, 2);
	}

	private void initData() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			index = bundle.getInt(INDEX, -1);
			// The task id is read under a key that EnergyTaskDetailActivity defines, the same key
			// the launcher writes.
			mTaskId = bundle.getLong(EnergyTaskDetailActivity.ENERGY_TASK_ID, -1);
			GetEnergyTaskEntity.SubEnergyTask subEnergyTask = (GetEnergyTaskEntity.SubEnergyTask) bundle.getSerializable(DATA);
			if (subEnergyTask != null) {
				mEnergyTaskData = subEnergyTask;
				nameTv.setText(TextUtils.isEmpty(mEnergyTaskData.meterName) ? "" : mEnergyTaskData.meterName);
				// With unit "kWh" this shows "(" + the material_unit string + "kWh)", and with no
				// unit it shows nothing.
				nameTvUnit.setText(TextUtils.isEmpty(mEnergyTaskData.unit) ? "" : "(" + getString(R.string.material_unit) + mEnergyTaskData.unit + ")");
				resultValueEt.setText(mEnergyTaskData.resultStr);
				// A multiple of 2.5 shows as "x2.5", and a null multiple shows nothing.
				resultMultiTv.setText(mEnergyTaskData.multiple != null ? "x" + mEnergyTaskData.multiple : "");
			}

		}
		changeMultiEt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Mirrors the new multiple as it is typed: "10" shows "x10", and a cleared field
				// shows nothing.
				changeMultiTv.setText(TextUtils.isEmpty(changeMultiEt.getText()) ? "" : "x" + changeMultiEt.getText());
			}
		});

	}

	public void saveResult(boolean isUpdate) {
		// Writes into the received sub-task, which is then sent back whole, so the caller gets the
		// reading, flags and time in one object.
		mEnergyTaskData.resultStr = StringUtil.formatStringCost(resultValueEt.getText().toString().trim());
		mEnergyTaskData.finish = true;
		// A non-empty multiple field replaces the stored multiple only for a meter change;
		// unparsable text leaves the old value.
		if (isUpdate && !TextUtils.isEmpty(changeMultiEt.getText().toString().trim())) {

			try {
				mEnergyTaskData.multiple = Double.parseDouble(changeMultiEt.getText().toString().trim());

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		// Completion time in epoch milliseconds, taken when the result is built.
		mEnergyTaskData.time = Calendar.getInstance().getTimeInMillis();
		mEnergyTaskData.change = isUpdate;
		Intent data = new Intent();
		Bundle bundle = new Bundle();
		bundle.putSerializable(DATA, mEnergyTaskData);
		// The index is echoed back so the caller can put the updated sub-task at its original
		// position.
		bundle.putInt(INDEX, index);
		data.putExtras(bundle);
		setResult(RESULT_OK, data);
		finish();
	}

	/**
	 * Called for every check change, including the setChecked(false) call made on cancel.
	 */
	public void onClickSwitchPush(final SwitchButton button, final boolean result) {
		// 确认用户修改
		if (result) {
			// Turning on shows the change section only after confirmation; while the dialog is
			// open the switch already shows as checked.
			new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText(getResources().getString(R.string.energy_task_detail_write_change_meter_tip))
					.setCancelText(getResources().getString(R.string.patrol_task_submit_cancel))
					.setConfirmText(getResources().getString(R.string.login_modify_server_ip_sure)).showCancelButton(true)
					.setCancelClickListener(new OnSweetClickListener() {

						@Override
						public void onClick(SweetAlertDialog sDialog, int which) {
							// Unchecking here reaches this method again with false, and that pass
							// hides the change section.
							button.setChecked(false);
							sDialog.cancel();
						}
					}).setConfirmClickListener(new OnSweetClickListener() {

						@Override
						public void onClick(SweetAlertDialog sDialog, int which) {
							sDialog.cancel();
							// Only the true branch reaches this dialog, so result is true and the
							// section is shown.
							changeLl.setVisibility(result ? View.VISIBLE : View.GONE);
						}
					}).show();
		} else {
			// Here result is false, so the change section is hidden.
			changeLl.setVisibility(result ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Packs the same three extras that initData reads; the caller gets the outcome in
	 * onActivityResult under requestCode.
	 */
	public static void startActivityForResult(Activity context, long taskID, GetEnergyTaskEntity.SubEnergyTask subEnergyTask, int index, int requestCode) {
		Intent intent = new Intent(context, EnergyTaskWriteActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable(DATA, subEnergyTask);
		bundle.putInt(INDEX, index);
		bundle.putLong(EnergyTaskDetailActivity.ENERGY_TASK_ID, taskID);
		intent.putExtras(bundle);
		context.startActivityForResult(intent, requestCode);
	}

}
