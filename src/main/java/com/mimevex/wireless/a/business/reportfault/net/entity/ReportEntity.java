/*
 * Describes a repair work order as a Report, lets it be copied and compared, and maps it onto the
 * upload request and its reply. A caller fills a Report, may compare it with an earlier copy
 * through equals(Report), and then builds a ReportUploadRequest from it, whose response carries
 * the new work order ID. The private equalLong and equalString helpers supply the null-aware field
 * comparisons that equals depends on.
 */
package com.mimevex.wireless.a.business.reportfault.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportEntity {
    /**
     * 用来区分不同动作的请求.
     */
    public static final int REQUEST_TYPE_UPLOAD_REPORT = 0;

	/**
	 *  自己上报
	 *
	 */
	public static final long REPORT_ORDER_TYPE_SELF = 0;
    /**
     * 纠错
     */
    public static final long REPORT_ORDER_TYPE_CORRECT = 1;
	/**
	 * 混合
	 */
	public static final long REPORT_ORDER_TYPE_HUNHE = 3;

    /**
     * 一个工单.
     */
    public static class Report implements Serializable, Cloneable {
	private static final long serialVersionUID = -5137408516057410141L;
	/**
	 * 地点信息
	 */
	public PositionPlaceEntity.Position position;

	/**
	 * 服务类型ID.
	 */
	public Long stypeId;

	/**
	 * 优先级ID
	 */
	public Long priorityId;

	/**
	 * 报修人名称
	 */
	public String name;

	/**
	 * 联系人电话
	 */
	public String phone;

	/**
	 * 工单描述
	 */
	public String desc;

	/**
	 * 图片
	 */
	public Integer images;

	/**
	 * 设备ID集合
	 */
	public List<Long> devices;

	/**
	 * 报修人ID
	 */
	public Long userId;

	/**
	 * 项目ID
	 */
	public Long orgId;

	/**
	 * 巡检详细项ID
	 */
	public Long patrolItemDetailId;

	/**
	 * 是否已校验
	 */
	public boolean isValidation;

	/**
	 * 申请ID.
	 */
	public Long reqId;

	/**
	 * 工单类型
	 */
	public Integer orderType;

	/**
	 * 流程ID
	 */
	public Long processId;

	/**
	 * Starts with an empty device list and an empty Position, so the copy constructor, equals and
	 * the upload request can read devices and position fields on a fresh Report without null
	 * checks.
	 */
	public Report() {
	    this.devices = new ArrayList<Long>();
	    this.position = new PositionPlaceEntity.Position();
	}

	/**
	 * 复制，将内容也进行复制，而不是复制指针。
	 */
	public Report(Report report) {
	    // Makes a new device list and a new Position with the five IDs copied, so later edits to
	    // the copy's devices or position do not reach the source. The other fields are Strings,
	    // boxed numbers and a boolean, which are immutable and so copied as values. The source
	    // must have non-null devices and position.
	    this.devices = new ArrayList<Long>();
	    this.devices.addAll(report.devices);
	    this.position = new PositionPlaceEntity.Position();
	    this.position.cityId = report.position.cityId;
	    this.position.siteId = report.position.siteId;
	    this.position.buildingId = report.position.buildingId;
	    this.position.floorId = report.position.floorId;
	    this.position.roomId = report.position.roomId;

	    this.userId = report.userId;
	    this.name = report.name;
	    this.phone = report.phone;
	    this.orgId = report.orgId;
	    this.stypeId = report.stypeId;
	    this.priorityId = report.priorityId;
	    this.desc = report.desc;
	    this.images = report.images;
	    this.isValidation = report.isValidation;
	    this.processId = report.processId;
	    this.patrolItemDetailId = report.patrolItemDetailId;
		this.orderType = report.orderType;
		this.reqId = report.reqId;
	}

	/**
	 * 判断两个Report是否相等
	 * 
	 * @param report 需要判断是否相等的Report
	 * @return
	 */
	public boolean equals(Report report) {

	    // Compares field by field and returns at the first difference; images, isValidation and
	    // orderType are not compared. Because the parameter type is Report, this overloads rather
	    // than overrides Object.equals, so collections and hash-based lookups do not call it.
	    if (!equalLong(report.userId, this.userId)) {
		return false;
	    }

	    if (!equalString(this.name, report.name)) {
		return false;
	    }

	    if (!equalString(this.phone, report.phone)) {
		return false;
	    }

	    if (!equalLong(report.orgId, this.orgId)) {
		return false;
	    }

	    if (!equalLong(report.stypeId, this.stypeId)) {
		return false;
	    }

		if (!equalLong(report.reqId, this.reqId)) {
			return false;
		}

	    if (!equalLong(report.priorityId, this.priorityId)) {
		return false;
	    }

	    if (!equalString(this.desc, report.desc)) {
		return false;
	    }

	    if (!equalLong(report.processId, this.processId)) {
		return false;
	    }

	    if (!equalLong(report.patrolItemDetailId, this.patrolItemDetailId)) {
		return false;
	    }

	    if (!equalLong(report.position.cityId, this.position.cityId)) {
		return false;
	    }

	    if (!equalLong(report.position.siteId, this.position.siteId)) {
		return false;
	    }

	    if (!equalLong(report.position.buildingId, this.position.buildingId)) {
		return false;
	    }

	    if (!equalLong(report.position.floorId, this.position.floorId)) {
		return false;
	    }

	    if (!equalLong(report.position.roomId, this.position.roomId)) {
		return false;
	    }

	    // Devices are compared ignoring order: sizes must match and every ID in this list must
	    // occur somewhere in the other. So [1, 2] and [2, 1] are equal, while [1, 2] against [1,
	    // 3] fails because 2 is not found and count stays at 1.
	    if (this.devices.size() != report.devices.size()) {
		return false;
	    }

	    int count = 0;
	    for (Long deviceID1 : this.devices) {
		boolean has = false;
		for (Long deviceID2 : report.devices) {
		    if (equalLong(deviceID1, deviceID2)) {
			has = true;
			break;
		    }
		}
		if (has) {
		    count++;
		}
	    }
	    if (count < this.devices.size()) {
		return false;
	    }
	    return true;
	}
    }

    /**
     * Two nulls are equal and one null is not; otherwise values are compared through longValue, so
     * two separate Long objects both holding 5 match even though == on the boxes could be false.
     */
    private static boolean equalLong(Long lever, Long myself) {
	if (lever == null && myself != null) {
	    return false;
	} else if (lever == null && myself == null) {
	    return true;
	} else if (lever != null && myself == null) {
	    return false;
	} else if (lever.longValue() == myself.longValue()) {
	    return true;
	} else if (lever.longValue() != myself.longValue()) {
	    return false;
	}
	return false;
    }

    /**
     * Same null rule as equalLong, then String.equals for a case-sensitive content match.
     */
    private static boolean equalString(String lever, String myself) {
	if (lever == null && myself == null) {
	    return true;
	}
	if (lever == null && myself != null) {
	    return false;
	}
	if (myself == null && lever != null) {
	    return false;
	}
	return lever.equals(myself);
    }

    /**
     * 数据请求上传
     * 
     *
     */
    public static class ReportUploadRequest extends BaseRequest {
	/**
	 * 服务类型ID.
	 */
	public Long serviceTypeId;

	/**
	 * 优先级ID
	 */
	public Long priorityId;

	/**
	 * 报修人名称
	 */
	public String name;

	/**
	 * 联系人电话
	 */
	public String phone;

	/**
	 * 工单描述
	 */
	public String scDescription;

	/**
	 * 图片
	 */
	public Integer image;

	/**
	 * 设备ID集合
	 */
	public List<Long> equipmentIds;

	/**
	 * 地点信息
	 */
	public PositionPlaceEntity.Position location;

	/**
	 * 报修人ID
	 */
	public long userId;

	/**
	 * 项目ID
	 */
	public Long organizationId;

	/**
	 * 工单类型
	 */
	public Integer woType;

	/**
	 * 照片列表
	 */
	public List<Long> pictures;

	/**
	 * 巡检详细项ID
	 */
	public Long patrolItemDetailId;

	/**
	 * 请求ID
	 */
	public Long reqId;

	/**
	 * 流程ID
	 */
	public Long processId;

	/**
	 * 构造
	 * 
	 * @param report
	 *            需要上传的工单
	 */
	public ReportUploadRequest(Report report) {
	    // Copies Report fields under the names the upload body uses, such as stypeId to
	    // serviceTypeId and desc to scDescription. location and equipmentIds are assigned, not
	    // copied, so they share the Report's Position and device list; pictures is left unset.
	    this.userId = report.userId;
	    this.name = report.name;
	    this.phone = report.phone;
	    this.organizationId = report.orgId;
	    this.serviceTypeId = report.stypeId;
	    this.reqId = report.reqId;
		this.scDescription = report.desc;
	    this.image = report.images;
	    this.location = report.position;
	    this.equipmentIds = report.devices;
	    this.priorityId = report.priorityId;
	    this.processId = report.processId;
	    this.patrolItemDetailId = report.patrolItemDetailId;
		this.woType = report.orderType;
	}

	@Override
	public String getUrl() {
	    // The submit path is under v2, while the list requests in this package use v1.
	    return wrapUrl(SystemConfig.SERVER_URL + "/m/v2/servicecenter/submit");
	}
    }

    /**
     * 数据请求上传成功之后的响应
     * 
     *
     */
    public class ReportUploadResponse extends BaseResponse<ReportResponseData> {
    }

    /**
     * 数据请求上传成功之后的响应内容
     * 
     *
     */
    public static class ReportResponseData implements Serializable {

	private static final long serialVersionUID = -29826657675782878L;

	/**
	 * 数据请求成功之后返回的工单ID
	 */
	public Long workOrderId;
    }

}
