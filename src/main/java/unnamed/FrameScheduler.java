/*
 * Runs registered actions once per display frame, with one scheduler per thread held in a
 * ThreadLocal. post adds an action and, if the list was empty, asks the driver for a Choreographer
 * frame. Each frame the ticker records the time, runs every due action, and asks for another frame
 * while any entries remain. Actions stay registered across frames until remove nulls their slot.
 * removeNulls then compacts the list after the loop, so indexes stay stable while callbacks run.
 * An optional delay holds an action back until a given uptime has passed.
 */
package unnamed;

import android.os.SystemClock;
import android.view.Choreographer;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

public class FrameScheduler {

    public static final ThreadLocal<FrameScheduler> threadInstance = new ThreadLocal<>();
    public final FrameTicker ticker;
    public final ArrayList<FrameAction> callbacks;
    public final SimpleArrayMap<FrameAction, Long> timestamps;
    public long lastFrameTime = 0;
    public FrameDriver driver;
    public boolean needsCompaction = false;


    public FrameScheduler() {
        timestamps = new SimpleArrayMap<>();
        callbacks = new ArrayList<>();
        ticker = new FrameTicker();
    }

    public static FrameScheduler getInstance() {
        if (threadInstance.get() == null) {
            threadInstance.set(new FrameScheduler());
        }
        return threadInstance.get();
    }

    /**
     * Post an action for the frame window, optionally delayed by a minimum time
     */
    public void post(FrameAction action, long minimumDelay) {
        // Only a post into an empty list starts a frame request; later posts ride on the chain
        // that onFrame keeps alive.
        if (callbacks.size() == 0) getDriver().requestFrame();
        // Posting an action already present adds no second entry, though a positive delay still
        // resets its due time.
        if (!callbacks.contains(action)) callbacks.add(action);
        // A delay of zero or less leaves any earlier due time in place.
        if (minimumDelay > 0) timestamps.put(action, SystemClock.uptimeMillis() + minimumDelay);
    }

    public final void removeNulls() {
        if (!needsCompaction) return;

        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i) == null) callbacks.remove(i);
        }

        needsCompaction = false;
    }

    /**
     * Run all due callbacks for the frame. Callbacks stay registered until removed.
     */
    public void runCallbacks(long lastFrameTime) {
        long now = SystemClock.uptimeMillis();
        // The size is read again on each pass, so an action posted during the loop can run in this
        // same frame.
        for (int i = 0; i < callbacks.size(); i++) {
            FrameAction callback = callbacks.get(i);
            if ((callback != null) && isDue(callback, now))
                callback.run(lastFrameTime);
        }
        removeNulls();
    }

    /**
     * Create frame driver
     */
    public FrameDriver getDriver() {
        if (driver == null) driver = new ChoreographerDriver(ticker);
        return driver;
    }

    /**
     * Check if the callback is due; its delay is dropped once it has passed.
     */
    public final boolean isDue(FrameAction callback, long now) {
        Long timestamp = timestamps.get(callback);
        if (timestamp == null) return true;
        // The comparison is strict: posted at uptime 1000 with delay 16, the due time is 1016, and
        // the action first runs in a frame where now is at least 1017.
        if (timestamp < now) {
            timestamps.remove(callback);
            return true;
        }
        return false;
    }

    /**
     * Permanently remove an action from the frame window
     */
    public void remove(FrameAction action) {
        timestamps.remove(action);
        int i = callbacks.indexOf(action);
        if (i >= 0) {
            // The slot is nulled instead of removed so that a remove made from inside a running
            // callback does not shift the indexes runCallbacks is walking.
            callbacks.set(i, null);
            needsCompaction = true;
        }
    }


    /**
     * Generic frame action to implement.
     */
    public interface FrameAction {

        /**
         * run frame
         */
        public boolean run(long frameTime);
    }

    public abstract static class FrameDriver {

        public final FrameTicker ticker;

        public FrameDriver(FrameTicker ticker) {
            this.ticker = ticker;
        }

        public abstract void requestFrame();
    }

    public static class ChoreographerDriver extends FrameDriver {

        public final Choreographer choreographer;

        public final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                // The Choreographer frame time is ignored; onFrame takes its own reading from
                // uptimeMillis.
                ticker.onFrame();
            }
        };

        public ChoreographerDriver(FrameTicker ticker) {
            super(ticker);
            choreographer = Choreographer.getInstance();
        }

        @Override
        public void requestFrame() {
            choreographer.postFrameCallback(frameCallback);
        }
    }

    public class FrameTicker {

        public void onFrame() {
            lastFrameTime = SystemClock.uptimeMillis();
            runCallbacks(lastFrameTime);
            // schedule again if we haven't run out of callbacks
            if (callbacks.size() > 0) getDriver().requestFrame();
        }
    }
}
