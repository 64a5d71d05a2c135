/*
 * Exposes two permission name strings as compile-time constants, grouped under a nested permission
 * class.
 */
package com.jaldator.parselib;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.jaldator.erpg.permission.C2D_MESSAGE";
        public static final String IAB_IPC="com.jaldator.axs.permission.IAB_IPC";
    }
}
