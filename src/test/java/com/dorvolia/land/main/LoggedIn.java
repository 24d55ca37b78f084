/*
 * Logs a user in through the app's LoginController against the stub server, then writes the answer
 * into preferences and LoginManager so a test starts from a logged-in state. The controller
 * answers through a listener, so the result is caught in a one-slot array while the main loop is
 * idled until it arrives or the wait runs out.
 */
package com.dorvolia.land.main;

import com.dorvolia.land.login.controller.LoginController;
import com.dorvolia.land.login.request.LoginRequest;
import com.dorvolia.land.login.response.LoginResponse;

import org.robolectric.RuntimeEnvironment;

import unnamed.JsonUtils;
import unnamed.LoginManager;
import unnamed.PreferenceUtils;

/**
 * Logs in against the stub server with LoginController and stores the answer as LoginActivity
 * does for a user of one company (LOGIN_ALL_COMPANY_KEY, LOGIN_INFO_KEY, LOGIN_COMPANY_KEY,
 * LOGIN_TOKEN_KEY).
 */
public final class LoggedIn {
    public static LoginResponse as(String phone, String password) throws InterruptedException {
        // A one-element array, because the anonymous listener can only capture effectively final
        // locals.
        LoginResponse[] answer = new LoginResponse[1];
        LoginRequest request = new LoginRequest();
        request.setPhone(phone);
        request.setPassword(password);
        new LoginController(RuntimeEnvironment.getApplication(), new LoginController.LoginListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(LoginResponse loginResponse) {
                answer[0] = loginResponse;
            }

            @Override
            public void onError(Throwable throwable) {
            }
        }).login(request);
        stubserver.AppHost.idleUntil(() -> answer[0] != null, 5000);
        LoginResponse response = answer[0];
        // With no answer in time, nothing is stored and the caller gets null.
        if (response == null) {
            return null;
        }
        PreferenceUtils.getInstance().put("LOGIN_ALL_COMPANY_KEY", JsonUtils.getInstance().toJson(response.getTenantMessage()));
        PreferenceUtils.getInstance().put("LOGIN_INFO_KEY", JsonUtils.getInstance().toJson(response));
        LoginManager.getInstance().setLoginResponse(response);
        // The first tenant entry becomes the current company.
        PreferenceUtils.getInstance().put("LOGIN_COMPANY_KEY", JsonUtils.getInstance().toJson(response.getTenantMessage().get(0)));
        PreferenceUtils.getInstance().put("LOGIN_TOKEN_KEY", response.getAccess_token());
        return response;
    }
}
