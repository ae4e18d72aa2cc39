/*
 * Request and reply shapes for the paged announcement list. The request nests page size and number
 * in a NetPageRequest next to the tab type. The reply returns one page of AfficheBean rows plus a
 * NetPageResponse, which AfficheListFragment passes into its own paging state.
 */
package com.mimevex.wireless.a.business.affiche.net.entity;

import com.mimevex.wireless.a.business.affiche.config.AfficheConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

/**
 * 公告列表
 */
public class AfficheListEntity {

    /**
     * type 0 全部公告, 1 未读公告(公告首页的两个标签)
     */
    public static class AfficheListRequset extends BaseRequest {
        /**
         * Created inline so the constructor can set the page fields directly.
         */
        private NetPage.NetPageRequest page = new NetPage.NetPageRequest();
        private int type;

        public AfficheListRequset(int pageSize, int pageNumber, int type) {
            this.page.pageSize = pageSize;
            this.page.pageNumber = pageNumber;
            this.type = type;
        }

        @Override
        public String getUrl() {
            return SystemConfig.SERVER_URL + AfficheConfig.AFFICHE_LIST_URL;
        }
    }

    public static class AfficheListResponse extends BaseResponse<NetQueryAfficheResponseData> {
    }

    public static class NetQueryAfficheResponseData {
        /**
         * AfficheListFragment passes this to mPage.setPageParams, which then decides whether
         * pull-up may load another page.
         */
        public NetPage.NetPageResponse page;
        /**
         * AfficheListFragment skips both the rows and the page info when this is null.
         */
        public List<AfficheBean> contents;
    }

    /**
     * 单条公告; imageUrl 不是服务器给的, 由 imageId 拼成后用于轮播图
     */
    public static class AfficheBean {
        public Long bulletinId;
        public String title;
        public String creator;
        public Long time;
        public Long imageId;
        public String imageUrl;
        public boolean top; //置顶
        public int type; //0 项目公告, 1 企业公告
    }
}
