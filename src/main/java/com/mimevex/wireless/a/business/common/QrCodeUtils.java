/*
 * Parses scanned QR text into one typed bean per module. Each parser splits the text on "|",
 * requires an exact field count, and copies the fields by position. Every parser returns null for
 * empty input or a wrong count, so callers must check for null. Only the energy parser converts
 * fields to numbers; the others keep every field as a string.
 */
package com.mimevex.wireless.a.business.common;

import android.text.TextUtils;

import com.mimevex.wireless.a.business.energy.net.entity.EnergyQrCodeEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.bean.InventoryQrCodeBean;
import com.mimevex.wireless.a.business.visit.net.entity.VisitQrCodeBean;
import com.mimevex.wireless.a.business.workorder.net.entity.bean.WorkOrderQrCodeBean;

/**
 * 二维码实体工具类
 *
 */
public class QrCodeUtils {

    /**
     * 根据二维码获取到相应的实体类
     * @param qrCode
     * @return
     */
    public static EnergyQrCodeEntity getEnergyQrCode(String qrCode){
        if(TextUtils.isEmpty(qrCode)){
            return null;
        }
        
        // split takes a regex, so the bar is escaped. Trailing empty fields are dropped, so
        // "A|B|1|2|" yields four parts and fails the five-field check.
        String[] qrArray = qrCode.split("\\|");
        if(qrArray.length != 5){
        	return null;
        }
        
        EnergyQrCodeEntity entity = new EnergyQrCodeEntity();
        
        //0:模块类型
        entity.modeType = qrArray[0];
        //1:子类型
        entity.subType = qrArray[1];
        // An unreadable task id only prints a stack trace; taskId keeps its default and parsing
        // continues, unlike the meter id below.
        try {
			//2：任务Id
			entity.taskId =Long.valueOf(qrArray[2]);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
        //3：仪表Id 
        String meterStr = qrArray[3];
        // contains is a plain text check for a dash. Meter text that parseLong cannot read
        // makes the whole code invalid.
        try {
            // Example: "12" is parsed normally. "-5" splits into two parts, so meterId is left
            // unset and no error is raised. "1-2-3" splits into three parts and goes to parseLong,
            // which throws, so null is returned. An empty meter field reaches the else branch and
            // also returns null.
            if(!TextUtils.isEmpty(meterStr) && meterStr.contains("-")){
                if(qrArray[3].split("\\-").length > 2){
                    entity.meterId =Long.parseLong(meterStr);
                }
            }else{
                entity.meterId =Long.parseLong(meterStr);
            }
        } catch (NumberFormatException e) {
            return null;
        }
        //4:厂商名称
        entity.manuName = qrArray[4];
        
        return entity;
    }

	public static WorkOrderQrCodeBean getWoQrCodeBean(String qrCode) {
		if (TextUtils.isEmpty(qrCode)) {
			return null;
		}
		String[] qrArray = qrCode.split("\\|");
		// Work-order codes carry exactly four fields, one fewer than the other parsers expect,
		// with no subtype field.
		if (qrArray.length != 4) {
			return null;
		}
		WorkOrderQrCodeBean bean = new WorkOrderQrCodeBean();
		// 0:模块类型
		bean.modeType = qrArray[0];
		// 1:工单Id
		bean.woId = qrArray[1];
		//2:二维码
		bean.code = qrArray[2];
		// 3:厂商名称
		bean.manuName = qrArray[3];
		return bean;
	}
	
	/**
	 * 解析库存二维码
	 * @param qrCode
	 * @return
	 */
	public static InventoryQrCodeBean getInventoryQrCodeBean(String qrCode) {
		if (TextUtils.isEmpty(qrCode)) {
			return null;
		}
		
		String[] qrArray = qrCode.split("\\|");

		// Uses the same five-field layout as the energy code, but the warehouse and material ids
		// stay strings and are not validated.
		if (qrArray.length != 5) {
			return null;
		}
		
		InventoryQrCodeBean bean = new InventoryQrCodeBean();
		// 0:模块类型
		bean.modeType = qrArray[0];
		//1:子类型
		bean.subType = qrArray[1];
		// 2:WareHouse Id
		bean.wareHouseId = qrArray[2];
		// 3:物料Id
		bean.code = qrArray[3];
		//4:厂商名称
		bean.manuName = qrArray[4];
		return bean;
	}
	
	/**
     * 解析访客二维码
     * @param qrCode
     * @return
     */
    public static VisitQrCodeBean getVisitQrCode(String qrCode){
        if(TextUtils.isEmpty(qrCode)){
            return null;
        }
        
        String[] qrArray = qrCode.split("\\|");
        // Visitor codes are checked only for field count; the order id and label id are copied as
        // plain text.
        if(qrArray.length != 5){
        	return null;
        }
        
        VisitQrCodeBean entity = new VisitQrCodeBean();
        
        //0:模块类型
        entity.modeType = qrArray[0];
        //1:子类型
        entity.subType = qrArray[1];
        //2：order Id
        entity.orderId = qrArray[2];
        //3：二维码labelId 
        entity.code = qrArray[3];
        //4:厂商名称
        entity.manuName = qrArray[4];
        
        return entity;
    }
}
