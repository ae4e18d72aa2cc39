/*
 * Edits one fault device entry of a work order. The launch extras fill the form and choose add or
 * modify mode. The user picks a device from a local list or a scanned code, and saving sends the
 * entry to the server and returns the edited values to the caller. The static startActivity
 * overloads are the entry points, and the first one stores a position bundle in the static
 * mBundle, which initData reads to narrow the offered devices. mEquipmentId, set at launch or by a
 * selection, is the id that the save request and the result carry. An mIndex of -1 means adding,
 * which turns on device selection and the duplicate check against mEqIds.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceEntity;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.NodeList;
import com.mimevex.wireless.a.business.reportfault.ReportInfoSelectActivity;
import com.mimevex.wireless.a.business.reportfault.db.ReportDBHelper;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionPlaceEntity;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWoEquipmentEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.scan.ScanCodeActivity;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加关联设备
 * 
 */
public class FaultDeviceEditActivity extends BaseActivity {

	/**
	 * Request code that onActivityResult expects for a scan reply, whose content is parsed for a
	 * device code.
	 */
	public static final int SCANNIN_GREQUEST_CODE = 2;
	public static final String WORK_ORDER_ID = "work_order_id";
	/**
	 * Stays -1 only if the intent carries no extras at all. Otherwise getLong gives 0 when the key
	 * is missing.
	 */
	private long woId = -1;

	public static final String FAILURE_DESC = "failure_desc";
	public static final String REPAIR_DESC = "repair_desc";
	public static final String DEVICE_CODE = "code";
	public static final String DEVICE_NAME = "patrolTaskName";
	public static final String DEVICE_LOCATION = "device_location";
	/**
	 * Result key for the device id. The launch uses DEVICE_EQ_ID instead, so the id comes back
	 * under a different key than the one it was sent under.
	 */
	public static final String DEVICE_ID = "eqId";
	public static final String DEVICE_EQ_ID = "device_eq_id";
	public static final String DEVICE_ID_LIST = "device_id_list";
	public static final String INDEX = "index";

	EditText mCodeEt;
	EditText mNameEt;
	EditText mFailureEt;
	EditText mRepairEt;

	LinearLayout llName;
	LinearLayout llCode;

	/**
	 * -1 means no device is chosen. selectDevice(null) resets it to -1, while the launch extras,
	 * the picker or a scan set a real id.
	 */
	private long mEquipmentId = -1;
	/**
	 * Position of the entry in the caller's list, echoed back in the result. -1 selects add mode.
	 */
	private int mIndex;
	/**
	 * Ids already attached to the work order, checked before an add is sent.
	 */
	private ArrayList<Long> mEqIds;

	/**
	 * OPT_TYPE_ADD or OPT_TYPE_MOD, chosen in initData from mIndex and sent as the request's
	 * operate type.
	 */
	private int optTpye;
	/**
	 * Devices offered in the picker and matched against scanned codes. initData fills it.
	 */
	private List<AssetDeviceEntity.Device> devicesList = new ArrayList<>();
	/**
	 * Static, so the first startActivity overload can hand a Bundle to the screen it launches
	 * without putting it in the intent. It keeps its value across launches until that overload
	 * sets it again.
	 */
	private static Bundle mBundle;
	@Override
	protected void setUpViewAndData(Bundle savedInstanceState) {
		// ADJUST_PAN pans the window so the focused field stays above the keyboard, instead of
		// resizing the layout.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		setContentView(R.layout.activity_fault_device_edit);
		// Must follow setContentView, because the bindings look up views in that layout, and
		// initData then writes to those fields.
		ButterKnife.inject(this); 

		initData();
	}

	@Override
	public void onResume() {
		super.onResume();
		// When shouldReStart is set and haveUp is not, the app is restarted and the page analytics
		// calls are skipped.
		if (shouldReStart && !haveUp) {
			restartApp();
		} else {
			MobclickAgent.onPageStart("添加关联设备");
			MobclickAgent.onResume(this);
		}
	}
	
	@Override
	public void onPause() {
	    super.onPause();
	    MobclickAgent.onPageEnd("添加故障设备");
	    MobclickAgent.onPause(this);
	}

	public void onSelectFaultDeviceClick(View v) {
		selectDevice();
	}

