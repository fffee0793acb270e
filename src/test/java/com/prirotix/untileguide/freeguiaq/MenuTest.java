/*
 * Checks the menu reached through the start screen's Next button. Its three banner overlays must
 * hide, and each of the five steps must open a page with its own heading and body. A step waits
 * for a ready interstitial but not for a used one, and Rate and Share must carry this app's store
 * link.
 */
package com.prirotix.untileguide.freeguiaq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Rate must open exactly this link, while Share only has to end with it.
     */
    private static final String STORE_LINK =
            "https://play.google.com/store/apps/details?id=com.prirotix.untileguide.freeguiaq";

    private Activity menu;

    /**
     * Runs before each test, so every test starts from a new start screen and a new menu with its
     * own ads.
     */
    @Before
    public void openMenu() {
        menu = App.menu();
    }

    @Test
    public void bannersFillAndTheirOverlaysHide() {
        assertTrue(menu instanceof Menu);
        assertEquals(View.GONE, menu.findViewById(R.id.loading).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.loading1).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.loading11).getVisibility());
    }

    @Test
    public void eachStepOpensItsOwnPage() {
        Set<String> bodies = new HashSet<>();
        for (int step = 1; step <= 5; step++) {
            App.tap(menu, "Step " + step);
            App.idle();
            // After the first step the interstitial is used up, so later steps start their page at
            // once; idling every time keeps the loop the same for both cases.
            Intent page = App.nextStarted(menu);

            assertEquals(DataActivity.class.getName(), page.getComponent().getClassName());
            assertTrue(page.getStringExtra("h").startsWith("Step " + step + " -- "));
            // Set.add returns false for a body already seen, so this fails if two steps share a
            // body.
            assertTrue(bodies.add(page.getStringExtra("p")));
        }
    }

    @Test
    public void stepOpensItsPageAfterTheReadyInterstitialElseAtOnce() {
        App.tap(menu, "Step 1");
        assertNull(App.nextStarted(menu));
        App.idle();
        assertTrue(App.nextStarted(menu).getStringExtra("h").startsWith("Step 1 -- "));

        // The interstitial is used up now, so the next step opens at once.
        App.tap(menu, "Step 2");
        assertTrue(App.nextStarted(menu).getStringExtra("h").startsWith("Step 2 -- "));
    }

    @Test
    public void clickingTheInterstitialBeforeClosingItOpensEachStepOnce() {
        for (int step = 1; step <= 5; step++) {
            // A new menu for each step, because the first tap uses up that menu's interstitial and
            // the click case needs a loaded one.
            Activity fresh = App.menu();
            App.tap(fresh, "Step " + step);
            App.clickInterstitial(fresh);
            App.idle();

            assertTrue(App.nextStarted(fresh).getStringExtra("h").startsWith("Step " + step + " -- "));
            // Null proves that the click and the close together started the page only once.
            assertNull(App.nextStarted(fresh));
        }
    }

    @Test
    public void rateOpensTheStorePageOfThisApp() {
        App.tap(menu, "Rate");
        Intent rate = App.nextStarted(menu);

        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_LINK, rate.getDataString());
    }

    @Test
    public void shareSendsTheStoreLinkAsPlainText() {
        App.tap(menu, "Share");
        Intent share = App.nextStarted(menu);

        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_LINK));
    }
}
