/*
 * Holds the app's custom C2D_MESSAGE permission name as one string constant.
 */
package com.prisarex.freejio.phone;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.prisarex.freejio.phone.permission.C2D_MESSAGE";
    }
}
