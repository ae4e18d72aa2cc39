/*
 * One page of patrol spots, with paging data and a request timestamp.
 */
package com.mimevex.wireless.a.business.patrol.bean;

import com.mimevex.wireless.a.common.net.NetPage;

import java.util.List;

public class PatrolSpotBean {
    public NetPage.NetPageResponse page;
    public List<PatrolBaseSpot> contents;
    public Long requestTime;
}
