/*
 * Shows a failed-download animation when there is no connection and lets the user retry. onCreate
 * binds the elastic view and calls startani, which posts three timed steps on the main thread: the
 * intro at 1250 ms, 50 percent progress at 2500 ms, and at 3750 ms a fail state, an error toast if
 * still offline, and the retry button made visible. A retry click shows loading for 2000 ms, then
 * either marks the button failed or starts MainActivity.
 */
package com.prisarex.freejio.phone.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dx.dxloadingbutton.lib.LoadingButton;
import com.prisarex.freejio.phone.R;

import es.dmoral.toasty.Toasty;

import is.arontibo.library.ElasticDownloadView;

public class NoInternet extends AppCompatActivity {

    private static final long RIPPLE_DURATION = 250;

    @BindView(R.id.elastic_download_view)
    ElasticDownloadView mElasticDownloadView;

    LoadingButton lb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);
        ButterKnife.bind(this);
        lb = findViewById(R.id.tryagain);
        startani();

        lb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lb.startLoading();

                // The 1000 ms ticks do nothing; only onFinish after 2000 ms matters, and each
                // click starts a separate timer.
                new CountDownTimer(2000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {

                    if(!isOnline(NoInternet.this)){

                        lb.loadingFailed();
                    }
                    else
                    {
                        final Intent i = new Intent(NoInternet.this, MainActivity.class);
                        // This activity is not finished, so it stays in the back stack under
                        // MainActivity.
                        startActivity(i);
                    }
                    }
                }.start();


            }
        });

    }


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



    public void startani()
    {
        // All three delays count from the startani call, not from each other, and the posts run in
        // order.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mElasticDownloadView.startIntro();
            }
        }, 1250);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mElasticDownloadView.setProgress(50.0F);
            }
        }, 2500);


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mElasticDownloadView.fail();

                if (!isOnline(NoInternet.this)) {

                    Toasty.error(NoInternet.this, "No Internet, Try Again", Toast.LENGTH_LONG, true).show();
                }

                lb = findViewById(R.id.tryagain);
               lb.setVisibility(View.VISIBLE);

            }
        }, 3750);

    }



    /**
     * Sends the user to the home screen with CLEAR_TOP and finishes, then System.exit(0) ends the
     * whole process instead of returning to an earlier screen.
     */
    @Override
    public void onBackPressed() {

            final Intent i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_HOME);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
            System.exit(0);
    }

}
