/*
 * Serializable description of one file attached to a warning: its address, thumbnail address and
 * secret, where and when it was shot, and the ship's status, course and speed at that moment.
 * Course and speed are strings, so no unit or numeric range is enforced here.
 */
package com.dorvolia.land.warn.response

import java.io.Serializable

/**
 * description：报警文件信息
 */
class WarningInfo : Serializable {
    var id: String = ""
    var warningId: String = ""

    /**
     * 文件地址
     */
    var fileAddress: String = ""

    /**
     * 文件缩略图地址
     */
    var fileThumbAddress: String = ""

    /**
     * 文件密钥
     */
    var fileSecret: String = ""

    /**
     * 拍摄位置
     */
    var shootingPosition: String = ""

    /**
     * 拍摄时间
     */
    var shootingTime: String = ""

    /**
     * 航行状态
     */
    var shipStatus: String = ""

    /**
     * 初始航向
     */
    var voyageInitialDirection: String = ""

    /**
     * 本船航向
     */
    var voyageCurrentDirection: String = ""

    /**
     * 航速
     */
    var voyageSpeed: String = ""
}
