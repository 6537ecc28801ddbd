// Stand-in for the ad service's AdListener (the ad service is not rebuilt here): the screens
// override its two callbacks to show or hide their banner.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** An ad has loaded. */
    public void onAdLoaded() {
    }

    /** The ad request failed with the given error code. */
    public void onAdFailedToLoad(int errorCode) {
    }
}
