/*
 * Describes one person as a Serializable holder of Strings, with contact, tenant, ship and port
 * details and a friend-specific name and image. Most fields are private behind getters and
 * setters, while sex and the friend and do-not-disturb fields are also public. getSexText is the
 * only method with logic: it turns the sex code into a string resource id for display.
 */
package com.dorvolia.land.notice.response;

import com.dorvolia.land.R;

import java.io.Serializable;

public class PersonInfo implements Serializable {


    private String id;
    private String phone;
    private String userName;
    /**
     * Held as a String rather than a boolean; this class does not interpret it.
     */
    private String isExternalContacts;
    private String headImage;
    private String userType;

    /**
     * Public as well as settable; getSexText reads it as a code, and only "1" and "2" have their
     * own text.
     */
    public String sex;
    private String birthday;
    private String tenantId;
    private String tenantName;
    private String shipName;
    private String portName;
    /**
     * Kept as a String; no date parsing happens here.
     */
    private String shipStartTime;
    public String  friendNickName;
    public String  friendHeadImage;
    public String notDisturbFlag;

    public String getBirthday() {
        return birthday;
    }

    public String getFriendHeadImage() {
        return friendHeadImage;
    }

    public String getFriendNickName() {
        return friendNickName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getId() {
        return id;
    }

    public String getIsExternalContacts() {
        return isExternalContacts;
    }

    public String getNotDisturbFlag() {
        return notDisturbFlag;
    }

    public String getPhone() {
        return phone;
    }

    public String getPortName() {
        return portName;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Returns an Android string resource id, not text, so the caller resolves it with a Context.
     * For example, sex "2" gives R.string.sex_woman, while "0", "" and null all give
     * R.string.sex_no.
     */
    public int getSexText() {
        // Calling equals on the literal keeps a null sex from throwing and sends it to the last
        // branch.
        if ("1".equals(sex)){
            return R.string.sex_man;
        }else if ("2".equals(sex)){
            return R.string.sex_woman;
        }else {
            return R.string.sex_no;
        }
    }

    public String getShipName() {
        return shipName;
    }

    public String getShipStartTime() {
        return shipStartTime;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setFriendHeadImage(String friendHeadImage) {
        this.friendHeadImage = friendHeadImage;
    }

    public void setFriendNickName(String friendNickName) {
        this.friendNickName = friendNickName;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsExternalContacts(String isExternalContacts) {
        this.isExternalContacts = isExternalContacts;
    }

    public void setNotDisturbFlag(String notDisturbFlag) {
        this.notDisturbFlag = notDisturbFlag;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setShipStartTime(String shipStartTime) {
        this.shipStartTime = shipStartTime;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
