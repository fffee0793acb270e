/*
 * Presents a menu screen of five guide pages, each opened with a title and body text, alongside
 * three banner ads, one interstitial ad and one rewarded ad. onCreate loads every ad and hides
 * each banner's loading overlay once that banner arrives. The page methods share one interstitial:
 * when it has finished loading, tapping a page shows the ad first and opens the page from the ad's
 * callbacks, otherwise the page opens at once. Two further handlers send the user to the app's
 * store listing or share a link to it.
 */
package com.prirotix.untileguide.freeguiaq;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Each ad object and overlay reference is set up once in onCreate and lives as long as this
 * activity instance, so every click handler below assumes onCreate has already run.
 */
public class Menu extends AppCompatActivity {

    /**
     * One ad unit id shared by all three banners; it is assigned in onCreate before any AdView
     * reads it.
     */
    String banner;
    /**
     * Each overlay pairs with the banner container that has the same suffix (loading with
     * adMobView, loading1 with adMobView1, loading11 with adMobView11) and is hidden when that
     * banner loads.
     */
    ConstraintLayout loading,loading1,loading11;
    /**
     * Shared by about and s2 to s5: loaded once in onCreate, checked with isLoaded on each tap,
     * and given a new listener every time it is shown.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Created and loaded in onCreate but never shown anywhere in this class, so its load result
     * has no visible effect.
     */
    private RewardedAd rewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        // The ad must be constructed with this activity as context before loadAd at the end of
        // this block can be called on it.
        rewardedAd = new RewardedAd(this, "");


