/*
 * Serializable holder for group search results as a list of CreateGroupResponses; records is null
 * until set, so callers must handle a missing list.
 */
package com.dorvolia.land.search.response;

import com.dorvolia.land.notice.response.CreateGroupResponses;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索更多群组
 */
public class SearchMoreGroupResponse implements Serializable {

    private List<CreateGroupResponses> records;

    public List<CreateGroupResponses> getRecords() {
        return records;
    }

    public void setRecords(List<CreateGroupResponses> records) {
        this.records = records;
    }
}
