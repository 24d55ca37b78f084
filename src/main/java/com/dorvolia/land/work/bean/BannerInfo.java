/*
 * Plain holder for one banner's id, title, image address and link address, all strings with bare
 * getters and setters.
 */
package com.dorvolia.land.work.bean;

import java.io.Serializable;

/**
 * A banner of the work tab.
 */
public class BannerInfo implements Serializable {

    private String id;
    private String title;
    /**
     * Neither address is checked for presence or form, so code that loads or opens them must
     * handle null or bad values.
     */
    private String imageUrl;
    private String linkUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
