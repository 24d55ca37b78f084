package com.dorvolia.land.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import com.dorvolia.land.dao.entitiy.MessageInfo;
import com.dorvolia.land.dao.entitiy.RoomInfo;
import com.dorvolia.land.main.LoggedIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stubserver.AppHost;
import stubserver.ChatArea;
import unnamed.DatabaseManager;
import unnamed.RoomNavigator;

/** Job 31 (the chat with Wang Fang, opened as the contacts screen opens it) and job 54 (the CIM socket). */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    MessageActivity chat;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        LoggedIn.as("13800000001", "pass1234");
    }

    void open() throws Exception {
        open("2", "2", "Wang Fang");
    }

    void open(String roomId, String type, String title) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RoomInfo room = new RoomInfo();
        room.setRoomId(roomId);
        room.setType(type);
        RoomNavigator.getInstance().openRoom(main, room);
        chat = (MessageActivity) AppHost.follow(main, 300);
        assertTrue(AppHost.idleUntil(() -> title.equals(chat.binding.titleBar.binding.title.getText().toString()), 5000));
    }

    void type(String text) {
        chat.binding.chatInput.binding.inputEdit.setText(text);
        chat.binding.chatInput.binding.sendButton.performClick();
    }

    List<MessageInfo> stored() {
        return DatabaseManager.getInstance().getMessageDao().queryPage("2", "1", 0, 1, 50);
    }

    boolean allSent() {
        // the history written before the chat opened has no status
        return chat.adapter.items.stream().map(m -> m.getMessageInfo().getStatus()).allMatch(s -> s == null || "MSG_SUCCESS".equals(s));
    }

    View row(int position) {
        chat.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        chat.recyclerView.layout(0, 0, 1080, 1920);
        return chat.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void sendsTextAndLocationStoresThemAndPagesTheHistory() throws Exception {
        for (int i = 0; i < 60; i++) {
            DatabaseManager.getInstance().getMessageDao().update(RoomNavigator.getInstance().buildTextMessage("2", "old" + i, false, "0"));
        }
        open();
        assertEquals(50, chat.adapter.getItemCount());
        chat.refreshLayout.autoRefresh();
        assertEquals(60, chat.adapter.getItemCount());
        assertEquals("old0", chat.adapter.getItem(0).getMessageInfo().getContent());

        type("hello");
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2);
        here.setLongitude(121.5);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);
        chat.binding.chatInput.binding.locationButton.performClick();

        assertTrue(AppHost.idleUntil(this::allSent, 5000));
        assertEquals(62, chat.adapter.getItemCount());
        assertEquals(2, AppHost.server.area(ChatArea.class).sent.size());
        List<MessageInfo> rows = stored();
        assertEquals("hello", rows.get(48).getContent());
        assertEquals("m1", rows.get(48).getMsgId());
        assertTrue(rows.get(49).getContent().contains("121.5E,31.2N"));
        assertEquals("MSG_SUCCESS", rows.get(49).getStatus());
    }

    @Test
    public void aGroupChatIsTitledAndStoredFromTheGroupCall() throws Exception {
        open("g1", "1", "Bridge team");
        assertEquals("2人", chat.binding.titleBar.binding.subTitle.getText().toString());
        assertEquals("Bridge team", DatabaseManager.getInstance().getRoomDao().queryRooms("g1").get(0).getName());
    }

    @Test
    public void aMessageFromAnotherUserReachesTheOpenChatOverTheSocket() throws Exception {
        open();
        String token = post("cloud/login", "{\"phone\":\"13800000002\",\"password\":\"pass5678\"}", "application/json", null);
        token = token.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        post("chat/send", "chatType=2&sender=2&receiver=1&action=0&content=hi+from+Wang", "application/x-www-form-urlencoded", token);

        assertTrue(AppHost.idleUntil(() -> chat.adapter.getItemCount() == 1, 5000));
        assertEquals("hi from Wang", chat.adapter.getItem(0).getMessageInfo().getContent());
        assertEquals("hi from Wang", stored().get(0).getContent());
        assertEquals("2", stored().get(0).getHkSend());
    }

    @Test
    public void aFailedMessageIsResentAndADeletedOneLeavesTheDatabase() throws Exception {
        open();
        type("");
        assertEquals(0, chat.adapter.getItemCount());

        AppHost.server.area(ChatArea.class).failSends = true;
        type("lost");
        assertTrue(AppHost.idleUntil(() -> "MSG_FAIL".equals(chat.adapter.getItem(0).getMessageInfo().getStatus()), 5000));
        assertEquals("MSG_FAIL", stored().get(0).getStatus());
        AppHost.server.area(ChatArea.class).failSends = false;
        row(0).findViewById(com.dorvolia.land.R.id.status_text).performClick();
        assertTrue(AppHost.idleUntil(this::allSent, 5000));
        assertEquals("MSG_SUCCESS", stored().get(0).getStatus());
        assertEquals(1, AppHost.server.area(ChatArea.class).sent.size());

        row(0).findViewById(com.dorvolia.land.R.id.content_text).performLongClick();
        ((ViewGroup) chat.menuPopup.getContentView()).getChildAt(1).performClick();
        ((AlertDialog) chat.dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idleUntil(() -> false, 100);
        assertEquals(0, chat.adapter.getItemCount());
        assertEquals(0, stored().size());
    }

    /** A call of another user's app straight to the stub server; the answer's body. */
    static String post(String path, String body, String type, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server.baseUrl() + "api/im/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
