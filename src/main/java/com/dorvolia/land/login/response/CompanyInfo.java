package com.dorvolia.land.login.response;

import java.io.Serializable;

/**
 * A company (tenant) of the logged-in user. subDomain is sent as the tenantSubDomain header once
 * the company is chosen.
 */
public class CompanyInfo implements Serializable {

    private String id;
    private String name;
    private String subDomain;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubDomain() {
        return subDomain;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubDomain(String subDomain) {
        this.subDomain = subDomain;
    }
}
