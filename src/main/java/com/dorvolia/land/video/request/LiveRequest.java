/*
 * Serializable holder for the string parameters of a live stream request. LiveController passes
 * the whole object to service.startLiveStream.
 */
package com.dorvolia.land.video.request;

import java.io.Serializable;

public class LiveRequest implements Serializable {

	public String shipCatCode;
	public String channelId;
	public String cameraId;
	public String cameraType;
	public String endTime;
	public String startTime;
	public String platform;
	public String streamQuality;
	public String streamType;
	public String clientType;
	
}
