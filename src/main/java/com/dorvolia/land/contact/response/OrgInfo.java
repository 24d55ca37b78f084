/*
 * Serializable node that carries two id fields (id, userId) and two name fields (name, userName)
 * which back each other up. The id, userId and name getters fall back to the partner field when
 * their own is empty. setId and setUserId each write both ids, so the ids match after either call.
 * Equality and hashing use only the resolved id. The type is recursive through sysOrgTreeList, and
 * postUserVoList attaches OrgPort entries.
 */
package com.dorvolia.land.contact.response;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class OrgInfo implements Serializable {

    private String id;
    private String name;
    private String parentId;
    /**
     * Kept as a String, so any arithmetic on it needs parsing by the caller.
     */
    private String count;
    private String userId;
    private String userName;
    private String groupRole;
    private String showType;
    /**
     * Selection flag that only changes through setCheck; it plays no part in equals or hashCode.
     */
    private boolean isCheck;
    /**
     * 以下是针对用户操作的字段
     * */
    private String headImage;
    /**
     * Nested OrgInfo list, so a whole tree can hang off one node; null until set.
     */
    private List<OrgInfo> sysOrgTreeList;
    /**
     * 兼容职务
     * */
    private List<OrgPort> postUserVoList;
    /**
     * 判断是否是外部用户
     * 默认false 不是外部用户
     * */
    private boolean externalFlag;
    /**
     *  判断是否是群中的人员
     *  默认false 不是群中人员
     * */
    private boolean isGroupMember;

    public String getCount() {
        return count;
    }

    public String getGroupRole() {
        return groupRole;
    }

    public String getHeadImage() {
        return headImage;
    }

    /**
     * Returns id, or userId when id is null or empty. Example: id "" and userId "u9" gives "u9".
     */
    public String getId() {
        return TextUtils.isEmpty(id) ? userId : id;
    }

    public boolean isExternalFlag() {
        return externalFlag;
    }

    public boolean isGroupMember() {
        return isGroupMember;
    }

    /**
     * Falls back to userName when name is null or empty, so the same accessor works whichever name
     * field was filled.
     */
    public String getName() {
        return TextUtils.isEmpty(name) ? userName : name;
    }
    public String getParentId() {
        return parentId;
    }
    public List<OrgPort> getPostUserVoList() {
        return postUserVoList;
    }
    public String getShowType() {
        return showType;
    }
    public List<OrgInfo> getSysOrgTreeList() {
        return sysOrgTreeList;
    }

    /**
     * Mirror of getId: returns userId, or id when userId is empty, so both getters agree whenever
     * only one field is set.
     */
    public String getUserId() {
        return TextUtils.isEmpty(userId) ? id : userId;
    }

    public String getUserName() {
        return userName;
    }
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setExternalFlag(boolean externalFlag) {
        this.externalFlag = externalFlag;
    }

    public void setGroupMember(boolean groupMember) {
        isGroupMember = groupMember;
    }

    public void setGroupRole(String groupRole) {
        this.groupRole = groupRole;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    /**
     * Writes userId too, so a later getUserId returns this value even if userId was set before.
     */
    public void setId(String id) {
        this.id = id;
        this.userId = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPostUserVoList(List<OrgPort> postUserVoList) {
        this.postUserVoList = postUserVoList;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setSysOrgTreeList(List<OrgInfo> sysOrgTreeList) {
        this.sysOrgTreeList = sysOrgTreeList;
    }

    /**
     * Also overwrites id, so whichever of setId or setUserId runs last decides both ids.
     */
    public void setUserId(String userId) {
        this.userId = userId;
        this.id = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Two nodes are equal when their resolved ids match, even if one filled id and the other only
     * userId. Both ids null also counts as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OrgInfo orgInfo = (OrgInfo) o;
        return Objects.equals(getId(), orgInfo.getId());
    }

    /**
     * Hashes the same resolved id used by equals, so the two stay consistent in hash-based
     * collections.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
    }
}
