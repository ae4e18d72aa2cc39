/*
 * Shows the tools or materials of one work order and lets the user add, edit and delete them when
 * the order's status and the caller allow it. initData copies the caller's list into
 * workOrderTools, the one list the adapter renders. Adds and edits go through ToolEditActivity and
 * come back in onActivityResult. Deletions go to the server through requestDel and are applied
 * locally only on success. Every change ends in refreshCurTools, which redraws the list, the empty
 * view and the total cost, and on leaving the current list is returned as "back_tools".
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response.Listener;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.workorder.common.WoStatusHelper;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWoToolEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWoToolEntity.WoToolRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWoToolEntity.WoToolsResponse;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity.WorkOrderTool;
import com.mimevex.wireless.a.business.workorder.write.OrderToolAdapter.OnDeleteListener;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest.NetErrorListener;
import com.mimevex.wireless.a.common.net.NetRequest.NetErrorListener.ErrorType;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenu;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuCreator;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuItem;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView.OnMenuItemClickListener;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuNoScrollListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * @file ToolsShowActivity.java
 * @brief:显示工单信息，修改工单界面工具&物料显示与编辑
 */
public class ToolsShowActivity extends BaseActivity implements OnMenuItemClickListener {
	// 修改
	public static final int WORK_TOOL_REQUEST_CODE = 1008;
	// 工具信息
	public static final String WORK_ORDER_ID = "work_order_id";
	public static final String WORK_ORDER_STATUS = "work_order_status";
	public static final String TOOL_LIST = "tool_list";
	/**
	 * Extra key for the caller's edit flag; when it is absent, initData keeps editing enabled.
	 */
	public static final String TOOL_EDITED = "tool_edit";

	private long woId = -1;
	private int status = -1;
	@InjectView(R.id.tools_show_home_ll)
	LinearLayout toolLl;
	@InjectView(R.id.tools_show_home_lv)
	SwipeMenuNoScrollListView toolLv;
	@InjectView(R.id.tool_total_cost_tv)
	TextView totalCostTv;

	@InjectView(R.id.tools_show_empty_view)
	NetRequestView mNetRequestView;

	private OrderToolAdapter mToolAdapter;
	/**
	 * The list the adapter renders and the one returned to the caller on exit; every add, edit and
	 * delete changes it in place.
	 */
	private ArrayList<WorkOrderTool> workOrderTools;
	private ArrayList<WorkOrderTool> workOrderOldTools;
	/**
	 * Holds at most the one newly added tool between onActivityResult and refreshNewTools, because
	 * it is cleared before each add.
	 */
	private List<WorkOrderTool> localTools;

	// true:可编辑 false:不可编辑
	private boolean isEditable = true;

	@Override
	protected void setUpViewAndData(Bundle savedInstanceState) {
		setContentView(R.layout.activity_tools_show);
		ButterKnife.inject(this);
		// Project types 0, 2 and -1 get the tool title and any other type gets the material title;
		// refreshCurTools repeats the same test for its empty text.
		if (UserPrefEntity.getProjectType() == 0
				|| UserPrefEntity.getProjectType() == 2
				|| UserPrefEntity.getProjectType() == -1) {
			setActionBarTitle(R.string.write_order_menu_tool);
		} else {
			setActionBarTitle(R.string.write_order_menu_material);
		}
		initData();

	}

