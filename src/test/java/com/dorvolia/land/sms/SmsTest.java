/*
 * Drives the SMS search and conversation screens under Robolectric against a stub server whose SMS
 * area records contacts, messages and gateway attempts. Each test logs in and reaches a
 * conversation the way a user would: it routes to the search screen, types a number, taps the
 * first row and follows the started activity. It then acts through the views and checks three
 * places: the adapter, the local message and room DAOs, and the stub's records. Asynchronous sends
 * and loads are awaited with AppHost.idleUntil and a timeout before each assertion. Sends that
 * must fail point the static ServerConfig.baseUrl at port 1 on the loopback address and set it
 * back afterwards.
 */
package com.dorvolia.land.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvolia.land.Finger;
import com.dorvolia.land.R;
import com.dorvolia.land.dao.entitiy.MessageInfo;
import com.dorvolia.land.dao.entitiy.RoomInfo;
import com.dorvolia.land.login.LoginActivity;
import com.dorvolia.land.main.LoggedIn;
import com.dorvolia.land.notice.bean.ChatMsg;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.AppHost;
import stubserver.SmsArea;
import unnamed.DatabaseManager;
import unnamed.ServerConfig;
import unnamed.UserCache;

@RunWith(RobolectricTestRunner.class)
public class SmsTest {
    /**
     * The stub server's SMS area, looked up once per test; the server-side assertions read its
     * records of contacts and messages.
     */
    SmsArea sms;

    @Before
    public void setUp() throws Exception {
        sms = AppHost.start().area(SmsArea.class);
        LoggedIn.as("13800000001", "pass1234");
    }

    /** The search screen, opened by its route as its host would. */
    static SearchSmsActivity openSearch() {
        // ARouter only starts the activity and Robolectric does not create it. The started intent
        // is therefore taken from the shadow application, and the activity is built and set up
        // from it, keeping any extras the route put on the intent.
        ARouter.getInstance().build("/hknative/sms/search").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(SearchSmsActivity.class, intent).setup().get();
    }

    static View row(RecyclerView list, int position) throws InterruptedException {
        // Rows are bound asynchronously, so this waits up to 3 s until the list has a child at the
        // position. If the wait runs out, getChildAt returns null for the missing index and the
        // caller fails on it.
        AppHost.idleUntil(() -> list.getChildCount() > position, 3000);
        return list.getChildAt(position);
    }

    /** Finds the contact by its number and taps it. */
    static SendSMSActivity openConversation(String number) throws Exception {
        SearchSmsActivity search = openSearch();
        // Typing the number runs the search, and the first row is the match.
        search.binding.searchLayout.editText.setText(number);
        Finger.tap(row(search.binding.recyclerView, 0));
        // Waits up to 500 ms for the activity that the tap started.
        return (SendSMSActivity) AppHost.follow(search, 500);
    }

    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns an empty string rather than null when no toast has been shown yet, so polled
        // comparisons such as "Added".equals(toast()) stay false instead of throwing.
        return toast == null ? "" : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    static MessageInfo stored(String msgId, String status, String content) {
        MessageInfo info = new MessageInfo();
        info.setMsgId(msgId);
        // Room c11 is the conversation of 13900000011, as the first test asserts, so rows written
        // here show up when that conversation opens.
        info.setRoomId("c11");
        info.setContent(content);
        info.setStatus(status);
        info.setTime(System.currentTimeMillis());
        // Written straight to the local DAO without the server, so the screen finds the row only
        // as local history.
        DatabaseManager.getInstance().getMessageDao().update(info);
        return info;
    }

    static MessageInfo sent(SendSMSActivity screen, String text) {
        screen.binding.inputEdit.setText(text);
        Finger.tap(screen.binding.sendButton);
        // The new message is the adapter's last item. Tests poll the status of this same object,
        // which the screen changes as the send settles.
        return screen.adapter.getLastItem().getMessageInfo();
    }

