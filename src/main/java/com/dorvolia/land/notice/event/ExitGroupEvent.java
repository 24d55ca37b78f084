/*
 * Carries the id of the group that was left; the field is public and also has a getter and setter.
 */
package com.dorvolia.land.notice.event;

import java.io.Serializable;

/**
 * 退群事件
 *
 */


public class ExitGroupEvent implements Serializable {

    public String groupId;


    public String getGroupId() {
        return this.groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
