// Stand-in for the Mobile Ads SDK's internal click listener type that h registers a listener as.
package com.google.android.gms.internal.ads;

public interface yda {
}
