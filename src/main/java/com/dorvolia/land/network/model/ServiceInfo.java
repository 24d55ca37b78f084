package com.dorvolia.land.network.model;

import java.io.Serializable;

/**
 * Answer of upgrade/application/getHqxService: the download service switch.
 */
public class ServiceInfo implements Serializable {

    private String service;

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }
}
