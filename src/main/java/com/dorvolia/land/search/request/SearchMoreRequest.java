/*
 * Carries the keyword and paging values for a search-more call as a Serializable object, with page
 * number and page size kept as strings. Each field stays null until its setter is called, and both
 * search-more controllers send the object on as it is.
 */
package com.dorvolia.land.search.request;

import java.io.Serializable;

/**
 * 搜索更多请求对象
 */
public class SearchMoreRequest implements Serializable {
    //关键字
    private String keyWord;
    //当前页码
    private String pageNumber;
    //每页数量
    private String pageSize;

    public String getKeyWord() {
        return keyWord;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
