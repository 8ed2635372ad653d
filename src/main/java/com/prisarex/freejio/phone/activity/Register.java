package com.prisarex.freejio.phone.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * The register screen; its title comes from the manifest.
 */
public class Register extends AppCompatActivity {
}
