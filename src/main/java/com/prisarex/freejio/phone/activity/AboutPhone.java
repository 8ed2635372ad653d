/*
 * Shows a phone information screen made of five expandable reveal panels, a slide-down navigation
 * menu, and share and rate actions, and shows an interstitial ad when the user leaves. onCreate
 * first sends the user to NoInternet when offline, then counts the visit in the static
 * counter.counter, loads an ad from the second count on, binds views and wires every click
 * handler. onBackPressed reads the same counter to choose between showing the loaded ad, whose
 * close starts MainActivity, and starting MainActivity at once; it resets the counter to 0 when
 * the ad is shown.
 */
package com.prisarex.freejio.phone.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisarex.freejio.animation.GuillotineAnimation;
import com.prisarex.freejio.phone.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.truizlop.fabreveallayout.FABRevealLayout;
import com.truizlop.fabreveallayout.OnRevealChangeListener;

public class AboutPhone extends AppCompatActivity {

    private static final long RIPPLE_DURATION = 250;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.root)
    FrameLayout root;
    @BindView(R.id.content_hamburger)
    View contentHamburger;
    /**
     * Each of these five panels is paired by number with fab_reveal_layout through
     * fab_reveal_layout5, and a click on panel n reveals the main view of layout n.
     */
    RelativeLayout relativeLayout;
    RelativeLayout relativeLayout2;
    RelativeLayout relativeLayout3;
    RelativeLayout relativeLayout4;
    RelativeLayout relativeLayout5;
    TextView aboutphone;
    TextView home;
    TextView register;
    TextView wheretobuy;
    ImageView imageView;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    int count =0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isOnline is false when there is no active network or the check throws. NoInternet is
        // started, but onCreate keeps going, so this screen is still built behind it.
        if (!isOnline(this)) {

            final Intent i = new Intent(AboutPhone.this, NoInternet.class);
            startActivity(i);
        }
        setContentView(R.layout.activity_about_phone);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Shared with onBackPressed, which resets it to 0 after showing an ad. After that reset,
        // the next creation makes it 1 and loads nothing, and the one after makes it 2 and loads
        // again.
        counter.counter++;

        // Interstitials are only loaded from the second visit on
        if(counter.counter>=2)
        mInterstitialAd.loadAd(new AdRequest.Builder().build());




        // Must run after setContentView, because it fills toolbar, root and contentHamburger from
        // the inflated layout that the code below relies on.
        ButterKnife.bind(this);
        relativeLayout = findViewById(R.id.secondary_view);
        relativeLayout2 = findViewById(R.id.secondary_view2);
        relativeLayout3 = findViewById(R.id.secondary_view3);
        relativeLayout4 = findViewById(R.id.secondary_view4);
        relativeLayout5 = findViewById(R.id.secondary_view5);


        final FABRevealLayout fabRevealLayout = findViewById(R.id.fab_reveal_layout);
        final FABRevealLayout fabRevealLayout2 = findViewById(R.id.fab_reveal_layout2);
        final FABRevealLayout fabRevealLayout3 = findViewById(R.id.fab_reveal_layout3);
        final FABRevealLayout fabRevealLayout4 = findViewById(R.id.fab_reveal_layout4);
        final FABRevealLayout fabRevealLayout5 = findViewById(R.id.fab_reveal_layout5);
        // Each layout gets its own listener object, and its callbacks are empty, so reveal changes
        // have no side effects.
        configureFABReveal(fabRevealLayout);
        configureFABReveal(fabRevealLayout2);
        configureFABReveal(fabRevealLayout3);
        configureFABReveal(fabRevealLayout4);
        configureFABReveal(fabRevealLayout5);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // The title is set to null so the toolbar shows no text title.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(null);
        }

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fabRevealLayout.revealMainView();
            }
        });

        relativeLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fabRevealLayout2.revealMainView();
            }
        });

        relativeLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fabRevealLayout3.revealMainView();
            }
        });

        relativeLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fabRevealLayout4.revealMainView();
            }
        });

        relativeLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fabRevealLayout5.revealMainView();
            }
        });


        // Inflated without a parent and then added to root as its latest child, so the frame draws
        // it over the earlier content.
        final View guillotineMenu = LayoutInflater.from(this).inflate(R.layout.guillotine, null);
        root.addView(guillotineMenu);

        // The built animation object is not stored. The menu view, its own hamburger, the content
        // hamburger and the toolbar are all passed to the builder, with a start delay of
        // RIPPLE_DURATION, 250.
        new GuillotineAnimation.GuillotineBuilder(guillotineMenu,
                guillotineMenu.findViewById(R.id.guillotine_hamburger),
                contentHamburger)
                .setStartDelay(RIPPLE_DURATION)
                .setActionBarViewForAnimation(toolbar)
                .setClosedOnStart(true)
                .build();



        // This screen's own menu entry gets the accent color, while the other entries are set to
        // white.
        aboutphone = findViewById(R.id.aboutphone);
        aboutphone.setTextColor(Color.parseColor("#30d1d5"));
        home = findViewById(R.id.detailsnav);
        home.setTextColor(Color.WHITE);
        // Each menu entry starts its screen on top of this one and does not finish this activity.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               final Intent i = new Intent(AboutPhone.this, MainActivity.class);
                startActivity(i);
            }
        });
        register = findViewById(R.id.register);
        register.setTextColor(Color.WHITE);
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent i = new Intent(AboutPhone.this, Register.class);
                startActivity(i);
            }
        });

        wheretobuy = findViewById(R.id.wheretobuy);
        wheretobuy.setTextColor(Color.WHITE);
        wheretobuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent i = new Intent(AboutPhone.this, WhereToBuy.class);
                startActivity(i);
            }
        });

        TextView tv = findViewById(R.id.shareapp);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A plain-text send intent is wrapped in a chooser, so the user picks the target
                // app each time; the body carries a store link.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "Get this free Jio Phone app to get all the details about upcoming Jio phone. Also, Register yourself for events.  https://play.google.com/store/apps/details?id=com.example.jio.phone";
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Jio Phone");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });


        TextView rateapp = findViewById(R.id.rateapp);

        rateapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the developer page URI with whatever app handles ACTION_VIEW for it.
                Intent viewIntent =
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(viewIntent);
            }
        });





    }


    /**
     * Only installs an OnRevealChangeListener whose two callbacks do nothing.
     */
    private void configureFABReveal(FABRevealLayout fabRevealLayout) {
        fabRevealLayout.setOnRevealChangeListener(new OnRevealChangeListener() {
            @Override
            public void onMainViewAppeared(FABRevealLayout fabRevealLayout, View mainView) {

            }

            @Override
            public void onSecondaryViewAppeared(FABRevealLayout fabRevealLayout, View secondaryView) {

            }
        });

    }

    /**
     * super.onBackPressed is never called, so back does not finish this activity. Every branch
     * starts MainActivity on top, either at once or when the ad closes.
     */
    @Override
    public void onBackPressed() {
        // From the second creation on, back shows the interstitial if it has loaded, and
        // MainActivity opens once the ad closes; if it has not loaded, MainActivity opens at once.
        if(counter.counter>=2) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                // The counter is reset before the listener is attached, so the reset does not
                // depend on whether the ad is later closed.
                counter.counter = 0;
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        final Intent i = new Intent(AboutPhone.this, MainActivity.class);
                        startActivity(i);
                    }
                });

            } else {
                startActivity(new Intent(AboutPhone.this, MainActivity.class));
            }
        }

        else {
            final Intent i = new Intent(AboutPhone.this, MainActivity.class);
            startActivity(i);
        }

    }


    /**
     * Returns true only when an active network exists and reports connected or connecting. With no
     * network, getActiveNetworkInfo gives null, the resulting exception is swallowed and the
     * result stays false.
     */
    private boolean isOnline(Context mContext) {
        boolean isConnected = false;

        try {
            ConnectivityManager cm =
                    (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            isConnected = cm.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
        }
        return isConnected;
    }
}
