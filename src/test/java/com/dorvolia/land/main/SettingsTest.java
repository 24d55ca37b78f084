/*
 * Covers the settings screen reached from the My tab: the about page and its two links, logging
 * out after confirming, switching to another company, and changing the password with an SMS code.
 * openSettings logs in with the given account, builds MainActivity, switches to the My tab and
 * taps its settings row. It also keeps the main activity in a field, so the company-switch test
 * can inspect the tabs after a switch. openChangePassword goes from the settings through the
 * account-safety screen to the change-password screen, and requests an SMS code there. The
 * password tests then submit either the server's real code or a different one.
 */
package com.dorvolia.land.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorvolia.land.Finger;
import com.dorvolia.land.login.ChangePasswordActivity;
import com.dorvolia.land.login.LoginActivity;
import com.dorvolia.land.login.SwitchCompanyActivity;
import com.dorvolia.land.main.fragment.PersonFragment;
import com.dorvolia.land.my.MyAccountSafeActivity;
import com.dorvolia.land.person.ui.AboutActivity;
import com.dorvolia.land.ui.MainActivity;
import com.dorvolia.land.ui.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AppHost;
import unnamed.LoginManager;
import unnamed.PreferenceUtils;
import unnamed.ServerUrlProvider;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    /** Logs in, opens the main screen and, from the My tab, the settings. */
    SettingActivity openSettings(String phone, String password) throws Exception {
        LoggedIn.as(phone, password);
        // The activity is kept in the field because the company-switch test reads its tabs after
        // the switcher screen closes.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabHost.setCurrentTabByTag("my_id");
        // Runs the main looper so the My tab's fragment is added before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(((PersonFragment) main.getSupportFragmentManager().findFragmentByTag("my_id")).binding.settingLayout);
        return (SettingActivity) AppHost.follow(main, 500);
    }

    @Test
    public void aboutShowsTheVersionAndItsLinksOpenTheirPages() throws Exception {
        SettingActivity settings = openSettings("13800000001", "pass1234");
        Finger.tap(settings.binding.itemAbout);
        AboutActivity about = (AboutActivity) AppHost.follow(settings, 500);

        // The about screen shows the app version behind a "V " prefix.
        assertEquals("V 1.0.0", about.binding.labelText.getText().toString());
        Finger.tap(about.binding.layoutRight);
        // The right-hand link opens its page through an ACTION_VIEW intent that carries a fixed
        // address.
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://portal.example/service.html", page.getDataString());
        Finger.tap(about.binding.layoutLeft);
        // The left-hand link opens the configured server URL.
        assertEquals(ServerUrlProvider.serverUrl, shadowOf(about).getNextStartedActivity().getDataString());
    }

    @Test
    public void logOutAfterConfirmingOpensLoginWithBackBlocked() throws Exception {
        SettingActivity settings = openSettings("13800000001", "pass1234");
        Finger.tap(settings.binding.btnLogout);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only the confirm button of the dialog logs out; the dialog alone changes nothing.
        Finger.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));

        Activity reached = AppHost.follow(settings, 1000);
        assertEquals(LoginActivity.class, reached.getClass());
        // The login screen keeps back from finishing it, so the user cannot return into the app
        // once logged out.
        reached.onBackPressed();
        assertFalse(reached.isFinishing());
        assertTrue(settings.isFinishing());
        // Logging out leaves the token as an empty string rather than null. The stored login
        // response and the saved company are both removed.
        assertEquals("", LoginManager.getInstance().getToken());
        assertNull(LoginManager.getInstance().getLoginResponse());
        assertNull(PreferenceUtils.getInstance().getString("LOGIN_COMPANY_KEY", null));
    }

    @Test
    public void switchCompanyListsTheTenantsAndATapSwitchesAndReloadsTheTabs() throws Exception {
        // This second account belongs to two companies, so the switcher list has two rows.
        SettingActivity settings = openSettings("13800000002", "pass5678");
        Finger.tap(settings.binding.itemSwitchCompany);
        SwitchCompanyActivity switcher = (SwitchCompanyActivity) AppHost.follow(settings, 500);
        assertTrue(AppHost.idleUntil(() -> switcher.adapter.getItemCount() == 2, 5000));
        // Before the switch, the Work tab shows its process section, so the later GONE state must
        // come from the switch.
        assertEquals(View.VISIBLE, WorkTabTest.work(main).processLayout.getVisibility());

        // Row 1 is the second company, whose id is 1002.
        WorkTabTest.click(switcher.binding.rvCompany, 1);

        assertTrue(AppHost.idleUntil(switcher::isFinishing, 5000));
        // After the switch, both the stored company and the tenant in the login data carry the new
        // id.
        assertEquals("1002", LoginManager.getInstance().getCompanyInfo().getId());
        assertEquals("1002", LoginManager.getInstance().getLoginResponse().getMyInfo().getTenantId());
        // For the new company the Work tab hides its process section and its monitor section.
        assertTrue(AppHost.idleUntil(() -> WorkTabTest.work(main).processLayout.getVisibility() == View.GONE, 5000));
        assertEquals(View.GONE, WorkTabTest.work(main).monitorLayout.getVisibility());
        PersonFragment my = (PersonFragment) main.getSupportFragmentManager().findFragmentByTag("my_id");
        // The My tab shows the new company's name.
        assertEquals("Eastport Logistics", my.binding.personInfo.companionLabel.getText().toString());
        // After the switch the main screen goes back to its first tab.
        assertEquals(0, main.binding.tabHost.getCurrentTab());
    }

    ChangePasswordActivity openChangePassword() throws Exception {
        SettingActivity settings = openSettings("13800000001", "pass1234");
        Finger.tap(settings.binding.itemSafe);
        MyAccountSafeActivity safe = (MyAccountSafeActivity) AppHost.follow(settings, 500);
        Finger.tap(safe.binding.changePwdButton);
        ChangePasswordActivity change = (ChangePasswordActivity) AppHost.follow(safe, 500);
        Finger.tap(change.binding.getSmsButton);
        // The server records the code it issued for the phone number, and the tests read that code
        // back instead of waiting for an SMS.
        assertTrue(AppHost.idleUntil(() -> AppHost.server.smsCode("13800000001") != null, 5000));
        // the code request's own answer is shown as a toast: wait for it, so a later toast is the submit's
        assertTrue(AppHost.idleUntil(() -> ShadowToast.getLatestToast() != null, 5000));
        // Clearing the toast history means getLatestToast returns null until the next toast
        // appears.
        ShadowToast.reset();
        return change;
    }

    @Test
    public void changePasswordWithTheSmsCodeLogsOutAndTheNewPasswordLogsIn() throws Exception {
        ChangePasswordActivity change = openChangePassword();
        // Submits the code the server really issued, together with the new password.
        change.binding.smsCodeInput.setText(AppHost.server.smsCode("13800000001"));
        change.binding.passwordInput.setText("newpass99");
        Finger.tap(change.binding.submitButton);

        Activity reached = AppHost.follow(change, 1000);
        assertEquals(LoginActivity.class, reached.getClass());
        assertTrue(change.isFinishing());
        assertNull(LoginManager.getInstance().getLoginResponse());
        // LoggedIn.as returns null when a login fails, so the old password must now be refused and
        // the new one accepted.
        assertNull(LoggedIn.as("13800000001", "pass1234"));
        assertNotNull(LoggedIn.as("13800000001", "newpass99"));
    }

    @Test
    public void aWrongSmsCodeKeepsThePasswordAndTheLogin() throws Exception {
        ChangePasswordActivity change = openChangePassword();
        String code = AppHost.server.smsCode("13800000001");
        // Picks a code that is sure to differ from the one issued: "111111" if the issued code
        // happens to be "000000", and "000000" otherwise.
        change.binding.smsCodeInput.setText(code.equals("000000") ? "111111" : "000000");
        change.binding.passwordInput.setText("newpass99");
        Finger.tap(change.binding.submitButton);

        assertTrue(AppHost.idleUntil(() -> ShadowToast.getLatestToast() != null, 5000));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        // The toast shows the server's message for a wrong code.
        assertEquals("wrong verification code", toast.getText().toString());
        assertFalse(change.isFinishing());
        // A refused change keeps the login data, and the old password still works.
        assertNotNull(LoginManager.getInstance().getLoginResponse());
        assertNotNull(LoggedIn.as("13800000001", "pass1234"));
    }
}
