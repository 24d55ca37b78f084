/*
 * Exercises the chat screen under Robolectric against a stub server. Each test logs in, opens a
 * room through RoomNavigator from a real MainActivity, and waits until the title bar shows the
 * expected name. Own sends go through the input bar's views. The other user's messages are posted
 * straight to the stub's HTTP API with that user's own token, and must reach both the open chat
 * and the database. Assertions read the chat adapter, the local message and room DAOs, and the
 * stub's ChatArea, whose sent list and failSends switch record and steer the server side. Voice
 * tests swap in a recorder shadow that leaves known bytes in the output file.
 */
package com.dorvolia.land.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvolia.land.Finger;
import com.dorvolia.land.R;
import com.dorvolia.land.dao.entitiy.MessageInfo;
import com.dorvolia.land.dao.entitiy.RoomInfo;
import com.dorvolia.land.main.LoggedIn;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import stubserver.AppHost;
import stubserver.ChatArea;
import unnamed.ChatInputBinding;
import unnamed.DatabaseManager;
import unnamed.RoomNavigator;

/** The chat with Wang Fang, opened as the contacts screen opens it, and the CIM socket. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    /**
     * The screen under test, set by open(); every helper below reads it.
     */
    MessageActivity chat;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        LoggedIn.as("13800000001", "pass1234");
    }

    void open() throws Exception {
        open("2", "2", "Wang Fang");
    }

    /**
     * The room carries only its id and type. The title matching within 5 s is what shows that the
     * room's details have loaded.
     */
    void open(String roomId, String type, String title) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RoomInfo room = new RoomInfo();
        room.setRoomId(roomId);
        room.setType(type);
        RoomNavigator.getInstance().openRoom(main, room);
        // Waits up to 300 ms for the chat activity that openRoom started.
        chat = (MessageActivity) AppHost.follow(main, 300);
        assertTrue(AppHost.idleUntil(() -> title.equals(chat.binding.titleBar.binding.title.getText().toString()), 5000));
    }

    void type(String text) {
        // Sets the input and taps send; as one test shows, empty text adds nothing.
        chat.binding.chatInput.binding.inputEdit.setText(text);
        Finger.tap(chat.binding.chatInput.binding.sendButton);
    }

    List<MessageInfo> stored() {
        // The stored rows of room 2 as this DAO page returns them. In the first test the two new
        // messages sit at indexes 48 and 49.
        return DatabaseManager.getInstance().getMessageDao().queryPage("2", "1", 0, 1, 50);
    }

    boolean allSent() {
        // the history written before the chat opened has no status
        return chat.adapter.items.stream().map(m -> m.getMessageInfo().getStatus()).allMatch(s -> s == null || "MSG_SUCCESS".equals(s));
    }

    /** The row of a position as the list shows it. */
    View row(int position) {
        return Finger.row(chat.recyclerView, position);
    }

    @Test
    public void sendsTextAndLocationStoresThemAndPagesTheHistory() throws Exception {
        for (int i = 0; i < 60; i++) {
            // 60 old messages are written straight into room 2 before the chat opens.
            DatabaseManager.getInstance().getMessageDao().update(RoomNavigator.getInstance().buildTextMessage("2", "old" + i, false, "0"));
        }
        open();
        // The first page holds 50 messages. The pull adds the remaining 10, with the oldest, old0,
        // on top.
        assertEquals(50, chat.adapter.getItemCount());
        chat.refreshLayout.autoRefresh();
        assertEquals(60, chat.adapter.getItemCount());
        assertEquals("old0", chat.adapter.getItem(0).getMessageInfo().getContent());

        type("hello");
        Context app = RuntimeEnvironment.getApplication();
        // Sending a location needs the permission, an enabled GPS provider and a fix. The
        // simulated fix at 31.2 N, 121.5 E is what the location message reports.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2);
        here.setLongitude(121.5);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);
        // The location button sits behind the menu icon, so the menu opens first.
        Finger.tap(chat.binding.chatInput.binding.menuIcon);
        Finger.tap(chat.binding.chatInput.binding.locationButton);

        assertTrue(AppHost.idleUntil(this::allSent, 5000));
        // 60 history items plus hello and the location message; the stub received exactly these
        // two sends.
        assertEquals(62, chat.adapter.getItemCount());
        assertEquals(2, AppHost.server.area(ChatArea.class).sent.size());
        List<MessageInfo> rows = stored();
        // hello is stored under id m1, and the location follows it, with its content giving the
        // longitude before the latitude.
        assertEquals("hello", rows.get(48).getContent());
        assertEquals("m1", rows.get(48).getMsgId());
        assertTrue(rows.get(49).getContent().contains("121.5E,31.2N"));
        assertEquals("MSG_SUCCESS", rows.get(49).getStatus());
    }

    @Test
    public void aGroupChatIsTitledAndStoredFromTheGroupCall() throws Exception {
        // Type "1" with id g1 opens a group. The title, the subtitle text and the stored room name
        // all come from the group's details on the stub.
        open("g1", "1", "Bridge team");
        assertEquals("2人", chat.binding.titleBar.binding.subTitle.getText().toString());
        assertEquals("Bridge team", DatabaseManager.getInstance().getRoomDao().queryRooms("g1").get(0).getName());
    }

    @Test
    public void aMessageFromAnotherUserReachesTheOpenChatOverTheSocket() throws Exception {
        open();
        // The other user, sender 2, sends to user 1 through the stub's API with that user's own
        // token.
        post("chat/send", "chatType=2&sender=2&receiver=1&action=0&content=hi+from+Wang", FORM, wang());

        assertTrue(AppHost.idleUntil(() -> chat.adapter.getItemCount() == 1, 5000));
        assertEquals("hi from Wang", chat.adapter.getItem(0).getMessageInfo().getContent());
        assertEquals("hi from Wang", stored().get(0).getContent());
        // hkSend holds the sender's id.
        assertEquals("2", stored().get(0).getHkSend());
        // received, so neither shown as sending nor stored as failed
        assertEquals("MSG_SUCCESS", chat.adapter.getItem(0).getMessageInfo().getStatus());
        assertEquals("MSG_SUCCESS", stored().get(0).getStatus());
    }

    @Test
    public void aFailedMessageIsResentAndADeletedOneLeavesTheDatabase() throws Exception {
        open();
        type("");
        assertEquals(0, chat.adapter.getItemCount());

        // failSends makes the stub refuse every send until it is switched back.
        AppHost.server.area(ChatArea.class).failSends = true;
        type("lost");
        assertTrue(AppHost.idleUntil(() -> "MSG_FAIL".equals(chat.adapter.getItem(0).getMessageInfo().getStatus()), 5000));
        assertEquals("MSG_FAIL", stored().get(0).getStatus());
        // resent while the server still refuses: marked failed again
        Finger.tap(row(0).findViewById(R.id.status_text));
        assertTrue(AppHost.idleUntil(() -> "MSG_FAIL".equals(chat.adapter.getItem(0).getMessageInfo().getStatus()), 5000));
        assertEquals("!", ((TextView) row(0).findViewById(R.id.status_text)).getText().toString());
        AppHost.server.area(ChatArea.class).failSends = false;
        Finger.tap(row(0).findViewById(R.id.status_text));
        assertTrue(AppHost.idleUntil(this::allSent, 5000));
        assertEquals("MSG_SUCCESS", stored().get(0).getStatus());
        // Only the accepted send is in the stub's list; refused sends are not recorded.
        assertEquals(1, AppHost.server.area(ChatArea.class).sent.size());

        row(0).findViewById(R.id.content_text).performLongClick();
        // Child 1 of the long-press menu is delete, confirmed by the dialog's positive button.
        Finger.tap(((ViewGroup) chat.menuPopup.getContentView()).getChildAt(1));
        Finger.tap(((AlertDialog) chat.dialog).getButton(AlertDialog.BUTTON_POSITIVE));
        // A predicate that never holds turns idleUntil into a plain 100 ms wait, which lets the
        // delete settle.
        AppHost.idleUntil(() -> false, 100);
        assertEquals(0, chat.adapter.getItemCount());
        assertEquals(0, stored().size());
        assertNull(DatabaseManager.getInstance().getRoomDao().queryRooms("2").get(0).getMessageInfo());
    }

    @Test
    public void aPictureFromAnotherUserShowsAsAPictureOnTheOtherSide() throws Exception {
        open();
        // The picture content is JSON with the URL of an image the stub serves and its size. It is
        // URL-encoded into the form body and sent as action 1.
        String picture = "{\"url\":\"" + AppHost.server.baseUrl() + "head/default.png\",\"width\":64,\"height\":64}";
        post("chat/send", "chatType=2&sender=2&receiver=1&action=1&content=" + URLEncoder.encode(picture, "UTF-8"), FORM, wang());
        assertTrue(AppHost.idleUntil(() -> chat.adapter.getItemCount() == 1, 5000));
        ImageView image = row(0).findViewById(R.id.picture_image);
        assertTrue(AppHost.idleUntil(() -> image.getDrawable() instanceof BitmapDrawable, 5000));
        // Received messages sit on the left half of the list, and own messages on the right half.
        assertTrue(Finger.centre(image).x < chat.recyclerView.getWidth() / 2);

        type("seen");
        assertTrue(AppHost.idleUntil(() -> "MSG_SUCCESS".equals(chat.adapter.getItem(1).getMessageInfo().getStatus()), 5000));
        assertTrue(Finger.centre(row(1).findViewById(R.id.content_text)).x > chat.recyclerView.getWidth() / 2);
    }

    /** The microphone of a voice message: what it heard is in the recorder's file when it stops. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * Fixed bytes, one byte per char in ISO-8859-1, which the voice test expects to download
         * back unchanged.
         */
        static final byte[] SPOKEN = "#!AMR\n a second of speech".getBytes(StandardCharsets.ISO_8859_1);

        @Implementation
        @Override
        protected void stop() {
            // After the normal stop, the bytes are written to the output path the screen gave the
            // recorder, so the file it uploads has known content.
            super.stop();
            try {
                Files.write(Paths.get(getOutputPath()), SPOKEN);
            } catch (IOException e) {
                // stop() cannot throw a checked exception, so a failed write is rethrown
                // unchecked.
                throw new RuntimeException(e);
            }
        }
    }

    @Test
    @Config(shadows = Microphone.class)
    public void aVoiceMessageHeldOnTheButtonIsSentOnRelease() throws Exception {
        // The permission is granted before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        open();
        ChatInputBinding input = chat.binding.chatInput.binding;
        assertFalse(chat.binding.audioAnimLayout.chronometer.isShown());
        // The audio button switches the input to the hold-to-talk view.
        Finger.tap(input.audioButton);
        long down = SystemClock.uptimeMillis();
        // Pressing starts the recording and shows the chronometer.
        Finger.touch(input.audioTouchView, MotionEvent.ACTION_DOWN, down, 0);
        assertTrue(chat.binding.audioAnimLayout.chronometer.isShown());
        // 1.2 s of holding, spent by idleUntil on a predicate that never holds.
        AppHost.idleUntil(() -> false, 1200);
        // Released at offset 0, still on the view, so the recording is sent.
        Finger.touch(input.audioTouchView, MotionEvent.ACTION_UP, down, 0);

        JsonArray sent = AppHost.server.area(ChatArea.class).sent;
        assertTrue(AppHost.idleUntil(() -> sent.size() == 1, 5000));
        assertFalse(chat.binding.audioAnimLayout.chronometer.isShown());
        JsonObject voice = sent.get(0).getAsJsonObject();
        // Action "3" is the voice message. Its content JSON gives the URL of the uploaded file,
        // whose bytes must be the ones the shadow wrote.
        assertEquals("3", voice.get("action").getAsString());
        String url = JsonParser.parseString(voice.get("content").getAsString()).getAsJsonObject().get("url").getAsString();
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Microphone.SPOKEN, in.readAllBytes());
        }
    }

    @Test
    @Config(shadows = Microphone.class)
    public void aVoiceMessageSlidUpOffTheButtonIsDropped() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        open();
        ChatInputBinding input = chat.binding.chatInput.binding;
        Finger.tap(input.audioButton);
        long down = SystemClock.uptimeMillis();
        Finger.touch(input.audioTouchView, MotionEvent.ACTION_DOWN, down, 0);
        AppHost.idleUntil(() -> false, 1200);
        // As the test name puts it, the move to -200 slides up off the button, and the overlay
        // switches to the recording layout; releasing there drops the recording.
        Finger.touch(input.audioTouchView, MotionEvent.ACTION_MOVE, down, -200);
        assertTrue(chat.binding.audioAnimLayout.recordingLayout.isShown());
        Finger.touch(input.audioTouchView, MotionEvent.ACTION_UP, down, -200);

        AppHost.idleUntil(() -> false, 300);
        // After 300 ms the overlay is gone, and nothing was shown or sent.
        assertFalse(chat.binding.audioAnimLayout.recordingLayout.isShown());
        assertEquals(0, chat.adapter.getItemCount());
        assertEquals(0, AppHost.server.area(ChatArea.class).sent.size());
    }

    /**
     * The content type of the chat send calls, whose bodies are form-encoded.
     */
    static final String FORM = "application/x-www-form-urlencoded";

    /** Wang Fang's token, from his own app's login. */
    static String wang() throws Exception {
        // Logs the second user in with JSON and pulls the token out with a regex. If the answer
        // has no token field, replaceAll returns the whole answer unchanged.
        String answer = post("cloud/login", "{\"phone\":\"13800000002\",\"password\":\"pass5678\"}", "application/json", null);
        return answer.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
    }

    /** A call of another user's app straight to the stub server; the answer's body. */
    static String post(String path, String body, String type, String token) throws Exception {
        // Goes around the app: the URL is the stub's base URL plus api/im/ and the path.
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server.baseUrl() + "api/im/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        // The token header is left out for the login call, which passes null.
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // For an error status, getInputStream throws IOException, so a refused call fails the test
        // instead of returning a body.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
