/*
 * Robolectric tests of the warnings list reached from the second tile of the Work tab's monitor
 * list. openList logs in, builds MainActivity, waits for the tiles, taps tile 1, then follows the
 * started WarnActivity to its first fragment. Each test opens the list afresh and drives the
 * list's tabs, paging and filters. Because the stub server's replies reach the adapters later than
 * the taps that ask for them, every step waits with AppHost.idleUntil before asserting. The static
 * helpers read a tab's page or badge, drive picker dialogs found by their fragment tags, and read
 * the latest toast.
 */
package com.dorvolia.land.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dorvolia.land.Finger;
import com.dorvolia.land.R;
import com.dorvolia.land.main.fragment.WarningFragment;
import com.dorvolia.land.main.fragment.WarningItemFragment;
import com.dorvolia.land.main.ui.WarnActivity;
import com.dorvolia.land.main.ui.WarnSelectShipDialog;
import com.dorvolia.land.main.ui.WarningDatePickerDialog;
import com.dorvolia.land.view.DateTimePickerView;
import com.dorvolia.land.ui.MainActivity;
import com.dorvolia.land.view.SinglePickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stubserver.AppHost;

/** The warnings tile opens the tabbed list with badges, pages and filters. */
@RunWith(RobolectricTestRunner.class)
public class WarningListTest {
    @Before
    public void setUp() throws Exception {
        // Started before each test, ahead of the login and the activities the test builds.
        AppHost.start();
        LostRoutes.watch();
    }

    /** Logs in, taps the warnings tile on the Work tab and returns the list's fragment. */
    static WarningFragment openList() throws Exception {
        // Uses the default account that the other test classes also log in with.
        return openList("13800000001", "pass1234");
    }

