/*
 * Callback for image loads: a boolean outcome, or the loaded bitmap.
 */
package com.dorvolia.base.image;

import android.graphics.Bitmap;

public interface ImageLoadCallback {
    void loadResult(boolean result);

    void loadSuccess(Bitmap bitmap);
}
