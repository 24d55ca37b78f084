/*
 * Wraps an arbitrary Drawable as a Glide resource, with a null-tolerant factory and a rough
 * byte-size estimate.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

public final class DrawableResourceWrapper extends DrawableResource<Drawable> {
    public DrawableResourceWrapper(Drawable drawable) {
        super(drawable);
    }

    public static Resource<Drawable> of(Drawable drawable) {
        // Null in gives null out instead of a wrapper around nothing.
        return (drawable != null) ? (new DrawableResourceWrapper(drawable)) : null;
    }

    @Override
    public Class<Drawable> getResourceClass() {
        // Reports the runtime class, so a BitmapDrawable is reported as BitmapDrawable rather than
        // Drawable.
        return (Class<Drawable>)drawable.getClass();
    }

    @Override
    public int getSize() {
        // Four bytes per pixel: a 100×50 drawable gives 20000, while a drawable reporting width -1
        // and height 50 gives -200, which is raised to 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {

    }
}
