/*
 * Screen for moving stock from an origin warehouse to a different target warehouse, naming an
 * administrator for each. The user picks warehouses through selection screens, then adds materials
 * by picking from the origin's inventory or scanning a QR code. Each added entry is opened in
 * InventoryAdjustActivity to choose batch quantities. Every picker result returns through
 * onActivityResult, keyed by request code, and entry results are written to the row at index
 * mSelected. Saving validates warehouses, administrators and quantities, then sends one move
 * request and closes the screen on success.
 */
package com.mimevex.wireless.a.business.inventory.move;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.QrCodeUtils;
import com.mimevex.wireless.a.business.inventory.bean.MaterialAndBatchBean;
import com.mimevex.wireless.a.business.inventory.common.InventoryAdjustActivity;
import com.mimevex.wireless.a.business.inventory.common.InventorySelectActivity;
import com.mimevex.wireless.a.business.inventory.common.WareHouseAdministratorSelectActivity;
import com.mimevex.wireless.a.business.inventory.common.WareHouseSelectActivity;
import com.mimevex.wireless.a.business.inventory.common.tools.MaterialToSimpleUtils;
import com.mimevex.wireless.a.business.inventory.net.InventoryNetRequest;
import com.mimevex.wireless.a.business.inventory.net.entity.InventoryMaterialInfoEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetBatchSelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryDeliveryOptEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryOptEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventorySelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetWarehouseSelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.bean.InventoryMaterialBean;
import com.mimevex.wireless.a.business.inventory.net.entity.bean.InventoryQrCodeBean;
import com.mimevex.wireless.a.business.inventory.out.adapter.MaterialAdapter;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.scan.ScanCodeActivity;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenu;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuCreator;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuItem;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuNoScrollListView;
import com.mimevex.wireless.fm_library.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * 物料移库
 */
public class MaterialMoveActivity extends BaseActivity implements SwipeMenuListView.OnMenuItemClickListener {

	/**
	 * Request codes passed to the launched pickers; onActivityResult switches on them, so each
	 * must stay distinct.
	 */
	private static final int QR_CODE_SCAN_RESULT = 1030; // 二维码扫描结果

	private static final int WAREHOUSE_SELECT = 1031; // 仓库选择

	private static final int INVENTORY_SELECT = 1032; // 库存选择

	private static final int ADD_BATCH = 1033; // 给List中某一项增加批次

	private static final int WAREHOUSE_SELECT_TARGET = 1034; // 仓库选择Target

	private static final int MATERIAL_MOVE_BATCH_DATA = 1035;// 移库，给List中某一项增加批次

	private static final int MATERIAL_SCAN = 1036;// 扫码添加物料

	private static final int SELECT_M_ADMINISTRATOR = 1037;// 选择领料员

	private static final int SELECT_M_T_ADMINISTRATOR = 1038;// 选择目标仓库管理员
	
	
    //start of [库管员]
    private List<NetWarehouseSelectEntity.WareHouseSelect> houseAdmin;
    /**
     * Origin administrators, filled either from the list returned with the origin warehouse or
     * from the paged warehouse fetch in setAdmin.
     */
    private List<NetWarehouseSelectEntity.WareHouseAdministrator> mAdministrators;// start of [领料员]
    private List<NetWarehouseSelectEntity.WareHouseAdministrator> mAdministratorsTarget;// start of [目标仓库管理员]
    /**
     * -1 means no administrator is chosen; addMaterialToServer refuses to send while either id is
     * still -1.
     */
    private Long mAdministratorId = -1l;
    private Long mAdministratorIdTarget = -1l;

    /**
     * Paging cursor used only by requestWareHouse, kept separate from mPage so the two paged
     * fetches do not disturb each other.
     */
    private NetPage.NetPageResponse mAdminPage;
    /**
     * Set by setAdministrator / setAdministratorTarget; when false, clicks on the administrator
     * field only show a toast.
     */
    private boolean isHaveAdministrtor;
    private boolean isHaveAdministrtorTarget;
    //end of [库管员]


	TextView mTvOrigin;// 调拨出库

	TextView mTvTarget;// 调拨入库

	LinearLayout mLlMaterialShow;// 物料List控制线性布局

	SwipeMenuNoScrollListView mMyMaterialBookLv;// 我的物料列表

	ScrollView mScrollView;

