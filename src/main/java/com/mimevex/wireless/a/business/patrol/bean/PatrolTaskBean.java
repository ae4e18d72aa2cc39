/*
 * One page of patrol tasks, each with its spot tree, plus paging data and a timestamp.
 */
package com.mimevex.wireless.a.business.patrol.bean;

import com.mimevex.wireless.a.common.net.NetPage;

import java.util.List;

public class PatrolTaskBean {
    public NetPage.NetPageResponse page;
    public List<DBPatrolDoTaskBean> contents;
    public Long requestTime;
}
