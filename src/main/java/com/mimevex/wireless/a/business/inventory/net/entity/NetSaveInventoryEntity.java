/*
 * Builds the request that saves inventory materials against a work order. A
 * SaveWorkJobMaterialRequest names the warehouse and the work order and holds a list of Inventory
 * items, each with an inventory id, a due date and an amount.
 */
package com.mimevex.wireless.a.business.inventory.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NetSaveInventoryEntity {

	//---------------------------------------Request-------------------------------------
	public static class SaveWorkJobMaterialRequest extends BaseRequest {

		public Long warehouseId;
		public Long woId;
		public List<Inventory> inventories;

		public SaveWorkJobMaterialRequest() {

			// Starts as an empty list so callers can add items without a null check.
			inventories = new ArrayList<>();
		}

		@Override
		public String getUrl() {

			return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/workorder/materials");
		}

	}

	//---------------------------------------Entity-------------------------------------
	public static class Inventory implements Serializable {

		private static final long serialVersionUID = -2600724486351631841L;
		public Long inventoryId;//库存id
		public Long dueDate;//到期时间
		public Integer amount;//申购数量
	}
}