	/**
	 * Warehouse ids use -1 for "not chosen"; initData sets that value before any result can
	 * arrive.
	 */
	private Long mWarehouseId;// 调拨出库仓库Id
	private Long mTargetWarehouseId;// 调拨入库仓库Id
	/**
	 * Row index that the next batch result (ADD_BATCH, MATERIAL_MOVE_BATCH_DATA, MATERIAL_SCAN) is
	 * written into; it is set on a row click or after a scanned entry is appended.
	 */
	private int mSelected;// 当前选中的物料
	/**
	 * The same list object is handed to mMaterialAdapter, so every change here must be followed by
	 * notifyDataSetChanged.
	 */
	private List<MaterialAndBatchBean> mInventorySelects;// 物料列表
	private MaterialAdapter mMaterialAdapter;// 适配器
	private NetPage.NetPageResponse mPage;
	private List<NetWarehouseSelectEntity.WareHouseSelect> houseSelects;
	/**
	 * Completion counter for requestWareHouseData: the first finished chain sets it to 1, and the
	 * second one closes the waiting dialog.
	 */
	private int count;
	/**
	 * mOrigin and mTarget become true once a warehouse result comes back; when both are true, the
	 * remark row is shown.
	 */
	private boolean mOrigin;// 是否已选择
	private boolean mTarget;// 是否以选择入库仓库
	/**
	 * Time of the last accepted save tap, used for the 1500 ms throttle in onClick.
	 */
	private long lastClickTime = 0L;

	Button mButton;// 保存按钮
	
	EditText etAdministratorAddStoreName;
	
	EditText etAdministratorAddStoreNameTarget;
	
	LinearLayout mMoveLl;
	
	MultiInputView remarkEt;

	LinearLayout remarkLl;

	@Override
	protected void setUpViewAndData(Bundle savedInstanceState) {
		setContentView(R.layout.activity_moval_material);
		// Injection must follow setContentView, because the views are looked up in the inflated
		// layout.
		ButterKnife.inject(this);
		initTitle();
		initData();
		initView();
	}

	private void initTitle() {
		setActionBarTitle(R.string.inventory_material_move_stock_title);
	}

	private void initData() {
		mWarehouseId = -1l;
		mTargetWarehouseId = -1l;
		mAdministrators = new ArrayList<>();
		mAdministratorsTarget = new ArrayList<>();
		houseAdmin = new ArrayList<>();
        mAdminPage = new NetPage.NetPageResponse();
	}

