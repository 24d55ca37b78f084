/*
 * Holds one position as three strings with bare getters and setters; nothing parses, checks or
 * links the coordinates and the readable text.
 */
package com.dorvolia.land.notice.bean;

import java.io.Serializable;

/**
 * A location: latitude and longitude, and the readable text such as "121.4E,31.2N".
 */
public class LocationResponse implements Serializable {

    /**
     * Kept as text, so code that does arithmetic must parse them and handle null or malformed
     * values itself.
     */
    private String latitude;
    private String longitude;
    private String location;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLocation() {
        return location;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
