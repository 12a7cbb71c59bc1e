package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.reward.AdMetadataListener;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zztz;
import com.google.android.gms.internal.ads.zzxv;

/**
 * Every call delegates to the single zzxv created with this instance.
 */
public final class h {
    private final zzxv a;

    public h(Context context) {
        this.a = new zzxv(context);
        Preconditions.checkNotNull(context, "Context cannot be null");
    }

    public final Bundle a() {
        return this.a.getAdMetadata();
    }

    /**
     * The listener always goes to setAdListener. It is registered again as zztz only when it is
     * one, and null clears both. A non-zztz listener keeps any earlier zztz registration.
     */
    public final void a(AdListener listener) {
        this.a.setAdListener(listener);
        if (listener != null && (listener instanceof zztz)) {
            this.a.zza((zztz) listener);
        } else if (listener == null) {
            this.a.zza((zztz) null);
        }
    }

    public final void a(AdMetadataListener value) {
        this.a.setAdMetadataListener(value);
    }

    public final void a(RewardedVideoAdListener value) {
        this.a.setRewardedVideoAdListener(value);
    }

    public final void a(AdRequest value) {
        this.a.zza(value.zzdl());
    }

    public final void a(String str) {
        this.a.setAdUnitId(str);
    }

    public final void a(boolean z) {
        this.a.zzd(z);
    }

    public final void b(boolean z) {
        this.a.setImmersiveMode(z);
    }

    public final boolean b() {
        return this.a.isLoaded();
    }

    public final boolean c() {
        return this.a.isLoading();
    }

    public final void d() {
        this.a.show();
    }
}
