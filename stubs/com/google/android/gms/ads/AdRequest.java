/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the members that the app
 * calls. No ad server exists, so no ad ever loads.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

/** A request for an ad; with no ad server to send it to, it carries nothing. */
public class AdRequest {

    public static class Builder {

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
