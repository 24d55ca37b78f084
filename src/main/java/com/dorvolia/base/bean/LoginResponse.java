/*
 * Serializable holder for the login reply: an access token, client type, version string, the
 * user's LoginInfo and a list of CompanyInfo entries, with plain getters and setters that do no
 * checks.
 */
package com.dorvolia.base.bean;

import com.dorvolia.land.login.response.CompanyInfo;
import com.dorvolia.land.login.response.LoginInfo;

import java.io.Serializable;
import java.util.List;

//登录返回对象
public class LoginResponse implements Serializable {
  /**
   * Read and written through getAccess_token and setAccess_token, since no accessor uses the name
   * token.
   */
  private String token;//token
  private String clientType;
  private String version;
  private LoginInfo myInfo;
  private List<CompanyInfo> tenantMessage;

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
