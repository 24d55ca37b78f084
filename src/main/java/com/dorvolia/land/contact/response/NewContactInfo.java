/*
 * handleFlag is the only field with a setter, so it is the one value a caller can change after the
 * object is built; the rest are read through getters only.
 */
package com.dorvolia.land.contact.response;

/**
 * A request to become external contacts. handleFlag "1" means it was accepted.
 */
public class NewContactInfo {
    private String id;
    private String userName;
    private String remarks;
    private String handleFlag;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getHandleFlag() {
        return handleFlag;
    }

    public void setHandleFlag(String handleFlag) {
        this.handleFlag = handleFlag;
    }
}
