package com.prisarex.freejio.phone.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * The home screen; its title comes from the manifest.
 */
public class MainActivity extends AppCompatActivity {
}
