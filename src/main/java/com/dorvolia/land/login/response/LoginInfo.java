/*
 * Plain data holder for the signed-in user: eight string fields, each read and written only
 * through its own getter and setter, with no checks, defaults or derived values, so any field
 * stays null until something sets it.
 */
package com.dorvolia.land.login.response;

import java.io.Serializable;

/**
 * The logged-in user's own info (LoginResponse.myInfo).
 */
public class LoginInfo implements Serializable {

    /**
     * id and userId are separate fields and nothing in this class links them, so code must not
     * treat one as a copy of the other.
     */
    private String id;
    private String userId;
    private String phone;
    private String userName;
    private String headImage;
    /**
     * tenantId and tenantName are set independently, so a change of tenant has to set both to keep
     * them matching.
     */
    private String tenantId;
    private String tenantName;
    private String portName;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getPortName() {
        return portName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }
}
