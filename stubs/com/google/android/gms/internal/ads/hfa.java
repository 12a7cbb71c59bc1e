// Stand-in for the Mobile Ads SDK's internal interstitial manager behind com.google.android.gms.ads.h,
// with only the members h calls: each call goes to one real InterstitialAd where it has one.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.d.a_2;
import com.google.android.gms.ads.d.c;

public final class hfa {
    private final InterstitialAd interstitialAd;
    yda clickListener;
    boolean flag;
    boolean immersiveMode;

    public hfa(Context context) {
        this.interstitialAd = new InterstitialAd(context);
    }

    public final Bundle a() {
        return this.interstitialAd.getAdMetadata();
    }

    public final void a(AdListener listener) {
        this.interstitialAd.setAdListener(listener);
    }

    public final void a(yda listener) {
        this.clickListener = listener;
    }

    public final void a(a_2 listener) {
        this.interstitialAd.setAdMetadataListener(listener);
    }

    public final void a(c listener) {
        this.interstitialAd.setRewardedVideoAdListener(listener);
    }

    public final void a(AdRequest request) {
        this.interstitialAd.loadAd(request);
    }

    public final void a(String adUnitId) {
        this.interstitialAd.setAdUnitId(adUnitId);
    }

    public final void a(boolean z) {
        this.flag = z;
    }

    public final void b(boolean z) {
        this.immersiveMode = z;
        this.interstitialAd.setImmersiveMode(z);
    }

    public final boolean b() {
        return this.interstitialAd.isLoaded();
    }

    public final boolean c() {
        return this.interstitialAd.isLoading();
    }

    public final void d() {
        this.interstitialAd.show();
    }
}
