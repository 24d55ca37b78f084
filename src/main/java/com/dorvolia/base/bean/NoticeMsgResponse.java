package com.dorvolia.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A group notice carried by a chat message of action "200": code ("remove"...) and the users it
 * concerns.
 */
public class NoticeMsgResponse implements Serializable {
    public String code;
    public List<String> uids;
}
