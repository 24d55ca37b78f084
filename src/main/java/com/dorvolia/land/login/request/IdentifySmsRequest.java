package com.dorvolia.land.login.request;

import java.io.Serializable;

/**
 * The phone number and the SMS code sent to it, checked by cloud/identityAuthentication.
 */
public class IdentifySmsRequest implements Serializable {

    private String phone;
    private String code;

    public String getPhone() {
        return phone;
    }

    public String getCode() {
        return code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
