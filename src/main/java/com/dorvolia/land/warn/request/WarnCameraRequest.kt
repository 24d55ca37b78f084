package com.dorvolia.land.warn.request

import java.io.Serializable

/**
 * description：摄像头请求
 */
class WarnCameraRequest : Serializable {

    /**
     * 船舶ID
     */
    var shipId: String = ""

    /**
     * 视频通道
     */
    var channel: String = ""

}
