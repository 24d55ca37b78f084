/*
 * Robolectric test of the main screen's Work tab. It logs in, builds MainActivity, and waits for
 * the banners and the product tiles to load from the stub server. It then taps tiles and checks
 * which activity each one starts. work and click are also used by WarningListTest to reach this
 * tab's binding and to tap its rows.
 */
package com.dorvolia.land.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.Finger;
import com.dorvolia.land.R;
import com.dorvolia.land.main.fragment.WorkFragment;
import com.dorvolia.land.main.ui.WarnActivity;
import com.dorvolia.land.tixi.ui.TixiLaunchActivity;
import com.dorvolia.land.tixi.ui.TixiTodoActivity;
import com.dorvolia.land.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.AppHost;
import unnamed.WorkFragmentBinding;

@RunWith(RobolectricTestRunner.class)
public class WorkTabTest {
    @Before
    public void setUp() throws Exception {
        // Runs before the test builds any activity, so the banner and tile requests have a host to
        // answer them.
        AppHost.start();
        LostRoutes.watch();
    }

    /** The views of the main screen's Work tab. */
    static WorkFragmentBinding work(FragmentActivity main) {
        // Finds WorkFragment by its "work_id" tag, so this only works after MainActivity has added
        // the fragment.
        return ((WorkFragment) main.getSupportFragmentManager().findFragmentByTag("work_id")).getBinding();
    }

    /** Scrolls to a list's row and taps it, as a finger does. */
    static void click(RecyclerView list, int position) {
        // Finger.row brings the row into view before the tap, so rows off screen can be reached
        // too.
        Finger.tap(Finger.row(list, position));
    }

    @Test
    public void showsTheBannersAndTheTilesOfTheCompanysProductsWhichOpenTheirRoutes() throws Exception {
        LoggedIn.as("13800000001", "pass1234");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WorkFragmentBinding work = work(main);
        // The banners and the process tiles load separately, so the wait covers both: 2 banners
        // and the process section shown.
        AppHost.idleUntil(() -> work.bannerView.bannerList.size() == 2 && work.processLayout.getVisibility() == View.VISIBLE, 5000);

        assertEquals(2, work.bannerView.getBinding().pager.getAdapter().getCount());
        // The banner shows the image the server serves at its address.
        ImageView banner = work.bannerView.getBinding().pager.getChildAt(0).findViewById(R.id.iv_banner);
        // The image arrives after the pager is filled, so its drawable is waited on separately.
        assertTrue(AppHost.idleUntil(() -> banner.getDrawable() != null, 5000));
        assertEquals(View.VISIBLE, work.monitorLayout.getVisibility());
        assertEquals(2, work.monitorRecyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, work.processLayout.getVisibility());
        assertEquals(5, work.processRecyclerView.getAdapter().getItemCount());

        // Only the next started intent is checked; the started activity is never built.
        click(work.monitorRecyclerView, 1);
        assertEquals(WarnActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        click(work.processRecyclerView, 0);
        assertEquals(TixiTodoActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // the last tile's word, once the tab is scrolled down as a finger would
        ((ScrollView) work.processLayout.getParent().getParent()).scrollTo(0, work.processLayout.getBottom());
        // The scroll puts tile 4, the last of 5, on screen. Tapping its name text rather than the
        // whole row checks that the word also opens the route.
        Finger.tap(work.processRecyclerView.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_app_name));
        assertEquals(TixiLaunchActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
