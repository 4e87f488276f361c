// Stand-in for Google Mobile Ads' InterstitialAd: an ad service, so one that never loads an ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public boolean isLoading() {
        return false;
    }

    public boolean isLoaded() {
        return false;
    }

    /**
     * Loads nothing, unlike the library.
     */
    public void loadAd(AdRequest adRequest) {
    }

    public void show() {
    }
}
