// Stand-in for the Play services precondition helper that com.google.android.gms.ads.h calls.
package com.google.android.gms.common.internal;

public final class j {
    public static <T> T a(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
