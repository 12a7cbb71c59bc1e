package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.zzzc;

public final class m {
    private final boolean a;
    private final boolean b;
    private final boolean c;

    /**
     * Copies the three flags once; a() returns settings.zzacf and c() returns settings.zzacd.
     */
    public m(zzzc settings) {
        this.a = settings.zzacd;
        this.b = settings.zzace;
        this.c = settings.zzacf;
    }

    public final boolean a() {
        return this.c;
    }

    public final boolean b() {
        return this.b;
    }

    public final boolean c() {
        return this.a;
    }
}
