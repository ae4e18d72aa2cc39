/*
 * Models the paged floor list. PositionFloorRequest sends a page number, a page size and a
 * preRequestDate value to the floors path, and the reply carries page info plus Floor records that
 * each name their building by buildingId.
 */
package com.mimevex.wireless.a.business.reportfault.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.reportfault.net.ReportServerConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 故障报修获得楼层列表数据
 */
public class PositionFloorEntity {
    public class PositionFloorResponse extends BaseResponse<PositionFloor> {
    }

    public static class PositionFloor {
        /**
         * Both fields start non-null, so a PositionFloor built directly offers an empty list
         * rather than null.
         */
        public NetPage.NetPageResponse page = new NetPage.NetPageResponse();
        public List<Floor> contents = new ArrayList<>();
    }

    public static class Floor implements Serializable {
        private static final long serialVersionUID = -7693023541398525541L;
        public Long floorId;
        public Integer sort;
        public Integer sortId;
        public String name;
        public String fullName;
        public String code;
        public Long projectId;
        /**
         * Used as the parent id when floors become tree nodes in PositionPlaceEntity, which links
         * each floor under its building.
         */
        public Long buildingId;
        public boolean deleted;
    }

    public static class PositionFloorRequest extends BaseRequest {
        public Long preRequestDate;
        public NetPage.NetPageRequest page;

        public PositionFloorRequest(long pre,int pageNumber,int pageSize){
            this.preRequestDate= pre;
            this.page=new NetPage.NetPageRequest();
            this.page.pageNumber=pageNumber;
            this.page.pageSize=pageSize;
        }

        @Override
        public String getUrl() {
            // Uses the same URL scheme as the other list requests: the server base plus the path,
            // passed to wrapUrl.
            return wrapUrl(SystemConfig.SERVER_URL+ReportServerConfig.REPORT_GET_POSITIONS_FLOOR_URL);
        }
    }
}