	private void initData() {

		localTools = new ArrayList<WorkOrderTool>();
		workOrderOldTools = new ArrayList<WorkOrderTool>();
		workOrderTools = new ArrayList<WorkOrderTool>();
		// Without extras, the order id and status stay -1, editing stays enabled and the starting
		// list is empty.
		if (getIntent().getExtras() != null) {
			Bundle b = getIntent().getExtras();
			woId = b.getLong(WORK_ORDER_ID);
			status = b.getInt(WORK_ORDER_STATUS);
			@SuppressWarnings("unchecked")
			ArrayList<WorkOrderTool> mList = (ArrayList<WorkOrderTool>) getIntent().getSerializableExtra(TOOL_LIST);
			workOrderOldTools.addAll(mList);
			isEditable = b.getBoolean(TOOL_EDITED, true);
		}

		// The adapter is given workOrderTools itself, so changes to that list appear after
		// notifyDataSetChanged; the list stays empty until refreshOldTools fills it.
		mToolAdapter = new OrderToolAdapter(this, workOrderTools, woId, true);
		toolLv.setAdapter(mToolAdapter);

		// Deletions confirmed through the adapter arrive here and are sent to the server with the
		// delete operate type.
		mToolAdapter.setDeleteListener(new OnDeleteListener() {

			@Override
			public void delete(int position) {
				// 2: 删除操作
				requestDel(NetWoToolEntity.OPERATE_TYPE_DEL, position);
			}
		});
		// Row taps open ToolEditActivity only when the status allows editing and the caller did
		// not turn editing off. The row index is passed along and comes back in onActivityResult,
		// and a null toolId is sent as -1.
		if (WoStatusHelper.isCanEdit(status) && isEditable) {
			toolLv.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

					ToolEditActivity.startActivity(ToolsShowActivity.this, woId, position,
							workOrderTools.get(position).toolId != null ? workOrderTools.get(position).toolId : -1,
							workOrderTools.get(position).name, workOrderTools.get(position).brand,
							workOrderTools.get(position).model, workOrderTools.get(position).unit,
							workOrderTools.get(position).amount, workOrderTools.get(position).cost,
							workOrderTools.get(position).comment, WORK_TOOL_REQUEST_CODE);
				}
			});
		}

		refreshEditStatus();//同步修改状态
		// Must run only once, because each call appends workOrderOldTools to workOrderTools again.
		refreshOldTools();
		// 设置删除按钮
		if (WoStatusHelper.isCanEdit(status) && isEditable) {
			// The swipe menu has a single delete item, so onMenuItemClick ignores the menu index.
			SwipeMenuCreator creator = new SwipeMenuCreator() {

				@Override
				public void create(SwipeMenu menu) {
					// create "delete" item
					createDelMenu(menu);

				}

				private void createDelMenu(SwipeMenu menu) {
					SwipeMenuItem deleteItem = new SwipeMenuItem(ToolsShowActivity.this);

					deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3A, 0x30)));
					// set item width
					deleteItem.setWidth(DensityUtil.dpToPx(85));
					// set a title
					deleteItem.setTitle(getString(R.string.delete));
					deleteItem.setTitleSize(18);
					deleteItem.setTitleColor(Color.WHITE);
					// add to menu
					menu.addMenuItem(deleteItem);
				}
			};

			// set creator
			toolLv.setMenuCreator(creator);
			// set MenuItemClickListener
			toolLv.setOnMenuItemClickListener(this);

		} else {
			// In the read-only case, no swipe menu or row listener is installed and the adapter is
			// told not to show edit controls.
			mToolAdapter.setmEdit(false);
			mToolAdapter.notifyDataSetChanged();
		}

	}

	/**
	 * Only asks the adapter to show its delete prompt for the row; the server request comes later,
	 * through the OnDeleteListener set in initData.
	 */
	@Override
	public boolean onMenuItemClick(View v, int position, SwipeMenu menu, int index) {
		{
			// action method
			mToolAdapter.showDelTip(position);
		}

		// false : close the menu; true : not close the menu
		return false;

	}

	private void refreshEditStatus() {
		mToolAdapter.setmEdit(WoStatusHelper.isCanEdit(status) && isEditable);
	}

	/**
	 * 刷新以前的工具
	 */
	public void refreshOldTools() {

		// The check skips the append for an empty caller list, and refreshCurTools still runs so
		// the empty view is shown.
		if (workOrderOldTools != null && workOrderOldTools.size() > 0) {
			workOrderTools.addAll(workOrderOldTools);
		}
		refreshCurTools();
	}

	/**
	 * 刷新当前的工具
	 */
	public void refreshCurTools() {
		//Empty View
		if (workOrderTools.size() < 1) {
			// For an empty list, the empty view is shown with tool or material text, chosen by
			// project type as for the title.
			mNetRequestView.setVisibility(View.VISIBLE);
			if (UserPrefEntity.getProjectType() == 0
					|| UserPrefEntity.getProjectType() == 2
					|| UserPrefEntity.getProjectType() == -1) {
				mNetRequestView.showEmpty(getString(R.string.write_order_work_detail_tools_empty), R.drawable.no_tool);
			} else {
				mNetRequestView.showEmpty(getString(R.string.write_order_work_detail_material_empty),
						R.drawable.no_tool);
			}

		} else {
			mNetRequestView.setVisibility(View.GONE);
		}
		mToolAdapter.notifyDataSetChanged();
		// The total is the sum of cost times amount, e.g. 2.5 x 4 plus 10.0 x 1 gives 20.0, shown
		// after the cost unit string. A negative total or an empty list clears the text and hides
		// the row.
		double cost = 0;
		for (WorkOrderTool tool : workOrderTools) {
			cost += tool.cost * tool.amount;
		}
		if (cost >= 0 && workOrderTools.size() > 0) {
			totalCostTv.setText(getString(R.string.write_order_work_detail_cost_unit) + StringUtil.formatDoubleCost(cost));
			toolLl.setVisibility(View.VISIBLE);
		} else {
			totalCostTv.setText("");
			toolLl.setVisibility(View.GONE);
		}
	}

	/**
	 * 刷新新添加的工具
	 */
	public void refreshNewTools() {
		// Appends whatever localTools holds, which after onActivityResult is exactly the one new
		// tool.
		if (localTools != null && localTools.size() > 0) {
			workOrderTools.addAll(localTools);
		}
		refreshCurTools();
	}

	@Override
	public void onResume() {
		super.onResume();
		// shouldReStart and haveUp come from BaseActivity; when a restart is pending and haveUp is
		// false, the app restarts and the page-start event is skipped.
		if (shouldReStart && !haveUp) {
			restartApp();
		} else {
			MobclickAgent.onPageStart("工具显示界面"); //统计页面
			MobclickAgent.onResume(this);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("工具显示界面");
		MobclickAgent.onPause(this);
	}

	/**   
	 * @ClassName: MenuType   
	 * @Description: 菜单按钮索引
	 */
	private enum MenuType {
		/**
		 * The ordinal is used as the menu item id, and onClickMenuItem maps ids back with
		 * values()[itemID], so reordering the constants changes the ids.
		 */
		MENU_OK,
	}

	@Override
	public void onBackPressed() {
		// Returns the current list, including local adds and edits, as RESULT_OK under
		// "back_tools"; onSwipeBackLayoutExecuted sends the same result, so both exits give the
		// caller the same data.
		Intent backIntent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putSerializable("back_tools", workOrderTools);
		backIntent.putExtras(bundle);
		setResult(Activity.RESULT_OK, backIntent);
		this.finish();
	}

	@Override
	public void onSwipeBackLayoutExecuted() {
		Intent backIntent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putSerializable("back_tools", workOrderTools);
		backIntent.putExtras(bundle);
		setResult(Activity.RESULT_OK, backIntent);
		super.onSwipeBackLayoutExecuted();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		//添加menu
		addMenuTextBtnItem(MenuType.MENU_OK.ordinal(), R.string.arrange_work_menu_person_add);
		// The add button is always added, then shown or hidden by the same status-and-flag test
		// used for row taps and the swipe menu.
		if (WoStatusHelper.isCanEdit(status) && isEditable) {
			showMenuItem(MenuType.MENU_OK.ordinal());
		} else {
			hiddenMenuItem(MenuType.MENU_OK.ordinal());
		}
		return true;
	}

	@Override
	protected void onClickMenuItem(int itemID) {
		super.onClickMenuItem(itemID);
		MenuType type = MenuType.values()[itemID];
		switch (type) {
		case MENU_OK:
			//点击添加工具
			MobclickAgent.onEvent(this, "1079_1");
			addNewTools();
			break;
		}
	}

	/**
	 * @Title: addNewTools
	 * @Description:添加新工具
	 * @return void
	 */
	private void addNewTools() {
		// Checks only the status, since isEditable is enforced by hiding the add button. Index -1
		// with empty fields opens ToolEditActivity for a new tool, and that -1 selects the add
		// branch in onActivityResult.
		if (WoStatusHelper.isCanEdit(status)) {
			ToolEditActivity.startActivity(ToolsShowActivity.this, woId, -1, -1, "", "", "", "", 0, 0.0, "",
					WORK_TOOL_REQUEST_CODE);
		} else {
			// 提示当前状态不可操作
			ShowNotice.showShortNotice(this, R.string.write_order_continue_tip);
		}
	}

	/**
	 * @Title: requestDel 
	 * @Description: 删除工具操作
	 * @param operateType
	 * @return void
	 */
	private void requestDel(int operateType, final int position) {
		showWaitting(getString(R.string.net_loading));
		WoToolRequest request = new WoToolRequest();
		request.woId = woId;
		request.operateType = operateType;
		// The server identifies the tool by its toolId, read from the row when the request is
		// made.
		request.toolId = workOrderTools.get(position).toolId;

		WorkOrderNetRequest.getInstance(this).requestOperateTool(request, new Listener<WoToolsResponse>() {

			@Override
			public void onResponse(WoToolsResponse response) {
				closeWaitting();
				ShowNotice.showShortNotice(ToolsShowActivity.this, R.string.work_order_operate_ok);
				// The row is removed locally only after the server confirms, at the position
				// captured when the request was made; on error the list is left as it is.
				workOrderTools.remove(position);
				refreshCurTools();

			}
		}, new NetErrorListener<WoToolsResponse>() {

			@Override
			public void onResponseError(ErrorType errorType) {
				closeWaitting();
				ShowNotice.showShortNotice(ToolsShowActivity.this, R.string.work_order_operate_fail);

			}

		}, ToolsShowActivity.this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case WORK_TOOL_REQUEST_CODE:
			// Any result other than OK, or a result without data, leaves the list unchanged.
			if (resultCode == Activity.RESULT_OK && data != null) {

				Bundle b = data.getExtras();
				if (b != null) {
					int index = b.getInt("index");
					// Index -1 marks a new tool, which is built from the returned extras and
					// appended through localTools; any other index updates that row in place.
					if (index == -1) {
						localTools.clear();
						WorkOrderTool bean = new WorkOrderTool();
						bean.toolId = b.getLong("tool_id");
						bean.name = b.getString("tool_name");
						bean.brand = b.getString("tool_brand");
						bean.model = b.getString("tool_model");
						bean.unit = b.getString("tool_unit");
						bean.amount = b.getInt("tool_amount");
						bean.cost = b.getDouble("tool_cost");
						bean.comment = b.getString("tool_describe");
						localTools.add(bean);
						refreshNewTools();
					} else {

						// An edit overwrites every field except toolId, which the row keeps.
						workOrderTools.get(index).name = b.getString("tool_name");
						workOrderTools.get(index).brand = b.getString("tool_brand");
						workOrderTools.get(index).model = b.getString("tool_model");
						workOrderTools.get(index).unit = b.getString("tool_unit");
						workOrderTools.get(index).amount = b.getInt("tool_amount");
						workOrderTools.get(index).cost = b.getDouble("tool_cost");
						workOrderTools.get(index).comment = b.getString("tool_describe");
						refreshCurTools();
					}
				}
			}

			break;
		}

	}

	public static void startActivityForResult(Activity fromActivity, long woId, int status,
			ArrayList<WorkOrderTool> mList, boolean canEditable, int requestCode) {
		// The list goes in as a serializable intent extra and the other values in a bundle;
		// putExtras merges the bundle into the same extras, so initData can read all four.
		Intent intent = new Intent(fromActivity, ToolsShowActivity.class);
		Bundle b = new Bundle();
		b.putLong(WORK_ORDER_ID, woId);
		b.putInt(WORK_ORDER_STATUS, status);
		intent.putExtra(ToolsShowActivity.TOOL_LIST, mList);
		b.putBoolean(ToolsShowActivity.TOOL_EDITED, canEditable);
		intent.putExtras(b);
		fromActivity.startActivityForResult(intent, requestCode);
	}

}
