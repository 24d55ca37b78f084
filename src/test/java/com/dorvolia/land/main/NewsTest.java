/*
 * Tests NewsFragment, hosted in a bare AppCompatActivity, against the stub server's messages:
 * paging and filtering received messages, listing sent messages and drafts, sending, editing,
 * marking read and deleting. setUp logs in and adds the fragment with commitNow so its view and
 * child tabs exist at once, and tearDown destroys the host. Helpers find a child tab by type, wait
 * for a list's ids, drive picker dialogs and date wheels, confirm alerts and read the latest
 * toast. Detail screens are reached with AppHost.follow, and lists are checked again after the
 * host is paused and resumed.
 */
package com.dorvolia.land.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dorvolia.land.Finger;
import com.dorvolia.land.R;
import com.dorvolia.land.main.fragment.NewsBaseItemFragment;
import com.dorvolia.land.main.fragment.NewsFragment;
import com.dorvolia.land.main.fragment.NewsReceiveItemFragment;
import com.dorvolia.land.main.fragment.NewsSendItemFragment;
import com.dorvolia.land.main.response.NewsResponse;
import com.dorvolia.land.main.ui.WarningDatePickerDialog;
import com.dorvolia.land.network.NetEvent;
import com.dorvolia.land.news.ui.NewsReceiveDetailActivity;
import com.dorvolia.land.news.ui.NewsSendActivity;
import com.dorvolia.land.news.ui.NewsSendDetailActivity;
import com.dorvolia.land.view.DateTimePickerView;
import com.dorvolia.land.view.SinglePickerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Function;

import stubserver.AppHost;
import unnamed.LoginEvent;
import unnamed.NewsReceiveAdapter;
import unnamed.NewsSendAdapter;

