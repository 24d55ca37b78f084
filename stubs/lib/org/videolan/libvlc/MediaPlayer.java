/*
 * Scale, zoom and aspect ratio are only stored and read back here, whereas libVLC applies them to
 * the video it renders; state changes also take effect at once on the calling thread, with only
 * their events posted.
 */
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;

import org.videolan.libvlc.interfaces.IVLCVout;

/**
 * Stand-in for libVLC's MediaPlayer (see LibVLC): draws nothing, but goes through the player's
 * states and reports them to its listener on the main thread as libVLC does: play() opens the
 * media (Buffering, then Playing), stop() ends it (Stopped).
 */
public class MediaPlayer {
    public static class Event {
        public static final int Playing = 0x104;
        public static final int Stopped = 0x106;
        public static final int Buffering = 0x103;
        public static final int TimeChanged = 0x10b;
        public final int type;

        public Event(int type) {
            this.type = type;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    public enum ScaleType {
        SURFACE_BEST_FIT, SURFACE_FIT_SCREEN, SURFACE_FILL, SURFACE_16_9, SURFACE_4_3, SURFACE_ORIGINAL
    }

    // libVLC's player states (Media.State)
    private static final int STATE_NOTHING = 0;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_STOPPED = 5;

    private final Handler handler = new Handler(Looper.getMainLooper());
    // draws nothing
    private final IVLCVout vout = new IVLCVout() {
        @Override
        public void setVideoView(android.view.SurfaceView videoView) {
        }

        @Override
        public void setVideoView(android.view.TextureView videoView) {
        }

        @Override
        public void attachViews(OnNewVideoLayoutListener listener) {
        }

        @Override
        public void detachViews() {
        }

        @Override
        public void setWindowSize(int width, int height) {
        }
    };
    private EventListener listener;
    private Media media;
    private int state = STATE_NOTHING;
    private ScaleType videoScale = ScaleType.SURFACE_BEST_FIT;
    private String aspectRatio;
    private float scale;

    /**
     * The LibVLC argument is ignored, while libVLC builds its native player from that instance.
     */
    public MediaPlayer(LibVLC libVLC) {
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    /** As libVLC does, a new media ends the one playing (no Stopped event). */
    public void setMedia(Media media) {
        this.media = media;
        state = STATE_NOTHING;
    }

    public Media getMedia() {
        return media;
    }

    public void play() {
        if (media == null || state == STATE_PLAYING) {
            return;
        }
        state = STATE_PLAYING;
        report(Event.Buffering);
        report(Event.Playing);
    }

    public void stop() {
        if (state != STATE_PLAYING) {
            return;
        }
        state = STATE_STOPPED;
        report(Event.Stopped);
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public int getPlayerState() {
        return state;
    }

    public void release() {
        state = STATE_NOTHING;
        listener = null;
    }

    public ScaleType getVideoScale() {
        return videoScale;
    }

    public void setVideoScale(ScaleType videoScale) {
        this.videoScale = videoScale;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    private void report(int type) {
        handler.post(() -> {
            if (listener != null) {
                listener.onEvent(new Event(type));
            }
        });
    }
}
