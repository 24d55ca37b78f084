package com.dorvolia.land.contact.response;

import java.util.List;

/**
 * One level of the organisation: its departments and the people directly in it.
 */
public class OrgResponse {
    private List<OrgInfo> sysOrgList;
    private List<OrgInfo> userList;

    public List<OrgInfo> getSysOrgList() {
        return sysOrgList;
    }

    public List<OrgInfo> getUserList() {
        return userList;
    }
}
