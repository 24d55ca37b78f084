/*
 * Flat holder for one search hit: id, phone, head image and a type code, all strings, set and read
 * without checks.
 */
package com.dorvolia.land.sms.response;

import java.io.Serializable;

/**
 * An SMS contact found by search. type "1" is a saved contact, "2" a bare phone number.
 */
public class SearchSmsInfo implements Serializable {

    private String id;
    private String phone;
    private String headImage;
    /**
     * Compare as text, e.g. "2".equals(getType()) for a bare phone number; null matches neither
     * code.
     */
    private String type;

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setType(String type) {
        this.type = type;
    }
}
