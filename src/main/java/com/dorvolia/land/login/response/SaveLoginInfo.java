package com.dorvolia.land.login.response;

import android.text.TextUtils;
import java.io.Serializable;

/**
 * A saved account of the login drop-down. Two entries are equal when their phone numbers are, so
 * saving a phone again replaces its entry.
 */
public class SaveLoginInfo implements Serializable {

    private String phone;
    private String pwd;

    public SaveLoginInfo(String phone, String pwd) {
        this.phone = phone;
        this.pwd = pwd;
    }

    public String getPhone() {
        return phone;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SaveLoginInfo && TextUtils.equals(phone, ((SaveLoginInfo) o).phone);
    }

    @Override
    public int hashCode() {
        return phone == null ? 0 : phone.hashCode();
    }
}
