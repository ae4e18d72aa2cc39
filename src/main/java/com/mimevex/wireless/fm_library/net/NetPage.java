/*
 * Paging state for list requests. pageNumber starts at 0 and nextPage advances it up to totalPage.
 * setPageParams copies the server's paging values but keeps the local pageSize.
 */
package com.mimevex.wireless.fm_library.net;

import java.io.Serializable;

public class NetPage implements Serializable {

    private static final long serialVersionUID = -3660405793245794865L;

    public final static int DEFAULT_PAGE_SIZE = 20;

    public int pageNumber;
    public int pageSize;
    public int totalPage;
    public int totalCount;

    public NetPage() {
        init();
    }

    public void reset() {
        init();
    }

    public boolean isFirstPage() {
        return pageNumber == 0;
    }

    public boolean havePage() {
        return pageNumber < totalPage;
    }

    /**
     * Never passes totalPage. With pageNumber 2 and totalPage 3, it returns 3. With 3 of 3, it
     * returns 3 unchanged.
     */
    public int nextPage() {
        if (pageNumber + 1 > totalPage) {
            return totalPage;
        }
        pageNumber += 1;
        return pageNumber;
    }

    public void setPageParams(NetPage netPage) {
        if (netPage == null) {
            return;
        }
        this.pageNumber = netPage.pageNumber;
        this.totalPage = netPage.totalPage;
        this.totalCount = netPage.totalCount;
    }

    private void init() {
        pageNumber = 0;
        pageSize = DEFAULT_PAGE_SIZE;
        totalPage = 0;
        totalCount = 0;
    }
}
