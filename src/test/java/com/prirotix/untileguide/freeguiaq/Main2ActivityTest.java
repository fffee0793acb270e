/*
 * Checks the start screen. It must be the launcher activity with both loading overlays hidden.
 * Next must open the menu once: after the ready interstitial closes, at once when none is loaded,
 * and still only once if the ad was clicked before it closed.
 */
package com.prirotix.untileguide.freeguiaq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {
    /** Also the README's start: it saves a picture of the start screen to target/screens/start.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startShowsItsAdsOnceTheyFill() throws IOException {
        Activity start = App.launch();

        assertTrue(start instanceof Main2Activity);
        assertEquals(View.GONE, start.findViewById(R.id.loading).getVisibility());
        assertEquals(View.GONE, start.findViewById(R.id.loading1).getVisibility());
        // Needs the NATIVE graphics mode above so that the bitmap holds real pixels; the path is
        // relative to the test's working directory.
        savePicture(start, new File("target/screens/start.png"));
    }

    @Test
    public void nextOpensMenuAfterTheReadyInterstitialElseAtOnce() {
        Activity start = App.launch();

        App.tap(start, "Next");
        // Null because the interstitial's show posts its open and close to the main looper instead
        // of running them, and the menu is expected only once idle has run that close.
        assertNull(App.nextStarted(start));
        App.idle();
        assertEquals(Menu.class.getName(), App.nextStarted(start).getComponent().getClassName());

        // The interstitial is used up now, so the next tap goes straight on.
        App.tap(start, "Next");
        assertEquals(Menu.class.getName(), App.nextStarted(start).getComponent().getClassName());
    }

    @Test
    public void clickingTheInterstitialBeforeClosingItOpensMenuOnce() {
        Activity start = App.launch();

        App.tap(start, "Next");
        // The click reaches the listener at once, before idle runs the posted close, so each of
        // the two could start the menu.
        App.clickInterstitial(start);
        App.idle();
        assertEquals(Menu.class.getName(), App.nextStarted(start).getComponent().getClassName());
        // getNextStartedActivity removes what it returns, so null here proves that the click and
        // the close together started one menu, not two.
        assertNull(App.nextStarted(start));
    }

    private static void savePicture(Activity activity, File file) throws IOException {
        View screen = activity.getWindow().getDecorView();
        DisplayMetrics display = activity.getResources().getDisplayMetrics();
        // Measured and laid out at the display size so the picture covers the full screen,
        // whatever size the decor view had before.
        screen.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, display.widthPixels, display.heightPixels);
        Bitmap picture = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