        // Only one load is requested here. A tap before it completes takes the direct path in each
        // page method, and no further load is requested after the ad is shown.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        // Both callbacks are empty, so a success or a failure of the rewarded load leaves the
        // screen unchanged.
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                // Ad failed to load.
            }
        };
        // The callback is passed together with the request, so it is attached before any load
        // result can arrive.
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);





        // These lookups only work after setContentView, because findViewById searches the layout
        // inflated there and would return null before it.
        loading = findViewById(R.id.loading);
        loading1 = findViewById(R.id.loading1);
        loading11 = findViewById(R.id.loading11);


        // Assigned before the three AdView blocks below, which all read this field.
        banner = "ca-app-pub-0000000000000000/1111111111";
        AdView adView;
        // Each banner is built in code the same way: create, set size and unit id, attach to its
        // container, then load. The size and unit id are set before loadAd is called.
        RelativeLayout adMobView = findViewById(R.id.adMobView);
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(banner);
        adMobView.addView(adView);
        // A single request object is built once and passed to all three banners.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        AdView adView1;
        RelativeLayout adMobView1 = findViewById(R.id.adMobView1);
        adView1 = new AdView(this);
        adView1.setAdSize(AdSize.BANNER);
        adView1.setAdUnitId(banner);
        adMobView1.addView(adView1);
        adView1.loadAd(adRequest);

        AdView adView11;
        RelativeLayout adMobView11 = findViewById(R.id.adMobView11);
        adView11 = new AdView(this);
        adView11.setAdSize(AdSize.BANNER);
        adView11.setAdUnitId(banner);
        adMobView11.addView(adView11);
        adView11.loadAd(adRequest);





        // The listener is what removes the overlay: onAdLoaded hides the matching loading view,
        // and because onAdFailedToLoad is empty, a banner that fails keeps its overlay visible.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // GONE rather than INVISIBLE, so the overlay stops taking space in the layout as
                // well as being hidden.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            // Left empty, so on failure the overlay stays up and no retry is made.
            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }
        });

        // Same pattern for the second banner, which controls loading1 only.
        adView1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loading1.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }
        });

        // Same pattern for the third banner, which controls loading11 only.
        adView11.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loading11.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }
        });

    }


    /**
     * A public method taking one View is the shape Android's onClick attribute expects. It opens
     * the first page. If the interstitial has loaded, the ad is shown and the page opens from the
     * listener; if not, the page opens straight away. Both paths send the same title under h and
     * the same body under p to DataActivity.
     */
    public void about(View view) {
        // isLoaded is false until the single load started in onCreate completes, for example on a
        // slow network or after a failed load, and then the else branch runs.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // Each tap on any page replaces the previous listener. For example, tapping about and
            // then s2 while an ad is up leaves only the s2 listener attached, so closing the ad
            // opens step 2.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // This fires only if a load completes while this listener is attached. It
                    // opens the page without waiting for the ad to be closed.
                    Intent intent = new Intent(Menu.this, DataActivity.class);
                    intent.putExtra("h", "Step 1 -- About Call of Duty");
                    intent.putExtra("p", "Whether you participated in Modern Warfare's Multiplayer Alpha and Beta periods, or are jumping into the game for the first time, there is always room for improvement as a Tier One Operator. We've studied this game to give you as much Intel as possible so that you have the tools to become a Modern Warfare master. \n\nSo, for one of our first Modern War-fare strategy posts, we summarised what we've learned while playing the game into a handy top-10 list that anyone - from a recruit to a veteran - can learn from. \n\n");
                    startActivity(intent);
                }

                // A failure reported while this listener is attached still opens the page, so the
                // user is not left on the menu.
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Intent intent = new Intent(Menu.this, DataActivity.class);
                    intent.putExtra("h", "Step 1 -- About Call of Duty");
                    intent.putExtra("p", "Whether you participated in Modern Warfare's Multiplayer Alpha and Beta periods, or are jumping into the game for the first time, there is always room for improvement as a Tier One Operator. We've studied this game to give you as much Intel as possible so that you have the tools to become a Modern Warfare master. \n\nSo, for one of our first Modern War-fare strategy posts, we summarised what we've learned while playing the game into a handy top-10 list that anyone - from a recruit to a veteran - can learn from. \n\n");
                    startActivity(intent);
                }

                // This is the usual path after show: once the user dismisses the ad, the page
                // opens.
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(Menu.this, DataActivity.class);
                    intent.putExtra("h", "Step 1 -- About Call of Duty");
                    intent.putExtra("p", "Whether you participated in Modern Warfare's Multiplayer Alpha and Beta periods, or are jumping into the game for the first time, there is always room for improvement as a Tier One Operator. We've studied this game to give you as much Intel as possible so that you have the tools to become a Modern Warfare master. \n\nSo, for one of our first Modern War-fare strategy posts, we summarised what we've learned while playing the game into a handy top-10 list that anyone - from a recruit to a veteran - can learn from. \n\n");
                    startActivity(intent);
                }

                // Leaving the app through the ad does nothing here. The page opens only through
                // onAdClosed, if that is called afterwards.
                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdOpened() {
                }

                // A click opens nothing: the ad still closes afterwards, and onAdClosed opens the
                // page. The same extras are repeated in each callback, so any text change has to
                // be made in every copy in this method.
                @Override
                public void onAdClicked() {
                }
            });
        } else {
            // Logs under the tag TAG and then opens the same page directly. Inside the listener
            // the code uses Menu.this because plain this would refer to the anonymous listener;
            // here it refers to the activity.
            Log.d("TAG", "The interstitial wasn't loaded yet.");
            Intent intent = new Intent(this, DataActivity.class);
            intent.putExtra("h", "Step 1 -- About Call of Duty");
            intent.putExtra("p", "Whether you participated in Modern Warfare's Multiplayer Alpha and Beta periods, or are jumping into the game for the first time, there is always room for improvement as a Tier One Operator. We've studied this game to give you as much Intel as possible so that you have the tools to become a Modern Warfare master. \n\nSo, for one of our first Modern War-fare strategy posts, we summarised what we've learned while playing the game into a handy top-10 list that anyone - from a recruit to a veteran - can learn from. \n\n");
            startActivity(intent);
        }
    }

    /**
     * Same flow as about for the second page. Here the title reads Step 2 and Tips 1, so each step
     * number is one higher than its tip number, and about is step 1.
     */
    public void s2(View view) {
        // Shares the single interstitial with the other page methods. If about already showed it
        // and no new load has completed, this usually takes the direct branch.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Intent intent = new Intent(Menu.this, DataActivity.class);
                    intent.putExtra("h", "Step 2 -- Tips 1");
                    intent.putExtra("p", "While we know a good portion of players just enjoy Multiplayer, there is a lot to be learned about Modern Warfare through its Campaign and Special Ops modes. Exploring these modes could give you a bit more practice with the game's basic mechanics against A.I. opponents, whose difficulty can be adjusted to offer a challenge for any skill level. \n\n");
                    startActivity(intent);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Intent intent = new Intent(Menu.this, DataActivity.class);
                    intent.putExtra("h", "Step 2 -- Tips 1");
                    intent.putExtra("p", "While we know a good portion of players just enjoy Multiplayer, there is a lot to be learned about Modern Warfare through its Campaign and Special Ops modes. Exploring these modes could give you a bit more practice with the game's basic mechanics against A.I. opponents, whose difficulty can be adjusted to offer a challenge for any skill level. \n\n");
                    startActivity(intent);
                }

                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(Menu.this, DataActivity.class);
                    intent.putExtra("h", "Step 2 -- Tips 1");
                    intent.putExtra("p", "While we know a good portion of players just enjoy Multiplayer, there is a lot to be learned about Modern Warfare through its Campaign and Special Ops modes. Exploring these modes could give you a bit more practice with the game's basic mechanics against A.I. opponents, whose difficulty can be adjusted to offer a challenge for any skill level. \n\n");
                    startActivity(intent);
                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClicked() {
                }
            });
        } else {
            // Same direct path as in about, with this page's title and body.
            Log.d("TAG", "The interstitial wasn't loaded yet.");
            Intent intent = new Intent(this, DataActivity.class);
            intent.putExtra("h", "Step 2 -- Tips 1");
            intent.putExtra("p", "While we know a good portion of players just enjoy Multiplayer, there is a lot to be learned about Modern Warfare through its Campaign and Special Ops modes. Exploring these modes could give you a bit more practice with the game's basic mechanics against A.I. opponents, whose difficulty can be adjusted to offer a challenge for any skill level. \n\n");
            startActivity(intent);
        }
    }

    /**
     * Same flow for the third page (Step 3, Tips 2). Its body text is repeated in four places, so
     * every copy must be changed together.
     */
    public void s3(View view) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Intent intent = new Intent(Menu.this, DataActivity.class);
                    intent.putExtra("h", "Step 3 -- Tips 2");
                    intent.putExtra("p", "Default settings are a great starting point for any newcomer, yet it's not the end-all be-all for how the game should be played. Whether it's trying out new sensitivity settings and button layouts or fine-tuning visual options to your comfort level, the biggest step towards improving your game could be the changes you make before dropping into battle. \n\n");
                    startActivity(intent);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Intent intent = new Intent(Menu.this, DataActivity.class);
                    intent.putExtra("h", "Step 3 -- Tips 2");
                    intent.putExtra("p", "Default settings are a great starting point for any newcomer, yet it's not the end-all be-all for how the game should be played. Whether it's trying out new sensitivity settings and button layouts or fine-tuning visual options to your comfort level, the biggest step towards improving your game could be the changes you make before dropping into battle. \n\n");
                    startActivity(intent);
                }

                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(Menu.this, DataActivity.class);
                    intent.putExtra("h", "Step 3 -- Tips 2");
                    intent.putExtra("p", "Default settings are a great starting point for any newcomer, yet it's not the end-all be-all for how the game should be played. Whether it's trying out new sensitivity settings and button layouts or fine-tuning visual options to your comfort level, the biggest step towards improving your game could be the changes you make before dropping into battle. \n\n");
                    startActivity(intent);
                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClicked() {
                }
            });
        } else {
            // Same direct path as in about, with this page's title and body.
            Log.d("TAG", "The interstitial wasn't loaded yet.");
            Intent intent = new Intent(this, DataActivity.class);
            intent.putExtra("h", "Step 3 -- Tips 2");
            intent.putExtra("p", "Default settings are a great starting point for any newcomer, yet it's not the end-all be-all for how the game should be played. Whether it's trying out new sensitivity settings and button layouts or fine-tuning visual options to your comfort level, the biggest step towards improving your game could be the changes you make before dropping into battle. \n\n");
            startActivity(intent);
        }
    }


    /**
     * Same flow for the fourth page (Step 4, Tips 3), again with the extras written out in each of
     * the four branches.
     */
    public void s4(View view) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Intent intent = new Intent(Menu.this, DataActivity.class);
                    intent.putExtra("h", "Step 4 -- Tips 3");
                    intent.putExtra("p", "A shotgun may not be the best weapon for long-range sharpshoot-ing and hitting a target with a sniper rifle without aiming down sights can be difficult. Even if tensions are high in battle, always keep in mind the strengths and weaknesses of your loadout. \n\n");
                    startActivity(intent);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Intent intent = new Intent(Menu.this, DataActivity.class);
                    intent.putExtra("h", "Step 4 -- Tips 3");
                    intent.putExtra("p", "A shotgun may not be the best weapon for long-range sharpshoot-ing and hitting a target with a sniper rifle without aiming down sights can be difficult. Even if tensions are high in battle, always keep in mind the strengths and weaknesses of your loadout. \n\n");
                    startActivity(intent);
                }

                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(Menu.this, DataActivity.class);
                    intent.putExtra("h", "Step 4 -- Tips 3");
                    intent.putExtra("p", "A shotgun may not be the best weapon for long-range sharpshoot-ing and hitting a target with a sniper rifle without aiming down sights can be difficult. Even if tensions are high in battle, always keep in mind the strengths and weaknesses of your loadout. \n\n");
                    startActivity(intent);
                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClicked() {
                }
            });
        } else {
            // Same direct path as in about, with this page's title and body.
            Log.d("TAG", "The interstitial wasn't loaded yet.");
            Intent intent = new Intent(this, DataActivity.class);
            intent.putExtra("h", "Step 4 -- Tips 3");
            intent.putExtra("p", "A shotgun may not be the best weapon for long-range sharpshoot-ing and hitting a target with a sniper rifle without aiming down sights can be difficult. Even if tensions are high in battle, always keep in mind the strengths and weaknesses of your loadout. \n\n");
            startActivity(intent);
        }
    }

    /**
     * Same flow for the fifth and last page (Step 5, Tips 4), again with four identical copies of
     * the extras.
     */
    public void s5(View view) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Intent intent = new Intent(Menu.this, DataActivity.class);
                    intent.putExtra("h", "Step 5 -- Tips 4");
                    intent.putExtra("p", "The best players in Modern Warfare know the value of staying alive and taking calculated risks. Reckless deaths may lead to the enemy gaining the upper hand, so it may be wise to take a tactical approach and consider all options before diving headfirst into combat. \n\n");
                    startActivity(intent);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Intent intent = new Intent(Menu.this, DataActivity.class);
                    intent.putExtra("h", "Step 5 -- Tips 4");
                    intent.putExtra("p", "The best players in Modern Warfare know the value of staying alive and taking calculated risks. Reckless deaths may lead to the enemy gaining the upper hand, so it may be wise to take a tactical approach and consider all options before diving headfirst into combat. \n\n");
                    startActivity(intent);
                }

                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(Menu.this, DataActivity.class);
                    intent.putExtra("h", "Step 5 -- Tips 4");
                    intent.putExtra("p", "The best players in Modern Warfare know the value of staying alive and taking calculated risks. Reckless deaths may lead to the enemy gaining the upper hand, so it may be wise to take a tactical approach and consider all options before diving headfirst into combat. \n\n");
                    startActivity(intent);
                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClicked() {
                }
            });
        } else {
            // Same direct path as in about, with this page's title and body.
            Log.d("TAG", "The interstitial wasn't loaded yet.");
            Intent intent = new Intent(this, DataActivity.class);
            intent.putExtra("h", "Step 5 -- Tips 4");
            intent.putExtra("p", "The best players in Modern Warfare know the value of staying alive and taking calculated risks. Reckless deaths may lead to the enemy gaining the upper hand, so it may be wise to take a tactical approach and consider all options before diving headfirst into combat. \n\n");
            startActivity(intent);
        }
    }


    /**
     * Opens the store listing through an ACTION_VIEW intent for a web URL. The id is taken from
     * getPackageName at run time, so for an application id a.b the link ends in ?id=a.b. Which app
     * handles the link is left to the system.
     */
    public void rate(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Sends plain text containing the same store link, built from getPackageName. With ACTION_SEND
     * and type text/plain, the system decides which installed apps can receive it. No chooser is
     * wrapped around the intent, so the system's default selection behaviour applies.
     */
    public void share(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=" + getPackageName());
        // The MIME type is what lets apps that receive text match this intent, so it has to stay
        // text/plain for the EXTRA_TEXT payload.
        intent.setType("text/plain");
        startActivity(intent);
    }


}
