/*
 * Carries the ship and point strings that VideoListBYShipController sends to getCameras.
 */
package com.dorvolia.land.video.request;

import java.io.Serializable;

public class VideoRequest implements Serializable {

	public String ship;
	public String point;
	
}
