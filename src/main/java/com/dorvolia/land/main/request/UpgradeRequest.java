/*
 * Serializable request bean for an upgrade check that carries channel, app code and version
 * strings. It has plain accessors and no validation, and its public fields can also be written
 * directly.
 */
package com.dorvolia.land.main.request;

import java.io.Serializable;

/***
 * 检查更新
 */
public class UpgradeRequest implements Serializable {
    /**
     * 应用渠道
     */
    public String appChannel;
    public String appCode;
    /**
     * 版本号
     */
    public String version;


    public String getAppChannel() {
        return appChannel;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getVersion() {
        return version;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
