/*
 * Request body that UpdateGroupController sends to change a group: id picks the group, while name
 * and headImage hold the new values. The fields are public and also have accessors.
 */
package com.dorvolia.land.notice.request;

import java.io.Serializable;

/**
 * 修改群信息
 */

public class UpdateGroupInfoRequest implements Serializable {
    public String headImage;
    public String id;//群id
    public String name;//群名

    public String getHeadImage() {
        return headImage;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
