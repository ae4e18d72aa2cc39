package com.mimevex.wireless.a.business.reportfault;

import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.reportfault.net.entity.ReportEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen contract for the fault report form; the presenter fills fields through the show methods
 * and reads user input through the get methods.
 */
public interface ReportFaultView {

	/**
	 * 复位图标
	 */
	void setIconVisible();

	/**
	 * 可否点击
	 * 
	 * @return
	 */
	boolean getClickable();

	/**
	 * 设置是否点击
	 * 
	 * @param clickable
	 */
	void setClickable(boolean clickable);

	/**
	 * 获取位置信息
	 * 
	 * @return
	 */
	String getPosition();

	/**
	 * 获取手机
	 * 
	 * @return
	 */
	String getCellPhone();

	/**
	 * 获取描述信息
	 * 
	 * @return
	 */
	String getContent();

	/**
	 * 获取姓名
	 * 
	 * @return
	 */
	String getName();

	/**
	 * 显示初始化的请求报障信息
	 */
	void showReport(ReportEntity.Report entity);

	/**
	 * 显示服务类型
	 * 
	 * @param value
	 */
	void showServiceType(String value);

	/**
	 * 显示处理类型
	 * 
	 * @param value
	 */
	void showOrderType(String value);

	/**
	 * 显示优先级
	 * 
	 * @param value
	 */
	void showPriority(String value);

	/**
	 * 显示部门信息
	 * 
	 * @param value
	 */
	void showDepartment(String value);

	/**
	 * 显示位置信息
	 * 
	 * @param value
	 */
	void showLocation(String value);

	/**
	 * 显示描述信息
	 * 
	 * @param content
	 */
	void showContent(String content);

	/**
	 * 显示当前用户名字
	 * 
	 * @param name
	 */
	void showName(String name);

	/**
	 * 显示手机号码
	 * 
	 * @param cellPhone
	 */
	void showCellPhone(String cellPhone);

	/**
	 * 公告显示
	 * 
	 * @param value
	 */
	void showNotice(String value);

	/**
	 * 显示选择的设备
	 * 
	 * @param list 设备列表
	 */
	void showDevice(ArrayList<NetWorkJobBaseEntity.WorkOrderEquipment> list);

	/**
	 * 添加图片
	 */
	void addImage();

	/**
	 * 关闭
	 */
	void close();

	/**
	 * 显示图片列表
	 * 
	 * @param list
	 */
	void showImage(List<CommonImageShowActivity.Picture> list);

	/**
	 * 删除图片
	 */
	void deleteImage(int position);

	/**
	 * 删除设备
	 */
	void deleteDevice(int position);

	/**
	 * loading显示
	 */
	void showLoading(String message);

	/**
	 * loading关闭
	 */
	void closeLoading();

	/**
	 * 初始化控件监听
	 */
	void initAllView();

	/**
	 * 初始化数据
	 */
	void initData();
}
