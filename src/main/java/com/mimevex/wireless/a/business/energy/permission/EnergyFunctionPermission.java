/*
 * Describes the energy entry as a function permission, keyed by the energy function name and the
 * home activity id. Its title is the first home energy string and its icon is the energy drawable.
 * One shared instance is built on the first request, and reset sets that instance's permission
 * type back to 0.
 */
package com.mimevex.wireless.a.business.energy.permission;

import android.content.Context;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionPermission;
import com.mimevex.wireless.a.business.manager.activityids.EnergyActivityIds;

public class EnergyFunctionPermission extends FunctionPermission {

	/**
	 * 能耗
	 */
	public final static String ENERGY_FUNCTION = "energy";
	/**
	 * 能耗单例
	 */
	private static EnergyFunctionPermission instance;
	/**
	 * 资源获得的上下文
	 */
	private Context mContext = null;

	public EnergyFunctionPermission(Context context) {
		super(ENERGY_FUNCTION, EnergyActivityIds.HOME_ID, "", 0);
		// 初始化资源获得上下文
		this.mContext = context;
		String[] names = context.getResources().getStringArray(R.array.home_grid_energy);
		// With an empty array, no name is set here.
		if (names.length > 0) {
			setName(names[0]);
		}
		setImgId(R.drawable.home_function_energy_new);
	}

	/**
	 * 初始化能耗权限
	 */
	private void initFunctionPermission() {
		setPermissionType(0);
	}

	/**
	 * 获得能耗单例
	 */
	public static EnergyFunctionPermission getInstance(Context context) {
		if (instance == null) {
			instance = new EnergyFunctionPermission(context);
			instance.initFunctionPermission();
		}
		return instance;
	}

	/**
	 * 重置，将单例的权限设置恢复为初始值
	 */
	@Override
	public void reset() {
		if (instance != null) {
			instance.initFunctionPermission();
		}
	}

}
