// Stand-in for the ad service's AdView (the ad service is not rebuilt here). With no ad network
// to ask, every load fails: the listener hears of it on the main thread once loadAd has returned,
// as a real load is answered later too.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {

    private static final int ERROR_CODE_NETWORK_ERROR = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /** No ad is ever fetched, so the unit and the size are not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }

    /** Drops an answer still pending, so the listener hears nothing once its screen is gone. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
