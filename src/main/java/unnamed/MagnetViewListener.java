package unnamed;

import com.dorvolia.land.view.fly.FloatingMagnetView;

/** A tap on the floating magnet view. */
public interface MagnetViewListener {
    void onTap(FloatingMagnetView magnetView);
}
