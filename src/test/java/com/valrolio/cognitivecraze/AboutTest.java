/*
 * Robolectric tests of the about screen: each test taps one entry and checks the intent that entry
 * starts. The setup opens the game through StartTest, taps its about entry and reads the intent
 * that tap started. It then builds the about activity from that same intent, so every test reaches
 * the screen the way the game itself opens it.
 */
package com.valrolio.cognitivecraze;

import static com.valrolio.cognitivecraze.StartTest.touch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    CogCraAbb about;

    @Before
    public void open() throws Exception {
        CognitiveCraze game = StartTest.launch().get();
        touch(game.aboutLayout);
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(CogCraAbb.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and can take touches.
        about = Robolectric.buildActivity(CogCraAbb.class, intent).setup().get();
    }

    /**
     * Returns the next intent the about screen started after the tap, or null if the tap started
     * none, which makes the callers' assertions fail.
     */
    Intent started(View button) {
        touch(button);
        return shadowOf(about).getNextStartedActivity();
    }

    /**
     * Expects a plain view intent whose data is exactly the given address.
     */
    void assertView(String address, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(address, intent.getDataString());
    }

    @Test
    public void showsTheVersion() {
        assertEquals("V 1.0", about.versionText.getText().toString());
    }

    @Test
    public void webPage() {
        assertView(about.getString(R.string.strmweb), started(about.webLayout));
    }

    @Test
    public void proAppInTheStoreOrItsWebPage() {
        assertView("market://details?id=com.example.mindgame.pro", started(about.adsLayout));
        String page = "https://play.google.com/store/apps/details?id=com.example.mindgame.pro";
        // With activity checks on, starting an intent that nothing resolves fails. Only the web
        // page gets a resolver, so the second tap is expected to end with the page address instead
        // of the store link.
        shadowOf(about.getApplication()).checkActivities(true);
        shadowOf(about.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), new ResolveInfo());
        assertView(page, started(about.adsLayout));
    }

    @Test
    public void videoChannel() {
        assertView(about.getString(R.string.strtub), started(about.tubeLayout));
    }

    @Test
    public void shareTheStoreLink() {
        Intent chooser = started(about.shareLayout);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Chooser title", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the actual send intent in EXTRA_INTENT; the checks below are on that
        // inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("http://play.google.com/store/apps/details?id=com.valrolio.cognitivecraze", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void mail() {
        Intent chooser = started(about.mailLayout);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getScheme());
        // For a mailto URI the scheme-specific part is the bare address.
        assertEquals("postmaster@mail.example", mail.getData().getSchemeSpecificPart());
        assertEquals("cognitivecraze:", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
