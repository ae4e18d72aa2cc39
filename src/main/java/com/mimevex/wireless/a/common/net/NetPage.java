/*
 * Page counters for paged requests, copied from server replies and moved forward to fetch the next
 * page.
 */
package com.mimevex.wireless.a.common.net;

public class NetPage {

    public static final int DEFAULT_PAGE_SIZE = 100;

    public static class NetPageRequest {
        public int pageNumber; //表示请求第几页，从 0 开始
        public int pageSize; // 表示每页请求数据条目
    }

    public static class NetPageResponse {
        public int pageNumber; //表示返回第几页，从 0 开始
        public int pageSize = DEFAULT_PAGE_SIZE; // 表示每页返回数据条目
        public int totalPage; //表示该条件下总页数
        public int totalCount; //表示数据总条目

        /**
         * Sets page 0, the default page size and zero totals, ready for a fresh first load.
         */
        public void reset() {
            init();
        }

        public boolean isFirstPage() {
            return pageNumber == 0;
        }

        /**
         * True while pages remain after this one: with totalPage 3, page 1 gives true and page 2
         * gives false.
         */
        public boolean havePage() {
            return pageNumber + 1 < totalPage;
        }

        /**
         * Moves forward one page and returns it. Once pageNumber + 1 exceeds totalPage, it stays
         * put and returns totalPage: with totalPage 3 and page 3, it returns 3.
         */
        public int nextPage() {
            if (pageNumber + 1 > totalPage) {
                return totalPage;
            }
            pageNumber = pageNumber + 1;
            return pageNumber;
        }

        /**
         * Copies the page number and totals from a reply but keeps this object's pageSize; null
         * input changes nothing.
         */
        public void setPageParams(NetPageResponse netPageResponse) {
            if (netPageResponse == null)
                return;
            pageNumber = netPageResponse.pageNumber;
            totalPage = netPageResponse.totalPage;
            totalCount = netPageResponse.totalCount;
        }

        private void init() {
            pageNumber = 0;
            pageSize = DEFAULT_PAGE_SIZE;
            totalPage = 0;
            totalCount = 0;
        }
    }
}
