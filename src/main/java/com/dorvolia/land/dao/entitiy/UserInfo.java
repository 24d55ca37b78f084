/*
 * Plain entity with a numeric id, two string identifiers (uId and userId), head, name, type and a
 * String isExtra. The five-argument constructor fills only part of it. The seven-argument one
 * fills every field. The no-argument one leaves all fields null for setter-based filling.
 */
package com.dorvolia.land.dao.entitiy;

public class UserInfo {
    /**
     * id
     */
    private Long id;

    /**
     * Stored apart from userId; nothing here keeps the two in step, so callers must set each one.
     */
    private String uId;
    /**
     * 头像
     */
    private String head;
    /**
     * 人员名称
     */
    private  String name;

    private  String type;

    /**
     * Held as text rather than a boolean, so callers compare string values to read it.
     */
    private  String isExtra;

    private String userId;

    /**
     * Leaves userId and type null; use the seven-argument form or the setters to fill them.
     */
    public UserInfo(Long id, String uId, String head, String name, String isExtra) {
        this.id = id;
        this.uId = uId;
        this.head = head;
        this.name = name;
        this.isExtra = isExtra;
    }

    public UserInfo(Long id, String uId, String head, String name, String isExtra, String userId, String type) {
        this.id = id;
        this.uId = uId;
        this.head = head;
        this.name = name;
        this.isExtra = isExtra;
        this.userId = userId;
        this.type = type;
    }

    public UserInfo() {
    }

    public String getHead() {
        return head;
    }

    public Long getId() {
        return id;
    }

    public String getIsExtra() {
        return isExtra;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUId() {
        return uId;
    }

    public String getUserId() {
        return userId;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsExtra(String isExtra) {
        this.isExtra = isExtra;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
