package com.dorvolia.land.work.bean;

import java.io.Serializable;

/**
 * A product the company has bought (product/getList). The code decides which entries show.
 */
public class ProductInfo implements Serializable {

    private String id;
    private String code;
    private String name;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
