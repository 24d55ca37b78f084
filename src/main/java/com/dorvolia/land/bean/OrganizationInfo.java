/*
 * Serializable bean that pairs a DepartInfo and a PersonInfo with a type string. All three fields
 * are public, and each also has a getter and setter that read or assign it directly, with no
 * checks.
 */
package com.dorvolia.land.bean;

import java.io.Serializable;

public class OrganizationInfo implements Serializable {
    public DepartInfo departInfo;
    public PersonInfo personInfo;
    public String type;

    public DepartInfo getDepartInfo() {
        return departInfo;
    }

    public PersonInfo getPersonInfo() {
        return personInfo;
    }

    public String getType() {
        return type;
    }

    public void setDepartInfo(DepartInfo departInfo) {
        this.departInfo = departInfo;
    }

    public void setPersonInfo(PersonInfo personInfo) {
        this.personInfo = personInfo;
    }

    public void setType(String type) {
        this.type = type;
    }
}
