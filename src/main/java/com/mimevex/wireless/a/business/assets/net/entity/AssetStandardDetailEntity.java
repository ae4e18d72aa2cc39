/*
 * Groups the request, response and payload types for loading one standard's detail. The request
 * carries a document id and type and builds its URL from the configured server base. The response
 * wraps a StandardDetailData, which lists its attachments as Attachment entries by file id and
 * name.
 */
package com.mimevex.wireless.a.business.assets.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 标准详情
 *
 */

public class AssetStandardDetailEntity {

    public static class AssetStandardDetailResponse extends BaseResponse<StandardDetailData> {

    }

    public static class AssetStandDetailRequest extends BaseRequest {
        public Long documentId;
        public Integer type;

        @Override
        public String getUrl() {
            return SystemConfig.SERVER_URL + "/m/v1/equipments/standards/detail";
        }
    }

    public static class StandardDetailData {
        public String category;
        public List<String> tagArray;
        public Long createDate;
        public String creator;
        public Long documentId;
        public Integer documentType;
        public String title;
        public List<Attachment> attachment;
        public String content;
    }

    /**
     * Serializable, unlike the other types here, so attachment entries can be put into a Bundle or
     * Intent.
     */
    public static class Attachment implements Serializable{
        private static final long serialVersionUID = 8807118980567059993L;
        public Long fileId;
        public String fileName;
    }
}
