/*
 * Robolectric tests for the ship video list reached from the Work tab. openVideoList logs in,
 * builds the main screen, taps the tab's first tile and returns the VideoFragment once it has
 * loaded. ship reads one row's binding after letting the main looper run. Both helpers are static,
 * so VideoPlayTest reuses them to reach a camera. The tests check which ships appear, how many
 * cameras an expanded ship lists, what a pull-to-refresh resets, and how a company switch replaces
 * the list while it stays open.
 */
package com.dorvolia.land.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.dorvolia.land.Finger;
import com.dorvolia.land.login.SwitchCompanyActivity;
import com.dorvolia.land.main.fragment.VideoFragment;
import com.dorvolia.land.main.ui.VideoActivity;
import com.dorvolia.land.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.AppHost;
import unnamed.ItemShipVideoLayoutBinding;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test talks to the host that AppHost sets up here and not
        // to one left over from an earlier test.
        AppHost.start();
        LostRoutes.watch();
    }

    /** Logs in, taps the Work tab's "video" tile and returns the ship list it opens, loaded. */
    static VideoFragment openVideoList(String phone, String password) throws Exception {
        LoggedIn.as(phone, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits up to 5000 for the Work tab's monitor list to hold its 2 tiles. The wait's result
        // is not asserted; the click on row 0 below fails instead if the tiles never come.
        AppHost.idleUntil(() -> WorkTabTest.work(main).monitorRecyclerView.getAdapter().getItemCount() == 2, 5000);
        WorkTabTest.click(WorkTabTest.work(main).monitorRecyclerView, 0);
        // The screen started from main is cast to VideoActivity, so any other screen opening here
        // throws ClassCastException.
        VideoActivity video = (VideoActivity) AppHost.follow(main, 500);
        // The activity's first fragment is taken to be the ship list.
        VideoFragment list = (VideoFragment) video.getSupportFragmentManager().getFragments().get(0);
        // The list counts as loaded only when it has rows and the first ship is already expanded,
        // which the tests then rely on without tapping it.
        assertTrue(AppHost.idleUntil(() -> list.adapter.getItemCount() > 0 && list.ships.get(0).isExpand(), 5000));
        return list;
    }

    static ItemShipVideoLayoutBinding ship(VideoFragment list, int position) {
        // Lets pending main-thread work run first. findViewHolderForAdapterPosition returns null
        // for a row not yet laid out, and the cast and .binding would then throw.
        shadowOf(Looper.getMainLooper()).idle();
        return ((unnamed.ShipTreeAdapter.ShipHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(position)).binding;
    }

    @Test
    public void showsTheCompanysShipsWithTheFirstShipsCamerasAndAnOpenedShipsCameras() throws Exception {
        VideoFragment list = openVideoList("13800000001", "pass1234");
        assertEquals(2, list.adapter.getItemCount());
        // Row 0 opened by itself with 2 camera entries, while row 1 starts closed, so its camera
        // area is GONE.
        assertEquals("Dorvolia Star", ship(list, 0).shipName.getText().toString());
        assertEquals(2, ship(list, 0).cameraLayout.getChildCount());
        assertEquals(View.GONE, ship(list, 1).cameraLayout.getVisibility());

        // Tapping the second ship's header expands it, and its single camera is listed as a
        // TextView.
        Finger.tap(ship(list, 1).shipLayout);
        assertTrue(AppHost.idleUntil(() -> list.ships.get(1).isExpand(), 5000));
        assertEquals(1, ship(list, 1).cameraLayout.getChildCount());
        assertEquals("Deck", ((android.widget.TextView) ship(list, 1).cameraLayout.getChildAt(0)).getText().toString());

        // After a refresh the list keeps 2 ships, but only the first is expanded again. The
        // expansion of ship 1 from the tap above does not survive the reload.
        list.binding.refreshLayout.autoRefresh();
        assertTrue(AppHost.idleUntil(() -> list.ships.size() == 2 && list.ships.get(0).isExpand() && !list.ships.get(1).isExpand(), 5000));
    }

    @Test
    public void aCompanySwitchShowsTheOtherCompanysShips() throws Exception {
        // A second login whose company list holds two entries, so there is another company to
        // switch to.
        VideoFragment list = openVideoList("13800000002", "pass5678");
        assertEquals(2, list.adapter.getItemCount());

        // The company switcher is built on its own. The list fragment from openVideoList stays
        // alive and must update without being reopened.
        SwitchCompanyActivity switcher = Robolectric.buildActivity(SwitchCompanyActivity.class).setup().get();
        assertTrue(AppHost.idleUntil(() -> switcher.adapter.getItemCount() == 2, 5000));
        // Picks the second company, at adapter position 1.
        WorkTabTest.click(switcher.binding.rvCompany, 1);

        // The other company has one ship, and the list opens that first ship by itself as it did
        // on the first load.
        assertTrue(AppHost.idleUntil(() -> list.adapter.getItemCount() == 1 && list.ships.get(0).isExpand(), 5000));
        assertEquals("Eastport Runner", ship(list, 0).shipName.getText().toString());
        assertEquals(1, ship(list, 0).cameraLayout.getChildCount());
    }
}
