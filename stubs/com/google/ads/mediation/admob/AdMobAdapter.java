/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the members that the app
 * calls. No ad server exists, so no ad ever loads.
 */
package com.google.ads.mediation.admob;

/** Names the network that an AdRequest's extras bundle is meant for. */
public class AdMobAdapter {
}
