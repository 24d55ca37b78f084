package com.dorvolia.land.contact.response;

import java.util.List;

/**
 * The requests other users sent to add the current user.
 */
public class NewContactResponse {
    private List<NewContactInfo> records;

    public List<NewContactInfo> getRecords() {
        return records;
    }
}
