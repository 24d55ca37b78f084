/*
 * Tests the login screen against the stub server: input checks, the agreement dialog, the password
 * eye and clear buttons, and the saved-account drop-down. Its static helpers openLogin, login and
 * toast are also used by the other login tests. ClickGuard.lastClickTime is reset before each test
 * and before each login tap, so that taps made close together are not dropped as double clicks.
 */
package com.dorvolia.land.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.Finger;
import com.dorvolia.land.login.response.SaveLoginInfo;
import com.dorvolia.land.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stubserver.AppHost;
import unnamed.ClickGuard;
import unnamed.LoginEvent;
import unnamed.LoginManager;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        // Clears the click guard left by an earlier test, so the first tap is not swallowed.
        ClickGuard.lastClickTime = 0;
    }

    /** LoginActivity as the start opens it when no one is logged in. */
    static LoginActivity openLogin() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    static void login(LoginActivity login, String phone, String password) {
        login.binding.phoneInput.setText(phone);
        login.binding.passwordInput.setText(password);
        // Tapping toggles the box, so it is tapped only while unchecked; a second call would
        // otherwise uncheck it.
        if (!login.binding.agreementCheck.isChecked()) {
            Finger.tap(login.binding.agreementCheck);
        }
        // Taps further apart than the screen's double-click guard.
        ClickGuard.lastClickTime = 0;
        Finger.tap(login.binding.loginButton);
    }

    /** The text of the last toast, "" before any. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Reads the message TextView inside the latest toast's view.
        return toast == null ? "" : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Counts LoginEvent posts; only the first test registers for them.
     */
    int loginEvents;

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        loginEvents++;
    }

    @Test
    public void oneCompanyLoginAsksForTheAgreementSavesTheLoginAndOpensMain() throws Exception {
        EventBus.getDefault().register(this);
        LoginActivity login = openLogin();
        login.binding.phoneInput.setText("13800000001");
        login.binding.passwordInput.setText("pass1234");
        // The agreement box is left unchecked here, so tapping login shows the agreement dialog
        // instead of logging in.
        Finger.tap(login.binding.loginButton);

        AlertDialog agreement = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        // Accepting the dialog must both tick the box and go on with the login.
        Finger.tap(agreement.getButton(DialogInterface.BUTTON_POSITIVE));
        Activity reached = AppHost.follow(login, 3000);
        EventBus.getDefault().unregister(this);

        assertEquals(MainActivity.class, reached.getClass());
        // Exactly one LoginEvent is expected for one login.
        assertEquals(1, loginEvents);
        assertTrue(login.binding.agreementCheck.isChecked());
        assertFalse(LoginManager.getInstance().getToken().isEmpty());
        assertEquals("1", LoginManager.getInstance().getUserId());
        assertEquals("1001", LoginManager.getInstance().getCompanyInfo().getId());
        // The saved list must hold only the one phone and password pair used.
        assertEquals(Collections.singletonList(new SaveLoginInfo("13800000001", "pass1234")),
                LoginManager.getInstance().getSavedLogins());
    }

    @Test
    public void theChecksBeforeLoginAndAWrongPassword() throws Exception {
        LoginActivity login = openLogin();
        // The checks are met one at a time: missing phone, then missing password, then a phone too
        // short to be valid.
        login(login, "", "pass1234");
        assertEquals("Please enter the phone number", toast());
        login(login, "13800000001", "");
        assertEquals("Please enter the password", toast());
        login(login, "1380000", "pass1234");
        assertEquals("Please enter a valid phone number", toast());

        login(login, "13800000001", "wrong");
        AppHost.idleUntil(() -> "wrong password".equals(toast()), 3000);

        assertEquals("wrong password", toast());
        // A refused login stays on the same screen and leaves no token or saved login behind.
        assertEquals(login, AppHost.follow(login, 500));
        assertEquals("", LoginManager.getInstance().getToken());
        assertFalse(LoginManager.getInstance().hasSavedLogins());
    }

    @Test
    public void showHidePasswordAndClearFields() {
        LoginActivity login = openLogin();
        login.binding.phoneInput.setText("13800000001");
        login.binding.passwordInput.setText("pass1234");
        assertEquals(View.VISIBLE, login.binding.clearPhoneButton.getVisibility());
        assertEquals(View.VISIBLE, login.binding.clearPasswordButton.getVisibility());

        Finger.tap(login.binding.passwordEye);
        // The first tap shows the password and the second hides it again.
        assertTrue(login.binding.passwordInput.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        Finger.tap(login.binding.passwordEye);
        assertTrue(login.binding.passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod);

        Finger.tap(login.binding.clearPhoneButton);
        Finger.tap(login.binding.clearPasswordButton);
        assertEquals("", login.binding.phoneInput.getText().toString());
        assertEquals("", login.binding.passwordInput.getText().toString());
        // With its field emptied, the clear button is hidden but still takes up its space.
        assertEquals(View.INVISIBLE, login.binding.clearPhoneButton.getVisibility());
    }

    @Test
    public void aLoggedInAccountIsOfferedInTheDropDownAndCanBeDeleted() throws Exception {
        LoginActivity first = openLogin();
        // With no saved logins, the drop-down arrow is gone.
        assertEquals(View.GONE, first.binding.dropdownArrow.getVisibility());
        login(first, "13800000001", "pass1234");
        // This successful login saves the account, which the new login screen then offers.
        AppHost.follow(first, 3000);

        LoginActivity login = openLogin();
        assertEquals(View.VISIBLE, login.binding.dropdownArrow.getVisibility());
        Finger.tap(login.binding.dropdownArrow);
        RecyclerView accounts = login.accountPopup.binding.rvAccount;
        // Waits until the popup's list has laid out its single row.
        AppHost.idleUntil(() -> accounts.getChildCount() == 1, 1000);
        assertTrue(login.accountPopup.isShowing());
        // Picking the row fills both fields and closes the popup.
        Finger.tap(accounts.getChildAt(0));

        assertFalse(login.accountPopup.isShowing());
        assertEquals("13800000001", login.binding.phoneInput.getText().toString());
        assertEquals("pass1234", login.binding.passwordInput.getText().toString());

        Finger.tap(login.binding.dropdownArrow);
        RecyclerView again = login.accountPopup.binding.rvAccount;
        AppHost.idleUntil(() -> again.getChildCount() == 1, 1000);
        // The row's delete icon removes the last saved login, which closes the popup and hides the
        // arrow.
        Finger.tap(again.getChildAt(0).findViewById(com.dorvolia.land.R.id.iv_delete));

        assertFalse(LoginManager.getInstance().hasSavedLogins());
        assertFalse(login.accountPopup.isShowing());
        assertEquals(View.GONE, login.binding.dropdownArrow.getVisibility());
    }
}
