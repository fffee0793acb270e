/*
 * Checks that the page screen shows the "h" extra in t1 and the "p" extra in t2, using the real
 * intent that the menu's Step 3 button starts, and that a page opened with no extras shows two
 * empty texts.
 */
package com.prirotix.untileguide.freeguiaq;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataActivityTest {
    @Test
    public void pageShowsTheHeadingAndBodyItIsGiven() {
        Activity menu = App.menu();
        App.tap(menu, "Step 3");
        App.idle();
        // Read only after idle, since the step's page may wait for the interstitial's posted
        // close.
        Intent intent = App.nextStarted(menu);

        Activity page = App.open(intent);

        assertEquals(intent.getStringExtra("h"), text(page, R.id.t1));
        assertEquals(intent.getStringExtra("p"), text(page, R.id.t2));
    }

    @Test
    public void pageWithoutExtrasLeavesBothViewsEmpty() {
        Activity page = App.open(new Intent().setClassName(
                "com.prirotix.untileguide.freeguiaq", DataActivity.class.getName()));

        assertEquals("", text(page, R.id.t1));
        assertEquals("", text(page, R.id.t2));
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
