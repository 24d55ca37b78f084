/*
 * Request body that AddMemberController sends to add members to a group, holding the target group
 * id plus lists of department ids and user ids. The fields are private, so values go in only
 * through the setters, and the lists are kept by reference rather than copied.
 */
package com.dorvolia.land.notice.request;

import java.io.Serializable;
import java.util.List;

/**
 * 添加群成员
 */

public class GroupMemberRequest implements Serializable{
    private List<String> deptIdList;

    private String groupId;

    private List<String> userIdList;

    public List<String> getDeptIdList() {
        return deptIdList;
    }

    public String getGroupId() {
        return groupId;
    }

    public List<String> getUserIdList() {
        return userIdList;
    }

    public void setDeptIdList(List<String> deptIdList) {
        this.deptIdList = deptIdList;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setUserIdList(List<String> userIdList) {
        this.userIdList = userIdList;
    }
}
