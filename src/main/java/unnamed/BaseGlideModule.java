package unnamed;

import android.content.Context;

public abstract class BaseGlideModule extends LibraryModule implements OptionsApplier {
    public boolean isCacheEnabled() {
        return true;
    }

    /**
     * Leaves the builder unchanged, so Glide keeps its defaults unless a subclass overrides this.
     */
    @Override
    public void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder) {

    }
}
