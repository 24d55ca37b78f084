package com.dorvolia.land.bean.search;

import java.io.Serializable;

/**
 * One hit of a search result group (SearchResultTag).
 */
public class SearchResultTagInfo implements Serializable {
}
