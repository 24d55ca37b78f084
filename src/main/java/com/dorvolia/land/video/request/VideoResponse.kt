/*
 * Serializable holder for a video stream's URL and identifier.
 */
package com.dorvolia.land.video.request

import java.io.Serializable

class VideoResponse : Serializable {

    lateinit var streamUrl : String
    lateinit var streamId : String

}
