package com.prirotix.untileguide.freeguiaq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app as Android joins it: the manifest's launcher activity first, then each screen from
 * the intent that the app itself started.
 */
final class App {
    private App() {
    }

    /**
     * Starts from the launcher intent the manifest declares, so a change of launcher activity
     * changes every test that begins here.
     */
    static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** The menu, as the start screen's Next button opens it. */
    static Activity menu() {
        Activity start = launch();
        tap(start, "Next");
        idle();
        // Without the idle this is still null: the start screen starts the menu only once the
        // interstitial's posted close has run.
        return open(nextStarted(start));
    }

    static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the button that shows this text. */
    static void tap(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Only the first match is clicked, and matching is by contained text, ignoring case. No
        // match throws IndexOutOfBoundsException.
        found.get(0).performClick();
    }

    /** Reports the user's tap on the shown interstitial to the listener that the screen set. */
    static void clickInterstitial(Activity activity) {
        try {
            // Private fields are read by name, so renaming either field fails here with an
            // AssertionError.
            Field ad = activity.getClass().getDeclaredField("mInterstitialAd");
            ad.setAccessible(true);
            Field listener = InterstitialAd.class.getDeclaredField("adListener");
            listener.setAccessible(true);
            ((AdListener) listener.get(ad.get(activity))).onAdClicked();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what was posted to the main looper, such as the ads' answers. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted(Activity activity) {
        // Robolectric removes the intent it returns, so a second call gives the next one or null.
        return shadowOf(activity).getNextStartedActivity();
    }
}
