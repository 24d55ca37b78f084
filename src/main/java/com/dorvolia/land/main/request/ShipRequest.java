package com.dorvolia.land.main.request;

import java.io.Serializable;

/**
 * Ship list request: the tenant whose ships are listed.
 */
public class ShipRequest implements Serializable {

    private String tenantId;

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
