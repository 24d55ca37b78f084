package com.dorvolia.land.base.download;

import java.io.Serializable;

/**
 * The type Update app bean.
 * 下载更新实体
 */
public class UpdateAppBean implements Serializable {
    /**
     * Keep this value fixed so that earlier serialized beans still deserialize.
     */
    private static final long serialVersionUID = 1L;

    public String url;//新的Apk下载地址
    /**
     * Directory for the downloaded apk; download creates it if it does not exist.
     */
    public String savePath;//apk 存储目录
    public String fileName;
    /**
     * HttpManager extends Serializable, so the whole bean, including this field, can be
     * serialized.
     */
    public HttpManager httpManager;//http请求


    /**
     * Gets url *
     * 获取下载的路径
     *
     * @return the url
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets url .
     * 设置下载路径
     *
     * @param url the url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Gets http manager.
     * 获取http请求
     *
     * @return the http manager
     */
    public HttpManager getHttpManager() {
        return httpManager;
    }

    /**
     * Sets http manager.
     * 设置http请求
     *
     * @param httpManager the http manager
     */
    public void setHttpManager(HttpManager httpManager) {
        this.httpManager = httpManager;
    }

    /**
     * Gets save path.
     *
     * @return the save path
     */
    public String getSavePath() {
        return savePath;
    }

    /**
     * Sets save path.
     *
     * @param savePath the save path
     */
    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    /**
     * Gets file name.
     *
     * @return the file name
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Sets file name.
     *
     * @param fileName the file name
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
