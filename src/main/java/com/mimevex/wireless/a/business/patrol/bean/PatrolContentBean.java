/*
 * One page of base patrol content records, with the server's paging data and a request timestamp.
 */
package com.mimevex.wireless.a.business.patrol.bean;

import com.mimevex.wireless.a.common.db.DBPatrolBaseContent;
import com.mimevex.wireless.a.common.net.NetPage;

import java.util.List;

public class PatrolContentBean {
    public NetPage.NetPageResponse page;
    public List<DBPatrolBaseContent> contents;
    public Long requestTime;
}
