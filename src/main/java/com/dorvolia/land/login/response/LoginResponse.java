/*
 * Serializable result of a login, with an auth token, the client type, the user's own details, a
 * list of company entries and a version string, held as fields behind getters and setters with no
 * logic.
 */
package com.dorvolia.land.login.response;

import java.io.Serializable;
import java.util.List;

public class LoginResponse implements Serializable {
    private String token;
    private String clientType;
    private LoginInfo myInfo;
    private List<CompanyInfo> tenantMessage;
    private String version;

    /**
     * The accessor pair for the token field uses the name access_token, so anything working from
     * getter and setter names sees access_token rather than token.
     */
    public String getAccess_token() {
        return token;
    }
    public String getClientType() {
        return clientType;
    }

    public LoginInfo getMyInfo() {
        return myInfo;
    }

    public List<CompanyInfo> getTenantMessage() {
        return tenantMessage;
    }

    public String getVersion() {
        return version;
    }

    public void setAccess_token(String access_token) {
        this.token = access_token;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setMyInfo(LoginInfo myInfo) {
        this.myInfo = myInfo;
    }

    public void setTenantMessage(List<CompanyInfo> tenantMessage) {
        this.tenantMessage = tenantMessage;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