	private void initView() {
		mMoveLl.setVisibility(View.VISIBLE);
		mPage = new NetPage.NetPageResponse();
		houseSelects = new ArrayList<NetWarehouseSelectEntity.WareHouseSelect>();
		mMyMaterialBookLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				mSelected = position;
				// Reopens the batch editor with the row's current otherBatch so earlier quantities
				// are kept; the reply comes back as MATERIAL_MOVE_BATCH_DATA for row mSelected.
				InventoryAdjustActivity.startActivityForResult(MaterialMoveActivity.this, mInventorySelects.get(position).material.inventoryId,
						InventoryAdjustActivity.FROM_TYPE_MOVE, mInventorySelects.get(position).otherBatch, MATERIAL_MOVE_BATCH_DATA);
			}
		});
		mButton.setText(R.string.inventory_material_move_btn);

		// Every row gets one red, 85 dp wide "delete" swipe button; tapping it reaches
		// onMenuItemClick through the listener set below.
		SwipeMenuCreator creator = new SwipeMenuCreator() {

			@Override
			public void create(SwipeMenu menu) {
				SwipeMenuItem letterItem = new SwipeMenuItem(MaterialMoveActivity.this);
				letterItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3A, 0x30)));
				letterItem.setWidth(DensityUtil.dpToPx(85f));
				letterItem.setTitle(getString(R.string.delete));
				letterItem.setTitleSize(18);
				letterItem.setTitleColor(Color.WHITE);
				menu.addMenuItem(letterItem);
			}
		};
		mInventorySelects = new ArrayList<>();
		// The adapter reads the shared mInventorySelects list directly.
		mMaterialAdapter = new MaterialAdapter(MaterialMoveActivity.this, mInventorySelects, 2);
		mMyMaterialBookLv.setAdapter(mMaterialAdapter);
		// set creator
		mMyMaterialBookLv.setMenuCreator(creator);
		mMyMaterialBookLv.setOnMenuItemClickListener(this);

	}
	
	/**
	 * Target of every click wired by the view injector, dispatched by view id.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		
        case R.id.et_administrator_add_store_name_origin:
            if (!isHaveAdministrtor) {
                ToastUtils.toast(R.string.no_warehouse_or_no_administrator);
                return;
            }
            // The picker opens only when there are two or more administrators; with exactly one,
            // setAdministrator has already filled in that one.
            if (mAdministrators != null && mAdministrators.size() > 1) {
                WareHouseAdministratorSelectActivity.startActivityForResult(this, (ArrayList) mAdministrators,
                        SELECT_M_ADMINISTRATOR);
            }
            break;
        case R.id.et_administrator_add_store_name_target:
            if (!isHaveAdministrtorTarget) {
                ToastUtils.toast(R.string.no_warehouse_or_no_administrator);
                return;
            }
            if (mAdministratorsTarget != null && mAdministratorsTarget.size() > 1) {
                WareHouseAdministratorSelectActivity.startActivityForResult(this, (ArrayList) mAdministratorsTarget,
                        SELECT_M_T_ADMINISTRATOR);
            }
            break;
			case R.id.tv_origin:
				// The origin cannot change while entries exist, because those entries were picked
				// from the current origin (INVENTORY_SELECT passes mWarehouseId).
				if(mInventorySelects.size()>0){
					ToastUtils.toast(R.string.material_describe_material_only_operate_material_x);
					return;
				}
				WareHouseSelectActivity.startActivityForResult(this, WAREHOUSE_SELECT);
				break;
			case R.id.tv_target:
				WareHouseSelectActivity.startActivityForResult(this, WAREHOUSE_SELECT_TARGET,WareHouseSelectActivity.MOVE_TARGET);
				break;
			case R.id.inventory_save_btn:
				long current = Calendar.getInstance().getTimeInMillis();
                // Throttles saves: a tap at 10000 ms sends, one at 11000 ms is ignored (difference
                // 1000 ≤ 1500), and one at 11600 ms sends again.
                if (current - lastClickTime > 1500) {
                    lastClickTime = current;
                    addMaterialToServer();
                }
				break;
		}
	}
	
	public static void startActivity(Activity fromActivity) {
		Intent intent = new Intent(fromActivity, MaterialMoveActivity.class);
		fromActivity.startActivity(intent);
	}
	
	/**
	 * Checks run in a fixed order (origin, non-empty list, target, both administrators), and the
	 * first failure shows its toast and stops.
	 */
	private void addMaterialToServer() {
		if (null == mWarehouseId || mWarehouseId < 0l) {
			ToastUtils.toast(R.string.material_describe_storage_hint);
			return;
		}
		if(null == mInventorySelects || mInventorySelects.size()==0){
			ToastUtils.toast(R.string.inventory_select_material_and_amount);
			return;
		}
		if (null == mTargetWarehouseId || mTargetWarehouseId < 0l) {
			ToastUtils.toast(R.string.material_target_is_null);
			return;
		}
        if (mAdministratorId == -1 || mAdministratorIdTarget == -1) {
            ToastUtils.toast(R.string.inventory_useless_administrator);
            return;
        }
		NetInventoryDeliveryOptEntity.InventoryDeliveryOptRequest request = new NetInventoryDeliveryOptEntity.InventoryDeliveryOptRequest();
		request.type = NetInventoryDeliveryOptEntity.INVENTORY_DELIVERY_MOVE; // 移库
		request.warehouseId = mWarehouseId;
		request.targetWarehouseId = mTargetWarehouseId;
        request.administrator = mAdministratorId;
        request.targetAdministrator = mAdministratorIdTarget;
		request.remarks = remarkEt.getContent().trim();
		List<NetInventoryDeliveryOptEntity.InventoryDeliveryList> inventoryDeliveryLists = new ArrayList<NetInventoryDeliveryOptEntity.InventoryDeliveryList>();
		double deliveryMove = 0;
		// Builds one delivery entry per row. Batches with a null or zero amount are left out, but
		// every non-null amount counts toward deliveryMove. Example: amounts 0 and 3 give one
		// batch and a total of 3.
		for (int i = 0; i < mInventorySelects.size(); i++) {
			MaterialAndBatchBean selectBean = mInventorySelects.get(i);
			NetInventoryDeliveryOptEntity.InventoryDeliveryList inventoryDeliveryList = new NetInventoryDeliveryOptEntity.InventoryDeliveryList();
			inventoryDeliveryList.inventoryId = selectBean.material.inventoryId;

			// A row whose batches were never chosen aborts the whole save rather than being
			// skipped.
			if (selectBean.otherBatch == null || selectBean.otherBatch.size() == 0) {
				ToastUtils.toast(R.string.inventory_select_material_and_amount);
				closeWaitting();
				return;
			}
			List<NetInventoryDeliveryOptEntity.DeliveryBatch> inventoryElement = new ArrayList<>();
			for (NetBatchSelectEntity.Batch net : selectBean.otherBatch) {
				NetInventoryDeliveryOptEntity.DeliveryBatch element = new NetInventoryDeliveryOptEntity.DeliveryBatch();
				element.amount = net.localNum;
				if (element.amount != null) {
					deliveryMove += element.amount;
				}

				element.batchId = net.batchId;
				if (element.amount == null || element.amount == 0) {
					continue;
				}
				inventoryElement.add(element);
			}
			inventoryDeliveryList.batch = inventoryElement;
			inventoryDeliveryLists.add(inventoryDeliveryList);
		}
		
		// Refuses the move when all amounts together are zero or negative.
		if(deliveryMove<=0){
			ToastUtils.toast(R.string.material_describe_move_zero_hint);
			closeWaitting();
			return;
		}
		
		// Drops entries whose batch list ended up empty (all amounts zero), so only rows with real
		// quantities are sent. Example: rows with amounts {0} and {2} send only the second row.
		Iterator<NetInventoryDeliveryOptEntity.InventoryDeliveryList> it = inventoryDeliveryLists.iterator();  
		while (it.hasNext()) {
			NetInventoryDeliveryOptEntity.InventoryDeliveryList x = it.next();
			if (x == null || x.batch == null || x.batch.size() == 0) {
				it.remove(); // 使用迭代器的删除方法删除
			}
		}
		request.inventory = inventoryDeliveryLists;
		showWaitting(getString(R.string.net_loading));
		// On success the activity finishes. On failure it stays open with all state kept, so the
		// user can tap save again.
		InventoryNetRequest.getInstance(this).requestOptInventory(request, new Response.Listener<BaseResponse>() {

			@Override
			public void onResponse(BaseResponse response) {
				ToastUtils.toast(R.string.work_order_operate_ok);
				closeWaitting();
				MaterialMoveActivity.this.finish();
			}
		}, new NetRequest.NetErrorListener<BaseResponse>() {

			@Override
			public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
				ToastUtils.toast(R.string.work_order_operate_fail);
				closeWaitting();
			}
		}, this);

	}

	// 扫描
	public void openScan() {
		String content = getString(R.string.inventory_qr_code);
		CaptureActivity.startActivity(this, QR_CODE_SCAN_RESULT, content);
	}
	
	/**
     * 选择仓库管理员
     * 
     * @param position
     */
    private void refreshAdministrator(int position) {
        // position is an index into the same list that was passed to the picker, so indexes line
        // up as long as mAdministrators is not changed while the picker is open.
        NetWarehouseSelectEntity.WareHouseAdministrator administrator = mAdministrators.get(position);
        if (administrator != null) {
            mAdministratorId = administrator.administratorId;
        }
        String s = administrator.name == null ? "" : administrator.name;
        etAdministratorAddStoreName.setText(s);

    }
    
    /**
     * 选择目标仓库管理员
     * 
     * @param position
     */
    private void refreshAdministratorT(int position) {
        // Same as refreshAdministrator, but for the target list and the target administrator
        // field.
        NetWarehouseSelectEntity.WareHouseAdministrator administrator = mAdministratorsTarget.get(position);
        if (administrator != null) {
            mAdministratorIdTarget = administrator.administratorId;
        }
        String s = administrator.name == null ? "" : administrator.name;
        etAdministratorAddStoreNameTarget.setText(s);

    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Menu item ids are MenuType ordinals, which onClickMenuItem turns back into the enum with
		// values()[itemId].
		addMenuIconBtnItem(MenuType.ADD.ordinal(), R.drawable.menu_add, false);
		addMenuIconBtnItem(MenuType.QR_CODE.ordinal(), R.drawable.menu_scan, true);
		return true; 
	}

	@Override
	protected void onClickMenuItem(int itemId) {
		MenuType type = MenuType.values()[itemId];

		switch (type) {
		case QR_CODE:
			openScan();
			break;
		case ADD:
			// Adding from inventory needs an origin warehouse, because the inventory list is
			// requested for mWarehouseId.
			if(TextUtils.isEmpty(mTvOrigin.getText().toString())||mWarehouseId==-1){
				ToastUtils.toast(R.string.material_describe_storage_hint);
				return;
			}
			InventorySelectActivity.startActivityForResult(MaterialMoveActivity.this, mWarehouseId, INVENTORY_SELECT);
			break;
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (Activity.RESULT_OK != resultCode) {
			// A cancelled batch editor after a scan removes the entry that requestMaterialData
			// appended at mSelected, so no entry is left without batches.
			if(requestCode == MATERIAL_SCAN){
				mInventorySelects.remove(mSelected);
			    mMaterialAdapter.notifyDataSetChanged();
			}
			return;
		}

		switch (requestCode) {
		case QR_CODE_SCAN_RESULT:
			String result = data.getExtras().getString(ScanCodeActivity.QR_CODE_CONTENT);
			// The QR payload is parsed into a warehouse id and a material code. A null parse, or a
			// warehouse id that Long.valueOf cannot parse (the exception is caught), ends in
			// showWarn.
			InventoryQrCodeBean inventoryQrCodeBean = QrCodeUtils.getInventoryQrCodeBean(result);
			if (inventoryQrCodeBean != null) {
				Long warehouseId;
				try {
					warehouseId = Long.valueOf(inventoryQrCodeBean.wareHouseId);
					// When an origin is already set, a QR code from another warehouse is rejected.
					// Example: origin 5 and QR warehouse 7 give the "not in this warehouse" toast.
					if(-1!=mWarehouseId&&!warehouseId.equals(mWarehouseId)){
						ToastUtils.toast(String.format(getResources().getString(R.string.material_no_exist_inventory_tip), mTvOrigin.getText().toString()));
						return;
					}
					requestMaterialData(inventoryQrCodeBean.code, warehouseId);
				} catch (Exception e) {
					showWarn();
					e.printStackTrace();
					return;
				}
			} else {
				showWarn();
			}
			break;
		case WAREHOUSE_SELECT:
			NetWarehouseSelectEntity.WareHouseSelect storage = (NetWarehouseSelectEntity.WareHouseSelect) data.getExtras().getSerializable("material_storage");
			// The old administrator list is cleared before the result is examined, so a rejected
			// choice also leaves no origin administrators.
			mAdministrators.clear();
			if (storage != null) {
				// Choosing the current target as the origin clears the origin fields instead;
				// otherwise the new origin is taken, and the administrator list sent back with it
				// becomes the default choice.
				if (mTargetWarehouseId != -1l&&mTargetWarehouseId.equals(storage.warehouseId)){
					ToastUtils.toast(R.string.inventory_equal);
					mTvOrigin.setText("");
					mWarehouseId = -1l;
		            mAdministratorId = -1l;
		            isHaveAdministrtor = false;
		            etAdministratorAddStoreName.setText("");
				} else {
					mTvOrigin.setText(storage.name);
					mWarehouseId = storage.warehouseId;
		            mAdministratorId = -1l;
		            isHaveAdministrtor = false;
		            etAdministratorAddStoreName.setText("");
					// 获取仓库管理员列表
		            ArrayList<NetWarehouseSelectEntity.WareHouseAdministrator> admins = (ArrayList) data.getExtras().getSerializable("material_admin_list");
		            if (admins != null && admins.size() > 0) {
		                mAdministrators.addAll(admins);
		                setAdministrator();
		            }
				}
				
				mOrigin = true;
			}
			if(mOrigin&&mTarget){
              remarkLl.setVisibility(View.VISIBLE);
            }
			
			break;
		case WAREHOUSE_SELECT_TARGET:
			NetWarehouseSelectEntity.WareHouseSelect storageTarget = (NetWarehouseSelectEntity.WareHouseSelect) data.getExtras().getSerializable("material_storage");
			// Mirrors WAREHOUSE_SELECT for the target side, rejecting a target equal to the
			// current origin.
			mAdministratorsTarget.clear();
			if (storageTarget != null) {
				if (mWarehouseId != -1l &&mWarehouseId.equals(storageTarget.warehouseId)){
					ToastUtils.toast(R.string.inventory_equal);
					mTvTarget.setText("");
					mTargetWarehouseId = -1l;
					mAdministratorIdTarget = -1L;
                    isHaveAdministrtorTarget = false;
                    etAdministratorAddStoreNameTarget.setText("");
				} else {
					mTvTarget.setText(storageTarget.name);
					mTargetWarehouseId = storageTarget.warehouseId;
					mAdministratorIdTarget = -1L;
                    isHaveAdministrtorTarget = false;
                    etAdministratorAddStoreNameTarget.setText("");
					// 获取仓库管理员列表
                    ArrayList<NetWarehouseSelectEntity.WareHouseAdministrator> admins = (ArrayList) data.getExtras().getSerializable("material_admin_list");
                    if (admins != null && admins.size() > 0) {
                        mAdministratorsTarget.addAll(admins);
                        setAdministratorTarget();
                    }
				}
				mTarget = true;
			}
			if(mOrigin&&mTarget){
              remarkLl.setVisibility(View.VISIBLE);
            }
			break;
		case INVENTORY_SELECT:
			NetInventorySelectEntity.InventorySelect inventory = (NetInventorySelectEntity.InventorySelect) data.getExtras().getSerializable("material_inventory");
			if (inventory != null) {
				// The picked inventory is converted to a material with no batches yet;
				// addMaterial2List rejects an inventoryId that is already listed.
				InventoryMaterialBean material = MaterialToSimpleUtils.transitionSimple2Material(inventory);
				MaterialAndBatchBean refresh = new MaterialAndBatchBean(material, null);
				addMaterial2List(refresh);
			}
			break;
		case ADD_BATCH:
			MaterialAndBatchBean refresh = (MaterialAndBatchBean) data.getExtras().getSerializable("material_and_batch");
			if (refresh != null) {
				// Replaces the row's material and batches, then recomputes material.number as the
				// sum of the batch numbers. Example: batches 2 and 3 give 5.
				mInventorySelects.get(mSelected).material = refresh.material;
				mInventorySelects.get(mSelected).batch = refresh.batch;
				mInventorySelects.get(mSelected).material.number = 0d;
				for (NetInventoryOptEntity.InventoryBatch i : mInventorySelects.get(mSelected).batch) {
					mInventorySelects.get(mSelected).material.number += i.number;
				}
				mMaterialAdapter.notifyDataSetChanged();
			}
			break;
		case MATERIAL_SCAN:
		case MATERIAL_MOVE_BATCH_DATA:
			// Both the scan flow and the row-edit flow store the chosen batches on row mSelected
			// and recompute material.number from localNum. Example: 1.5 and 2 give 3.5.
			List<NetBatchSelectEntity.Batch> batch = (List<NetBatchSelectEntity.Batch>) data.getExtras().getSerializable("batch_list");
			if (batch != null) {
				mInventorySelects.get(mSelected).otherBatch = batch;
				mInventorySelects.get(mSelected).material.number = 0d;
				for (NetBatchSelectEntity.Batch i : mInventorySelects.get(mSelected).otherBatch) {
					mInventorySelects.get(mSelected).material.number += i.localNum;
				}
				mMaterialAdapter.notifyDataSetChanged();
				mLlMaterialShow.setVisibility(View.VISIBLE);
			} else {
				mInventorySelects.get(mSelected).otherBatch = null;
			}
			// With no origin set yet (only possible on the scan path), the origin is taken from
			// the material itself. Its administrators are then loaded by the paged warehouse
			// fetch, because none were sent back with this result.
			if(mWarehouseId==-1l){
				mWarehouseId = mInventorySelects.get(mSelected).material.warehouseId;
				mTvOrigin.setText(mInventorySelects.get(mSelected).material.warehouseName);
				// Origin and target must differ, so a target equal to the adopted origin is cleared.
				if (mTargetWarehouseId.equals(mWarehouseId)) {
					ToastUtils.toast(R.string.inventory_equal);
					mAdministratorsTarget.clear();
					mTvTarget.setText("");
					mTargetWarehouseId = -1l;
					mAdministratorIdTarget = -1L;
					isHaveAdministrtorTarget = false;
					etAdministratorAddStoreNameTarget.setText("");
				}
				// 获取仓库管理员列表
	             requestAllWareHouseForFilterAdmin();
			}
			// The remark row is shown after any batch result, without needing both warehouse
			// flags.
			remarkLl.setVisibility(View.VISIBLE);
			break;
			
		case SELECT_M_ADMINISTRATOR:
		    if (data != null) {
                // select_position is the index the picker returned into the list it was given.
                refreshAdministrator(data.getExtras().getInt("select_position"));
            }
			break;
			
		case SELECT_M_T_ADMINISTRATOR:
		    if (data != null) {
		        refreshAdministratorT(data.getExtras().getInt("select_position"));
		    }
		    break;
		    
		}

	}
	
    /**
     * 请求所有的仓库，来过滤管理员
     */
    private void requestAllWareHouseForFilterAdmin()
    {
        // Resets paging and clears the gathered warehouses before the first page; the waiting
        // dialog opened here is closed in setAdmin.
        mAdminPage.reset();
        showWaitting(getString(R.string.net_loading));
        houseAdmin.clear();
        requestWareHouse();
    }
    
    /**
     * 请求仓库
     */
    private void requestWareHouse() {
        // Requests one page at a time and calls itself until havePage is false. An empty response
        // or an error ends the chain at setAdmin with whatever pages were gathered so far.
        NetWarehouseSelectEntity.NetWareHouseSelectRequest request = new NetWarehouseSelectEntity.NetWareHouseSelectRequest(mAdminPage.pageNumber, mAdminPage
                .pageSize);

        InventoryNetRequest.getInstance(FMAPP.getContext()).requestWareHouseSelect(request, new Response.Listener<NetWarehouseSelectEntity.NetWareHouseSelectResponse>() {
            @Override
            public void onResponse(NetWarehouseSelectEntity.NetWareHouseSelectResponse response) {
                if (response != null && response.data != null && response.data.contents != null) {
                    houseAdmin.addAll(response.data.contents);
                    if (response.data.page != null) {
                        mAdminPage.setPageParams(response.data.page);
                    }
                    if (mAdminPage.havePage()) {
                        mAdminPage.nextPage();
                        requestWareHouse();
                    } else {
                        setAdmin();
                    }
                } else {
                    setAdmin();
                }
            }
        }, new NetRequest.NetErrorListener<NetWarehouseSelectEntity.NetWareHouseSelectResponse>() {

            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                 setAdmin();
            }
        }, this);
    }
    
    /**
     * 设置管理员
     */
    private void setAdmin() {
        // Takes the administrators of the first gathered warehouse whose id equals mWarehouseId;
        // when none matches, the list stays empty and isHaveAdministrtor becomes false.
        closeWaitting();
        mAdministrators.clear();
        for (NetWarehouseSelectEntity.WareHouseSelect emp : houseAdmin) {

            if (emp.warehouseId .equals(mWarehouseId)) {
                mAdministrators.addAll(emp.administrator);
                break;
            }

        }
        setAdministrator();

    }

    /**
     * 设置默认的领料员直接显示
     */
    private void setAdministrator() {
        // Picks the first administrator by default and makes the field clickable only when there
        // is more than one to choose from.
        int size = mAdministrators.size();
        if (size <= 0) {
            isHaveAdministrtor = false;
        } else {
            isHaveAdministrtor = true;
            etAdministratorAddStoreName.setText(mAdministrators.get(0).name);
            mAdministratorId = mAdministrators.get(0).administratorId;
            boolean moreSelect = mAdministrators.size() != 1;
            etAdministratorAddStoreName.setClickable(moreSelect);
        }
    }
    
    /**
     * 设置默认的目标仓库管理员直接显示
     */
    private void setAdministratorTarget() {
        // Its only caller runs it after adding a non-empty list, so get(0) has an element.
        int size = mAdministratorsTarget.size();

        if (size < 0) {
            isHaveAdministrtorTarget = false;
        } else {
            isHaveAdministrtorTarget = true;
            etAdministratorAddStoreNameTarget.setText(mAdministratorsTarget.get(0).name);
            mAdministratorIdTarget = mAdministratorsTarget.get(0).administratorId;
            boolean moreSelect = mAdministratorsTarget.size() != 1;
            etAdministratorAddStoreNameTarget.setClickable(moreSelect);
        }
    }

	/**
	 * 请求物料信息，通过二维码id
	 * 
	 * @param id
	 *            物料二维码id
	 */
	private void requestMaterialData(String id, Long warehouseId) {
		// On success it rejects a material whose inventoryId is already listed. Otherwise it
		// appends the material, points mSelected at it (a list of 2 becomes 3, so mSelected is 2)
		// and opens the batch editor with MATERIAL_SCAN.
		showWaitting(getString(R.string.net_loading));
		InventoryMaterialInfoEntity.InventoryMaterialInfoQrCodeRequest request = new InventoryMaterialInfoEntity.InventoryMaterialInfoQrCodeRequest(id, warehouseId);
		InventoryNetRequest.getInstance(this).requestGetMaterialInfo(request, new Response.Listener<InventoryMaterialInfoEntity.InventoryMaterialInfoResponse>() {
			@Override
			public void onResponse(InventoryMaterialInfoEntity.InventoryMaterialInfoResponse response) {
				closeWaitting();
				if (null != response.data) {
					InventoryMaterialBean info = response.data;
					// A material without a warehouse or inventory id cannot be moved, so it is
					// reported as a bad code instead of being added.
					if (null == info.warehouseId || null == info.inventoryId) {
						showWarn();
					} else {
						MaterialAndBatchBean refresh = new MaterialAndBatchBean(info, null);
						for(MaterialAndBatchBean b : mInventorySelects){
							if(b.material.inventoryId.equals(refresh.material.inventoryId)){
								ToastUtils.toast(R.string.material_describe_material_exist);
								closeWaitting();
								return;
							}
						}
						mInventorySelects.add(refresh);
						mSelected = mInventorySelects.size() > 0 ? mInventorySelects.size() - 1 : 0;
						if(null!=mInventorySelects.get(mSelected).material&&null!=mInventorySelects.get(mSelected).material.inventoryId){
							InventoryAdjustActivity.startActivityForResult(MaterialMoveActivity.this, mInventorySelects.get(mSelected).material.inventoryId,
									InventoryAdjustActivity.FROM_TYPE_MOVE, mInventorySelects.get(mSelected).otherBatch, MATERIAL_SCAN);
						}
						
					}
				}
			}

		}, new NetRequest.NetErrorListener<InventoryMaterialInfoEntity.InventoryMaterialInfoResponse>() {

			@Override
			public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
				showWarn();
				closeWaitting();
			}
		}, this);
	}

    @Override
    public boolean onMenuItemClick(View view, int position, SwipeMenu menu, int index) {
        // position is the swiped row; removal happens only after confirmation in deleteItem.
        deleteItem(position);
        return false;
    }

    public void deleteItem(final int position) {
        SweetAlertDialog dialog = new SweetAlertDialog(this);
        dialog.setTitleText(FMAPP.getContext().getString(R.string.write_order_delete_device_tip_title));
        dialog.setConfirmText(FMAPP.getContext().getString(R.string.write_order_delete_device_tip_sure));
        dialog.setCancelText(FMAPP.getContext().getString(R.string.write_order_delete_device_tip_cancel));
        dialog.setConfirmClickListener(new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog, int type) {
                // The captured position is used when the dialog is confirmed, so it refers to the
                // row that was swiped at the time.
                deleteConduct(position);
                sweetAlertDialog.dismiss();
            }
        });
        dialog.setCancelClickListener(new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog, int type) {
                sweetAlertDialog.dismiss();
            }
        });
        dialog.setContentText(FMAPP.getContext().getString(R.string.write_order_delete_material_tip_content));
        dialog.show();
    }

    /**
     * 删除选中物料
     * 
     * @param position
     */
    private void deleteConduct(int position) {
        // Hides the material section when the last row is removed.
        mInventorySelects.remove(position);
        if (mInventorySelects.size() > 0) {
            mLlMaterialShow.setVisibility(View.VISIBLE);
        } else {
            mLlMaterialShow.setVisibility(View.GONE);
        }
        mMaterialAdapter.notifyDataSetChanged();
    }

	// 弹出错误提示
	private void showWarn() {
		ToastUtils.toast(R.string.inventory_qr_code_error);
	}

	/**
	 * Clears both warehouses, their labels and all rows; administrator state is not touched here.
	 */
	private void resetData() {
		mTvOrigin.setText("");
		mTvTarget.setText("");
		mTargetWarehouseId = mWarehouseId = -1l;
		mLlMaterialShow.setVisibility(View.GONE);
		mInventorySelects.clear();
		mMaterialAdapter.notifyDataSetChanged();
	}

	/**
	 * Duplicates are detected by inventoryId; a repeat shows a toast and leaves the list
	 * unchanged.
	 */
	private void addMaterial2List(MaterialAndBatchBean inventorySelect) {
		if (null != inventorySelect) {
			for(MaterialAndBatchBean b : mInventorySelects){
				if(b.material.inventoryId.equals(inventorySelect.material.inventoryId)){
					ToastUtils.toast(R.string.material_describe_material_exist);
					return;
				}
			}
			mInventorySelects.add(inventorySelect);
			if (mInventorySelects.size() > 0) {
				mLlMaterialShow.setVisibility(View.VISIBLE);
			} else {
				mLlMaterialShow.setVisibility(View.GONE);
			}
			mMaterialAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Gathers all pages of the current employee's warehouses into houseSelects, using mPage and
	 * calling itself per page. Each finished chain (last page or error) bumps count, and only the
	 * second completion closes the waiting dialog.
	 */
	private void requestWareHouseData(){
		NetWarehouseSelectEntity.NetWareHouseSelectRequest request = new NetWarehouseSelectEntity.NetWareHouseSelectRequest(mPage.pageNumber,
				mPage.pageSize);
		request.employeeId = FMAPP.getEmployeeId();
		InventoryNetRequest.getInstance(FMAPP.getContext()).requestWareHouseSelect(request,
				new Response.Listener<NetWarehouseSelectEntity.NetWareHouseSelectResponse>() {
					@Override
					public void onResponse(NetWarehouseSelectEntity.NetWareHouseSelectResponse response) {
						if (response != null && response.data != null&&response.data.contents != null) {
							houseSelects.addAll(response.data.contents);
							if(response.data.page!=null){
								mPage.setPageParams(response.data.page);
							}
							if (mPage.havePage()) {
								mPage.nextPage();
								requestWareHouseData();
							} else {
								if(count == 1){
									closeWaitting();
								}else{
									count = 1;
								}
							}
						}
					}
				}, new NetRequest.NetErrorListener<NetWarehouseSelectEntity.NetWareHouseSelectResponse>() {
					@Override
					public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
						if(count == 1){
							closeWaitting();
						}else{
							count = 1;
						}
					}
				}, this);
	}

	/**
	 * Ordinals serve as menu item ids, so reordering the constants changes ids both where items
	 * are added and where they are decoded.
	 */
	enum MenuType {
		QR_CODE, ADD
	}

}
