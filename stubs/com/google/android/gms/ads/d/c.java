// Stand-in for the Mobile Ads SDK's rewarded video listener type that com.google.android.gms.ads.h takes.
package com.google.android.gms.ads.d;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public interface c extends RewardedVideoAdListener {
}
