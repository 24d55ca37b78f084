/*
 * Drives the forgotten-password flow through the stub server, from the login screen to the code
 * screen and then to the reset screen. The SMS code is read back from the server so that a right
 * code and a wrong code can both be entered. A password reset is then proven by logging in again.
 * A separate case recreates the code screen while the code request is still pending, and checks
 * that the typed phone number survives.
 */
package com.dorvolia.land.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dorvolia.land.Finger;
import com.dorvolia.land.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.AppHost;
import stubserver.StubServer;
import unnamed.LoginManager;

@RunWith(RobolectricTestRunner.class)
public class FindPasswordActivityTest {
    static final String PHONE = "13800000001";
    /**
     * The stub server started before each test; the tests read SMS codes from it and lock on it to
     * hold back its replies.
     */
    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.start();
    }

    /** From the login screen with the phone typed, "forgot password", then "get code". */
    FindPasswordActivity findPasswordWithCodeSent() throws Exception {
        LoginActivity login = LoginActivityTest.openLogin();
        login.binding.phoneInput.setText(PHONE);
        Finger.tap(login.binding.forgetPasswordText);
        // The phone number typed on the login screen must be carried over to the code screen.
        FindPasswordActivity find = (FindPasswordActivity) AppHost.follow(login, 2000);
        assertEquals(PHONE, find.binding.phoneInput.getText().toString());

        Finger.tap(find.binding.getSmsButton);
        // The button stops being clickable once the code is sent, and its label changes to a
        // resend countdown.
        assertTrue(AppHost.idleUntil(() -> !find.binding.getSmsButton.isClickable(), 3000));
        assertTrue(find.binding.getSmsButton.getText().toString().startsWith("Resend in"));
        // Waits for the "loading" dialog to close, so that callers start from a settled screen.
        assertTrue(AppHost.idleUntil(() -> find.getSupportFragmentManager().findFragmentByTag("loading") == null, 1000));
        return find;
    }

    @Test
    public void resetWithTheSmsCodeThenOnlyTheNewPasswordLogsIn() throws Exception {
        FindPasswordActivity find = findPasswordWithCodeSent();
        find.binding.codeInput.setText(server.smsCode(PHONE));
        assertTrue(find.binding.resetButton.isEnabled());
        Finger.tap(find.binding.resetButton);
        ResetPasswordActivity reset = (ResetPasswordActivity) AppHost.follow(find, 3000);
        assertEquals(PHONE, reset.binding.tvPhone.getText().toString());

        reset.binding.etPassword.setText("newpass99");
        Finger.tap(reset.binding.btnSet);
        LoginActivity login = (LoginActivity) AppHost.follow(reset, 3000);
        // Back on the login screen reached after the reset does not close it.
        login.onBackPressed();
        assertFalse(login.isFinishing());

        // The old password must now be refused, which shows that the reset reached the server.
        LoginActivityTest.login(login, PHONE, "pass1234");
        AppHost.idleUntil(() -> "wrong password".equals(LoginActivityTest.toast()), 3000);
        assertEquals("wrong password", LoginActivityTest.toast());

        LoginActivityTest.login(login, PHONE, "newpass99");
        Activity reached = AppHost.follow(login, 3000);
        assertEquals(MainActivity.class, reached.getClass());
    }

    @Test
    public void aWrongSmsCodeStaysOnTheScreen() throws Exception {
        FindPasswordActivity find = findPasswordWithCodeSent();
        String code = server.smsCode(PHONE);
        // Picks whichever of two fixed codes differs from the one the server sent, so the code
        // entered is always wrong.
        find.binding.codeInput.setText(code.equals("123456") ? "654321" : "123456");
        Finger.tap(find.binding.resetButton);
        AppHost.idleUntil(() -> "wrong verification code".equals(LoginActivityTest.toast()), 3000);

        assertEquals("wrong verification code", LoginActivityTest.toast());
        // Following the screen returns the same activity, so no new screen was started.
        assertEquals(find, AppHost.follow(find, 500));
        assertFalse(find.isFinishing());
    }

    @Test
    public void theScreenTurnsWhileTheCodeIsAskedFor() throws Exception {
        LoginActivity login = LoginActivityTest.openLogin();
        login.binding.phoneInput.setText(PHONE);
        Finger.tap(login.binding.forgetPasswordText);
        // The started intent is built into its own controller, so that the test can recreate this
        // activity itself.
        ActivityController<FindPasswordActivity> find = Robolectric.buildActivity(FindPasswordActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // the server holds its answer until the screen has turned
        synchronized (server) {
            Finger.tap(find.get().binding.getSmsButton);
            // The request is still pending here, so the loading fragment must be showing when the
            // screen is recreated.
            assertNotNull(find.get().getSupportFragmentManager().findFragmentByTag("loading"));
            find.recreate();
        }
        // The phone number must survive the recreation.
        assertEquals(PHONE, find.get().binding.phoneInput.getText().toString());
    }
}
