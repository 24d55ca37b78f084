/*
 * Carries one head image change: PersonInfoActivity.updateHeadImage sets the user id, the image
 * URL and whether that URL is the default image.
 */
package com.dorvolia.land.person.request;

import java.io.Serializable;

public class UpdateUserRequest implements Serializable {

    /**
     * True when the URL came from the default image request, and false for a picture the user
     * uploaded.
     */
    private boolean defaultImage;
    private String headImage;
    private String id;

    public boolean getDefaultImage() {
        return defaultImage;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getId() {
        return id;
    }

    public void setDefaultImage(boolean defaultImage) {
        this.defaultImage = defaultImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setId(String id) {
        this.id = id;
    }

}
