// Stand-in for the Mobile Ads SDK's ad metadata listener type that com.google.android.gms.ads.h takes.
package com.google.android.gms.ads.d;

import com.google.android.gms.ads.reward.AdMetadataListener;

public abstract class a_2 extends AdMetadataListener {
}
