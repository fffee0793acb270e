/*
 * Sets up an ad-supported screen that leads on to Menu. onCreate starts loading an interstitial
 * and a rewarded ad. It then adds two banners, a standard one and a medium rectangle, to their
 * containers and loads both with one shared request. Each banner's listener hides its own loading
 * overlay once that banner loads. The next button handler goes through go, which shows the
 * interstitial first when it is ready and otherwise opens Menu at once.
 */
package com.prirotix.untileguide.freeguiaq;

import android.content.Intent;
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

public class Main2Activity extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    private RewardedAd rewardedAd;
    /**
     * Overlays over the two banner slots: loading belongs to the standard banner and loading1 to
     * the medium rectangle. Each stays visible if its banner fails to load, since the failure
     * callbacks do nothing.
     */
    ConstraintLayout loading,loading1;
    /**
     * Ad unit ID shared by both banners.
     */
    String banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        rewardedAd = new RewardedAd(this,
                "");
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Used only for the interstitial; the rewarded ad and the banners build their own
        // requests.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);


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
        // The load outcome is ignored, as both callbacks above are empty.
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);

        //load ads

        loading=findViewById(R.id.loading);
        loading1=findViewById(R.id.loading1);
        banner="ca-app-pub-0000000000000000/1111111111";

        final RelativeLayout adContainer = findViewById(R.id.adMobView);
        final AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(banner);
        adContainer.addView(mAdView);
        // One request object serves both banner loads below.
        AdRequest adRequest2 = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest2);

        final RelativeLayout adContainer2 = findViewById(R.id.adMobVie);
        final AdView mAdView2 = new AdView(this);
        mAdView2.setAdSize(AdSize.MEDIUM_RECTANGLE);
        mAdView2.setAdUnitId(banner);
        adContainer2.addView(mAdView2);

        mAdView2.loadAd(adRequest2);



       // onAdLoaded is the only callback here with an effect: it removes the overlay over this
       // banner.
       mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                loading.setVisibility(View.GONE);

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {


            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }
        });

        // Same pattern as the first banner, but it clears loading1.
        mAdView2.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loading1.setVisibility(View.GONE);

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {


            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }
        });


    }

    /**
     * Takes a View so it can act as a click handler; the view itself is not used.
     */
    public void next(View view){

        go();

    }

    private  void  go(){

        // isLoaded is false while the interstitial is still loading or after it failed, so the
        // user is never held on this screen waiting for it.
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            // Navigation to Menu is left to this listener's callbacks, chiefly onAdClosed, so Menu
            // opens after the user dismisses the ad.
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    startActivity(new Intent(Main2Activity.this, Menu.class));

                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Code to be executed when an ad request fails.
                    startActivity(new Intent(Main2Activity.this, Menu.class));

                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when the ad is displayed.
                }

                // A click starts nothing: the ad still closes afterwards, and onAdClosed starts
                // Menu once.
                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                }

                @Override
                public void onAdLeftApplication() {
                    // Code to be executed when the user has left the app.
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when when the interstitial ad is closed.
                    startActivity(new Intent(Main2Activity.this, Menu.class));

                }
            });

        }else{

            Log.d("TAG", "The interstitial wasn't loaded yet.");
            // No finish call follows either path, so this activity stays on the back stack beneath
            // Menu.
            startActivity(new Intent(Main2Activity.this, Menu.class));
        }

    }

}
