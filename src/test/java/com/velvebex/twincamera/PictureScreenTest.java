/*
 * Opens the picture screen over a real saved JPEG with the path and font set in AppConstants
 * beforehand. install() registers fake send targets and turns on activity checking, so only those
 * apps resolve. The tests cover the title font, the full-size picture, the four app buttons, a
 * missing app, the share chooser, the drawer, the options menu and back.
 */
package com.velvebex.twincamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PictureScreenTest {
    VideoViewActivity activity;
    File picture;

    @Before
    public void openPicture() throws IOException {
        // The path and typeface are set before the activity is built, because the screen reads
        // both when it is created.
        picture = AlbumTest.savePicture("a.jpg");
        AppConstants.imagePath = picture.getPath();
        // A distinct built-in font lets the title check use assertSame.
        AppConstants.typeface = Typeface.MONOSPACE;
        activity = Robolectric.buildActivity(VideoViewActivity.class).setup().get();
    }

    /** Only installed apps open from now on. */
    static void install(String... packages) {
        Application application = RuntimeEnvironment.getApplication();
        // With checking on, starting an intent that no registered activity handles throws
        // ActivityNotFoundException, which is what makes a missing app testable.
        shadowOf(application).checkActivities(true);
        for (String packageName : packages) {
            ComponentName sender = new ComponentName(packageName, packageName + ".Send");
            IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            try {
                // addDataType throws a checked exception on a malformed type, which is rethrown as
                // a test failure.
                filter.addDataType("image/*");
            } catch (IntentFilter.MalformedMimeTypeException e) {
                throw new AssertionError(e);
            }
            shadowOf(application.getPackageManager()).addActivityIfNotPresent(sender);
            shadowOf(application.getPackageManager()).addIntentFilterForActivity(sender, filter);
        }
    }

    Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsThePictureUnderTheTitleInTheAppsFont() {
        assertSame(Typeface.MONOSPACE, ((TextView) activity.findViewById(R.id.toolbar_title)).getTypeface());
        ImageView image = (ImageView) activity.findViewById(R.id.FullScreen);
        // A width of 270 shows the picture is displayed at full size, unlike the album's
        // one-eighth thumbnails.
        assertEquals(270, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void theAppButtonsSendThePictureToTheirApps() {
        // All four apps are installed so that every button's send resolves.
        install("com.whatsapp", "com.facebook.katana", "com.instagram.android", "com.twitter.android");
        int[] buttons = {R.id.btnWhatsapp, R.id.btnFacebook, R.id.btnInstagram, R.id.btnTwitter};
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.instagram.android", "com.twitter.android"};
        // buttons and packages are paired by index, so the two arrays must stay in the same order.
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent sent = next();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(packages[i], sent.getPackage());
            assertEquals(Uri.fromFile(picture), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    @Test
    public void anAppThatIsNotInstalledIsTold() {
        // Checking is turned on with no apps installed, so the Instagram send has no target.
        install();
        activity.findViewById(R.id.btnInstagram).performClick();
        assertEquals(" Instagram is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theShareButtonOffersThePictureToAnyApp() {
        // The chooser is started without install(), because it is not tied to any one package.
        activity.findViewById(R.id.btnShare).performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT, and that intent holds the
        // stream.
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(picture), sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void theDrawerOpensHomeAndTheAlbum() {
        NavigationView drawer = (NavigationView) activity.findViewById(R.id.nav_view);
        // Home is invoked first, then the album; the screen is finishing after the album opens.
        drawer.getMenu().performIdentifierAction(R.id.Home, 0);
        assertEquals(StartActivity.class.getName(), next().getComponent().getClassName());
        drawer.getMenu().performIdentifierAction(R.id.MyAlbum, 0);
        assertEquals(MyTwinCameraActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    void pickFromOptionsMenu(int id) {
        // Pending main-looper work is run before the toolbar menu is used.
        shadowOf(Looper.getMainLooper()).idle();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void shareAppSendsTheTextWithTheStoreLink() {
        pickFromOptionsMenu(R.id.shareapp);
        // The shared text is shareText directly followed by rateUrl, with no separator between
        // them.
        assertEquals(AppConstants.shareText + AppConstants.rateUrl, next().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppsWithoutAStoreAppIsTold() {
        install();
        // With checking on and no store app installed, the market intent fails and a toast reports
        // it.
        pickFromOptionsMenu(R.id.moreapp);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensTheAlbum() {
        // Back opens the album rather than simply closing the screen.
        activity.onBackPressed();
        assertEquals(MyTwinCameraActivity.class.getName(), next().getComponent().getClassName());
    }
}
