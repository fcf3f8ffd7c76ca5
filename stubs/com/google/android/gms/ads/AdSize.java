/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the members that the app
 * calls. No ad server exists, so no ad ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size; with no ad to show, the stand-in keeps none. */
public class AdSize {

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context,
                                                                           int width) {
        return new AdSize();
    }
}
