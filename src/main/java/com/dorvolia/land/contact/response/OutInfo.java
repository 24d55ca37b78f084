/*
 * Holds the fields of one person returned in an OutResponse, read through getters only.
 * isExternalContacts is a String, not a boolean, so callers must compare it as text.
 */
package com.dorvolia.land.contact.response;

/**
 * An external contact, or a person found by phone number.
 */
public class OutInfo {
    private String id;
    private String userName;
    private String phone;
    private String headImage;
    private String isExternalContacts;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getIsExternalContacts() {
        return isExternalContacts;
    }
}
