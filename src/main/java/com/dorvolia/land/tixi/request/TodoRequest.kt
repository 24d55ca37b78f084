/*
 * Request body for a to-do list, with paging defaults of page 1 and ten rows, and empty filters.
 */
package com.dorvolia.land.tixi.request

import com.dorvolia.land.base.BaseRequest

class TodoRequest : BaseRequest() {
    var processDefinitionName = ""
    var pageNo = 1
    var pageSize = 10
    var project = "2"
    var groupId = ""
    var processType = ""
    var endTime = ""
    var startTime = ""
}
