package com.dorvolia.land.login.request;

import java.io.Serializable;

/**
 * The phone number whose password is reset, and the new password (cloud/updatePassword).
 */
public class ResetPwdRequest implements Serializable {

    private String phone;
    private String newPassword;

    public String getPhone() {
        return phone;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
