/*
 * Checks two ads-library classes by their own names. The first test covers which accessor of m
 * reports each of the three constructor flags of zzzc. The second covers that calling b on an h
 * stores the given flag in the object held in h's field a.
 */
package com.velvebex.twincamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.h;
import com.google.android.gms.ads.m;
import com.google.android.gms.internal.ads.zzzc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AdsWrapperTest {

    @Test
    public void videoOptionsTakeEachFlagFromItsOwnField() {
        // With only zzzc's first flag set, only c() is true, so the first flag maps to c().
        m options = new m(new zzzc(true, false, false));
        assertTrue(options.c());
        assertFalse(options.a());
        assertFalse(options.b());
        // Setting the third flag alone makes a() true, and setting the second alone makes b()
        // true.
        assertTrue(new m(new zzzc(false, false, true)).a());
        assertTrue(new m(new zzzc(false, true, false)).b());
    }

    @Test
    public void immersiveModeIsHandedOnAsGiven() throws Exception {
        h interstitial = new h(RuntimeEnvironment.getApplication());
        // Both private names are looked up reflectively, so a renamed field fails this test with
        // NoSuchFieldException.
        Field manager = h.class.getDeclaredField("a");
        manager.setAccessible(true);
        // zzblm is where the SDK's interstitial manager keeps the immersive flag.
        Field immersive = manager.getType().getDeclaredField("zzblm");
        immersive.setAccessible(true);
        // Writing true and then false shows the value is passed on each time, not just switched on
        // once.
        interstitial.b(true);
        assertEquals(true, immersive.get(manager.get(interstitial)));
        interstitial.b(false);
        assertEquals(false, immersive.get(manager.get(interstitial)));
    }
}
