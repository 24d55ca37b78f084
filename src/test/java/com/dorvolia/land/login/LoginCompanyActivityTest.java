/*
 * Logs in with an account that belongs to two companies, which leads to the company chooser
 * instead of the main screen. After the list loads, the test checks that only a token is held,
 * then taps the second company. It confirms that the main screen opens and that the company,
 * tenant and user ids all switch to that company.
 */
package com.dorvolia.land.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.Finger;
import com.dorvolia.land.R;
import com.dorvolia.land.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.AppHost;
import unnamed.LoginManager;

@RunWith(RobolectricTestRunner.class)
public class LoginCompanyActivityTest {

    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    /**
     * Returns the company name shown in the given visible row of the list.
     */
    static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_company_name)).getText().toString();
    }

    @Test
    public void severalCompaniesOpenTheChooserAndATapSwitchesToOneAndOpensMain() throws Exception {
        LoginActivity login = LoginActivityTest.openLogin();
        // This account belongs to two companies, so login goes to the chooser.
        LoginActivityTest.login(login, "13800000002", "pass5678");
        LoginCompanyActivity chooser = (LoginCompanyActivity) AppHost.follow(login, 3000);
        RecyclerView list = chooser.binding.layoutCompanyList.rvCompany;
        // Waits until both company rows are laid out before reading their names.
        AppHost.idleUntil(() -> list.getChildCount() == 2, 1000);
        assertEquals("Dorvolia Shipping", name(list, 0));
        assertEquals("Eastport Logistics", name(list, 1));
        // Only the token is kept until a company is chosen.
        assertNull(LoginManager.getInstance().getLoginResponse());
        assertFalse(LoginManager.getInstance().getToken().isEmpty());

        // Row 1 is the second company, whose id is "1002".
        Finger.tap(list.getChildAt(1));
        Activity reached = AppHost.follow(chooser, 3000);

        assertEquals(MainActivity.class, reached.getClass());
        assertEquals("1002", LoginManager.getInstance().getCompanyInfo().getId());
        assertEquals("1002", LoginManager.getInstance().getLoginResponse().getMyInfo().getTenantId());
        // The user id comes from the chosen company, so it is "2" here.
        assertEquals("2", LoginManager.getInstance().getUserId());
    }
}