    /**
     * Waits up to 5000 ms for the monitor list to hold 2 tiles before tapping position 1, so the
     * tap never lands on a row that is not there yet.
     */
    static WarningFragment openList(String phone, String password) throws Exception {
        LoggedIn.as(phone, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tile count comes from the server, so the tab starts empty and fills in later.
        AppHost.idleUntil(() -> WorkTabTest.work(main).monitorRecyclerView.getAdapter().getItemCount() == 2, 5000);
        WorkTabTest.click(WorkTabTest.work(main).monitorRecyclerView, 1);
        // follow with 300 takes the activity started from main, and the instanceof check fails the
        // test if the tile opened anything else.
        Activity warn = AppHost.follow(main, 300);
        assertTrue(warn instanceof WarnActivity);
        // The cast assumes the list fragment is the first fragment of WarnActivity's support
        // manager.
        return (WarningFragment) ((FragmentActivity) warn).getSupportFragmentManager().getFragments().get(0);
    }

    static WarningItemFragment page(WarningFragment list, int tab) {
        // Takes the page fragment straight from the pager's adapter; the tests call tab 0
        // toConfirm and tab 1 toHandle.
        return (WarningItemFragment) list.pagerAdapter.getItem(tab);
    }

    static String badge(WarningFragment list, int tab) {
        // Each tab's custom view holds two badge texts, tv_single and tv_multi.
        View custom = list.binding.tabLayout.getTabAt(tab).getCustomView();
        TextView single = custom.findViewById(R.id.tv_single);
        TextView multi = custom.findViewById(R.id.tv_multi);
        // tv_single is checked first and the visible text wins; "" means neither badge shows,
        // which tabsShowTheirTotalsAsBadges waits past.
        return single.getVisibility() == View.VISIBLE ? single.getText().toString()
                : multi.getVisibility() == View.VISIBLE ? multi.getText().toString() : "";
    }

    @Test
    public void tabsShowTheirTotalsAsBadges() throws Exception {
        WarningFragment list = openList();
        // The totals arrive after the tabs are built. The "11" on tab 0 matches the 10 + 1 rows
        // that the paging test loads from the same tab.
        AppHost.idleUntil(() -> !badge(list, 0).isEmpty() && !badge(list, 1).isEmpty(), 5000);
        assertEquals("11", badge(list, 0));
        assertEquals("1", badge(list, 1));

        // the tab with the badge shows that many warnings
        Finger.tap(list.binding.tabLayout.getTabAt(1).view);
        WarningItemFragment toHandle = page(list, 1);
        // The adapter stays null until the page has been created, so it is checked before its
        // count is read.
        AppHost.idleUntil(() -> toHandle.adapter != null && toHandle.adapter.getItemCount() == 1, 5000);
        assertEquals(1, list.binding.viewPager.getCurrentItem());
        assertEquals(1, toHandle.adapter.getItemCount());
    }

    @Test
    public void listPagesTenAtATimeAndStopsLoadingMoreAfterTheLastPage() throws Exception {
        WarningItemFragment toConfirm = page(openList(), 0);
        // A page holds 10 rows, so 10 of the tab's 11 warnings come in the first load.
        AppHost.idleUntil(() -> toConfirm.adapter.getItemCount() == 10, 5000);
        assertTrue(toConfirm.binding.recyclerView.getChildCount() > 0); // the rows show
        assertTrue(toConfirm.binding.refreshLayout.isEnableLoadMore());
        // Row 0 is w1 and row 10 is w2, which shows that the server's order is kept across the
        // page boundary.
        assertEquals("w1", toConfirm.adapter.data.get(0).getId());

        // The second load brings back only 1 row, fewer than 10, so load more is switched off as
        // the last page is reached.
        toConfirm.binding.refreshLayout.autoLoadMore();
        AppHost.idleUntil(() -> toConfirm.adapter.getItemCount() == 11, 5000);
        assertEquals("w2", toConfirm.adapter.data.get(10).getId());
        assertFalse(toConfirm.binding.refreshLayout.isEnableLoadMore());

        // A refresh goes back to page one, so the row loaded later is dropped and the count goes
        // from 11 back to 10.
        toConfirm.binding.refreshLayout.autoRefresh();
        AppHost.idleUntil(() -> toConfirm.adapter.getItemCount() == 10, 5000);
        assertEquals(10, toConfirm.adapter.getItemCount());
    }

    @Test
    public void filtersNarrowTheList() throws Exception {
        WarningItemFragment toConfirm = page(openList(), 0);
        // Each filter below reloads the list and stacks on the filters set before it.
        AppHost.idleUntil(() -> toConfirm.adapter.getItemCount() == 10, 5000);

        // ships: pick the second ship only
        Finger.tap(toConfirm.binding.selectShip);
        AppHost.idleUntil(() -> toConfirm.getChildFragmentManager().findFragmentByTag("shipDialog") != null, 5000);
        WarnSelectShipDialog ships = (WarnSelectShipDialog) toConfirm.getChildFragmentManager().findFragmentByTag("shipDialog");
        // Row 1 is the second ship. Confirming puts its name in the button title and cuts the list
        // from 10 rows to 5.
        WorkTabTest.click(ships.binding.shipRecyclerView, 1);
        Finger.tap(ships.binding.confirmButton);
        AppHost.idleUntil(() -> toConfirm.adapter.getItemCount() == 5, 5000);
        assertEquals("Dorvolia Moon", toConfirm.binding.selectShip.title.getText().toString());
        assertEquals(5, toConfirm.adapter.getItemCount());

        // monitoring point: the second one (deck)
        pick(toConfirm, toConfirm.binding.selectPoint, "pointDialog", 1);
        // Adding the monitoring point cuts the ship's 5 rows to 2, with w13 first.
        AppHost.idleUntil(() -> toConfirm.adapter.getItemCount() == 2, 5000);
        assertEquals("w13", toConfirm.adapter.data.get(0).getId());

        // warning type: the second one (No helmet)
        pick(toConfirm, toConfirm.binding.selectWarnType, "typeDialog", 1);
        // Adding the warning type leaves 1 row, w2.
        AppHost.idleUntil(() -> toConfirm.adapter.getItemCount() == 1, 5000);
        assertEquals("w2", toConfirm.adapter.data.get(0).getId());

        // date range from 15 March: nothing is left, the empty view shows
        Finger.tap(toConfirm.binding.selectTime);
        // This dialog's tag, "DatePickerDialog", is written in a different style from the other
        // dialogs' tags.
        AppHost.idleUntil(() -> toConfirm.getChildFragmentManager().findFragmentByTag("DatePickerDialog") != null, 5000);
        WarningDatePickerDialog dates = (WarningDatePickerDialog) toConfirm.getChildFragmentManager().findFragmentByTag("DatePickerDialog");
        // Wheel 1 is set to 3 and wheel 2 to 15 on the start picker; the end picker gets the same
        // wheel 1 and day 14, so the end falls before the start.
        turn(dates.binding.firstPicker, 1, 3);
        turn(dates.binding.firstPicker, 2, 15);
        Finger.tap(dates.binding.secondTab);
        turn(dates.binding.secondPicker, 1, 3);
        turn(dates.binding.secondPicker, 2, 14);
        // Confirming a range that ends before it starts shows the warning_time_select_error_tip
        // toast and leaves the dialog added.
        Finger.tap(dates.getDialog().findViewById(R.id.sure));
        AppHost.idleUntil(() -> !toast().isEmpty(), 2000);
        assertEquals(dates.getString(R.string.warning_time_select_error_tip), toast());
        assertTrue(dates.isAdded());
        // Moving the end day to 16 and the hour wheel to 23 makes a valid range whatever the
        // current hour. The list then empties and the empty view shows.
        turn(dates.binding.secondPicker, 2, 16);
        turn(dates.binding.secondPicker, 3, 23); // the range ends late on the 16th, whatever the hour now
        Finger.tap(dates.getDialog().findViewById(R.id.sure));
        AppHost.idleUntil(() -> toConfirm.binding.emptyRefreshLayout.getVisibility() == View.VISIBLE, 5000);
        assertEquals(0, toConfirm.adapter.getItemCount());
        // The time button's title starts with the chosen start day.
        assertTrue(toConfirm.binding.selectTime.title.getText().toString().startsWith("2026-03-15"));

        // cancelling the type picker clears that filter again
        Finger.tap(toConfirm.binding.selectWarnType);
        AppHost.idleUntil(() -> toConfirm.getChildFragmentManager().findFragmentByTag("typeDialog") != null, 5000);
        // Cancel on the type dialog clears only the type filter. Ship, point and time still apply,
        // so 1 row is left, w13, down from the 2 that ship and point gave alone.
        Finger.tap(((DialogFragment) toConfirm.getChildFragmentManager().findFragmentByTag("typeDialog")).getDialog().findViewById(R.id.cancel));
        AppHost.idleUntil(() -> toConfirm.adapter.getItemCount() == 1, 5000);
        assertEquals("w13", toConfirm.adapter.data.get(0).getId());
    }

    static String toast() {
        // Returns "" until a toast has been shown, so the idleUntil on !isEmpty waits for the
        // first one.
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? "" : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Opens a single-column picker by its filter button, turns it to that row and confirms. */
    static void pick(WarningItemFragment page, View button, String tag, int row) throws InterruptedException {
        // The dialog is looked up in the page's child fragment manager by the tag the caller
        // passes.
        Finger.tap(button);
        AppHost.idleUntil(() -> page.getChildFragmentManager().findFragmentByTag(tag) != null, 5000);
        DialogFragment dialog = (DialogFragment) page.getChildFragmentManager().findFragmentByTag(tag);
        ((SinglePickerView) dialog.getDialog().findViewById(R.id.single_picker)).getProvincePicker().setSelectedItemPosition(row);
        // The wheel is set by position, and sure then applies it as the filter.
        Finger.tap(dialog.getDialog().findViewById(R.id.sure));
    }

    /** Turns one wheel (0 year, 1 month, 2 day...) of a date picker as a user's swipe does. */
    static void turn(DateTimePickerView picker, int wheel, int value) {
        // The wheel index is the child index inside DateTimePickerView, so the order of its
        // children decides which wheel is turned.
        NumberPicker numbers = (NumberPicker) picker.getChildAt(wheel);
        int old = numbers.getValue();
        numbers.setValue(value);
        // NumberPicker.setValue does not notify its listener, so the listener is called by hand
        // with the old and new values, as it would be for a swipe.
        Shadows.shadowOf(numbers).getOnValueChangeListener().onValueChange(numbers, old, value);
    }
}
