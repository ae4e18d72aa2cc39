/*
 * Holds the path of the function-permission endpoint, which FuncPermisRequest appends to the
 * server base URL.
 */
package com.mimevex.wireless.a.business.manager.net;

public class ManagerServerConfig {
	/**
	 * 获取权限的方式
	 */
	public static final String GET_FUNC_PERMISSION_URL = "/m/v1/function/permission";
}
