/*
 * Declares seven int compile-time constants; Java inlines them into referencing classes, so
 * changed values need those classes recompiled.
 */
package com.google.android.gms.ads.w;

/**
 * Resource identifiers.
 */
public final class a {

    /**
     * Each value is one greater than the one before, from s1 through s7.
     */
    public static final int s1 = 2131558473;
    public static final int s2 = 2131558474;
    public static final int s3 = 2131558475;
    public static final int s4 = 2131558476;
    public static final int s5 = 2131558477;
    public static final int s6 = 2131558478;
    public static final int s7 = 2131558479;

}
