/*
 * Wraps a list of OrgInfo records; the same list reference is stored and returned, and it is null
 * until set.
 */
package com.dorvolia.land.notice.bean;

import com.dorvolia.land.contact.response.OrgInfo;

import java.io.Serializable;
import java.util.List;

public class SearchGroupContactInfo implements Serializable {

    private List<OrgInfo> records;

    public List<OrgInfo> getRecords() {
        return records;
    }

    public void setRecords(List<OrgInfo> records) {
        this.records = records;
    }
}
