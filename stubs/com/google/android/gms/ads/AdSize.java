// Stand-in for the ad service's AdSize (the ad service is not rebuilt here).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    private AdSize() {
    }

    /** An adaptive banner size for the given width in dp; with no ad to show, it holds nothing. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
