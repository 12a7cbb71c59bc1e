package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.d.c;
import com.google.android.gms.internal.ads.hfa;
import com.google.android.gms.internal.ads.yda;

/**
 * Every call delegates to the single hfa created with this instance.
 */
public final class h {
    private final hfa a;

    public h(Context context) {
        this.a = new hfa(context);
        com.google.android.gms.common.internal.j.a(context, "Context cannot be null");
    }

    public final Bundle a() {
        return this.a.a();
    }

    /**
     * The listener always goes to a.a. It is registered again as yda only when it is one, and null
     * clears both. A non-yda listener keeps any earlier yda registration.
     */
    public final void a(AdListener listener) {
        this.a.a(listener);
        if (listener != null && (listener instanceof yda)) {
            this.a.a((yda) listener);
        } else if (listener == null) {
            this.a.a((yda) null);
        }
    }

    public final void a(com.google.android.gms.ads.d.a_2 value) {
        this.a.a(value);
    }

    public final void a(c value) {
        this.a.a(value);
    }

    public final void a(d_2 value) {
        this.a.a(value.a());
    }

    public final void a(String str) {
        this.a.a(str);
    }

    public final void a(boolean z) {
        this.a.a(z);
    }

    public final void b(boolean z) {
        this.a.b(z);
    }

    public final boolean b() {
        return this.a.b();
    }

    public final boolean c() {
        return this.a.c();
    }

    public final void d() {
        this.a.d();
    }
}
