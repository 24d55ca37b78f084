/*
 * Serializable holder for one warning's detail: its number and type, level and push way, ship and
 * tenant, video source, handling status and timeout and confirm flags, plus attached files. Every
 * flag is held as a String, not a Boolean, so callers compare text values. Each field starts as an
 * empty string or an empty list, so a fresh instance holds no nulls.
 */
package com.dorvolia.land.warn.response

import java.io.Serializable
import java.util.ArrayList

/**
 * description：预警详情
 */
class WarnDetail : Serializable {
    var id: String = ""

    /**
     * 预警编号
     */
    var warningNo: String = ""

    /**
     * 报警类型
     */
    var type: String = ""

    /**
     * 报警类型名称
     */
    var typeName: String = ""

    /**
     * 报警等级
     */
    var level: String = ""

    /**
     * 推送方式
     */
    var pushWay: String = ""

    /**
     * 船舶id
     */
    var shipId: String = ""

    /**
     * 船舶名称
     */
    var shipName: String = ""

    /**
     * 租户id
     */
    var tenantId: String = ""

    /**
     * 租户名称
     */
    var tenantName: String = ""

    /**
     * 视频点位
     */
    var videoPoints: String = ""

    /**
     * 处理状态
     */
    var status: String = ""

    /**
     * 视频地址
     */
    var videoAddress: String = ""

    /**
     * 视频标识
     */
    var videoSecret: String = ""

    /**
     * 预警超时
     */
    var warningTimeoutFlag: String = ""

    /**
     * 处置超时
     */
    var handleTimeoutFlag: String = ""

    /**
     * 是否确认
     */
    var confirmFlag: String = ""

    /**
     * 是否已处理
     */
    var handleFlag: String = ""

    /**
     * 操作结果标识
     */
    var operateHandleFlag: String = ""
    var shipMmsi: String = ""
    /**
     * createTime is kept as plain text; nothing here parses or checks its format.
     */
    var createTime: String = ""

    /**
     * 报警通道
     */
    var channel: String = ""

    /**
     * Attachments start as an empty mutable ArrayList of WarningInfo, so a detail with no files
     * yields an empty list rather than null.
     */
    var warningAttachmentVoList: ArrayList<WarningInfo> = arrayListOf()
}
