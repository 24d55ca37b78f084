/*
 * Request body for creating a group, holding department ids and user ids as two lists of strings.
 * The setters store the lists by reference, so later changes the caller makes to those lists show
 * up in the request.
 */
package com.dorvolia.land.notice.request;

import java.io.Serializable;
import java.util.List;

/**
 * 创建群
 *
 */


public class CreateGroupRequest implements Serializable {
    public List<String> deptIdList;
    public List<String> userIdList;


    public List<String> getDeptIdList() {
        return this.deptIdList;
    }

    public List<String> getUserIdList() {
        return userIdList;
    }

    public void setDeptIdList(List<String> deptIdList) {
        this.deptIdList = deptIdList;
    }

    public void setUserIdList(List<String> userIdList) {
        this.userIdList = userIdList;
    }

}
