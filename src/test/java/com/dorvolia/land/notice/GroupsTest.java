/*
 * Robolectric tests of group chat settings and of the search screens, run against a stub server
 * whose group area holds members, do-not-disturb flags and heads. Most tests start from
 * settings(): it opens a room through RoomNavigator from a fresh MainActivity, follows it to
 * MessageActivity, waits for the title, taps the menu and builds GroupSettingActivity. next()
 * builds whatever activity the last tap started, so screens are chained by hand from intent to
 * intent. names, expectNames and toast read lists and toasts back, and groups() reads the server
 * side to confirm what the app sent. setUp resets the click guard and the cached view models
 * before logging in, so no state carries over from earlier tests.
 */
package com.dorvolia.land.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.base.view.SwitchButton;
import com.dorvolia.image.model.GLImage;
import com.dorvolia.land.Finger;
import com.dorvolia.land.R;
import com.dorvolia.land.base.CommonDialog;
import com.dorvolia.land.dao.entitiy.MessageInfo;
import com.dorvolia.land.dao.entitiy.RoomInfo;
import com.dorvolia.land.login.SwitchCompanyActivity;
import com.dorvolia.land.main.LoggedIn;
import com.dorvolia.land.notice.ui.group.ChatSearchContactActivity;
import com.dorvolia.land.notice.ui.group.GroupAddressListActivity;
import com.dorvolia.land.notice.ui.group.GroupChangeNameActivity;
import com.dorvolia.land.notice.ui.group.GroupDeleteActivity;
import com.dorvolia.land.notice.ui.group.GroupDeleteSelectActivity;
import com.dorvolia.land.notice.ui.group.GroupInfoActivity;
import com.dorvolia.land.notice.ui.group.GroupOutContactActivity;
import com.dorvolia.land.notice.ui.group.SelectedContactActivity;
import com.dorvolia.land.notice.ui.group.GroupMemberActivity;
import com.dorvolia.land.notice.ui.group.GroupSettingActivity;
import com.dorvolia.land.notice.ui.group.LaunchGroupActivity;
import com.dorvolia.land.notice.ui.group.SearchMsgActivity;
import com.dorvolia.land.person.ui.PersonCardActivity;
import com.dorvolia.land.search.more.MoreContactActivity;
import com.dorvolia.land.search.more.MoreGroupActivity;
import com.dorvolia.land.search.more.MoreMsgActivity;
import com.dorvolia.land.ui.MainActivity;
import com.dorvolia.land.ui.MessageActivity;
import com.dorvolia.land.ui.SearchActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import stubserver.AppHost;
import stubserver.Gallery;
import stubserver.GroupArea;
import unnamed.ClickGuard;
import unnamed.DatabaseManager;
import unnamed.MessageSettingStore;
import unnamed.PreferenceUtils;
import unnamed.RoomNavigator;
import unnamed.ViewModelHolder;

