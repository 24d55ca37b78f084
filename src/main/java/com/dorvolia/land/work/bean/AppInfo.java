package com.dorvolia.land.work.bean;

import java.io.Serializable;

/**
 * An entry tile of the work tab: icon, name and the route it opens.
 */
public class AppInfo implements Serializable {

    private String appIcon;
    private String appName;
    private String uri;

    public String getAppIcon() {
        return appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public String getUri() {
        return uri;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