	/**
	 * Reads the launch extras. mEquipmentId stays -1 when DEVICE_EQ_ID is absent, as after a
	 * launch through the first overload. mEqIds
	 * is replaced by whatever DEVICE_ID_LIST holds.
	 */
	private void initData() {
		mEqIds = new ArrayList<Long>();
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {

			// getInt gives 0 when INDEX is missing, and 0 selects modify mode below.
			mIndex = bundle.getInt(INDEX);
			woId = bundle.getLong(WORK_ORDER_ID);
			mEquipmentId = bundle.getLong(DEVICE_EQ_ID, -1);
			mEqIds = (ArrayList<Long>) bundle.getSerializable(DEVICE_ID_LIST);
			String failureDesc = bundle.getString(FAILURE_DESC);
			String repairDesc = bundle.getString(REPAIR_DESC);
			String code = bundle.getString(DEVICE_CODE);
			String name = bundle.getString(DEVICE_NAME);
			
			
			// A launch with a known equipment id hides the name and code rows, so the device can't
			// be picked again here. Otherwise both rows are shown.
			if (mEquipmentId != -1) {
				llName.setVisibility(View.GONE);
				llCode.setVisibility(View.GONE);
			} else {
				llName.setVisibility(View.VISIBLE);
				llCode.setVisibility(View.VISIBLE);
			}

         if(!TextUtils.isEmpty(code)){
             mCodeEt.setText(code);
         }

			if(!TextUtils.isEmpty(name)){
				mNameEt.setText(name);
			}
			if(!TextUtils.isEmpty(failureDesc)){
				mFailureEt.setText(failureDesc);
				// Puts the caret at the end of the text, so typing appends to it.
				mFailureEt.setSelection(failureDesc.length());
			}
			if(!TextUtils.isEmpty(repairDesc)){
				mRepairEt.setText(repairDesc);
				mRepairEt.setSelection(repairDesc.length());
			}
			// Both branches focus the failure field first. When a failure description exists, the
			// repair field then takes focus, so focus ends there.
			if(TextUtils.isEmpty(failureDesc)){
				mFailureEt.requestFocus();
			}else{
				mFailureEt.requestFocus();
				mRepairEt.requestFocus();
			}

			// Example: index -1 gives the fixed add title and OPT_TYPE_ADD, while index 3 gives
			// the device name as title and OPT_TYPE_MOD.
			if (mIndex == -1) {
				setActionBarTitle(R.string.write_order_fault_device_title_x);
				optTpye = NetWoEquipmentEntity.OPT_TYPE_ADD;
			} else {
				optTpye = NetWoEquipmentEntity.OPT_TYPE_MOD;
				setActionBarTitle(name);
			}
		}


		// A position bundle from the first launch overload limits the list to devices at that
		// site, building, floor and room. Without it, every device of the current project is
		// offered.
		if(mBundle != null){
			PositionPlaceEntity.Position position = new PositionPlaceEntity.Position();
			position.siteId = mBundle.getLong("site_id");
			position.buildingId = mBundle.getLong("building_id");
			position.floorId = mBundle.getLong("floor_id");
			position.roomId = mBundle.getLong("room_id");

			devicesList = ReportDBHelper.getInstance(this).getAllDeviceByPosition(position);
		}else{
			devicesList = ReportDBHelper.getInstance(this).getDeviceByProject(UserPrefEntity.getProjectId());
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Uses the enum ordinal as the item id, so onClickMenuItem can map it back with
		// values()[itemId]. MENU_OK is ordinal 0.
		addMenuTextBtnItem(MenuType.MENU_OK.ordinal(),
				R.string.fault_device_fault_save);
		return true;
	}

	@Override
	protected void onClickMenuItem(int itemId) {
		super.onClickMenuItem(itemId);
		MenuType type = MenuType.values()[itemId];
		switch (type) {
		case MENU_OK:
			MobclickAgent.onEvent(this, "1077");

			// An empty code blocks the save. The descriptions may be left empty.
			if (TextUtils.isEmpty(mCodeEt.getText())) {
				ShowNotice.showShortNotice(this, R.string.data_invalid);
				return;
			}
			
			// Only in add mode is a device whose id is already in mEqIds refused. Each Long is
			// unboxed to compare with mEquipmentId.
			if(mIndex == -1){
				for (Long id : mEqIds) {
					if(mEquipmentId == id){
								ShowNotice.showShortNotice(this,
										R.string.undo_add_device_error_existed);
								return;
							}
				}
			}

			requestSave();

			break;

		default:
			break;
		}
	}

	/**
	 * Bound to the save button. It runs the same empty-code check as the menu path, without the
	 * duplicate check against mEqIds, and then sends the same request.
	 */
	public void save() {
		MobclickAgent.onEvent(this, "1077");

		if (TextUtils.isEmpty(mCodeEt.getText())) {
			ShowNotice.showShortNotice(this, R.string.data_invalid);
			return;
		}

		requestSave();
	}

	/**
	 * Packs the edited values and the location from the server into the result and finishes. Only
	 * a successful save calls it, so the caller sees RESULT_OK only for saved entries.
	 */
	private void backData(String location) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString(FAILURE_DESC, mFailureEt.getText().toString());
		bundle.putString(REPAIR_DESC, mRepairEt.getText().toString());
		bundle.putLong(DEVICE_ID, mEquipmentId);
		bundle.putString(DEVICE_CODE, mCodeEt.getText().toString());
		bundle.putString(DEVICE_NAME, mNameEt.getText().toString());
		bundle.putInt(INDEX, mIndex);
		bundle.putString(DEVICE_LOCATION,location);
		intent.putExtras(bundle);
		setResult(RESULT_OK, intent);

		finish();
	}
	/**
	 * Sends an add or modify for this work order with the current device id and both descriptions.
	 * On success the screen closes with the result. On error a notice is shown and the screen
	 * stays open, so the user can save again.
	 */
	private void requestSave() {
		NetWoEquipmentEntity.WoEquipmentRequest request = new NetWoEquipmentEntity.WoEquipmentRequest();
		request.woId = woId;
		request.operateType = optTpye;
		request.equipmentId = mEquipmentId;
		request.failureDesc = mFailureEt.getText().toString();
		request.repairDesc = mRepairEt.getText().toString();
		WorkOrderNetRequest.getInstance(this).requestEditFaultDevice(request,
				new Response.Listener<BaseResponse>() {

					@Override
					public void onResponse(BaseResponse response) {
						closeWaitting();
						ShowNotice.showShortNotice(FaultDeviceEditActivity.this,
								R.string.work_order_operate_ok);
						// A missing response or missing data gives an empty location rather than
						// the text "null".
						String location = response !=null && response.data != null ? response.data.toString():"";
						backData(location);
					}
				}, new NetRequest.NetErrorListener<BaseResponse>() {

					@Override
					public void onResponseError(NetRequest.NetErrorListener.ErrorType error) {
						closeWaitting();
						ShowNotice.showShortNotice(FaultDeviceEditActivity.this,
								R.string.work_order_operate_fail);
					}
				}, this);
	}

