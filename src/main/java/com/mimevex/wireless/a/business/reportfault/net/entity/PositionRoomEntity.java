/*
 * Holds the request and response shapes for a paged room list. PositionRoomRequest carries the
 * last request time and page settings and points at the rooms endpoint, and the reply decodes into
 * a PositionRoom holding paging data and a list of Room records. Nothing here sends the request;
 * it is only built by its constructor.
 */
package com.mimevex.wireless.a.business.reportfault.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 房间
 *
 */
public class PositionRoomEntity {

    /** 房间信息列表请求参数 */

    public static class PositionRoomRequest extends BaseRequest {

	/**
	 * 请求时间
	 */
	public Long preRequestDate;

	/**
	 * 分页
	 */
	public NetPage.NetPageRequest page;

	/**
	 * Always creates a fresh page object, so page is never null after construction; the primitive
	 * long argument is boxed into preRequestDate.
	 */
	public PositionRoomRequest(long preRequestDate, int pageNumber, int pageSize) {
	    this.preRequestDate = preRequestDate;
	    this.page = new NetPage.NetPageRequest();
	    this.page.pageNumber = pageNumber;
	    this.page.pageSize = pageSize;
	}

	@Override
	public String getUrl() {
	    // The relative path is appended to the configured server base and then passed through
	    // wrapUrl inherited from BaseRequest.
	    return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/place/rooms");
	}
    }

    /**
     * 房间请求响应
     *
     */
    public class PositionRoomResponse extends BaseResponse<PositionRoom> {
    }

    /**
     * PositionRoomResponse核心数据
     *
     */
    public static class PositionRoom {

	/**
	 * 分页信息
	 */
	public NetPage.NetPageResponse page = new NetPage.NetPageResponse();

	/**
	 * 房间列表
	 */
	public List<Room> contents = new ArrayList<Room>();

    }

    /**
     * 房间内容信息
     *
     */
    public static class Room implements Serializable {

	private static final long serialVersionUID = -5147698002310882267L;

	/**
	 * 项目ID
	 */
	public Long projectId;

	/**
	 * 楼层ID
	 */
	public Long floorId;

	/**
	 * 房间ID
	 */
	public Long roomId;

	/**
	 * 名称缩略
	 */
	public String name;

	/**
	 * 名称全称
	 */
	public String fullName;

	/**
	 * 编码
	 */
	public String code;

	/**
	 * 排序
	 */
	public Integer sort;

	/**
	 * 排序
	 */
	public Integer sortId;

	/**
	 * 是否被删除了
	 */
	public boolean deleted;
    }

}
