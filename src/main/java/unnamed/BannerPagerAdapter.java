/*
 * Supplies a ViewPager with one page per BannerInfo. Each page is an item_work_banner layout whose
 * image view ImageLoader fills from that banner's image URL. instantiateItem adds the page's root
 * view to the container and returns that same view as the page's key. So isViewFromObject compares
 * by identity, and destroyItem casts the key back to a View to remove it. A null list gives zero
 * pages.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.dorvolia.land.work.bean.BannerInfo;

import java.util.List;

/**
 * One page per banner, showing the banner's image.
 */
public class BannerPagerAdapter extends PagerAdapter {

    public List<BannerInfo> banners;

    public BannerPagerAdapter(List<BannerInfo> banners) {
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return banners == null ? 0 : banners.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view is inflated with attachToRoot false and added by hand below, because the root
        // view must also be returned as the page key.
        ItemWorkBannerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.item_work_banner, container, false);
        ImageLoader.load(binding.ivBanner, banners.get(position).getImageUrl());
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
