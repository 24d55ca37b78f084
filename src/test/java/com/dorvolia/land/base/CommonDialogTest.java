/*
 * Shows CommonDialog in a FragmentActivity and taps its positive button through Finger, which
 * needs the button's centre inside the window. The test checks that positiveListener runs and that
 * the dialog is removed.
 */
package com.dorvolia.land.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.dorvolia.land.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {
    @Test
    public void confirmInTheFixedSizeWindowClosesTheDialogAndCallsItsListener() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommonDialog dialog = new CommonDialog();
        // A one-element array lets the lambda record the call, since a captured local must be
        // effectively final.
        boolean[] confirmed = new boolean[1];
        dialog.positiveListener = () -> confirmed[0] = true;
        dialog.show(host.getSupportFragmentManager(), "CommonDialog");
        // Running the looper lets the dialog attach and lay out, so the button has a size and
        // position before Finger measures it.
        shadowOf(Looper.getMainLooper()).idle();

        Finger.tap(dialog.positiveButton);

        assertTrue(confirmed[0]);
        assertFalse(dialog.isAdded());
    }
}
