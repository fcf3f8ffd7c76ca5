/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the members that the app
 * calls. No ad server exists, so no ad ever loads.
 */
package com.google.android.gms.ads.initialization;

/** What MobileAds.initialize reports when it is done. */
public interface InitializationStatus {
}
