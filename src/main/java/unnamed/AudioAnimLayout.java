package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvolia.base.view.TimeView;
import com.dorvolia.land.R;

/**
 * The overlay shown while a voice message records (audio_anim_layout): the moving wave, the
 * elapsed time, the "release to cancel" tip and the last ten seconds' countdown.
 */
public class AudioAnimLayout extends FrameLayout {
    public final View recordingLayout;
    public final LinearLayout waveLayout;
    public final TimeView chronometer;
    public final View audioTipLayout;
    public final View countdownLayout;
    public final TextView countdownText;

    public AudioAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.audio_anim_layout, this, true);
        recordingLayout = findViewById(R.id.recording_layout);
        waveLayout = findViewById(R.id.wave_layout);
        chronometer = findViewById(R.id.chronometer);
        audioTipLayout = findViewById(R.id.audio_tip_layout);
        countdownLayout = findViewById(R.id.countdown_layout);
        countdownText = findViewById(R.id.countdown_text);
    }
}
