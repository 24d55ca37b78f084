/*
 * Paged keyword search for more chat records: keyWord holds the search text, pageNumber the page
 * and pageSize the page length, each with a getter and setter.
 */
package com.dorvolia.land.notice.request;

import java.io.Serializable;

/**
 * 更多聊天记录
 */

public class MoreMessageRequest implements Serializable {
    public String keyWord;//查询关键字
    public int pageNumber;//页数
    public int pageSize;

    public String getKeyWord() {
        return keyWord;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
