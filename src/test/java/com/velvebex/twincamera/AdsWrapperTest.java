package com.velvebex.twincamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.h;
import com.google.android.gms.ads.m;
import com.google.android.gms.internal.ads.zfa;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AdsWrapperTest {

    @Test
    public void videoOptionsTakeEachFlagFromItsOwnField() {
        zfa settings = new zfa();
        settings.a = true;
        m options = new m(settings);
        assertTrue(options.c());
        assertFalse(options.a());
        assertFalse(options.b());
        settings = new zfa();
        settings.c_3 = true;
        assertTrue(new m(settings).a());
        settings = new zfa();
        settings.b = true;
        assertTrue(new m(settings).b());
    }

    @Test
    public void immersiveModeIsHandedOnAsGiven() throws Exception {
        h interstitial = new h(RuntimeEnvironment.getApplication());
        Field manager = h.class.getDeclaredField("a");
        manager.setAccessible(true);
        Field immersive = manager.getType().getDeclaredField("immersiveMode");
        immersive.setAccessible(true);
        interstitial.b(true);
        assertEquals(true, immersive.get(manager.get(interstitial)));
        interstitial.b(false);
        assertEquals(false, immersive.get(manager.get(interstitial)));
    }
}