    @Test
    public void aNewNumberIsAddedAndAKnownOneFoundHereOrInTheRooms() throws Exception {
        SearchSmsActivity search = openSearch();
        // Before any search the list is empty and the empty view shows.
        assertEquals(View.VISIBLE, search.binding.emptyView.getVisibility());
        search.binding.searchLayout.editText.setText("13900000077");
        // An unknown number gives a bare row that offers to add it.
        View bare = row(search.binding.recyclerView, 0);
        assertEquals("13900000077", ((TextView) bare.findViewById(R.id.phone)).getText().toString());
        Finger.tap(bare.findViewById(R.id.add));
        // The row turns to type "1", a saved contact, once the add has gone through.
        AppHost.idleUntil(() -> "1".equals(search.adapter.items.get(0).getType()), 3000);

        // The row must now carry the id of the contact the stub created for the number, and the
        // user cache names that user by the number.
        String id = sms.contact("1", "13900000077").get("id").getAsString();
        assertEquals(id, search.adapter.items.get(0).getId());
        assertTrue(AppHost.idleUntil(() -> "Added".equals(toast()), 1000));
        assertEquals("13900000077", UserCache.getInstance().getUser(id).getName());

        // A room that exists only locally, named by its number, with no contact behind it.
        RoomInfo room = new RoomInfo();
        room.setRoomId("c12");
        room.setName("13900000012");
        DatabaseManager.getInstance().getRoomDao().saveRoom(room);
        // The prefix matches both 13900000011 and 13900000012, and room c12 is expected first.
        search.binding.searchLayout.editText.setText("1390000001");
        assertEquals("c12", search.adapter.items.get(0).getId());
        // A search with no match empties the list and brings the empty view back.
        search.binding.searchLayout.editText.setText("555");
        assertEquals(0, search.adapter.getItemCount());
        assertEquals(View.VISIBLE, search.binding.emptyView.getVisibility());
        search.binding.searchLayout.editText.setText("13900000011");
        Finger.tap(row(search.binding.recyclerView, 0));
        SendSMSActivity conversation = (SendSMSActivity) AppHost.follow(search, 500);
        assertEquals("c11", conversation.roomId);
        assertEquals("13900000011", conversation.user.getName());
    }

    @Test
    public void aSearchWithAnExpiredSessionLogsOut() throws Exception {
        SearchSmsActivity search = openSearch();
        // With tokens expired on the stub, the search request fails its session check, and the
        // login activity must start within 1 s.
        AppHost.server.expireTokens();
        search.binding.searchLayout.editText.setText("13900000011");
        assertEquals(LoginActivity.class, AppHost.follow(search, 1000).getClass());
    }

    @Test
    public void aMessageIsSentStoredAndShownAgainButAnEmptyOneIsNot() throws Exception {
        SendSMSActivity screen = openConversation("13900000011");
        // Tapping send with empty input adds nothing to the list.
        Finger.tap(screen.binding.sendButton);
        assertEquals(0, screen.adapter.getItemCount());

        MessageInfo info = sent(screen, "Pilot boards at 07:00");
        AppHost.idleUntil(() -> "MSG_SUCCESS".equals(info.getStatus()), 3000);
        // The stub records the message under the id the client stored, addressed to the number and
        // to room c11.
        JsonObject onServer = sms.message(info.getMsgId());
        assertEquals("SENT", onServer.get("status").getAsString());
        assertEquals("13900000011", onServer.get("mobile").getAsString());
        assertEquals("c11", onServer.get("receiver").getAsString());
        assertEquals("Pilot boards at 07:00", onServer.get("content").getAsString());

        // A second screen built from the same intent loads its history from the database, so the
        // message and its final status come back.
        SendSMSActivity again = Robolectric.buildActivity(SendSMSActivity.class, screen.getIntent()).setup().get();
        ChatMsg shown = again.adapter.getLastItem();
        assertEquals(info.getMsgId(), shown.getMessageInfo().getMsgId());
        assertEquals("MSG_SUCCESS", shown.getMessageInfo().getStatus());
    }

