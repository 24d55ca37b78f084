/*
 * Serializable holder for an upgrade-check result: download address, latest version, update notes,
 * update type and version name, all kept as strings. The fields are private and reached through
 * the accessors. Nothing has a default, so any field left unset stays null. updateType is a raw
 * string, so callers must compare it against the values the server sends.
 */
package com.dorvolia.land.main.response;

import java.io.Serializable;

/***
 * 检查更新
 */
public class UpgradeResponse implements Serializable {
    /**
     * apk下载地址
     */
    private String apkUrl;
    /**
     * 版本号
     */
    private String lastVersion;
    /**
     * 版本更新日志
     */
    private String updateComment;
    /**
     * 更新类型
     */
    private String updateType;
    /**
     * 版本名称
     */
    private String versionName;


    public String getApkUrl() {
        return apkUrl;
    }

    public String getLastVersion() {
        return lastVersion;
    }

    public String getUpdateComment() {
        return updateComment;
    }

    public String getUpdateType() {
        return updateType;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setLastVersion(String lastVersion) {
        this.lastVersion = lastVersion;
    }

    public void setUpdateComment(String updateComment) {
        this.updateComment = updateComment;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
