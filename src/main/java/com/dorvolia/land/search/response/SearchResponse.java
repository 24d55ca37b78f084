/*
 * Serializable result of a keyword search that groups three lists: OrgInfo entries,
 * CreateGroupResponses entries and Message entries. SearchController delivers this object to its
 * listener's onSuccess only when the response reports success. No list is initialized, so any of
 * them reads as null until its setter runs.
 */
package com.dorvolia.land.search.response;

import com.dorvolia.land.android.model.Message;
import com.dorvolia.land.contact.response.OrgInfo;
import com.dorvolia.land.notice.response.CreateGroupResponses;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索响应
 */
public class SearchResponse implements Serializable {

    private List<OrgInfo> friendVoList;
    private List<CreateGroupResponses> groupVoList;
    private List<Message> messageInfoVoList;

    public List<OrgInfo> getFriendVoList() {
        return friendVoList;
    }

    public List<CreateGroupResponses> getGroupVoList() {
        return groupVoList;
    }

    public List<Message> getMessageInfoVoList() {
        return messageInfoVoList;
    }

    public void setFriendVoList(List<OrgInfo> friendVoList) {
        this.friendVoList = friendVoList;
    }

    public void setGroupVoList(List<CreateGroupResponses> groupVoList) {
        this.groupVoList = groupVoList;
    }

    public void setMessageInfoVoList(List<Message> messageInfoVoList) {
        this.messageInfoVoList = messageInfoVoList;
    }
}
