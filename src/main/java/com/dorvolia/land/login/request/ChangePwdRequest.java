/*
 * Serializable holder for a password change: the account, the new password and an SMS code, each
 * set and read through plain accessors with no checks, so any of them may be null.
 */
package com.dorvolia.land.login.request;

import java.io.Serializable;

public class ChangePwdRequest implements Serializable {
    private String account;
    private String newPassword;
    private String smsCode;

    public String getAccount() {
        return account;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
