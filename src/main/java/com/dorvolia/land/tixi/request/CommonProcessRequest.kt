/*
 * Request body with a name filter, empty by default, and project preset to "2".
 */
package com.dorvolia.land.tixi.request

import com.dorvolia.land.base.BaseRequest

class CommonProcessRequest : BaseRequest(){
    var name = ""

    var project = "2"
}
