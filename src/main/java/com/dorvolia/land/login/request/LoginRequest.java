package com.dorvolia.land.login.request;

import java.io.Serializable;

/**
 * Body of cloud/login: the phone number and password typed on the login screen.
 */
public class LoginRequest implements Serializable {

    private String phone;
    private String password;

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
