/*
 * Supplies a ViewPager with one ImageView per address, loaded through ImageLoader.display with a
 * default picture for loading and errors. Each page's view is also its key object. setPrimaryItem
 * keeps currentImage on the page the pager is showing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dorvolia.land.R;

import java.util.List;

/** The preview's pages: one image per address. */
public class ImagePreviewAdapter extends PagerAdapter {
    private final Context context;
    private final List<String> paths;
    /** The page shown, as the pager last made it the primary item. */
    public ImageView currentImage;

    public ImagePreviewAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return paths == null ? 0 : paths.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        ImageLoader.display(image, paths.get(position), R.mipmap.hk_default);
        // The index is capped at the child count, because the pager can create a page whose
        // position is beyond the children added so far.
        container.addView(image, position < container.getChildCount() ? position : container.getChildCount());
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        currentImage = (ImageView) object;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the view itself as the key.
        return view == object;
    }
}
