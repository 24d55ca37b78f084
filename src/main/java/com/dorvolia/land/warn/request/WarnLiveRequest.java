/*
 * Holds the fields of a live-stream request for one camera channel on a ship; WarnShotPlayActivity
 * fills all of them except the two time fields.
 */
package com.dorvolia.land.warn.request;

import java.io.Serializable;

/**
 * 描述 入侵实时视频请求
 */
public class WarnLiveRequest implements Serializable {

    public String channelId;

    public String clientType;

    public String platform;

    public String shipId;

    public String streamQuality;

    public String streamType;

    public String startTime;  // 开始时间

    public String endTime;  // 结束时间
}
