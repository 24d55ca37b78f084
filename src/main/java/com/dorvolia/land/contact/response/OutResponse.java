package com.dorvolia.land.contact.response;

import java.util.List;

/**
 * A page of external contacts, or the people found by a search.
 */
public class OutResponse {
    private List<OutInfo> records;

    public List<OutInfo> getRecords() {
        return records;
    }
}
