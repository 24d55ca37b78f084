/*
 * Query for one chat's message history, addressed by the other user's id for a one-to-one chat or
 * by group id for a group chat. It also carries paging data: lastMessageId, messagePosition, order
 * and pageSize.
 */
package com.dorvolia.land.notice.request;

import java.io.Serializable;

/**
 * 查询单个聊天信息
 */

public class HisMessageRequest implements Serializable {
    public String friendUserId;//对方用户id(单聊时)
    public String groupId;//群id(群聊时)
    public String userId;
    public String lastMessageId;
    public int messagePosition;
    public String order;//排序
    /**
     * Unlike the other fields it has no accessor pair and is set through the public field; as an
     * int it is 0 when never assigned.
     */
    public int pageSize;

    public String getFriendUserId() {
        return friendUserId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getLastMessageId() {
        return lastMessageId;
    }

    public int getMessagePosition() {
        return messagePosition;
    }

    public String getOrder() {
        return order;
    }

    public String getUserId() {
        return userId;
    }

    public void setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setLastMessageId(String lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    public void setMessagePosition(int messagePosition) {
        this.messagePosition = messagePosition;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
