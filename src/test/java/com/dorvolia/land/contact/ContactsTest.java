/*
 * Robolectric tests of the contacts feature against the test server that AppHost starts. Each test
 * logs in with LoggedIn.as, hosts ContactFragment or opens a screen, and taps through with Finger.
 * next() builds whichever screen the app started, using the intent it started it with. Waits go
 * through AppHost.idleUntil with a timeout. Lists are compared as comma-joined names read row by
 * row, so expected strings depend on the rows' order.
 */
package com.dorvolia.land.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.Finger;
import com.dorvolia.land.R;
import com.dorvolia.land.main.LoggedIn;
import com.dorvolia.land.main.fragment.ContactFragment;
import com.dorvolia.land.view.SearchLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.AppHost;
import unnamed.DatabaseManager;
import unnamed.ServerConfig;

/**
 * The contacts jobs, from ContactFragment in a plain host activity (no screen of the app hosts it).
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    @Test
    public void theOrganisationTreeOpensAChatWithAColleague() throws Exception {
        ContactFragment contacts = contactsOf("13800000001", "pass1234");
        // The fragment shows the logged-in user's company and organisation once contactsOf has
        // waited for currentOrg.
        assertEquals("Dorvolia Shipping", contacts.binding.tenantNameText.getText().toString());
        assertEquals("Operations", contacts.binding.orgNameText.getText().toString());

        Finger.tap(contacts.binding.organizationLayout);
        OrganizationActivity org = (OrganizationActivity) next();
        assertEquals("Dorvolia Shipping", org.binding.titleText.getText().toString());
        // The tree opens at the top level. Each tap on row 0 goes one level down, first to
        // Operations and then to Fleet, and the list is read again after each tap.
        expectNames(org.binding.recyclerView, "Operations, Finance");
        Finger.tap(Finger.row(org.binding.recyclerView, 0));
        expectNames(org.binding.recyclerView, "Fleet, Li Ming");
        Finger.tap(Finger.row(org.binding.recyclerView, 0));
        expectNames(org.binding.recyclerView, "Wang Fang, Zhao Lei");
        // The breadcrumb has 5 children at the third level and 3 after one step back, growing by
        // two per level.
        assertEquals(5, org.indicator.getChildCount());

        Finger.tap(Finger.row(org.binding.recyclerView, 1));
        // Tapping a person, row 1 here, starts MessageActivity with room_id 3 and chat_type 2. It
        // also stores a room that the local database finds by the name Zhao.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.dorvolia.land.ui.MessageActivity", chat.getComponent().getClassName());
        assertEquals("3", chat.getStringExtra("room_id"));
        assertEquals("2", chat.getStringExtra("chat_type"));
        assertEquals(1, DatabaseManager.getInstance().getRoomDao().searchRooms("Zhao").size());
    }

    @Test
    public void theBreadcrumbGoesBackALevelThenLeaves() throws Exception {
        ContactFragment contacts = contactsOf("13800000002", "pass5678");
        // The current-organisation entry opens the tree straight at the user's own level, Fleet,
        // with the same five-child breadcrumb.
        Finger.tap(contacts.binding.currentOrgLayout);
        OrganizationActivity org = (OrganizationActivity) next();
        expectNames(org.binding.recyclerView, "Wang Fang, Zhao Lei");
        assertEquals(5, org.indicator.getChildCount());

        // Back goes up one level, retitles the screen with the parent's name and shortens the
        // breadcrumb. At the top level, back finishes the screen.
        org.onBackPressed();
        expectNames(org.binding.recyclerView, "Fleet, Li Ming");
        assertEquals("Operations", org.binding.titleText.getText().toString());
        assertEquals(3, org.indicator.getChildCount());

        org.onBackPressed();
        assertTrue(org.isFinishing());
    }

    @Test
    public void searchFindsTheCompanysPeople() throws Exception {
        ContactFragment contacts = contactsOf("13800000001", "pass1234");
        Finger.tap(contacts.binding.searchLayout);
        SearchOrgContactActivity search = (SearchOrgContactActivity) next();

        // A blank keyword shows no rows; the never-true wait only gives a search 300 ms to bring
        // any.
        search(search.searchLayout, " ");
        AppHost.idleUntil(() -> false, 300);
        assertEquals(0, search.adapter.getItemCount());
        // Lower-case zhao finds Zhao Lei, so matching ignores case.
        search(search.searchLayout, "zhao");
        expectNames(search.findViewById(R.id.recycler_view), "Zhao Lei");
        search(search.searchLayout, "nobody");
        assertTrue(AppHost.idleUntil(() -> search.emptyView.getVisibility() == View.VISIBLE, 5000));
        assertEquals(0, search.adapter.getItemCount());
    }

    @Test
    public void externalContactsPageAndARequestReachesTheOtherUser() throws Exception {
        ContactFragment contacts = contactsOf("13800000001", "pass1234");
        Finger.tap(contacts.binding.outContactLayout);
        OutContactActivity out = (OutContactActivity) next();
        // The first page brings 25 rows and shows the header. One load-more brings the last 2, and
        // load-more is then disabled.
        assertTrue(AppHost.idleUntil(() -> out.adapter.getItemCount() == 25, 5000));
        assertEquals(View.VISIBLE, out.binding.headerView.getVisibility());
        out.refreshLayout.autoLoadMore();
        assertTrue(AppHost.idleUntil(() -> out.adapter.getItemCount() == 27, 5000));
        assertFalse(out.refreshLayout.isEnableLoadMore());

        Finger.tap(out.binding.addButton);
        AddOutContactActivity add = (AddOutContactActivity) next();
        add.binding.searchLayout.editText.setText("13800000002");
        // The typed number is echoed into the search entry before it is tapped.
        assertEquals("13800000002", add.binding.searchText.getText().toString());
        Finger.tap(add.binding.searchItem);
        expectNames(add.binding.recyclerView, "Wang Fang");
        // A found row's action opens the reason screen. The title bar's right text sends the
        // request, finishes the screen and shows the Request sent toast.
        Finger.tap(Finger.row(add.binding.recyclerView, 0).findViewById(R.id.contact_action));
        AddContactReasonActivity reason = (AddContactReasonActivity) next();
        reason.binding.reasonEdit.setText("About the Fleet schedule");
        Finger.tap(reason.binding.titleBar.binding.rightText);
        assertTrue(AppHost.idleUntil(reason::isFinishing, 5000));
        assertEquals("Request sent", toast());

        // Logged in as the other user, the new-contact list shows the request from Li Ming with
        // its reason as the row detail.
        NewContactActivity asked = newContactsOf("13800000002", "pass5678");
        expectNames(asked.binding.recyclerView, "Li Ming");
        assertEquals("About the Fleet schedule", text(Finger.row(asked.binding.recyclerView, 0), R.id.contact_detail));
    }

    @Test
    public void aLoadMoreWithoutTheServerEndsAndTheNextOneBringsPageTwo() throws Exception {
        ContactFragment contacts = contactsOf("13800000001", "pass1234");
        Finger.tap(contacts.binding.outContactLayout);
        OutContactActivity out = (OutContactActivity) next();
        assertTrue(AppHost.idleUntil(() -> out.adapter.getItemCount() == 25, 5000));
        // Nothing answers at this address, so the load-more started now fails. The server's
        // address is restored at once so that the next load-more reaches it.
        ServerConfig.baseUrl = "http://127.0.0.1:1/";
        assertTrue(out.refreshLayout.autoLoadMore());
        ServerConfig.baseUrl = AppHost.server.baseUrl();

        // the user scrolls to the end again until a load-more starts: only once the failed one ended
        boolean again = false;
        // autoLoadMore returns false while the failed load is still running. The test retries
        // every 50 ms for up to 5 s until one starts, and that one must bring the last 2 rows.
        for (long end = System.currentTimeMillis() + 5000; !again && System.currentTimeMillis() < end; ) {
            AppHost.idleUntil(() -> false, 50);
            again = out.refreshLayout.autoLoadMore();
        }
        assertTrue(again);
        assertTrue(AppHost.idleUntil(() -> out.adapter.getItemCount() == 27, 5000));
        assertFalse(out.refreshLayout.isEnableLoadMore());
    }

    @Test
    public void anEmptyOrUnknownNumberAndAnEmptyReason() throws Exception {
        Finger.tap(contactsOf("13800000002", "pass5678").binding.addOutContactButton);
        AddOutContactActivity add = (AddOutContactActivity) next();
        // Text is typed and then erased: an empty field hides the search entry and shows the empty
        // view with its prompt.
        add.binding.searchLayout.editText.setText("139");
        add.binding.searchLayout.editText.setText("");
        assertEquals(View.GONE, add.binding.searchItem.getVisibility());
        assertEquals(View.VISIBLE, add.binding.emptyView.getVisibility());
        assertEquals("Search a user by phone number", add.binding.emptyView.titleView.getText().toString());
        add.binding.searchLayout.editText.setText("13000000000");
        Finger.tap(add.binding.searchItem);
        // A number that no user has ends with No results found in the empty view.
        assertTrue(AppHost.idleUntil(() -> add.binding.emptyView.titleView.getText().toString().equals("No results found"), 5000));

        add.binding.searchLayout.editText.setText("13900000006");
        Finger.tap(add.binding.searchItem);
        expectNames(add.binding.recyclerView, "Liu Bo");
        Finger.tap(Finger.row(add.binding.recyclerView, 0).findViewById(R.id.contact_action));
        AddContactReasonActivity reason = (AddContactReasonActivity) next();
        // The request goes out with an empty reason, and the screen still finishes.
        Finger.tap(reason.binding.titleBar.binding.rightText);
        assertTrue(AppHost.idleUntil(reason::isFinishing, 5000));
    }

    @Test
    public void aRequestToAContactAlreadyAddedIsRefused() throws Exception {
        LoggedIn.as("13800000001", "pass1234");
        // Opens the reason screen directly with extra_group 101, which the logged-in user already
        // has as an external contact. The server refuses, the toast says so, and the screen stays
        // open.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddContactReasonActivity.class).putExtra("extra_group", "101");
        AddContactReasonActivity reason = Robolectric.buildActivity(AddContactReasonActivity.class, intent).setup().get();
        Finger.tap(reason.binding.titleBar.binding.rightText);
        assertTrue(AppHost.idleUntil(() -> toast().equals("already an external contact"), 5000));
        assertFalse(reason.isFinishing());
    }

    @Test
    public void acceptingARequestRemovesItAndAddsTheContact() throws Exception {
        ContactFragment contacts = contactsOf("13800000001", "pass1234");
        // Setting the unread count by hand shows the badge; opening the new-contact list must hide
        // it again, to INVISIBLE.
        contacts.contactViewModel.unreadCount.setValue("1");
        assertEquals(View.VISIBLE, contacts.badgeView.getVisibility());
        Finger.tap(contacts.binding.newContactLayout);
        NewContactActivity requests = (NewContactActivity) next();
        assertTrue(AppHost.idleUntil(() -> contacts.badgeView.getVisibility() == View.INVISIBLE, 5000));
        expectNames(requests.binding.recyclerView, "Liu Bo");

        View accept = Finger.row(requests.binding.recyclerView, 0).findViewById(R.id.contact_action);
        Finger.tap(accept);
        assertTrue(AppHost.idleUntil(() -> toast().equals("Added as a contact"), 5000));
        // After accepting, the row stays in the list and its action reads Accepted.
        assertEquals("Accepted", text(Finger.row(requests.binding.recyclerView, 0), R.id.contact_action));

        NewContactActivity again = Robolectric.buildActivity(NewContactActivity.class).setup().get();
        // A newly opened list has no pending requests, and Liu Bo now ends the second page of
        // external contacts, after Cao Sailor.
        assertTrue(AppHost.idleUntil(() -> again.binding.emptyView.getVisibility() == View.VISIBLE, 5000));
        assertEquals(0, again.adapter.getItemCount());
        OutContactActivity out = Robolectric.buildActivity(OutContactActivity.class).setup().get();
        assertTrue(AppHost.idleUntil(() -> out.adapter.getItemCount() == 25, 5000));
        out.refreshLayout.autoLoadMore();
        assertTrue(AppHost.idleUntil(() -> names(out.binding.recyclerView).endsWith("Cao Sailor, Liu Bo"), 5000));
    }

    @Test
    public void anExpiredSessionLogsOut() throws Exception {
        LoggedIn.as("13800000001", "pass1234");
        AppHost.server.expireTokens();
        host(new ContactFragment());
        Intent login = null;
        // Hosting the fragment sends requests that the server now rejects. The loop checks the
        // started activities every 50 ms for up to 5 s until one appears, which must be the login
        // screen.
        for (long end = System.currentTimeMillis() + 5000; login == null && System.currentTimeMillis() < end; ) {
            AppHost.idleUntil(() -> false, 50);
            login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals("com.dorvolia.land.login.LoginActivity", login.getComponent().getClassName());
    }

    /** Logs in and opens the contacts tab, waiting for its current organisation. */
    static ContactFragment contactsOf(String phone, String password) throws Exception {
        LoggedIn.as(phone, password);
        ContactFragment contacts = host(new ContactFragment());
        // currentOrg is set once the fragment has loaded the user's organisation, which is when
        // the tests' first checks can run.
        assertTrue(AppHost.idleUntil(() -> contacts.currentOrg != null, 5000));
        return contacts;
    }

    static ContactFragment host(ContactFragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction before returning, so the fragment already has its view
        // when it is returned.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    static NewContactActivity newContactsOf(String phone, String password) throws Exception {
        LoggedIn.as(phone, password);
        return Robolectric.buildActivity(NewContactActivity.class).setup().get();
    }

    /** The screen the app started last (by the activity or, as ARouter does, the application). */
    static Activity next() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The class is looked up by the name in the intent, so whichever screen was started is
        // built with that same intent. asSubclass throws if the name is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void search(SearchLayout layout, String keyword) {
        layout.editText.setText(keyword);
        // Calling onEditorAction with IME_ACTION_SEARCH acts like pressing the keyboard's search
        // key after typing.
        layout.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Waits until the list's rows have these names. */
    static void expectNames(RecyclerView list, String expected) throws Exception {
        // The wait's result is ignored. If the names never match, the assertEquals that follows
        // fails and shows both strings.
        AppHost.idleUntil(() -> names(list).equals(expected), 5000);
        assertEquals(expected, names(list));
    }

    static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        // Each row is fetched through Finger.row, which scrolls to it, so a list longer than the
        // screen is read whole. For example, rows Wang Fang and Zhao Lei give "Wang Fang, Zhao
        // Lei".
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = Finger.row(list, i);
            if (row == null) {
                return "";  // the list changed while it scrolled: read again
            }
            names.append(i == 0 ? "" : ", ").append(text(row, R.id.contact_name));
        }
        return names.toString();
    }


    static String text(View view, int id) {
        // The view must have a child with that id, and it must be a TextView, or this throws.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The text of the last toast, "" before any. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Only the latest toast is read, so a check made after a later toast no longer sees an
        // earlier message.
        return toast == null ? "" : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
