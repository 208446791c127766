// Stand-in for the mobile ads service's ad request.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /** Test devices make no difference here: no ad is fetched. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
