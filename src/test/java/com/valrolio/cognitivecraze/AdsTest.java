/*
 * Robolectric tests of how the game screen drives its ads and consent flow through the stub ad
 * classes. The banner has to follow the activity's pause, resume and destroy. The consent flow has
 * to ask for its form and still let the round start. An app-open ad held by the application must
 * be shown when the activity comes back to the foreground, and a new one requested.
 */
package com.valrolio.cognitivecraze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import adclient.AdManagerBinder;
import adinternal.LoadedAppOpenAd;
import consent.ConsentComponent;
import consent.FormLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void bannerFollowsTheScreen() throws Exception {
        ActivityController<? extends CognitiveCraze> controller = StartTest.launch();
        CognitiveCraze game = controller.get();
        assertSame(game.adHolder, game.adContainer.getChildAt(0));
        // The stub manager only records pause, resume and destroy calls, so its flags show what
        // the screen forwarded to the banner.
        AdManagerBinder manager = game.adHolder.core.manager;
        controller.pause();
        assertTrue(manager.paused);
        controller.resume();
        assertFalse(manager.paused);
        controller.pause().stop().destroy();
        assertTrue(manager.destroyed);
    }

    @Test
    public void consentAnswerReachesTheFormRequestAndTheGameGoesOn() throws Exception {
        // ConsentComponent.get keeps one instance per application context, so this is the loader
        // the game will use once it is launched below.
        FormLoader loader = (FormLoader) ConsentComponent.get(RuntimeEnvironment.getApplication()).formLoaderProvider.get();
        boolean[] asked = {false};
        // The replacement records that the form was asked for and returns null, as the default
        // producer does.
        loader.formData = () -> {
            asked[0] = true;
            return null;
        };
        CognitiveCraze game = StartTest.launch().get();
        assertTrue(asked[0]);
        // Two seconds of main-looper time end the memorize phase, so the timer text should switch
        // to the rearrange prompt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(game.timerText.getText().toString().startsWith("Rearrange the words!"));
    }

    @Test
    public void appOpenAdOnComingToTheForeground() throws Exception {
        ConCraCle app = (ConCraCle) RuntimeEnvironment.getApplication();
        // loadRequests is static and keeps its count across tests, so the checks compare against
        // the value read here, not a fixed number.
        int requests = LoadedAppOpenAd.loadRequests;
        ActivityController<? extends CognitiveCraze> controller = StartTest.launch();
        assertEquals(requests + 1, LoadedAppOpenAd.loadRequests);
        LoadedAppOpenAd ad = new LoadedAppOpenAd();
        app.adManager.appOpenAd = ad;
        // The stub proxy dismisses the ad as soon as it is shown, so the dismissal callbacks have
        // run by the time this call returns.
        controller.pause().stop().restart().start();
        assertSame(app.adManager, ad.callbackHolder.contentCallback.manager);
        assertSame(controller.get(), ad.callbackHolder.contentCallback.activity);
        // After dismissal the held ad is expected to be cleared, the showing flag reset and
        // exactly one more load requested.
        assertNull(app.adManager.appOpenAd);
        assertFalse(app.adManager.isShowingAd);
        assertEquals(requests + 2, LoadedAppOpenAd.loadRequests);
    }
}
