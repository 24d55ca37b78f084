/*
 * Carries the details of one group as the server returns them, plus the response code inherited
 * from BaseResponse. Each field declared here is public and also has a plain getter and setter, so
 * either route reads or writes the same value.
 */
package com.dorvolia.land.notice.response;

import com.dorvolia.land.network.model.BaseResponse;

public class CreateGroupResponses extends BaseResponse {

    public String headImage;
    public String id;
    /**
     * A primitive boolean, so it reads false until something sets it.
     */
    public boolean inGroup;
    /**
     * Kept as a String, so any counting needs parsing by the caller.
     */
    public String memberNum;
    public String name;
    public String notDisturbFlag;

    @Override
    public String getCode() {
        return code;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getId() {
        return id;
    }

    public String getMemberNum() {
        return memberNum;
    }

    public String getName() {
        return name;
    }

    public String getNotDisturbFlag() {
        return notDisturbFlag;
    }

    public boolean isInGroup() {
        return inGroup;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInGroup(boolean inGroup) {
        this.inGroup = inGroup;
    }

    public void setMemberNum(String memberNum) {
        this.memberNum = memberNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotDisturbFlag(String notDisturbFlag) {
        this.notDisturbFlag = notDisturbFlag;
    }

}
