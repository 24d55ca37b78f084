package com.dorvolia.land.warn.response

import java.io.Serializable

/**
 * description：预警操作权限信息
 */
class WarnPermissionInfo : Serializable {

    /**
     * 预警ID
     */
    var id: String = ""

    /**
     * 权限编码
     */
    var permissionCode: String = ""
}
