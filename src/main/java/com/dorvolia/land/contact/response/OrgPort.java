/*
 * Serializable pair of a post name and a leader flag, attached to OrgInfo through postUserVoList;
 * leader is false until setLeader(true) runs.
 */
package com.dorvolia.land.contact.response;

import java.io.Serializable;

public class OrgPort implements Serializable {

    /**
     * 职务名称
     * */
    private String postName;
    /**
     * 是否主要岗位
     * */
    private  boolean leader;
    public String getPostName() {
        return postName;
    }

    public boolean isLeader() {
        return leader;
    }

    public void setLeader(boolean leader) {
        this.leader = leader;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }
}
