/*
 * Shows a looping banner pager with a line indicator and advances it every three seconds while the
 * view is attached to a window. setBanners copies the list, builds the pager adapter and the
 * indicator navigator, links them through bindPager and starts the timer. The Timer thread only
 * posts message 1 to BannerHandler, which moves the pager on the handler's thread. The page
 * listener and the handler both write the static currentPosition, and stopAutoScroll resets it to
 * 0. Touches pause the ticks through scrollEnabled.
 */
package com.dorvolia.land.notice.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.dorvolia.land.R;
import com.dorvolia.land.work.bean.BannerInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView;

import unnamed.BannerPagerAdapter;
import unnamed.BannerTabsBinding;
import unnamed.ColorHelper;
import unnamed.DensityHelper;
import unnamed.Logger;

/**
 * Description:banner轮播图组件，使用MagicIndicator，ViewPager和实体类BannerInfo
 */
public class BannerView extends FrameLayout {
    public Context context;
    /**
     * Static, so every BannerView instance shares one position; two banners on screen at once
     * advance from the same counter.
     */
    public static int currentPosition;

    public BannerHandler handler;
    public BannerTabsBinding binding;
    private ViewPager.OnPageChangeListener pageListener;
    /**
     * Replaced on every startAutoScroll, because a cancelled Timer can't schedule again.
     */
    public Timer timer;
    /**
     * Cleared while a finger is down or moving, so ticks that fire during a drag post nothing.
     */
    public boolean scrollEnabled = true;
    /**
     * Own copy of the last non-empty list; startAutoScroll only checks whether it is empty.
     */
    public List<BannerInfo> bannerList = new ArrayList<>();

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        timer = new Timer();
        handler = new BannerHandler(this.context);
        // handleMessage calls viewRef.get() without a null check, so this must be set before any
        // message can arrive.
        handler.viewRef = new WeakReference<>(this);
        binding = BannerTabsBinding.inflate(LayoutInflater.from(context), this, true);
    }


    /**
     * 动态绑定Indicator&ViewPager
     *
     * @param indicator Indicator
     * @param viewPager ViewPager
     */
    public void bindPager(final MagicIndicator indicator, final ViewPager viewPager, final List<BannerInfo> banners) {
        // Each call replaces the listener added by the previous call.
        if (pageListener != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //注意，这里按banners.size取模
                indicator.onPageScrolled(position % banners.size(), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Stores the raw pager position, so the next tick continues from the page the user
                // swiped to.
                currentPosition = position;
                indicator.onPageSelected(position % banners.size());
            }
        };
        viewPager.addOnPageChangeListener(pageListener);
    }


    /**
     * 设置轮播图
     *
     * @param banners list
     */
    public void setBanners(final List<BannerInfo> banners) {
        // Null or empty hides the whole root and returns before the pager, the stored list or the
        // timer are touched.
        if (banners == null || banners.size() == 0) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        // Stopping first drops queued ticks and resets currentPosition to 0 before the adapter
        // changes.
        stopAutoScroll();
        this.bannerList.clear();
        this.bannerList.addAll(banners);
        binding.cardView.setVisibility(View.VISIBLE);
        if (banners.size() > 1) {
            binding.indicator.setVisibility(View.VISIBLE);
        } else {
            binding.indicator.setVisibility(View.GONE);
        }
        //初始化ViewPager
        BannerPagerAdapter adapter = new BannerPagerAdapter(banners);
        binding.pager.setAdapter(adapter);
        // Keeps every page alive; for one banner this is 0, which ViewPager raises to its minimum
        // of 1.
        binding.pager.setOffscreenPageLimit(banners.size() - 1);
        // Returns false so the pager still handles the touch; up, cancel and any other action turn
        // ticks back on.
        binding.pager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        scrollEnabled = false;
                        break;
                    default:
                        scrollEnabled = true;
                        break;
                }
                return false;
            }
        });
        //初始化CommonNavigator
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return banners.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(DensityHelper.dp2px(context, 3.0f));
                // 66 / size is integer division before the dp conversion: 3 banners give 22dp and
                // 4 give 16dp, not 16.5.
                indicator.setLineWidth(DensityHelper.dp2px(context, 66 / banners.size()));
                indicator.setRoundRadius(DensityHelper.dp2px(context, 3.0f));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(3.0f));
                indicator.setColors(ColorHelper.getColor(context, R.color.colorBlueIndicator));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                //直接使用Dummy
                return new DummyPagerTitleView(context);
            }
        });
        binding.indicator.setNavigator(navigator);
        bindPager(binding.indicator, binding.pager, banners);

        startAutoScroll();
    }


    /**
     * 开始循环
     */
    public void startAutoScroll() {
        Logger.debug("banner", "startBanner");
        stopAutoScroll();
        if (bannerList == null || bannerList.size() == 0) {
            return;
        }
        timer = new Timer();
        // The first tick comes after 3000 ms and then one every 3000 ms; the Timer thread only
        // posts a message, so the pager is moved on the handler's thread rather than the Timer's.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (scrollEnabled) {
                    handler.sendEmptyMessage(1);
                }
            }
        }, 3000, 3000);
    }

    /**
     * 关闭循环，并重置当前位置
     */
    public void stopAutoScroll() {
        Logger.debug("banner", "stopBanner");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (handler != null) {
            // Removes ticks already posted but not yet handled, so none runs after stopping.
            handler.removeMessages(1);
        }
        currentPosition = 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attach and detach tie auto scrolling to window presence; attaching restarts from
        // position 0 whenever banners are stored.
        startAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    /**
     * Static with weak references, so a queued message doesn't keep the view or its Context
     * reachable. It is created with no Looper argument, so it runs on the thread that built the
     * view.
     */
    public static class BannerHandler extends Handler {
        public WeakReference<Context> contextRef;
        private WeakReference<BannerView> viewRef;

        public BannerHandler(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            Logger.debug("banner", "handleMessage");
            // Skips the tick if the context or the view has been collected or no adapter is set yet.
            BannerView view = viewRef.get();
            if (contextRef.get() != null && view != null && view.binding.pager.getAdapter() != null) {
                // Wraps at the adapter count: with 3 pages, position 2 becomes (2 + 1) % 3 = 0,
                // the first page.
                setCurrentPosition((getCurrentPosition() + 1) % view.binding.pager.getAdapter().getCount());
                // When the item changes, this also fires onPageSelected, which writes the same
                // value into currentPosition again.
                view.binding.pager.setCurrentItem(getCurrentPosition());
            }
            super.handleMessage(msg);
        }
    }

    public BannerTabsBinding getBinding() {
        return binding;
    }

    public static int getCurrentPosition() {
        return currentPosition;
    }

    public static int setCurrentPosition(int currentPosition) {
        BannerView.currentPosition = currentPosition;
        return BannerView.currentPosition;
    }
}
