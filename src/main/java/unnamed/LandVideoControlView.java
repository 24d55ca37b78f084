/*
 * Inflates the control bar into itself and wires its two buttons to the hosting VideoPlayActivity:
 * one leaves full screen, the other asks for the opposite quality code. clearType is the only
 * state. setClearType stores it without touching the view, so refreshClearType must follow to
 * update the label. setPlayType shows or hides the quality button.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.dorvolia.land.R;
import com.dorvolia.land.video.ui.VideoPlayActivity;

/**
 * The player's controls in full screen: leave full screen, and switch the live stream between
 * "01" (SD) and "02" (HD), offered only while setPlayType says the live stream can switch.
 */
public class LandVideoControlView extends FrameLayout {
    public final LandVideoControlLayoutBinding binding;
    public String clearType = "02";

    public LandVideoControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.land_video_control_layout, this, true);
        // The cast requires the view's context to be a VideoPlayActivity; otherwise the click
        // throws ClassCastException.
        binding.exitFullscreenButton.setOnClickListener(v -> ((VideoPlayActivity) getContext()).exitFullscreen());
        binding.qualityButton.setOnClickListener(v ->
                ((VideoPlayActivity) getContext()).changeQuality("02".equals(clearType) ? "01" : "02"));
        refreshClearType();
    }

    public void setClearType(String clearType) {
        this.clearType = clearType;
    }

    public void refreshClearType() {
        binding.qualityButton.setText("02".equals(clearType) ? R.string.video_quality_hd : R.string.video_quality_sd);
    }

    public void setPlayType(boolean switchable) {
        binding.qualityButton.setVisibility(switchable ? View.VISIBLE : View.GONE);
    }
}
