/*
 * Describes the paged inventory query sent to the stock inventorys endpoint and the shape of its
 * reply. A NetInventorySelectRequest carries a warehouse id, a page request filled in by its
 * constructor, and an optional InventoryCondition whose type selects one of the COND_TYPE values.
 * The response wraps InventorySelectResponseData, which pairs one page of InventorySelect rows
 * with NetPage paging data.
 */
package com.mimevex.wireless.a.business.inventory.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class NetInventorySelectEntity {
	
	/**
	 * Values for InventoryCondition.type; a new condition starts at COND_TYPE_ALL (0).
	 */
	public static final int COND_TYPE_ALL = 0;
	public static final int COND_TYPE_FULL = 1;
	public static final int COND_TYPE_SHORT = 2;
	public static final int COND_TYPE_BATCH = 3;

	//---------------------------------------Request-------------------------------------
	public static class NetInventorySelectRequest extends BaseRequest {

		public Long warehouseId;
		public NetPage.NetPageRequest page;
		
		public InventoryCondition condition;
		
		/**
		 * Only the page is set here; warehouseId and condition stay null until the caller assigns
		 * them.
		 */
		public NetInventorySelectRequest(int pageNumber, int pageSize) {
			page = new NetPage.NetPageRequest();
			page.pageNumber = pageNumber;
			page.pageSize = pageSize;
		}

		@Override
		public String getUrl() {
			// This path uses the v2 prefix, unlike the v1 paths of the warehouse, supervisor, save
			// and simple inventory requests.
			return wrapUrl(SystemConfig.SERVER_URL+ "/m/v2/stock/inventorys");
		}
		
	}
	
	//---------------------------------------Response-------------------------------------
	public class NetInventorySelectResponse extends BaseResponse<InventorySelectResponseData> {
		
	}
	
	public static class InventorySelectResponseData {
		
		public List<InventorySelect> contents;
		public NetPage.NetPageResponse page;
	}
	
	//---------------------------------------Entity-------------------------------------
	public static class InventoryCondition implements Serializable {
		
		private static final long serialVersionUID = -4686360242601733944L;
		public Integer type = COND_TYPE_ALL;
		public String name;
		public String param;
	}
	
	public static class InventorySelect implements Serializable {
		
		private static final long serialVersionUID = -420129027170819420L;
		public Long inventoryId;
		public String materialBrand;
		public String materialCode;//物品编码
		public String materialModel;
		public String materialName;
		public Double minNumber;//最小数量
		public Double number;//在库数量
		public String materialShelf;
		public Double totalNumber;
		public String materialUnit;
		public Double cost;
		public Double realNumber;
		public List<Long> pictures;
	}
}