	private void selectDevice() {

		// Editing an existing entry (mIndex other than -1) keeps its device, so taps on the code
		// or name field do nothing.
		if (mIndex != -1) {
			return;
		}
		NodeList deviceNodList = initDeviceListData();
		// With an empty device list the picker isn't opened, and a notice is shown instead.
		if (deviceNodList.getCount() > 0) {
			// INFO_TYPE_DEVICE is used as both the request code and the type; onActivityResult
			// handles the reply under that case.
			ReportInfoSelectActivity.startActivityForResult(this,
					ReportInfoSelectActivity.INFO_TYPE_DEVICE,
					deviceNodList, deviceNodList.getDesc(),
					ReportInfoSelectActivity.INFO_TYPE_DEVICE);
		} else {
			ShowNotice.showShortNotice(this, R.string.report_no_device);
		}
	}

	private NodeList initDeviceListData() {
		String deviceTitle = getResources().getString(
				R.string.report_node_list_device_title);

		// An empty Position is passed, because devicesList was already narrowed in initData.
		return AssetDeviceEntity.getNodesOfDevicesList(new PositionPlaceEntity.Position(),devicesList,deviceTitle);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case SCANNIN_GREQUEST_CODE: {
			if (resultCode == RESULT_OK) {
				Bundle bundle = data.getExtras();
				String codeContent = bundle
						.getString(ScanCodeActivity.QR_CODE_CONTENT).trim();
				// Needs at least three parts after splitting on "/", and the second part is the
				// device code. Example: "x/D01/y" gives ["x", "D01", "y"] and the code "D01",
				// while "x/D01" has only two parts and is ignored without a notice.
				String[] qrcodeStrings = codeContent.split("/");
				if (qrcodeStrings == null || qrcodeStrings.length <=2) {
					return;
				}

				if(TextUtils.isEmpty(qrcodeStrings[1].trim())){
					ShowNotice.showShortNotice(this, R.string.workorder_write_qrcode_no_match);
					return;
				}



				String deviceCode = qrcodeStrings[1].trim();
				// The scanned code is looked up among the devices this screen offers.
				AssetDeviceEntity.Device tempDevice = null;
				// The loop doesn't stop at a match, so if two devices share a code the last one
				// wins.
				for (AssetDeviceEntity.Device device : devicesList) {
					if (deviceCode.equals(device.deviceCode)) {
						tempDevice = device;
					}
				}
			if(tempDevice != null){
					// A match replaces the device id, code and name. Unlike a picker selection, it
					// keeps both descriptions.
					mEquipmentId = tempDevice.deviceId;
					mCodeEt.setText(tempDevice.deviceCode);
					mNameEt.setText(tempDevice.deviceName);
			}else{
				ShowNotice.showShortNotice(this, R.string.workorder_write_qrcode_no_match);
			}
			}
			break;
		}

		case ReportInfoSelectActivity.INFO_TYPE_DEVICE: {
			NodeItem deviceNode = null;
			// The picker signals a chosen item with result code RESULT_ITEM. Any other code passes
			// null, which clears the current selection.
			if (resultCode == ReportInfoSelectActivity.RESULT_ITEM) {
				deviceNode = (NodeItem) data
						.getSerializableExtra(ReportInfoSelectActivity.KEY_NODE_ITEM);
			}
			selectDevice(deviceNode);
			break;
		}
		}
	}

	/**
	 * Applies a picker result. A null node clears the id, code and name. Otherwise the device is
	 * read from the local database by the node's id, its code and name fill the form, and both
	 * descriptions are cleared.
	 */
	private void selectDevice(NodeItem node) {
		if (node == null) {
			mEquipmentId = -1;
			mCodeEt.setText("");
			mNameEt.setText("");
			return;
		}
		mEquipmentId = node.getId();
		AssetDeviceEntity.Device currSelectDevice = ReportDBHelper
				.getInstance(this).getDevice(mEquipmentId);
		mCodeEt.setText(currSelectDevice.deviceCode);
		mNameEt.setText(currSelectDevice.deviceName);
		mFailureEt.setText("");
        mRepairEt.setText("");
	}

	/**
	 * Its single value's ordinal doubles as the menu item id.
	 */
	private enum MenuType {
		MENU_OK,
	}

	/**
	 * Entry point that also stores bundle in the static mBundle before launching. It sends no
	 * DEVICE_EQ_ID, so the code and name rows stay visible and selectable. The result returns to
	 * mActivity under requestCode.
	 */
	public static void startActivity(Activity mActivity, long woId, int index,
			ArrayList<Long> mEqIds,String code,String name,String failureDesc,String repairDesc,Bundle bundle, int requestCode) {
		Intent intent = new Intent(mActivity, FaultDeviceEditActivity.class);
		Bundle b = new Bundle();
		b.putLong(FaultDeviceEditActivity.WORK_ORDER_ID, woId);
		b.putString(FaultDeviceEditActivity.DEVICE_CODE, code);
		b.putString(FaultDeviceEditActivity.DEVICE_NAME, name);
		b.putString(FaultDeviceEditActivity.FAILURE_DESC, failureDesc);
		b.putString(FaultDeviceEditActivity.REPAIR_DESC, repairDesc);
		b.putInt(FaultDeviceEditActivity.INDEX, index);
		b.putSerializable(FaultDeviceEditActivity.DEVICE_ID_LIST, mEqIds);
		intent.putExtras(b);

		mBundle = bundle;

		mActivity.startActivityForResult(intent, requestCode);
	}
	/**
	 * Entry point for a known device. It passes the id as DEVICE_EQ_ID, which hides the code and
	 * name rows, and it leaves mBundle as an earlier call set it.
	 */
	public static void startActivity(Activity mActivity, long woId, int index,
			ArrayList<Long> mEqIds,long mEquipmentId,String code,String name,String failureDesc,String repairDesc , int requestCode) {
		Intent intent = new Intent(mActivity, FaultDeviceEditActivity.class);
		Bundle b = new Bundle();
		b.putLong(FaultDeviceEditActivity.WORK_ORDER_ID, woId);
		b.putString(FaultDeviceEditActivity.DEVICE_CODE, code);
		b.putLong(FaultDeviceEditActivity.DEVICE_EQ_ID, mEquipmentId);
		b.putString(FaultDeviceEditActivity.DEVICE_NAME, name);
		b.putString(FaultDeviceEditActivity.FAILURE_DESC, failureDesc);
		b.putString(FaultDeviceEditActivity.REPAIR_DESC, repairDesc);
		b.putInt(FaultDeviceEditActivity.INDEX, index);
		b.putSerializable(FaultDeviceEditActivity.DEVICE_ID_LIST, mEqIds);
		intent.putExtras(b);

		mActivity.startActivityForResult(intent, requestCode);
	}

}
