package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.zfa;

public final class m {
    private final boolean a;
    private final boolean b;
    private final boolean c;

    /**
     * Copies the three flags once; a() returns settings.c_3 and c() returns settings.a.
     */
    public m(zfa settings) {
        this.a = settings.a;
        this.b = settings.b;
        this.c = settings.c_3;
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