/**
 * Messages to ships, from NewsFragment in a plain host activity (MainActivity does
 * not host it), against the stub server's messages of company 1001.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    ActivityController<AppCompatActivity> host;
    NewsFragment news;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        LoggedIn.as("13800000001", "pass1234");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        news = new NewsFragment();
        // commitNow runs the transaction at once, so news.binding and the child fragments are
        // ready when a test starts.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
    }

    @After
    public void tearDown() {
        // the fragment leaves EventBus with its view
        host.pause().stop().destroy();
    }

    <T> T tab(Class<T> type) {
        // Scans NewsFragment's child fragments (its pager tabs) and returns the first instance of
        // the type; if there is none, it throws an AssertionError naming the type.
        for (androidx.fragment.app.Fragment f : news.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getName());
    }

    NewsReceiveItemFragment receiveTab() {
        // Idling lets the pager attach its tab fragment before the search.
        idle();
        return tab(NewsReceiveItemFragment.class);
    }

    NewsSendItemFragment sendTab() throws InterruptedException {
        // Taps tab 1 of the tab layout so the pager creates and shows the send tab.
        Finger.tapTab(news.binding.tabLayout, news.binding.viewPager, 1);
        return tab(NewsSendItemFragment.class);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns an empty string when no toast was shown, so comparisons never meet null;
        // otherwise reads the text view with id android.R.id.message.
        return toast == null ? "" : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    static String titles(List<NewsResponse> list) {
        StringBuilder s = new StringBuilder();
        for (NewsResponse n : list) {
            // Joins ids with commas: ids r12 and r11 give 'r12,r11', and an empty list gives ''.
            s.append(s.length() == 0 ? "" : ",").append(n.getId());
        }
        return s.toString();
    }

    /** Waits until the tab's list shows exactly these message ids (in this order), laid out. */
    static void waitForList(NewsBaseItemFragment tab, String ids) throws InterruptedException {
        // Both tab types keep their list in adapter.data; any tab that is not a receive tab is
        // cast to NewsSendItemFragment.
        Function<NewsBaseItemFragment, List<NewsResponse>> data = t -> t instanceof NewsReceiveItemFragment
                ? ((NewsReceiveItemFragment) t).adapter.data : ((NewsSendItemFragment) t).adapter.data;
        // Waits for both the expected ids and a finished layout, so later row clicks hit laid-out
        // items; the assert that follows reports the actual ids if the wait ran out.
        AppHost.idleUntil(() -> titles(data.apply(tab)).equals(ids) && !tab.binding.recyclerView.isLayoutRequested(), 5000);
        assertEquals(ids, titles(data.apply(tab)));
    }

    /** Picks the position in the picker dialog of that tag, then its confirm button (or cancel). */
    static void pick(FragmentManager fm, String tag, int position, boolean confirm) throws InterruptedException {
        // The dialog fragment is shown after the tap, not during it, so the lookup waits for the
        // tag to appear.
        AppHost.idleUntil(() -> fm.findFragmentByTag(tag) != null, 5000);
        Dialog dialog = ((DialogFragment) fm.findFragmentByTag(tag)).getDialog();
        // The picker is found by searching the dialog's view tree for a SinglePickerView instance
        // rather than by id.
        SinglePickerView picker = (SinglePickerView) find(dialog.getWindow().getDecorView(), SinglePickerView.class);
        // The position is set on the picker's getProvincePicker wheel before the button is tapped.
        picker.getProvincePicker().setSelectedItemPosition(position);
        Finger.tap(dialog.findViewById(confirm ? R.id.sure : R.id.cancel));
        idle();
    }

    /**
     * Depth-first search: returns view itself if it is of the type, otherwise the first match
     * among its children in order, or null.
     */
    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Turns a wheel of the date picker as a user does (0 year, 1 month, 2 day, 3 hour, 4 minute). */
    static void turn(DateTimePickerView date, int wheel, int value) {
        NumberPicker picker = (NumberPicker) date.getChildAt(wheel);
        int old = picker.getValue();
        picker.setValue(value);
        // NumberPicker.setValue does not notify the change listener, so the test calls it with the
        // old and new values as a user's scroll would.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    static void confirmAlert() {
        // Taps the positive button of the most recent dialog, which must be an AlertDialog for the
        // cast to hold.
        Finger.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        idle();
    }

    @Test
    public void receivedMessagesPageAndNarrowByShipReadStatusAndDateAndTheNetTipFollowsTheNetwork() throws Exception {
        NewsReceiveItemFragment tab = receiveTab();
        // The first page holds ten messages; load-more brings the last two and then turns
        // load-more off.
        waitForList(tab, "r12,r11,r10,r9,r8,r7,r6,r5,r4,r3");
        tab.binding.refreshLayout.autoLoadMore();
        waitForList(tab, "r12,r11,r10,r9,r8,r7,r6,r5,r4,r3,r2,r1");
        assertFalse(tab.binding.refreshLayout.isEnableLoadMore());

        Finger.tap(tab.binding.shipSelectView);
        pick(tab.getChildFragmentManager(), "shipDialog", 1, true);
        // Confirming ship position 1 narrows the list, and the ship selector then shows that
        // ship's name.
        waitForList(tab, "r12,r9,r6,r3");
        assertEquals("Dorvolia Moon", tab.binding.shipSelectView.title.getText().toString());

        Finger.tap(tab.binding.statusSelectView);
        pick(tab.getChildFragmentManager(), "NewsSendStatusPickerDialog", 0, true);
        waitForList(tab, "r12");
        // Filters stack: status position 0 on top of the ship filter leaves a single message, and
        // the selector reads 'Unread'.
        assertEquals("Unread", tab.binding.statusSelectView.title.getText().toString());

        Finger.tap(tab.binding.shipSelectView);
        // Cancelling the ship picker clears the ship filter while the status filter stays;
        // cancelling the status picker then brings back the full first page.
        pick(tab.getChildFragmentManager(), "shipDialog", 0, false);
        waitForList(tab, "r12,r11,r8,r4");
        Finger.tap(tab.binding.statusSelectView);
        pick(tab.getChildFragmentManager(), "NewsSendStatusPickerDialog", 0, false);
        waitForList(tab, "r12,r11,r10,r9,r8,r7,r6,r5,r4,r3");

        Finger.tap(tab.binding.dateSelectView);
        idle();
        WarningDatePickerDialog dates = (WarningDatePickerDialog) tab.getChildFragmentManager().findFragmentByTag("DatePickerDialog");
        // Wheels 1, 2 and 3 of the first picker set the start's month, day and hour to 3, 5 and 0;
        // the second tab's picker then sets the end to 3, 9 and 23.
        turn(dates.binding.firstPicker, 1, 3);
        turn(dates.binding.firstPicker, 2, 5);
        turn(dates.binding.firstPicker, 3, 0);
        Finger.tap(dates.binding.secondTab);
        turn(dates.binding.secondPicker, 1, 3);
        turn(dates.binding.secondPicker, 2, 9);
        turn(dates.binding.secondPicker, 3, 23);
        Finger.tap(dates.getDialog().findViewById(R.id.sure));
        // Only the messages inside that range remain.
        waitForList(tab, "r9,r8,r7,r6,r5");

        tab.binding.refreshLayout.autoRefresh();
        // A pull-to-refresh keeps the date filter.
        waitForList(tab, "r9,r8,r7,r6,r5");

        // NetEvent 1 shows the fragment's net-error bar, and NetEvent 2 hides it.
        EventBus.getDefault().post(new NetEvent(1));
        idle();
        assertEquals(View.VISIBLE, news.binding.llNetError.getVisibility());
        assertEquals("Network unavailable, please check your network settings", news.binding.llNetError.tipText.getText().toString());
        EventBus.getDefault().post(new NetEvent(2));
        idle();
        assertEquals(View.GONE, news.binding.llNetError.getVisibility());
    }

    @Test
    public void theSendTabListsSentMessagesAndDraftsWithoutAReadStatusFilter() throws Exception {
        NewsSendItemFragment tab = sendTab();
        // The send tab hides the read-status selector, and its list holds sent messages and drafts
        // together.
        waitForList(tab, "m3,m2,m1,m4");
        assertEquals(View.GONE, tab.binding.statusSelectView.getVisibility());

        Finger.tap(tab.binding.shipSelectView);
        pick(tab.getChildFragmentManager(), "shipDialog", 0, true);
        waitForList(tab, "m3,m1");
    }

    @Test
    public void sendingChecksTheFieldsAndTheMessageJoinsTheSendList() throws Exception {
        Finger.tap(news.binding.btnSend);
        NewsSendActivity send = (NewsSendActivity) AppHost.follow(host.get(), 1000);

        // The send button checks title, content and ship in that order, showing each failure as a
        // toast before the next field is filled.
        Finger.tap(send.binding.sendButton);
        assertEquals("Please enter the title", toast());
        send.binding.titleEdit.setText("ETA");
        Finger.tap(send.binding.sendButton);
        assertEquals("Please enter the content", toast());
        send.binding.contentEdit.setText("Please report your ETA");
        Finger.tap(send.binding.sendButton);
        assertEquals("Please choose a ship", toast());

        Finger.tap(send.binding.shipText);
        pick(send.getSupportFragmentManager(), "shipDialog", 1, true);
        assertEquals("Dorvolia Moon", send.binding.shipText.getText().toString());
        Finger.tap(send.binding.sendButton);
        // Sending finishes the screen, and the new message n1 then heads the send list.
        AppHost.idleUntil(send::isFinishing, 5000);
        assertEquals("Message sent", toast());

        NewsSendItemFragment tab = sendTab();
        waitForList(tab, "n1,m3,m2,m1,m4");
        assertEquals("ETA", tab.adapter.data.get(0).getMessageName());
        assertEquals("Dorvolia Moon", tab.adapter.data.get(0).getShipName());
    }

    @Test
    public void afterALoginTheRebuiltTabsRefreshThePageShown() throws Exception {
        idle(); // the tabs show
        // a login (LoginActivity posts it) builds them anew
        EventBus.getDefault().post(new LoginEvent());
        // Idles so the rebuilt tabs are in place before the send; the send tab must still show the
        // new message afterwards.
        idle();
        Finger.tap(news.binding.btnSend);
        NewsSendActivity send = (NewsSendActivity) AppHost.follow(host.get(), 1000);
        send.binding.titleEdit.setText("ETA");
        send.binding.contentEdit.setText("Please report your ETA");
        Finger.tap(send.binding.shipText);
        pick(send.getSupportFragmentManager(), "shipDialog", 1, true);
        Finger.tap(send.binding.sendButton);
        AppHost.idleUntil(send::isFinishing, 5000);

        waitForList(sendTab(), "n1,m3,m2,m1,m4");
    }

    @Test
    public void aDraftCanBeEditedAndSentASentMessageIsReadOnlyAndCanBeDeleted() throws Exception {
        NewsSendItemFragment tab = sendTab();
        waitForList(tab, "m3,m2,m1,m4");

        // Row 3 is the draft, so its title field is enabled and the save button shows.
        WorkTabTest.click(tab.binding.recyclerView, 3);
        NewsSendDetailActivity draft = (NewsSendDetailActivity) AppHost.follow(host.get(), 1000);
        assertEquals("Safety drill", draft.binding.etTitle.getText().toString());
        assertTrue(draft.binding.etTitle.isEnabled());
        assertEquals(View.VISIBLE, draft.binding.btnSave.getVisibility());
        draft.binding.etTitle.setText("");
        // An empty title is refused with a toast.
        Finger.tap(draft.binding.btnSave);
        assertEquals("Please enter the title", toast());
        // Opens the same draft in a second screen while the first stays open.
        WorkTabTest.click(tab.binding.recyclerView, 3);
        NewsSendDetailActivity again = (NewsSendDetailActivity) AppHost.follow(host.get(), 1000);
        again.binding.etTitle.setText("Fire drill");
        Finger.tap(again.binding.btnSave);
        AppHost.idleUntil(again::isFinishing, 5000);
        // the draft was sent from the other screen meanwhile: the server refuses a change
        draft.binding.etTitle.setText("Drill");
        Finger.tap(draft.binding.btnSave);
        AppHost.idleUntil(() -> toast().equals("a sent message can't be changed"), 5000);
        assertEquals("a sent message can't be changed", toast());
        assertFalse(draft.isFinishing());
        // Pausing and resuming reloads the list, where the edited draft now leads with status '1'.
        host.pause().resume();
        waitForList(tab, "m4,m3,m2,m1");
        assertEquals("Fire drill", tab.adapter.data.get(0).getMessageName());
        assertEquals("1", tab.adapter.data.get(0).getStatus());

        WorkTabTest.click(tab.binding.recyclerView, 1);
        NewsSendDetailActivity sent = (NewsSendDetailActivity) AppHost.follow(host.get(), 1000);
        assertEquals("Fuel order", sent.binding.etTitle.getText().toString());
        // A sent message opens with its fields disabled and no save button, leaving only delete.
        assertFalse(sent.binding.etTitle.isEnabled());
        assertFalse(sent.binding.tvShip.isEnabled());
        assertEquals(View.GONE, sent.binding.btnSave.getVisibility());
        Finger.tap(sent.binding.btnDelete);
        // Deleting needs the confirmation alert; the screen then finishes with a 'Deleted' toast.
        confirmAlert();
        AppHost.idleUntil(sent::isFinishing, 5000);
        assertEquals("Deleted", toast());
        host.pause().resume();
        waitForList(tab, "m4,m2,m1");
    }

    @Test
    public void aReceivedMessageIsMarkedReadAndLeavesTheUnreadFilterAndCanBeDeleted() throws Exception {
        NewsReceiveItemFragment tab = receiveTab();
        waitForList(tab, "r12,r11,r10,r9,r8,r7,r6,r5,r4,r3");
        Finger.tap(tab.binding.statusSelectView);
        // The unread filter leaves r12, r11, r8 and r4, so row 1 below is r11.
        pick(tab.getChildFragmentManager(), "NewsSendStatusPickerDialog", 0, true);
        waitForList(tab, "r12,r11,r8,r4");

        WorkTabTest.click(tab.binding.recyclerView, 1);
        NewsReceiveDetailActivity detail = (NewsReceiveDetailActivity) AppHost.follow(host.get(), 1000);
        assertEquals("Noon report 11", detail.binding.titleText.getText().toString());
        assertEquals("Dorvolia Star", detail.binding.shipNameText.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.readButton.getVisibility());
        Finger.tap(detail.binding.readButton);
        confirmAlert();
        AppHost.idleUntil(() -> detail.binding.readButton.getVisibility() == View.GONE, 5000);
        assertEquals(View.GONE, detail.binding.readButton.getVisibility());
        // Once r11 is marked read, the reload under the unread filter drops it.
        host.pause().resume();
        waitForList(tab, "r12,r8,r4");

        // Row 0 is r12; deleting it leaves r8 and r4.
        WorkTabTest.click(tab.binding.recyclerView, 0);
        NewsReceiveDetailActivity unread = (NewsReceiveDetailActivity) AppHost.follow(host.get(), 1000);
        Finger.tap(unread.binding.deleteButton);
        confirmAlert();
        AppHost.idleUntil(unread::isFinishing, 5000);
        assertEquals("Deleted", toast());
        host.pause().resume();
        waitForList(tab, "r8,r4");
    }
}
