package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the video screens, created by MainActivity so its tabs can share it.
 */
public class VideoViewModel extends ViewModel {
}
