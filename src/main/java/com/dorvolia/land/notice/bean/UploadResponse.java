/*
 * Holds an upload result: a numeric image id, a file name and a url. The fields are public and
 * also have accessors.
 */
package com.dorvolia.land.notice.bean;

import java.io.Serializable;

public class UploadResponse implements Serializable {

    /**
     * A primitive long, so it reads 0 when unset, while fileName and url read null.
     */
    public long img_id;
    public String fileName;
    public String url;

    public String getFileName() {
        return fileName;
    }

    public long getImg_id() {
        return img_id;
    }

    public String getUrl() {
        return url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setImg_id(long img_id) {
        this.img_id = img_id;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
