package com.prisarex.freejio.phone.activity;

/**
 * Counts the creations of AboutPhone; its back press reads it and sets it back to 0.
 */
public class counter {
    public static int counter;
}
