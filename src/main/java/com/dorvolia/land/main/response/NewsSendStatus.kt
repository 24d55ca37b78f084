/*
 * Pairs a send status code with the text a picker shows.
 */
package com.dorvolia.land.main.response

class NewsSendStatus(var status: String, var statusText: String) : ShipResponse() {
    override fun getText(): String {
        return statusText
    }
}