    @Test
    public void aPullShowsTheOlderPageAboveTheNewest() throws Exception {
        // 55 messages, SMS-1000 to SMS-1054 with contents m0 to m54, oldest first.
        for (int i = 0; i < 55; i++) {
            stored("SMS-" + (1000 + i), "MSG_SUCCESS", "m" + i);
        }
        SendSMSActivity screen = openConversation("13900000011");
        // The first load shows the newest 50, m5 to m54, with the message at index 1. After the
        // pull there are 110 rows for 55 messages, so each message takes two rows.
        assertEquals("m5", screen.adapter.getItem(1).getMessageInfo().getContent());
        // autoRefresh starts the pull, and the older page, m0 to m4, goes above the newest.
        assertTrue(screen.refreshLayout.autoRefresh());
        assertEquals("m0", screen.adapter.getItem(1).getMessageInfo().getContent());
        assertEquals("m54", screen.adapter.getLastItem().getMessageInfo().getContent());
        assertEquals(110, screen.adapter.getItemCount());
        // With all 55 loaded there is nothing older, so pulling is turned off.
        assertFalse(screen.refreshLayout.isEnableRefresh());
    }

    @Test
    public void aSendThatFailedIsSentAgainOnATap() throws Exception {
        SendSMSActivity screen = openConversation("13900000011");
        // No server listens on port 1 of the loopback address, so the send fails on connecting;
        // this is why the wait is the longer 5 s.
        ServerConfig.baseUrl = "http://127.0.0.1:1/";
        MessageInfo info = sent(screen, "Fog at the bar");
        AppHost.idleUntil(() -> "MSG_FAIL".equals(info.getStatus()), 5000);
        assertEquals("MSG_FAIL", DatabaseManager.getInstance().getMessageDao().queryByMsgId(info.getMsgId()).get(0).getStatus());

        ServerConfig.baseUrl = AppHost.server.baseUrl();
        // The message is at row 1. Tapping its status mark resends it.
        Finger.tap(row(screen.recyclerView, 1).findViewById(R.id.status));
        AppHost.idleUntil(() -> "MSG_SUCCESS".equals(info.getStatus()), 3000);
        assertEquals("SENT", sms.message(info.getMsgId()).get("status").getAsString());
        // Exactly one stored row under the id, so the resend updated the failed row instead of
        // adding a second one.
        assertEquals(1, DatabaseManager.getInstance().getMessageDao().queryByMsgId(info.getMsgId()).size());
    }

    @Test
    public void anSmsTheGatewayCannotDeliverShowsItsMarkAndATapSendsItAgain() throws Exception {
        // The stub's gateway does not deliver to this number. The send therefore ends as MSG_FAIL
        // with the mark "!" after one gateway attempt.
        SendSMSActivity screen = openConversation("02188880013");
        MessageInfo info = sent(screen, "Tug at 09:00");
        assertTrue(AppHost.idleUntil(() -> "MSG_FAIL".equals(info.getStatus()), 3000));
        TextView mark = row(screen.recyclerView, 1).findViewById(R.id.status);
        assertEquals("!", mark.getText().toString());
        assertEquals(1, sms.sentTo("02188880013").size());

        Finger.tap(mark);
        // The tap makes a second gateway attempt, which also fails, so the status ends as MSG_FAIL
        // again.
        assertTrue(AppHost.idleUntil(() -> sms.sentTo("02188880013").size() == 2, 3000));
        assertTrue(AppHost.idleUntil(() -> "MSG_FAIL".equals(info.getStatus()), 3000));
        assertEquals("FAIL", sms.sentTo("02188880013").get(1).get("status").getAsString());
    }

