// Stand-in for the Mobile Ads SDK's internal video settings that com.google.android.gms.ads.m copies.
package com.google.android.gms.internal.ads;

public final class zfa {
    public boolean a;
    public boolean b;
    public boolean c_3;
}
