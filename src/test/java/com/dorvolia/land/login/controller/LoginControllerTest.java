/*
 * Calls LoginController directly with a listener that records its callbacks into three fields.
 * Each test then waits until either onStart has set completed or onError has set error. The right
 * password gives a full response, the wrong password calls neither onSuccess nor onError and shows
 * the server's message as a toast, and a stopped server calls only onError.
 */
package com.dorvolia.land.login.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dorvolia.land.login.request.LoginRequest;
import com.dorvolia.land.login.response.LoginResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.AppHost;

@RunWith(RobolectricTestRunner.class)
public class LoginControllerTest {
    /**
     * Set by onSuccess; it stays null when the server refuses the login.
     */
    LoginResponse response;
    /**
     * Set by onStart, so it tells whether the controller got as far as that callback.
     */
    boolean completed;
    /**
     * Set by onError; only the unreachable-server case fills it.
     */
    Throwable error;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    void login(String phone, String password) throws InterruptedException {
        LoginRequest request = new LoginRequest();
        request.setPhone(phone);
        request.setPassword(password);
        new LoginController(RuntimeEnvironment.getApplication(), new LoginController.LoginListener() {
            @Override
            public void onStart() {
                completed = true;
            }

            @Override
            public void onSuccess(LoginResponse loginResponse) {
                response = loginResponse;
            }

            @Override
            public void onError(Throwable throwable) {
                error = throwable;
            }
        }).login(request);
        // Ends as soon as either callback has fired, or after five seconds.
        AppHost.idleUntil(() -> completed || error != null, 5000);
    }

    @Test
    public void rightPasswordLogsIn() throws Exception {
        login("13800000001", "pass1234");

        assertTrue(completed);
        assertNotNull(response.getAccess_token());
        assertEquals("13800000001", response.getMyInfo().getPhone());
        assertEquals(1, response.getTenantMessage().size());
    }

    @Test
    public void wrongPasswordReachesNoSuccessAndShowsTheServerMessage() throws Exception {
        login("13800000001", "wrong");

        assertTrue(completed);
        // A refused login calls neither onSuccess nor onError; the only trace is the toast.
        assertNull(response);
        assertNull(error);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("wrong password", toast.getText().toString());
    }

    @Test
    public void unreachableServerGoesToTheErrorBranch() throws Exception {
        // With the server stopped, the request fails to connect.
        AppHost.server.stop();
        login("13800000001", "pass1234");

        assertNotNull(error);
        // On the error branch onStart is never called, so completed stays false.
        assertFalse(completed);
    }
}
