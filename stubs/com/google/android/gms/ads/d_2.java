// Stand-in for the Mobile Ads SDK's ad request type that com.google.android.gms.ads.h loads.
package com.google.android.gms.ads;

public final class d_2 {
    private final AdRequest request;

    public d_2(AdRequest request) {
        this.request = request;
    }

    public final AdRequest a() {
        return this.request;
    }
}
