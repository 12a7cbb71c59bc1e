/*
 * Shows the image at AppConstants.imagePath full screen, with share buttons, a banner ad, a styled
 * toolbar and a navigation drawer. onCreate sets the layout, styles the toolbar title and wires
 * the views in setupViews. It then decodes the image and restyles every drawer item with the
 * shared typeface, so the typeface and the path must be set before this screen opens. Drawer and
 * options-menu picks can leave for StartActivity or MyTwinCameraActivity and finish this screen.
 * They can also share the app's text or open a store link, with a toast when no app can view the
 * link.
 */
package com.velvebex.twincamera;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

@SuppressLint("WrongConstant")
public class VideoViewActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener {
    /**
     * Static, so it holds the application context, which outlives this screen.
     */
    static Context appContext;
    /**
     * Set in setupViews; each share button gets a click listener built with this activity.
     */
    ImageView fullScreenImage;
    ImageView whatsappButton;
    ImageView facebookButton;
    ImageView instagramButton;
    ImageView twitterButton;
    ImageView shareButton;
    /**
     * Banner ad view, loaded once per onCreate through setupViews.
     */
    private AdView adView;

    /**
     * Applies AppConstants.typeface and a 1.2x size to a menu title, so the typeface must be
     * loaded before this runs.
     */
    private void styleMenuItem(MenuItem mi) {
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        CustomTypefaceSpan ct = new CustomTypefaceSpan("", AppConstants.typeface);
        // Both spans cover the whole title, for example 0 to 4 for a four-letter title; the flags
        // matter only for text later inserted at those edges.
        mNewTitle.setSpan(ct, 0, mNewTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mNewTitle.setSpan(new RelativeSizeSpan(1.2f), 0, mNewTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    /**
     * Uses findViewById, so it must run after setContentView; the ad request is a default one with
     * no extra settings.
     */
    private void setupViews() {
        fullScreenImage = findViewById(R.id.FullScreen);
        whatsappButton = findViewById(R.id.btnWhatsapp);
        whatsappButton.setOnClickListener(new WhatsappClickListener(this));
        facebookButton = findViewById(R.id.btnFacebook);
        facebookButton.setOnClickListener(new FacebookClickListener(this));
        instagramButton = findViewById(R.id.btnInstagram);
        instagramButton.setOnClickListener(new InstagramClickListener(this));
        twitterButton = findViewById(R.id.btnTwitter);
        twitterButton.setOnClickListener(new TwitterClickListener(this));
        shareButton = findViewById(R.id.btnShare);
        shareButton.setOnClickListener(new ShareClickListener(this));
        adView = findViewById(R.id.banner_AdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.Home) {
            Intent intent = new Intent(getApplicationContext(), StartActivity.class);
            // CLEAR_TOP clears any activities above an existing StartActivity in the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if (id != R.id.MyAlbum) {
            Intent browserIntent;
            if (id == R.id.shareapp) {
                // The share message is the fixed text followed directly by the store link.
                String sharetext = AppConstants.shareText + AppConstants.rateUrl;
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, sharetext);
                startActivity(sharingIntent);
            } else if (id == R.id.moreapp) {
                Uri linkUri = Uri.parse(AppConstants.developerUrl);
                browserIntent = new Intent(Intent.ACTION_VIEW, linkUri);
                // A device with no app to view the link throws ActivityNotFoundException, which is
                // turned into a long toast.
                try {
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                }
            } else if (id == R.id.rateus) {
                Uri uri = Uri.parse(AppConstants.rateUrl);
                browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e2) {
                    Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        } else {
            // MyAlbum opens MyTwinCameraActivity with CLEAR_TOP and ends this screen, as Home does
            // for StartActivity.
            Intent intent = new Intent(getApplicationContext(), MyTwinCameraActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        // Returning true marks the item as handled, so the drawer shows it as selected.
        return true;
    }

    /**
     * Back always goes to MyTwinCameraActivity rather than the previous screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MyTwinCameraActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // finish removes this screen, so it is not left behind the relaunched one.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imagepreviewactivity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // This custom toolbar TextView carries the title in the shared typeface, and the default
        // action-bar title is cleared below so only this one shows.
        TextView textView = toolbar.findViewById(R.id.toolbar_title);
        textView.setTypeface(AppConstants.typeface);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        // appContext is assigned here, so it stays null until the first onCreate of this activity.
        appContext = getApplicationContext();
        setupViews();
        // Decoded at full size from the shared path; decodeFile returns null when the file can't
        // be read, leaving the image empty.
        Bitmap bitmap = BitmapFactory.decodeFile(AppConstants.imagePath);
        fullScreenImage.setImageBitmap(bitmap);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // syncState matches the toolbar's drawer icon to the drawer's current open or closed
        // state.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        Menu m = navigationView.getMenu();
        // Each top-level item is styled, and so is each entry of its submenu, before the parent
        // itself.
        for (int i = 0; i < m.size(); i++) {
            MenuItem mi = m.getItem(i);
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) styleMenuItem(subMenu.getItem(j));
            }
            styleMenuItem(mi);
        }
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates R.menu.main; returning true lets the menu appear.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Mirrors the drawer's share, more-apps and rate branches, but has no Home or MyAlbum
        // entries.
        if (id == R.id.shareapp) {
            String sharetext = AppConstants.shareText + AppConstants.rateUrl;
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, sharetext);
            startActivity(sharingIntent);
        } else if (id == R.id.moreapp) {
            Uri uri = Uri.parse(AppConstants.developerUrl);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        } else if (id == R.id.rateus) {
            Uri uri = Uri.parse(AppConstants.rateUrl);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e2) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        }
        // Every selection, handled or not, is also passed to the superclass, whose result is
        // returned.
        return super.onOptionsItemSelected(item);
    }
}
