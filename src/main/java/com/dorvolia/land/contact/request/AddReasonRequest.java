package com.dorvolia.land.contact.request;

/**
 * A request to add userId as an external contact, with the reason shown to that user.
 */
public class AddReasonRequest {
    private String userId;
    private String remarks;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