    @Test
    public void anSmsTheGatewayFailedIsResentByItsId() throws Exception {
        // The unreachable-server test shows that the stub already counts one attempt for SMS-1.
        // Two attempts here therefore mean the resend reused the id.
        stored("SMS-1", "MSG_FAIL", "Berth 6 at 08:00");
        SendSMSActivity screen = openConversation("13900000011");
        Finger.tap(row(screen.recyclerView, 1).findViewById(R.id.status));
        // The resent message is the adapter's last item.
        MessageInfo info = screen.adapter.getLastItem().getMessageInfo();
        AppHost.idleUntil(() -> "MSG_SUCCESS".equals(info.getStatus()), 3000);

        assertEquals("SENT", sms.message("SMS-1").get("status").getAsString());
        assertEquals(2, sms.message("SMS-1").get("attempts").getAsInt());
        assertEquals("MSG_SUCCESS", DatabaseManager.getInstance().getMessageDao().queryByMsgId("SMS-1").get(0).getStatus());
    }

    @Test
    public void aRoomWithoutItsContactFailsTheSendWithoutCrashing() throws Exception {
        RoomInfo room = new RoomInfo();
        room.setRoomId("c12");
        room.setName("13900000012");
        DatabaseManager.getInstance().getRoomDao().saveRoom(room);
        SearchSmsActivity search = openSearch();
        search.binding.searchLayout.editText.setText("1390000001");
        Finger.tap(row(search.binding.recyclerView, 0));
        SendSMSActivity screen = (SendSMSActivity) AppHost.follow(search, 500);
        assertEquals("c12", screen.roomId);
        // Room c12 has no contact, so the screen opens with a null user. The send must then end as
        // MSG_FAIL in both the list and the DAO, instead of throwing.
        assertNull(screen.user);

        MessageInfo info = sent(screen, "Berth 3 is free");
        assertTrue(AppHost.idleUntil(() -> "MSG_FAIL".equals(info.getStatus()), 3000));
        assertEquals("MSG_FAIL", DatabaseManager.getInstance().getMessageDao().queryByMsgId(info.getMsgId()).get(0).getStatus());
    }

    @Test
    public void aResendThatCannotReachTheServerEndsFailedAgain() throws Exception {
        stored("SMS-1", "MSG_FAIL", "Berth 6 at 08:00");
        SendSMSActivity screen = openConversation("13900000011");
        ServerConfig.baseUrl = "http://127.0.0.1:1/";
        Finger.tap(row(screen.recyclerView, 1).findViewById(R.id.status));
        MessageInfo info = screen.adapter.getLastItem().getMessageInfo();
        assertTrue(AppHost.idleUntil(() -> "MSG_FAIL".equals(info.getStatus()), 5000));
        // Set back to the stub server's address before the final check.
        ServerConfig.baseUrl = AppHost.server.baseUrl();
        // The server was never reached, so the stub still counts only the seeded attempt.
        assertEquals(1, sms.message("SMS-1").get("attempts").getAsInt());
    }

    @Test
    public void aLongPressCopiesOrDeletesTheMessage() throws Exception {
        stored("SMS-7", "MSG_SUCCESS", "Gate closes at 18:00");
        // Room c11 is saved so that the test can check its last message is cleared after the
        // delete.
        RoomInfo room = new RoomInfo();
        room.setRoomId("c11");
        room.setName("13900000011");
        DatabaseManager.getInstance().getRoomDao().saveRoom(room);
        SendSMSActivity screen = openConversation("13900000011");
        View content = row(screen.recyclerView, 1).findViewById(R.id.content);
        content.performLongClick();
        // Child 0 of the popup copies the text to the clipboard.
        Finger.tap(((ViewGroup) screen.popupWindow.getContentView()).getChildAt(0));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Gate closes at 18:00", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        content.performLongClick();
        // Child 1 deletes, once the dialog's positive button confirms.
        Finger.tap(((ViewGroup) screen.popupWindow.getContentView()).getChildAt(1));
        Finger.tap(((AlertDialog) screen.dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        // Runs any work the delete posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DatabaseManager.getInstance().getMessageDao().queryByMsgId("SMS-7").isEmpty());
        // With its only message gone, the adapter has no rows at all, and the room's last message
        // is cleared.
        assertEquals(0, screen.adapter.getItemCount());
        assertNull(DatabaseManager.getInstance().getRoomDao().queryRooms("c11").get(0).getMessageInfo());
    }
}
