/*
 * Robolectric tests for a camera's player screen: live play, quality switching in full screen,
 * history playback picked from a date dialog, and talking to the ship through the microphone.
 * openCamera goes from the ship list to the first camera and waits for live play. streams and the
 * server's voices list record what each request carried, and the assertions read them by index in
 * request order. setUp swaps Robolectric's microphone for a source that returns filled bytes at a
 * fixed pace, and tearDown removes it so the next test starts without it. Small helpers read a
 * view's text, the latest toast, a dialog by tag, and turn a date picker wheel.
 */
package com.dorvolia.land.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.dorvolia.land.Finger;
import com.dorvolia.land.R;
import com.dorvolia.land.main.fragment.VideoFragment;
import com.dorvolia.land.video.ui.AudioDialog;
import com.dorvolia.land.video.ui.DatePickerDialog;
import com.dorvolia.land.video.ui.VideoPlayActivity;
import com.dorvolia.land.view.DateTimePickerView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubserver.AppHost;
import stubserver.VideoArea;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {
    VideoPlayActivity play;
    List<JsonObject> streams;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        LostRoutes.watch();
        // The same list the server area appends to. Index 0 is always the live stream that
        // openCamera starts, and later indexes follow the order of the taps.
        streams = AppHost.server.area(VideoArea.class).streams;
        // the microphone: 20 ms of a tone per read, as fast as it is spoken
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Each read fills at most 640 bytes and then sleeps 20 ms, so the recorder
                // receives about 32000 bytes a second. A talk held for 1200 gets at most about 60
                // reads, roughly 38400 bytes, which clears the 16000 check in the talk test.
                int n = Math.min(size, 640);
                Arrays.fill(data, offset, offset + n, (byte) 'a');
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that sleep cleared, so the recording thread can
                    // still see that it was asked to stop.
                    Thread.currentThread().interrupt();
                }
                return n;
            }
        });
    }

    @After
    public void tearDown() {
        // The source is static in ShadowAudioRecord, so it is cleared here or it would outlive
        // this test.
        ShadowAudioRecord.clearSource();
    }

    /** From the Work tile: the list, then the first ship's first camera, its live video playing. */
    void openCamera() throws Exception {
        VideoFragment list = VideoListTest.openVideoList("13800000001", "pass1234");
        Finger.tap(VideoListTest.ship(list, 0).cameraLayout.getChildAt(0));
        play = (VideoPlayActivity) AppHost.follow(list.getActivity(), 300);
        // The live button reads "Stop" only while live video plays, so this waits for playback to
        // have started, not just for the screen.
        assertTrue(AppHost.idleUntil(() -> text(R.id.live_button).equals("Stop"), 5000));
    }

    String text(int id) {
        return ((TextView) play.findViewById(id)).getText().toString();
    }

    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns an empty string when no toast has been shown yet, so callers can compare without
        // a null check. It reads the message view of the toast's own layout.
        return toast == null ? "" : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    <T extends DialogFragment> T dialog(String tag) throws Exception {
        // The wait's result is not asserted. If the tag never appears within 2000, the method
        // returns null, and the unchecked cast does not catch that.
        AppHost.idleUntil(() -> play.getSupportFragmentManager().findFragmentByTag(tag) != null, 2000);
        return (T) play.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Turns one wheel (0 year ... 4 minute) of a date picker by delta, as a finger does. */
    static void turn(DateTimePickerView picker, int wheel, int delta) {
        // Wheel n is the picker's nth child, from 0 for the year to 4 for the minute.
        NumberPicker w = (NumberPicker) picker.getChildAt(wheel);
        int old = w.getValue();
        w.setValue(old + delta);
        // NumberPicker.setValue does not call the change listener, so the listener is fired by
        // hand with the old and new values, as a finger's turn would fire it.
        shadowOf(w).getOnValueChangeListener().onValueChange(w, old, old + delta);
    }

    @Test
    public void aCameraPlaysLiveAndFullScreenSwitchesTheQuality() throws Exception {
        openCamera();
        // Opening the camera made exactly one request, live (type "1") at quality "02", for camera
        // c1.
        assertEquals(1, streams.size());
        assertEquals("c1", streams.get(0).get("cameraId").getAsString());
        assertEquals("02", streams.get(0).get("streamQuality").getAsString());
        assertEquals("1", streams.get(0).get("streamType").getAsString());

        Finger.tap(play.findViewById(R.id.fullscreen_button));
        // Tapping full screen only asks for landscape. Robolectric does not rotate, so the next
        // two lines switch the configuration to landscape and deliver it to the activity by hand.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        play.onConfigurationChanged(play.getResources().getConfiguration());
        assertTrue(play.findViewById(R.id.landscape_controller).isShown());
        // Full screen shows the landscape controls, with the quality button showing HD for the
        // "02" live stream.
        assertEquals("HD", text(R.id.quality_button));

        Finger.tap(play.findViewById(R.id.quality_button));
        // The quality tap starts a second request, at "01", still live, and the button then reads
        // SD.
        assertTrue(AppHost.idleUntil(() -> text(R.id.quality_button).equals("SD"), 5000));
        assertEquals("01", streams.get(1).get("streamQuality").getAsString());
        assertEquals("1", streams.get(1).get("streamType").getAsString());

        Finger.tap(play.findViewById(R.id.exit_fullscreen_button));
        // Leaving full screen asks for portrait again.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, play.getRequestedOrientation());
    }

    @Test
    public void historyPlaysTheRangePickedFromTheDialog() throws Exception {
        openCamera();
        Finger.tap(play.findViewById(R.id.history_button));
        // The picker opens with a start date already filled in, and confirming at once plays from
        // that start.
        DatePickerDialog picker = dialog("DatePickerDialog");
        String start = picker.binding.firstDateText.getText().toString();
        Finger.tap(picker.getDialog().findViewById(R.id.dialog_btn_yes));

        assertTrue(AppHost.idleUntil(() -> text(R.id.history_button).equals("Stop"), 5000));
        JsonObject history = streams.get(1);
        // The history request is type "2", and it asks for quality "01" even though live ran at
        // "02".
        assertEquals("2", history.get("streamType").getAsString());
        assertEquals("01", history.get("streamQuality").getAsString());
        assertEquals(start, history.get("startTime").getAsString());
        // While history plays, the live button is back to "Play".
        assertEquals("Play", text(R.id.live_button));

        // back to live video: in the live quality again, not in the history's
        Finger.tap(play.findViewById(R.id.live_button));
        assertTrue(AppHost.idleUntil(() -> text(R.id.live_button).equals("Stop"), 5000));
        // Three requests in all: live, history, then live again at "02".
        assertEquals(3, streams.size());
        assertEquals("1", streams.get(2).get("streamType").getAsString());
        assertEquals("02", streams.get(2).get("streamQuality").getAsString());
    }

    @Test
    public void theHistoryDialogRefusesAnEndBeforeTheStartAndARangeOverAYear() throws Exception {
        openCamera();
        Finger.tap(play.findViewById(R.id.history_button));
        DatePickerDialog picker = dialog("DatePickerDialog");

        Finger.tap(picker.binding.secondTab);
        // Moves the end date's year back one, which the dialog rejects as an end before the start.
        turn(picker.binding.secondPicker, 0, -1);
        Finger.tap(picker.getDialog().findViewById(R.id.dialog_btn_yes));
        assertEquals(play.getString(R.string.select_date_time_limit_secondDate), toast());

        // Restores the end year, then moves the start back two years, which makes the range longer
        // than the 365 days the dialog allows.
        turn(picker.binding.secondPicker, 0, 1);
        Finger.tap(picker.binding.firstTab);
        turn(picker.binding.firstPicker, 0, -2);
        Finger.tap(picker.getDialog().findViewById(R.id.dialog_btn_yes));
        assertEquals(play.getString(R.string.date_limit_less_365_days), toast());
        // After both refusals the dialog is still shown, and no request beyond the first live one
        // was sent.
        assertTrue(picker.isAdded());
        assertEquals(1, streams.size());
    }

    /** With the microphone allowed, taps talk on a live camera; returns the recording dialog. */
    AudioDialog openTalk() throws Exception {
        // Granted before the screen opens, so the talk button goes straight to the recording
        // dialog and not to the settings offer tested last.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        openCamera();
        Finger.tap(play.findViewById(R.id.audio_button));
        return dialog("AudioDialog");
    }

    @Test
    public void talkRecordsTheMicrophoneAndSendsItToTheShip() throws Exception {
        AudioDialog talk = openTalk();
        // The recorder exists as soon as the dialog opens, so recording starts with the dialog and
        // not on a later tap.
        assertTrue(talk.recorder != null);
        // The condition never holds, so the wait runs out its whole 1200 and the fake microphone
        // keeps delivering bytes meanwhile.
        AppHost.idleUntil(() -> false, 1200);
        Finger.tap(talk.getDialog().findViewById(R.id.dialog_btn_yes));

        List<JsonObject> voices = AppHost.server.area(VideoArea.class).voices;
        assertTrue(AppHost.idleUntil(() -> voices.size() == 1, 5000));
        // The voice upload names the ship s1 and its catalogue code DS01, and the dialog closes
        // once it is sent.
        assertEquals("s1", voices.get(0).get("shipId").getAsString());
        assertEquals("DS01", voices.get(0).get("shipCatCode").getAsString());
        assertTrue(voices.get(0).get("bytes").getAsInt() > 16000);
        assertFalse(talk.isAdded());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words are measured as drawn
    public void cancellingTheTalkSendsNothing() throws Exception {
        AudioDialog talk = openTalk();
        TextView cancel = talk.getDialog().findViewById(R.id.dialog_btn_no);
        // the word stands whole on its button
        assertEquals(1, cancel.getLineCount());
        Finger.tap(cancel);
        AppHost.idleUntil(() -> false, 300);
        assertFalse(talk.isAdded());
        // Cancelling closes the dialog without any upload reaching the server.
        assertEquals(0, AppHost.server.area(VideoArea.class).voices.size());
    }

    @Test
    public void theBackKeyDropsTheTalkAndLetsTheScreenSleep() throws Exception {
        AudioDialog talk = openTalk();
        // Keep-screen-on is set on the player's window while the talk dialog is open.
        assertTrue((play.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        talk.getDialog().onBackPressed();
        AppHost.idleUntil(() -> false, 300);

        assertFalse(talk.isAdded());
        assertEquals(0, play.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // the recording has stopped and its file is gone
        assertEquals(0, play.getCacheDir().list((dir, name) -> name.startsWith("audio_")).length);
    }

    @Test
    public void talkWithoutTheMicrophoneOffersTheSettingsAndNeedsLiveVideo() throws Exception {
        openCamera();
        Finger.tap(play.findViewById(R.id.audio_button));
        // Without the microphone permission a dialog tagged "audio" opens, and the recording
        // dialog never appears.
        DialogFragment refused = dialog("audio");
        assertNull(play.getSupportFragmentManager().findFragmentByTag("AudioDialog"));
        Finger.tap(refused.getDialog().findViewById(R.id.tv_confirm));
        Intent settings = shadowOf(play).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // Its confirm button opens this app's own details page in the system settings.
        assertEquals("package:" + play.getPackageName(), settings.getDataString());

        Finger.tap(play.findViewById(R.id.live_button));
        // Gives the stop a short moment (100) to take effect. The condition never holds, so the
        // full time passes.
        AppHost.idleUntil(() -> false, 100);
        assertEquals("Play", text(R.id.live_button));
        Finger.tap(play.findViewById(R.id.audio_button));
        // With live video stopped, talk is refused with a toast instead of a dialog.
        assertEquals(play.getString(R.string.video_live_loading), toast());
    }
}
