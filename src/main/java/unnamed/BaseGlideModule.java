/*
 * Glide configuration hook that keeps modules declared in the manifest in effect and leaves
 * builder options at their defaults.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.module.AppGlideModule;

public abstract class BaseGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return true;
    }

    @Override
    public void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder) {

    }
}
