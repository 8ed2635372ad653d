package com.prisarex.freejio.phone.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * The where to buy screen; its title comes from the manifest.
 */
public class WhereToBuy extends AppCompatActivity {
}
