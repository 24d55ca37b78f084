/*
 * Pairs a group record with a person record in one Serializable holder; both references stay null
 * until their setters are called.
 */
package com.dorvolia.land.notice.response;

import java.io.Serializable;

public class GroupUserInfo implements Serializable {

    private CreateGroupResponses groupVo;
    private PersonInfo userVo;

    public CreateGroupResponses getGroupVo() {
        return groupVo;
    }

    public PersonInfo getUserVo() {
        return userVo;
    }

    public void setGroupVo(CreateGroupResponses groupVo) {
        this.groupVo = groupVo;
    }

    public void setUserVo(PersonInfo userVo) {
        this.userVo = userVo;
    }
}
