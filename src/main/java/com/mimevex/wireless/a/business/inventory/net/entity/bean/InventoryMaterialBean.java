package com.mimevex.wireless.a.business.inventory.net.entity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @描述: 库存物资
 */
public class InventoryMaterialBean implements Serializable {

	/**
	 * Quantities are Double, but price is a String, so it must be parsed before any calculation.
	 */
	public Long inventoryId;//库存ID
	public String brand;//品牌
	public String model;//型号
	public String unit;//单位
	public String price;//价格
	public List<AttachmentBean> attachment;//附件
	public String desc;//描述
	public String shelves;//货架位
	public Double minNumber;//最小数量
	public Double number;//在库数量
	public String warehouseName;//仓库名称
	public Long warehouseId;//仓库ID
	public String code;//库存编码
	public String name;
	public Double totalNumber;
	public Double realNumber;//仓库存量
	public Double reservedNumber;//预约数量
	public List<Long> pictures;//图片
	
	/**
	 * Nested attachment entries serialize along with the bean, which is why this class is
	 * Serializable as well.
	 */
	public static class AttachmentBean implements Serializable {
		public Long fileId;//附件ID
		public String fileName;//附件名称
	}

}