/**
 * The group jobs from the chat's settings (the chat's title-bar right button) and the search from
 * SearchActivity, which no screen opens (as its host would: started on its own).
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {
    /**
     * Set by settings(). The quit test checks that this chat finishes along with its settings.
     */
    MessageActivity chat;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        // Zeroed so that no click from an earlier test counts against this test's first tap; the
        // search-to-group test zeroes it again before a tap that follows others closely.
        ClickGuard.lastClickTime = 0;
        // the launch screens of earlier tests were never destroyed: their selection goes
        ViewModelHolder.getInstance().clearCache();
        // Runs after the cache is cleared, so the login does not mix with selections left from
        // before.
        LoggedIn.as("13800000001", "pass1234");
    }

    /** The chat of the room (type "1" a group, "2" a person), then its settings. */
    GroupSettingActivity settings(String roomId, String type, String title) throws Exception {
        // A fresh MainActivity each time, used only to start the room.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RoomInfo room = new RoomInfo();
        room.setRoomId(roomId);
        room.setType(type);
        // Type "1" opens a group and "2" a one-to-one chat with the user whose id is roomId, for
        // example "2" for Wang Fang.
        RoomNavigator.getInstance().openRoom(main, room);
        chat = (MessageActivity) AppHost.follow(main, 300);
        // The title match shows the room has loaded before its menu button is tapped.
        assertTrue(AppHost.idleUntil(() -> title.equals(chat.binding.titleBar.binding.title.getText().toString()), 5000));
        Finger.tap(chat.binding.titleBar.binding.menu);
        GroupSettingActivity settings = (GroupSettingActivity) next(chat);
        // Only a group has a member count to wait on; one-to-one settings are returned at once.
        if ("1".equals(type)) {
            assertTrue(AppHost.idleUntil(() -> ((TextView) settings.findViewById(R.id.member_count_text)).getText().length() > 0, 5000));
        }
        return settings;
    }

    @Test
    public void settingsSwitchDoNotDisturbAndListTheMembers() throws Exception {
        GroupSettingActivity settings = settings("g3", "1", "Port office");
        assertEquals("3", ((TextView) settings.findViewById(R.id.member_count_text)).getText().toString());
        // The logged-in user, id 1, owns g3, so the remove button shows and the exit button is
        // gone.
        assertEquals(View.VISIBLE, ((View) settings.findViewById(R.id.delete_member_view)).getVisibility());
        assertEquals(View.GONE, ((View) settings.findViewById(R.id.exit_button)).getVisibility());

        // Turning the switch on must reach both the server (flag "1" for user "1" on g3) and the
        // local store under the key "1_g3".
        Finger.tap(settings.findViewById(R.id.disturb_switch));
        assertTrue(AppHost.idleUntil(() -> ((SwitchButton) settings.findViewById(R.id.disturb_switch)).isSwitchOn(), 5000));
        assertEquals("1", groups().disturb("1", "g3"));
        assertTrue(MessageSettingStore.getInstance().getBoolean("1_g3"));

        Finger.tap(settings.findViewById(R.id.member_list_layout));
        GroupMemberActivity members = (GroupMemberActivity) next(settings);
        // Read in list order from each row's contact_name text.
        assertEquals("Li Ming, Wang Fang, Zhao Lei", names(members.findViewById(R.id.member_recycler)));
    }

    @Test
    public void aMemberWhoIsNotTheOwnerQuitsAfterConfirmingAndTheRoomCloses() throws Exception {
        GroupSettingActivity settings = settings("g2", "1", "Fleet duty");
        // In g2 user 1 is not the owner, so the remove button is invisible and the group info row
        // has no arrow and no click listener.
        assertEquals(View.INVISIBLE, ((View) settings.findViewById(R.id.delete_member_view)).getVisibility());
        assertEquals(View.GONE, ((View) settings.findViewById(R.id.group_info_arrow)).getVisibility());
        assertFalse(((View) settings.findViewById(R.id.group_info_layout)).hasOnClickListeners());

        Finger.tap(settings.findViewById(R.id.exit_button));
        // An idleUntil on false just runs the looper for 100 ms, so the confirm dialog gets added.
        AppHost.idleUntil(() -> false, 100);
        CommonDialog dialog = (CommonDialog) settings.getSupportFragmentManager().findFragmentByTag("CommonDialog");
        // Confirming quits the group: the settings screen and the chat both finish, and user "1"
        // leaves g2 on the server.
        Finger.tap(dialog.positiveButton);
        assertTrue(AppHost.idleUntil(settings::isFinishing, 5000));
        assertTrue(chat.isFinishing());
        assertFalse(groups().members("g2").contains("1"));
    }

    @Test
    public void withAnExpiredTokenDoNotDisturbStaysOffAndTheUserLogsOut() throws Exception {
        GroupSettingActivity settings = settings("g3", "1", "Port office");
        // Expires the tokens after settings has loaded, so only the switch request meets the
        // expired token.
        AppHost.server.expireTokens();
        Finger.tap(settings.findViewById(R.id.disturb_switch));
        Intent login = null;
        // Polls in 50 ms steps for up to 5000 ms, since the login screen starts only after the
        // failed reply. getNextStartedActivity takes intents off the queue, and the loop stops at
        // the first one.
        for (long end = System.currentTimeMillis() + 5000; login == null && System.currentTimeMillis() < end; ) {
            AppHost.idleUntil(() -> false, 50);
            login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals("com.dorvolia.land.login.LoginActivity", login.getComponent().getClassName());
        // The switch stays off because the server refused the change.
        assertFalse(((SwitchButton) settings.findViewById(R.id.disturb_switch)).isSwitchOn());
    }

    @Test
    public void theOwnerAddsAColleagueFromTheOrganisation() throws Exception {
        GroupSettingActivity settings = settings("g3", "1", "Port office");
        Finger.tap(settings.findViewById(R.id.add_member_view));
        LaunchGroupActivity launch = (LaunchGroupActivity) next(settings);
        // Opens the organisation picker at its top level of departments.
        Finger.tap(launch.binding.addressListView);
        GroupAddressListActivity org = (GroupAddressListActivity) next(launch);
        RecyclerView list = org.findViewById(R.id.org_recycler);
        expectNames(list, "Operations, Finance");

        // Submitting with nothing picked only shows a toast.
        Finger.tap(org.findViewById(R.id.submit_button));
        assertEquals("Pick at least one person", toast());

        // Tapping a department opens the level below it. Li Ming shows "Member" instead of a pick
        // box because he is already in g3.
        Finger.tap(Finger.row(list, 0));
        expectNames(list, "Fleet, Li Ming");
        assertEquals("Member", ((TextView) Finger.row(list, 1).findViewById(R.id.contact_action)).getText().toString());
        // Back from the sub-level finishes the whole picker instead of going up a level, so the
        // picker is opened again to reach Finance.
        org.onBackPressed();
        assertTrue(org.isFinishing());
        Finger.tap(launch.binding.addressListView);
        org = (GroupAddressListActivity) next(launch);
        list = org.findViewById(R.id.org_recycler);
        expectNames(list, "Operations, Finance");
        // Row 1, Finance, holds Chen Jie. Picking him sets the submit button to "Done (1)", and
        // submitting raises the member count from 3 to 4 with user "4" added.
        Finger.tap(Finger.row(list, 1));
        expectNames(list, "Chen Jie");
        Finger.tap(Finger.row(list, 0));
        assertEquals("Done (1)", ((TextView) org.findViewById(R.id.submit_button)).getText().toString());
        Finger.tap(org.findViewById(R.id.submit_button));
        assertTrue(AppHost.idleUntil(() -> "4".equals(((TextView) settings.findViewById(R.id.member_count_text)).getText().toString()), 5000));
        assertTrue(groups().members("g3").contains("4"));
    }

    @Test
    public void theHeadImageOfAOneToOneChatOpensThePersonsCard() throws Exception {
        // A one-to-one chat: room id "2" is the peer's user id, and the same id goes to the card
        // as the "uid" extra.
        GroupSettingActivity settings = settings("2", "2", "Wang Fang");
        Finger.tap(settings.findViewById(R.id.person_head_image));
        Intent card = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("2", card.getStringExtra("uid"));
    }

    @Test
    public void aPeerWhoIsNeitherAColleagueNorAContactOffersNoGroup() throws Exception {
        // A second account that belongs to two companies; row 1 is picked, and the test waits
        // until the saved company key contains "1002".
        LoggedIn.as("13800000002", "pass5678");
        SwitchCompanyActivity switcher = Robolectric.buildActivity(SwitchCompanyActivity.class).setup().get();
        assertTrue(AppHost.idleUntil(() -> switcher.adapter.getItemCount() == 2, 5000));
        Finger.tap(Finger.row(switcher.binding.rvCompany, 1));
        assertTrue(AppHost.idleUntil(() -> PreferenceUtils.getInstance().getString("LOGIN_COMPANY_KEY", "").contains("1002"), 5000));

        // In that company Li Ming is neither a colleague nor a contact, so creating a group is
        // hidden.
        GroupSettingActivity settings = settings("1", "2", "Li Ming");
        assertEquals(View.GONE, settings.findViewById(R.id.create_group_view).getVisibility());
    }

    @Test
    public void aOneToOneChatBecomesAGroupWithSomeoneFoundBySearch() throws Exception {
        GroupSettingActivity settings = settings("2", "2", "Wang Fang");
        Finger.tap(settings.findViewById(R.id.create_group_view));
        LaunchGroupActivity launch = (LaunchGroupActivity) next(settings);
        // The peer is already picked when the screen opens, hence "Done (1)".
        assertEquals("Done (1)", launch.binding.titleBar.binding.rightText.getText().toString());

        // the peer alone: the server refuses a group of two
        Finger.tap(launch.binding.titleBar.binding.rightText);
        // Polls every 20 ms for up to 5000 ms. Each toast() call also idles 50 ms, which lets the
        // server's refusal arrive.
        for (long end = System.currentTimeMillis() + 5000; !"a group needs at least 3 members".equals(toast()) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        assertEquals("a group needs at least 3 members", toast());

        // Zeroed again because this tap comes soon after the submit tap.
        ClickGuard.lastClickTime = 0;
        Finger.tap(launch.binding.searchContactView);
        ChatSearchContactActivity search = (ChatSearchContactActivity) next(launch);
        ((TextView) search.findViewById(R.id.edittext)).setText("Zhao");
        RecyclerView list = search.findViewById(R.id.contact_list);
        expectNames(list, "Zhao Lei");
        Finger.tap(Finger.row(list, 0));
        // The count now covers the peer and Zhao Lei, hence "Done (2)".
        assertEquals("Done (2)", ((TextView) search.findViewById(R.id.right_text)).getText().toString());
        Finger.tap(search.findViewById(R.id.right_text));
        assertTrue(AppHost.idleUntil(launch::isFinishing, 5000));
        // The new group room is started from the launch screen with chat_type "1". Its members are
        // [1, 2, 3]: the user, the peer and Zhao Lei.
        Intent room = shadowOf(launch).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("1", room.getStringExtra("chat_type"));
        assertEquals("[1, 2, 3]", groups().members(room.getStringExtra("room_id")).toString());
    }

    @Test
    public void externalContactsArePagedAndOneIsAdded() throws Exception {
        GroupSettingActivity settings = settings("g3", "1", "Port office");
        Finger.tap(settings.findViewById(R.id.add_member_view));
        LaunchGroupActivity launch = (LaunchGroupActivity) next(settings);
        Finger.tap(launch.binding.outContactView);
        GroupOutContactActivity out = (GroupOutContactActivity) next(launch);
        RecyclerView list = out.findViewById(R.id.recycler_view);
        // The first page holds 25 external contacts. Load more brings 2 more, 27 in all, and the
        // last row, 26, is the contact whose id 127 joins g3.
        AppHost.idleUntil(() -> list.getAdapter().getItemCount() == 25, 5000);
        ((SmartRefreshLayout) out.findViewById(R.id.refresh_layout)).autoLoadMore();
        assertTrue(AppHost.idleUntil(() -> list.getAdapter().getItemCount() == 27, 5000));
        Finger.tap(Finger.row(list, 26));
        assertEquals("Confirm (1)", ((TextView) out.findViewById(R.id.right_text)).getText().toString());
        Finger.tap(out.findViewById(R.id.right_text));
        assertTrue(AppHost.idleUntil(out::isFinishing, 5000));
        assertEquals("[1, 2, 3, 127]", groups().members("g3").toString());
    }

    @Test
    public void droppingThePeerFromThePicksLeavesNothingToSubmit() throws Exception {
        GroupSettingActivity settings = settings("2", "2", "Wang Fang");
        Finger.tap(settings.findViewById(R.id.create_group_view));
        LaunchGroupActivity launch = (LaunchGroupActivity) next(settings);
        // The picks screen lists only the preselected peer.
        Finger.tap(launch.binding.selectedContactView);
        SelectedContactActivity picks = (SelectedContactActivity) next(launch);
        RecyclerView list = picks.findViewById(R.id.recycler_view);
        assertEquals("Wang Fang", names(list));
        // Tapping a pick removes it, which leaves the list empty.
        Finger.tap(Finger.row(list, 0));
        assertEquals("", names(list));
        Finger.tap(picks.findViewById(R.id.left_icon));
        // With no picks left, the button reads a plain "Done" and submitting is refused with the
        // same toast as an empty organisation pick.
        assertEquals("Done", launch.binding.titleBar.binding.rightText.getText().toString());
        Finger.tap(launch.binding.titleBar.binding.rightText);
        assertEquals("Pick at least one person", toast());
    }

    @Test
    public void theOwnerRenamesTheGroupAndGivesItANewAvatar() throws Exception {
        GroupSettingActivity settings = settings("g3", "1", "Port office");
        Finger.tap(settings.findViewById(R.id.group_info_layout));
        GroupInfoActivity info = (GroupInfoActivity) next(settings);
        Finger.tap(info.findViewById(R.id.name_row));
        GroupChangeNameActivity rename = (GroupChangeNameActivity) next(info);
        ((TextView) rename.findViewById(R.id.name_input)).setText("Harbour office");
        // The counter shows the 14 characters of "Harbour office" out of 20.
        assertEquals("14/20", ((TextView) rename.findViewById(R.id.char_count)).getText().toString());
        Finger.tap(rename.findViewById(R.id.right_text));
        // The new name must reach the info screen, the settings screen and, through a later write,
        // the local room table.
        assertTrue(AppHost.idleUntil(rename::isFinishing, 5000));
        assertEquals("Harbour office", ((TextView) info.findViewById(R.id.name_text)).getText().toString());
        assertEquals("Harbour office", ((TextView) settings.findViewById(R.id.group_name_text)).getText().toString());
        assertTrue(AppHost.idleUntil(() -> "Harbour office".equals(DatabaseManager.getInstance().getRoomDao().queryRooms("g3").get(0).getName()), 5000));

        Finger.tap(info.findViewById(R.id.avatar_row));
        // The avatar row starts the image picker for a result. The test answers it as the picker
        // would, with one 40x40 Gallery image in the extra_result_items list.
        Intent picker = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals("com.dorvolia.image.ui.ImagePickerActivity", picker.getComponent().getClassName());
        File image = new File(Gallery.put(1, 40, 40).get(0));
        ArrayList<GLImage> picked = new ArrayList<>();
        picked.add(new GLImage(image.getPath(), 40, 40));
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("extra_result_items", picked));
        // The server's head for g3 is waited on first, then the local room's image is waited on
        // until it matches.
        assertTrue(AppHost.idleUntil(() -> groups().head("g3").endsWith(image.getName()), 5000));
        assertTrue(AppHost.idleUntil(() -> groups().head("g3").equals(DatabaseManager.getInstance().getRoomDao().queryRooms("g3").get(0).getImage()), 5000));
    }

    @Test
    public void theOwnerRemovesAMember() throws Exception {
        GroupSettingActivity settings = settings("g3", "1", "Port office");
        Finger.tap(settings.findViewById(R.id.delete_member_view));
        GroupDeleteActivity delete = (GroupDeleteActivity) next(settings);
        // The owner is shown apart from the list, so only the other two members can be picked.
        assertEquals("Li Ming", ((TextView) delete.findViewById(R.id.owner_name)).getText().toString());
        RecyclerView list = delete.findViewById(R.id.member_recycler);
        assertEquals("Wang Fang, Zhao Lei", names(list));

        // Submitting with no pick shows a toast and keeps the screen open.
        Finger.tap(delete.findViewById(R.id.right_text));
        assertEquals("Pick the members to remove", toast());
        // Row 1 is Zhao Lei, id 3, so after the removal the member count shows "2" and the server
        // holds [1, 2].
        Finger.tap(Finger.row(list, 1));
        assertEquals("Remove (1)", ((TextView) delete.findViewById(R.id.right_text)).getText().toString());
        Finger.tap(delete.findViewById(R.id.right_text));
        assertTrue(AppHost.idleUntil(delete::isFinishing, 5000));
        assertTrue(AppHost.idleUntil(() -> "2".equals(((TextView) settings.findViewById(R.id.member_count_text)).getText().toString()), 5000));
        assertEquals("[1, 2]", groups().members("g3").toString());
    }

    @Test
    public void theOwnerPicksAMemberToRemoveOnTheSearchScreen() throws Exception {
        GroupSettingActivity settings = settings("g3", "1", "Port office");
        Finger.tap(settings.findViewById(R.id.delete_member_view));
        GroupDeleteActivity delete = (GroupDeleteActivity) next(settings);
        Finger.tap(delete.findViewById(R.id.add_button));
        GroupDeleteSelectActivity pick = (GroupDeleteSelectActivity) next(delete);
        RecyclerView list = pick.findViewById(R.id.member_recycler);
        // the members besides the owner are listed (the owner, first, is not checked here)
        assertTrue(names(list).endsWith("Wang Fang, Zhao Lei"));

        // The last row is Zhao Lei. Confirming finishes the search screen at once and carries the
        // pick back, so the delete screen reads "Remove (1)".
        Finger.tap(Finger.row(list, list.getAdapter().getItemCount() - 1));
        assertEquals("OK (1)", ((TextView) pick.findViewById(R.id.right_text)).getText().toString());
        Finger.tap(pick.findViewById(R.id.right_text));
        assertTrue(pick.isFinishing());
        assertEquals("Remove (1)", ((TextView) delete.findViewById(R.id.right_text)).getText().toString());
        Finger.tap(delete.findViewById(R.id.right_text));
        assertTrue(AppHost.idleUntil(delete::isFinishing, 5000));
        assertEquals("[1, 2]", groups().members("g3").toString());
    }

    @Test
    public void theChatsMessagesAreSearchedByKeyword() throws Exception {
        // Three messages are saved in g3 with times 1000, 1001 and 1002, plus one in g1 that the
        // g3 search must not show.
        String[] texts = {"berth 4 at noon", "crane check", "berth 7 tomorrow"};
        for (int i = 0; i < texts.length; i++) {
            MessageInfo message = RoomNavigator.getInstance().buildTextMessage("g3", texts[i], true, "0");
            message.setTime(1000 + i);
            DatabaseManager.getInstance().getMessageDao().update(message);
        }
        DatabaseManager.getInstance().getMessageDao().update(RoomNavigator.getInstance().buildTextMessage("g1", "berth elsewhere", true, "0"));
        GroupSettingActivity settings = settings("g3", "1", "Port office");
        Finger.tap(settings.findViewById(R.id.search_msg_view));
        SearchMsgActivity search = (SearchMsgActivity) next(settings);
        ((TextView) search.findViewById(R.id.edittext)).setText("berth");
        // The results are ordered newest first, time 1002 before 1000. "crane check" does not
        // match, and g1's message belongs to another room.
        assertEquals("berth 7 tomorrow, berth 4 at noon", names(search.binding.recyclerView));
        ((TextView) search.findViewById(R.id.edittext)).setText("ferry");
        assertEquals(View.VISIBLE, search.binding.emptyView.getVisibility());
        assertEquals("No results found", search.binding.emptyView.titleView.getText().toString());
    }

    @Test
    public void theGlobalSearchFindsMessagesPeopleAndGroupsThenMorePeople() throws Exception {
        // A message in the chat with user "2" that the global search must find under "o".
        DatabaseManager.getInstance().getMessageDao().update(RoomNavigator.getInstance().buildTextMessage("2", "the Wang report", false, "0"));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((TextView) search.findViewById(R.id.edittext)).setText("o");
        // loadedCount reaches 3 before the three result lists are read.
        assertTrue(AppHost.idleUntil(() -> search.loadedCount == 3, 5000));
        assertEquals("the Wang report", names(search.binding.messageList));
        assertEquals("Zhao Lei", names(search.binding.orgList));
        assertEquals("Port office", names(search.binding.groupList));

        Finger.tap(search.binding.moreContactView);
        expectNames(((MoreContactActivity) next(search)).binding.recyclerView, "Zhao Lei");
        // The results scroll, so the group section is scrolled to before its more button is
        // tapped, and the view goes back to the top before the message one.
        ScrollView results = (ScrollView) search.binding.resultLayout.getParent();
        results.scrollTo(0, search.binding.groupSection.getTop());
        Finger.tap(search.binding.moreGroupView);
        expectNames(((MoreGroupActivity) next(search)).binding.recyclerView, "Port office");
        results.scrollTo(0, 0);
        Finger.tap(search.binding.moreMsgView);
        expectNames(((MoreMsgActivity) next(search)).binding.recyclerView, "the Wang report");

        ((TextView) search.findViewById(R.id.edittext)).setText("zzz");
        // A search with no match is awaited the same way and shows the "Nothing found" title.
        assertTrue(AppHost.idleUntil(() -> search.loadedCount == 3, 5000));
        assertEquals("Nothing found", search.binding.emptyView.titleView.getText().toString());
    }

    @Test
    public void afterTheClearIconTheNextSearchShowsItsResults() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((TextView) search.findViewById(R.id.edittext)).setText("Zhao");
        assertTrue(AppHost.idleUntil(() -> search.loadedCount == 3, 5000));
        // The clear icon hides the results.
        Finger.tap(search.findViewById(R.id.clear_text));
        assertFalse(search.binding.resultLayout.isShown());

        ((TextView) search.findViewById(R.id.edittext)).setText("Zhao");
        // A repeat of the same word must show its results again. Only the organisation section
        // shows, since no group matches "Zhao".
        assertTrue(AppHost.idleUntil(() -> search.loadedCount == 3, 5000));
        assertTrue(search.binding.orgSection.isShown());
        assertEquals("Zhao Lei", names(search.binding.orgList));
        assertFalse(search.binding.groupSection.isShown());
    }

    static GroupArea groups() {
        // The stub server's group data, read directly to check what the app sent.
        return AppHost.server.area(GroupArea.class);
    }

    static Activity next(Activity from) throws Exception {
        // Takes the next intent off from's queue, so each call consumes one start. The activity is
        // built from that intent with the class it names and taken through setup.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void expectNames(RecyclerView list, String expected) throws Exception {
        // Waits up to 5000 ms for a match and then asserts, so a timeout reports the last names
        // read.
        AppHost.idleUntil(() -> names(list).equals(expected), 5000);
        assertEquals(expected, names(list));
    }

    static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        // Each row is scrolled into view through Finger.row, because rows off screen have no view.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = Finger.row(list, i);
            if (row == null) {
                return "";  // the list changed while it scrolled: read again
            }
            // Each row's contact_name text is joined with ", ", and an empty list gives "".
            names.append(i == 0 ? "" : ", ").append(((TextView) row.findViewById(R.id.contact_name)).getText());
        }
        return names.toString();
    }


    /** The text of the last toast, "" before any. */
    static String toast() throws Exception {
        // Runs the looper for 50 ms first, so a toast posted by the last tap is shown before it is
        // read.
        AppHost.idleUntil(() -> false, 50);
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? "" : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
