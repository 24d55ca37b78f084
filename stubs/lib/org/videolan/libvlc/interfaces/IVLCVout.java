package org.videolan.libvlc.interfaces;

import android.view.SurfaceView;
import android.view.TextureView;

/** Stand-in for libVLC's video output (see LibVLC): where the player would draw. */
public interface IVLCVout {
    interface OnNewVideoLayoutListener {
        void onNewVideoLayout(IVLCVout vlcVout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen);
    }

    void setVideoView(SurfaceView videoView);

    void setVideoView(TextureView videoView);

    void attachViews(OnNewVideoLayoutListener listener);

    void detachViews();

    void setWindowSize(int width, int height);
}
