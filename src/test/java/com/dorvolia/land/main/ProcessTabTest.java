/*
 * Checks the processes tab, hosted in a bare FragmentActivity after logging in: it has four tabs,
 * the first shows the to-do count in a badge, a tap on a tab moves the pager, and the start button
 * opens the process launch screen. openTab is shared with ProcessPageTest, which starts its
 * process route from here.
 */
package com.dorvolia.land.main;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorvolia.land.Finger;
import com.dorvolia.land.R;
import com.dorvolia.land.main.fragment.TixiFragment;
import com.dorvolia.land.tixi.ui.TixiLaunchActivity;
import com.dorvolia.land.tixi.ui.TixiTodoItemFragment;
import com.dorvolia.land.view.RedPointLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.AppHost;
import unnamed.NewsTabPagerAdapter;

/** The processes tab (TixiFragment, which MainActivity does not host), in a plain host activity. */
@RunWith(RobolectricTestRunner.class)
public class ProcessTabTest {
    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    /** Logs in and shows the processes tab in a plain host activity. */
    static TixiFragment openTab() throws Exception {
        // The login has to happen before the fragment is created, because the tab loads the
        // logged-in user's lists.
        LoggedIn.as("13800000001", "pass1234");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TixiFragment tab = new TixiFragment();
        // commitNow attaches the fragment at once, so its binding is ready as soon as the method
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    @Test
    public void showsTheFourListsWithTheToDoCountOnTheFirstTabAndStartsAProcess() throws Exception {
        TixiFragment tab = openTab();

        assertEquals(4, tab.binding.tabLayout.getTabCount());
        View first = tab.binding.tabLayout.getTabAt(0).getCustomView();
        assertEquals("To do", ((TextView) first.findViewById(R.id.tab_text)).getText().toString());
        RedPointLayout badge = first.findViewById(R.id.red_point_layout);
        // The count loads asynchronously, so the test waits for the badge's multi-digit view to
        // become visible before reading its text.
        AppHost.idleUntil(() -> badge.multiDigitView.getVisibility() == View.VISIBLE, 5000);
        assertEquals("12", badge.multiDigitView.getText().toString());

        TixiTodoItemFragment todo = (TixiTodoItemFragment) ((NewsTabPagerAdapter) tab.binding.viewPager.getAdapter()).getItem(0);
        // Waits for the first list's ten rows, so its loading has finished before the tabs are
        // switched.
        ProcessListsTest.waitFor(todo.binding.recyclerView, 10);
        // Tapping the fourth tab's own view has to move the pager to the same index.
        Finger.tap(tab.binding.tabLayout.getTabAt(3).view);
        assertEquals(3, tab.binding.viewPager.getCurrentItem());
        Finger.tap(tab.binding.startProcessButton);
        // The launch screen is started through the application, so it is read from the
        // application's queue of started activities.
        assertEquals(TixiLaunchActivity.class.getName(), org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }
}
